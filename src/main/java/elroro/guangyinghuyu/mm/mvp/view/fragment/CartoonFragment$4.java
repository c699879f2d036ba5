package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.content.Intent;

import com.selvenor.util.StringUtils;

import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.listener.SelectListener;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;

class CartoonFragment$4 implements SelectListener {
    final CartoonFragment fragment;

    CartoonFragment$4(CartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void select(int index) {
        // The index is used without a bounds check, so the banners list must still match the one
        // shown.
        String comicId = ((BannerBean.DataBean) this.fragment.banners.get(index)).getComicId();
        // A banner without a comic id is not clickable.
        if (StringUtils.isEmpty(comicId)) { return; }
        Intent intent = new Intent();
        intent.setClass(this.fragment.activity, CartoonListDetailsActivity.class);
        intent.putExtra("ids", comicId);
        this.fragment.startActivity(intent);
    }
}
