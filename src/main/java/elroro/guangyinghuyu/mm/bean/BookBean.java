/*
 * Parsed book-list reply: the BaseBean status plus a list of DataBean entries, each with a cover
 * path, id, name and update count behind plain getters and setters. data stays null until set, so
 * callers must tell a null list apart from an empty one.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class BookBean extends BaseBean {

    /**
     * 资源书籍
     */

    private List<DataBean> data;

    public List<DataBean> getData(){
        return data;
    }

    public void setData(List<DataBean> data){
        this.data=data;
    }

    public static class DataBean {
        private String coverPath;
        private String id;
        private String name;
        private int updateCount;

        public String getCoverPath(){
            return coverPath;
        }

        public String getId(){
            return id;
        }

        public String getName(){
            return name;
        }

        public int getUpdateCount(){
            return updateCount;
        }

        public void setCoverPath(String coverPath){
            this.coverPath=coverPath;
        }

        public void setId(String id){
            this.id=id;
        }

        public void setName(String name){
            this.name=name;
        }

        public void setUpdateCount(int updateCount){
            this.updateCount=updateCount;
        }
    }
}
