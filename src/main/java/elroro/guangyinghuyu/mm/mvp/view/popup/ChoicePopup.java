/*
 * Full-width bottom popup offering two text options. showAtBottom anchors it to the bottom centre
 * of a parent view and dims the activity window. A tap on third_text reports choice 0 and a tap on
 * fourth_text reports choice 1 to the ChoiceListener set through setChoiceListener. With no
 * listener set, a tap does nothing, and onClick never dismisses the popup itself.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.selvenor.popup.BasePopupWindow;
import com.selvenor.util.TitleUtils;
import com.selvenor.utils.CommonUtils;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.QuadTextItemBinding;

public class ChoicePopup extends BasePopupWindow implements View.OnClickListener {

    private QuadTextItemBinding binding;

    private Activity activity;

    private ChoiceListener listener;

    public ChoicePopup(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.popupwindow_buyhint, R.style.BottomPopupAnimation, listener, TitleUtils.getScreenWidth(activity));
        this.activity = activity;
    }

    @Override
    protected View createContentView(Activity activity, int layoutId, View.OnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // Only these two rows get this class as click listener; other views in the layout are not
        // handled in onClick.
        binding.thirdText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        return binding.getRoot();
    }


    public void showAtBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        CommonUtils.setWindowAlpha(0.5f, activity.getWindow());
    }

    public void setChoiceListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fourth_text:
                // Returns without reporting when no listener is set; the same check guards the
                // other case.
                if (listener == null) return;
                listener.onChoice(1);
                break;
            case R.id.third_text:
                if (listener == null) return;
                listener.onChoice(0);
                break;
        }
    }
}
