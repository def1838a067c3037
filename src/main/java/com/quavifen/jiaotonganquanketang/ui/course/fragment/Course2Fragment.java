/*
 * Lists a course's chapters and their items in an expandable list and turns an item tap into a
 * video request. The CourseDetailBean comes from the arguments or from setCourseDetail.
 * setupChapterList builds the adapter once and expands each chapter holding the item whose id
 * matches the static CourseDetailsActivity.chapterId. An item tap either asks the presenter for
 * the video directly or, for a task needing face recognition not yet passed, checks the camera
 * permission and opens one of two face activities. onActivityResult reports a successful check to
 * CourseDetailsActivity, and presenter results leave as an RxBus event or an activity start.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.Chapter;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.bean.CreateOrderBean;
import com.quavifen.baselib.bean.Item;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.bean.VideoPlayBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.OrderConfirmActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.course.adapter.Course2ChapterAdapter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.VideoOrderContract;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.VideoPresenter;
import com.quavifen.jiaotonganquanketang.ui.task.FaceDetectExpActivity;
import com.quavifen.jiaotonganquanketang.ui.task.FaceLivenseActivity;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

public class Course2Fragment extends BaseFragment<VideoPresenter> implements VideoOrderContract.VideoOrderView {
    private int courseId; // 课程id

    /**
     * Created on the first setupChapterList call; later calls reuse it and only replace its data.
     */
    private Course2ChapterAdapter chapterAdapter; // 分章内容适配器

    private UserInfo userInfo;

    private String taskId; //任务id

    private boolean isFace;

    @BindView(R.id.rv_course_list)
    RecyclerView rvCourseList;

    /**
     * Its face flags decide the tap flow and which face activity starts; it is dereferenced
     * whenever taskId is non-empty, so it must then be present.
     */
    private StudyDetailBean studyDetail;

    /**
     * Entries are replaced in place by onChapterClick and expand flags set by setupChapterList,
     * each followed by an adapter refresh.
     */
    private List<Chapter> chapters;

    private CourseDetailBean courseDetail;
    /**
     * Positions of the last tapped item, kept so onActivityResult can find its chapter id after
     * face verification.
     */
    private int groupPosition;

    private int childPosition;

    /**
     * Request code that onActivityResult matches to pick out the face-verification reply.
     */
    private int faceRequestCode = 123;

    /**
     * Stores the ids, the face flag and both beans under the keys getBundleExtras reads.
     */
    public static Fragment newInstance(int value1, String taskId, boolean isFace, CourseDetailBean courseDetail, StudyDetailBean studyDetail) {
        Fragment fragment = new Course2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", value1);
        bundle.putString("taskId", taskId);
        bundle.putBoolean("isFace", isFace);
        bundle.putSerializable("detailBean",courseDetail);
        bundle.putSerializable("studyDetail",studyDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCreateOrder(CreateOrderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getOrderId());
        bundle.putInt("orderType", 1);
        startActivity(OrderConfirmActivity.class, bundle);
    }

    @Override
    public void showVideoPlay(VideoPlayBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",bean);
        RxBus.getDefault().post(new EventMessage<>(13,bundle));
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course2;
    }

    /**
     * Replaces the bean and rebuilds the list. Passing true attaches the empty layout, but only if
     * this call is the one that creates the adapter.
     */
    public void setCourseDetail(CourseDetailBean courseDetail){
        this.courseDetail = courseDetail;
        setupChapterList(true);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing id reads as 0 and a missing task id as the empty string, which
        // onChapterChildClick treats as no task.
        courseId = extras.getInt("courseId");
        taskId = extras.getString("taskId","");
        isFace = extras.getBoolean("isFace");
         courseDetail = (CourseDetailBean) extras.getSerializable("detailBean");
        studyDetail = (StudyDetailBean)extras.getSerializable("studyDetail");

    }

    @Override
    protected void initView() {
        userInfo = UserSession.currentUser;
        // Passing false means a list built here gets no empty view.
        setupChapterList(false);

    }

    /**
     * Requires courseDetail, every chapter's item list, and CourseDetailsActivity.chapterId
     * to be non-null. It expands each chapter containing the current item and never collapses any.
     */
    private void setupChapterList(boolean isEmpty){
        chapters = courseDetail.getChapters();
        // The layout manager, adapter and click listeners are set up once; later calls go straight
        // to the expansion pass.
        if(chapterAdapter == null) {
            rvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCourseList.setHasFixedSize(true);
            rvCourseList.setNestedScrollingEnabled(true);
            chapterAdapter = new Course2ChapterAdapter(chapters);
            if(isEmpty){
                View emptyView = View.inflate(getContext(),R.layout.layout_empty,null);
                chapterAdapter.setEmptyView(emptyView);
            }
            rvCourseList.setAdapter(chapterAdapter);
            chapterAdapter.setOnItemClickListener((adapter,view,position) -> onChapterClick(adapter,view,position));
            chapterAdapter.setOnChildClickListener((view, groupPosition, childPosition) -> onChapterChildClick(view, groupPosition, childPosition));
        }

        CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
        String chapterid  = CourseDetailsActivity.chapterId;
        // 展开包含当前小节的章节
        for(int i = 0;i<chapters.size();i++){
            for(int j = 0;j<chapters.get(i).getItems().size();j++){
                // The ids are compared as strings because chapterId is stored as text.
                if(chapterid.equals(((Item) chapters.get(i).getItems().get(j)).getChapterId()+"")){
                    chapters.get(i).setExpand(true);
                }
            }
        }
        // Pushes the list back with the updated expand flags and redraws every row.
        chapterAdapter.setNewData(chapters);
        chapterAdapter.notifyDataSetChanged();
    }

    /**
     * Starts face verification only when the camera permission was granted; any denial shows a
     * toast and stops.
     */
    private void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            startFaceVerify();
        } else {
            ToastUtil.show("请开启获取拍照权限！", 1);
        }
    }

    /**
     * Picks the activity by studyDetail's recognition type: 1 opens FaceDetectExpActivity and any
     * other value FaceLivenseActivity. Both get type 0, the task id and the course id, and reply
     * to faceRequestCode.
     */
    private void startFaceVerify() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("taskId", taskId);
        bundle.putString("id", courseId + "");
        if(studyDetail.getFaceRecognitionType() == 1){
            startActivityForResult(FaceDetectExpActivity.class, bundle,faceRequestCode);
        }else{
            startActivityForResult(FaceLivenseActivity.class, bundle,faceRequestCode);
        }

    }

    /**
     * PermissionX shows an explanation dialog when one is needed and a settings dialog after a
     * permanent denial, then hands the outcome to onPermissionResult.
     */
    private void requestCameraPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
                }).request((allGranted, grantedList, deniedList) -> {
                onPermissionResult(allGranted, grantedList, deniedList);
        });
    }

    //CHAPTER_CHILD_CLICK
    private void onChapterChildClick(View view, int groupPosition, int childPosition) {
        // Saved before any verification so the same item is resolved when the face result returns.
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        // Without a task, the video is loaded at once. With a task, a face check comes first only
        // if studyDetail demands it and the activity is not yet verified.
        if (!TextUtils.isEmpty(taskId)) {
            if(studyDetail.getIsFaceRecognition()&&!((CourseDetailsActivity) getActivity()).isFaceVerified){
                // Without the camera permission, a popup that cannot be dismissed by touching
                // outside explains it first; its confirm action starts the PermissionX request.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(Boolean.FALSE).asCustom(new PermissionPopupView(getContext(), getString(R.string.str_permission_camera), () -> {
                        requestCameraPermission();
                    })).show();
                } else {
                    startFaceVerify();
                }
            }else{
                CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
                // chapterId is set before the video request so setupChapterList later expands the
                // right chapter.
                CourseDetailsActivity.chapterId = ((Item) chapters.get(groupPosition).getItems().get(childPosition)).getChapterId() + "";
                mPresenter.loadVideoPlay(courseId + "", taskId, ((Item) chapters.get(groupPosition).getItems().get(childPosition)).getChapterId() + "");
                // Event 18 is posted right after the request is sent, not when the video arrives.
                RxBus.getDefault().post(new EventMessage<>(18, null));
            }
        } else {
            CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
            CourseDetailsActivity.chapterId = ((Item) chapters.get(groupPosition).getItems().get(childPosition)).getChapterId() + "";
            mPresenter.loadVideoPlay(courseId + "", taskId, ((Item) chapters.get(groupPosition).getItems().get(childPosition)).getChapterId() + "");
            RxBus.getDefault().post(new EventMessage<>(18, null));
        }
    }

    /**
     * Toggles a chapter by replacing it with a new Chapter carrying the same id, name and items
     * and the opposite expand flag, then redraws the list. For example, an expanded chapter at
     * position 2 comes back collapsed.
     */
    private void onChapterClick(BaseQuickAdapter adapter,View view,int position){
        Chapter chapter = chapters.get(position);
        Chapter newChapter;
        if(chapters.get(position).isExpand()){
            newChapter = new Chapter(chapter.getChapterId(),chapter.getChapterName(),chapter.getItems(),false);
        }else{
            newChapter = new Chapter(chapter.getChapterId(),chapter.getChapterName(),chapter.getItems(),true);
        }
        chapters.set(position,newChapter);
        chapterAdapter.notifyDataSetChanged();
    }
 @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to faceRequestCode counts. The chapter id at the saved positions
        // goes to the activity's onFaceVerified, and this fragment sends no video request on that
        // path.
        if (requestCode == faceRequestCode && resultCode == Activity.RESULT_OK) {
            CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
            activity.onFaceVerified(((Item) chapters.get(groupPosition).getItems().get(childPosition)).getChapterId()+"");
        }
    }

}
