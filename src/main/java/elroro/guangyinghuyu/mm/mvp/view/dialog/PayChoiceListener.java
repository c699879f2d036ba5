package elroro.guangyinghuyu.mm.mvp.view.dialog;

/**
 * The ChoiceListener that PayPopup reports to, under the name CartoonDetailsActivity uses
 * (it already imports the popup package's ChoiceListener): onPositive is WeChat, onNegative Alipay.
 */
public interface PayChoiceListener extends ChoiceListener {
}
