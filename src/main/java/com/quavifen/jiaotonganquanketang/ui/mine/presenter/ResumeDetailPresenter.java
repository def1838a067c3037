/*
 * Each save method sends the caller's map unchanged to one edit endpoint; on success it toasts the
 * server's message and calls the shared onSuccess callback. Each load method sends a single id key
 * and passes the returned bean to the matching show method; errors only toast. uploadImage encodes
 * a local image and returns the server's answer tagged with the caller's type, and getPickerHint
 * maps a date-field number to its prompt text.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExamDetailBean;
import com.quavifen.baselib.bean.ResumeDetailBean;
import com.quavifen.baselib.bean.SafetyBookDetailBean;
import com.quavifen.baselib.bean.SafetyDetailBean;
import com.quavifen.baselib.bean.SecurityCertDetailBean;
import com.quavifen.baselib.bean.TrainingDetailBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DetailContract;

import java.util.HashMap;

/**
 * Presenter for resume detail screens. The save methods post to save endpoints, and the load
 * methods fetch details for a single record.
 */
public class ResumeDetailPresenter extends DetailContract.Presenter {

    /**
     * The caller builds the map with the endpoint's field names; it is not checked or copied here.
     */
    @Override
    public void saveSecurityCert(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeSafeCert(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The same onSuccess callback is used by every save method, so the view cannot
                // tell which save finished.
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    @Override
    public void saveSafetyDetail(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeSafeRecord(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    @Override
    public void saveSafetyBook(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeSafeBook(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    @Override
    public void saveResumeDetail(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeUserDetail(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    @Override
    public void saveTrainingDetail(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeTrain(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    @Override
    public void saveExamDetail(HashMap<String, String> map) {
        addDisposable(apiServer.editResumeExam(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onSuccess();
            }
        });
    }

    /**
     * The load methods share one pattern: one id in a fresh map, a toast on error, and the data
     * handed over unchanged (it may be null).
     */
    @Override
    public void loadExamDetail(String examId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ResumeExamId", examId);
        addDisposable(apiServer.getResumeExam(map), new BaseObserver<ExamDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<ExamDetailBean> response) {
                getView().showExamDetail(response.getData());
            }
        });
    }

    @Override
    public void loadResumeDetail(String resumeId, String userResumeId) {
        HashMap<String, String> map = new HashMap<>();
        // Both ids are sent together; the server gets whatever the caller passes, including null.
        map.put("ResumeId", resumeId);
        map.put("UserResumeId", userResumeId);
        addDisposable(apiServer.getResumeUserDetail(map), new BaseObserver<ResumeDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<ResumeDetailBean> response) {
                getView().showResumeDetail(response.getData());
            }
        });
    }

    @Override
    public void loadSafetyBook(String resumeBookId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ResumeBookId", resumeBookId);
        addDisposable(apiServer.getResumeSafeBook(map), new BaseObserver<SafetyBookDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<SafetyBookDetailBean> response) {
                getView().showSafetyBook(response.getData());
            }
        });
    }

    @Override
    public void loadSafetyDetail(String resumeRecordId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ResumeRecordId", resumeRecordId);
        addDisposable(apiServer.getResumeSafeRecord(map), new BaseObserver<SafetyDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<SafetyDetailBean> response) {
                getView().showSafetyDetail(response.getData());
            }
        });
    }

    @Override
    public void loadSecurityCert(String resumeId) {
        HashMap<String, String> map = new HashMap<>();
        // The security-certificate lookup is keyed by ResumeId, unlike the other loads, which use
        // a record-specific id.
        map.put("ResumeId", resumeId);
        addDisposable(apiServer.getResumeSafeCert(map), new BaseObserver<SecurityCertDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<SecurityCertDetailBean> response) {
                getView().showSecurityCert(response.getData());
            }
        });
    }

    @Override
    public void loadTrainingDetail(String resumeTrainId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ResumeTrainId", resumeTrainId);
        addDisposable(apiServer.getResumeTrain(map), new BaseObserver<TrainingDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<TrainingDetailBean> response) {
                getView().showTrainingDetail(response.getData());
            }
        });
    }

    @Override
    public void uploadImage(int type, String filePath) {
        HashMap map = new HashMap();
        // The file is read and encoded to base64 on the calling thread before the request is sent.
        map.put("Img", "data:image/jpeg;base64," + FileUtils.bitmapToString(filePath));
        addDisposable(apiServer.saveAchievementImg(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The response data is turned into a string, and type is echoed back so the view
                // knows which image slot the result belongs to. A null data field would throw
                // here.
                getView().onImageUploaded(response.getData().toString(), type);
            }
        });
    }

    /**
     * Maps picker types 1 to 11 to a date prompt (for example, 1 gives the birth-date prompt); any
     * other value returns "".
     */
    public String getPickerHint(int type) {
        String hint = "";
        switch (type) {
            case 1:
                hint = "请选择出生年月";
                break;
            case 2:
                hint = "请选择任职开始时间";
                break;
            case 3:
                hint = "请选择任职结束时间";
                break;
            case 4:
                hint = "请选择培训开始时间";
                break;
            case 5:
                hint = "请选择培训结束时间";
                break;
            case 6:
                hint = "请选择考核时间";
                break;
            case 7:
                hint = "请选择业绩时间";
                break;
            case 8:
                hint = "请选择签订时间";
                break;
            case 9:
                hint = "请选择初次发证时间";
                break;
            case 10:
                hint = "请选择有效期时间";
                break;
            case 11:
                hint = "请选择复训合格时间";
                break;

        }
        return hint;
    }


}
