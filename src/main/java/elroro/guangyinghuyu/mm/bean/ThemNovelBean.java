/*
 * Holds a three-level tree of DataBean entries. Each entry has an id, a title and a list of
 * McNovelThemeMappingsBean. Each mapping pairs an IdBean, a McNovelBean record and a tags string.
 * Reaching a record means walking getData, then getMcNovelThemeMappings, then getMcNovel, and any
 * of these returns null if its setter was never called. All accessors store and return values
 * unchanged, with no validation.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class ThemNovelBean extends BaseBean {

    /**
     * Null until setData runs. The list is returned by reference, not copied.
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

        /**
         * Also returned by reference, so mutating the returned list edits this entry.
         */
        private List<McNovelThemeMappingsBean> mcNovelThemeMappings;

        private String title;



        public String getId() {
            return id;
        }

        public List<McNovelThemeMappingsBean> getMcNovelThemeMappings() {
            return mcNovelThemeMappings;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMcNovelThemeMappings(List<McNovelThemeMappingsBean> mcNovelThemeMappings) {
            this.mcNovelThemeMappings = mcNovelThemeMappings;
        }

        public void setTitle(String title) {
            this.title = title;
        }



        /**
         * Static nested inside DataBean, so mapping objects can be created without any DataBean
         * instance.
         */
        public static class McNovelThemeMappingsBean {

            private IdBean id;

            private McNovelBean mcNovel;

            /**
             * tags is a single string, and this class does no splitting or parsing of it.
             */
            private String tags;


            public IdBean getId() {
                return id;
            }

            public McNovelBean getMcNovel() {
                return mcNovel;
            }

            public String getTags() {
                return tags;
            }

            public void setId(IdBean id) {
                this.id = id;
            }

            public void setMcNovel(McNovelBean mcNovel) {
                this.mcNovel = mcNovel;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            /**
             * Declares no fields or methods, so an instance returned by getId carries no readable
             * state beyond whether it is null.
             */
            public static class IdBean {
            }

            /**
             * Has fewer fields than RandomNovelBean.DataBean. It names its node id newNovelNodeId
             * and types it as a String, where the other uses newNodeId as an Object. The types are
             * unrelated, so values must be copied field by field to move between them.
             */
            public static class McNovelBean {

                private String author;

                private String content;

                private String coverPath;

                private int hotNumber;

                private String id;

                private int isEnd;

                private String name;

                private String newNovelNodeId;

                /**
                 * As a double, price is subject to floating-point rounding when summed or
                 * compared.
                 */
                private double price;

                private int updateCount;


                public String getAuthor() {
                    return author;
                }

                public String getContent() {
                    return content;
                }

                public String getCoverPath() {
                    return coverPath;
                }

                public int getHotNumber() {
                    return hotNumber;
                }

                public String getId() {
                    return id;
                }

                public int getIsEnd() {
                    return isEnd;
                }

                public String getName() {
                    return name;
                }

                public String getNewNovelNodeId() {
                    return newNovelNodeId;
                }

                public double getPrice() {
                    return price;
                }

                public int getUpdateCount() {
                    return updateCount;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCoverPath(String coverPath) {
                    this.coverPath = coverPath;
                }

                public void setHotNumber(int hotNumber) {
                    this.hotNumber = hotNumber;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsEnd(int isEnd) {
                    this.isEnd = isEnd;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNewNovelNodeId(String newNovelNodeId) {
                    this.newNovelNodeId = newNovelNodeId;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setUpdateCount(int updateCount) {
                    this.updateCount = updateCount;
                }


            }
        }
    }
}
