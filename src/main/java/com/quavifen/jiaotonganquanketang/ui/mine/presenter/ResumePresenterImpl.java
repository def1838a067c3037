/*
 * Turns one resume record into a list of display rows. loadResumeUsers fetches a ResumeUser for a
 * resume id and builds up to six ResumeUserList rows: the first row is added unconditionally, and
 * each of the other five only when its status flag is true. Every row carries a fixed type number
 * from 1 to 6, a fixed title, a subtitle built from the matching number field, and the same user
 * resume id. The finished list goes to showResumeUsers.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ResumeUser;
import com.quavifen.baselib.bean.ResumeUserList;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeUserContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResumePresenterImpl extends ResumeUserContract.Presenter {
    @Override
    public void loadResumeUsers(String ResumeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ResumeId", ResumeId);
        addDisposable(apiServer.getResumeUserList(params),
                new BaseObserver<ResumeUser>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        // On error the view gets null, while a successful response with no data
                        // only shows a toast and leaves the view uncalled, so the view sees null
                        // only for failed requests.
                        getView().showResumeUsers(null);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ResumeUser> baseResponse) {
                        ResumeUser resumeUser = baseResponse.getData();
                        if(resumeUser == null){
                            ToastUtil.showShort(baseResponse.getMessage());
                            return;
                        }
                        // Row order follows the checks below and type numbers are not reused, so
                        // when only the exam flag is set the list holds rows 1 and 3.
                        List<ResumeUserList> list =new ArrayList<>();
                        // The subtitle is the placeholder 未填写 when the number is empty according
                        // to StringUtil.isEmpty, and otherwise the number prefixed with 编号：; each
                        // later row applies the same rule to its own number field.
                        list.add(
                                new ResumeUserList(1,
                                        "人员履历表",
                                        StringUtil.isEmpty(resumeUser.getNo()) ? "未填写" : "编号：" + resumeUser.getNo(),
                                        resumeUser.getUserResumeId()));
                        if(resumeUser.getTrainStatus())
                            list.add(
                                    new ResumeUserList(2,
                                            "培训记录",
                                            StringUtil.isEmpty(resumeUser.getTrain_No()) ? "未填写" : "编号：" + resumeUser.getTrain_No(),
                                            resumeUser.getUserResumeId()));

                        if(resumeUser.getExamStatus())
                            list.add(
                                    new ResumeUserList(3,
                                            "考核记录",
                                            StringUtil.isEmpty(resumeUser.getExam_No()) ? "未填写" : "编号：" + resumeUser.getExam_No(),
                                            resumeUser.getUserResumeId()));
                        if(resumeUser.getRecordStatus())
                            list.add(
                                    new ResumeUserList(4,
                                            "安全业绩记录",
                                            StringUtil.isEmpty(resumeUser.getRecords_No()) ? "未填写" : "编号：" + resumeUser.getRecords_No(),
                                            resumeUser.getUserResumeId()));
                        if(resumeUser.getSafeBookStatus())
                            list.add(
                                    new ResumeUserList(5,
                                            "安全生产书",
                                            StringUtil.isEmpty(resumeUser.getSafeBook_No()) ? "未填写" : "编号：" + resumeUser.getSafeBook_No(),
                                            resumeUser.getUserResumeId()));
                        if(resumeUser.getSafeCertStatus())
                            list.add(
                                    new ResumeUserList(6,
                                            "安全证书",
                                            StringUtil.isEmpty(resumeUser.getSafeCert_No()) ? "未填写" : "编号：" + resumeUser.getSafeCert_No(),
                                            resumeUser.getUserResumeId()));
                        // The list always holds at least the first row when it reaches the view.
                        getView().showResumeUsers(list);
                    }
                });
    }
}
