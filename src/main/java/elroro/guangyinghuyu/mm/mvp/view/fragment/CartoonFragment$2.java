package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.view.View;

import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;

/**
 * The same as the handler that passes 4, but it opens ClassifyActivity with argument 5.
 */
class CartoonFragment$2 implements View.OnClickListener {
    final CartoonFragment fragment;

    CartoonFragment$2(CartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.openActivity(this.fragment.activity, ClassifyActivity.class, 5);
    }
}
