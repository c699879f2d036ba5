/*
 * Parsed reply about one novel: the BaseBean status plus a DataBean with collection and like
 * counts and an untyped novelLike value, each behind a plain getter and setter.
 */
package elroro.guangyinghuyu.mm.bean;

public class CheckNovelBean extends BaseBean {


    private DataBean data;
    public DataBean getData(){
        return data;
    }

    public void setData(DataBean data){
        this.data=data;
    }

    public static class DataBean {
        private int collection;
        private int likeCount;
        /**
         * An Object field, so callers must check its type before casting.
         */
        private Object novelLike;

        public int getCollection(){
            return collection;
        }

        public int getLikeCount(){
            return likeCount;
        }

        public Object getNovelLike(){
            return novelLike;
        }

        public void setCollection(int collection){
            this.collection=collection;
        }

        public void setLikeCount(int likeCount){
            this.likeCount=likeCount;
        }

        public void setNovelLike(Object novelLike){
            this.novelLike=novelLike;
        }
    }
}
