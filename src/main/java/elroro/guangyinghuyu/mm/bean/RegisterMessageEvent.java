/*
 * Event object carrying a login flag and optional credentials to its subscribers.
 */
package elroro.guangyinghuyu.mm.bean;

/**
 * EventBus message: a registration or third-party login has finished.
 */
public class RegisterMessageEvent {

    private boolean login;
    private String phone;
    private String password;

    /**
     * Sets only login; phone and password stay null on events built here.
     */
    public RegisterMessageEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
