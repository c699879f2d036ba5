package elroro.guangyinghuyu.mm.bean;

public class CheckNovelBean extends BaseBean {


    private CheckNovelBean$DataBean data;
    /**
     * Returns null until setData is called.
     */
    public CheckNovelBean$DataBean getData(){
        return data;
    }

    public void setData(CheckNovelBean$DataBean data){
        this.data=data;
    }
}
