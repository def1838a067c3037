/*
 * Extends the face-detection screen so that a detected face is uploaded. When detection succeeds,
 * it takes the source image whose key has the largest third "_"-separated value and sends either a
 * full identity check, when authType is 1, or a face match. The result either opens
 * AuthResultActivity or sets RESULT_OK, and then the activity finishes. On a detection timeout, a
 * non-cancellable dialog offers to return or to collect again. Requests go into a
 * CompositeDisposable that is created lazily and disposed in onDestroy. The BaseView methods
 * supply a loading dialog and log the user out on response code "99".
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.FaceAuthBean;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.exception.ApiManager;
import com.quavifen.baselib.exception.ApiService;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.widget.dialog.LoadingDialog;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.VideoPlayActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.AuthResultActivity;
import com.quavifen.jiaotonganquanketang.widget.callback.TimeOutDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetectExpActivity extends FaceDetectActivity implements TimeOutDialog.TimeOutDialogListener, BaseView {


    /**
     * courseId and taskId default to "" when extras exist but lack the key, and stay null when the
     * intent has no extras at all.
     */
    private String courseId;
    private String taskId;
    private StudyDetailBean studyDetail;
    /**
     * Defaults to 0. submitFacePhoto treats 0, 1 and 4 differently, and onDetectCompletion sends
     * only 1 to submitAuthWithIdCard.
     */
    private int authType;//1：实名认证活体认证
    private FaceAuthBean authBean;
    private CompositeDisposable disposables;
    private TimeOutDialog timeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studyDetail = (StudyDetailBean) bundle.getSerializable("studyDetail");
            courseId = bundle.getString("id", "");
            taskId = bundle.getString("taskId", "");
            authType = bundle.getInt("type", 0);
            authBean = (FaceAuthBean) bundle.getSerializable("authBean");
        }

        App.registerActivity(this, "FaceDetectExpActivity");
    }

    /**
     * A new dialog is built on each timeout. Since it cannot be cancelled, only onReturnClick or
     * onRecollectClick can close it. onPause is called directly here, and the matching onResume
     * call is in onRecollectClick.
     */
    private void showTimeoutDialog() {
        timeoutDialog = new TimeOutDialog(this);
        timeoutDialog.setDialogListener(this);
        timeoutDialog.setCanceledOnTouchOutside(false);
        timeoutDialog.setCancelable(false);
        timeoutDialog.show();
        onPause();
    }

    @Override
    public void onReturnClick() {
        Dialog dialog = timeoutDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Leaving through the return button finishes without setting any result.
        finish();
    }

    @Override
    public void onRecollectClick() {
        Dialog dialog = timeoutDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Hides mViewBg, which the timeout branch made visible.
        View view = mViewBg;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Pairs with the direct onPause call in showTimeoutDialog so that detection runs again.
        onResume();
    }


    /**
     * Only used when authType is 4. A successful face match sets it to false so that onBackPressed
     * keeps CourseDetailsActivity open, and a failed match sets it back to true.
     */
    private boolean reloadAllowed = true;

    @Override
    public void onDetectCompletion(FaceStatusNewEnum errorType, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // The superclass handles the result first, and this method then acts only on OK and
        // timeout results.
        super.onDetectCompletion(errorType, message, base64ImageCropMap, base64ImageSrcMap);
        // Only a result that is both OK and mIsCompletion triggers an upload.
        if (errorType == FaceStatusNewEnum.OK && mIsCompletion) {
            // s stays null when the source map is null or empty, and it is passed on as is to the
            // submit methods.
            String s = null;
            //按 key 第三段数值从大到小排序，取第一张图
            if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
                Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                    @Override
                    public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                        // Every key must have at least three "_"-separated parts, with a number as
                        // the third part. Otherwise split or Float.valueOf throws. With the keys
                        // a_b_0.7 and a_b_0.9, the comparison returns a positive value, so a_b_0.9
                        // comes first.
                        String one = o1.getKey().split("_")[2];
                        String two = o2.getKey().split("_")[2];
                        return Float.valueOf(two).compareTo(Float.valueOf(one));
                    }
                });
            }

            if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
                Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                    @Override
                    public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                        String one = o1.getKey().split("_")[2];
                        String two = o2.getKey().split("_")[2];
                        return Float.valueOf(two).compareTo(Float.valueOf(one));
                    }
                });
                // After the descending sort, the first entry is the one whose key has the largest
                // third part.
                s = list.get(0).getValue().getBase64();
            }
            if (authType == 1) {//实名认证
                submitAuthWithIdCard(s);
            } else {
                submitFacePhoto(s);
            }

        } else if (errorType == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On a timeout, mViewBg is shown together with the non-cancellable dialog.
            View view = mViewBg;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            showTimeoutDialog();
        }
    }

    //<editor-fold desc="提交身份证扫描 人像认证信息">
    private void submitAuthWithIdCard(String base64) {
        // Without authBean, it returns silently: nothing is uploaded and the detection screen
        // stays open.
        if (authBean == null) return;
        HashMap<String, String> hashMap = new HashMap<>();
        // The ID-card photos are bitmaps, encoded with FileUtils.bitmapToString, while the face
        // image already arrives as base64 from the detector. All three are sent with the same JPEG
        // data-URI prefix.
        String headFront = "data:image/jpeg;base64," + FileUtils.bitmapToString(authBean.getPhoto());
        String headBack = "data:image/jpeg;base64," + FileUtils.bitmapToString(authBean.getPhoto_Back());
        String headCurr = "data:image/jpeg;base64," + base64;
        hashMap.put("realName", authBean.getRealName());
        hashMap.put("idCard", authBean.getIDCard());
        hashMap.put("IDValiDateStart", authBean.getIDValiDateStart());
        hashMap.put("IDValiDateEnd", authBean.getIDValiDateEnd());
        hashMap.put("Photo", headFront);
        hashMap.put("Photo_Back", headBack);
        hashMap.put("Photo_Face", headCurr);
        ApiService apiService = ApiManager.getInstance().getApiService();
        // Created lazily and shared by the authentication and face-match requests.
        if (disposables == null)
            disposables = new CompositeDisposable();
        // subscribeWith returns the observer itself, so the request is added to disposables and
        // onDestroy can cancel it.
        disposables.add(
                (Disposable) apiService.userAuth(hashMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver(this, true) {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                Bundle bundle = new Bundle();
                                // AuthResultActivity receives "type" 1 on success and 2 on
                                // failure. Only success posts EventMessage code 2 on RxBus.
                                if (baseResponse.success()) {
                                    bundle.putInt("type", 1);
                                    RxBus.getDefault().post(new EventMessage<>(2, null));
                                } else {
                                    bundle.putInt("type", 2);
                                }
                                startActivity(new Intent(FaceDetectExpActivity.this, AuthResultActivity.class).putExtras(bundle));
                                finish();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // The pause and resume calls restart detection so the user can try
                                // again, and the toast shows the error message.
                                onPause();
                                onResume();
                                ToastUtil.showShort(errorMsg);
                            }
                        })
        );
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Cancels any pending identity-check or face-match request. submitTaskFace's upload is not
        // added here.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    //</editor-fold>

    //<editor-fold desc="提交照片">
    public void submitFacePhoto(String img) {
        // The success callback does not check baseResponse.success() unless authType is 1. Every
        // other type sets RESULT_OK as soon as the request succeeds.
        HashMap<String, String> map = new HashMap<>();
        String face = "data:image/jpeg;base64," + img;
        map.put("Photo_Face", face);
        ApiService apiService = ApiManager.getInstance().getApiService();
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(
                (Disposable) apiService.faceMatch(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver(this, true) {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                Bundle bundle = new Bundle();
                                if (authType == 0) {
                                    setResult(RESULT_OK);
                                } else if (authType == 1) {//实名认证
                                    if (baseResponse.success()) {
                                        bundle.putInt("type", 1);
                                        RxBus.getDefault().post(new EventMessage<>(2, null));
                                    } else {
                                        bundle.putInt("type", 2);
                                    }
                                    startActivity(new Intent(FaceDetectExpActivity.this, AuthResultActivity.class).putExtras(bundle));
                                } else if (authType == 4) {
                                    reloadAllowed = false;
                                    setResult(RESULT_OK);
                                } else {
                                    setResult(RESULT_OK);
                                }
                                // This request is not awaited: finish follows at once, and only a
                                // failure shows, as a toast.
                                submitTaskFace(img);
                                finish();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // Restores reloadAllowed so that backing out after a failed match
                                // still closes CourseDetailsActivity.
                                if (authType == 4) {
                                    reloadAllowed = true;
                                }
                                onPause();
                                onResume();
                                ToastUtil.showShort(errorMsg);
                            }
                        })
        );
    }

    /**
     * TaskId and CourseId come from the intent extras, so they are null when the activity started
     * without extras. The upload is not added to disposables: it is sent just before finish() and
     * must not be cancelled when the screen is destroyed.
     */
    public void submitTaskFace(String img) {
        HashMap<String, String> hashMap = new HashMap<>();
        String imgFormat = "data:image/jpeg;base64," + img;

        hashMap.put("TaskId", taskId);
        hashMap.put("CourseId", courseId);
        hashMap.put("Photo", imgFormat);

        ApiService apiService = ApiManager.getInstance().getApiService();

        // The result is not kept, and onSuccess does nothing.
        apiService.uploadTaskStudyPhoto(hashMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver(this, true) {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtil.showShort(errorMsg);
                            }
                        });
    }

    //</editor-fold>

    @Override
    public void onBackPressed() {
        // VideoPlayActivity is always closed on back. CourseDetailsActivity is also closed when
        // authType is 4 and no match has succeeded since the last failure.
        BaseApplication.getInstance().finishActivity(VideoPlayActivity.class);
        if (authType == 4 && reloadAllowed) {
            BaseApplication.getInstance().finishActivity(CourseDetailsActivity.class);
        }
        super.onBackPressed();
    }

    /**
     * Created on first use and then reused for every showLoading call.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog().middle().withMsg(true).message("正在加载");
        }
        loadingDialog.showInActivity(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void dismissLoadingDialog() {
        // Calling this before the dialog was ever shown does nothing.
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    @Override
    public void onErrorCode(BaseResponse baseResponse) {
        // Only code "99" is handled here: it posts EventMessage code 1 and then logs out. All
        // other codes are ignored.
        if (baseResponse.code.equals("99")) {
            RxBus.getDefault().post(new EventMessage<>(1, null));
            BaseApplication.getInstance().logout();
        }
    }
}
