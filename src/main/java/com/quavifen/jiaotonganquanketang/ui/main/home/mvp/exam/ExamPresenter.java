/*
 * Drives the exam and chapter-exercise screens through two parallel request families. One is keyed
 * by a paper id and the other by a chapter id, and each can fetch the whole set, fetch one
 * question, save an answer and reset. No state is kept between calls, and optional inputs are left
 * out of the request map when empty. Both question fetches report through showExamSubject and both
 * saves through getExamSaveAnswerSuccess, so the view must itself track which mode it is in.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;

import java.util.HashMap;

public class ExamPresenter extends BasePresenter<ExamView> {
    public ExamPresenter(ExamView baseView) {
        super(baseView);
    }

    /**
     * 获取考试
     *
     * @param paperId
     * @param id
     * @param token
     */
    public void getExamSubject(String paperId, int id, String token) {
        // PaperId and Token are added only when non-empty, so a null or empty input omits the key
        // instead of sending it blank.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(paperId)) {
            params.put("PaperId", paperId);
        }
        // An id of -1 selects no particular question: the Id key is still sent, but with an empty
        // value. For example, id 5 sends "5".
        if (id == -1) {
            params.put("Id", String.valueOf(""));
        } else {
            params.put("Id", String.valueOf(id));
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }
        addDisposable(apiServer.getExamSubject(params), new BaseObserver<ExamSubjectBean>(baseView, false) {
            // onSuccess is overridden with the raw BaseResponse, so getData returns Object and the
            // cast to ExamSubjectBean is needed.
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ExamSubjectBean examSubjectBean = (ExamSubjectBean) mBase.getData();
                    baseView.showExamSubject(examSubjectBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getExam(String paperId, String token) {
        // The paper id and token go to apiServer as separate arguments instead of a map, so empty
        // values are not filtered out here.
        addDisposable(apiServer.getExam(paperId, token), new BaseObserver<ExamBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ExamBean examBean = (ExamBean) mBase.getData();
                    baseView.showExam(examBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getExamSaveAnswer(String paperId, String id, String answer, boolean finish, String token) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(paperId)) {
            params.put("PaperId", paperId);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("Id", id);
        }
        if (!TextUtils.isEmpty(answer)) {
            params.put("Answer", answer);
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }
        // Finish is always sent, "1" when finish is true and "0" otherwise, unlike the optional
        // fields above.
        if (finish) {
            params.put("Finish", "1");
        } else {
            params.put("Finish", "0");
        }

        addDisposable(apiServer.getExamSaveAnswer(params), new BaseObserver<ExamBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // The response body is ignored; only success is reported.
                    baseView.getExamSaveAnswerSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void setExamReset(String paperId, String token) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(paperId)) {
            params.put("paperId", paperId);
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        addDisposable(apiServer.setExamReset(params), new BaseObserver<ExamBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    baseView.setExamResetSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getExercises(String chapterId, String token) {
        // Same shape as getExam but keyed by chapter. The typed override lets getData be used
        // without a cast.
        addDisposable(apiServer.getExercises(chapterId, token), new BaseObserver<ExamBean>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<ExamBean> mBase) {
                if (baseView != null) {
                    baseView.showExercises(mBase.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getExercisesSubject(String chapterId, int id, String token) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(chapterId)) {
            // The chapter id is sent under the PaperId key, the name the exam calls use for a
            // paper id. As there, an id of -1 sends an empty Id.
            params.put("PaperId", chapterId);
        }
        if (id == -1) {
            params.put("Id", String.valueOf(""));
        } else {
            params.put("Id", String.valueOf(id));
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }
        addDisposable(apiServer.getExercisesSubject(params), new BaseObserver<ExamSubjectBean>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    ExamSubjectBean examSubjectBean = (ExamSubjectBean) mBase.getData();
                    // Shares showExamSubject with getExamSubject, so the view gets no sign of
                    // which request answered.
                    baseView.showExamSubject(examSubjectBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getExercisesSaveAnswer(String paperId, String id, String answer, boolean finish, String token) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(paperId)) {
            params.put("PaperId", paperId);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("Id", id);
        }
        if (!TextUtils.isEmpty(answer)) {
            params.put("Answer", answer);
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }
        if (finish) {
            params.put("Finish", "1");
        } else {
            params.put("Finish", "0");
        }

        addDisposable(apiServer.getExercisesSaveAnswer(params), new BaseObserver<ExamBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // Reports through the same getExamSaveAnswerSuccess callback as exam saving.
                    baseView.getExamSaveAnswerSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void setExercisesReset(String chapterId, String token) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(chapterId)) {
            // The chapter id again travels under PaperId. Success is reported through
            // setExercisesSuccess, not setExamResetSuccess.
            params.put("PaperId", chapterId);
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }

        addDisposable(apiServer.setExercisesReset(params), new BaseObserver<ExamBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    baseView.setExercisesSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
