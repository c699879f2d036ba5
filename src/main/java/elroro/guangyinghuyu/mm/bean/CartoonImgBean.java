/*
 * Response wrapper whose data lists pages, each an image path with a width and height.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * The image pages of one comic chapter.
 */
public class CartoonImgBean extends BaseBean {

    /**
     * Nothing here assigns data, so it stays null until the object is filled reflectively, as a
     * JSON mapper does.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private int width;
        private int height;

        public String getPath() {
            return path;
        }

        /**
         * The only setter, so callers can rewrite a page's path after parsing.
         */
        public void setPath(String path) {
            this.path = path;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
