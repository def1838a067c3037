/*
 * Declares the app's server endpoints for Retrofit. Each method is one POST to a path resolved
 * against the Retrofit instance's base URL, and returns an RxJava Observable of BaseResponse whose
 * type argument is the shape the reply's payload is parsed into. Most calls are form-encoded,
 * taking either named @Field values or a caller-filled HashMap whose keys become form field names;
 * multipart methods carry file uploads. Paths come both bare, such as "Login", and prefixed, such
 * as "Api/User/...". Field key case differs between endpoints, such as "Token" versus "token", so
 * callers must send keys exactly as each endpoint expects.
 */
package com.quavifen.jiaotonganquanketang.base.http;

import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CommentBean;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamList;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;
import com.quavifen.jiaotonganquanketang.bean.FaqListBean;
import com.quavifen.jiaotonganquanketang.bean.HomeBean;
import com.quavifen.jiaotonganquanketang.bean.MsgBean;
import com.quavifen.jiaotonganquanketang.bean.MsgIndex;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.QueAnswerListBean;
import com.quavifen.jiaotonganquanketang.bean.QuestionBean;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.bean.UserAddrBook;
import com.quavifen.jiaotonganquanketang.bean.UserBean;
import com.quavifen.jiaotonganquanketang.bean.WxPayBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation from these annotations. With its RxJava 2 adapter each
 * Observable is cold: the request goes out on subscription, once per subscriber, and emits a
 * single response or an error. The three activity-list methods share one path and differ only in
 * where "time" travels: getMain puts it in the URL query string, and getMain2 sends it as a form
 * field. getMain3 sends every map entry as a form field and expects map-shaped data back.
 */
public interface ApiServer {

    //活动列表
    @FormUrlEncoded
    @POST("api/Activity/get_activities?")
    Observable<BaseResponse<List<String>>> getMain2(@Field("time") String time);


    //活动列表
    @POST("api/Activity/get_activities?")
    Observable<BaseResponse<List<String>>> getMain(@Query("time") String time);

    //活动列表
    @FormUrlEncoded
    @POST("api/Activity/get_activities?")
    Observable<BaseResponse<HashMap<String, String>>> getMain3(@FieldMap HashMap<String, String> map);

    //发送手机验证码
    @POST("SendUserPhoneCode")
    @FormUrlEncoded
    Observable<BaseResponse> sendUserCode(@Field("Token") String Token);
    //发送验证码
    @POST("GetCode")
    @FormUrlEncoded
    Observable<BaseResponse> sendCode(@Field("Phone") String Phone, @Field("Type") String Type);

    //登录接口
    @POST("Login")
    @FormUrlEncoded
    Observable<BaseResponse<String>> login(@Field("Account") String Account, @Field("Password") String Password);

    //修改手机号
    @POST("EditUserPhone")
    @FormUrlEncoded
    Observable<BaseResponse> editPhone(@FieldMap HashMap<String, String> map);

    //用户信息
    @POST("UserInfo")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> getUserInfo(@Field("Token") String Token);

    //修改头像
    @POST("EditAvatar")
    @FormUrlEncoded
    Observable<BaseResponse> EditAvatar(@Field("Token") String Token, @Field("Avatar") String Avatar);

    //我的课程
    @POST("UserCourse")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> myCourse(@FieldMap HashMap<String, String> map);

    //我的收藏
    @POST("UserCollection")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> myCollect(@FieldMap HashMap<String, String> map);

    //我的考试
    @POST("UserExam")
    @FormUrlEncoded
    Observable<BaseResponse<List<MyExercisesListBean>>> getMyExamlList(@FieldMap HashMap<String, String> map);

    //我的错题
    @POST("UserWrong")
    @FormUrlEncoded
    Observable<BaseResponse<List<MyWrongListBean>>> getMyWronglList(@FieldMap HashMap<String, String> map);

