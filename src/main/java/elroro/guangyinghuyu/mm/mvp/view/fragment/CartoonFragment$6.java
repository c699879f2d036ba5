package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;

class CartoonFragment$6 implements View.OnClickListener {
    final CartoonFragment fragment;
    final RankingListBean.DataBean bean;

    CartoonFragment$6(CartoonFragment fragment, RankingListBean.DataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The ranking item's id goes under the same "ids" extra the other detail launches use.
        Intent intent = new Intent();
        intent.setClass(this.fragment.activity, CartoonListDetailsActivity.class);
        intent.putExtra("ids", this.bean.getId());
        this.fragment.startActivity(intent);
    }
}
