/*
 * Carries a list of entries under data, each a flat DataBean whose accessors store and return
 * values unchanged. The commented fields are declared after the first block of accessors.
 * Declaration order has no effect on behavior in Java, so both groups act the same.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class RechargeBean extends BaseBean {

    /**
     * Null until setData is called. The returned list is the stored reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {


        /**
         * balance, money and the other amount fields are ints, so they hold whole numbers only;
         * fractions cannot be stored here.
         */
        private int balance;

        private String createTime;

        private String describeContent;

        private String discountContent;

        private String id;

        private int money;


        public int getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescribeContent() {
            return describeContent;
        }

        public String getDiscountContent() {
            return discountContent;
        }

        public String getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescribeContent(String describeContent) {
            this.describeContent = describeContent;
        }

        public void setDiscountContent(String discountContent) {
            this.discountContent = discountContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }


        //应赠送的鸟蛋数量
        private int    giveBalance;

        /**
         * hotFlag is an int, and its setter enforces no range.
         */
        private int    hotFlag;

        //ios充值编码 (如'RMB0000')
        private String iosCode;

        //充值原来一元换算的取整元
        private int    originalBalance;

        //状态：-1：删除；0：下架；1：上架（正常）
        private int    status;

        //购买次数
        private int    sumOrderCount;

        //最后操作人ID
        private int    uid;



        /**
         * getGiveBalance returns the stored count unchanged, or 0 if it was never set.
         */
        public int getGiveBalance() {
            return giveBalance;
        }

        public int getHotFlag() {
            return hotFlag;
        }

        /**
         * getIosCode returns the string as stored, including null when it was never set.
         */
        public String getIosCode() {
            return iosCode;
        }

        public int getOriginalBalance() {
            return originalBalance;
        }

        /**
         * getStatus returns the raw int. The states listed at the field are not checked, so a
         * value outside -1, 0 and 1 passes through unchanged.
         */
        public int getStatus() {
            return status;
        }

        public int getSumOrderCount() {
            return sumOrderCount;
        }

        public int getUid() {
            return uid;
        }

        /**
         * setGiveBalance does not relate the value to balance or originalBalance, so keeping them
         * consistent is up to the caller.
         */
        public void setGiveBalance(int giveBalance) {
            this.giveBalance = giveBalance;
        }

        public void setHotFlag(int hotFlag) {
            this.hotFlag = hotFlag;
        }

        public void setIosCode(String iosCode) {
            this.iosCode = iosCode;
        }

        public void setOriginalBalance(int originalBalance) {
            this.originalBalance = originalBalance;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumOrderCount(int sumOrderCount) {
            this.sumOrderCount = sumOrderCount;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }


    }
}