    //我的习题
    @POST("UserExercise")
    @FormUrlEncoded
    Observable<BaseResponse<List<MyExercisesListBean>>> getMyExerciseslList(@FieldMap HashMap<String, String> map);

    //消息列表
    @POST("MessageIndex")
    @FormUrlEncoded
    Observable<BaseResponse<List<MsgIndex>>> messageIndex(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded like messageIndex, so every entry of the map becomes a form field. Retrofit
     * rejects a null map or a null value with an IllegalArgumentException before sending, so
     * callers should put in only values that are present. The reply's data is read as a list of
     * MsgBean rather than the MsgIndex list that messageIndex returns.
     */
    @POST("MessageList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MsgBean>>> messageList(@FieldMap HashMap<String, String> map);

    //通讯录
    @POST("UserAddrBook")
    @FormUrlEncoded
    Observable<BaseResponse<List<UserAddrBook>>> userAddrBook(@FieldMap HashMap<String, String> map);

    //个人认证
    @POST("UserAuth")
    @FormUrlEncoded
    Observable<BaseResponse> userAuth(@FieldMap HashMap<String, String> map);

    //常见问题
    @POST("Faq")
    @FormUrlEncoded
    Observable<BaseResponse<List<FaqListBean>>> getFaq(@FieldMap HashMap<String, String> map);

    //意见反馈
    @POST("FeedBack")
    @FormUrlEncoded
    Observable<BaseResponse> feedBack(@FieldMap HashMap<String, String> map);

    //修改密码
    @POST("EditUserPassword")
    @FormUrlEncoded
    Observable<BaseResponse> editPwd(@FieldMap HashMap<String, String> map);

    //忘记密码
    @POST("ForgetPassword")
    @FormUrlEncoded
    Observable<BaseResponse> forgetPwd(@FieldMap HashMap<String, String> map);

    //注册账号
    @POST("Register")
    @FormUrlEncoded
    Observable<BaseResponse> register(@FieldMap HashMap<String, String> map);

    //修改昵称
    @POST("EditNickName")
    @FormUrlEncoded
    Observable<BaseResponse> editNikeName(@Field("Token") String Token, @Field("NickName") String NickName);

    //更多课程
    @POST("CourseMore")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getCourseMore(@FieldMap HashMap<String, String> map);

    //课程目录
    @POST("CourseList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@FieldMap HashMap<String, String> map);

    //课程详情
    @POST("CourseDetail")
    @FormUrlEncoded
    Observable<BaseResponse<CourseDetailBean>> getCourseDetail(@FieldMap HashMap<String, String> map);

    //课程评价
    @POST("Comment")
    @FormUrlEncoded
    Observable<BaseResponse> commnt(@FieldMap HashMap<String, String> map);

    //课程收藏
    @POST("Collection")
    @FormUrlEncoded
    Observable<BaseResponse> collection(@FieldMap HashMap<String, String> map);

    //课程评价列表
    @POST("GetComment")
    @FormUrlEncoded
    Observable<BaseResponse<List<CommentBean>>> getComment(@FieldMap HashMap<String, String> map);


    //学习中心列表
    @POST("GetStudyCategory")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyCategoryBean>>> getStudyCategory(@FieldMap HashMap<String, String> map);


    //信息分类
    @POST("GetInfoCategory")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyCategoryBean>>> getInfoCategory(@FieldMap HashMap<String, String> map);

    //资讯分类
    @POST("GetNewsCategory")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyCategoryBean>>> getNewsCategory(@FieldMap HashMap<String, String> map);


    //资讯列表
    @POST("NewsList")
    @FormUrlEncoded
    Observable<BaseResponse<List<NewsBean>>> getNewsList(@FieldMap HashMap<String, String> map);

    //招聘列表
    @POST("RecruitList")
    @FormUrlEncoded
    Observable<BaseResponse<List<RecruitList>>> recruitList(@FieldMap HashMap<String, String> map);

    //招聘详情
    @POST("RecruitDetail")
    @FormUrlEncoded
    Observable<BaseResponse<RecruitList>> recruitDetail(@FieldMap HashMap<String, String> map);

    //投递简历
    @POST("RecruitApply")
    @FormUrlEncoded
    Observable<BaseResponse> submitInfo(@FieldMap HashMap<String, String> map);

    //投递简历
    @Multipart
    @POST("RecruitUpload")
    Observable<BaseResponse> recruitUpload(@QueryMap HashMap<String, String> map, @Part MultipartBody.Part file);

    //公司介绍
    @POST("GetCompany")
    @FormUrlEncoded
    Observable<BaseResponse<List<CompanyBean>>> getCompany(@FieldMap HashMap<String, String> map);

    //首页
    @POST("HomeData")
    @FormUrlEncoded
    Observable<BaseResponse<HomeBean>> getHomeData(@FieldMap HashMap<String, String> map);

    //考试 保存答案
    @POST("ExamSaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse> getExamSaveAnswer(@FieldMap HashMap<String, String> map);

    //设置学习时间
    @POST("SetStudyTime")
    @FormUrlEncoded
    Observable<BaseResponse> setStudyTime(@FieldMap HashMap<String, String> map);

    //考试 获取试题
    @POST("ExamQuestion")
    @FormUrlEncoded
    Observable<BaseResponse<ExamSubjectBean>> getExamSubject(@FieldMap HashMap<String, String> map);

    //考试
    @POST("ExamList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExamList>>> getExamList(@FieldMap HashMap<String, String> map);

    //即将开始考试
    @POST("ExamListNow")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExamList>>> getExamListNow(@FieldMap HashMap<String, String> map);

    //考试类型
    @POST("GetExamType")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExamType>>> getExamType(@FieldMap HashMap<String, String> map);

    //考试试题获取
    @POST("ExamPaper")
    @FormUrlEncoded
    Observable<BaseResponse<ExamBean>> getExam(@Field("PaperId") String paperId, @Field("Token") String Token);

    //习题答案保存
    @POST("ExerciseSaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse> getExercisesSaveAnswer(@FieldMap HashMap<String, String> map);

    //习题试题获取
    @POST("ExerciseQuestion")
    @FormUrlEncoded
    Observable<BaseResponse<ExamSubjectBean>> getExercisesSubject(@FieldMap HashMap<String, String> map);

    //习题列表接口
    @POST("ExerciseList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExerciseList>>> getExerciseList(@FieldMap HashMap<String, String> map);

    //习题试卷获取
    @POST("ExercisePaper")
    @FormUrlEncoded
    Observable<BaseResponse<ExamBean>> getExercises(@Field("PaperId") String paperId, @Field("Token") String Token);

    //考试重置
    @POST("Api/User/ExamReset")
    @FormUrlEncoded
    Observable<BaseResponse> setExamReset(@FieldMap HashMap<String, String> map);

    //习题重置
    @POST("ExerciseReSet")
    @FormUrlEncoded
    Observable<BaseResponse> setExercisesReset(@FieldMap HashMap<String, String> map);

    /**
     * 文件上传,不定个数的图片上传
     */
    @Multipart
    @POST("api/Express/add")
    Observable<BaseResponse<Object>> expressAdd(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> files);

    /**
     * 头像上传
     */
    @Multipart
    @POST("api/user_info/update_headimg")
    Observable<BaseResponse<Object>> upHeadImg(@Part List<MultipartBody.Part> files);


    /**
     * 单文件上传
     */
    @Multipart
    @POST("api/Company/register")
    Observable<BaseResponse<Object>> upLoadImg(@Part MultipartBody.Part file);


    /**
     * 获取我的提问列表
     */
    @POST("Api/User/MyQuestion")
    @FormUrlEncoded
    Observable<BaseResponse<List<QueAnswerListBean>>> getMyQuestionList(@FieldMap HashMap<String, String> map);

    //错题业务逻辑
    @POST("WrongSaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse> getWrongSaveAnswer(@FieldMap HashMap<String, String> map);

    /**
     * Wrong-answer review follows the same three-call shape as exams and exercises: a paper call,
     * a per-question call returning ExamSubjectBean, and a save-answer call. Here the paper reply
     * is parsed as a single MyWrongListBean, the class getMyWronglList returns as a list, rather
     * than the ExamBean that ExamPaper and ExercisePaper give.
     */
    @POST("WrongPaper")
    @FormUrlEncoded
    Observable<BaseResponse<MyWrongListBean>> getWrong(@FieldMap HashMap<String, String> map);

    //错题试题获取
    @POST("WrongQuestion")
    @FormUrlEncoded
    Observable<BaseResponse<ExamSubjectBean>> getWrongSubject(@FieldMap HashMap<String, String> map);


    @Multipart
    @POST("UploadFeedBackImgs")
    Observable<BaseResponse<String>> uploadFeedBackImg(@QueryMap HashMap<String, String> params, @Part List<MultipartBody.Part> file);


    /**
     * Retrofit turns the int page into its decimal text, so page 2 sends "page=2" beside "id" in
     * the form body. Keys here are lowercase, unlike the capitalized keys of the bare-path
     * endpoints.
     */
    @FormUrlEncoded
    @POST("Api/Home/CourseQuestion")
    Observable<BaseResponse<List<QuestionBean>>> getCourseQuestion(@Field("id") String id, @Field("page") int page);

    /**
     * Sends the order id and token as lowercase form fields. The reply's data is parsed into
     * WxPayBean, while payByZhiFuBao below keeps its data as a plain String.
     */
    @POST("Api/user/OrderPayByWx")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayBean>> payByWeiXin(@Field("orderId") String orderId, @Field("token") String token);

    /**
     * Takes the same form fields as payByWeiXin, but the response data stays an unparsed String,
     * so any structure inside it is left for the caller to read.
     */
    @POST("Api/User/OrderPayByAli")
    @FormUrlEncoded
    Observable<BaseResponse<String>> payByZhiFuBao(@Field("orderId") String orderId, @Field("token") String token);


    //修改真实名字
    @FormUrlEncoded
    @POST("Api/User/EditRealName")
    Observable<BaseResponse> modifyRealName(@Field("token") String token, @Field("realName") String realName,@Field("idCard") String idCard);

    /**
     * Overloads the map-based getCourseDetail, and Java picks by argument types: a HashMap goes to
     * "CourseDetail" and two Strings go to "Api/Home/CourseDetail", both parsed into
     * CourseDetailBean. The argument order is token then id; swapping them still compiles but
     * sends each value under the other key. feedBack below is overloaded the same way, choosing
     * between "FeedBack" and "Api/User/FeedBack".
     */
    @FormUrlEncoded
    @POST("Api/Home/CourseDetail")
    Observable<BaseResponse<CourseDetailBean>> getCourseDetail(@Field("token") String token, @Field("id") String id);

    //发送课程提问
    @FormUrlEncoded
    @POST("Api/home/CourseAsk")
    Observable<BaseResponse> sendCourseAsk(@Field("id") String id, @Field("body") String body, @Field("token") String token);

    /**
     * Sends only the lowercase "token" field to the prefixed SendCode path. sendUserCode instead
     * posts capitalized "Token" to "SendUserPhoneCode", and sendCode posts "Phone" and "Type" to
     * "GetCode".
     */
    @FormUrlEncoded
    @POST("Api/User/SendCode")
    Observable<BaseResponse> sendCodeToBind(@Field("token") String token);

    //意见反馈
    @FormUrlEncoded
    @POST("Api/User/FeedBack")
    Observable<BaseResponse> feedBack(@Field("title") String title, @Field("body") String body, @Field("token") String token);

    //场景训练预约
    @FormUrlEncoded
    @POST("Api/Home/SceneContact")
    Observable<BaseResponse> sceneContact(@FieldMap HashMap<String, String> params);

    }
