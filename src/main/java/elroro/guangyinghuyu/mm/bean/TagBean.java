/*
 * Response wrapper whose data is a list of id-name tag pairs.
 */
package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * Category tags.
 */
public class TagBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike most entry types here it has setters, so entries can also be built or changed in
     * code.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
