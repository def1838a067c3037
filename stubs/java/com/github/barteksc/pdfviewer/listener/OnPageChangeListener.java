// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): not served by the registries here.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told the page (0-based) that is on screen whenever it changes.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
