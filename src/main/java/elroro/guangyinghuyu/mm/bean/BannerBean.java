/*
 * Holds one parsed banner-list reply: the code and error message inherited from BaseBean, plus a
 * list of DataBean entries. Each entry is a plain record with one getter and one setter per field,
 * and nothing here checks or converts a value. BannerAdapter and ResultObserver read only imgUrl
 * from an entry; every other field passes through unchanged.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class BannerBean extends BaseBean {


    /**
     * Stays null until setData is called, so getData can return null even on a reply whose code is
     * set.
     */
    private List<DataBean> data;
    public List<DataBean> getData(){
        return data;
    }

    public void setData(List<DataBean> data){
        this.data=data;
    }

    /**
     * Mutable record of one banner entry. An int field left unset reads 0 and a String field reads
     * null, so a missing value can't be told apart from a real 0.
     */
    public static class DataBean {
        private String comicId;
        private String httpUrl;
        private String id;
        private String imgUrl;
        private String novelId;
        private int num;
        private String remarks;
        private int showPosition;
        private int status;
        private String summaryContent;
        private String summarySubtitle;
        private String summaryTitle;
        private int type;
        private int uid;
        /**
         * Declared as Object, so whatever the parser stores here stays untyped and callers must
         * check its type before casting.
         */
        private Object value;

        public String getComicId(){
            return comicId;
        }

        public String getHttpUrl(){
            return httpUrl;
        }

        public String getId(){
            return id;
        }

        /**
         * imgUrl is the only field the banner page views load; a null here is handed to
         * CommonUtils unchanged.
         */
        public String getImgUrl(){
            return imgUrl;
        }

        public String getNovelId(){
            return novelId;
        }

        public int getNum(){
            return num;
        }

        public String getRemarks(){
            return remarks;
        }

        public int getShowPosition(){
            return showPosition;
        }

        public int getStatus(){
            return status;
        }

        public String getSummaryContent(){
            return summaryContent;
        }

        public String getSummarySubtitle(){
            return summarySubtitle;
        }

        public String getSummaryTitle(){
            return summaryTitle;
        }

        public int getType(){
            return type;
        }

        public int getUid(){
            return uid;
        }

        public Object getValue(){
            return value;
        }

        public void setComicId(String comicId){
            this.comicId=comicId;
        }

        public void setHttpUrl(String httpUrl){
            this.httpUrl=httpUrl;
        }

        public void setId(String id){
            this.id=id;
        }

        public void setImgUrl(String imgUrl){
            this.imgUrl=imgUrl;
        }

        public void setNovelId(String novelId){
            this.novelId=novelId;
        }

        public void setNum(int num){
            this.num=num;
        }

        public void setRemarks(String remarks){
            this.remarks=remarks;
        }

        public void setShowPosition(int showPosition){
            this.showPosition=showPosition;
        }

        public void setStatus(int status){
            this.status=status;
        }

        public void setSummaryContent(String summaryContent){
            this.summaryContent=summaryContent;
        }

        public void setSummarySubtitle(String summarySubtitle){
            this.summarySubtitle=summarySubtitle;
        }

        public void setSummaryTitle(String summaryTitle){
            this.summaryTitle=summaryTitle;
        }

        public void setType(int type){
            this.type=type;
        }

        public void setUid(int uid){
            this.uid=uid;
        }

        public void setValue(Object value){
            this.value=value;
        }
    }
}
