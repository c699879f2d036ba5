package elroro.guangyinghuyu.mm.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvenor.utils.ImageUtils;

import elroro.guangyinghuyu.mm.bean.BannerBean.DataBean;
import elroro.guangyinghuyu.mm.listener.SelectListener;
import elroro.guangyinghuyu.mm.mvp.view.customView.ItemViewFactory;

/**
 * Builds one ImageView per banner item and loads its imgUrl into it. A tap reports the item's
 * position to the listener.
 */
public class ResultObserver implements ItemViewFactory<BannerBean.DataBean> {
    SelectListener clickListener;

    public ResultObserver(SelectListener clickListener){
        this.clickListener=clickListener;
    }
        @Override
        public View createView(BannerBean.DataBean data, final int position, ViewGroup parent) {
            ImageView view = new ImageView(parent.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the view is created. clickListener is called
                    // without a null check.
                    clickListener.select(position);
                }
            });
            ImageUtils.loadImage(view, data.getImgUrl());
            return view;
        }

}
