/*
 * Response wrapper for search hits, each with id, name, cover path, content text, tags and heat
 * count.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * Search results.
 */
public class SearchBean extends BaseBean {

    /**
     * Null until filled by reflection; nothing here assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String coverPath;
        private String content;
        private String tags;
        /**
         * Unlike RankingListBean, the heat count is a String here; parse it before comparing, or a
         * non-number fails.
         */
        private String hotNumber;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getContent() {
            return content;
        }

        public String getTags() {
            return tags;
        }

        public String getHotNumber() {
            return hotNumber;
        }
    }
}
