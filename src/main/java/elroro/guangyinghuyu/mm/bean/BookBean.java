package elroro.guangyinghuyu.mm.bean;

import java.util.List;

public class BookBean extends BaseBean {

    /**
     * 资源书籍
     */

    private List<BookBean$DataBean> data;

    /**
     * Returns null until setData is called.
     */
    public List<BookBean$DataBean> getData(){
        return data;
    }

    public void setData(List<BookBean$DataBean> data){
        this.data=data;
    }
}
