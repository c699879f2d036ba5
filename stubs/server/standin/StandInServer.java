/*
 * Stand-in for the app's own API server (http://comics.example/mcMh/ and http://api.example/mcMh/, the
 * same paths on both hosts) and for WeChat's OAuth token exchange (https://api.weixin.qq.com/sns/oauth2/
 * access_token), none of which can be had here. It runs in-process on a free loopback port over the seed
 * data in stubs/data/standin/seed.json and serves the images and the APK named there under /files/.
 * Tests and the start command call start() and pointAppAtMe(). Payments are a billing stand-in: orders
 * stay unpaid until a test calls markOrderPaid. There is no SMS: getRegisterCode logs the code it issues.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    static class User {
        String id, phone, password, name, headImgUrl, loginTime;
        int sex, balance, vipFlag, autoPay;
        Set<String> owned = new HashSet<>(), shelf = new LinkedHashSet<>();
        Map<String, Chapter> reads = new LinkedHashMap<>(); // work id -> last chapter read, latest last
        List<Object> rechargeRecords = new ArrayList<>(), consumeRecords = new ArrayList<>();
    }

    static class Work {
        String id, name, author, cover, content, tagIds, updateTime;
        Integer sex;
        int isEnd, hotNumber, sales;
        List<Chapter> chapters;
        transient boolean novel;
    }

    static class Chapter {
        String id, title, text;
        int price, pages;
        boolean vip; // VIP users read it without buying
        transient Work work;
        transient int num;
    }

    static class Tag { String id, name; int type; }
    static class Comment { String workId, userName, userHeadImgUrl, content, createTime; int likeCount; }
    static class Banner { String id, workId, summaryTitle; int showPosition; }
    static class Theme { String id, title, items; Integer sex; }
    static class Recharge { String id, describeContent, discountContent; int money, balance, giveBalance, hotFlag; }
    static class Vip { String id, info; int price; }
    static class Order { String id; User user; Recharge recharge; Vip vip; boolean paid; }

    static class Seed {
        String welcome, avatar;
        List<User> users;
        List<Tag> tags;
        List<Work> novels, comics;
        List<Comment> comments;
        List<Banner> banners;
        List<Theme> themes;
        List<Recharge> recharges;
        List<Vip> vips;
    }

    private static final String LOGIN = "请先登录";
    private static final Comparator<Work> HOTTEST = (a, b) -> b.hotNumber - a.hotNumber;
    private static final Comparator<Work> NEWEST = (a, b) -> b.updateTime.compareTo(a.updateTime);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed seed;
    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, Work> works = new HashMap<>();
    private final Map<String, Chapter> chapters = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>(); // key -> user
    private final Map<String, String[]> smsTokens = new HashMap<>(); // msgToken -> {phone, code}
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code issued
    private final Map<String, String> wechatTokens = new HashMap<>(); // access_token -> openid
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private boolean updateOffered;
    private String lastOrderId;

    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StandInServer() throws IOException {
        seed = gson.fromJson(new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), UTF_8), Seed.class);
        for (Work w : seed.novels) index(w, true);
        for (Work w : seed.comics) index(w, false);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        for (Comment c : seed.comments) c.userHeadImgUrl = file(seed.avatar);
        http.createContext("/", this::handle);
        http.start();
    }

    private void index(Work w, boolean novel) {
        w.novel = novel;
        works.put(w.id, w);
        for (Chapter c : w.chapters) {
            c.work = w;
            c.num = w.chapters.indexOf(c) + 1;
            chapters.put(c.id, c);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Points the app's clients (api/RetrofitClient, com.selvenor.http.RetrofitClient, the avatar upload, WeChat) here. */
    public void pointAppAtMe() {
        System.setProperty("elroro.api.url", url() + "mcMh/");
        System.setProperty("selvenor.api.url", url() + "mcMh/");
        System.setProperty("elroro.wechat.url", url());
    }

    /** The SMS code last issued for this phone by getRegisterCode, or null. */
    public synchronized String registerCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** What the payment provider's notification would do: credits the coins or grants VIP. */
    public synchronized void markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.paid) return;
        o.paid = true;
        if (o.vip != null) {
            o.user.vipFlag = 1;
            return;
        }
        int coins = o.recharge.balance + o.recharge.giveBalance;
        o.user.balance += coins;
        o.user.rechargeRecords.add(0, map("title", o.recharge.describeContent, "money", o.recharge.money / 100, "balance", coins, "createTime", now()));
    }

    /** Makes checkVersion report a newer version. */
    public synchronized void offerUpdate() {
        updateOffered = true;
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] upload = type != null && type.startsWith("multipart/form-data") ? multipart(ex, type, p) : null;
            Object reply;
            synchronized (this) {
                reply = answer(path.startsWith("/mcMh/") ? path.substring(6) : path.substring(1), p, upload);
            }
            if (reply == null) send(ex, 404, "application/json; charset=utf-8", gson.toJson(fail("-1", "no such endpoint")).getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private Object answer(String path, Map<String, String> p, byte[] upload) {
        User u = sessions.get(p.get("key"));
        boolean nov = path.startsWith("novel");
        String idKey = nov ? "novelId" : "comicId", nodeKey = nov ? "novelNodeId" : "nodeId";
        List<Work> kind = nov ? seed.novels : seed.comics;
        switch (path) {
            case "main/getWelcomeImgUrl.app":
                return ok(file(seed.welcome));
            case "main/checkVersion.app":
                return ok(updateOffered ? "1" : "0");
            case "main/getDownloadPath.app":
                return ok(file("app.apk"));
            case "main/getRegisterCode.app": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return fail("0", "手机号格式不正确");
                if (byPhone(phone) != null) return fail("0", "该手机号已注册");
                String code = String.format("%06d", random.nextInt(1000000)), token = UUID.randomUUID().toString();
                smsTokens.put(token, new String[]{phone, code});
                smsCodes.put(phone, code);
                System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
                return ok(token);
            }
            case "main/register.app": {
                String phone = p.get("phone"), password = p.get("password");
                String[] sms = smsTokens.get(p.get("msgToken"));
                if (sms == null || !sms[0].equals(phone) || !sms[1].equals(p.get("code"))) return fail("0", "验证码错误");
                if (byPhone(phone) != null) return fail("0", "该手机号已注册");
                if (empty(password)) return fail("0", "密码不能为空");
                smsTokens.remove(p.get("msgToken"));
                newUser(phone, password);
                return ok("");
            }
            case "main/login.app": {
                User l = byPhone(p.get("phone"));
                if (l == null || l.password == null || !l.password.equals(p.get("password"))) return fail("0", "手机号或密码错误");
                return ok(logIn(l));
            }
            case "main/qq.app":
            case "main/wx.app": {
                // Sign-in services: an account is found or made by its openid, which stands in the phone's place.
                String openId = p.get("openId");
                boolean wx = path.equals("main/wx.app");
                if (empty(openId) || (wx ? !openId.equals(wechatTokens.get(p.get("accessToken"))) : empty(p.get("accessToken")))) {
                    return fail("0", "授权失败");
                }
                String account = (wx ? "wx:" : "qq:") + openId;
                User l = byPhone(account);
                return ok(logIn(l != null ? l : newUser(account, null)));
            }
            case "sns/oauth2/access_token": {
                String code = p.get("code");
                if (empty(code) || !"authorization_code".equals(p.get("grant_type"))) return map("errcode", 40029, "errmsg", "invalid code");
                // The openid is "o" plus the hex of the code's String.hashCode, so one code always
                // maps to one openid and so to one "wx:" account. WeChat's openid instead
                // identifies the user who granted the code.
                String token = UUID.randomUUID().toString(), openId = "o" + Integer.toHexString(code.hashCode());
                // Tokens stored here never lapse while the server runs, although the reply gives
                // expires_in 7200 as WeChat's does.
                wechatTokens.put(token, openId);
                // The refresh_token is a fresh random UUID that nothing here accepts: a request to
                // WeChat's refresh path matches no case and gets the 404 reply.
                return map("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString(), "openid", openId, "scope", "snsapi_userinfo");
            }
            case "banner/select/getBanner.app": {
                List<Object> l = new ArrayList<>();
                for (Banner b : seed.banners) {
                    Work w = works.get(b.workId);
                    if (b.showPosition == num(p, "showPosition", 0)) {
                        l.add(map("id", b.id, "showPosition", b.showPosition, w.novel ? "novelId" : "comicId", w.id, "imgUrl", file("banner.png"),
                                "summaryTitle", b.summaryTitle, "summaryContent", w.content, "type", w.novel ? 1 : 2, "status", 1));
                    }
                }
                return ok(l);
            }
            case "theme/select/getTheme.app": {
                boolean novels = num(p, "isNovel", 1) == 1;
                List<Object> l = new ArrayList<>();
                for (Theme t : seed.themes) {
                    String[] ids = t.items.split(",");
                    if (works.get(ids[0]).novel != novels || !Objects.equals(t.sex == null ? null : t.sex.toString(), p.get("sex"))) continue;
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < ids.length; i++) {
                        Work w = works.get(ids[i]);
                        items.add(novels ? map("id", map("novelId", w.id, "themeId", t.id), "mcNovel", brief(w), "tags", tags(w))
                                : map("id", map("bannerId", t.id + "-" + i, "themeId", t.id), "mcBanner", map("id", t.id + "-" + i, "comicId", w.id,
                                "imgUrl", file(w.cover), "summaryTitle", w.name, "summaryContent", w.content, "type", 2)));
                    }
                    l.add(map("id", t.id, "title", t.title, "type", novels ? 1 : 2, novels ? "mcNovelThemeMappings" : "mcBannerThemeMappings", items));
                }
                return ok(l);
            }
            case "tag/select/getTags.app": {
                List<Object> l = new ArrayList<>();
                for (Tag t : seed.tags) if (t.type == num(p, "type", 0)) l.add(map("id", t.id, "name", t.name));
                return ok(l);
            }
            case "novel/select/getById.app":
            case "comic/select/getById.app": {
                Work w = works.get(p.get(idKey));
                return w == null || w.novel != nov ? fail("0", "作品不存在") : ok(brief(w));
            }
            case "novel/select/getNovelNode.app":
            case "comic/select/getNode.app": {
                Work w = works.get(p.get(idKey));
                if (w == null || w.novel != nov) return fail("0", "作品不存在");
                List<Object> l = new ArrayList<>();
                for (Chapter c : w.chapters) {
                    l.add(map("id", c.id, "title", c.title, "num", c.num, "price", c.price, "authFlag", canRead(u, c) ? 1 : 0, "createTime", w.updateTime));
                }
                if (num(p, "order", 0) == 1) Collections.reverse(l);
                return ok(page(l, p));
            }
            case "novel/select/getNodeDetails.app":
            case "novel/select/getTextByNode.app":
            case "comic/select/getImgByNode.app": {
                Chapter c = chapters.get(p.get(nodeKey));
                if (c == null || c.work.novel != nov) return fail("0", "章节不存在");
                if (path.endsWith("getNodeDetails.app")) return ok(map("id", c.id, "novelId", c.work.id, "title", c.title, "num", c.num, "price", c.price));
                if (!canRead(u, c)) return u == null ? fail("-5", LOGIN) : c.vip ? fail("-6", "开通VIP或购买后阅读") : fail("-7", "购买后阅读");
                if (nov) return ok(map("id", c.id, "novelNodeId", c.id, "num", c.num, "text", c.text, "uid", 0));
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < c.pages; i++) {
                    String f = "page" + (i % 2 + 1) + ".png";
                    ByteBuffer png = ByteBuffer.wrap(bytes(f)); // PNG header: width and height at bytes 16 and 20
                    l.add(map("path", file(f), "width", png.getInt(16), "height", png.getInt(20)));
                }
                return ok(page(l, p));
            }
            case "novel/select/getByRadom.app":
            case "comic/select/getByRadom.app": {
                List<Object> l = briefs(kind);
                Collections.shuffle(l, random);
                return ok(page(l, p));
            }
            case "novel/select/getByPage.app":
            case "comic/select/getByPage.app": {
                // Search by name (q), or filter by tag, sex and sort (model 0 popular, 1 latest).
                String q = p.get("q"), tag = p.get("tagId"), sex = p.get("sexFlag");
                List<Work> l = new ArrayList<>();
                for (Work w : kind) {
                    if ((q == null || w.name.contains(q)) && (empty(tag) || Arrays.asList(w.tagIds.split(",")).contains(tag))
                            && (sex == null || sex.equals(String.valueOf(w.sex)))) l.add(w);
                }
                l.sort(num(p, "model", 0) == 1 ? NEWEST : HOTTEST);
                return ok(page(briefs(l), p));
            }
            case "novel/select/getNovelByRanking.app":
            case "comic/select/getComicByRanking.app": {
                // model 0 popularity, 1 new, 2 sales, 3 finished
                int model = num(p, "model", 0);
                List<Work> l = new ArrayList<>();
                for (Work w : kind) if (model != 3 || w.isEnd == 1) l.add(w);
                l.sort(model == 1 ? NEWEST : model == 2 ? (a, b) -> b.sales - a.sales : HOTTEST);
                return ok(page(briefs(l), p));
            }
            case "vip/select/getVIP.app":
                return ok(seed.vips);
            case "recharge/select/getByPage.app":
                return ok(page(seed.recharges, p));
            case "comment/select/getCommentByPage.app": {
                String id = empty(p.get("novelId")) ? p.get("comicId") : p.get("novelId");
                List<Comment> l = new ArrayList<>();
                for (Comment c : seed.comments) if (c.workId.equals(id)) l.add(c);
                // model 1 newest first, otherwise most liked first
                l.sort(num(p, "model", 1) == 1 ? (a, b) -> b.createTime.compareTo(a.createTime) : (a, b) -> b.likeCount - a.likeCount);
                return ok(page(l, p));
            }
        }
        if (u == null) return path.endsWith(".app") ? fail("-5", LOGIN) : null; // the rest needs a logged-in key
        switch (path) {
            case "main/loginOut.app":
                sessions.remove(p.get("key"));
                return ok("");
            case "main/add/feedback.app":
                if (empty(p.get("content"))) return fail("0", "反馈内容不能为空");
                feedback.add(p.get("content"));
                return ok("");
            case "user/select/getMyDetails.app":
                return ok(map("id", u.id, "name", u.name, "headImgUrl", u.headImgUrl != null ? u.headImgUrl : file(seed.avatar), "sex", u.sex,
                        "vipFlag", u.vipFlag, "balance", u.balance, "autoPay", u.autoPay, "loginTime", u.loginTime, "uid", 0));
            case "user/modify/userInfo.app":
                if (upload != null) { // the multipart avatar upload
                    String f = "avatar-" + u.id + "-" + (uploads.size() + 1) + ".png";
                    uploads.put(f, upload);
                    u.headImgUrl = file(f);
                    return ok(map("id", u.id, "name", u.name, "headImgUrl", u.headImgUrl));
                }
                if (p.get("name") != null) u.name = p.get("name");
                u.sex = num(p, "sex", u.sex);
                return ok("");
            case "user/select/getBalanceInRecordByPage.app":
                return ok(page(u.rechargeRecords, p));
            case "user/select/getBalanceOutRecordByPage.app":
                return ok(page(u.consumeRecords, p));
            case "comment/add/comment.app": {
                String id = empty(p.get("novelId")) ? p.get("comicId") : p.get("novelId");
                if (!works.containsKey(id)) return fail("0", "作品不存在");
                if (empty(p.get("content"))) return fail("0", "评论内容不能为空");
                Comment c = new Comment();
                c.workId = id;
                c.userName = u.name;
                c.userHeadImgUrl = u.headImgUrl != null ? u.headImgUrl : file(seed.avatar);
                c.content = p.get("content");
                c.createTime = now();
                seed.comments.add(c);
                return ok("");
            }
            case "novel/select/checkNovel.app":
                return ok(map("collection", u.shelf.contains(p.get(idKey)) ? 1 : 0, "likeCount", 0));
            case "collection/select/checkCollection.app":
                return ok(u.shelf.contains(p.get(idKey)) ? "1" : "0");
            case "novelCollection/add/collection.app":
            case "collection/add/collection.app": { // toggles: "1" now on the shelf, "0" taken off
                Work w = works.get(p.get(idKey));
                if (w == null || w.novel != nov) return fail("0", "作品不存在");
                if (!u.shelf.remove(w.id)) u.shelf.add(w.id);
                return ok(u.shelf.contains(w.id) ? "1" : "0");
            }
            case "novelCollection/select/getCollectionByPage.app":
            case "collection/select/getCollectionByPage.app": {
                List<Work> l = new ArrayList<>();
                for (String id : u.shelf) if (works.get(id).novel == nov) l.add(0, works.get(id));
                return ok(page(briefs(l), p));
            }
            case "novelCollection/delete/collection.app":
            case "collection/delete/collection.app":
                u.shelf.removeAll(Arrays.asList(String.valueOf(p.get(idKey + "s")).split(",")));
                return ok("");
            case "novel/add/seeRecord.app":
            case "comic/add/seeRecord.app": {
                Chapter c = chapters.get(p.get(nodeKey));
                if (c == null || c.work.novel != nov) return fail("0", "章节不存在");
                u.reads.remove(c.work.id);
                u.reads.put(c.work.id, c);
                return ok("");
            }
            case "novel/select/getBySeeRecord.app":
            case "comic/select/getBySeeRecord.app": { // latest first; one work when its id is given
                List<Object> l = new ArrayList<>();
                for (Chapter c : u.reads.values()) {
                    if (c.work.novel != nov || !empty(p.get(idKey)) && !c.work.id.equals(p.get(idKey))) continue;
                    Map<String, Object> m = brief(c.work);
                    m.putAll(map("nodeId", c.id, "nodeNum", c.num, "nodetitle", c.title));
                    l.add(0, m);
                }
                return ok(page(l, p));
            }
            case "novel/delete/seeRecord.app":
            case "comic/delete/seeRecord.app":
                u.reads.keySet().removeAll(Arrays.asList(String.valueOf(p.get(idKey + "s")).split(",")));
                return ok("");
            case "novel/add/payNode.app":
            case "comic/add/payNode.app": {
                Chapter c = chapters.get(p.get(nodeKey));
                if (c == null || c.work.novel != nov) return fail("0", "章节不存在");
                u.autoPay = num(p, "autoPay", u.autoPay);
                if (canRead(u, c)) return ok("");
                if (u.balance < c.price) return fail("-7", "余额不足，请充值后购买");
                u.balance -= c.price;
                u.owned.add(c.id);
                c.work.sales++;
                u.consumeRecords.add(0, map("title", "购买《" + c.work.name + "》" + c.title, "balance", c.price, "createTime", now()));
                return ok("");
            }
            case "order/add/wxPayRecharge.app":
            case "order/add/aliPayRecharge.app":
            case "order/add/wxPayVIP.app":
            case "order/add/aliPayVIP.app": {
                Order o = new Order();
                o.user = u;
                for (Recharge r : seed.recharges) if (r.id.equals(p.get("rechargeId"))) o.recharge = r;
                for (Vip v : seed.vips) if (v.id.equals(p.get("vipId")) || "-1".equals(p.get("vipId")) && o.vip == null) o.vip = v; // "-1": the first package
                if (o.recharge == null && o.vip == null) return fail("0", "商品不存在");
                o.id = "o" + (orders.size() + 1);
                orders.put(o.id, o);
                lastOrderId = o.id;
                int fen = o.vip != null ? o.vip.price : o.recharge.money;
                String nonce = UUID.randomUUID().toString().substring(0, 8), stamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The sign is the hex of String.hashCode over the order id, the amount in fen, the
                // nonce and the timestamp. It is not the merchant-key signature that WeChat Pay
                // and Alipay verify.
                String sign = Integer.toHexString((o.id + fen + nonce + stamp).hashCode());
                // The partnerid is the fixed "standin" and the prepayid is this server's own order
                // id, not values issued by WeChat Pay.
                if (path.contains("wxPay")) {
                    return ok(map("partnerid", "standin", "prepayid", o.id, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp, "sign", sign));
                }
                // Unlike a real Alipay order string, the info carries only out_trade_no,
                // total_amount, subject and sign, with no app_id or biz_content.
                return ok(map("info", "out_trade_no=" + o.id + "&total_amount=" + String.format("%d.%02d", fen / 100, fen % 100)
                        + "&subject=" + (o.vip != null ? o.vip.info : o.recharge.describeContent) + "&sign=" + sign));
            }
        }
        return null;
    }

    private static boolean canRead(User u, Chapter c) {
        return c.price == 0 || u != null && (u.owned.contains(c.id) || c.vip && u.vipFlag == 1);
    }

    private User byPhone(String phone) {
        for (User u : seed.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User newUser(String phone, String password) {
        User u = new User();
        u.id = "u" + (seed.users.size() + 1);
        u.phone = phone;
        u.password = password;
        u.name = "书友" + phone.substring(phone.length() - 4);
        u.sex = 1;
        seed.users.add(u);
        return u;
    }

    private String logIn(User u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, u);
        u.loginTime = now();
        return key;
    }

    private String tags(Work w) {
        StringBuilder s = new StringBuilder();
        for (Tag t : seed.tags) if (Arrays.asList(w.tagIds.split(",")).contains(t.id)) s.append(s.length() > 0 ? "," : "").append(t.name);
        return s.toString();
    }

    private Map<String, Object> brief(Work w) {
        Chapter last = w.chapters.get(w.chapters.size() - 1);
        return map("id", w.id, "name", w.name, "author", w.author, "coverPath", file(w.cover), "coverPath2", file(w.cover), "content", w.content,
                "tags", tags(w), "hotNumber", w.hotNumber, "isEnd", w.isEnd, "updateCount", w.chapters.size(), "updateTime", w.updateTime,
                w.novel ? "newNovelNodeId" : "newNodeId", last.id, "newNodeTitle", last.title, "sumGiftMoney", 0);
    }

    private List<Object> briefs(List<Work> l) {
        List<Object> out = new ArrayList<>();
        for (Work w : l) out.add(brief(w));
        return out;
    }

    private String file(String name) {
        return url() + "files/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (this) {
            b = uploads.containsKey(name) ? uploads.get(name) : bytes(name);
        }
        if (b == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        int from = 0; // the APK download resumes with "Range: bytes=<n>-"
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) from = Math.min(b.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
        if (from > 0) ex.getResponseHeaders().set("Content-Range", from < b.length ? "bytes " + from + "-" + (b.length - 1) + "/" + b.length : "bytes */" + b.length);
        send(ex, from == 0 ? 200 : from < b.length ? 206 : 416, name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", Arrays.copyOfRange(b, from, b.length));
    }

    private static byte[] bytes(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Puts the form fields into p and returns the "hreadImg" file part, if any. */
    private static byte[] multipart(HttpExchange ex, String type, Map<String, String> p) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), ISO_8859_1);
        byte[] file = null;
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            String value = part.substring(split + 4, part.length() - 2);
            if (name.group(1).equals("hreadImg")) file = value.getBytes(ISO_8859_1);
            else p.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
        return file;
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (query == null) return p;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int size = num(p, "pageSize", l.size()), from = num(p, "currentPage", 0) * size;
        return from >= l.size() ? new ArrayList<T>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static int num(Map<String, String> p, String name, int otherwise) {
        return empty(p.get(name)) ? otherwise : Integer.parseInt(p.get(name));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", "1", "erroMsg", "", "data", data);
    }

    private static Map<String, Object> fail(String code, String message) {
        return map("code", code, "erroMsg", message); // no data: the beans' data types differ
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
