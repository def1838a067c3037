package com.quavifen.jiaotonganquanketang.ui.task;

import android.os.Bundle;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.k.d_2;
import com.github.barteksc.pdfviewer.k.f_2;

import java.io.File;

/**
 * Displays a local PDF file named by the "path" extra. The extra must be present, because new
 * File(null) throws NullPointerException.
 */
public class PDFViewActivity extends BaseActivity implements d_2, f_2 {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        path = extras.getString("path");
    }

    @Override
    protected void bindView() {
        pdfView.z(new File(path))
                .g(true)
                .b(0)
                .o(this)
                .q(this)
                .C(false)
                .e(true)
                .j();

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void w0(int nbPages) {

    }
}
