/*
 * Manages files inside a folder through three separate requests: deleteRecord removes a file by
 * id, loadRecords fetches a page of twenty records for a parent id, and uploadRecord reads a local
 * file, base64-encodes it and posts it to a folder. Each one reports success through its own view
 * callback. Only loadRecords also reports failure to the view, through onLoadFailed, while delete
 * and upload errors just show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.UploadRecordsContract;

import java.util.HashMap;
import java.util.List;

public class FilePresenterImpl extends UploadRecordsContract.Presenter {
    @Override
    public void deleteRecord(String fileId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("FileId", fileId);
        addDisposable(apiServer.deleteFile(params),
                new BaseObserver<BaseResponse>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The response body is not read. Success always ends in onDeleteSuccess.
                        getView().onDeleteSuccess();
                    }
                });
    }

    @Override
    public void loadRecords(int page, String ParentId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("page", page + "");
        // The page size is fixed at 20, and the caller only chooses the page number.
        param.put("limit", "20");
        param.put("ParentId", ParentId);
        addDisposable(apiServer.getShipRecords(param),
                new BaseObserver<List<RecordsUploadBean>>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecordsUploadBean>> baseResponse) {
                        getView().showRecords(baseResponse.getData());
                    }
                });
    }

    @Override
    public void uploadRecord(String FolderId, String FilePath, String FileKey, String FileName, String type) {
        String result = null;
        // If encoding throws, the stack trace is printed and the method returns before any request
        // is made, so the view gets neither a success nor an error callback.
        try {
            result = FileUtils.encodeBase64File(FilePath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The file is sent as a base64 data URI of the given MIME type
        String FileUrl = "data:" + type + ";base64," + result;
        HashMap<String, String> params = new HashMap<>();
        params.put("FolderId", FolderId);
        params.put("FileItem", FileUrl);
        // FileKey is sent under the CompanyId key, not under a key of its own name.
        params.put("CompanyId", FileKey);
        params.put("FileItemName", FileName);
        addDisposable(apiServer.uploadByBase64(params),
                new BaseObserver<BaseResponse>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);

                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // onUploadSuccess is called without reading the response body.
                        getView().onUploadSuccess();
                    }
                });

    }
}
