/*
 * Static helpers that size the images of data-binding layouts and fill their banner and novel
 * slots; they hold no state. The size methods and applyCoverLayout each build one LayoutParams
 * from the pixel numbers the caller passes in, apply it to a fixed set of image views, then load a
 * local image resource into each view. The bind methods walk a list and map entry i onto the
 * binding's numbered slot i+1. For each slot they attach the caller's click listener to the slot's
 * layout and fill its text and image through CommonUtils. Because they touch views directly, calls
 * belong on the Android UI thread.
 */
package elroro.guangyinghuyu.mm.util;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.selvenor.utils.CommonUtils;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.AbstractGridItemsBinding;
import elroro.guangyinghuyu.mm.databinding.AbstractInfoItemsBinding;
import elroro.guangyinghuyu.mm.databinding.BannerHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.SectionHeaderBinding;
import elroro.guangyinghuyu.mm.databinding.NovelThirdViews;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.bean.ThemeBean;

public class BindingAdapters {

    /**
     * 自定义 封面layout
     */

    public static void applyCoverLayout(ImageView secondIcon, ImageView fourthIcon, ImageView firstIcon, ImageView thirdIcon, int x) {

        // Width is half of x and height a quarter of x, with integer division: x = 401 gives 200
        // by 100. One LayoutParams instance is handed to every icon that is not null.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(x / 2, x / 4);

        // Each icon may be null on its own; a null icon is skipped here and again in the image
        // loading below.
        if (secondIcon != null)
            secondIcon.setLayoutParams(lp);
        if (fourthIcon != null)
            fourthIcon.setLayoutParams(lp);
        if (firstIcon != null)
            firstIcon.setLayoutParams(lp);
        if (thirdIcon != null)
            thirdIcon.setLayoutParams(lp);

        // Each icon gets a fixed mipmap matched by its name, not by argument order: firstIcon gets
        // entry 1, secondIcon entry 2, and so on up to fourthIcon with entry 4.
        if (secondIcon != null) CommonUtils.loadRoundedImage(secondIcon, R.mipmap.more_entry_2);
        if (fourthIcon != null) CommonUtils.loadRoundedImage(fourthIcon, R.mipmap.more_entry_4);
        if (firstIcon != null) CommonUtils.loadRoundedImage(firstIcon, R.mipmap.more_entry_1);
        if (thirdIcon != null) CommonUtils.loadRoundedImage(thirdIcon, R.mipmap.more_entry_3);


    }


    /**
     * 销毁所有
     */

    public static void disposeAll(List<io.reactivex.disposables.Disposable> list) {
        // Disposes every live entry and skips null entries and ones already disposed. The list
        // itself is not changed, so disposed items stay in it. An empty list does nothing and a
        // null list throws NullPointerException.
        for (int i = 0; i < list.size(); i++) {
            io.reactivex.disposables.Disposable d = list.get(i);
            if (d != null && !d.isDisposed())
                d.dispose();
        }
    }

    /**
     * 绑定bannerItems
     */

    public static void bindBanners(List<ThemeBean.DataBean.McBannerThemeMappingsBean> list, ViewDataBinding binding, View.OnClickListener listener) {

        // Only AbstractInfoItemsBinding, with four numbered slots, and AbstractGridItemsBinding,
        // with six, are handled; any other binding type is left untouched.
        if (binding instanceof AbstractInfoItemsBinding) {
            AbstractInfoItemsBinding bind = (AbstractInfoItemsBinding) binding;
            // List index i feeds slot i+1. Entries past the last slot are ignored. With a shorter
            // list, the remaining slots keep whatever they showed before and get no listener.
            // Example: five banners on this four-slot layout fill slots 1 to 4 and drop the fifth.
            for (int i = 0; i < list.size(); i++) {
                if(i == 0){
                    // Every slot gets the same listener, set on the slot's outer layout rather
                    // than on its image.
                    bind.itemLayout1.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText1,bind.bannerImage1,bind.titleText1,bind.summaryText1);
                }

                if(i == 1){
                    bind.itemLayout2.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText2,bind.bannerImage2,bind.titleText2,bind.summaryText2);
                }

                if(i == 2){
                    bind.itemLayout3.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText3,bind.bannerImage3,bind.titleText3,bind.summaryText3);
                }

