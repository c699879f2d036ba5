package elroro.guangyinghuyu.mm.bean;

/**
 * EventBus message sent when the reader closes; type 1 asks for the reading history again.
 */
public class BackRefreshBean {

    private int type;

    /**
     * The type is fixed at construction because there is no setter.
     */
    public BackRefreshBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
