/*
 * Response wrapper whose data lists packages, each with an id, an integer price and an info text.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * The VIP packages on sale; price is in cents.
 */
public class VIPBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * An int, so a missing value reads as 0.
         */
        private int price;
        private String info;

        public String getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public String getInfo() {
            return info;
        }
    }
}
