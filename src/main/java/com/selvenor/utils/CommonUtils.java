/*
 * Static helpers for Android views and intents: reading the status bar height and an image's file
 * path, launching the camera, the package installer and other activities, showing or hiding the
 * soft keyboard, and loading images through Glide with center crop and optional rounded corners.
 * The methods share no state, and each works only on the context, view or window passed to it. The
 * camera and installer helpers use the same FileProvider authority for a content Uri from API 24
 * on and a file Uri below that.
 */
package com.selvenor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvenor.util.DebugLog;
import com.selvenor.util.TitleUtils;

import java.io.File;

/**
 * 工具类
 */

public class CommonUtils {

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // The height is looked up by name in the platform's resources; when no such dimen exists
        // the id is 0 and the method returns 0.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static View inflateView(Context context, int layout) {
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root gets no LayoutParams from a container, so its own
        // layout_width and layout_height attributes are not applied at inflation.
        return inflater.inflate(layout, null);
    }

    /**
     * Expects an intent whose data Uri a content resolver can query for
     * MediaStore.Images.Media.DATA; the returned path is null when the query finds no row or no
     * such column (as for a document-provider image), or when that column holds no value.
     */
    public static String getFilePathFromIntent(Context context, Intent intent) {
        Uri uri = intent.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver()
                .query(uri, filePathColumn, null, null, null);
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = hasRow && columnIndex != -1 ? cursor.getString(columnIndex) : null;
        cursor.close();
        return picturePath;
    }

    /**
     * Alpha runs from 0 (fully transparent) to 1 (opaque) and applies to the whole window.
     */
    public static void setWindowAlpha(float alpha, Window window) {//设置窗口透明度
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    public static void openCamera(Activity context, File file, int request) {
        Intent intent = new Intent();
        Uri uri;
        // The parent directory is created first so the camera app has somewhere to write the
        // output file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // From API 24 a content Uri from the FileProvider plus a read grant is passed to the
        // camera; below that a plain file Uri is used.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "elroro.guangyinghuyu.mm.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        context.startActivityForResult(intent, request);
    }

    public static void setCompoundDrawable(Context context, TextView textView, int id, int position) {
        Drawable drawable = context.getResources().getDrawable(id);
        // setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Positions 1 to 4 put the drawable on the left, top, right or bottom; any other value
        // leaves the TextView unchanged.
        if (position == 1) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (position == 2) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (position == 3) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (position == 4) {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    public static void startActivityWithType(Context context, Class<?> cls, int type) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        // The receiving activity reads the int under the key "type".
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    public static void installApk(Context context, String filepath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filepath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "elroro.guangyinghuyu.mm.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            DebugLog.log("Exception:" + e.getMessage());
        }
    }


    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

    }

    public static void showSoftInput(View view, InputMethodManager inputManager) {
        inputManager.showSoftInput(view, 0);
    }

    public static void hideSoftInput(Window window, View view, InputMethodManager inputManager) {
        int softInputMode = window.getAttributes().softInputMode;
        // The keyboard is hidden unless the window's whole softInputMode value equals
        // SOFT_INPUT_STATE_HIDDEN.
        if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void loadRoundedImage(ImageView imageView, int resourceId) {
        // Corner radius is 5 dp run through TitleUtils.dp2px; DiskCacheStrategy.DATA caches the
        // source data, so the crop and rounding are redone on each load.
        Glide.with(imageView.getContext())
                .load(resourceId)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(TitleUtils.dp2px(imageView.getContext(), 5)))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String filepath) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }


    /**
     * The same resource serves as placeholder while loading and as the image on error.
     */
    public static void loadImage(ImageView imageView, String filepath, int resourceId) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(TitleUtils.dp2px(imageView.getContext(), 5)))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(resourceId)
                        .error(resourceId))
                .into(imageView);

    }

    /**
     * Data binding calls this adapter for an ImageView whose layout sets all three attributes,
     * since requireAll defaults to true.
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "error"})
    public static void loadImage(ImageView imageView, String filepath, Drawable placeHolder, Drawable error) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(TitleUtils.dp2px(imageView.getContext(), 5)))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(placeHolder)
                        .error(error))
                .into(imageView);
    }

    /**
     * The image is decoded at the given width and height before cropping.
     */
    public static void loadImageWithCallback(final ImageView imageView, String filepath, final TextView textView, int width, int height) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .override(width, height)
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // On success the TextView is hidden and the image shown; returning false
                        // still lets Glide set the drawable on the view.
                        textView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Null or empty input returns false without running the pattern.
     */
    public static boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // The pattern must match the whole string: 11 digits, a leading 1, then 3, 5, 7 or 8;
        // "13812345678" passes and "12812345678" fails on its second digit.
        String regex = "[1][3578]\\d{9}";
        if (number.matches(regex)) {
            return true;
        }
        return false;
    }

    public static int getColor(Context context, int resourceId) {
        // The color is resolved without the context's theme.
        return context.getResources().getColor(resourceId);
    }

    public static void loadRoundedImage(ImageView imageView, String filepath) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(TitleUtils.dp2px(imageView.getContext(), 5)))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }


    /**
     * The radius is given in dp and converted to pixels, so 8 gives an 8 dp corner.
     */
    public static void loadRoundedImage(ImageView imageView, String filepath, int radius) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(TitleUtils.dp2px(imageView.getContext(), radius)))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }


    /**
     * The corner radius is a fixed 360 pixels, not converted from dp like the other helpers.
     */
    public static void loadCornerImage(ImageView imageView, String filepath) {
        Glide.with(imageView.getContext())
                .load(filepath)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(360))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }


}
