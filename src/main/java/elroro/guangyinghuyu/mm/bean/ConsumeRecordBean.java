/*
 * Response wrapper listing spending entries, each a title, creation time and balance string.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * The spending history.
 */
public class ConsumeRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createTime;
        /**
         * Kept as text; formatting or parsing is left to the caller.
         */
        private String balance;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBalance() {
            return balance;
        }
    }
}
