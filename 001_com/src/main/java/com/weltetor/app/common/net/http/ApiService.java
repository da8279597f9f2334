/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method describes one request
 * through annotations: the HTTP method and relative path, any static headers, and how each
 * argument becomes a header, query or path value, form field, multipart part or JSON body. Every
 * method except downloadFile returns an RxJava Observable of BaseResponse around the decoded
 * payload, while downloadFile yields the raw ResponseBody. Several reward, like, history and
 * withdrawal calls take timestamp and sign strings, which the caller computes and this interface
 * only copies into request headers. Retrofit sends a request only when the returned Observable is
 * subscribed, and each new subscription performs its own network call.
 */
package com.weltetor.app.common.net.http;

import com.weltetor.app.common.net.bean.AboutListBack;
import com.weltetor.app.common.net.bean.AdEcpmInfo;
import com.weltetor.app.common.net.bean.AgentWithdrawalConfig;
import com.weltetor.app.common.net.bean.BalanceBean;
import com.weltetor.app.common.net.bean.BalanceDetailBean;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BasePageBean2;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.BaseSearchBean;
import com.weltetor.app.common.net.bean.BindBean;
import com.weltetor.app.common.net.bean.BuyBodyBean;
import com.weltetor.app.common.net.bean.ChargeListBack;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.CheckTypePageBean;
import com.weltetor.app.common.net.bean.CoinPriceBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.DouyinAuthBean;
import com.weltetor.app.common.net.bean.FeedBackBody;
import com.weltetor.app.common.net.bean.HelpBack;
import com.weltetor.app.common.net.bean.HotHintBack;
import com.weltetor.app.common.net.bean.HotRankBack;
import com.weltetor.app.common.net.bean.HotSearchBack;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.InvitateTotalBean;
import com.weltetor.app.common.net.bean.InviteDetailBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.OpenVipBean;
import com.weltetor.app.common.net.bean.PageConfigBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PosterManage;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.ProtocolBack;
import com.weltetor.app.common.net.bean.RankListBack;
import com.weltetor.app.common.net.bean.RankPageBean;
import com.weltetor.app.common.net.bean.RecommendBannerBack;
import com.weltetor.app.common.net.bean.RecommendListBack;
import com.weltetor.app.common.net.bean.RecommendTypeBack;
import com.weltetor.app.common.net.bean.SearchRecordBean;
import com.weltetor.app.common.net.bean.SearchTipsBack;
import com.weltetor.app.common.net.bean.SignListBack;
import com.weltetor.app.common.net.bean.SourceBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.TeamLeveBean;
import com.weltetor.app.common.net.bean.TeamStatisticBean;
import com.weltetor.app.common.net.bean.TokenBack;
import com.weltetor.app.common.net.bean.TokenBean;
import com.weltetor.app.common.net.bean.TrueUrlRequestBean;
import com.weltetor.app.common.net.bean.UpdateUserInfoBean;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VersionBack;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoDetailRecommendBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.VideoSearch;
import com.weltetor.app.common.net.bean.VipListBack;
import com.weltetor.app.common.net.bean.VisitorBack;
import com.weltetor.app.common.net.bean.WatchAdRequestBean;
import com.weltetor.app.common.net.bean.WatchRecordBack;
import com.weltetor.app.common.net.bean.WatchRecordRequestBean;
import com.weltetor.app.common.net.bean.WelfareBean;
import com.weltetor.app.common.net.bean.WithdrawalConfig;
import com.weltetor.app.common.net.bean.XJAuthBean;
import com.weltetor.app.common.net.bean.XJAuthOV;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. Every relative path below
 * resolves against the base URL of the Retrofit instance that creates it, so no method here names
 * a host; only downloadFile can reach another host, through its Url parameter.
 */
public interface ApiService {

    /**
     * The Url parameter replaces the base URL, so fileUrl may be absolute and point at any host.
     * Streaming stops Retrofit from reading the whole body into memory, so the subscriber can copy
     * it to storage chunk by chunk. A Range value such as bytes=1024- asks the server to resume
     * from that offset; a server that honors it answers with status 206 and only the remaining
     * bytes.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String fileUrl);

    /**
     * 用户注册
     *
     * @return
     */
    @Headers("Cache-Control:no-store")
    @POST("v1/app/user/register")
    Observable<BaseResponse<String>> register(@Body BaseRequestBean requestBean);

