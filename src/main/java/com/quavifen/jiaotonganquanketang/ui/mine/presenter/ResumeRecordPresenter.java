/*
 * Lists and deletes the entries of one resume, choosing among four record kinds by pageType. Both
 * methods use the same mapping: 2 selects the exam endpoints, 3 the safe-record endpoints, 4 the
 * safe-book endpoints, and any other value the train endpoints. A caller must pass the same
 * pageType to both methods for a listed entry to be deleted from the right place.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ResumeRecords;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeRecordsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeRecordPresenter extends ResumeRecordsContract.Presenter {

    /**
     * Sent as "limit" with every loadResumeRecords request; it is public, so callers can change
     * it before loading.
     */
    public int pageSize = 10;

    @Override
    public void deleteRecord(int pageType, int recordId) {
        HashMap<String, String> params = new HashMap<>();
        Observable<BaseResponse> observable;
        // Each record kind expects its own id key, so the key changes with the endpoint. For
        // example, pageType 3 with recordId 15 sends ResumeRecordId="15" to deleteResumeRecord,
        // while pageType 1 or 0 falls into the else branch and sends ResumeTrainId.
        if (pageType == 2) {
            params.put("ResumeExamId", "" + recordId);
            observable = apiServer.deleteResumeExam(params);
        } else if (pageType == 3){
            params.put("ResumeRecordId", "" + recordId);
            observable = apiServer.deleteResumeRecord(params);
        }else if (pageType == 4){
            params.put("ResumeBookId", "" + recordId);
            observable = apiServer.deleteResumeBook(params);
        }else {
            params.put("ResumeTrainId", "" + recordId);
            observable = apiServer.deleteResumeTrain(params);
        }

        addDisposable(observable,new BaseObserver<BaseResponse>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // On success the server message is shown, then the view gets onDeleteSuccess().
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onDeleteSuccess();
            }
        });
    }

    @Override
    public void loadResumeRecords(int pageType, int resumeId, int page, boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        // For resumeId 7, page 2 and the default pageSize, the request carries ResumeId="7",
        // page="2" and limit="10".
        params.put("ResumeId", "" + resumeId);
        params.put("page", "" + page);
        params.put("limit", ""+pageSize);

        Observable<BaseResponse<List<ResumeRecords>>> observable;
        // The same pageType mapping as deleteRecord: 2, 3 and 4 pick their own list endpoints, and
        // every other value loads the train list.
        if (pageType == 2) {
            observable = apiServer.getResumeExamList(params);
        } else if (pageType == 3){
            observable = apiServer.getResumeSafeRecordList(params);
        }else if (pageType == 4){
            observable = apiServer.getResumeSafeBookList(params);
        }else {
            observable = apiServer.getResumeTrainList(params);
        }
        addDisposable(observable,new BaseObserver<List<ResumeRecords>>(getView(),showLoading) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // On failure showResumeRecords receives null, so it has to accept null as the mark
                // of a failed load.
                getView().showResumeRecords(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<ResumeRecords>> baseResponse) {
                getView().showResumeRecords(baseResponse.getData());
            }
        });
    }
}
