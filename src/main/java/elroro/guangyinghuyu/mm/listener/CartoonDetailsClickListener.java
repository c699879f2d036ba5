/*
 * Opens the comic details screen for whichever of six cells in an AbstractGridItemsBinding was
 * tapped. One listener shared by all the cells tells them apart by view id and passes the matching
 * id text view to openDetails.
 */
package elroro.guangyinghuyu.mm.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.AbstractGridItemsBinding;
import elroro.guangyinghuyu.mm.mvp.view.activity.CartoonListDetailsActivity;

public class CartoonDetailsClickListener implements View.OnClickListener {

    private AbstractGridItemsBinding views;

    public CartoonDetailsClickListener(AbstractGridItemsBinding views) {
        this.views = views;
    }

    /**
     * Starts the details activity from the text view's own context, with the view's trimmed text
     * as the "ids" extra, so " 42 " arrives as "42".
     */
    private void openDetails(TextView view) {

        Intent intent = new Intent();
        intent.setClass(view.getContext(), CartoonListDetailsActivity.class);
        intent.putExtra("ids", view.getText().toString().trim());
        view.getContext().startActivity(intent);
    }


    @Override
    public void onClick(View v) {

        // Any other view id falls through without opening anything.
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
            case R.id.content_id_5:
                openDetails(views.comicIdText5);
                break;
            case R.id.content_id_6:
                openDetails(views.comicIdText6);
                break;
        }

    }
}
