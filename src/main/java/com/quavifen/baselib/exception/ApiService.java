/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service interface: Retrofit turns
 * each annotated method into a request, with the path taken relative to the base URL of the
 * Retrofit instance that creates it. Most calls are form-encoded POSTs whose body is built from a
 * caller-filled HashMap, while the v3_Shipping reads are GETs that put the map into the query
 * string. Every method returns an RxJava Observable of the shared BaseResponse wrapper, typed with
 * the bean the caller expects in its payload. The methods hold no shared state and need no call
 * order; each request runs on its own when its Observable is subscribed.
 */
package com.quavifen.baselib.exception;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.AboutUsBean;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.baselib.bean.ActDetailBean;
import com.quavifen.baselib.bean.AddressBean;
import com.quavifen.baselib.bean.AuthBean;
import com.quavifen.baselib.bean.CarBean;
import com.quavifen.baselib.bean.CarInfoDetailBean;
import com.quavifen.baselib.bean.CarNatureBean;
import com.quavifen.baselib.bean.CarTypeBeanItem;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.bean.CardBindInfo;
import com.quavifen.baselib.bean.CardBindSuccessBean;
import com.quavifen.baselib.bean.CardInfoBean;
import com.quavifen.baselib.bean.CardUnBindSuccessBean;
import com.quavifen.baselib.bean.ComBindListBean;
import com.quavifen.baselib.bean.CommentBean;
import com.quavifen.baselib.bean.CompanyList;
import com.quavifen.baselib.bean.ConEduBean;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CoursePayOrderDetailBean;
import com.quavifen.baselib.bean.CourseTypeTabBean;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.DriverAuthBean;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.bean.DriverQuestionDetailBean;
import com.quavifen.baselib.bean.DrivingAccidentDetailBean;
import com.quavifen.baselib.bean.DrivingListBean;
import com.quavifen.baselib.bean.DrivingLogTodayBean;
import com.quavifen.baselib.bean.DrivingWarmingDetailBean;
import com.quavifen.baselib.bean.ExamDetailBean;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.FaqBean;
import com.quavifen.baselib.bean.GraphicCourseBean;
import com.quavifen.baselib.bean.HomeBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.InfoDetails;
import com.quavifen.baselib.bean.InvoiceDetailBean;
import com.quavifen.baselib.bean.InvoiceOrderInfoBean;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.baselib.bean.MineOrderBean;
import com.quavifen.baselib.bean.MockCountBean;
import com.quavifen.baselib.bean.MyInfoBean;
import com.quavifen.baselib.bean.PayBean;
import com.quavifen.baselib.bean.PostDetailsBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.QuesSaveBean;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.baselib.bean.Resume;
import com.quavifen.baselib.bean.ResumeDetailBean;
import com.quavifen.baselib.bean.ResumeRecords;
import com.quavifen.baselib.bean.ResumeUser;
import com.quavifen.baselib.bean.SafetyBookDetailBean;
import com.quavifen.baselib.bean.SafetyDetailBean;
import com.quavifen.baselib.bean.SecurityCertDetailBean;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.bean.ShipRoutesBean;
import com.quavifen.baselib.bean.ShipRoutesDetailBean;
import com.quavifen.baselib.bean.ShipTaskDetailBean;
import com.quavifen.baselib.bean.SignRecordBean;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.bean.SuperviseCardInfoBean;
import com.quavifen.baselib.bean.TaskAccountBean;
import com.quavifen.baselib.bean.TaskBean;
import com.quavifen.baselib.bean.TaskDetailBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.bean.TaskExamRankBean;
import com.quavifen.baselib.bean.TaskQuesBean;
import com.quavifen.baselib.bean.TaskQuesDetailBean;
import com.quavifen.baselib.bean.TrainDetailBean;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.baselib.bean.TrainingDetailBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.bean.VocationAuthBean;
import com.quavifen.baselib.bean.WorkBean;
import com.quavifen.baselib.bean.WrongRecordBean;
import com.quavifen.baselib.bean.WxInfoBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds a proxy of this interface, and each method's annotations are parsed on
 * its first call, so a bad combination fails only when that method is first used, not at startup.
 * An Observable return type works only if an RxJava 2 call adapter is registered on the Retrofit
 * instance. Several paths are declared twice with different result types, such as
 * V3_User/Driver_Drive_GetList read as a list and as a single log bean. The payload shape then
 * depends on which method the caller picks, not on the path. Paths are used as written, so the
 * lowercase v3_Shipping prefix is sent as is.
 */
public interface ApiService {
    @POST("V3_Home/Login")
    @FormUrlEncoded
    Observable<BaseResponse> login(@FieldMap HashMap<String, String> params);

    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> getActivitiesByField(@Field("time") String time);

    @POST("api/Activity/get_activities?")
    Observable<BaseResponse<List<String>>> getActivitiesByQuery(@Query("time") String time);

