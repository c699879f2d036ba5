/*
 * Holds one user record under data, on top of BaseBean. DataBean's accessors store and return
 * fields unchanged. getVipFlag and setVipFlag are declared after the rest, which has no effect on
 * behavior.
 */
package elroro.guangyinghuyu.mm.bean;

public class UserInfoBean extends BaseBean {


    /**
     * Null until setData runs, so calling getData().getName() before then throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * autoPay, sex and vipFlag are plain ints, not booleans or enums. No set of legal values
         * is enforced, and an unset field reads 0.
         */
        private int autoPay;

        /**
         * balance is an int, so it holds whole numbers within the int range, and its setter does
         * no bounds check.
         */
        private int balance;

        private String headImgUrl;

        private String id;

        private String loginTime;
        private String myInvitationCode;


        private String name;

        private int sex;

        /**
         * uid is an int while id is a String. They are separate fields, and no link is kept
         * between them.
         */
        private int uid;
        private int vipFlag;

        public int getAutoPay() {
            return autoPay;
        }

        public int getBalance() {
            return balance;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getId() {
            return id;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getMyInvitationCode() {
            return myInvitationCode;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }


        public void setAutoPay(int autoPay) {
            this.autoPay = autoPay;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setMyInvitationCode(String myInvitationCode) {
            this.myInvitationCode = myInvitationCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getVipFlag() {
            return vipFlag;
        }

        public void setVipFlag(int vipFlag) {
            this.vipFlag = vipFlag;
        }
    }
}
