/*
 * Parsed detail reply for one novel: the BaseBean status plus one DataBean.
 * ActivityNovelListDetailsBinding reads that DataBean to fill the detail screen, using only
 * coverPath, name, hotNumber, content and newNodeTitle. All other fields pass through plain
 * getters and setters.
 */
package elroro.guangyinghuyu.mm.bean;

public class NovelListDetailsBean extends BaseBean{


    /**
     * Stays null until set; if the binding is handed a null DataBean, every view it fills gets
     * null.
     */
    private DataBean data;
    public DataBean getData(){
        return data;
    }

    public void setData(DataBean data){
        this.data=data;
    }

    public static class DataBean {
        private String content;
        private String coverPath;
        private String coverPath2;
        /**
         * hotNumber is a String, and the binding joins it to a prefix and a suffix without parsing
         * it; a null here appears as the text "null" between them.
         */
        private String hotNumber;
        private String id;
        private int isEnd;
        private String name;
        /**
         * The binding shows this value in its title TextView.
         */
        private String newNodeTitle;
        /**
         * Untyped Object fields keep whatever type the parser produces; callers must check before
         * casting.
         */
        private Object newNovelNodeId;
        private Object sumGiftMoney;
        private String tags;
        /**
         * Stored as a String, so numeric use needs parsing, and Integer.parseInt throws
         * NumberFormatException on non-digit text.
         */
        private String updateCount;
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

        public String getHotNumber(){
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

        public String getNewNodeTitle(){
            return newNodeTitle;
        }

        public Object getNewNovelNodeId(){
            return newNovelNodeId;
        }

        public Object getSumGiftMoney(){
            return sumGiftMoney;
        }

        public String getTags(){
            return tags;
        }

        public String getUpdateCount(){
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

        public void setHotNumber(String hotNumber){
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

        public void setNewNodeTitle(String newNodeTitle){
            this.newNodeTitle=newNodeTitle;
        }

        public void setNewNovelNodeId(Object newNovelNodeId){
            this.newNovelNodeId=newNovelNodeId;
        }

        public void setSumGiftMoney(Object sumGiftMoney){
            this.sumGiftMoney=sumGiftMoney;
        }

        public void setTags(String tags){
            this.tags=tags;
        }

        public void setUpdateCount(String updateCount){
            this.updateCount=updateCount;
        }

        public void setUpdateTime(String updateTime){
            this.updateTime=updateTime;
        }
    }
}
