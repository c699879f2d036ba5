/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs a relative path and
 * its query parameters with the bean type Gson parses the reply into. Each returns an RxJava
 * Observable, so no request is made until something subscribes. Every argument travels as a URL
 * query parameter, even on the POST calls, and no method sends a request body. Retrofit leaves out
 * a query parameter whose value is null, so boxed Integer parameters such as sex, autoPay and
 * version can be omitted by passing null.
 */
package elroro.guangyinghuyu.mm.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.bean.CartoonImgBean;
import elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.CheckNovelBean;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.NovelContentBean;
import elroro.guangyinghuyu.mm.bean.NovelListDetailsBean;
import elroro.guangyinghuyu.mm.bean.NovelTextBean;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.bean.RegisterBean;
import elroro.guangyinghuyu.mm.bean.SearchBean;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.bean.ThemeBean;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatAuthBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;

/**
 * Only getWechatAccessToken uses GET; every other method is a POST. Paths are relative, so the
 * host a call reaches depends on which Retrofit instance created the proxy. Some paths serve two
 * methods: novel/select/getByPage.app backs searchNovels (keyword q) and getNovelsByPage (sexFlag,
 * model, tagId), and theme/select/getTheme.app backs getNovelThemes and getThemes with the same
 * parameters but different result beans. Null String ids are dropped too, so addComment(null, "7",
 * "hi") sends only comicId=7 and content=hi. Batch deletes send all their ids in the one novelIds
 * or comicIds parameter.
 */
public interface ApiService {

    //获取横幅
    @POST("banner/select/getBanner.app")
    Observable<BannerBean> getBanner(@Query("showPosition") int showPosition);

    //根据id获取征文详细
    @POST("novel/select/getById.app")
    Observable<NovelListDetailsBean> getNovelDetails(@Query("novelId") String id);

    //根据Id获取漫画详情
    @POST("comic/select/getById.app")
    Observable<CartoonListDetailsBean> getComicDetails(@Query("comicId") String comicId);

    //根据小说ID获取章节
    @POST("novel/select/getNovelNode.app")
    Observable<CatalogNovelBean> getNovelCatalog(@Query("novelId") String novelId, @Query("order") int order, @Query("currentPage") int currentPage,
                                        @Query("pageSize") int pageSize);

    //根据漫画ID获取章节
    @POST("comic/select/getNode.app")
    Observable<CatalogBean> getComicCatalog(@Query("comicId") String comicId, @Query("order") int order, @Query("detailsFlag") int detailsFlag);