                if(i == 3){
                    bind.itemLayout4.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText4,bind.bannerImage4,bind.titleText4,bind.summaryText4);
                }
            }
        }else if(binding instanceof AbstractGridItemsBinding){
            AbstractGridItemsBinding bind = (AbstractGridItemsBinding) binding;
            // Same mapping as the four-slot branch, with six slots: a list of three fills slots 1
            // to 3 and leaves slots 4 to 6 as they were.
            for (int i = 0; i < list.size(); i++) {
                if(i == 0){
                    bind.itemLayout1.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText1,bind.bannerImage1,bind.titleText1,bind.summaryText1);
                }

                if(i == 1){
                    bind.itemLayout2.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText2,bind.bannerImage2,bind.titleText2,bind.summaryText2);
                }

                if(i == 2){
                    bind.itemLayout3.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText3,bind.bannerImage3,bind.titleText3,bind.summaryText3);
                }

                if(i == 3){
                    bind.itemLayout4.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText4,bind.bannerImage4,bind.titleText4,bind.summaryText4);
                }

                if(i == 4){
                    bind.itemLayout5.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText5,bind.bannerImage5,bind.titleText5,bind.summaryText5);
                }

                if(i == 5){
                    bind.itemLayout6.setOnClickListener(listener);
                    bindBannerItem(list.get(i).getMcBanner(),bind.comicIdText6,bind.bannerImage6,bind.titleText6,bind.summaryText6);
                }
            }
        }

    }

    private static void bindBannerItem(ThemeBean.DataBean.McBannerThemeMappingsBean.McBannerBean mcBannerBean,TextView textView,ImageView view,TextView textView1,TextView textView2){
        // Loads the banner's image URL with the loading_error drawable as fallback. It then copies
        // the comic id, summary title and summary content into the three text views, in that
        // order. A null banner bean throws NullPointerException here.
        CommonUtils.loadImage(view,mcBannerBean.getImgUrl(),R.drawable.loading_error);
        textView.setText(mcBannerBean.getComicId());
        textView1.setText(mcBannerBean.getSummaryTitle());
        textView2.setText(mcBannerBean.getSummaryContent());
    }
    /**
     * sixItem
     */

    public static void sizeSixItems(AbstractGridItemsBinding bind, int height1, int height2) {
        // One LayoutParams of full parent width and height1 pixels is shared by all six banner
        // images. FrameLayout params match a FrameLayout parent for each image.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height1
        );

        bind.bannerImage1.setLayoutParams(layoutParams);
        bind.bannerImage2.setLayoutParams(layoutParams);
        bind.bannerImage3.setLayoutParams(layoutParams);
        bind.bannerImage4.setLayoutParams(layoutParams);
        bind.bannerImage5.setLayoutParams(layoutParams);
        bind.bannerImage6.setLayoutParams(layoutParams);


        // height2 goes to CommonUtils.loadRoundedImage in the position where the other calls in
        // this class pass a drawable or mipmap resource id, and it is passed unchanged to all six
        // images.
        CommonUtils.loadRoundedImage(bind.bannerImage1,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage2,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage3,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage4,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage5,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage6,height2);
    }


    /**
     * Four-slot counterpart of sizeSixItems for AbstractInfoItemsBinding: height1 fixes each
     * image's height at full parent width, and height2 is passed to loadRoundedImage for all four
     * images.
     */
    public static void sizeFourItems(AbstractInfoItemsBinding bind, int height1, int height2) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height1
        );

        bind.bannerImage1.setLayoutParams(layoutParams);
        bind.bannerImage2.setLayoutParams(layoutParams);
        bind.bannerImage3.setLayoutParams(layoutParams);
        bind.bannerImage4.setLayoutParams(layoutParams);

        CommonUtils.loadRoundedImage(bind.bannerImage1,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage2,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage3,height2);
        CommonUtils.loadRoundedImage(bind.bannerImage4,height2);
    }
    /**
     * 重新布置图片大小
     *
     * **/

    public static void sizeNovelItems(BannerHeaderBinding bind, int x, int y) {

        // The first cover is sized from x alone, with integer division done before the multiply. x
        // = 90 gives 120 by 160, while x = 100 gives 132 by 176, because 100/3 is 33 and 100/9 is
        // 11. y plays no part in this size.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                (x / 3)*4, (x / 9)*16
        );

        // Covers 2 to 5 share one x-by-y LayoutParams, which matches a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                x, y
        );

        bind.coverImage1.setLayoutParams(layoutParams1);
        bind.coverImage2.setLayoutParams(layoutParams);
        bind.coverImage3.setLayoutParams(layoutParams);
        bind.coverImage4.setLayoutParams(layoutParams);
        bind.coverImage5.setLayoutParams(layoutParams);

        // All five covers show the loading_error drawable until bindNovelTheme loads each novel's
        // cover path into the same views.
        CommonUtils.loadRoundedImage(bind.coverImage1,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage2,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage3,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage4,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage5,R.drawable.loading_error);
    }

    public static void sizeThreeItems(SectionHeaderBinding bind, int x, int y) {

        // The three covers share one x-by-y LayoutParams. Each then shows loading_error until
        // bindNovelTheme loads a cover path into it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                x, y
        );

        bind.coverImage1.setLayoutParams(layoutParams);
        bind.coverImage2.setLayoutParams(layoutParams);
        bind.coverImage3.setLayoutParams(layoutParams);

        CommonUtils.loadRoundedImage(bind.coverImage1,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage2,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage3,R.drawable.loading_error);
    }



    public static void sizeNovelThreeItems(NovelThirdViews bind, int x, int y) {

        // Same sizing and placeholder as sizeThreeItems, applied to the three covers of
        // NovelThirdViews.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                x, y
        );

        bind.coverImage1.setLayoutParams(layoutParams);
        bind.coverImage2.setLayoutParams(layoutParams);
        bind.coverImage3.setLayoutParams(layoutParams);

        CommonUtils.loadRoundedImage(bind.coverImage1,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage2,R.drawable.loading_error);
        CommonUtils.loadRoundedImage(bind.coverImage3,R.drawable.loading_error);
    }

    /***
     * 绑定novel and Theme
     *
     * **/

    private static void bindNovelItem(ThemNovelBean.DataBean.McNovelThemeMappingsBean.McNovelBean mcNovelBean,String tags,TextView id,ImageView view,TextView name,TextView tag){


        // Loads the cover path with loading_error as fallback, then sets id and name. The tags
        // string comes from the mapping rather than the novel and goes to setText unchanged,
        // including null.
        CommonUtils.loadImage(view,mcNovelBean.getCoverPath(),R.drawable.loading_error);
        id.setText(mcNovelBean.getId());
        name.setText(mcNovelBean.getName());
        tag.setText(tags);
    }

    private static void bindNovelItemWithContent(ThemNovelBean.DataBean.McNovelThemeMappingsBean.McNovelBean mcNovelBean,String tags,TextView id,ImageView view,TextView name,TextView tag,TextView content){


        // Does the same as bindNovelItem and also fills the novel's content text, for layouts
        // whose slots have a content view.
        CommonUtils.loadImage(view,mcNovelBean.getCoverPath(),R.drawable.loading_error);
        id.setText(mcNovelBean.getId());
        name.setText(mcNovelBean.getName());
        tag.setText(tags);
        content.setText(mcNovelBean.getContent());
    }
    public static void bindNovelTheme(ThemNovelBean.DataBean dataBeans, ViewDataBinding binding, View.OnClickListener listener){

        // A null dataBeans throws NullPointerException here.
        List<ThemNovelBean.DataBean.McNovelThemeMappingsBean> mcNovelThemeMappings = dataBeans.getMcNovelThemeMappings();
        // A null or empty mapping list binds nothing at all.
        if(mcNovelThemeMappings != null && !(mcNovelThemeMappings != null && mcNovelThemeMappings.size() == 0)) {

            // Slot counts per layout: NovelThirdViews has three slots with content,
            // SectionHeaderBinding three without content, and BannerHeaderBinding five, where only
            // the first shows content. Other binding types are ignored.
            if (binding instanceof NovelThirdViews) {
                NovelThirdViews bind = (NovelThirdViews) binding;
                // Index i fills slot i+1. Mappings past the third are dropped, and unused slots
                // keep their earlier content and listener.
                for (int i = 0; i < mcNovelThemeMappings.size(); i++) {
                    if (i == 0) {
                        bind.itemLayout1.setOnClickListener(listener);
                        bindNovelItemWithContent(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText1, bind.coverImage1, bind.nameText1, bind.tagText1, bind.contentText1);
                    }

                    if (i == 1) {
                        bind.itemLayout2.setOnClickListener(listener);
                        bindNovelItemWithContent(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText2, bind.coverImage2, bind.nameText2, bind.tagText2, bind.contentText2);
                    }

                    if (i == 2) {
                        bind.itemLayout3.setOnClickListener(listener);
                        bindNovelItemWithContent(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText3, bind.coverImage3, bind.nameText3, bind.tagText3, bind.contentText3);
                    }
                }
            } else if (binding instanceof SectionHeaderBinding) {
                SectionHeaderBinding bind = (SectionHeaderBinding) binding;

                for (int i = 0; i < mcNovelThemeMappings.size(); i++) {
                    if (i == 0) {
                        bind.itemLayout1.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText1, bind.coverImage1, bind.nameText1, bind.tagText1);
                    }

                    if (i == 1) {
                        bind.itemLayout2.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText2, bind.coverImage2, bind.nameText2, bind.tagText2);
                    }

                    if (i == 2) {
                        bind.itemLayout3.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText3, bind.coverImage3, bind.nameText3, bind.tagText3);
                    }
                }
            } else if (binding instanceof BannerHeaderBinding) {
                BannerHeaderBinding bind = (BannerHeaderBinding) binding;
                for (int i = 0; i < mcNovelThemeMappings.size(); i++) {
                    if (i == 0) {
                        bind.itemLayout1.setOnClickListener(listener);
                        // The first BannerHeaderBinding slot is filled inline. It loads the cover
                        // through the two-argument loadImage, without the loading_error fallback
                        // the helpers pass. It also shows the content and turns null tags into an
                        // empty string.
                        ThemNovelBean.DataBean.McNovelThemeMappingsBean.McNovelBean mcNovel = mcNovelThemeMappings.get(i).getMcNovel();
                        CommonUtils.loadImage(bind.coverImage1,mcNovel.getCoverPath());
                        bind.idText1.setText(mcNovel.getId());
                        bind.nameText1.setText(mcNovel.getName());
                        bind.tagText1.setText(mcNovelThemeMappings.get(i).getTags()!= null?mcNovelThemeMappings.get(i).getTags():"");
                        bind.contentText1.setText(mcNovel.getContent());
                    }

                    if (i == 1) {
                        bind.itemLayout2.setOnClickListener(listener);
                        // Slots 2 to 5 go through bindNovelItem, so they show no content and
                        // receive the tags unchanged, null included.
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText2, bind.coverImage2, bind.nameText2,bind.tagText2);
                    }

                    if (i == 2) {
                        bind.itemLayout3.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText3, bind.coverImage3, bind.nameText3,bind.tagText3);
                    }

                    if (i == 3) {
                        bind.itemLayout4.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText4, bind.coverImage4, bind.nameText4,bind.tagText4);
                    }

                    if (i == 4) {
                        bind.itemLayout5.setOnClickListener(listener);
                        bindNovelItem(mcNovelThemeMappings.get(i).getMcNovel(), mcNovelThemeMappings.get(i).getTags(), bind.idText5, bind.coverImage5, bind.nameText5,bind.tagText5);
                    }
                }
            }
        }

    }
}
