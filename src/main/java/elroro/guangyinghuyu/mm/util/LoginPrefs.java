/*
 * Reads and writes the logged-in user's profile and session fields in a preferences store named
 * "login" through SharedPrefsUtils, with one key constant per field. String getters return an
 * empty string and int getters return 0 when a key is absent. Login name, password and users type
 * are only written by this class, never read back. clear resets every field to a blank value.
 */
package elroro.guangyinghuyu.mm.util;

import android.content.Context;

import com.selvenor.util.SharedPrefsUtils;

public class LoginPrefs {

    /**
     * Name of the shared store; every key below is stored in it.
     */
    private static final String LOGIN = "login";
    private static final String ID = "id";
    private static final String LOGIN_NAME = "loginName";
    private static final String NICK_NAME = "nickName";
    private static final String PHOTO = "photo";
    private static final String USERS_TYPE = "usersType";
    private static final String PASSWORD = "password";
    private static final String BALANCE = "balance";
    private static final String VIP = "vip";
    private static final String SEX = "sex";
    private static final String REQUEST_KEY = "requestKey";



    /**
     * Each getter passes its default as the last argument: "" for strings and 0 for ints.
     */
    public static String getLoginId(Context context) { return SharedPrefsUtils.getString(context, LOGIN, ID, ""); }
    public static String getNickName(Context context) { return SharedPrefsUtils.getString(context, LOGIN, NICK_NAME, "");}
    public static String getPhoto(Context context) { return SharedPrefsUtils.getString(context, LOGIN, PHOTO, "");}
    public static int getBalance(Context context) { return SharedPrefsUtils.getInt(context, LOGIN, BALANCE, 0);}
    public static int getVip(Context context) { return SharedPrefsUtils.getInt(context, LOGIN, VIP, 0);}
    public static int getSex(Context context) { return SharedPrefsUtils.getInt(context, LOGIN, SEX, 0);}
    public static String getRequestKey(Context context) { return SharedPrefsUtils.getString(context, LOGIN, REQUEST_KEY, "");}
    public static void setLoginId(Context context, String id) { SharedPrefsUtils.putString(context, LOGIN, ID, id); }
    public static void setLoginName(Context context, String loginName) { SharedPrefsUtils.putString(context, LOGIN, LOGIN_NAME, loginName); }
    public static void setNickName(Context context, String nickName) { SharedPrefsUtils.putString(context, LOGIN, NICK_NAME, nickName); }

    public static void setPassword(Context context, String password) { SharedPrefsUtils.putString(context, LOGIN, PASSWORD, password); }
    public static void setPhoto(Context context, String photo) { SharedPrefsUtils.putString(context, LOGIN, PHOTO, photo); }
    public static void setUsersType(Context context, String usersType) { SharedPrefsUtils.putString(context, LOGIN, USERS_TYPE, usersType); }
    public static void setRequestKey(Context context, String requestKey) { SharedPrefsUtils.putString(context, LOGIN, REQUEST_KEY, requestKey); }
    public static void setBalance(Context context, int balance) { SharedPrefsUtils.putInt(context, LOGIN, BALANCE, balance); }
    public static void setVip(Context context, int vip) { SharedPrefsUtils.putInt(context, LOGIN, VIP, vip); }
    public static void setSex(Context context, int sex) { SharedPrefsUtils.putInt(context, LOGIN, SEX, sex); }
    /**
     * Overwrites each field with a blank value instead of removing the keys, so the getters then
     * return these stored blanks rather than their own defaults.
     */
    public static void clear(Context context) {
        setLoginId(context, "");
        setLoginName(context, "");
        setNickName(context, "");
        setPhoto(context, "");
        setPassword(context, "");
        setUsersType(context, "");
        setRequestKey(context, "");

        setBalance(context, 0);
        setVip(context, 0);
        // Sex is reset to 1, not 0. After clear, getSex returns 1, while a store that never held
        // sex reads as 0.
        setSex(context, 1);
    }
}
