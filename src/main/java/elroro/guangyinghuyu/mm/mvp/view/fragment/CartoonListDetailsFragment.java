/*
 * Shows one cartoon's comments in a single-column RecyclerView, with a title header row and a
 * footer holding three recommendation covers plus more-comments and write-comment buttons.
 * initData creates the lists and starts two presenter loads. The DetailView callbacks showSecond
 * and showExtra route the responses into showComments, which feeds the adapter, and into
 * showRecommend, which fills the footer. A comment typed into the InputDialog goes through
 * CommentInputListener to presenter.postComment, and showData or showError report the outcome.
 * Every disposable handed to addDisposable is kept until onDestroy, which disposes them and
 * detaches the presenter.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.databinding.CommentItemBindingBase;
import elroro.guangyinghuyu.mm.databinding.FragmentCartoonDetailsHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerViewBinding;
import elroro.guangyinghuyu.mm.databinding.SingleTextBaseBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.CartoonCommentPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.CommentActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.DetailView;
import elroro.guangyinghuyu.mm.mvp.view.dialog.InputDialog;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;
import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;

public class CartoonListDetailsFragment extends BaseFragment implements ItemDelegate, DetailView {
    private RecyclerViewBinding binding;
    private HeaderFooterAdapter adapter;

    private List<io.reactivex.disposables.Disposable> disposables;
    private FragmentCartoonDetailsHeaderBinding footerBinding;
    private SingleTextBaseBinding commentHeaderBinding;

    /**
     * Holds the rows the adapter shows. bindItem indexes it by position, so it must stay the same
     * list that was last passed to adapter.setItems.
     */
    private List<CommentBean.DataBean> comments;
    private List<RandomCartoonBean.DataBean> recommendList;

    /**
     * Package-private so CommentInputListener can post comments through it. It is created in
     * inflateView, so it is null until the view exists.
     */
    CartoonCommentPresenter presenter;

    /**
     * Stays empty when the no-argument constructor is used. It is returned by getTitle and sent to
     * CommentActivity as the ids extra.
     */
    private String cartoonId = "";

    private InputDialog commentDialog;
    private Dialog loadingDialog;

    public CartoonListDetailsFragment() {
    }

    @SuppressLint("ValidFragment")
    public CartoonListDetailsFragment(String cartoonId) {
        this.cartoonId = cartoonId;
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        // Every row uses this layout, and bindItem casts the holder's binding to
        // CommentItemBindingBase, so the two must match.
        return R.layout.item_main_list_details;
    }


    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_list_details, container, false);
        // The presenter is created here with this fragment as its view. initData calls
        // loadComments on it, so it has to exist by then.
        presenter = new CartoonCommentPresenter(this);
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        // A grid with one span acts as a plain vertical list, and the decoration adds 5 dp of
        // spacing around the items.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(1, TitleUtils.dp2px(activity, 5.0F), true));
        // The adapter asks this fragment, as its ItemDelegate, for each row's layout, view type
        // and binding.
        adapter = new HeaderFooterAdapter<>(activity, this);

        commentHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_main_list_details,
                container, false);
        adapter.addHeader(commentHeaderBinding);

        // Despite its binding class name, this layout is added as the footer, so the
        // recommendations and comment buttons sit below the comments.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.footer_main_list_details, container, false);
        adapter.addFooter(footerBinding);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Only footer views get click handlers. All of them land in onClick, which tells them
        // apart by view id.
        setClickListener(footerBinding.moreCommentButton);
        setClickListener(footerBinding.firstCover);
        setClickListener(footerBinding.secondCover);
        setClickListener(footerBinding.thirdCover);
        setClickListener(footerBinding.writeCommentButton);
    }

    @Override
    protected void initData() {
        // The lists are created here, before either load is started. Until a response arrives,
        // the cover click checks and showData's size check see an empty list rather than null.
        comments = new ArrayList<>();
        recommendList = new ArrayList<>();
        disposables = new ArrayList<>();
        presenter.loadComments();
        presenter.loadRandomCartoon();
        // Submitted text is handed to CommentInputListener, which posts it through the presenter.
        commentDialog = new InputDialog("写评论", "请输入评论内容", new CommentInputListener(this));
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // The list is created in initData, so this must not be called before initData has run.
        disposables.add(disposable);
    }

    @Override
    public void showSecond(BaseBean baseBean) {
        // The casts assume a CommentBean arrives here and a RandomCartoonBean in showExtra. Any
        // other type throws ClassCastException.
        showComments((CommentBean) baseBean);
    }

    @Override
    public void showExtra(BaseBean baseBean) {
        showRecommend((RandomCartoonBean) baseBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are disposed before the presenter is detached.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, matching the single row layout.
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        CommentItemBindingBase binding = (CommentItemBindingBase) holder.getBinding();
        // The position is used directly as an index into comments.
        CommentBean.DataBean bean = comments.get(position);
        binding.setBean(bean);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * A null payload is replaced with an empty list, so the adapter and showData's size
     * check never see null.
     */
    public void showComments(CommentBean commentBean) {
        comments = commentBean.getData();
        if (comments == null) {
            comments = new ArrayList<>();
        }
        adapter.setItems(comments);
    }

    /**
     * Fills at most the first three recommendations into the footer's three slots, and any extra
     * entries are ignored. With two entries, for example, the first and second cover and name are
     * set. The third slot keeps what it showed, and its click returns early because the size is
     * not above 2.
     */
    public void showRecommend(RandomCartoonBean randomCartoon) {
        recommendList = randomCartoon.getData();
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        for (int i = 0; i < recommendList.size(); i++) {
            RandomCartoonBean.DataBean dataBean = recommendList.get(i);
            switch (i) {
                case 0:
                    CommonUtils.loadImage(footerBinding.firstCover, dataBean.getCoverPath());
                    footerBinding.firstName.setText(dataBean.getName());
                    break;
                case 1:
                    CommonUtils.loadImage(footerBinding.secondCover, dataBean.getCoverPath());
                    footerBinding.secondName.setText(dataBean.getName());
                    break;
                case 2:
                    CommonUtils.loadImage(footerBinding.thirdCover, dataBean.getCoverPath());
                    footerBinding.thirdName.setText(dataBean.getName());
                    break;
            }
        }
    }

    /**
     * A null text is shown as an empty title.
     */
    public void setHeaderText(String text) {
        if (text == null) {
            text = "";
        }
        commentHeaderBinding.title.setText(text);
    }


    @Override
    public String getTitle() {
        // Returns the cartoon id, which is empty if none was given.
        return cartoonId;
    }

    @Override
    public void showError(String msg) {
        // Shows a fixed failure toast; the msg argument is not displayed.
        ToastUtils.showToast(activity, "评论失败");
    }

    @Override
    public void showData(BaseBean baseBean) {
        // On a successful post the toast is shown and the input dialog closes before the optional
        // reload below.
        ToastUtils.showToast(activity, "评论成功");
        commentDialog.dismiss();
        // Reloads only while fewer than five comments are shown. With five or more, the new
        // comment does not appear until a later reload. Before the comment load has finished,
        // comments is the empty list from initData, so the list is reloaded.
        if (comments.size() < 5) {
            presenter.loadComments();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_post_comment:
                // An empty request key means no login. In that case the login screen opens and the
                // comment dialog is not shown.
                String key = LoginPrefs.getRequestKey(activity);
                if (key.equals("")) {
                    CommonUtils.startActivity(activity, LoginActivity.class);
                    return;
                }
                commentDialog.show(getChildFragmentManager(), "addCommentFragmentDialog");
                break;
            case R.id.image_first:
                // Each cover checks that its index exists, so a click before recommendations
                // arrive, or when fewer than three came back, does nothing.
                if (recommendList.size() <= 0) {
                    return;
                }
                RandomCartoonBean.DataBean one = recommendList.get(0);
                intent.setClass(activity, CartoonListDetailsActivity.class);
                intent.putExtra("ids", one.getId());
                startActivity(intent);
                break;
            case R.id.image_second:
                if (recommendList.size() <= 1) {
                    return;
                }
                RandomCartoonBean.DataBean two = recommendList.get(1);
                intent.setClass(activity, CartoonListDetailsActivity.class);
                intent.putExtra("ids", two.getId());
                startActivity(intent);
                break;
            case R.id.image_third:
                if (recommendList.size() <= 2) {
                    return;
                }
                RandomCartoonBean.DataBean three = recommendList.get(2);
                intent.setClass(activity, CartoonListDetailsActivity.class);
                intent.putExtra("ids", three.getId());
                startActivity(intent);
                break;
            // Opens the full comment list, passing type 2 and this cartoon's id as extras.
            case R.id.btn_comment_more:
                intent.setClass(activity, CommentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("ids", cartoonId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause bracket the time this fragment is visible, for
        // Umeng analytics.
        MobclickAgent.onPageStart("CartoonListDetailsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CartoonListDetailsFragment");
    }

}
