/*
 * Response wrapper listing top-ups, each a title, time, balance and amount, all as strings.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * The top-up history.
 */
public class RechargeRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createTime;
        private String balance;
        /**
         * Kept as a string like balance; any sum or comparison needs parsing first.
         */
        private String money;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBalance() {
            return balance;
        }

        public String getMoney() {
            return money;
        }
    }
}
