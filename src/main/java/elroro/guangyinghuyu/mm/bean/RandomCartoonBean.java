/*
 * Wraps a list of records under data, on top of BaseBean. Each DataBean is a flat holder: its
 * getters return the field as stored and its setters overwrite it with no validation. Its field
 * set matches RandomNovelBean.DataBean, but the two nested classes are distinct types, so one
 * cannot be passed where the other is expected. Nothing is derived or cached, so setter calls can
 * come in any order.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class RandomCartoonBean extends BaseBean {

    /**
     * Null until setData runs. getData hands back the same list object rather than a copy, so
     * adding or removing entries through it changes this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no outer RandomCartoonBean and hold no reference to one.
     */
    public static class DataBean {


        private int hotNumber;

        private String author;
        private String content;
        private String coverPath;
        private String coverPath2;
        private String createTime;

        private String id;
        /**
         * isEnd is an int rather than a boolean, so any integer may be stored; no set of values is
         * enforced here.
         */
        private int isEnd;
        private String name;
        /**
         * Declared as Object, so any value type can be stored here and it reads null when unset.
         * Readers must check the runtime type before casting.
         */
        private Object newNodeId;
        private int    num;
        /**
         * Being a double, price carries binary rounding: 0.1 plus 0.2 gives 0.30000000000000004,
         * so exact comparisons of summed prices can fail.
         */
        private double price;
        private int status;
        /**
         * Like newNodeId, sumGiftMoney and topGiftUserId are typed Object and default to null.
         * Their getters return them without conversion.
         */
        private Object sumGiftMoney;
        private Object topGiftUserId;
        private int uid;
        private int    updateCount;
        private String updateTime;
        private int    updateWeekNumber;


        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getCoverPath2() {
            return coverPath2;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHotNumber() {
            return hotNumber;
        }

        public String getId() {
            return id;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public String getName() {
            return name;
        }

        public Object getNewNodeId() {
            return newNodeId;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public Object getSumGiftMoney() {
            return sumGiftMoney;
        }

        public Object getTopGiftUserId() {
            return topGiftUserId;
        }

        public int getUid() {
            return uid;
        }

        public int getUpdateCount() {
            return updateCount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateWeekNumber() {
            return updateWeekNumber;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCoverPath2(String coverPath2) {
            this.coverPath2 = coverPath2;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHotNumber(int hotNumber) {
            this.hotNumber = hotNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewNodeId(Object newNodeId) {
            this.newNodeId = newNodeId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumGiftMoney(Object sumGiftMoney) {
            this.sumGiftMoney = sumGiftMoney;
        }

        public void setTopGiftUserId(Object topGiftUserId) {
            this.topGiftUserId = topGiftUserId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdateCount(int updateCount) {
            this.updateCount = updateCount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateWeekNumber(int updateWeekNumber) {
            this.updateWeekNumber = updateWeekNumber;
        }
    }
}
