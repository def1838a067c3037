/*
 * Shows one certificate image. newInstance stores the certificate object in the arguments under
 * "certDataBean", getBundleExtras reads it back into certData, and initView loads its image path
 * into ivCert.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CertDataBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

@SuppressLint("NonConstantResourceId")
public class TaskCertFragment extends BaseFragment {
    @BindView(R.id.iv_cert)
    ImageView ivCert;

    private CertDataBean certData;

    public static Fragment newInstance(CertDataBean certDataBean){
        Fragment fragment = new TaskCertFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("certDataBean",certDataBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_cert;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        // With no certificate in the arguments, nothing is loaded and the image view keeps what
        // its layout gives it.
        if(certData==null){
            return;
        }
        // The path goes through StringUtil.isFullDef before loading, and the colour resource is
        // handed to GlideUtils together with the view.
        GlideUtils.toImg(StringUtil.isFullDef(certData.getImgPath()),ivCert, R.color.color_D8D8D8);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        certData = (CertDataBean) bundle.getSerializable("certDataBean");
    }

}