    /**
     * 用户登录
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("login")
    Observable<BaseResponse<String>> login(@Body BaseRequestBean requestBean);

    /**
     * wx1登入
     * @return
     */
    @GET("auth/wxlogin")
    Observable<BaseResponse<String>> wxLogin(@Header("recommend") String recommend,@QueryMap Map<String,String> paramsMap);

    /**
     * wx2登入
     * @return
     */
    @FormUrlEncoded
    @POST("auth/wxBingLogin")
    Observable<BaseResponse<String>>wxBingLogin(@FieldMap Map<String, String> paramsMap);

    /**
     * 视频搜索
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/search/searchMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> search(@Body BaseSearchBean requestBean);
    /*   获取船山鉴视频ID   */
    @GET("v1/app/search/searchcsj")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<VideoSearch>> searchCsj(@Query("id")int id);
    /**
     * 视频历史记录列表
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/page")
    Observable<BaseResponse<ListBack<VideoBack>>> historyList(@Body BasePageBean requestBean);

    /**
     * 获取平台配置
     *
     * @return
     */
    @POST("v1/app/platform/getPlatform")
    Observable<BaseResponse<PlatFormBack>> getPlatform();

    /**
     * 推荐---类型接口
     *
     * @return
     */
    @POST("v1/app/index/columnPage")
    Observable<BaseResponse<List<RecommendTypeBack>>> recommendType();

    /**
     * 推荐---轮播图
     */
    @POST("v1/app/index/bannerPage")
    Observable<BaseResponse<List<RecommendBannerBack>>> recommendBanner();

    /**
     * 推荐---推荐列表
     *
     * @return
     */
    @POST("v1/app/recommend/recommendList")
    Observable<BaseResponse<List<RecommendListBack>>> recommendList();

    /**
     * 推荐---子分类
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/recommend/recommendSubList")
    Observable<BaseResponse<ListBack<VideoBack>>> recommendSubList(@Body BasePageBean2 requestBean);

    /**
     * 推荐---热播榜单列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/index/hotRankList")
    Observable<BaseResponse<ListBack<RankListBack>>> recommendTypeList(@Body RankPageBean requestBean);

    /**
     * 视频详情
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDetails")
    Observable<BaseResponse<VideoDetailBack>> videoDetail(@Body DetailBodyBean movieId);

    /**
     * 用户收藏
     *
     * @return
     */

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/collectMovie")
    Observable<BaseResponse> collectMovie(@Header("timestamp") String timestamp, @Header("sign") String sign, @Body KeyBean uuid);

    /**
     * 历史记录中删除
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/del")
    Observable<BaseResponse> deleteHistory(@Body int[] body);

    /**
     * 收藏列表 、点赞数据    删除
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/del")
    Observable<BaseResponse> deleteCollect(@Body int[] body);

    /**
     * Like deleteHistory and deleteCollect, the int array is serialized as a bare JSON array of
     * ids, e.g. [3,7], not wrapped in an object, and the reply is an untyped BaseResponse.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/del")
    Observable<BaseResponse> deleteThumbsUp(@Body int[] body);

    /**
     * 点赞列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/page")
    Observable<BaseResponse<ListBack<VideoBack>>> thumbsUpList(@Body BasePageBean pageBean);

    /**
     * 点赞视频
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/praiseMovie")
    Observable<BaseResponse<Boolean>> doPraise(@Header("timestamp") String timestamp, @Header("sign") String sign, @Body KeyBean uuid);

    /**
     * 提交浏览记录
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/historyMovie")
    Observable<BaseResponse> commitHistotyMovie(@Header("timestamp") String timestamp, @Header("sign") String sign, @Body KeyBean uuid);

    /**
     * 获取奇珍预告数据   每日签到的奖励数据
     *
     * @return
     */
    @POST("v1/app/welfare/list")
    Observable<BaseResponse<ArrayList<WelfareBean>>> getWelfareList();

