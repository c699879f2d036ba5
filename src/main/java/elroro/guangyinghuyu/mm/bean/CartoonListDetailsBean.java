package elroro.guangyinghuyu.mm.bean;

public class CartoonListDetailsBean extends BaseBean{


    private CartoonListDetailsBean$DataBean data;
    /**
     * Returns null until setData is called.
     */
    public CartoonListDetailsBean$DataBean getData(){
        return data;
    }

    public void setData(CartoonListDetailsBean$DataBean data){
        this.data=data;
    }
}
