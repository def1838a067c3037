/*
 * Screen for creating a folder. bindView reads the signed-in user's company id. The submit button
 * passes that id and the typed name to FolderPresenterImpl.createFolder, and the presenter reports
 * back through onFolderCreated or onCreateFailed.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AccountContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.FolderPresenterImpl;

public class RecordCreateActivity extends BaseActivity<FolderPresenterImpl> implements AccountContract.View2{
  @BindView(R.id.et)
  EditText et;

  private String companyId;

  @Override
  protected void bindView() {
    setCenTitleColor(R.color.color_black);
    setCenTitle("创建文件夹");

    UserInfo userInfo=UserSession.currentUser;
    // With no signed-in user companyId stays null, and companyId+"" at submit then sends the text
    // "null".
    if(userInfo!=null){
      companyId= StringUtil.isFullDef(userInfo.getUser_CompanyId(),"0");
    }
  }

  @Override
  protected void createPresenter() {
    mPresenter.setView(this);
  }

  @OnClick(R.id.sbt_submit)
  public void onClick(View view){
    switch (view.getId()){
      case R.id.sbt_submit:
        // The name is sent exactly as typed, including an empty string.
        mPresenter.createFolder(companyId+"",et.getText().toString());
        break;
    }
  }

  /**
   * Failure does nothing, so the screen stays open with the typed name for another try; only
   * onFolderCreated sets a result.
   */
  @Override
  public void onCreateFailed() {

  }

  @Override
  public void onFolderCreated() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void getBundleExtras(Bundle extras) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_record_create;
  }
}