    /**
     * 领取奇珍预告奖励
     *
     * @param watchAdRequestBean
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/ad/collectUserAd")
    Observable<BaseResponse<String>> watchAd(@Body WatchAdRequestBean watchAdRequestBean);

    /**
     * 签到
     *
     * @return
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse<String>> sign(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /**
     * 签到详细信息
     *
     * @return
     */
    @POST("v1/app/welfare/signDetails")
    Observable<BaseResponse<List<SignListBack>>> signDetails();

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("v1/app/user/userInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 支付列表
     *
     * @return
     */
    @POST("v1/app/vip/payList")
    Observable<BaseResponse<String[]>> payList();

    /**
     * 开通会员
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/activateVip")
    Observable<BaseResponse<String>> vipOpen(@Body OpenVipBean openVipBean);

    /**
     * 会员基本信息
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/page")
    Observable<BaseResponse<ListBack<VipListBack>>> vipPage(@Body BasePageBean openVipBean);

    /**
     * 会员详情
     */
    @POST("v1/app/vip/get/{id}")
    Observable<BaseResponse> memberInfo(@Path("id") int id);

    /**
     * 购买剧集
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/buyEpisode")
    Observable<BaseResponse<String>> buyEpisode(@Body BuyBodyBean buyBodyBean);

    /**
     * 热播
     *
     * @return
     */
    @POST("v1/app/index/hotRank")
    Observable<BaseResponse<List<HotRankBack>>> recommendHot();

    /**
     * 获取ip
     * @return
     */
    @GET("v1/app/help/getIp")
    Observable<BaseResponse<String>> getIp();

    /**
     * Posts with no body, headers or parameters, so the request identifies the user only through
     * whatever the shared HTTP client adds. The raw BaseResponse means any data in the reply is
     * not decoded into a specific bean.
     */
    @POST("auth/logOut")
    Observable<BaseResponse> logOut();

    /**
     * Sends the same empty POST as logOut, but to a different path with no auth prefix. The reply
     * is likewise an untyped BaseResponse.
     */
    @POST("logOutUser")
    Observable<BaseResponse> logOutUser();

    /**
     * Takes no input and decodes the payload straight into an ArrayList of PageConfigBean, so
     * callers get a mutable list without copying.
     */
    @POST("v1/app/interface/page")
    Observable<BaseResponse<ArrayList<PageConfigBean>>> getPageConfig();

    /**
     * 版本升级
     */
    @GET("v1/app/version/get")
    Observable<BaseResponse<VersionBack>> getVersion(@QueryMap Map<String,String> map);

    /**
     * 关于  协议 隐私政策列表
     */
    @POST("v1/app/essay/list")
    Observable<BaseResponse<List<AboutListBack>>> getAboutList();

    /**
     * 关于  协议 隐私政策列表
     */
    @POST("v1/app/essay/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getEssayList();

    /**
     * 关于  隐私政策
     */
    @GET("v1/app/essay/get")
    Observable<BaseResponse<ProtocolBack>> getArticel(@QueryMap Map<String, String> map);

    /**
     * The payload is a boxed Boolean. If the server leaves it out, it decodes as null, and
     * unboxing it directly into a boolean would throw NullPointerException.
     */
    @GET("v1/app/log/config/get")
    Observable<BaseResponse<Boolean>> getLogConfig();

    /**
     * The Part annotation carries no name because a MultipartBody.Part already holds its own
     * form-data name and file name. The caller sets both when building the part, e.g. with
     * MultipartBody.Part.createFormData(name, fileName, body).
     */
    @Multipart
    @POST("v1/app/log/upload")
    Observable<BaseResponse<String>> uploadLogFile(@Part MultipartBody.Part part);

    /**
     * Has the same single-part multipart shape as uploadLogFile, but sends to a path outside the
     * v1/app prefix and decodes the reply as an untyped BaseResponse.
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse> uploadOss(@Part MultipartBody.Part part);

    /**
     * 用户反馈
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/feedback/add")
    Observable<BaseResponse> feedBack(@Body FeedBackBody body);

    /**
     * 绑定手机号
     */
    @GET("auth/bingPhone")
    Observable<BaseResponse> bingPhone(@QueryMap Map<String, String> map);

    /**
     * 重置密码
     */
    @Headers("Cache-Control:no-store")
    @POST("v1/app/user/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@Body BaseRequestBean requestBean);

    /**
     * 更新用户信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/user/updateInfo")
    Observable<BaseResponse> updateInfo(@Body UpdateUserInfoBean updateUserInfoBean);

    /**
     * 解析视频真实地址
     *
     * @return
     */
    @GET("v1/app/play/analysisMovieUrl")
    Observable<BaseResponse<String>> analysisMovieUrl(@Query("playerUrl") String playerUrl, @Query("playerId") int playerId);

    /**
     * 视频地址解析
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/analysUrl")
    Observable<BaseResponse<String>> trueUrl(@Body TrueUrlRequestBean requestBean);

    /**
     * 协议
     */
    @GET("v1/app/protocol/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getProtocol();

    /**
     * 上报广告ECPM信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/sys/ad/{uid}/appUploadECPMInfo")
    Observable<BaseResponse> uploadAdEcpm(@Path("uid") String uid, @Body AdEcpmInfo adEcpmInfo);

    /*****
     * 获取短剧第三方链接
     */
    @FormUrlEncoded
    @POST("v1/app/moviePlayer/getByMoiveId")
    Observable<BaseResponse<List<SourceBack>>> getSource(@FieldMap Map<String, Integer> map);

    /***
     * 获取任务配置
     */
    @POST("v1/app/ad/getByConfigId")
    Observable<BaseResponse<ArrayList<TaskConfigBean>>> getTaskBaseConfig();

    /*** 获取开关配置 */
    @POST("v1/app/platform/getSwitchConfig")
    Observable<BaseResponse<SwitchConfig>> getSwitchConfig();

    /**
     * Form-encoded share report. Each map entry becomes one form field whose value is converted to
     * a string, so a map holding id to 5 sends id=5. Retrofit rejects a map that is null or
     * contains a null value, so callers must drop empty entries first. The timestamp and sign
     * strings travel as headers.
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/addShare")
    Observable<BaseResponse> addShare(@Header("timestamp") String timestamp, @Header("sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * 广告上报
     */
    @FormUrlEncoded
    @POST("v1/app/ad/addPhotoAds")
    Observable<BaseResponse> addAdsWatch(@FieldMap Map<String, Object> map);

    /**
     * 海报管理列表
     *
     * @return
     */
    @GET("v1/app/poster/list?categoryId=1")
    Observable<BaseResponse<List<PosterManage>>> getPosterList();

    /*** 获取任务配置 */
    @POST("v1/app/ad/getByConfigGomore")
    Observable<BaseResponse<TaskIdsBack>> getTaskId();

    /**
     * Returns the same TaskIdsBack payload type as getTaskId but from a different path, and like
     * it sends no request body.
     */
    @POST("v1/app/ad/getPhotoAds")
    Observable<BaseResponse<TaskIdsBack>> getPhotoAds();

    /**
     * 上报广告
     */
    @POST("v1/app/welfare/watchCoin")
    @FormUrlEncoded
    Observable<BaseResponse> getMore(@FieldMap Map<String, String> map);

    /***
     * 团队等级
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/agent/getAgentList")
    Observable<BaseResponse<ListBack<TeamLeveBean>>> getTeamLevel(@Body BasePageBean requestBean);

    /***
     * 团队统计
     */
    @POST("v1/app/fundDetails/statisticTotal")
    Observable<BaseResponse<TeamStatisticBean>> getStatisticTotal();

    /**
     * Posts TokenBean as JSON and decodes a TokenBack. Unlike the login calls beside it, it sends
     * no recommend header.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/getWithFusionAuthToken")
    Observable<BaseResponse<TokenBack>> getToken(@Body TokenBean requestBean);

    /**
     * The recommend value goes as a header next to the JSON body, as in wxLogin and quickLogin.
     * Unlike login, the reply is an untyped BaseResponse, so any token in it is not decoded as a
     * String here.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/phoneLogin")
    Observable<BaseResponse> phoneLogin(@Header("recommend") String recommend, @Body BaseRequestBean requestBean);

    /**
     * Form-encoded login. Each map entry becomes one form field sent as a string, and recommend
     * goes as a header, as in phoneLogin.
     */
    @FormUrlEncoded
    @POST("auth/verifyWithFusionAuthToken")
    Observable<BaseResponse> quickLogin(@Header("recommend") String recommend, @FieldMap Map<String, String> paramsMap);

    /**
     * Each map entry becomes a URL-encoded query parameter in the map's iteration order; for
     * example, entries a=1 and b=x y produce ?a=1&b=x%20y. A null value in the map makes Retrofit
     * reject the call.
     */
    @GET("auth/code")
    Observable<BaseResponse> getPhoneCode(@QueryMap Map<String, String> paramsMap);

    /***
     * 每日签到
     */
    @POST("v1/app/welfare/signEat")
    Observable<BaseResponse<Boolean>> finishWelfareSignEat(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /***
     * 开宝箱
     */
    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Long>> getBoxTime();

    /**
     * Hits the same path and method as getBoxTime, but reads the JSON number as Integer here and
     * as Long there. A value beyond the int range can only be read through getBoxTime.
     */
    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Integer>> finishWelfareTreasureDuration();

    /**
     * Posts to the same path as openBox, but with no timestamp or sign headers, and also decodes
     * an Integer payload.
     */
    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> finishWelfareTreasureOpen();

    /***
     * 激励广告
     */
    @POST("v1/app/welfare/watchAd")
    Observable<BaseResponse<Integer>> finishWelfareWatchAd(@Header("timestamp") String timestamp, @Header("sign") String sign, @Body KeyBean body);

    /*领取挑战任务奖励*/
    @POST("v1/app/welfare/receiveRewards")
    Observable<BaseResponse<String>> getChallengeReward();

    /***
     * 漫剧任务
     */
    @POST("v1/app/welfare/watchComicCoin")
    Observable<BaseResponse<WelfareBean>> getWatchComicCoin();

    /***
     * 小说任务
     */
    @POST("v1/app/welfare/watchNovelCoin")
    Observable<BaseResponse<WelfareBean>> getWatchNovelCoin();

    /***
     * 短剧任务
     */
    @POST("v1/app/welfare/watchShortCoin")
    Observable<BaseResponse<WelfareBean>> getWatchShortCoin();

    /***
     * 获取上次观看记录
     */
    @POST("v1/app/index/lastTimeRecord")
    Observable<BaseResponse<WatchRecordBack>> watchRecord();

    /***
     * 上报连续观看记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/welfare/watch")
    Observable<BaseResponse> addWatchTime(@Body WatchRecordRequestBean requestBean);

    /***
     * 新用户七日活动
     */
    @POST("v1/app/welfare/newUserSeven")
    Observable<BaseResponse> finishWelfareNewUserSeven(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /***
     * 新用户首次签到
     */
    @POST("v1/app/welfare/newUser")
    Observable<BaseResponse> finishWelfareNewUser(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /***
     * 热门短剧
     */
    @POST("v1/app/welfare/hotShort")
    Observable<BaseResponse<WelfareBean>> getHotShort();

    /**
     * Sends a BasePageBean as JSON and decodes one page of InviteDetailBean inside ListBack.
     * fundInvitatePage and getInviteList use the same request and item types but different paths.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundPage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundPage(@Body BasePageBean body);

    /**
     * Has the same paging request and InviteDetailBean item type as fundPage, served from the
     * invite-specific path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundInvitatePage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundInvitatePage(@Body BasePageBean body);

    /**
     * Declares a JSON content type even though no body parameter exists, so the POST goes out with
     * an empty body. The reply is an ArrayList of CoinPriceBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/coinRateList")
    Observable<BaseResponse<ArrayList<CoinPriceBean>>> coinRateList();

    /**
     * Takes no input and returns one InvitateTotalBean aggregate, not a page.
     */
    @POST("v1/app/fundDetails/fundInvitateTotal")
    Observable<BaseResponse<InvitateTotalBean>> getFundInvitateTotal();

    /**
     * The third paged InviteDetailBean list. Callers page it with BasePageBean exactly as they do
     * fundPage.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/inviteList")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> getInviteList(@Body BasePageBean body);

    /**
     * The signed variant of the treasureOpen call. The caller-supplied timestamp and sign go as
     * headers, and the reply holds an Integer.
     */
    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> openBox(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /**
     * A GET with no parameters that returns one VisitorBack. It is the visitor counterpart of
     * getUserInfo.
     */
    @GET("v1/app/user/visitorInfo")
    Observable<BaseResponse<VisitorBack>> getVisitorInfo();

    /**
     * Takes no input and returns a plain List of HotSearchBack, with no paging wrapper.
     */
    @POST("v1/app/search/hotSearch")
    Observable<BaseResponse<List<HotSearchBack>>> hotSearch();

    /**
     * Has no Headers annotation, so the converter that serializes SearchRecordBean supplies the
     * request's content type. The Boolean payload can be null and must be unboxed with care.
     */
    @POST("v1/app/search/addSearchRecord")
    Observable<BaseResponse<Boolean>> addSearchRecord(@Body SearchRecordBean body);

    /**
     * Form-encoded. Each Object value is sent as its string form, so a number 12 becomes the text
     * 12. The reply is an unpaged List of VideoDetailRecommendBack.
     */
    @FormUrlEncoded
    @POST("v1/app/play/guessLike")
    Observable<BaseResponse<List<VideoDetailRecommendBack>>> moreLike(@FieldMap Map<String, Object> map);

    /**
     * Sends IntroduceBodyBean as JSON and decodes a single VideoIntroduceBack. It is separate from
     * videoDetail, which posts a DetailBodyBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDesc")
    Observable<BaseResponse<VideoIntroduceBack>> movieDesc(@Body IntroduceBodyBean body);

    /**
     * A GET outside the v1/app prefix with no parameters. It returns a String payload, and
     * bindDouyin and checkBindDouyin share the same path prefix.
     */
    @GET("app/douyin/logout")
    Observable<BaseResponse<String>> unBindDouyin();

    /**
     * A GET with no parameters that returns a boxed Boolean. A missing payload decodes as null.
     */
    @GET("app/douyin/status/login")
    Observable<BaseResponse<Boolean>> checkBindDouyin();

    /**
     * Takes no input and returns an unpaged List of HotHintBack from the search path group.
     */
    @POST("v1/app/search/hotPlay")
    Observable<BaseResponse<List<HotHintBack>>> getHotPlay();

    /**
     * Form-encoded. Map values are stringified field by field, and a null value is rejected by
     * Retrofit. The reply is a single PraiseBack.
     */
    @FormUrlEncoded
    @POST("v1/app/play/totalPraise")
    Observable<BaseResponse<PraiseBack>> totalPraise(@FieldMap Map<String, Object> map);

    /**
     * Paged through BasePageBean as JSON. rechargeList decodes the same ChargeListBack item type
     * from a different path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/lockOrderPage")
    Observable<BaseResponse<ListBack<ChargeListBack>>> lockOrderPage(@Body BasePageBean pageBean);

    /**
     * Has the same request and item types as lockOrderPage, so one list adapter can serve both.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/rechargeList")
    Observable<BaseResponse<ListBack<ChargeListBack>>> rechargeList(@Body BasePageBean pageBean);

    /**
     * The header names here are capitalized, but HTTP header names are case-insensitive, so they
     * reach the server the same way as the lowercase timestamp and sign used elsewhere. Map
     * entries become form fields.
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSign")
    Observable<BaseResponse> finishWelfareRepairSign(@Header("Timestamp") String timestamp, @Header("Sign") String sign, @FieldMap Map<String, String> map);

    /**
     * Combines signed headers with form fields from a String map and returns a boxed Boolean.
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSignEat")
    Observable<BaseResponse<Boolean>> finishWelfareRepairSignEat(@Header("timestamp") String timestamp, @Header("sign") String sign, @FieldMap Map<String, String> map);

    /**
     * Posts to the same path as sign(), but without the timestamp and sign headers and with an
     * untyped reply instead of a String payload.
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse> finishWelfareSign();

    /**
     * Paged through BasePageBean as JSON and returns VideoBack items in ListBack, the same page
     * shape as historyList and collectList.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/flow/flowList")
    Observable<BaseResponse<ListBack<VideoBack>>> flowList(@Body BasePageBean pageBean);

    /**
     * Has no Headers annotation, so the body's content type comes from the converter that
     * serializes DouyinAuthBean. The reply is a String payload.
     */
    @POST("app/douyin/login")
    Observable<BaseResponse<String>> bindDouyin(@Body DouyinAuthBean body);

    /**
     * This and the four rank calls after it all post a CheckTypePageBean as JSON and decode
     * ListBack of VideoBack; they differ only in path. A change to the paging bean therefore
     * affects all five.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/newDramaRank")
    Observable<BaseResponse<ListBack<VideoBack>>> newDramaRank(@Body CheckTypePageBean pageBean);

    /**
     * Has the same request and response types as newDramaRank, served from the word-of-mouth rank
     * path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/wordMouthRank")
    Observable<BaseResponse<ListBack<VideoBack>>> wordMouthRank(@Body CheckTypePageBean pageBean);

    /**
     * Has the same request and response types as newDramaRank, served from the hot-search rank
     * path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/hotSearchRank")
    Observable<BaseResponse<ListBack<VideoBack>>> hotSearchRank(@Body CheckTypePageBean pageBean);

    /**
     * Has the same request and response types as newDramaRank, served from the drama-list rank
     * path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/dramaListRank")
    Observable<BaseResponse<ListBack<VideoBack>>> dramaListRank(@Body CheckTypePageBean pageBean);

    /**
     * The last of the five rank lists, with request and response types identical to the other
     * four.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/realHotRank")
    Observable<BaseResponse<ListBack<VideoBack>>> realHotRank(@Body CheckTypePageBean pageBean);

    /**
     * A POST with no body that returns the platform-level WithdrawalConfig.
     * getUserWithdrawalConfig instead uses GET and returns AgentWithdrawalConfig.
     */
    @POST("v1/app/platform/getWithdrawalConfig")
    Observable<BaseResponse<WithdrawalConfig>> getWithdrawalConfig();

    /**
     * A GET with no parameters whose payload type differs from getWithdrawalConfig, so the two
     * configs are not interchangeable.
     */
    @GET("v1/app/withdrawal/getUserWithdrawalConfig")
    Observable<BaseResponse<AgentWithdrawalConfig>> getUserWithdrawalConfig();

    /**
     * Reuses FeedBackBody as its JSON body, so any field added to FeedBackBody for feedBack is
     * also serialized and sent here.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/cooperate/add")
    Observable<BaseResponse> cooperate(@Body FeedBackBody body);

    /**
     * Paged through BasePageBean as JSON, returning BalanceBean items. getWithdrawOrderList
     * returns BalanceDetailBean items from a different path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/withdrawal/page")
    Observable<BaseResponse<ListBack<BalanceBean>>> getWithdrawList(@Body BasePageBean body);

    /**
     * Has the same paging request as getWithdrawList, but the items decode as BalanceDetailBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/withdrawal/withdrawalList")
    Observable<BaseResponse<ListBack<BalanceDetailBean>>> getWithdrawOrderList(@Body BasePageBean pageBean);

    /**
     * Sends BindBean as JSON and returns a boxed Boolean, which is null if the server omits it.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/withdrawal/bindUser")
    Observable<BaseResponse<Boolean>> bindUser(@Body BindBean bindBean);

    /**
     * Signed like the other reward calls: timestamp and sign go as headers while KeyBean travels
     * as the JSON body. The reply is a boxed Boolean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/withdrawal/addWithdrawal")
    Observable<BaseResponse<Boolean>> addWithdrawal(@Header("timestamp") String timestamp, @Header("sign") String sign, @Body KeyBean keyBean);

    /**
     * Paged with BasePageBean and VideoBack, the same shapes as thumbsUpList and historyList.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/page")
    Observable<BaseResponse<ListBack<VideoBack>>> collectList(@Body BasePageBean basePageBean);

    /**
     * Takes no input and returns an unpaged List of HelpBack.
     */
    @POST("v1/app/help/list")
    Observable<BaseResponse<List<HelpBack>>> helpCenter();

    /**
     * Form-encoded. Each String map entry becomes one field; an empty map sends an empty form
     * body, and a null value is rejected by Retrofit.
     */
    @POST("v1/app/search/tipSearch")
    @FormUrlEncoded
    Observable<BaseResponse<List<SearchTipsBack>>> searchTips(@FieldMap Map<String, String> map);

    /**
     * Sends CheckTypePageBean as JSON, the same paging bean the rank lists use, and decodes
     * VideoBack pages.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/screen/screenMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> checkList(@Body CheckTypePageBean pageBean);

    /**
     * Takes no input and returns the List of CheckTypeBack, which is shown beside the checkList
     * results.
     */
    @POST("v1/app/screen/screenType")
    Observable<BaseResponse<List<CheckTypeBack>>> checkTypeList();

    /**
     * Posts XJAuthBean as JSON and decodes an XJAuthOV payload from the apk path group.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/apk/xjsdk/auth")
    Observable<BaseResponse<XJAuthOV>> auth(@Body XJAuthBean bean);


}
