/*
 * Response wrapper holding a novel's chapters, each with id, title, chapter number, price and
 * unlock flag.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * A novel's chapter list; num is the 1-based chapter number.
 */
public class CatalogNovelBean extends BaseBean {

    /**
     * No setter or assignment here; null unless a deserializer fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int num;
        private int price;
        /**
         * An int, so a missing key reads as 0, not 1.
         */
        private int authFlag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public int getPrice() {
            return price;
        }

        public int getAuthFlag() {
            return authFlag;
        }
    }
}
