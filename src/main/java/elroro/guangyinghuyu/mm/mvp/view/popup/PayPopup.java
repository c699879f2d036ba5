/*
 * createContentView inflates the layout through data binding and sends the two option views'
 * clicks to this class. show and onClick read that binding, so they depend on it having run. show
 * stores the package, writes its text, shows the sheet at the bottom and dims the activity window.
 * A tap on either option dismisses the sheet and reports the stored package's id.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;

import com.selvenor.popup.BasePopupWindow;
import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.databinding.ImageTextsBinding;
import elroro.guangyinghuyu.mm.mvp.view.dialog.ChoiceListener;

/**
 * Bottom sheet that shows the chosen package and asks how to pay: WeChat reports
 * onPositive(item id), Alipay onNegative(item id).
 */
public class PayPopup extends BasePopupWindow implements View.OnClickListener {

    private ImageTextsBinding binding;

    private Activity activity;

    private ChoiceListener listener;

    private RechargeBean.DataBean item;

    public PayPopup(Activity activity, View.OnClickListener listener) {
        // Clicks on the two options come to this class's onClick instead of this listener.
        super(activity, R.layout.dialog_fragment_pay_type, R.style.BottomPopupAnimation, listener);
        this.activity = activity;
    }

    @Override
    protected View createContentView(Activity activity, int layoutId, View.OnClickListener listener) {
        // No parent and attachToRoot false: the popup holds the inflated root as its content.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false);
        binding.detailView.setOnClickListener(this);
        binding.footerView.setOnClickListener(this);
        return binding.getRoot();
    }

    public void setChoiceListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void show(View parent, RechargeBean.DataBean item) {
        this.item = item;
        // The description, two spaces, the money and 元, for example "Monthly pack  30元".
        binding.labelView.setText(item.getDescribeContent() + "  " + item.getMoney() + "元");
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Alpha 0.5 dims the activity behind the sheet.
        CommonUtils.setWindowAlpha(0.5f, activity.getWindow());
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the sheet even when no listener is set.
        dismiss();
        if (listener == null) return;
        // detailView is the WeChat choice. Any other clicked view, meaning footerView, counts as
        // Alipay.
        if (view == binding.detailView) {
            listener.onPositive(item.getId());
        } else {
            listener.onNegative(item.getId());
        }
    }
}
