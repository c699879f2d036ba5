/*
 * Response wrapper whose data lists books, each with the same display fields as the other book
 * lists plus the id, number and title of a chapter.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * The reading history, and the last-read chapter of a book.
 */
public class HistoryBean extends BaseBean {

    /**
     * Null until a deserializer fills it; no code here assigns it.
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
        private int hotNumber;
        /**
         * nodeId is a String while nodeNum is an int, so an absent number reads as 0.
         */
        private String nodeId;
        private int nodeNum;
        /**
         * If fields are mapped by name, this lowercase spelling must match the response key
         * exactly.
         */
        private String nodetitle;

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

        public int getHotNumber() {
            return hotNumber;
        }

        public String getNodeId() {
            return nodeId;
        }

        public int getNodeNum() {
            return nodeNum;
        }

        public String getNodetitle() {
            return nodetitle;
        }
    }
}
