/*
 * Gathers the user page views: the avatar, the header, the VIP tip and buttons, the sex icon, the
 * menu rows, and two protected texts for the name and the balance. The protected constructor
 * fetches twenty ids in a fixed order, and the private constructor casts each slot. Subclasses
 * fill the two protected texts by implementing setData.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;

/**
 * The user page: header with avatar, name and VIP state (or the login row), and the menu rows.
 */
public abstract class SettingsPageBinding extends ViewsOnlyBinding {
    // views
    public final ImageView headImg;
    public final View userHeader;
    public final TextView vipTip;
    public final TextView chargeBtn;
    public final ImageView sexIcon;
    public final View userLayout;
    public final View footer;
    public final View usernameClickBtn;
    public final View nickNameBtn;
    public final View moneyBtn;
    public final View shareBtn;
    public final View fackBack;
    public final View see;
    public final View vipBtn;
    public final View vipOpenBtn;
    public final View comment;
    public final View collection;
    public final View achievement;
    /**
     * nameText and balanceText are protected, so outside code changes them only through setData.
     */
    protected final TextView nameText;
    protected final TextView balanceText;

    /**
     * R.id.user_name is the nineteenth id and feeds nameText. Field names do not always follow the
     * id names, so this order is the only link between them.
     */
    protected SettingsPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.head_img, R.id.user_header, R.id.vip_tip,
                R.id.charge_btn, R.id.sex_icon, R.id.user_layout, R.id.footer, R.id.username_click_btn,
                R.id.nickName_btn, R.id.money_btn, R.id.share_btn, R.id.fack_back, R.id.see, R.id.vip_btn,
                R.id.vip_open_btn, R.id.comment, R.id.collection, R.id.achievement, R.id.user_name,
                R.id.balance_text));
    }

    /**
     * Slot 0 is unused. Rows typed as plain View accept any widget, while the ImageView and
     * TextView casts throw ClassCastException if the layout uses another class.
     */
    private SettingsPageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        headImg = (ImageView) views[1];
        userHeader = (View) views[2];
        vipTip = (TextView) views[3];
        chargeBtn = (TextView) views[4];
        sexIcon = (ImageView) views[5];
        userLayout = (View) views[6];
        footer = (View) views[7];
        usernameClickBtn = (View) views[8];
        nickNameBtn = (View) views[9];
        moneyBtn = (View) views[10];
        shareBtn = (View) views[11];
        fackBack = (View) views[12];
        see = (View) views[13];
        vipBtn = (View) views[14];
        vipOpenBtn = (View) views[15];
        comment = (View) views[16];
        collection = (View) views[17];
        achievement = (View) views[18];
        nameText = (TextView) views[19];
        balanceText = (TextView) views[20];
    }

    /**
     * Shows the user's name and coin balance.
     */
    public abstract void setData(UserInfoBean.DataBean data);
}
