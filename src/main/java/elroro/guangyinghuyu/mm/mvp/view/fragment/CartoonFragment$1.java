package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.view.View;

import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;

/**
 * The click handler that opens ClassifyActivity with argument 4.
 */
class CartoonFragment$1 implements View.OnClickListener {
    final CartoonFragment fragment;

    CartoonFragment$1(CartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.openActivity(this.fragment.activity, ClassifyActivity.class, 4);
    }
}
