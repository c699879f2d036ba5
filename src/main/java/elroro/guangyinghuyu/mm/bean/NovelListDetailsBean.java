package elroro.guangyinghuyu.mm.bean;

public class NovelListDetailsBean extends BaseBean{


    private NovelListDetailsBean$DataBean data;
    /**
     * Returns null until setData is called.
     */
    public NovelListDetailsBean$DataBean getData(){
        return data;
    }

    public void setData(NovelListDetailsBean$DataBean data){
        this.data=data;
    }
}
