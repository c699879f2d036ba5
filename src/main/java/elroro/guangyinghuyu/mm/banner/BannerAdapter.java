package elroro.guangyinghuyu.mm.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvenor.utils.ImageUtils;

import elroro.guangyinghuyu.mm.bean.BannerBean.DataBean;
import elroro.guangyinghuyu.mm.listener.SelectListener;
import elroro.guangyinghuyu.mm.mvp.view.customView.ItemViewFactory;

/**
 * Like ResultObserver, but the image gets a fixed size and rounded corners and is wrapped in a
 * RelativeLayout.
 */
public class BannerAdapter implements ItemViewFactory<BannerBean.DataBean> {
private int width;
private int height;
    SelectListener clickListener;

    public BannerAdapter(int width, int height, SelectListener clickListener){
        this.width=width;
        this.height=height;
        this.clickListener=clickListener;
    }

        @Override
        public View createView(BannerBean.DataBean data, final int position, ViewGroup parent) {
            RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
            ImageView view = new ImageView(parent.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.select(position);
                }
            });
            // width and height go straight into LayoutParams, so they are pixels or the
            // MATCH_PARENT/WRAP_CONTENT constants.
            view.setLayoutParams(new RelativeLayout.LayoutParams(width,height));
            ImageUtils.loadRoundedImage(view, data.getImgUrl(),5);
            // The wrapper is what gets returned, but the click listener sits on the inner image.
            // Any area of the wrapper outside the image does not react to taps.
            relativeLayout.addView(view);
            return relativeLayout;
        }

}
