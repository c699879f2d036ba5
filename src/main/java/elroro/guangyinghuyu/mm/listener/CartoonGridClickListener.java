/*
 * One listener serves the four cells of an AbstractInfoItemsBinding: a tap on content_id_1 through
 * content_id_4 opens the comic details activity for the id shown in the matching comicIdText view.
 */
package elroro.guangyinghuyu.mm.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.AbstractInfoItemsBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;

public class CartoonGridClickListener implements View.OnClickListener {

    private AbstractInfoItemsBinding views;

    public CartoonGridClickListener(AbstractInfoItemsBinding views) {
        this.views = views;
    }

    /**
     * Starts the activity from the text view's context and puts its trimmed text in the "ids"
     * extra, so surrounding spaces never reach the details screen.
     */
    private void openDetails(TextView view) {

        Intent intent = new Intent();
        intent.setClass(view.getContext(), CartoonListDetailsActivity.class);
        intent.putExtra("ids", view.getText().toString().trim());
        view.getContext().startActivity(intent);
    }


    @Override
    public void onClick(View v) {

        // Only four ids are handled; a tap on any other view, content_id_5 included, does nothing.
        switch (v.getId()) {

            case R.id.content_id_1:
                openDetails(views.comicIdText1);
                break;
            case R.id.content_id_2:
                openDetails(views.comicIdText2);
                break;
            case R.id.content_id_3:
                openDetails(views.comicIdText3);
                break;
            case R.id.content_id_4:
                openDetails(views.comicIdText4);
                break;

        }

    }
}
