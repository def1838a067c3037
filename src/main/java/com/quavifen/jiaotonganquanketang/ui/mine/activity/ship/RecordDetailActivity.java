/*
 * Lists the records stored under one folder with pull-to-refresh and paging, and lets the user
 * upload or delete a file. bindView loads page 1 through FilePresenterImpl, and showRecords merges
 * each answer into records, which the lazily built RecordDetailAdapter displays. The submit button
 * goes through a storage-permission check to the LFilePicker, and onActivityResult uploads the
 * picked file. A finished upload or delete reloads from page 1. pageIndex is shared by the
 * refresh, load-more and result paths and holds the next page to request.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.RecordsUploadBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.AudioNameFormatter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.RecordDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.UploadRecordsContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.FilePresenterImpl;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailActivity extends BaseActivity<FilePresenterImpl> implements UploadRecordsContract.View2 {
    @BindView(R.id.sl)
    SmartRefreshLayout sl;      //上拉刷新布局
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Matched in onActivityResult to recognize the picker's answer.
     */
    private static final int REQUEST_PICK_FILE = 1000;
    private List<RecordsUploadBean> records;
    private RecordDetailAdapter adapter;
    /**
     * Stays null when no user is signed in and is passed as is to uploadRecord.
     */
    private String companyId;

    private String title;
    /**
     * Next page to request; showRecords advances it only when a page brings items.
     */
    private int pageIndex=1;
    /**
     * Sent as text in every load and upload request.
     */
    private long parentId;
    private String pendingFileName=null;

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle(title);

        UserInfo userInfo= UserSession.currentUser;
        if(userInfo!=null){
            companyId= StringUtil.isFullDef(userInfo.getUser_CompanyId(),"0");
        }

        // Created once here and wrapped by the adapter in refreshList, so later updates change
        // this list's contents instead of replacing it.
        records=new ArrayList<>();

        sl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex already points past the last page received, so this fetches the
                // following one.
                mPresenter.loadRecords(pageIndex, "" + parentId);
            }
        });

        loadFirstPage();
    }

    private void loadFirstPage(){
        // Resetting to 1 makes showRecords clear the old rows before adding the new ones.
        pageIndex=1;
        mPresenter.loadRecords(pageIndex,""+parentId);
    }

    @OnClick(R.id.sbt_submit)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.sbt_submit:
                checkStoragePermission();
                break;
            default: break;
        }
    }

    private void checkStoragePermission()
    {
        // When the permission is already granted the picker opens straight away; otherwise an
        // explaining popup comes first, and its confirm action starts the system request.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            Boolean b = Boolean.valueOf(false);
            // The popup cannot be dismissed by touching outside it, so the user must answer it.
            XPopup.Builder localBuilder = new XPopup.Builder(this).dismissOnTouchOutside(b);
            PermissionPopupView permissionPopupView = new PermissionPopupView(this, getString(R.string.str_permission_save),
                    () -> this.requestStoragePermission());
            localBuilder.asCustom(permissionPopupView).show();
        }
        else {
            openFilePicker();
        }
    }

    private void requestStoragePermission()
    {
        // PermissionX shows the reason dialog when a request should be explained and the settings
        // dialog when a denial can only be undone there. It passes the outcome to
        // onPermissionResult.
        PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) ->
                        RecordDetailActivity.this.onPermissionResult(allGranted, grantedList, deniedList));
    }

    private void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList)
    {
        // The picker opens only when every requested permission is granted; any denial just shows
        // a toast.
        if (allGranted) {
            openFilePicker();
        }
        else {
            ToastUtil.show("请开启获取读写权限！", 1);
        }
    }

    @Override
    public void onDeleteSuccess(){
        loadFirstPage();
    }

    @Override
    public void showRecords(List<RecordsUploadBean> datas) {
        // Both spinners are stopped because this callback serves refresh and load-more alike and
        // cannot tell which started it.
        sl.finishRefresh();
        sl.finishLoadMore();

        // Example: a refresh returning 10 items clears the list, adds 10 and sets pageIndex to 2.
        // A load-more with 10 more appends them and sets 3. An empty page then leaves pageIndex at
        // 3, so the next load-more asks for page 3 again.
        if (pageIndex == 1) {
            records.clear();
        }
        if (datas != null && datas.size() > 0) {
            pageIndex++;
            records.addAll(datas);
        }
        refreshList();
    }

    @Override
    public void onLoadFailed() {
        // Failure leaves records and pageIndex untouched, so the next load-more retries the same
        // page.
        sl.finishRefresh();
        sl.finishLoadMore();

    }

    @Override
    public void onUploadSuccess() {
        loadFirstPage();
    }

    private void refreshList(){
        // The layout manager, adapter and empty view are set up on the first result only; later
        // calls just redraw.
        if(adapter==null){
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            adapter=new RecordDetailAdapter(records);
            // The adapter shows this view whenever records is empty, for example after a first
            // page with no items.
            View emptyView = View.inflate(this, R.layout.layout_empty_ship, null);
            adapter.setEmptyView(emptyView);
            rv.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter,view,position));
        }
        adapter.notifyDataSetChanged();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        // Only the delete icon reacts; clicks on other child views are ignored.
        if(view.getId()==R.id.iv_del){ //删除文件
            HtmlMessageDialog dialog=new HtmlMessageDialog(this);
            dialog.setLeftText("确认");
            dialog.setRightText("取消");
            dialog.setHtmlContent("确认要删除这个附件吗？");
            dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    // The item is read when the user confirms, using the position captured at
                    // click time; onDeleteSuccess then reloads the list from page 1.
                    RecordsUploadBean item= (RecordsUploadBean) RecordDetailActivity.this.adapter.getData().get(position);
                    mPresenter.deleteRecord(""+item.getFileId());
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.setNotCancelable(false);
            dialog.setTouchOutsideCancel(false);
            dialog.show();
        }
    }

    private void openFilePicker() {
        // Opens a single-selection picker for at most one file at the external storage root. It
        // shows only the listed image, document and archive extensions and uses a size argument of
        // 200 * 1024 * 1024 = 209,715,200 bytes.
        new LFilePicker().withActivity(this).withRequestCode(REQUEST_PICK_FILE)
                .withTitle("选择文件")
                .withFileFilter(new String[]{ ".jpg", ".gif", ".png",".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt", ".rar", ".zip"})
                .withStartPath(Environment.getExternalStorageDirectory()
                        .getAbsolutePath())
                .withMutilyMode(false)
                .withIsGreater(false)
                .withFileSize(200 * 1024L * 1024L)
                .withMaxNum(1)
                .withIconStyle(0)
                .start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both extras have defaults, so a missing ParentId loads folder 0 and a missing title
        // leaves the bar blank.
        parentId=extras.getLong("ParentId",0);
        title=extras.getString("title","");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if(requestCode==REQUEST_PICK_FILE&&resultCode==RESULT_OK){
            List<String> fileList=data.getStringArrayListExtra(com.leon.lfilepickerlibrary.utils.Constant.RESULT_INFO);
            // Only the first chosen path is uploaded. The name and type that AudioNameFormatter
            // derives from it go to uploadRecord along with parentId and companyId.
            if(fileList.size()>0){
                String fileName=AudioNameFormatter.getFileName(fileList.get(0));
                String type=AudioNameFormatter.getFileType(fileList.get(0));  //文件名称  文件类型
                mPresenter.uploadRecord(""+parentId,fileList.get(0),companyId,fileName,type);
            }
        }
    }
}
