package elroro.guangyinghuyu.mm.bean;

import java.util.List;

/**
 * Response wrapper whose data list stays null until set.
 */
public class BannerBean extends BaseBean {


    private List<BannerBean$DataBean> data;
    public List<BannerBean$DataBean> getData(){
        return data;
    }

    public void setData(List<BannerBean$DataBean> data){
        this.data=data;
    }
}