    //授权登录，获取accessToken
    @GET("sns/oauth2/access_token")
    Observable<WechatAuthBean> getWechatAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code,
                                           @Query("grant_type") String grantType);

    //登录（微信）
    @POST("main/wx.app")
    Observable<LoginBean> loginWechat(@Query("accessToken") String accessToken, @Query("openId") String openId, @Query("channelId") String channelId);

    //登录（QQ）
    @POST("main/qq.app")
    Observable<LoginBean> loginQq(@Query("accessToken") String accessToken, @Query("openId") String openId, @Query("oauthConsumerKey") String oauthConsumerKey,
                         @Query("channelId") String channelId);

    //登录（手机号）
    @POST("main/login.app")
    Observable<LoginBean> login(@Query("phone") String phone, @Query("password") String password);

    //注册
    @POST("main/register.app")
    Observable<RegisterBean> register(@Query("phone") String phone, @Query("code") String code, @Query("password") String password,
                             @Query("msgToken") String msgToken, @Query("channelId") String channelId);

    //退出
    @POST("main/loginOut.app")
    Observable<BaseBean> logout();

    //小说阅读记录
    @POST("novel/select/getBySeeRecord.app")
    Observable<HistoryBean> getNovelHistory(@Query("detailsFlag") int detailsFlag, @Query("novelId") String novelId, @Query("currentPage") int currentPage,
                                   @Query("pageSize") int pageSize);

    //漫画阅读记录
    @POST("comic/select/getBySeeRecord.app")
    Observable<HistoryBean> getComicHistory(@Query("detailsFlag") int detailsFlag, @Query("comicId") String comicId, @Query("currentPage") int currentPage,
                                   @Query("pageSize") int pageSize);

    //小说阅读记录批量删除
    @POST("novel/delete/seeRecord.app")
    Observable<BaseBean> deleteNovelSeeRecords(@Query("novelIds") String novelId);

    //漫画阅读记录批量删除
    @POST("comic/delete/seeRecord.app")
    Observable<BaseBean> deleteComicSeeRecords(@Query("comicIds") String comicId);

    //随机获取小说
    @POST("novel/select/getByRadom.app")
    Observable<RandomNovelBean> getRandomNovels(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //随机获取漫画
    @POST("comic/select/getByRadom.app")
    Observable<RandomCartoonBean> getRandomComics(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //小说检索
    @POST("novel/select/getByPage.app")
    Observable<SearchBean> searchNovels(@Query("detailsFlag") int detailsFlag, @Query("q") String q, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //漫画检索
    @POST("comic/select/getByPage.app")
    Observable<SearchBean> searchComics(@Query("detailsFlag") int detailsFlag, @Query("q") String q, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //主题获取——小说
    @POST("theme/select/getTheme.app")
    Observable<ThemNovelBean> getNovelThemes(@Query("status") int status, @Query("sex") Integer sex, @Query("isNovel") int isNovel, @Query("isChoice") int isChoice);

    //主题获取——漫画
    @POST("theme/select/getTheme.app")
    Observable<ThemeBean> getThemes(@Query("status") int status, @Query("sex") Integer sex, @Query("isNovel") int isNovel, @Query("isChoice") int isChoice);

    //所有tag
    @POST("tag/select/getTags.app")
    Observable<TagBean> getTags(@Query("type") int type);

    //小说排行榜
    @POST("novel/select/getNovelByRanking.app")
    Observable<RankingListBean> getNovelRanking(@Query("detailsFlag") int detailsFlag, @Query("model") int model, @Query("currentPage") int currentPage,
                                       @Query("pageSize") int pageSize);

    //漫画排行榜
    @POST("comic/select/getComicByRanking.app")
    Observable<RankingListBean> getComicRanking(@Query("detailsFlag") int detailsFlag, @Query("model") int model, @Query("currentPage") int currentPage,
                                       @Query("pageSize") int pageSize);

    //小说分类筛选
    @POST("novel/select/getByPage.app")
    Observable<ClassifyBean> getNovelsByPage(@Query("detailsFlag") int detailsFlag, @Query("sexFlag") int sexFlag, @Query("model") int model
            , @Query("tagId") String tagId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //漫画分类筛选
    @POST("comic/select/getByPage.app")
    Observable<ClassifyBean> getComicsByPage(@Query("detailsFlag") int detailsFlag, @Query("model") int model
            , @Query("tagId") String tagId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取VIP
    @POST("vip/select/getVIP.app")
    Observable<VIPBean> getVip();

    //用户获取接口
    @POST("user/select/getMyDetails.app")
    Observable<UserInfoBean> getUserInfo();

    //修改用户信息
    @POST("user/modify/userInfo.app")
    Observable<BaseBean> updateUserInfo(@Query("name") String name, @Query("sex") Integer sex);

    //获取充值记录
    @POST("user/select/getBalanceInRecordByPage.app")
    Observable<RechargeRecordBean> getRechargeRecords(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取消费记录
    @POST("user/select/getBalanceOutRecordByPage.app")
    Observable<ConsumeRecordBean> getConsumeRecords(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //意见反馈
    @POST("main/add/feedback.app")
    Observable<BaseBean> submitFeedback(@Query("content") String content);

    //根据章节获取漫画图片
    @POST("comic/select/getImgByNode.app")
    Observable<CartoonImgBean> getComicImages(@Query("nodeId") String id, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //根据章节获取小说文本
    @POST("novel/select/getTextByNode.app")
    Observable<NovelTextBean> getNovelText(@Query("novelNodeId") String novelNodeId);

    //小说章节内容
    @POST("novel/select/getNodeDetails.app")
    Observable<NovelContentBean> getNovelContent(@Query("novelNodeId") String id);

    //获取充值金额
    @POST("recharge/select/getByPage.app")
    Observable<RechargeBean> getRecharges(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //检测小说是否重复收藏
    @POST("novel/select/checkNovel.app")
    Observable<CheckNovelBean> checkNovel(@Query("novelId") String novelId);

    //检测漫画是否重复收藏
    @POST("collection/select/checkCollection.app")
    Observable<LoginBean> checkComicCollection(@Query("comicId") String comicId);

    //添加小说阅读记录
    @POST("novel/add/seeRecord.app")
    Observable<BaseBean> addNovelSeeRecord(@Query("novelNodeId") String novelNodeId);

    //添加漫画阅读记录
    @POST("comic/add/seeRecord.app")
    Observable<BaseBean> addComicSeeRecord(@Query("nodeId") String nodeId);

    //消费添加
    //小说章节消费
    @POST("novel/add/payNode.app")
    Observable<BaseBean> payNovelNode(@Query("novelNodeId") String novelNodeId, @Query("autoPay") Integer autoPay);

    //漫画章节消费
    @POST("comic/add/payNode.app")
    Observable<BaseBean> payComicNode(@Query("nodeId") String nodeId, @Query("autoPay") Integer autoPay);

    //添加评论
    @POST("comment/add/comment.app")
    Observable<BaseBean> addComment(@Query("novelId") String novelId, @Query("comicId") String comicId, @Query("content") String content);

    //评论获取
    @POST("comment/select/getCommentByPage.app")
    Observable<CommentBean> getComments(@Query("novelId") String novelId, @Query("comicId") String comicId, @Query("model") int model,
                               @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取下载路径
    @POST("main/getDownloadPath.app")
    Observable<LoginBean> getDownloadPath(@Query("version") Integer version);

    //获取注册码
    @POST("main/getRegisterCode.app")
    Observable<LoginBean> getRegisterCode(@Query("phone") String phone);

    //获取开机图
    @POST("main/getWelcomeImgUrl.app")
    Observable<LoginBean> getWelcomeImage();

    //获取小说收藏记录
    @POST("novelCollection/select/getCollectionByPage.app")
    Observable<BookBean> getNovelCollections(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取漫画收藏记录
    @POST("collection/select/getCollectionByPage.app")
    Observable<BookBean> getComicCollections(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //添加小说收藏记录
    @POST("novelCollection/add/collection.app")
    Observable<LoginBean> addNovelCollection(@Query("novelId") String novelId);

    //添加漫画收藏记录
    @POST("collection/add/collection.app")
    Observable<LoginBean> addComicCollection(@Query("comicId") String comicId);

    //小说收藏记录批量删除
    @POST("novelCollection/delete/collection.app")
    Observable<BaseBean> deleteNovelCollections(@Query("novelIds") String novelIds);

    //漫画收藏记录批量删除
    @POST("collection/delete/collection.app")
    Observable<BaseBean> deleteComicCollections(@Query("comicIds") String comicIds);

    //充值微信
    @POST("order/add/wxPayRecharge.app")
    Observable<WechatRechargeBean> payWechatRecharge(@Query("rechargeId") String rechargeId);

    //微信充值vip
    @POST("order/add/wxPayVIP.app")
    Observable<WechatRechargeBean> payWechatVip(@Query("vipId") String vipId);

    //充值支付宝
    @POST("order/add/aliPayRecharge.app")
    Observable<ZhifubaoRachargeBean> payAlipayRecharge(@Query("rechargeId") String rechargeId);

    //充值支付宝vip
    @POST("order/add/aliPayVIP.app")
    Observable<ZhifubaoRachargeBean> payAlipayVip(@Query("vipId") String vipId);

    //检查版本
    @POST("main/checkVersion.app")
    Observable<LoginBean> checkVersion();
}
