/*
 * Routes taps on the five novel cells of a BannerHeaderBinding to the novel details activity. The
 * clicked view's id, novel_id_1 to novel_id_5, picks which idText view supplies the novel id.
 */
package elroro.guangyinghuyu.mm.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.BannerHeaderBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;

public class NovelClickListener implements View.OnClickListener {

    private BannerHeaderBinding views;

    public NovelClickListener(BannerHeaderBinding views) {
        this.views = views;
    }

    /**
     * The trimmed text of the given view becomes the "ids" extra, and that view's context starts
     * the activity.
     */
    private void openDetails(TextView view) {

        Intent intent = new Intent();
        intent.setClass(view.getContext(), NovelListDetailsActivity.class);
        intent.putExtra("ids", view.getText().toString().trim());
        view.getContext().startActivity(intent);
    }


    @Override
    public void onClick(View v) {

        // For example, a tap on novel_id_4 opens details for the text in idText4; unknown ids are
        // ignored.
        switch (v.getId()) {

            case R.id.novel_id_1:
                openDetails(views.idText1);
                break;
            case R.id.novel_id_2:
                openDetails(views.idText2);
                break;
            case R.id.novel_id_3:
                openDetails(views.idText3);
                break;
            case R.id.novel_id_4:
                openDetails(views.idText4);
                break;
            case R.id.novel_id_5:
                openDetails(views.idText5);
                break;
        }

    }
}
