// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): not served by the registries here.
// No renderer runs here (Android's PdfRenderer needs the device's native code): the page count is
// read from the file, and each page is a plain white sheet, top to bottom in a scrolling column.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends ScrollView {
    private static final String TAG = "PDFView";
    /** The data of a stream object; page objects may be packed in compressed object streams. */
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n(.*?)endstream", Pattern.DOTALL);
    /** A page object's type entry ("/Type /Pages" is the page tree's). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final LinearLayout pages;
    private boolean swipeEnabled = true;
    private int currentPage = -1;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateCurrentPage();
    }

    private void updateCurrentPage() {
        int count = pages.getChildCount();
        if (count == 0) {
            return;
        }
        int page = 0;
        while (page + 1 < count && pages.getChildAt(page + 1).getTop() <= getScrollY()) {
            page++;
        }
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, count);
            }
        }
    }

    /** Shows a plain page for each page of the file, A4-shaped, the width of the view. */
    private int render(File file) throws IOException {
        pages.removeAllViews();
        int count = pageCount(file);
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < count; i++) {
            View page = new View(getContext());
            page.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 297 / 210);
            params.bottomMargin = 8;
            pages.addView(page, params);
        }
        return count;
    }

    /** The number of page objects in the file, also in its compressed streams. */
    private static int pageCount(File file) throws IOException {
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder(pdf);
        Matcher stream = STREAM.matcher(pdf);
        while (stream.find()) {
            text.append(inflate(stream.group(1).getBytes(StandardCharsets.ISO_8859_1)));
        }
        int count = 0;
        for (Matcher page = PAGE.matcher(text); page.find(); ) {
            count++;
        }
        if (count == 0) {
            throw new IOException("no pages: " + file);
        }
        return count;
    }

    /** The data of a Flate stream, or "" for one that is not Flate-encoded. */
    private static String inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = inflater.inflate(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /**
     * The options of one document, applied by load().
     */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private int defaultPage = 0;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Pages are always laid out top to bottom here; only false (the default) is supported. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /** Pages are drawn plain here; annotations are not drawn either way. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            swipeEnabled = enableSwipe;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            currentPage = -1;
            int count;
            try {
                count = render(file);
            } catch (IOException e) {
                Log.e(TAG, "cannot open " + file, e);
                return;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(count);
            }
            post(() -> {
                if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
                    scrollTo(0, pages.getChildAt(defaultPage).getTop());
                }
                updateCurrentPage();
            });
        }
    }
}
