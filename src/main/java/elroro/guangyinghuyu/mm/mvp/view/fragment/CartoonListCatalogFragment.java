/*
 * Shows a comic's chapters in a three-column grid, with a count label and two buttons that flip
 * the list between its loaded order and the reverse. initData starts the catalog load, and
 * showCatalog replaces the list and updates the count. bindItem marks each chapter as free or
 * priced; on tap it sends the user to login when no request key is stored, and otherwise opens the
 * details screen with the chapter's id and index. sortOrder is shared by onClick, bindItem and
 * getShareType.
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

import com.selvenor.adapter.recycler.BindingViewHolder;
import com.selvenor.adapter.recycler.GridItemDecoration;
import com.selvenor.adapter.recycler.HeaderFooterAdapter;
import com.selvenor.adapter.recycler.ItemDelegate;
import com.selvenor.ui.BaseFragment;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.databinding.CatalogItemBindingBase;
import elroro.guangyinghuyu.mm.databinding.TextListBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.CatalogPresenter;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivity;
import elroro.guangyinghuyu.mm.mvp.view.contract.ShareView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class CartoonListCatalogFragment extends BaseFragment implements ItemDelegate,ShareView{

    private TextListBinding binding;
    String title="";
    String ids="";
    List<CatalogBean.DataBean> catalogList;
    private HeaderFooterAdapter adapter;
    CatalogPresenter presenter;
    private List<Disposable> disposables;
    private Dialog loadingDialog;
    int sortOrder=1;// toggled between 1 and 0 by the two sort buttons

    /**
     * With this constructor, ids and title keep their empty-string defaults.
     */
    public CartoonListCatalogFragment(){}

    @SuppressLint("ValidFragment")
    public CartoonListCatalogFragment(String ids){
        this.ids=ids;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_main_list_catalog,container,false);
        loadingDialog= AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...",false);
        presenter = new CatalogPresenter(this);
        // Three columns, with 5dp spacing and the edge flag set.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(3,TitleUtils.dp2px(activity,5.0F),true));
        adapter = new HeaderFooterAdapter<>(activity,this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setClickListener(binding.thirdText);
        setClickListener(binding.secondText);
    }

    @Override
    protected void initData() {
        // Created before the load so that showCatalog's clear and getLastItem always have a list.
        catalogList=new ArrayList<>();
        disposables=new ArrayList<>();
        presenter.loadCatalog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CartoonListCatalogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CartoonListCatalogFragment");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(activity,msg);
    }

    @Override
    public void showData(BaseBean bean) {
        showCatalog((CatalogBean) bean);
    }

    public void showCatalog(CatalogBean bean) {
        catalogList.clear();
        // After the clear, the field points at the new data, and null is replaced by an empty
        // list; 12 chapters show as "全部章节（12）".
        catalogList=bean.getData();
        if(catalogList==null){
            catalogList=new ArrayList<>();
        }
        binding.firstText.setText("全部章节（"+catalogList.size()+"）");
        adapter.setItems(catalogList);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.third_text:
                // Only a change of mode reverses the list; pressing the already active button
                // returns early, so order 0 is always the loaded order reversed.
                if(sortOrder==1){
                    sortOrder=0;
                }else{
                    return;
                }
                binding.thirdText.setTextColor(CommonUtils.getColor(activity,R.color.text_highlight));
                binding.secondText.setTextColor(CommonUtils.getColor(activity,R.color.text_selected));
                // Reversal happens in place on the list that the adapter and bindItem share.
                Collections.reverse(catalogList);
                adapter.setItems(catalogList);
                break;
            case R.id.second_text:
                if(sortOrder==0){
                    sortOrder=1;
                }else{
                    return;
                }
                binding.thirdText.setTextColor(CommonUtils.getColor(activity,R.color.text_selected));
                binding.secondText.setTextColor(CommonUtils.getColor(activity,R.color.text_highlight));
                Collections.reverse(catalogList);
                adapter.setItems(catalogList);
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Dismisses the dialog that hideLoading shows.
        loadingDialog.dismiss();
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.item_main_list_catalog;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // The listener below is created on each bind and captures this bean and position.
        CatalogItemBindingBase catalogBinding= (CatalogItemBindingBase) holder.getBinding();
        final CatalogBean.DataBean bean=catalogList.get(position);
        catalogBinding.setBean(bean);
        catalogBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty stored request key sends the user to login instead of opening the
                // chapter.
                if(LoginPrefs.getRequestKey(getActivity()).equals("")){
                    CommonUtils.startActivity(getActivity(),LoginActivity.class);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(activity,CartoonDetailsActivity.class);
                intent.putExtra("titleText",title);
                intent.putExtra("ids",ids);
                intent.putExtra("nodeIds",bean.getId());
                intent.putExtra("balanceNotEnoughTitle",bean.getTitle());
                intent.putExtra("balanceNotEnoughHint",bean.getPrice());
                // nodeNum is the chapter's index counted from the last loaded item, whatever the
                // sort. With 10 chapters, loaded item 0 gives 10-0-1 = 9 in order 1, and in order
                // 0 the same item sits at position 9, so it also gives 9.
                if(sortOrder==1){
                    intent.putExtra("nodeNum",catalogList.size()-position-1);
                }else{
                    intent.putExtra("nodeNum",position);
                }
                startActivity(intent);
            }
        });
        // Free chapters show the name text; priced ones hide it and show the icon, whose
        // background depends on whether authFlag is 1.
        if(bean.getPrice()==0){
            catalogBinding.nameText.setVisibility(View.VISIBLE);
            catalogBinding.iconImage.setVisibility(View.GONE);
        }else{
                if(bean.getAuthFlag()==1){
                    catalogBinding.nameText.setVisibility(View.GONE);
                    catalogBinding.iconImage.setBackgroundResource(2131558478);
                }else{
                    catalogBinding.nameText.setVisibility(View.GONE);
                    catalogBinding.iconImage.setBackgroundResource(2131558464);
                }
            catalogBinding.iconImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns null for an empty list, otherwise the item at the current end, which changes with
     * the sort order.
     */
    public CatalogBean.DataBean getLastItem(){
        if(catalogList.size()>0){
            return catalogList.get(catalogList.size()-1);
        }
        return null;
    }

    @Override
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    public String getShareUrl() {
        // Returns the comic ids string the fragment was built with, and getShareType reports the
        // current sort order.
        return ids;
    }

    @Override
    public int getShareType() {
        return sortOrder;
    }

    /**
     * Must be set before a chapter is tapped, because it is sent as the "titleText" extra.
     */
    public void setTitle(String title){
        this.title=title;
    }
}
