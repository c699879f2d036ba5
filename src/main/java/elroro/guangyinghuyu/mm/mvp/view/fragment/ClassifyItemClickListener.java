/*
 * Opens the details screen for a tapped classify row. State codes 0 to 2 of the host
 * ClassifyActivity open the novel details screen, and every other code opens the cartoon details
 * screen, each with the row's id under the ids extra.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.ClassifyActivity;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;

class ClassifyItemClickListener implements View.OnClickListener {
    final ClassifyChildFragment fragment;
    final ClassifyBean.DataBean item;

    ClassifyItemClickListener(ClassifyChildFragment fragment, ClassifyBean.DataBean item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The cast requires the fragment's host to be a ClassifyActivity.
        ClassifyActivity activity = (ClassifyActivity) this.fragment.getActivity();
        if (activity.getStateCode() == 0 || activity.getStateCode() == 1 || activity.getStateCode() == 2) {
            intent = new Intent();
            intent.setClass(this.fragment.activity, NovelListDetailsActivity.class);
        } else {
            intent = new Intent();
            intent.setClass(this.fragment.activity, CartoonListDetailsActivity.class);
        }
        intent.putExtra("ids", this.item.getId());
        this.fragment.startActivity(intent);
    }
}
