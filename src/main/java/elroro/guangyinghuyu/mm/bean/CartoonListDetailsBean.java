/*
 * Parsed detail reply for one cartoon: the BaseBean status plus a single DataBean rather than a
 * list. The record holds text, two cover paths, counters, an end flag and an update time. Every
 * field has a plain getter and setter with no checks, so values come out exactly as they went in.
 */
package elroro.guangyinghuyu.mm.bean;

public class CartoonListDetailsBean extends BaseBean{


    /**
     * A single record that stays null until set; getData() can return null even when code is set.
     */
    private DataBean data;
    public DataBean getData(){
        return data;
    }

    public void setData(DataBean data){
        this.data=data;
    }

    /**
     * hotNumber and updateCount are ints here but Strings in NovelListDetailsBean.DataBean. Moving
     * values between the two needs conversion. newNodeId is an untyped Object.
     */
    public static class DataBean {
        private String content;
        private String coverPath;
        private String coverPath2;
        /**
         * An int counter reads 0 both when the source sends 0 and when it leaves the field out.
         */
        private int hotNumber;
        private String id;
        /**
         * isEnd is an int, not a boolean, so callers compare it to a number.
         */
        private int isEnd;
        private String name;
        private Object newNodeId;
        /**
         * Stored as a double, so decimal sums such as 0.1 + 0.2 are not exact;
         * NovelListDetailsBean keeps the same field as an Object.
         */
        private double sumGiftMoney;
        private String tags;
        private int updateCount;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String updateTime;

        public String getContent(){
            return content;
        }

        public String getCoverPath(){
            return coverPath;
        }

        public String getCoverPath2(){
            return coverPath2;
        }

        public int getHotNumber(){
            return hotNumber;
        }

        public String getId(){
            return id;
        }

        public int getIsEnd(){
            return isEnd;
        }

        public String getName(){
            return name;
        }

        public Object getNewNodeId(){
            return newNodeId;
        }

        public double getSumGiftMoney(){
            return sumGiftMoney;
        }

        public String getTags(){
            return tags;
        }

        public int getUpdateCount(){
            return updateCount;
        }

        public String getUpdateTime(){
            return updateTime;
        }

        public void setContent(String content){
            this.content=content;
        }

        public void setCoverPath(String coverPath){
            this.coverPath=coverPath;
        }

        public void setCoverPath2(String coverPath2){
            this.coverPath2=coverPath2;
        }

        public void setHotNumber(int hotNumber){
            this.hotNumber=hotNumber;
        }

        public void setId(String id){
            this.id=id;
        }

        public void setIsEnd(int isEnd){
            this.isEnd=isEnd;
        }

        public void setName(String name){
            this.name=name;
        }

        public void setNewNodeId(Object newNodeId){
            this.newNodeId=newNodeId;
        }

        public void setSumGiftMoney(double sumGiftMoney){
            this.sumGiftMoney=sumGiftMoney;
        }

        public void setTags(String tags){
            this.tags=tags;
        }

        public void setUpdateCount(int updateCount){
            this.updateCount=updateCount;
        }

        public void setUpdateTime(String updateTime){
            this.updateTime=updateTime;
        }
    }
}
