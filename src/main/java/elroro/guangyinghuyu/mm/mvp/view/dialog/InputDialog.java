/*
 * Shows a full-width text entry panel at the bottom of the screen, with the title shown above the
 * field and the hint inside it, and opens the keyboard shortly after it appears. The title, hint
 * and InputListener come through the three-argument constructor; initData puts them on the bound
 * views and initListener makes first_text the submit control. A submit trims the field, refuses
 * empty text with a toast, and otherwise passes the text to the listener.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.selvenor.dialog.BaseDialog;
import com.selvenor.dialog.DialogParams;
import com.selvenor.util.TitleUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.EditTextPairBinding;

public class InputDialog extends BaseDialog {
    /**
     * Created in createView and read by initData, initListener, onClick and the delayed keyboard
     * task.
     */
    EditTextPairBinding binding;
    private String title;
    private String hint;
    private InputListener listener;

    
    /**
     * Leaves title, hint and listener null, which is why the submit path checks the listener for
     * null.
     */
    public InputDialog() {

    }

    @SuppressLint("ValidFragment")
    public InputDialog(String title, String hint, InputListener listener) {
        this.title = title;
        this.hint = hint;
        this.listener = listener;
    }


    @Override
    protected void initListener() {
        binding.firstText.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        binding.secondText.setText(title);
        binding.editText.setHint(hint);
    }

    @Override
    protected DialogInterface.OnDismissListener getDismissListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // onDestroy() is called each time the dialog is dismissed, whether by submit, back press
                // or an outside touch.
                onDestroy();
            }
        };
    }

    @Override
    protected DialogParams getWindowParams() {
        // Full screen width and wrap-content height, docked to the bottom by getGravity.
        return new DialogParams(this, TitleUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getAnimationStyle() {
        return getDefaultAnimationStyle();
    }

    @Override
    protected int getThemeStyle() {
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
        // Inflated with a null parent; the returned root is what the dialog shows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fragment_edit, null, false);
        // Open the soft keyboard once the dialog has been laid out
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CommonUtils.showSoftInput(binding.editText, (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
            }

        }, 100);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_text:
                // Trimming comes first, so input made only of spaces such as "   " becomes empty
                // and is refused.
                String text=binding.editText.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastUtils.showToast(getContext(),"内容不能为空");
                    return;
                }
                // The dialog stays open after submit; closing it is up to the listener, which a
                // recreated dialog does not have.
                if (listener != null)
                    listener.onSubmit(text);
                break;

        }
    }
}
