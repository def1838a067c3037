package com.quavifen.baselib.exception;

import c.a.b0;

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

public interface ApiService {
    /**
     * Login sends whatever keys the caller puts in the map as form fields. Retrofit URL-encodes
     * both keys and values. The return type is the raw BaseResponse with no type argument, so the
     * converter is given no payload type. Callers that read its data get an unchecked value
     * instead of a typed bean. The same applies to every other method here that returns a plain
     * BaseResponse.
     */
    @POST("V3_Home/Login")
    @FormUrlEncoded
    b0<BaseResponse> login(@FieldMap HashMap<String, String> params);

    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    b0<BaseResponse<List<String>>> getActivitiesByField(@Field("time") String time);

    @POST("api/Activity/get_activities?")
    b0<BaseResponse<List<String>>> getActivitiesByQuery(@Query("time") String time);

    /**
     * This is the same endpoint as the two declarations above. Every map entry becomes a form
     * field, so this version can send time together with any other fields the server accepts. A
     * null key or value throws IllegalArgumentException before any request is made. The result is
     * declared as a string-to-string map, so the data is read as one flat object of named values.
     * The other two declarations read the same endpoint's data as a list of strings, so each
     * caller must use the declaration whose shape matches what the server returns for its fields.
     */
    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    b0<BaseResponse<HashMap<String, String>>> getActivities(@FieldMap HashMap<String, String> params);

    /**
     * 获取首页信息(20240306)
     */
    @POST("V3_Home/GetHomeIndex_20240306")
    @FormUrlEncoded
    b0<BaseResponse<HomeBean>> getHomeIndex(@FieldMap HashMap<String, String> params);

    /**
     * 发送验证码
     */
    @POST("V3_Home/SendCode")
    @FormUrlEncoded
    b0<BaseResponse<Object>> sendCode(@FieldMap HashMap<String, String> params);

    /**
     * 注册
     */
    @POST("V3_Home/Register")
    @FormUrlEncoded
    b0<BaseResponse<String>> register(@FieldMap HashMap<String, String> params);

    /**
     * 忘记密码
     */
    @POST("V3_Home/Forget")
    @FormUrlEncoded
    b0<BaseResponse> forgetPassword(@FieldMap HashMap<String, String> params);

    /**
     * 获取内容
     */
    @POST("V3_Home/GetContent")
    @FormUrlEncoded
    b0<BaseResponse<String>> getContent(@FieldMap HashMap<String, String> params);

    /**
     * 微信登录校验
     */
    @POST("V3_Home/WxLoginVali")
    @FormUrlEncoded
    b0<BaseResponse<WxInfoBean>> wxLoginValidate(@FieldMap HashMap<String, String> params);

    /**
     * 微信登录绑定手机号
     */
    @POST("V3_Home/WxLoginBindPhone")
    @FormUrlEncoded
    b0<BaseResponse> wxLoginBindPhone(@FieldMap HashMap<String, String> params);

    /**
     * 留言
     */
    @POST("V3_Home/LeaveMessage")
    @FormUrlEncoded
    b0<BaseResponse> leaveMessage(@FieldMap HashMap<String, String> params);


