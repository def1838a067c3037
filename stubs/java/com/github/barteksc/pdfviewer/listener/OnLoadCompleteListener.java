// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): not served by the registries here.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told the page count once the document has been opened and its pages shown.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
