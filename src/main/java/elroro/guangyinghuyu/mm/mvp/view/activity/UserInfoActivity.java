/*
 * Lets the user edit the nickname and gender, both prefilled from LoginPrefs. When the submit tap
 * calls the presenter, it reads the trimmed nickname through getNickName and the gender through
 * getCount. A success posts the returned object on EventBus and closes the screen, while a failure
 * only shows a toast.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.selvenor.base.PermissionActivity;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.databinding.TextEditSwitchBinding;
import elroro.guangyinghuyu.mm.mvp.presenter.UserInfoPresenter;
import elroro.guangyinghuyu.mm.mvp.view.contract.SimpleView;
import elroro.guangyinghuyu.mm.util.BindingAdapters;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/**
 * Profile editing screen for the nickname and the gender switch, submitted through
 * UserInfoPresenter.
 */
public class UserInfoActivity extends PermissionActivity implements SimpleView {


    private UserInfoPresenter presenter;
    private TextEditSwitchBinding binding;
    /**
     * 1 when the switch is checked and 0 otherwise, starting as the layout's unchecked switch. The
     * presenter reads it through getCount.
     */
    int gender = 0;
    private Dialog loadingDialog;
    private List<Disposable> subscriptions;

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_userinfo);
        // Pads the title bar by the status bar height so its content starts below the status bar.
        binding.titleBar.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);

        loadingDialog = AlertDialogBuilder.createLoadingDialog(activity, "正在请求数据，请稍后...", false);
        presenter = new UserInfoPresenter(this);
    }

    @Override
    public void addDisposable(Disposable sub) {
        subscriptions.add(sub);
    }

    @Override
    public void showError(String msg) {
        // The presenter's message is ignored; every failure shows the same toast.
        showToast3("修改失败");
    }

    @Override
    public void showData(BaseBean obj) {
        showToast3("修改成功");
        // The response object itself is the event, so subscribers receive whatever BaseBean
        // subtype the presenter returned.
        EventBus.getDefault().post(obj);
        finish();
    }

    @Override
    protected void initView() {
        setClickListener(binding.textView);
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DebugLog.log("onCheckedChanged" + b);
                gender = b ? 1 : 0;
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.submit://提交
                presenter.submit();
                break;
        }
    }

    @Override
    protected void initListener() {
        subscriptions = new ArrayList<>();
        // Shows the stored nickname; the presenter sees it only through getNickName after any
        // edits.
        binding.editText.setText(LoginPrefs.getNickName(activity));

        // setChecked notifies only when the state changes, so if initView has already set the
        // listener, a stored sex of 1 flips the switch and sets gender to 1, while any other value
        // leaves gender at 0.
        if (LoginPrefs.getSex(activity) == 1) {
            binding.switchButton.setChecked(true);
        } else {
            binding.switchButton.setChecked(false);
        }

    }

    @Override
    protected String getStatusBarColor() {
        return "#75000000";
    }

    @Override
    public String getNickName() {
        // Trimmed, so a nickname of only spaces reaches the presenter as an empty string.
        return binding.editText.getText().toString().trim();
    }

    @Override
    public int getCount() {
        return gender;
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the presenter's streams, then clears Glide's memory cache and hints a garbage
        // collection.
        BindingAdapters.disposeAll(subscriptions);

        com.bumptech.glide.Glide.get(activity).clearMemory();
        System.gc();
    }


    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
    }
}
