/*
 * Shows a centred yes/no box, 75% of the screen wide and as tall as its content, whose title and
 * message come from package fields set before it is shown. createView keeps the two text views,
 * initData fills them, and initListener wires the positive and negative buttons to close the box
 * and then pass value to the ChoiceListener. Touches outside do nothing, while the view with id
 * bottom closes the box without any callback.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvenor.dialog.BaseDialog;
import com.selvenor.dialog.DialogParams;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;

public class ConfirmDialog extends BaseDialog {
    private View rootView;
    private TextView titleView;
    private TextView messageView;
    ChoiceListener listener;
    String title;
    String message;
    /**
     * Never displayed; it is handed back unchanged to whichever ChoiceListener method fires.
     */
    String value;


    @Override
    protected void initListener() {
        rootView.findViewById(R.id.positive_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is dismissed before the callback, so the listener runs while it is
                // already closing.
                dismiss();

                if (listener != null) {
                    listener.onPositive(value);
                }
            }
        });
        rootView.findViewById(R.id.negative_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                if (listener != null) {
                    listener.onNegative(value);
                }

            }
        });

        // Closes without calling the listener, so neither onPositive nor onNegative fires.
        rootView.findViewById(R.id.bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
    }

    @Override
    protected void initData() {
        // title and message are set by same-package code before show, as listener and value are.
        titleView.setText(title);
        messageView.setText(message);
    }

    @Override
    protected DialogInterface.OnDismissListener getDismissListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        };
    }

    @Override
    protected DialogParams getWindowParams() {
        // Width is 75% of the screen, truncated to int, and the height wraps the content.
        return new DialogParams(this, (int) (TitleUtils.getScreenWidth(getActivity()) * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.dialog_window_anim;
    }

    @Override
    protected int getThemeStyle() {
        return R.style.alpha_in_dialog;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View createView(Bundle bundle) {
        rootView = CommonUtils.inflateView(getActivity(), R.layout.confirm_dialog);
        titleView = (TextView) rootView.findViewById(R.id.title_text_view);
        messageView = (TextView) rootView.findViewById(R.id.message_text_view);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only cancel_btn is handled here, and it closes the box without any callback.
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
