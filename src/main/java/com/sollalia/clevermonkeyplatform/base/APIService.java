/*
 * Declares the HTTP endpoints of the platform's user, order, payment, course, school, community,
 * comment and follow services as a Retrofit interface, so a Retrofit instance can generate the
 * client that makes the network calls. Each method maps to one path and turns its arguments into
 * query parameters, headers, a serialized body or a multipart part. Every call returns an RxJava
 * Observable, so no request is sent until a caller subscribes. Nearly all responses arrive wrapped
 * in the ResultObj envelope; getRecordUrl and downDataVersion are the only exceptions. The
 * Retrofit instance therefore needs an RxJava 2 call adapter and a converter for these bean types.
 */
package com.sollalia.clevermonkeyplatform.base;

import com.sollalia.clevermonkeyplatform.bean.AddCommentParms;
import com.sollalia.clevermonkeyplatform.bean.AliPayResult;
import com.sollalia.clevermonkeyplatform.bean.AnOrders;
import com.sollalia.clevermonkeyplatform.bean.AppletCoursesParms;
import com.sollalia.clevermonkeyplatform.bean.AppointmentBeasn;
import com.sollalia.clevermonkeyplatform.bean.ArticleBean;
import com.sollalia.clevermonkeyplatform.bean.ArticleDetail;
import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.CommentTagBean;
import com.sollalia.clevermonkeyplatform.bean.CountBean;
import com.sollalia.clevermonkeyplatform.bean.CourseAppletBeans;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.sollalia.clevermonkeyplatform.bean.FollowBean;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherParam;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.HotArea;
import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteSearchBean;
import com.sollalia.clevermonkeyplatform.bean.KingRecordBean;
import com.sollalia.clevermonkeyplatform.bean.ListRequestBody;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseBeans;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseRequest;
import com.sollalia.clevermonkeyplatform.bean.MyAppointmentBean;
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.bean.MyCourseCommentBean;
import com.sollalia.clevermonkeyplatform.bean.MyCourseRequest;
import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.bean.OrderFilter;
import com.sollalia.clevermonkeyplatform.bean.OrgBean;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.PageResultCommentBean;
import com.sollalia.clevermonkeyplatform.bean.QuestionBean;
import com.sollalia.clevermonkeyplatform.bean.QuestionDetail;
import com.sollalia.clevermonkeyplatform.bean.RecommendSchoolBeans;
import com.sollalia.clevermonkeyplatform.bean.RecordBean;
import com.sollalia.clevermonkeyplatform.bean.RoomParam;
import com.sollalia.clevermonkeyplatform.bean.Salt;
import com.sollalia.clevermonkeyplatform.bean.ScheduleBeans;
import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.sollalia.clevermonkeyplatform.bean.SchoolIntroduceBeans;
import com.sollalia.clevermonkeyplatform.bean.SchoolScoreBean;
import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.sollalia.clevermonkeyplatform.bean.SuggestionBean;
import com.sollalia.clevermonkeyplatform.bean.TagCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseSearch;
import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.bean.TopicSearchBean;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.sollalia.clevermonkeyplatform.bean.UpdateIMUserInfoBeans;
import com.sollalia.clevermonkeyplatform.bean.UserDes;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.bean.VersionBean;
import com.sollalia.clevermonkeyplatform.dao.HotCourse;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface APIService {

    /**
     * 注册
     */
    @POST("usercenter/app/account/register")
    Observable<ResultObj<TokenBean>> register(@Query("loginName") String loginName,
                                              @Query("password") String password,
                                              @Query("mac") String mac,
                                              @Query("code") String code);


    /**
     * 获取验证码
     */
    @POST("usercenter/app/account/sendCode")
    Observable<ResultObj> sendCode(@Query("loginName") String loginName,
                                   @Query("codeEnum") String codeEnum);


    /**
     * Logs in against the v2 account endpoint and returns a TokenBean inside ResultObj. All five
     * values, including the password, the device mac and the login type, travel as query
     * parameters of the POST, not in a body. Because a null argument omits its parameter, the
     * server may receive a request without a channel or loginTypeEnum. The shown code does not say
     * whether the password must first be processed with the value from getSaltLogin. The server
     * response decides that, not this interface.
     */
    @POST("usercenter/app/account/login/v2")
    Observable<ResultObj<TokenBean>> login(@Query("loginName") String loginName,
                                           @Query("password") String password,
                                           @Query("mac") String mac,
                                           @Query("channel") String channel,
                                           @Query("loginTypeEnum") String loginTypeEnum);

    /**
     * 获取登录盐
     */
    @POST("usercenter/app/account/login/salt/get")
    Observable<ResultObj<Salt>> getSaltLogin(@Query("loginName") String loginName);

    /**
     * 获取找回密码盐
     */
    @POST("usercenter/app/account/updatePassword/salt/get")
    Observable<ResultObj> getSaltFindPwd(@Query("loginName") String loginName);

    /**
     * 获取注册盐
     */
    @POST("usercenter/app/account/register/salt/get")
    Observable<ResultObj> getSaltRegister(@Query("loginName") String loginName);

    /**
     * 获取用户信息
     */
    @POST("usercenter/app/userInfo/get")
    Observable<ResultObj<UserInfo>> getUserInfo();

    /**
     * 保存个人信息
     */
    @POST("usercenter/app/userInfo/update")
    Observable<ResultObj> modUserInfo(@Body UserDes userDes);

    /**
     * 获取最新版本
     */
    @POST("/usermanage/admin/publish/getLastVersion")
    Observable<ResultObj<VersionBean>> getNewVersion(@Query("type") String type);

    /**
     * 修改绑定的手机号
     */
    @POST("usercenter/app/account/update/loginName")
    Observable<ResultObj> modPhone(@Query("newCode") String newCode, @Query("oldCode") String oldCode, @Query("newAccount") String newAccount, @Query("oldAccount") String oldAccount);

    /**
     * 找回密码
     */
    @POST("usercenter/app/account/password/find")
    Observable<ResultObj> findPwd(@Query("loginName") String loginName, @Query("newPassword") String newPassword, @Query("code") String code);

    /**
     * 修改密码
     */
    @POST("usercenter/app/account/password/update")
    Observable<ResultObj> modPwd(@Query("code") String code, @Query("newPassword") String newPassword);


    /**
     * 获取订单列表
     */
    @POST("ordercenter/app/order/buy/list")
    Observable<ResultObj<PageResult<OrderBean>>> getOrderList(@Body OrderFilter orangeFilter);

    /**
     * 获取订单详情
     */
    @POST("ordercenter/app/order/get")
    Observable<ResultObj<OrderDetail>> getOrderDetail(@Query("noOrder") String noOrder);

    /**
     * 下单
     * 购物车对接用户学生id
     */
    @POST("ordercenter/app/order/add")
    Observable<ResultObj> buyCourse(@Body List<AnOrders> anOrders);

    /**
     * 确认下单
     * 购物车对接用户学生id
     */
    @POST("ordercenter/app/order/add/get")
    Observable<ResultObj> buyCourseConfirm(@Query("noOrder") String noOrder);


    /**
     * 获取订单支付签名
     */
    @POST("ordercenter/app/pay/sign")
    Observable<ResultObj> getOrderInfo(@Query("noOrder") String noOrder, @Query("payType") String payType);

    /**
     * 获取支付结果
     */
    @POST("ordercenter/app/pay/confirm/alipay")
    Observable<ResultObj> checkOrderResult(@Body AliPayResult aliPayResult);


    /**
     * 获取支付结果
     * 微信 ordercenter/app/pay/confirm/wx
     */
    @POST("ordercenter/app/pay/confirm/wx")
    Observable<ResultObj> checkOrderResultWx(@Query("noOrder") String noOrder);

    /**
     * 获取支付结果
     * paypal ordercenter/app/pay/confirm/paypal
     */
    @POST("ordercenter/app/pay/confirm/paypal")
    Observable<ResultObj> checkOrderResultPaypal(@Query("paymentId") String paymentId);

    /**
     * 添加问题
     */
    @POST("usercenter/app/community/add")
    Observable<ResultObj> publishQusetion(@Body QuestionBean questionBean);

    /**
     * 提交反馈
     */
    @POST("usercenter/feedback/create")
    Observable<ResultObj> publishSuggestion(@Body SuggestionBean suggestionBean);

    /**
     * 获取问题列表
     */
    @POST("usercenter/app/community/list")
    Observable<ResultObj<PageResult<InfiniteBean>>> getInfiniteLists(@Body InfiniteSearchBean searchBean);

    @POST("usercenter/app/community/topic/list")
    Observable<ResultObj<PageResult<TopicTag>>> getTopicLists(@Body TopicSearchBean searchBean);


    /**
     * 上传图片
     */
    @Multipart
    @POST("usercenter/user/upload")
    Observable<ResultObj<List<String>>> uploadPicture(@Header("fileType") String fileType, @Part MultipartBody.Part file);


    /**
     * 问题详情
     */
    @POST("usercenter/app/community/detail")
    Observable<ResultObj<QuestionDetail>> getQuestionDetail(@Query("idCommunity") long idCommunity);


    /**
     * 获取我的课程
     */
    @POST("course/app/course/getMyClasses")
    Observable<ResultObj<List<MyCourse>>> getMyCourse();

    /**
     * 获取我的课程
     */
    @POST("course/app/course/getMyClasses")
    Observable<ResultObj<List<MyCourse>>> getMyCourseNew();

    /**
     * This overload of getMyCourse is chosen by its MyCourseRequest body argument and calls a
     * different endpoint from the no-argument getMyCourse. It posts to the applet path
     * course/applet/course/getMyCourse and returns a single MyCouresBean, whereas the no-argument
     * version returns a List of MyCourse from course/app/course/getMyClasses. Java resolves the
     * overload at compile time from the argument list. Retrofit reads each Method object
     * separately, so the two versions never share configuration. Renaming either overload, or
     * changing its parameters, can switch callers silently to the other endpoint.
     */
    @POST("course/applet/course/getMyCourse")
    Observable<ResultObj<MyCouresBean>> getMyCourse(@Body MyCourseRequest myCourseRequest);

    /**
     * 小程序客服电话
     */
    @POST("usermanage/sysConfig/getCustomerPhone")
    Observable<ResultObj<List<String>>> getServiceTel();

    /**
     * 获取小程序新课表课程
     */
    @POST("course/applet/course/getMyAllCourse")
    Observable<ResultObj<MyAllCourseBeans>> getMyAllCourse(@Body MyAllCourseRequest beans);

    /**
     * 我的直播课程
     */
    @POST("course/app/course/getOnlineClasses")
    Observable<ResultObj<MyLiveCourse>> getMyCourseLive();

    /**
     * 我的开课预约会议
     */
    @POST("orgadmin/appointment/queryMyAppointment")
    Observable<ResultObj<MyAppointmentBean>> queryMyAppointment(@Body   MyAllCourseRequest beans);

    /**
     * 首页统计数据
     */
    @POST("school/schoolFront/getSchoolDesc")
    Observable<ResultObj<CountBean>> getHomeCount();

    /**
     * 获取首页热门课程
     */
    @POST("course/app/course/getRecommendCourses")
    Observable<ResultObj<PageResult<HomeHotCourse>>> getHomeHotCourse(
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 猜你喜欢（随机课程）
     */
    @POST("course/app/course/getRandomList")
    Observable<ResultObj<List<CourseBean>>> mightYouLike();

    /**
     * 热门搜索（学校）
     */
    @POST("school/schoolFront/getSchoolByScore")
    Observable<ResultObj<List<HotSchool>>> getHotSearch();

    /**
     * 热门学校地域(deprecated)
     */
    @Deprecated
    //获取国家下面的城市
    @POST("school/schoolFront/getHotAreaName")
    Observable<ResultObj<List<HotArea>>> getHotArea1(@Query("idState") String idState,
                                                    @Query("idCountry") String idCountry);

    /**
     * 获取热门学校地域2(都是state)
     */
    @POST("school/schoolFront/getHotAreaName2")
    Observable<ResultObj<List<HotAreaNew>>> getHotArea(@Query("idCountry") String idCountry);

    /**
     * 热门学校
     */
    @POST("school/schoolFront/getHotSchool")
    Observable<ResultObj<List<HotSchoolBean>>> getHomeHotSchool(@Query("sort2") int sort);

    /**
     * 获取搜索字段
     */
    @POST("school/schoolBackground/searchCode")
    Observable<ResultObj<List<CourseFilter>>> getFilter(@Query("code") String code);

    /**
     * 搜索学校
     */
    @POST("school/schoolFront/searchSchool3")
    Observable<ResultObj<SchoolInfo>> searchSchool3(@Query("lat") String lat,
                                                    @Query("lat2") String lat2,
                                                    @Query("lon") String lon,
                                                    @Query("lon2") String lon2,
                                                    @Query("accommdation") String accommdation,
                                                    @Query("pageNum") String pageNum,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("schoolProperties") String schoolProperties,
                                                    @Query("schoolStage") String schoolStage,
                                                    @Query("schoolType") String schoolType);

    /**
     * 搜索学校
     */
    @POST("school/schoolFront/searchSchool4")
    Observable<ResultObj<SchoolInfo>> searchSchool4(@Query("accommdation") String accommdation,
                                                    @Query("pageNum") String pageNum,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("schoolProperties") String schoolProperties,
                                                    @Query("schoolStage") String schoolStage,
                                                    @Query("schoolType") String schoolType,
                                                    @Query("nationName") String nationName);

    /**
     * 搜索学校
     */
    @POST("school/schoolFront/searchSchool5")
    Observable<ResultObj<SchoolInfoBean>> searchSchool5(@Body CityParm cityParm);

    /**
     * 搜索学校信息
     */
    @POST("school/schoolFront/getSchoolDetail")
    Observable<ResultObj<SchoolDetail>> getSchoolDetail(@Header("token") String token,
                                                        @Query("idSchool") String idSchool,
                                                        @Header("language") String language);

    /**
     * 搜索文章信息
     */
    @POST("school/schoolBackground/***")
    Observable<ResultObj<ArticleDetail>> getArticleDetail(@Header("token") String token,
                                                          @Query("articleId") long articleId,
                                                          @Header("language") String language);

    /**
     * 文章分类
     */
    @POST("school/schoolBackground/***")
    Observable<ResultObj<List<ArticleBean>>> getArticles(@Header("token") String token,
                                                         @Header("language") String language);

    /**
     * 根据学校获取机构
     */
    @POST("orgadmin/orgWeb/org/getOrgBySchool")
    Observable<ResultObj<OrgBean>> getOrgIdBySchool(@Query("encrptSchoolId") String encrptSchoolId);

    /**
     * 获取推荐学校
     */
    @POST("school/schoolFront/getRecommendSchool")
    Observable<ResultObj<RecommendSchoolBeans>> getRecommendSchool(@Body ListRequestBody requestBody);

    /**
     * 获取srd查询学校消息
     */
    @POST("school/schoolFront/getSchoolDetail")
    Observable<ResultObj<SchoolInfoNew>> getWestminsterInfo(@Query("encrptSchoolId") String encrptSchoolId);

    /**
     * 获取学校介绍
     */
    @POST("school/orgAdmin/schoolBackground/getSchoolDetailForAdmin")
    Observable<ResultObj<SchoolIntroduceBeans>> getSchoolDetail(@Query("idSchool") String idSchool);

    /**
     * 获取机构老师信息
     */
    @POST("orgadmin/orgWeb/org/listByIdOrgAndRealName")
    Observable<ResultObj<PageResult<TeacherListBean>>> getOrgTeachers(@Query("idOrg") long idOrg,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 前端搜索过滤条件
     */
    @POST("usermanage/admin/dictionary/getCourseForApplet")
    Observable<ResultObj<CourseTagNew>> getCourseFilterForApplet();

    /**
     * 获取课程信息
     */
    @POST("/course/applet/course/searchCourse")
    Observable<ResultObj<CourseAppletBeans>> getAppletCourses(@Body AppletCoursesParms coursesParms);

    /**
     * 获取课程信息
     */
    @POST("/course/app/course/searchCourse")
    Observable<ResultObj<Courses>> getCourses(@Body CourseSearchBean coursesParms);

    /**
     * 获取直播课程tag列表信息
     */
    @POST("/course/app/course/getCourseTag")
    Observable<ResultObj<List<CourseTag>>> getCourseTags(@Query("courseUser") int courseUser);

    /**
     * 获取课程信息
     */
    @POST("/course/app/course/getCourseRedisById")
    Observable<ResultObj<CourseDetail>> getCourseDetail(@Query("id") long id);

    /**
     * 获取老师的课程列表
     */
    @POST("course/app/course/getTeacherCourseList")
    Observable<ResultObj<PageResult<TeacherCourseBean>>> getTeacherCourses(@Body TeacherCourseSearch teacherCourseSearch);

    /**
     * 获取课程热词信息
     */
    @POST("course/app/course/getKeyWord")
    Observable<ResultObj<List<HotCourse>>> getHotCourse();

    /**
     * 收藏课程
     */
    @POST("course/app/course/collectCourse")
    Observable<ResultObj> collectCourse(@Body List<Long> ids);

    /**
     * 取消收藏课程
     */
    @POST("course/app/course/cancelcollectCourse")
    Observable<ResultObj> cancelCollectCourse(@Body List<Long> ids);

    /**
     * 收藏学校
     */
    @POST("school/schoolFront/collectSchool")
    Observable<ResultObj> collectSchool(@Query("idschool") String idschool);


    /**
     * 查询学校是否被收藏
     */
    @POST("school/schoolFront/queryCollectSchool")
    Observable<ResultObj<List<SchoolCollectInfo>>> getCollectSchool();


    /**
     * 取消收藏学校
     */
    @POST("school/schoolFront/cancelCollectSchool")
    Observable<ResultObj> cancelCollectSchool(@Query("idschool") String idschool);


    /**
     * 获取收藏的课程
     */
    @POST("course/app/course/getCollectCourses")
    Observable<ResultObj<PageResult<CourseCollectInfo>>> getCollectCourse(@Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * 记录课程完成度
     */
    @POST("course/progress/record")
    Observable<ResultObj> setCourseProgess(@Query("idCourse") String ids, @Query("idLesson") String idLesson, @Query("progress") String progress);

    /**
     * 获取购买课程的用户
     */
    @POST("/ordercenter/app/order/buy/user")
    Observable<ResultObj<List<CourseUser>>> getCourseUsers(@Query("idGoods") String idGoods);


    /**
     * 添加课程评论
     */
    @POST("course/app/course/addComment")
    Observable<ResultObj> addComments(@Query("idCourse") String idCourse, @Query("comment") String comment, @Query("score") String score);

    /**
     * 获得聊天记录
     */
    @POST("course/app/course/getRecords")
    Observable<ResultObj<KingRecordBean>> getRecords(@Query("roomId") String roomId);

    //获取视频回放地址
    @POST("course/live/getTransVedio")
    Observable<RecordBean> getRecordUrl(@Query("vid") String vid);

    /**
     * 老师个人中心授权roomId
     */
    @POST("/course/orgAdmin/course/updateLesson")
    Observable<ResultObj> updateCourseRoomId(@Body RoomParam roomParam);


    /**
     * 获取字典数据版本
     */
    @POST("usermanage/admin/dictionary/version/new")
    Observable<ResultObj<DataVersionBean>> getDataVersion(@Query("fileType") String fileType);

    @Streaming
    @GET("usermanage/admin/dictionary/file/download")
    Observable<ResponseBody> downDataVersion(@Query("name") String name, @Query("version") String version);

    /**
     * 获取学校评分
     */
    @POST("school/schoolFront/getScoreSchool")
    Observable<ResultObj> getSchoolScores(@Body SchoolScoreBean schoolIntroduceBeans);

    /**
     * 学校评分
     */
    @POST("school/schoolFront/scoreSchool")
    Observable<ResultObj> commitSchoolScores(@Body SchoolScoreBean schoolIntroduceBeans);


    /**
     * 获取订单模块购物车数据
     */
    @POST("ordercenter/app/shopCart/list")
    Observable<ResultObj<List<ShopCartBean>>> getShopCarts();


    /**
     * 删除购物车数据
     */
    @POST("ordercenter/app/shopCart/delete")
    Observable<ResultObj> delShopCarts(@Body List<Long> ids);

    /**
     * 添加购物车数据
     */
    @POST("ordercenter/app/shopCart/add")
    Observable<ResultObj> addShopCarts(@Body ShopCart shopCart);


    /**
     * 是否在购物车
     */
    @POST("ordercenter/app/shopCart/get")
    Observable<ResultObj> checkShopCount(@Query("idGoods") String idGoods);

    /**
     * 购物车总数
     */
    @POST("ordercenter/app/shopCart/total")
    Observable<ResultObj> getShopCount();

    /**
     * 清除购物车
     */
    @POST("ordercenter/app/shopCart/deleteAll")
    Observable<ResultObj> clearShopCount();

    /**
     * 获取今日课程
     */
    @POST("course/applet/course/checkCourseForDate")
    Observable<ResultObj<ScheduleBeans>> checkCourseForDate(@Query("yearMonth") String yearMonth);


    /**
     * 预约开课
     */
    @POST("orgadmin/appointment/addAppointment")
    Observable<ResultObj> subscribeCoures(@Body AppointmentBeasn beasn);


    /**
     * 发送预约验证码
     */
    @POST("orgadmin/appointment/sendCode")
    Observable<ResultObj> vipsendCode(@Query("mobile") String mobile);


    /**
     * 发送预约验证码
     */
    @POST("orgadmin/appointment/sendCode")
    Observable<ResultObj> vipsendCodenew(@Query("mobile")   String  mobile);


    /**
     * 删除订单
     */
    @POST("ordercenter/app/order/delete")
    Observable<ResultObj> delOrder(@Body List<Long> longs);


    /**
     * 取消订单
     */
    @POST("ordercenter/app/order/cancel")
    Observable<ResultObj> cancelOrder(@Body List<Long> longs);


    /**
     * 增加话题(组织)
     */
    @POST("usercenter/app/community/topic/add")
    Observable<ResultObj> addTopic(@Query("topicName") String topicName);


    /**
     * 获取机构老师详情
     */
    @POST("orgadmin/teacher/getById")
    Observable<ResultObj<TeacherInfo>> getTeacherInfo(@Query("idTeacher") long idTeacher);


    /**
     * 获取外教列表
     */
    @POST("orgadmin/foreign/teacher/list")
    Observable<ResultObj<PageResult<ForeignTeacherBeans>>> getForeignTeacherList(@Body ForeignTeacherParam foreignTeacherParam);


    /**
     * 修改IM用户信息
     */
    @POST("usercenter/im/updateIMUserInfo")
    Observable<ResultObj> changeImName(@Body UpdateIMUserInfoBeans updateIMUserInfoBeans);



    /**
     * 检查是否关注老师
     */
    @POST("orgadmin/app/followTeacher/checkFollow")
    Observable<ResultObj> checkFollowTeacher(@Query("idTeacher") long idTeacher);

    /**
     * 关注老师
     */
    @POST("orgadmin/app/followTeacher/follow")
    Observable<ResultObj> followTeacher(@Query("idTeacher") long idTeacher);

    /**
     * 取消关注老师
     */
    @POST("orgadmin/app/followTeacher/cancel")
    Observable<ResultObj> unfollowTeacher(@Query("idTeacher") long idTeacher);


    /**
     * 取消点赞评论
     */
    @POST("course/comment/cancelLike")
    Observable<ResultObj> cancelLike(@Query("idComment")   String idComment);

    /**
     * 点赞评论
     */
    @POST("course/comment/confirmLike")
    Observable<ResultObj> confirmLike(@Query("idComment")   String idComment);

    /**
     * 获取评论
     */
    @POST("course/app/course/getComments")
    Observable<ResultObj<PageResultCommentBean>> getComments(@Query("idCourse")  String idCourse,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /***
     * 获取评论标签
     */
    @POST("course/comment/queryCommentTag")
    Observable<ResultObj<List<CommentTagBean>>> queryCommentTag();

    /***
     * 获取课程评论
     */
    @POST("course/comment/queryCommentByIdCourse")
    Observable<ResultObj<CourseCommentBeans>> queryCommentByIdCourse(@Query("idCourse")  String idCourse,
                                                                     @Query("idCommentTag")  String idCommentTag,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    /***
     * 获取用户评论
     */
    @POST("course/comment/queryMyCourseComment")
    Observable<ResultObj<MyCourseCommentBean>> queryMyCourseComment(@Query("idCourse")  String idCourse);


    /***
     * 获取课程评论标签数量
     */
    @POST("course/comment/queryTagCountByIdCourse")
    Observable<ResultObj<List<TagCourseBean>>> queryTagCountByIdCourse(@Query("idCourse")  String idCourse);

    /***
     * 删除评论
     */
    @POST("course/comment/deleteComment")
    Observable<ResultObj> deleteComment(@Query("idComment")  String idComment);

    /***
     * 添加课程评论
     */
    @POST("course/comment/addComment")
    Observable<ResultObj> addComment(@Body AddCommentParms addCommentParms);

    /***
     * 关注老师的学生列表
     */
    @POST("orgadmin/app/orgAdmin/teacher/follow/userList")
    Observable<ResultObj<PageResult<FollowBean>>> getFollowedStudents(@Body PageParam pageParam);

    /***
     * 关注的老师
     */
    @POST("orgadmin/app/followTeacher/list")
    Observable<ResultObj<PageResult<FollowBean>>> getFollowedTeachers(@Body PageParam pageParam);

    /***
     * 关注的老师not分页
     */
    @POST("orgadmin/app/followTeacher/listOrgTeacher")
    Observable<ResultObj<List<Long>>> getFollowedTeachersList();


}
