/*
 * Shows a full-width panel at the bottom of the screen, as tall as its content, built from the
 * dialog_fragment_novel_set layout through data binding. No data is loaded and no click is handled
 * here: initListener, initData and onClick are empty, so the panel shows only what the layout
 * itself holds. Each dismissal runs onDestroy through the dismiss listener.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.dialog.BaseDialog;
import com.selvenor.dialog.DialogParams;
import com.selvenor.util.TitleUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.BaseLayoutBinding;

public class NovelSetDialog extends BaseDialog {
    /**
     * Kept only so that createView can return its root.
     */
    private BaseLayoutBinding binding;

    public NovelSetDialog() {
    }

    /**
     * Shows under the fixed tag novelSetDialogFragment; it takes no arguments because nothing gets
     * filled in.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "novelSetDialogFragment");
    }
    

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected DialogInterface.OnDismissListener getDismissListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // onDestroy() runs on every dismissal.
                onDestroy();
            }
        };
    }

    @Override
    protected DialogParams getWindowParams() {
        return new DialogParams(this, TitleUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getAnimationStyle() {
        return getDefaultAnimationStyle();
    }

    @Override
    protected int getThemeStyle() {
        // Animation and theme come from BaseDialog's defaults, as in InputDialog.
        return getDefaultThemeStyle();
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected View createView(Bundle bundle) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_fragment_novel_set,null,false);
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
