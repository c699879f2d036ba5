/*
 * Holds the same three-level shape as ThemNovelBean. It is a list of DataBean entries, each with
 * an id, a title, a type and a list of McBannerThemeMappingsBean. Each mapping pairs an IdBean
 * with a McBannerBean, and unlike its ThemNovelBean counterpart this IdBean holds two string ids.
 * Accessors store and return values unchanged, so a null anywhere along getData,
 * getMcBannerThemeMappings and getMcBanner must be checked by the caller.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class ThemeBean extends BaseBean {

    /**
     * Null until set. getData returns the stored list by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {


        private String id;

        private List<McBannerThemeMappingsBean> mcBannerThemeMappings;

        private String title;

        /**
         * type is a raw int with no range enforced. McBannerBean has its own type field, and the
         * two are independent.
         */
        private int type;



        public String getId() {
            return id;
        }

        public List<McBannerThemeMappingsBean> getMcBannerThemeMappings() {
            return mcBannerThemeMappings;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMcBannerThemeMappings(List<McBannerThemeMappingsBean> mcBannerThemeMappings) {
            this.mcBannerThemeMappings = mcBannerThemeMappings;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }


        public static class McBannerThemeMappingsBean {

            private IdBean id;

            private McBannerBean mcBanner;


            public IdBean getId() {
                return id;
            }

            public McBannerBean getMcBanner() {
                return mcBanner;
            }

            public void setId(IdBean id) {
                this.id = id;
            }

            public void setMcBanner(McBannerBean mcBanner) {
                this.mcBanner = mcBanner;
            }

            /**
             * Holds two string ids. Nothing here checks that bannerId matches the id of the
             * McBannerBean beside it, or that themeId matches the enclosing DataBean id.
             */
            public static class IdBean {

                private String bannerId;

                private String themeId;


                public String getBannerId() {
                    return bannerId;
                }

                public String getThemeId() {
                    return themeId;
                }

                public void setBannerId(String bannerId) {
                    this.bannerId = bannerId;
                }

                public void setThemeId(String themeId) {
                    this.themeId = themeId;
                }

            }

            public static class McBannerBean {


                /**
                 * comicId is a separate field from id, and the class keeps no link between them.
                 */
                private String comicId;

                private String id;

                private String imgUrl;

                private String summaryContent;

                private String summaryTitle;

                private int type;

                /**
                 * Typed Object, so the stored value can be of any type and must be type-checked
                 * before a cast. It reads null when unset.
                 */
                private Object value;


                public String getComicId() {
                    return comicId;
                }

                public String getId() {
                    return id;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getSummaryContent() {
                    return summaryContent;
                }

                public String getSummaryTitle() {
                    return summaryTitle;
                }

                public int getType() {
                    return type;
                }

                public Object getValue() {
                    return value;
                }

                public void setComicId(String comicId) {
                    this.comicId = comicId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setSummaryContent(String summaryContent) {
                    this.summaryContent = summaryContent;
                }

                public void setSummaryTitle(String summaryTitle) {
                    this.summaryTitle = summaryTitle;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * setValue accepts any object, including null, and stores it without conversion.
                 */
                public void setValue(Object value) {
                    this.value = value;
                }

            }
        }
    }
}
