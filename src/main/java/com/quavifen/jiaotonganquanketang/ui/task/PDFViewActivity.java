package com.quavifen.jiaotonganquanketang.ui.task;

import android.os.Bundle;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

/**
 * Displays a local PDF file named by the "path" extra. The extra must be present, because new
 * File(null) throws NullPointerException.
 */
public class PDFViewActivity extends BaseActivity implements OnLoadCompleteListener, OnPageChangeListener {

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
        pdfView.fromFile(new File(path))
                .enableSwipe(true)
                .defaultPage(0)
                .onLoad(this)
                .onPageChange(this)
                .swipeHorizontal(false)
                .enableAnnotationRendering(true)
                .load();

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }
}
