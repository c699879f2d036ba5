/*
 * Bottom popup with three actions: take a photo, pick an image from the gallery, or cancel. Each
 * action dismisses the popup first. The two picture actions then ask the host activity, which must
 * be a PermissionActivity or the cast throws ClassCastException, for camera and read-storage
 * permission. On a grant, the camera action names a file in AppDirs.ROOT_DIR after the current
 * time and hands it to CommonUtils.openCamera with request code 1. The gallery action starts
 * ACTION_PICK with request code 2. getImagePath rebuilds the camera file's path afterwards, so the
 * activity can read the shot from its result handler.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.List;

import com.selvenor.base.PermissionActivity;
import com.selvenor.base.PermissionResultListener;
import com.selvenor.popup.BasePopupWindow;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;
import com.selvenor.utils.AppDirs;
import elroro.guangyinghuyu.mm.R;

/**
 * 选择图片的弹窗
 */
public class ImagePickPopup extends BasePopupWindow {

    private Activity activity;

    @SuppressLint("InflateParams")
    public ImagePickPopup(Activity activity,
                          int styleId,
                          View.OnClickListener clickListener) {
        super(activity, R.layout.image_pick, styleId, clickListener);
        this.activity = activity;
    }

    /**
     * File name of the last camera shot. It is set only when the camera permission is granted and
     * is read back by getImagePath.
     */
    String imageName = "";

    @Override
    protected View createContentView(final Activity activity, int layoutId, View.OnClickListener listener) {
        View root = CommonUtils.inflateView(activity, layoutId);
        root.findViewById(R.id.take_photo_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the permission prompt so the popup does not stay over the
                // system dialog.
                dismiss();
                ((PermissionActivity) activity).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // The name is the current time in milliseconds plus ".jpg", so each shot
                        // gets a new file unless two fall in the same millisecond.
                        imageName = System.currentTimeMillis() + ".jpg";
                        // Request code 1 marks the camera result, setting it apart from the
                        // gallery result's code 2.
                        CommonUtils.openCamera(activity, new File(AppDirs.ROOT_DIR + "/" + imageName), 1);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        // On denial only a toast is shown and no picture flow starts; the gallery
                        // action shows the same text.
                        ToastUtils.showToast(activity, "请前往权限管理开启拍照权限");
                    }
                });
            }
        });

        root.findViewById(R.id.pick_photo_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ((PermissionActivity) activity).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The chosen image comes back to the activity under code 2. imageName is
                        // not changed here, so getImagePath still names the last camera file.
                        activity.startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtils.showToast(activity, "请前往权限管理开启拍照权限");
                    }
                });

            }
        });

        root.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }


    /**
     * Rebuilds the same path that was handed to openCamera, using the name from the last granted
     * camera action.
     */
    public String getImagePath() {
        return AppDirs.ROOT_DIR + "/" + imageName;
    }

    public void showAtBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        CommonUtils.setWindowAlpha(0.5F, activity.getWindow());
        // Also hides the soft keyboard for the parent view while the popup is shown.
        CommonUtils.hideSoftInput(activity.getWindow(), parent,
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

}
