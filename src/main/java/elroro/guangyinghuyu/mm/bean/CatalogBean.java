/*
 * Response wrapper whose data lists chapter entries with id, title, price, unlock flag and
 * creation time.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * A comic's chapter list; authFlag 1 means the chapter is unlocked.
 */
public class CatalogBean extends BaseBean {

    /**
     * Only filled reflectively; null when the key is absent, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int price;
        private int authFlag;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public int getAuthFlag() {
            return authFlag;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