    /**
     * 获取资讯列表
     */
    @POST("V3_News/GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<InfoBean>>> getNewsList(@FieldMap HashMap<String, String> params);

    /**
     * 获取字典列表
     */
    @POST("V3_Home/GetDictionaryList")
    @FormUrlEncoded
    b0<BaseResponse<List<DictionaryBean>>> getDictionaryList(@FieldMap HashMap<String, String> params);

    /**
     * 获取全部字典列表
     */
    @POST("V3_Home/GetDictionaryAllList")
    @FormUrlEncoded
    b0<BaseResponse<List<DictionaryAllBean>>> getDictionaryAllList(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程列表
     */
    @POST("V3_Course/GetCourseList")
    @FormUrlEncoded
    b0<BaseResponse<List<CourseBean>>> getCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程分类
     */
    @POST("V3_Course/GetClassList")
    @FormUrlEncoded
    b0<BaseResponse<CourseTypeTabBean>> getClassList(@FieldMap HashMap<String, String> params);

    /**
     * 按企业获取课程分类
     */
    @POST("V3_Course/GetClassListByCom")
    @FormUrlEncoded
    b0<BaseResponse<CourseTypeTabBean>> getClassListByCom(@FieldMap HashMap<String, String> params);

    /**
     * 获取收藏列表
     */
    @POST("V3_User/Collect_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<CourseBean>>> getCollectList(@FieldMap HashMap<String, String> params);

    /**
     * 获取企业课程列表
     */
    @POST("V3_Course/GetComCourseList")
    @FormUrlEncoded
    b0<BaseResponse<List<CourseBean>>> getComCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取企业课程分类
     */
    @POST("V3_Course/GetComClassList")
    @FormUrlEncoded
    b0<BaseResponse<CourseTypeTabBean>> getComClassList(@FieldMap HashMap<String, String> params);

    /**
     * 获取搜索历史
     */
    @POST("V3_Course/GetSearchHistory")
    @FormUrlEncoded
    b0<BaseResponse<List<CourseBean>>> getSearchHistory(@FieldMap HashMap<String, String> params);

    /**
     * 清除搜索历史
     */
    @POST("V3_Course/CleanSearchHistory")
    @FormUrlEncoded
    b0<BaseResponse> cleanSearchHistory(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程详情
     */
    @POST("V3_Course/GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<CourseDetailBean>> getCourseDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程视频
     */
    @POST("V3_Course/GetChapterVideo")
    @FormUrlEncoded
    b0<BaseResponse<VideoPlayBean>> getChapterVideo(@FieldMap HashMap<String, String> params);
    /**
     * 课程收藏、取消收藏
     */
    @POST("V3_Course/Collection")
    @FormUrlEncoded
    b0<BaseResponse> collectCourse(@FieldMap HashMap<String, String> params);

    /**
     * 课程点赞
     */
    @POST("V3_Course/Favor")
    @FormUrlEncoded
    b0<BaseResponse> favorCourse(@FieldMap HashMap<String, String> params);

    /**
     * 课程学习计数
     */
    @POST("V3_Course/StudyCount")
    @FormUrlEncoded
    b0<BaseResponse> recordCourseStudy(@FieldMap HashMap<String, String> params);

    /**
     * 课程学习计数
     */
    @POST("V3_Course/StudyCount")
    @FormUrlEncoded
    b0<BaseResponse> studyCount(@FieldMap HashMap<String, String> params);

    /**
     * 课程评论
     */
    @POST("V3_Course/Comment")
    @FormUrlEncoded
    b0<BaseResponse> commentCourse(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程评论列表
     */
    @POST("V3_Course/GetCommentList")
    @FormUrlEncoded
    b0<BaseResponse<List<CommentBean>>> getCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 课程评价
     */
    @POST("V3_Course/Evaluate")
    @FormUrlEncoded
    b0<BaseResponse> evaluateCourse(@FieldMap HashMap<String, String> params);

    /**
     * 获取图文课程详情
     */
    @POST("V3_Course/GetChapterText")
    @FormUrlEncoded
    b0<BaseResponse<GraphicCourseBean>> getChapterText(@FieldMap HashMap<String, String> params);

    /**
     * 创建课程订单
     */
    @POST("V3_Course/CreateOrder")
    @FormUrlEncoded
    b0<BaseResponse<CreateOrderBean>> createCourseOrder(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程订单支付详情
     */
    @POST("V3_Course/GetPayOrder")
    @FormUrlEncoded
    b0<BaseResponse<CoursePayOrderDetailBean>> getPayOrder(@FieldMap HashMap<String, String> params);

    /**
     * 微信支付
     */
    @POST("V3_Pay/PayOrder_ByWxApp")
    @FormUrlEncoded
    b0<BaseResponse<PayBean>> payOrderByWxApp(@FieldMap HashMap<String, String> params);

    /**
     * 支付宝支付
     */
    @POST("V3_Pay/PayOrder_ByAli")
    @FormUrlEncoded
    b0<BaseResponse> payOrderByAli(@FieldMap HashMap<String, String> params);

    /**
     * 获取职业列表
     */
    @POST("V3_Home/GetJobList")
    @FormUrlEncoded
    b0<BaseResponse<List<WorkBean>>> getJobList(@FieldMap HashMap<String, String> params);

    /**
     * 获取职业详情
     */
    @POST("V3_Home/GetJobDetail")
    @FormUrlEncoded
    b0<BaseResponse<PostDetailsBean>> getJobDetail(@FieldMap HashMap<String, String> params);

    /**
     * 求职申请
     */
    @POST("V3_Home/AskForJob")
    @FormUrlEncoded
    b0<BaseResponse> askForJob(@FieldMap HashMap<String, String> params);

    /**
     * 创建考试
     */
    @POST("V3_Exam/Exam_Create")
    @FormUrlEncoded
    b0<BaseResponse<CreateExamBean>> createExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试答题卡
     */
    @POST("V3_Exam/Exam_GetCard")
    @FormUrlEncoded
    b0<BaseResponse<TaskExamBean>> getExamCard(@FieldMap HashMap<String, String> params);

    /**
     * 提交考试答案
     */
    @POST("V3_Exam/Exam_SaveAnswer")
    @FormUrlEncoded
    b0<BaseResponse<TaskExamBean>> saveExamAnswer(@FieldMap HashMap<String, Object> params);

    /**
     * 获取考试结果
     */
    @POST("V3_Exam/Exam_GetResult")
    @FormUrlEncoded
    b0<BaseResponse<TaskExamBean>> getExamResult(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试列表
     */
    @POST("V3_Task/Exam_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<ExamRecBean>>> getTaskExamList(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试记录
     */
    @POST("V3_User/GetExamRecord")
    @FormUrlEncoded
    b0<BaseResponse<List<ExamRecBean>>> getExamRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试排行
     */
    @POST("V3_Exam/Exam_GetRank")
    @FormUrlEncoded
    b0<BaseResponse<TaskExamRankBean>> getExamRank(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考试答题卡
     */
    @POST("V3_Exam/Exercise_GetMockCard")
    @FormUrlEncoded
    b0<BaseResponse<ExerciseCardBean>> getExerciseMockCard(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考试结果
     */
    @POST("V3_Exam/Exercise_GetMockResultForApp")
    @FormUrlEncoded
    b0<BaseResponse<ExerciseCardBean>> getExerciseMockResult(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 获取模拟考场考试次数
     */
    @POST("V3_Exam/Exercise_GetMockCount")
    @FormUrlEncoded
    b0<BaseResponse<MockCountBean>> getExerciseMockCount(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 模拟考试设置
     */
    @POST("V3_Exam/Exercise_MockSet")
    @FormUrlEncoded
    b0<BaseResponse<Object>> setExerciseMock(@FieldMap HashMap<String, Object> params);


    /**
     * 刷题 获取答题卡
     */
    @POST("V3_Exam/Exercise_GetCard")
    @FormUrlEncoded
    b0<BaseResponse<ExerciseCardBean>> getExerciseCard(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 提交答案
     */
    @POST("V3_Exam/Exercise_SaveAnswer")
    @FormUrlEncoded
    b0<BaseResponse<QuesSaveBean>> saveExerciseAnswer(@FieldMap HashMap<String, String> params);

    /**
     * 刷题 重置练习
     */
    @POST("V3_Exam/Exercise_Reset")
    @FormUrlEncoded
    b0<BaseResponse<Object>> resetExercise(@FieldMap HashMap<String, String> params);

    /**
     * 错题 提交答案
     */
    @POST("V3_Exam/Wrong_SaveAnswer")
    @FormUrlEncoded
    b0<BaseResponse<QuesSaveBean>> saveWrongAnswer(@FieldMap HashMap<String, String> params);

    /**
     * 考试切换
     */
    @POST("V3_Exam/Exam_Switch")
    @FormUrlEncoded
    b0<BaseResponse> switchExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取错题答题卡
     */
    @POST("V3_Exam/Wrong_GetCard")
    @FormUrlEncoded
    b0<BaseResponse<ExerciseCardBean>> getWrongCard(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试题目
     */
    @POST("V3_Exam/Exam_GetQuestion")
    @FormUrlEncoded
    b0<BaseResponse<QuesBean>> getExamQuestion(@FieldMap HashMap<String, Object> params);

    //-------------------------------------------
    // 用户专区
    //-------------------------------------------

    /**
     * 获取首页用户信息
     */
    @POST("V3_User/GetIndexInfo")
    @FormUrlEncoded
    b0<BaseResponse<UserInfo>> getIndexInfo(@FieldMap HashMap<String, String> params);

    /**
     * 申请绑定企业
     */
    @POST("V3_User/Company_ApplyBind")
    @FormUrlEncoded
    b0<BaseResponse> applyCompanyBind(@FieldMap HashMap<String, String> params);

    /**
     * 移除所属企业
     */
    @POST("V3_User/Company_RemoveBind")
    @FormUrlEncoded
    b0<BaseResponse> removeCompanyBind(@FieldMap HashMap<String, String> params);

    /**
     * 取消绑定
     */
    @POST("V3_User/CancelBind")
    @FormUrlEncoded
    b0<BaseResponse> cancelBind(@FieldMap HashMap<String, String> params);

    /**
     * 设置默认企业
     */
    @POST("V3_User/Company_SetDef")
    @FormUrlEncoded
    b0<BaseResponse> setDefaultCompany(@FieldMap HashMap<String, String> params);

    /**
     * 获取绑定企业列表
     */
    @POST("V3_User/User_Company_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<ComBindListBean>>> getUserCompanyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户信息
     */
    @POST("V3_User/GetUserInfo")
    @FormUrlEncoded
    b0<BaseResponse<MyInfoBean>> getUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取继续教育列表
     */
    @POST("V3_User/GetContinueList")
    @FormUrlEncoded
    b0<BaseResponse<List<ConEduBean>>> getContinueList(@FieldMap HashMap<String, String> params);

    /**
     * 保存教育
     */
    @POST("V3_User/SaveEducation")
    @FormUrlEncoded
    b0<BaseResponse> saveEducation(@FieldMap HashMap<String, String> params);

    /**
     * 保存就业日期
     */
    @POST("V3_User/SaveEmploymentDate")
    @FormUrlEncoded
    b0<BaseResponse> saveEmploymentDate(@FieldMap HashMap<String, String> params);

    /**
     * 保存住址
     */
    @POST("V3_User/SaveHomeAddress")
    @FormUrlEncoded
    b0<BaseResponse> saveHomeAddress(@FieldMap HashMap<String, String> params);

    /**
     * 保存户籍
     */
    @POST("V3_User/SaveHomePerson")
    @FormUrlEncoded
    b0<BaseResponse> saveHomePerson(@FieldMap HashMap<String, String> params);

    /**
     * 保存用户头像
     */
    @POST("V3_User/SaveAvatar")
    @FormUrlEncoded
    b0<BaseResponse> saveAvatar(@FieldMap HashMap<String, String> params);

    /**
     * 保存用户昵称
     */
    @POST("V3_User/SaveNickName")
    @FormUrlEncoded
    b0<BaseResponse> saveNickName(@FieldMap HashMap<String, String> params);

    /**
     * 获取系统消息列表
     */
    @POST("V3_User/Notice_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<MessBean>>> getNoticeList(@FieldMap HashMap<String, String> params);

    /**
     * 获取系统消息详情
     */
    @POST("V3_User/Notice_Detail")
    @FormUrlEncoded
    b0<BaseResponse<MessBean>> getNoticeDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取修改手机号时验证码
     */
    @POST("V3_User/SendCode")
    @FormUrlEncoded
    b0<BaseResponse> sendUserCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取修改手机号时验证码
     */
    @POST("V3_User/SendCode")
    @FormUrlEncoded
    b0<BaseResponse<Object>> sendUserCodeResult(@FieldMap HashMap<String, String> params);

    /**
     * 修改手机号
     */
    @POST("V3_User/ChangePhone")
    @FormUrlEncoded
    b0<BaseResponse> changePhone(@FieldMap HashMap<String, String> params);

    /**
     * 提交意见反馈信息
     */
    @POST("V3_User/Feedback")
    @FormUrlEncoded
    b0<BaseResponse> feedback(@FieldMap HashMap<String, String> params);

    /**
     * 注销账号
     */
    @POST("V3_User/Account_Cancel")
    @FormUrlEncoded
    b0<BaseResponse> cancelAccount(@FieldMap HashMap<String, String> params);

    /**
     * 修改密码
     */
    @POST("V3_User/ChangePassword")
    @FormUrlEncoded
    b0<BaseResponse> changePassword(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户常见问题
     */
    @POST("V3_User/GetFaq")
    @FormUrlEncoded
    b0<BaseResponse<List<FaqBean>>> getFaq(@FieldMap HashMap<String, String> params);

    /**
     * 获取订单列表
     */
    @POST("V3_User/Order_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<MineOrderBean>>> getOrderList(@FieldMap HashMap<String, String> params);

    /**
     * 活动签到
     */
    @POST("V3_Home/ActivitySignIn")
    @FormUrlEncoded
    b0<BaseResponse> activitySignIn(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动详情
     */
    @POST("V3_Home/GetActivityDetail")
    @FormUrlEncoded
    b0<BaseResponse<ActDetailBean>> getActivityDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户证书列表
     */
    @POST("V3_User/Cert_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<CardBean>>> getCertList(@FieldMap HashMap<String, String> params);

    /**
     * 获取H5链接
     */
    @POST("V3_Home/GetH5Url")
    @FormUrlEncoded
    b0<BaseResponse<String>> getH5Url(@FieldMap HashMap<String, String> params);

    /**
     * 获取证书详情
     */
    @POST("V3_User/Cert_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<CardBean>> getCertDetail(@FieldMap HashMap<String, String> params);

    /**
     * 编辑证书
     */
    @POST("V3_User/Cert_Edit")
    @FormUrlEncoded
    b0<BaseResponse> editCert(@FieldMap HashMap<String, String> params);

    /**
     * 删除证书
     */
    @POST("V3_User/Cert_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteCert(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌列表
     */
    @POST("V3_User/Car_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<CarBean>>> getCarList(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆详情
     */
    @POST("V3_User/Car_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<CarBean>> getCarDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌类型
     */
    @POST("V3_User/Car_GetType")
    @FormUrlEncoded
    b0<BaseResponse<List<CarTypeBeanItem>>> getCarType(@FieldMap HashMap<String, String> params);

    /**
     * 获取车牌性质
     */
    @POST("V3_User/Car_GetNature")
    @FormUrlEncoded
    b0<BaseResponse<List<CarNatureBean>>> getCarNature(@FieldMap HashMap<String, String> params);

    /**
     * 编辑车辆
     */
    @POST("V3_User/Car_Edit")
    @FormUrlEncoded
    b0<BaseResponse> editCar(@FieldMap HashMap<String, String> params);

    /**
     * 删除车牌
     */
    @POST("V3_User/Car_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteCar(@FieldMap HashMap<String, String> params);

    /**
     * 获取学习记录
     */
    @POST("V3_User/GetStudyRecord")
    @FormUrlEncoded
    b0<BaseResponse<List<StudyRecordBean>>> getStudyRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取课程学习记录
     */
    @POST("V3_User/GetCourseList")
    @FormUrlEncoded
    b0<BaseResponse<List<StudyRecordBean>>> getUserCourseList(@FieldMap HashMap<String, String> params);

    /**
     * 获取错题记录
     */
    @POST("V3_User/GetWrongRecord")
    @FormUrlEncoded
    b0<BaseResponse<List<WrongRecordBean>>> getWrongRecord(@FieldMap HashMap<String, String> params);

    /**
     * 活动报名
     */
    @POST("V3_Home/ActivitySignUp")
    @FormUrlEncoded
    b0<BaseResponse> activitySignUp(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动记录列表
     */
    @POST("V3_User/ActivetyRecord_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<ActBean>>> getActivityRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动列表
     */
    @POST("V3_Home/GetActivityList")
    @FormUrlEncoded
    b0<BaseResponse<List<ActBean>>> getActivityList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机签到列表
     */
    @POST("V3_User/Driver_Sgin_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getDriverSignList(@FieldMap HashMap<String, String> params);

    /**
     * 申请驾驶认证
     */
    @POST("V3_User/User_DriveAuth")
    @FormUrlEncoded
    b0<BaseResponse> userDriveAuth(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶认证详情
     */
    @POST("V3_User/User_DriveAuth_Detail")
    @FormUrlEncoded
    b0<BaseResponse<DriverAuthBean>> getUserDriveAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 保存订单发票申请
     */
    @POST("V3_User/Order_Invoice_Apply")
    @FormUrlEncoded
    b0<BaseResponse> applyOrderInvoice(@FieldMap HashMap<String, String> params);

    /**
     * 获取订单详情
     */
    @POST("V3_User/Order_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<InvoiceOrderInfoBean>> getOrderDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取发票详情
     */
    @POST("V3_User/Inovice_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<InvoiceDetailBean>> getInvoiceDetail(@FieldMap HashMap<String, String> params);

    /**
     * 删除评论
     */
    @POST("V3_User/Comment_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteComment(@FieldMap HashMap<String, String> params);

    /**
     * 获取职务认证详情
     */
    @POST("V3_User/User_JobAuth_Detail")
    @FormUrlEncoded
    b0<BaseResponse<VocationAuthBean>> getUserJobAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户认证详情
     */
    @POST("V3_User/User_Auth_Detail")
    @FormUrlEncoded
    b0<BaseResponse<AuthBean>> getUserAuthDetail(@FieldMap HashMap<String, String> params);

    /**
     * 申请职务认证
     */
    @POST("V3_User/User_JobAuth")
    @FormUrlEncoded
    b0<BaseResponse> userJobAuth(@FieldMap HashMap<String, String> params);

    /**
     * 申请用户认证
     */
    @POST("V3_User/User_Auth")
    @FormUrlEncoded
    b0<BaseResponse> userAuth(@FieldMap HashMap<String, String> params);

    /**
     * 身份证识别
     */
    @POST("V3_AI/IdcardDiscern")
    @FormUrlEncoded
    b0<BaseResponse<AuthBean>> idcardDiscern(@FieldMap HashMap<String, String> params);

    /**
     * 人脸比对
     */
    @POST("V3_AI/FaceMatch")
    @FormUrlEncoded
    b0<BaseResponse> faceMatch(@FieldMap HashMap<String, String> params);

    /**
     * 获取任务列表(20240306)
     */
    @POST("V3_Task/GetTaskList_20240306")
    @FormUrlEncoded
    b0<BaseResponse<List<TaskBean>>> getTaskList(@FieldMap HashMap<String, String> params);

    /**
     * 上岗试学账号详情
     */
    @POST("V3_Task/GetTaskDetail")
    @FormUrlEncoded
    b0<BaseResponse<TaskDetailBean>> getTaskDetail(@FieldMap HashMap<String, String> params);

    /**
     * 上岗试学账号详情
     */
    @POST("V3_Task/GetTaskDetail_ForTertiary")
    @FormUrlEncoded
    b0<BaseResponse<TaskDetailBean>> getTaskDetailForTertiary(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案列表
     */
    @POST("V3_Task/Resume_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<Resume>>> getResumeList(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学记录
     */
    @POST("V3_Task/Study_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<StudyBean>>> getStudyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学详情（x1）
     */
    @POST("V3_Task/Study_GetList_x1")
    @FormUrlEncoded
    b0<BaseResponse<StudyDetailBean>> getStudyListX1(@FieldMap HashMap<String, String> params);

    /**
     * 获取试学详情
     */
    @POST("V3_Task/Study_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<StudyDetailBean>> getStudyDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取调查问卷列表
     */
    @POST("V3_Task/Questionnaire_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<TaskQuesBean>>> getQuestionnaireList(@FieldMap HashMap<String, String> params);

    /**
     * 获取问卷详情 -- 获取答题
     */
    @POST("V3_Task/Questionnaire_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<TaskQuesDetailBean>> getQuestionnaireDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取问卷详情 -- 获取结果
     */
    @POST("V3_Task/Questionnaire_GetResult")
    @FormUrlEncoded
    b0<BaseResponse<TaskQuesDetailBean>> getQuestionnaireResult(@FieldMap HashMap<String, String> params);

    /**
     * 提交问题答案
     */
    @POST("V3_Task/Questionnaire_Sub")
    @FormUrlEncoded
    b0<BaseResponse> submitQuestionnaire(@FieldMap HashMap<String, String> params);

    /**
     * 获取练习列表
     */
    @POST("V3_Task/Task_GetExercise")
    @FormUrlEncoded
    b0<BaseResponse<List<PracticeBean>>> getTaskExercise(@FieldMap HashMap<String, String> params);

    /**
     * 上传练习拍照图片
     */
    @POST("V3_Task/Task_Study_Photo")
    @FormUrlEncoded
    b0<BaseResponse> uploadTaskStudyPhoto(@FieldMap HashMap<String, String> params);

    /**
     * 练习提交签名
     */
    @POST("V3_Task/Task_Study_SignName")
    @FormUrlEncoded
    b0<BaseResponse> signTaskStudyName(@FieldMap HashMap<String, String> params);

    /**
     * 提交练习成果图片
     */
    @POST("V3_Task/SaveAchievementImg")
    @FormUrlEncoded
    b0<BaseResponse> saveAchievementImg(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试档案详情
     */
    @POST("V3_Task/Resume_GetExam")
    @FormUrlEncoded
    b0<BaseResponse<ExamDetailBean>> getResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 编辑考试档案
     */
    @POST("V3_Task/Resume_ExamEdit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取考试档案列表
     */
    @POST("V3_Task/Resume_GetExamList")
    @FormUrlEncoded
    b0<BaseResponse<List<ResumeRecords>>> getResumeExamList(@FieldMap HashMap<String, String> params);

    /**
     * 删除考试档案
     */
    @POST("V3_Task/Resume_Exam_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteResumeExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全记录
     */
    @POST("V3_Task/Resume_SafeRecord")
    @FormUrlEncoded
    b0<BaseResponse<SafetyDetailBean>> getResumeSafeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案安全记录列表
     */
    @POST("V3_Task/Resume_GetSafeRecordList")
    @FormUrlEncoded
    b0<BaseResponse<List<ResumeRecords>>> getResumeSafeRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 新增安全记录，编辑安全记录
     */
    @POST("V3_Task/Resume_SafeRecordEdit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeSafeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 删除安全记录
     */
    @POST("V3_Task/Resume_Record_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteResumeRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全证件详情
     */
    @POST("V3_Task/Resume_GetSafeCert")
    @FormUrlEncoded
    b0<BaseResponse<SecurityCertDetailBean>> getResumeSafeCert(@FieldMap HashMap<String, String> params);

    /**
     * 编辑安全证件
     */
    @POST("V3_Task/Resume_SafeCertEdit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeSafeCert(@FieldMap HashMap<String, String> params);

    /**
     * 获取安全资料详情
     */
    @POST("V3_Task/Resume_GetSafeBook")
    @FormUrlEncoded
    b0<BaseResponse<SafetyBookDetailBean>> getResumeSafeBook(@FieldMap HashMap<String, String> params);

    /**
     * 编辑安全资料档案
     */
    @POST("V3_Task/Resume_SafeBookEdit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeSafeBook(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案安全资料列表
     */
    @POST("V3_Task/Resume_GetSafeBookList")
    @FormUrlEncoded
    b0<BaseResponse<List<ResumeRecords>>> getResumeSafeBookList(@FieldMap HashMap<String, String> params);

    /**
     * 删除档案安全资料
     */
    @POST("V3_Task/Resume_Book_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteResumeBook(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案培训记录列表
     */
    @POST("V3_Task/Resume_GetTrainList")
    @FormUrlEncoded
    b0<BaseResponse<List<ResumeRecords>>> getResumeTrainList(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训档案详情
     */
    @POST("V3_Task/Resume_GetTrain")
    @FormUrlEncoded
    b0<BaseResponse<TrainingDetailBean>> getResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 编辑培训档案
     */
    @POST("V3_Task/Resume_TrainEdit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 删除培训档案
     */
    @POST("V3_Task/Resume_Train_Del")
    @FormUrlEncoded
    b0<BaseResponse> deleteResumeTrain(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训报名列表
     */
    @POST("V3_Task/Task_GetTrainList")
    @FormUrlEncoded
    b0<BaseResponse<List<TrainRegBean>>> getTaskTrainList(@FieldMap HashMap<String, String> params);

    /**
     * 获取培训详情
     */
    @POST("V3_Task/Train_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<TrainDetailBean>> getTrainDetail(@FieldMap HashMap<String, String> params);

    /**
     * 培训签到
     */
    @POST("V3_Task/Train_SignIn")
    @FormUrlEncoded
    b0<BaseResponse> trainSignIn(@FieldMap HashMap<String, String> params);

    /**
     * 获取活动列表
     */
    @POST("V3_Task/GetActivityList")
    @FormUrlEncoded
    b0<BaseResponse<List<ActBean>>> getTaskActivityList(@FieldMap HashMap<String, String> params);

    /**
     * 获取航线列表
     */
    @GET("v3_Shipping/GetShipRoutes")
    b0<BaseResponse<List<ShipRoutesBean>>> getShipRoutes(@QueryMap HashMap<String, String> params);

    /**
     * 获取航运任务
     */
    @GET("v3_Shipping/GetTask")
    b0<BaseResponse<ShipTaskDetailBean>> getShipTask(@QueryMap HashMap<String, String> params);

    /**
     * 获取航线详情
     */
    @GET("v3_Shipping/GetGetShipRoutesDetail")
    b0<BaseResponse<List<ShipRoutesDetailBean>>> getShipRoutesDetail(@QueryMap HashMap<String, String> params);

    /**
     * 根据经纬度更新状态
     */
    @GET("v3_Shipping/UpdateStatusByLatAndLon")
    b0<BaseResponse> updateStatusByLatAndLon(@QueryMap HashMap<String, String> params);

    /**
     * 提交航运上岗任务
     */
    @POST("v3_Shipping/SubmitTask")
    @FormUrlEncoded
    b0<BaseResponse> submitShipTask(@FieldMap HashMap<String, String> params);

    /**
     * 获取航运任务记录
     */
    @GET("v3_Shipping/GetRecords")
    b0<BaseResponse<List<RecordsUploadBean>>> getShipRecords(@QueryMap HashMap<String, String> params);

    /**
     * 获取培训记录
     */
    @POST("V3_User/TrainRecord_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<TrainRegBean>>> getTrainRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案信息
     */
    @POST("V3_Task/Resume_GetUserList")
    @FormUrlEncoded
    b0<BaseResponse<ResumeUser>> getResumeUserList(@FieldMap HashMap<String, String> params);

    /**
     * 编辑档案信息
     */
    @POST("V3_Task/Resume_UserDetail_Edit")
    @FormUrlEncoded
    b0<BaseResponse> editResumeUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取档案信息
     */
    @POST("V3_Task/Resume_GetUserDetail")
    @FormUrlEncoded
    b0<BaseResponse<ResumeDetailBean>> getResumeUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取推荐资讯列表
     */
    @POST("V3_News/GetCommendViewList")
    @FormUrlEncoded
    b0<BaseResponse<List<InfoBean>>> getCommendViewList(@FieldMap HashMap<String, String> params);

    /**
     * 获取资讯详情
     */
    @POST("V3_News/GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<InfoDetails>> getNewsDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门
     */
    @POST("V3_User/GetDepart")
    @FormUrlEncoded
    b0<BaseResponse<List<DepartBean>>> getDepart(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门列表
     */
    @POST("V3_User/GetDepartList")
    @FormUrlEncoded
    b0<BaseResponse<List<DepartBean>>> getDepartList(@FieldMap HashMap<String, String> params);

    /**
     * 获取部门用户列表
     */
    @POST("V3_User/GetDepartUser")
    @FormUrlEncoded
    b0<BaseResponse<List<DepartBean>>> getDepartUser(@FieldMap HashMap<String, String> params);

    /**
     * 查询部门用户详情
     */
    @POST("V3_User/DepartUser_Detail")
    @FormUrlEncoded
    b0<BaseResponse<DepartBean>> getDepartUserDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取公司列表
     */
    @POST("V3_User/GetCompanyList")
    @FormUrlEncoded
    b0<BaseResponse<List<CompanyList>>> getCompanyList(@FieldMap HashMap<String, String> params);

    /**
     * 获取关于我们
     */
    @POST("V3_User/GetAbout")
    @FormUrlEncoded
    b0<BaseResponse<AboutUsBean>> getAbout(@FieldMap HashMap<String, String> params);
    //------------------------------------------
    // 车辆专区
    //------------------------------------------


    /**
     * 获取车辆首页信息
     */
    @POST("V3_Car/GetIndex")
    @FormUrlEncoded
    b0<BaseResponse<TaskAccountBean>> getCarIndex(@FieldMap HashMap<String, String> params);

    /**
     * 司机签到
     */
    @POST("V3_Car/Driver_Sign")
    @FormUrlEncoded
    b0<BaseResponse<CardBindSuccessBean>> driverSign(@FieldMap HashMap<String, String> params);

    /**
     * 司机签退
     */
    @POST("V3_Car/Driver_SignOut")
    @FormUrlEncoded
    b0<BaseResponse<CardUnBindSuccessBean>> driverSignOut(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆信息
     */
    @POST("V3_Car/Car_Info")
    @FormUrlEncoded
    b0<BaseResponse<CarInfoDetailBean>> getCarInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机绑定信息
     */
    @POST("V3_Car/Driver_GetBind")
    @FormUrlEncoded
    b0<BaseResponse<CardBindInfo>> getDriverBind(@FieldMap HashMap<String, String> params);

    /**
     * 提交司机考试
     */
    @POST("V3_Car/Driver_Exam_Sub")
    @FormUrlEncoded
    b0<BaseResponse<BaseResponse>> submitDriverExam(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机信息
     */
    @POST("V3_Car/Driver_GetDriverInfo")
    @FormUrlEncoded
    b0<BaseResponse<CardInfoBean>> getDriverInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶记录
     */
    @POST("V3_Car/Driver_GetRecord")
    @FormUrlEncoded
    b0<BaseResponse<DrivingLogTodayBean>> getDriverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 新增驾驶记录
     */
    @POST("V3_Car/Driver_Record")
    @FormUrlEncoded
    b0<BaseResponse> driverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 驾驶记录签名
     */
    @POST("V3_Car/Driver_Record_SignName")
    @FormUrlEncoded
    b0<BaseResponse> signDriverRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机问题列表
     */
    @POST("V3_Car/Driver_Question_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DriverQuestionBean>>> getDriverQuestionList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机签到记录
     */
    @POST("V3_User/Driver_Sgin_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<SignRecordBean>>> getDriverSignRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶列表
     */
    @POST("V3_User/Driver_Drive_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getDriverDriveList(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶日志
     */
    @POST("V3_User/Driver_Drive_GetList")
    @FormUrlEncoded
    b0<BaseResponse<DrivingLogTodayBean>> getDriverDriveLog(@FieldMap HashMap<String, String> params);

    /**
     * 获取驾驶详情
     */
    @POST("V3_User/Driver_Drive_Detail")
    @FormUrlEncoded
    b0<BaseResponse<DrivingLogTodayBean>> getDriverDriveDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查详情
     */
    @POST("V3_User/Driver_Inspect_Detail")
    @FormUrlEncoded
    b0<BaseResponse<DriverQuestionDetailBean>> getDriverInspectDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录列表
     */
    @POST("V3_Car/Car_Record_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getCarRecordListByCar(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录列表
     */
    @POST("V3_User/CarRecord_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getCarRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录详情
     */
    @POST("V3_User/Car_Record_Detail")
    @FormUrlEncoded
    b0<BaseResponse<DrivingAccidentDetailBean>> getCarRecordDetail(@FieldMap HashMap<String, String> params);

    /**
     * 获取车辆记录详情
     */
    @POST("V3_Car/Car_Record_GetDetail")
    @FormUrlEncoded
    b0<BaseResponse<DrivingWarmingDetailBean>> getCarRecordDetailInfo(@FieldMap HashMap<String, String> params);

    /**
     * 提交车辆记录
     */
    @POST("V3_Car/Car_Record_Sub")
    @FormUrlEncoded
    b0<BaseResponse> submitCarRecord(@FieldMap HashMap<String, String> params);

    /**
     * 提交司机检查
     */
    @POST("V3_Car/Driver_Inspect_Sub")
    @FormUrlEncoded
    b0<BaseResponse<String>> submitDriverInspect(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查列表
     */
    @POST("V3_User/Driver_Inspect_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<SignRecordBean>>> getDriverInspectList(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机检查列表
     */
    @POST("V3_User/Driver_Inspect_GetList")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getDriverInspectDrivingList(@FieldMap HashMap<String, String> params);

    /**
     * 获取地区
     */
    @POST("V3_Home/GetArea")
    @FormUrlEncoded
    b0<BaseResponse<List<AddressBean>>> getArea(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管信息
     */
    @POST("V3_Car/Supervise_GetInfo")
    @FormUrlEncoded
    b0<BaseResponse<SuperviseCardInfoBean>> getSuperviseInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管记录
     */
    @POST("V3_Car/Supervise_GetRecord")
    @FormUrlEncoded
    b0<BaseResponse<List<DrivingListBean>>> getSuperviseRecord(@FieldMap HashMap<String, String> params);

    /**
     * 获取监管记录详情
     */
    @POST("V3_Car/Supervise_GetRecordDetail")
    @FormUrlEncoded
    b0<BaseResponse<DrivingLogTodayBean>> getSuperviseRecordDetail(@FieldMap HashMap<String, String> params);

    /**
     * 删除文件
     */
    @POST("v3_Shipping/DeleteFile")
    @FormUrlEncoded
    b0<BaseResponse> deleteFile(@FieldMap HashMap<String, String> params);

    /**
     * 创建新文件夹
     */
    @POST("v3_Shipping/CreateFolder")
    @FormUrlEncoded
    b0<BaseResponse> createFolder(@FieldMap HashMap<String, String> params);

    /**
     * Base64上传文件
     */
    @POST("v3_Shipping/UploadByBase64")
    @FormUrlEncoded
    b0<BaseResponse> uploadByBase64(@FieldMap HashMap<String, String> params);

    /**
     * Base64上传图片和音频
     */
    @POST("v3_Shipping/UploadImgAndAudioByBase64")
    @FormUrlEncoded
    b0<BaseResponse<ShipImageBean>> uploadImgAndAudioByBase64(@FieldMap HashMap<String, String> params);

}
