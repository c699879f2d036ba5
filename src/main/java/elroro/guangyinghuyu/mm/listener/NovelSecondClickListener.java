/*
 * Opens the novel details activity for one of three novels in a SectionHeaderBinding, chosen by
 * which of novel_id_1 to novel_id_3 was clicked.
 */
package elroro.guangyinghuyu.mm.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.SectionHeaderBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.NovelListDetailsActivity;

public class NovelSecondClickListener implements View.OnClickListener {

    private SectionHeaderBinding views;

    public NovelSecondClickListener(SectionHeaderBinding views) {
        this.views = views;
    }

    /**
     * Passes the view's trimmed text as the "ids" extra and launches the activity from that view's
     * context.
     */
    private void openDetails(TextView view) {

        Intent intent = new Intent();
        intent.setClass(view.getContext(), NovelListDetailsActivity.class);
        intent.putExtra("ids", view.getText().toString().trim());
        view.getContext().startActivity(intent);
    }


    @Override
    public void onClick(View v) {

        // Clicks on any other view, including novel_id_4 or novel_id_5, are ignored.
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

        }

    }
}
