/*
 * Sends the text from the input field as feedback through FeedbackPresenter when the action button
 * is clicked. The presenter reads that text through getName. A successful result (showData) shows
 * a toast and closes the screen, and an error shows its message as a toast.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.databinding.EditTitleBaseBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.FeedbackPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.NameView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;

public class FeedbackActivity extends PermissionActivity implements NameView {

    private EditTitleBaseBinding binding;
    private Dialog loadingDialog;
    private List<Disposable> disposables;
    private FeedbackPresenter presenter;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // The dialog is shown by hideLoading and dismissed by showEmpty.
        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在注销，请稍后...", false);

        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the action view is handled; it is the sole view that initView registers for clicks.
        if (v.getId() == R.id.action_view) {
            presenter.submitFeedback();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showError(String msg) {
        showToast3(msg);
    }

    @Override
    public void showData(BaseBean data) {
        // Any successful response shows the toast and closes the screen, whatever data it carries.
        showToast3("反馈成功");
        finish();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    protected void initView() {
        setClickListener(binding.actionView);
    }

    @Override
    protected void initListener() {

        // addDisposable adds to this list, so it needs initListener to have run first.
        disposables = new ArrayList<>();
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public String getName() {
        // Trimmed, so input made only of whitespace reaches the presenter as an empty string.
        return binding.inputView.getText().toString().trim();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the collected subscriptions and detaches the presenter before Glide's memory
        // cache is cleared.
        BindingAdapters.disposeAll(disposables);
        presenter.detachView();
        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
