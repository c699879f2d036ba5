/*
 * Response wrapper whose data is a list of comments, each carrying text, time, like count, and the
 * author's name and avatar URL.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * A page of comments.
 */
public class CommentBean extends BaseBean {

    /**
     * Left null unless set by reflection.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String createTime;
        /**
         * A String, so arithmetic on likes needs a parse first, and a non-numeric value fails
         * there.
         */
        private String likeCount;
        private String userName;
        private String userHeadImgUrl;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }
    }
}
