/*
 * Holds one record under data, on top of whatever BaseBean carries. The record's five fields are
 * stored and returned unchanged by their accessors, with no checks.
 */
package elroro.guangyinghuyu.mm.bean;

public class NovelTextBean extends BaseBean {


    /**
     * Stays null until setData is called, so callers must check it before reading the record's
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String novelNodeId;
        /**
         * num and uid read as 0 when never set, which cannot be told apart from a stored 0.
         */
        private int   num;
        private String text;
        private int    uid;





        public String getId() {
            return id;
        }

        public String getNovelNodeId() {
            return novelNodeId;
        }

        public int getNum() {
            return num;
        }

        public String getText() {
            return text;
        }

        public int getUid() {
            return uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNovelNodeId(String novelNodeId) {
            this.novelNodeId = novelNodeId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
