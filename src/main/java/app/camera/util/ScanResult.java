package app.camera.util;

import android.graphics.PointF;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;

/**
 * What a scan handler sends for a decoded frame (message what=0): the text, and where the code
 * sits in the frame.
 */
public class ScanResult {
    private String content;
    private PointF center;
    private float size;
    private BarcodeFormat rawData;
    private RectF bounds;
    private boolean rotated;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCenter(PointF center) {
        this.center = center;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setRawData(BarcodeFormat rawData) {
        this.rawData = rawData;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setRotated(boolean rotated) {
        this.rotated = rotated;
    }
}
