/*
 * Settings screen whose single handled button either sends a signed-out user to LoginActivity or
 * asks a signed-in user to confirm and then calls LogoutPresenter.logout. Being signed in is
 * judged only by whether the stored request key equals the empty string. A logout reply shows a
 * toast, ends the Umeng profile session, posts a BaseBean built from "0" on EventBus and closes
 * the screen.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.databinding.ActivityItemTitleBarBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.LogoutPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.BaseView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class SetActivity extends PermissionActivity implements BaseView {

    /**
     * Created in initArgs; the logout outcome comes back through showData or showError.
     */
    LogoutPresenter presenter;
    private ActivityItemTitleBarBinding binding;
    private Dialog loadingDialog;
    private List<Disposable> subscriptions;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_set);

        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在注销，请稍后...", false);
        presenter = new LogoutPresenter(this);
    }

    @Override
    public void addDisposable(Disposable sub) {
        subscriptions.add(sub);
    }

    @Override
    public void showError(String Msg) {
        showToast3(Msg);
    }

    @Override
    public void showData(BaseBean obj) {
        showToast3("注销成功");
        MobclickAgent.onProfileSignOff();

        EventBus.getDefault().post(new BaseBean("0"));

        finish();
    }

    @Override
    protected void initView() {
        setClickListener(binding.logoutButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout_button:
                // The key is read at tap time rather than cached, so the choice follows the stored
                // value when the button is pressed.
                if (LoginPrefs.getRequestKey(activity).equals("")) {

                    CommonUtils.startActivity(activity, LoginActivity.class);
                    // finish follows startActivity so the settings screen does not stay behind the
                    // login screen.
                    finish();
                } else {
                    new AlertDialogBuilder(activity, R.style.AlertDialogStyle).create()
                            .setTitle("温馨提示").setMessage("您确定要注销当前账号吗？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button starts the logout; the negative listener
                            // does nothing.
                            presenter.logout();
                        }
                    }).show();
                }

                break;
        }
    }

    @Override
    protected void initListener() {
        subscriptions = new ArrayList<>();
        // Only the button label changes here, once at start; the tap handler rechecks the key
        // itself.
        if (LoginPrefs.getRequestKey(activity).equals("")) {
            binding.logoutButton.setLeftText("立即登录");
        }
    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the streams, detaches the presenter, then clears Glide's memory cache and hints
        // a collection.
        BindingAdapters.disposeAll(subscriptions);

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

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }
}