    /**
     * Same path as the two methods above, but the caller supplies every body field through the
     * map, and the payload is read as a string-to-string map instead of a list. For example, a map
     * holding time=1 is sent as the body time=1.
     */
    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    Observable<BaseResponse<HashMap<String, String>>> getActivities(@FieldMap HashMap<String, String> params);

    /**
     * 获取首页信息(20240306)
     */
    @POST("V3_Home/GetHomeIndex_20240306")
    @FormUrlEncoded
    Observable<BaseResponse<HomeBean>> getHomeIndex(@FieldMap HashMap<String, String> params);

    /**
     * 发送验证码
     */
    @POST("V3_Home/SendCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendCode(@FieldMap HashMap<String, String> params);

    /**
     * 注册
     */
    @POST("V3_Home/Register")
    @FormUrlEncoded
    Observable<BaseResponse<String>> register(@FieldMap HashMap<String, String> params);

    /**
     * 忘记密码
     */
    @POST("V3_Home/Forget")
    @FormUrlEncoded
    Observable<BaseResponse> forgetPassword(@FieldMap HashMap<String, String> params);

    /**
     * 获取内容
     */
    @POST("V3_Home/GetContent")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getContent(@FieldMap HashMap<String, String> params);

    /**
     * 微信登录校验
     */
    @POST("V3_Home/WxLoginVali")
    @FormUrlEncoded
    Observable<BaseResponse<WxInfoBean>> wxLoginValidate(@FieldMap HashMap<String, String> params);

    /**
     * 微信登录绑定手机号
     */
    @POST("V3_Home/WxLoginBindPhone")
    @FormUrlEncoded
    Observable<BaseResponse> wxLoginBindPhone(@FieldMap HashMap<String, String> params);

    /**
     * 留言
     */
    @POST("V3_Home/LeaveMessage")
    @FormUrlEncoded
    Observable<BaseResponse> leaveMessage(@FieldMap HashMap<String, String> params);


    /**
     * 获取资讯列表
     */
    @POST("V3_News/GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<InfoBean>>> getNewsList(@FieldMap HashMap<String, String> params);

    /**
     * 获取字典列表
     */
    @POST("V3_Home/GetDictionaryList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DictionaryBean>>> getDictionaryList(@FieldMap HashMap<String, String> params);

    /**
     * 获取全部字典列表
     */
    @POST("V3_Home/GetDictionaryAllList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DictionaryAllBean>>> getDictionaryAllList(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程列表
     */
    @POST("V3_Course/GetCourseList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程分类
     */
    @POST("V3_Course/GetClassList")
    @FormUrlEncoded
    Observable<BaseResponse<CourseTypeTabBean>> getClassList(@FieldMap HashMap<String, String> params);

    /**
     * 按企业获取课程分类
     */
    @POST("V3_Course/GetClassListByCom")
    @FormUrlEncoded
    Observable<BaseResponse<CourseTypeTabBean>> getClassListByCom(@FieldMap HashMap<String, String> params);

    /**
     * 获取收藏列表
     */
    @POST("V3_User/Collect_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getCollectList(@FieldMap HashMap<String, String> params);

    /**
     * 获取企业课程列表
     */
    @POST("V3_Course/GetComCourseList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getComCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取企业课程分类
     */
    @POST("V3_Course/GetComClassList")
    @FormUrlEncoded
    Observable<BaseResponse<CourseTypeTabBean>> getComClassList(@FieldMap HashMap<String, String> params);

    /**
     * 获取搜索历史
     */
    @POST("V3_Course/GetSearchHistory")
    @FormUrlEncoded
    Observable<BaseResponse<List<CourseBean>>> getSearchHistory(@FieldMap HashMap<String, String> params);

    /**
     * 清除搜索历史
     */
    @POST("V3_Course/CleanSearchHistory")
    @FormUrlEncoded
    Observable<BaseResponse> cleanSearchHistory(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程详情
     */
    @POST("V3_Course/GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<CourseDetailBean>> getCourseDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程视频
     */
    @POST("V3_Course/GetChapterVideo")
    @FormUrlEncoded
    Observable<BaseResponse<VideoPlayBean>> getChapterVideo(@FieldMap HashMap<String, String> params);
    /**
     * 课程收藏、取消收藏
     */
    @POST("V3_Course/Collection")
    @FormUrlEncoded
    Observable<BaseResponse> collectCourse(@FieldMap HashMap<String, String> params);

    /**
     * 课程点赞
     */
    @POST("V3_Course/Favor")
    @FormUrlEncoded
    Observable<BaseResponse> favorCourse(@FieldMap HashMap<String, String> params);

    /**
     * 课程学习计数
     */
    @POST("V3_Course/StudyCount")
    @FormUrlEncoded
    Observable<BaseResponse> recordCourseStudy(@FieldMap HashMap<String, String> params);

    /**
     * 课程学习计数
     */
    @POST("V3_Course/StudyCount")
    @FormUrlEncoded
    Observable<BaseResponse> studyCount(@FieldMap HashMap<String, String> params);

    /**
     * 课程评论
     */
    @POST("V3_Course/Comment")
    @FormUrlEncoded
    Observable<BaseResponse> commentCourse(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程评论列表
     */
    @POST("V3_Course/GetCommentList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CommentBean>>> getCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 课程评价
     */
    @POST("V3_Course/Evaluate")
    @FormUrlEncoded
    Observable<BaseResponse> evaluateCourse(@FieldMap HashMap<String, String> params);

    /**
     * 获取图文课程详情
     */
    @POST("V3_Course/GetChapterText")
    @FormUrlEncoded
    Observable<BaseResponse<GraphicCourseBean>> getChapterText(@FieldMap HashMap<String, String> params);

    /**
     * 创建课程订单
     */
    @POST("V3_Course/CreateOrder")
    @FormUrlEncoded
    Observable<BaseResponse<CreateOrderBean>> createCourseOrder(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程订单支付详情
     */
    @POST("V3_Course/GetPayOrder")
    @FormUrlEncoded
    Observable<BaseResponse<CoursePayOrderDetailBean>> getPayOrder(@FieldMap HashMap<String, String> params);

    /**
     * 微信支付
     */
    @POST("V3_Pay/PayOrder_ByWxApp")
    @FormUrlEncoded
    Observable<BaseResponse<PayBean>> payOrderByWxApp(@FieldMap HashMap<String, String> params);

    /**
     * 支付宝支付
     */
    @POST("V3_Pay/PayOrder_ByAli")
    @FormUrlEncoded
    Observable<BaseResponse> payOrderByAli(@FieldMap HashMap<String, String> params);

    /**
     * 获取职业列表
     */
    @POST("V3_Home/GetJobList")
    @FormUrlEncoded
    Observable<BaseResponse<List<WorkBean>>> getJobList(@FieldMap HashMap<String, String> params);

    /**
     * 获取职业详情
     */
    @POST("V3_Home/GetJobDetail")
    @FormUrlEncoded
    Observable<BaseResponse<PostDetailsBean>> getJobDetail(@FieldMap HashMap<String, String> params);

    /**
     * 求职申请
     */
    @POST("V3_Home/AskForJob")
    @FormUrlEncoded
    Observable<BaseResponse> askForJob(@FieldMap HashMap<String, String> params);

    /**
     * 创建考试
     */
    @POST("V3_Exam/Exam_Create")
    @FormUrlEncoded
    Observable<BaseResponse<CreateExamBean>> createExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试答题卡
     */
    @POST("V3_Exam/Exam_GetCard")
    @FormUrlEncoded
    Observable<BaseResponse<TaskExamBean>> getExamCard(@FieldMap HashMap<String, String> params);

    /**
     * 提交考试答案
     */
    @POST("V3_Exam/Exam_SaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse<TaskExamBean>> saveExamAnswer(@FieldMap HashMap<String, Object> params);

    /**
     * 获取考试结果
     */
    @POST("V3_Exam/Exam_GetResult")
    @FormUrlEncoded
    Observable<BaseResponse<TaskExamBean>> getExamResult(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试列表
     */
    @POST("V3_Task/Exam_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExamRecBean>>> getTaskExamList(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试记录
     */
    @POST("V3_User/GetExamRecord")
    @FormUrlEncoded
    Observable<BaseResponse<List<ExamRecBean>>> getExamRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试排行
     */
    @POST("V3_Exam/Exam_GetRank")
    @FormUrlEncoded
    Observable<BaseResponse<TaskExamRankBean>> getExamRank(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考试答题卡
     */
    @POST("V3_Exam/Exercise_GetMockCard")
    @FormUrlEncoded
    Observable<BaseResponse<ExerciseCardBean>> getExerciseMockCard(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考试结果
     */
    @POST("V3_Exam/Exercise_GetMockResultForApp")
    @FormUrlEncoded
    Observable<BaseResponse<ExerciseCardBean>> getExerciseMockResult(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考场考试次数
     */
    @POST("V3_Exam/Exercise_GetMockCount")
    @FormUrlEncoded
    Observable<BaseResponse<MockCountBean>> getExerciseMockCount(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 模拟考试设置
     */
    @POST("V3_Exam/Exercise_MockSet")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> setExerciseMock(@FieldMap HashMap<String, Object> params);


    /**
     * 刷题 获取答题卡
     */
    @POST("V3_Exam/Exercise_GetCard")
    @FormUrlEncoded
    Observable<BaseResponse<ExerciseCardBean>> getExerciseCard(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 提交答案
     */
    @POST("V3_Exam/Exercise_SaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse<QuesSaveBean>> saveExerciseAnswer(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 重置练习
     */
    @POST("V3_Exam/Exercise_Reset")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> resetExercise(@FieldMap HashMap<String, String> params);

    /**
     * 错题 提交答案
     */
    @POST("V3_Exam/Wrong_SaveAnswer")
    @FormUrlEncoded
    Observable<BaseResponse<QuesSaveBean>> saveWrongAnswer(@FieldMap HashMap<String, String> params);

    /**
     * 考试切换
     */
    @POST("V3_Exam/Exam_Switch")
    @FormUrlEncoded
    Observable<BaseResponse> switchExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取错题答题卡
     */
    @POST("V3_Exam/Wrong_GetCard")
    @FormUrlEncoded
    Observable<BaseResponse<ExerciseCardBean>> getWrongCard(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试题目
     */
    @POST("V3_Exam/Exam_GetQuestion")
    @FormUrlEncoded
    Observable<BaseResponse<QuesBean>> getExamQuestion(@FieldMap HashMap<String, Object> params);

    //-------------------------------------------
    // 用户专区
    //-------------------------------------------

    /**
     * 获取首页用户信息
     */
    @POST("V3_User/GetIndexInfo")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> getIndexInfo(@FieldMap HashMap<String, String> params);

    /**
     * 申请绑定企业
     */
    @POST("V3_User/Company_ApplyBind")
    @FormUrlEncoded
    Observable<BaseResponse> applyCompanyBind(@FieldMap HashMap<String, String> params);

    /**
     * 移除所属企业
     */
    @POST("V3_User/Company_RemoveBind")
    @FormUrlEncoded
    Observable<BaseResponse> removeCompanyBind(@FieldMap HashMap<String, String> params);

    /**
     * 取消绑定
     */
    @POST("V3_User/CancelBind")
    @FormUrlEncoded
    Observable<BaseResponse> cancelBind(@FieldMap HashMap<String, String> params);

    /**
     * 设置默认企业
     */
    @POST("V3_User/Company_SetDef")
    @FormUrlEncoded
    Observable<BaseResponse> setDefaultCompany(@FieldMap HashMap<String, String> params);

    /**
     * 获取绑定企业列表
     */
    @POST("V3_User/User_Company_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ComBindListBean>>> getUserCompanyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户信息
     */
    @POST("V3_User/GetUserInfo")
    @FormUrlEncoded
    Observable<BaseResponse<MyInfoBean>> getUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取继续教育列表
     */
    @POST("V3_User/GetContinueList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ConEduBean>>> getContinueList(@FieldMap HashMap<String, String> params);

    /**
     * 保存教育
     */
    @POST("V3_User/SaveEducation")
    @FormUrlEncoded
    Observable<BaseResponse> saveEducation(@FieldMap HashMap<String, String> params);

    /**
     * 保存就业日期
     */
    @POST("V3_User/SaveEmploymentDate")
    @FormUrlEncoded
    Observable<BaseResponse> saveEmploymentDate(@FieldMap HashMap<String, String> params);

    /**
     * 保存住址
     */
    @POST("V3_User/SaveHomeAddress")
    @FormUrlEncoded
    Observable<BaseResponse> saveHomeAddress(@FieldMap HashMap<String, String> params);

    /**
     * 保存户籍
     */
    @POST("V3_User/SaveHomePerson")
    @FormUrlEncoded
    Observable<BaseResponse> saveHomePerson(@FieldMap HashMap<String, String> params);

    /**
     * 保存用户头像
     */
    @POST("V3_User/SaveAvatar")
    @FormUrlEncoded
    Observable<BaseResponse> saveAvatar(@FieldMap HashMap<String, String> params);

    /**
     * 保存用户昵称
     */
    @POST("V3_User/SaveNickName")
    @FormUrlEncoded
    Observable<BaseResponse> saveNickName(@FieldMap HashMap<String, String> params);

    /**
     * 获取系统消息列表
     */
    @POST("V3_User/Notice_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MessBean>>> getNoticeList(@FieldMap HashMap<String, String> params);

    /**
     * 获取系统消息详情
     */
    @POST("V3_User/Notice_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<MessBean>> getNoticeDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取修改手机号时验证码
     */
    @POST("V3_User/SendCode")
    @FormUrlEncoded
    Observable<BaseResponse> sendUserCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取修改手机号时验证码
     */
    @POST("V3_User/SendCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendUserCodeResult(@FieldMap HashMap<String, String> params);

    /**
     * 修改手机号
     */
    @POST("V3_User/ChangePhone")
    @FormUrlEncoded
    Observable<BaseResponse> changePhone(@FieldMap HashMap<String, String> params);

    /**
     * 提交意见反馈信息
     */
    @POST("V3_User/Feedback")
    @FormUrlEncoded
    Observable<BaseResponse> feedback(@FieldMap HashMap<String, String> params);

    /**
     * 注销账号
     */
    @POST("V3_User/Account_Cancel")
    @FormUrlEncoded
    Observable<BaseResponse> cancelAccount(@FieldMap HashMap<String, String> params);

    /**
     * 修改密码
     */
    @POST("V3_User/ChangePassword")
    @FormUrlEncoded
    Observable<BaseResponse> changePassword(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户常见问题
     */
    @POST("V3_User/GetFaq")
    @FormUrlEncoded
    Observable<BaseResponse<List<FaqBean>>> getFaq(@FieldMap HashMap<String, String> params);

    /**
     * 获取订单列表
     */
    @POST("V3_User/Order_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MineOrderBean>>> getOrderList(@FieldMap HashMap<String, String> params);

    /**
     * 活动签到
     */
    @POST("V3_Home/ActivitySignIn")
    @FormUrlEncoded
    Observable<BaseResponse> activitySignIn(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动详情
     */
    @POST("V3_Home/GetActivityDetail")
    @FormUrlEncoded
    Observable<BaseResponse<ActDetailBean>> getActivityDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户证书列表
     */
    @POST("V3_User/Cert_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CardBean>>> getCertList(@FieldMap HashMap<String, String> params);

    /**
     * 获取H5链接
     */
    @POST("V3_Home/GetH5Url")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getH5Url(@FieldMap HashMap<String, String> params);

    /**
     * 获取证书详情
     */
    @POST("V3_User/Cert_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<CardBean>> getCertDetail(@FieldMap HashMap<String, String> params);

    /**
     * 编辑证书
     */
    @POST("V3_User/Cert_Edit")
    @FormUrlEncoded
    Observable<BaseResponse> editCert(@FieldMap HashMap<String, String> params);

    /**
     * 删除证书
     */
    @POST("V3_User/Cert_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteCert(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌列表
     */
    @POST("V3_User/Car_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CarBean>>> getCarList(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆详情
     */
    @POST("V3_User/Car_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<CarBean>> getCarDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌类型
     */
    @POST("V3_User/Car_GetType")
    @FormUrlEncoded
    Observable<BaseResponse<List<CarTypeBeanItem>>> getCarType(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌性质
     */
    @POST("V3_User/Car_GetNature")
    @FormUrlEncoded
    Observable<BaseResponse<List<CarNatureBean>>> getCarNature(@FieldMap HashMap<String, String> params);

    /**
     * 编辑车辆
     */
    @POST("V3_User/Car_Edit")
    @FormUrlEncoded
    Observable<BaseResponse> editCar(@FieldMap HashMap<String, String> params);

    /**
     * 删除车牌
     */
    @POST("V3_User/Car_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteCar(@FieldMap HashMap<String, String> params);

    /**
     * 获取学习记录
     */
    @POST("V3_User/GetStudyRecord")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyRecordBean>>> getStudyRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程学习记录
     */
    @POST("V3_User/GetCourseList")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyRecordBean>>> getUserCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取错题记录
     */
    @POST("V3_User/GetWrongRecord")
    @FormUrlEncoded
    Observable<BaseResponse<List<WrongRecordBean>>> getWrongRecord(@FieldMap HashMap<String, String> params);

    /**
     * 活动报名
     */
    @POST("V3_Home/ActivitySignUp")
    @FormUrlEncoded
    Observable<BaseResponse> activitySignUp(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动记录列表
     */
    @POST("V3_User/ActivetyRecord_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ActBean>>> getActivityRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动列表
     */
    @POST("V3_Home/GetActivityList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ActBean>>> getActivityList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机签到列表
     */
    @POST("V3_User/Driver_Sgin_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getDriverSignList(@FieldMap HashMap<String, String> params);

    /**
     * 申请驾驶认证
     */
    @POST("V3_User/User_DriveAuth")
    @FormUrlEncoded
    Observable<BaseResponse> userDriveAuth(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶认证详情
     */
    @POST("V3_User/User_DriveAuth_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<DriverAuthBean>> getUserDriveAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 保存订单发票申请
     */
    @POST("V3_User/Order_Invoice_Apply")
    @FormUrlEncoded
    Observable<BaseResponse> applyOrderInvoice(@FieldMap HashMap<String, String> params);

    /**
     * 获取订单详情
     */
    @POST("V3_User/Order_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<InvoiceOrderInfoBean>> getOrderDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取发票详情
     */
    @POST("V3_User/Inovice_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<InvoiceDetailBean>> getInvoiceDetail(@FieldMap HashMap<String, String> params);

    /**
     * 删除评论
     */
    @POST("V3_User/Comment_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteComment(@FieldMap HashMap<String, String> params);

    /**
     * 获取职务认证详情
     */
    @POST("V3_User/User_JobAuth_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<VocationAuthBean>> getUserJobAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户认证详情
     */
    @POST("V3_User/User_Auth_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<AuthBean>> getUserAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 申请职务认证
     */
    @POST("V3_User/User_JobAuth")
    @FormUrlEncoded
    Observable<BaseResponse> userJobAuth(@FieldMap HashMap<String, String> params);

    /**
     * 申请用户认证
     */
    @POST("V3_User/User_Auth")
    @FormUrlEncoded
    Observable<BaseResponse> userAuth(@FieldMap HashMap<String, String> params);

    /**
     * 身份证识别
     */
    @POST("V3_AI/IdcardDiscern")
    @FormUrlEncoded
    Observable<BaseResponse<AuthBean>> idcardDiscern(@FieldMap HashMap<String, String> params);

    /**
     * 人脸比对
     */
    @POST("V3_AI/FaceMatch")
    @FormUrlEncoded
    Observable<BaseResponse> faceMatch(@FieldMap HashMap<String, String> params);

    /**
     * 获取任务列表(20240306)
     */
    @POST("V3_Task/GetTaskList_20240306")
    @FormUrlEncoded
    Observable<BaseResponse<List<TaskBean>>> getTaskList(@FieldMap HashMap<String, String> params);

    /**
     * 上岗试学账号详情
     */
    @POST("V3_Task/GetTaskDetail")
    @FormUrlEncoded
    Observable<BaseResponse<TaskDetailBean>> getTaskDetail(@FieldMap HashMap<String, String> params);

    /**
     * 上岗试学账号详情
     */
    @POST("V3_Task/GetTaskDetail_ForTertiary")
    @FormUrlEncoded
    Observable<BaseResponse<TaskDetailBean>> getTaskDetailForTertiary(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案列表
     */
    @POST("V3_Task/Resume_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<Resume>>> getResumeList(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学记录
     */
    @POST("V3_Task/Study_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<StudyBean>>> getStudyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学详情（x1）
     */
    @POST("V3_Task/Study_GetList_x1")
    @FormUrlEncoded
    Observable<BaseResponse<StudyDetailBean>> getStudyListX1(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学详情
     */
    @POST("V3_Task/Study_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<StudyDetailBean>> getStudyDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取调查问卷列表
     */
    @POST("V3_Task/Questionnaire_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<TaskQuesBean>>> getQuestionnaireList(@FieldMap HashMap<String, String> params);

    /**
     * 获取问卷详情 -- 获取答题
     */
    @POST("V3_Task/Questionnaire_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<TaskQuesDetailBean>> getQuestionnaireDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取问卷详情 -- 获取结果
     */
    @POST("V3_Task/Questionnaire_GetResult")
    @FormUrlEncoded
    Observable<BaseResponse<TaskQuesDetailBean>> getQuestionnaireResult(@FieldMap HashMap<String, String> params);

    /**
     * 提交问题答案
     */
    @POST("V3_Task/Questionnaire_Sub")
    @FormUrlEncoded
    Observable<BaseResponse> submitQuestionnaire(@FieldMap HashMap<String, String> params);

    /**
     * 获取练习列表
     */
    @POST("V3_Task/Task_GetExercise")
    @FormUrlEncoded
    Observable<BaseResponse<List<PracticeBean>>> getTaskExercise(@FieldMap HashMap<String, String> params);

    /**
     * 上传练习拍照图片
     */
    @POST("V3_Task/Task_Study_Photo")
    @FormUrlEncoded
    Observable<BaseResponse> uploadTaskStudyPhoto(@FieldMap HashMap<String, String> params);

    /**
     * 练习提交签名
     */
    @POST("V3_Task/Task_Study_SignName")
    @FormUrlEncoded
    Observable<BaseResponse> signTaskStudyName(@FieldMap HashMap<String, String> params);

    /**
     * 提交练习成果图片
     */
    @POST("V3_Task/SaveAchievementImg")
    @FormUrlEncoded
    Observable<BaseResponse> saveAchievementImg(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试档案详情
     */
    @POST("V3_Task/Resume_GetExam")
    @FormUrlEncoded
    Observable<BaseResponse<ExamDetailBean>> getResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 编辑考试档案
     */
    @POST("V3_Task/Resume_ExamEdit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试档案列表
     */
    @POST("V3_Task/Resume_GetExamList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ResumeRecords>>> getResumeExamList(@FieldMap HashMap<String, String> params);

    /**
     * 删除考试档案
     */
    @POST("V3_Task/Resume_Exam_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全记录
     */
    @POST("V3_Task/Resume_SafeRecord")
    @FormUrlEncoded
    Observable<BaseResponse<SafetyDetailBean>> getResumeSafeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案安全记录列表
     */
    @POST("V3_Task/Resume_GetSafeRecordList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ResumeRecords>>> getResumeSafeRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 新增安全记录，编辑安全记录
     */
    @POST("V3_Task/Resume_SafeRecordEdit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeSafeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 删除安全记录
     */
    @POST("V3_Task/Resume_Record_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteResumeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全证件详情
     */
    @POST("V3_Task/Resume_GetSafeCert")
    @FormUrlEncoded
    Observable<BaseResponse<SecurityCertDetailBean>> getResumeSafeCert(@FieldMap HashMap<String, String> params);

    /**
     * 编辑安全证件
     */
    @POST("V3_Task/Resume_SafeCertEdit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeSafeCert(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全资料详情
     */
    @POST("V3_Task/Resume_GetSafeBook")
    @FormUrlEncoded
    Observable<BaseResponse<SafetyBookDetailBean>> getResumeSafeBook(@FieldMap HashMap<String, String> params);

    /**
     * 编辑安全资料档案
     */
    @POST("V3_Task/Resume_SafeBookEdit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeSafeBook(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案安全资料列表
     */
    @POST("V3_Task/Resume_GetSafeBookList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ResumeRecords>>> getResumeSafeBookList(@FieldMap HashMap<String, String> params);

    /**
     * 删除档案安全资料
     */
    @POST("V3_Task/Resume_Book_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteResumeBook(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案培训记录列表
     */
    @POST("V3_Task/Resume_GetTrainList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ResumeRecords>>> getResumeTrainList(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训档案详情
     */
    @POST("V3_Task/Resume_GetTrain")
    @FormUrlEncoded
    Observable<BaseResponse<TrainingDetailBean>> getResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 编辑培训档案
     */
    @POST("V3_Task/Resume_TrainEdit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 删除培训档案
     */
    @POST("V3_Task/Resume_Train_Del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训报名列表
     */
    @POST("V3_Task/Task_GetTrainList")
    @FormUrlEncoded
    Observable<BaseResponse<List<TrainRegBean>>> getTaskTrainList(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训详情
     */
    @POST("V3_Task/Train_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<TrainDetailBean>> getTrainDetail(@FieldMap HashMap<String, String> params);

    /**
     * 培训签到
     */
    @POST("V3_Task/Train_SignIn")
    @FormUrlEncoded
    Observable<BaseResponse> trainSignIn(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动列表
     */
    @POST("V3_Task/GetActivityList")
    @FormUrlEncoded
    Observable<BaseResponse<List<ActBean>>> getTaskActivityList(@FieldMap HashMap<String, String> params);

    /**
     * 获取航线列表
     */
    @GET("v3_Shipping/GetShipRoutes")
    Observable<BaseResponse<List<ShipRoutesBean>>> getShipRoutes(@QueryMap HashMap<String, String> params);

    /**
     * 获取航运任务
     */
    @GET("v3_Shipping/GetTask")
    Observable<BaseResponse<ShipTaskDetailBean>> getShipTask(@QueryMap HashMap<String, String> params);

    /**
     * 获取航线详情
     */
    @GET("v3_Shipping/GetGetShipRoutesDetail")
    Observable<BaseResponse<List<ShipRoutesDetailBean>>> getShipRoutesDetail(@QueryMap HashMap<String, String> params);

    /**
     * 根据经纬度更新状态
     */
    @GET("v3_Shipping/UpdateStatusByLatAndLon")
    Observable<BaseResponse> updateStatusByLatAndLon(@QueryMap HashMap<String, String> params);

    /**
     * 提交航运上岗任务
     */
    @POST("v3_Shipping/SubmitTask")
    @FormUrlEncoded
    Observable<BaseResponse> submitShipTask(@FieldMap HashMap<String, String> params);

    /**
     * 获取航运任务记录
     */
    @GET("v3_Shipping/GetRecords")
    Observable<BaseResponse<List<RecordsUploadBean>>> getShipRecords(@QueryMap HashMap<String, String> params);

    /**
     * 获取培训记录
     */
    @POST("V3_User/TrainRecord_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<TrainRegBean>>> getTrainRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案信息
     */
    @POST("V3_Task/Resume_GetUserList")
    @FormUrlEncoded
    Observable<BaseResponse<ResumeUser>> getResumeUserList(@FieldMap HashMap<String, String> params);

    /**
     * 编辑档案信息
     */
    @POST("V3_Task/Resume_UserDetail_Edit")
    @FormUrlEncoded
    Observable<BaseResponse> editResumeUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案信息
     */
    @POST("V3_Task/Resume_GetUserDetail")
    @FormUrlEncoded
    Observable<BaseResponse<ResumeDetailBean>> getResumeUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取推荐资讯列表
     */
    @POST("V3_News/GetCommendViewList")
    @FormUrlEncoded
    Observable<BaseResponse<List<InfoBean>>> getCommendViewList(@FieldMap HashMap<String, String> params);

    /**
     * 获取资讯详情
     */
    @POST("V3_News/GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<InfoDetails>> getNewsDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门
     */
    @POST("V3_User/GetDepart")
    @FormUrlEncoded
    Observable<BaseResponse<List<DepartBean>>> getDepart(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门列表
     */
    @POST("V3_User/GetDepartList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DepartBean>>> getDepartList(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门用户列表
     */
    @POST("V3_User/GetDepartUser")
    @FormUrlEncoded
    Observable<BaseResponse<List<DepartBean>>> getDepartUser(@FieldMap HashMap<String, String> params);

    /**
     * 查询部门用户详情
     */
    @POST("V3_User/DepartUser_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<DepartBean>> getDepartUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取公司列表
     */
    @POST("V3_User/GetCompanyList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CompanyList>>> getCompanyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取关于我们
     */
    @POST("V3_User/GetAbout")
    @FormUrlEncoded
    Observable<BaseResponse<AboutUsBean>> getAbout(@FieldMap HashMap<String, String> params);
    //------------------------------------------
    // 车辆专区
    //------------------------------------------


    /**
     * 获取车辆首页信息
     */
    @POST("V3_Car/GetIndex")
    @FormUrlEncoded
    Observable<BaseResponse<TaskAccountBean>> getCarIndex(@FieldMap HashMap<String, String> params);

    /**
     * 司机签到
     */
    @POST("V3_Car/Driver_Sign")
    @FormUrlEncoded
    Observable<BaseResponse<CardBindSuccessBean>> driverSign(@FieldMap HashMap<String, String> params);

    /**
     * 司机签退
     */
    @POST("V3_Car/Driver_SignOut")
    @FormUrlEncoded
    Observable<BaseResponse<CardUnBindSuccessBean>> driverSignOut(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆信息
     */
    @POST("V3_Car/Car_Info")
    @FormUrlEncoded
    Observable<BaseResponse<CarInfoDetailBean>> getCarInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机绑定信息
     */
    @POST("V3_Car/Driver_GetBind")
    @FormUrlEncoded
    Observable<BaseResponse<CardBindInfo>> getDriverBind(@FieldMap HashMap<String, String> params);

    /**
     * 提交司机考试
     */
    @POST("V3_Car/Driver_Exam_Sub")
    @FormUrlEncoded
    Observable<BaseResponse<BaseResponse>> submitDriverExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机信息
     */
    @POST("V3_Car/Driver_GetDriverInfo")
    @FormUrlEncoded
    Observable<BaseResponse<CardInfoBean>> getDriverInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶记录
     */
    @POST("V3_Car/Driver_GetRecord")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingLogTodayBean>> getDriverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 新增驾驶记录
     */
    @POST("V3_Car/Driver_Record")
    @FormUrlEncoded
    Observable<BaseResponse> driverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 驾驶记录签名
     */
    @POST("V3_Car/Driver_Record_SignName")
    @FormUrlEncoded
    Observable<BaseResponse> signDriverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机问题列表
     */
    @POST("V3_Car/Driver_Question_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DriverQuestionBean>>> getDriverQuestionList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机签到记录
     */
    @POST("V3_User/Driver_Sgin_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<SignRecordBean>>> getDriverSignRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶列表
     */
    @POST("V3_User/Driver_Drive_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getDriverDriveList(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶日志
     */
    @POST("V3_User/Driver_Drive_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingLogTodayBean>> getDriverDriveLog(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶详情
     */
    @POST("V3_User/Driver_Drive_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingLogTodayBean>> getDriverDriveDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查详情
     */
    @POST("V3_User/Driver_Inspect_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<DriverQuestionDetailBean>> getDriverInspectDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录列表
     */
    @POST("V3_Car/Car_Record_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getCarRecordListByCar(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录列表
     */
    @POST("V3_User/CarRecord_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getCarRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录详情
     */
    @POST("V3_User/Car_Record_Detail")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingAccidentDetailBean>> getCarRecordDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录详情
     */
    @POST("V3_Car/Car_Record_GetDetail")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingWarmingDetailBean>> getCarRecordDetailInfo(@FieldMap HashMap<String, String> params);

    /**
     * 提交车辆记录
     */
    @POST("V3_Car/Car_Record_Sub")
    @FormUrlEncoded
    Observable<BaseResponse> submitCarRecord(@FieldMap HashMap<String, String> params);

    /**
     * 提交司机检查
     */
    @POST("V3_Car/Driver_Inspect_Sub")
    @FormUrlEncoded
    Observable<BaseResponse<String>> submitDriverInspect(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查列表
     */
    @POST("V3_User/Driver_Inspect_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<SignRecordBean>>> getDriverInspectList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查列表
     */
    @POST("V3_User/Driver_Inspect_GetList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getDriverInspectDrivingList(@FieldMap HashMap<String, String> params);

    /**
     * 获取地区
     */
    @POST("V3_Home/GetArea")
    @FormUrlEncoded
    Observable<BaseResponse<List<AddressBean>>> getArea(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管信息
     */
    @POST("V3_Car/Supervise_GetInfo")
    @FormUrlEncoded
    Observable<BaseResponse<SuperviseCardInfoBean>> getSuperviseInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管记录
     */
    @POST("V3_Car/Supervise_GetRecord")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrivingListBean>>> getSuperviseRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管记录详情
     */
    @POST("V3_Car/Supervise_GetRecordDetail")
    @FormUrlEncoded
    Observable<BaseResponse<DrivingLogTodayBean>> getSuperviseRecordDetail(@FieldMap HashMap<String, String> params);

    /**
     * 删除文件
     */
    @POST("v3_Shipping/DeleteFile")
    @FormUrlEncoded
    Observable<BaseResponse> deleteFile(@FieldMap HashMap<String, String> params);

    /**
     * 创建新文件夹
     */
    @POST("v3_Shipping/CreateFolder")
    @FormUrlEncoded
    Observable<BaseResponse> createFolder(@FieldMap HashMap<String, String> params);

    /**
     * Base64上传文件
     */
    @POST("v3_Shipping/UploadByBase64")
    @FormUrlEncoded
    Observable<BaseResponse> uploadByBase64(@FieldMap HashMap<String, String> params);

    /**
     * Base64上传图片和音频
     */
    @POST("v3_Shipping/UploadImgAndAudioByBase64")
    @FormUrlEncoded
    Observable<BaseResponse<ShipImageBean>> uploadImgAndAudioByBase64(@FieldMap HashMap<String, String> params);

}
