/*
 * Decodes frame.getRotatedSource() through a HybridBinarizer on every frame and posts each hit as
 * a ScanResult marked rotated, with message code 0. Also holds a helper that rotates a luminance
 * plane clockwise.
 */
package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class RotatingScanHandler extends AbstractScanHandler {
    /**
     * Overwritten on every frame, so it holds the latest frame's outcome and is null after a frame
     * with no code.
     */
    protected Result lastResult;

    RotatingScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    // Rotates a w x h luminance plane by 90 degrees; null when the indices leave the buffer.
    private byte[] rotate90(byte[] yuvData, int w, int h) {
        // The output has the input's length, so bytes past w*h stay zero.
        byte[] data = new byte[yuvData.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixel (x, y) goes to row x, column h - 1 - y of an image h wide, which is a
                // clockwise turn. With w = 4 and h = 3, (1, 0) goes to index 5.
                int target = x * h + h - y - 1;
                if (target >= yuvData.length) {
                    return null;
                }
                int source = y * w + x;
                if (source >= yuvData.length) {
                    return null;
                }
                data[target] = yuvData[source];
            }
        }
        return data;
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(PlanarFrame frame, boolean isPortrait) {
        // No guard on lastResult: every frame is decoded, and any non-null result is sent, even
        // one whose getText() is "".
        this.lastResult = decode(new HybridBinarizer(frame.getRotatedSource()));
        if (this.lastResult != null) {
            sendMessage(0, buildResult(this.lastResult));
        }
    }

    /**
     * Points pass through toRotatedPoints, so center and bounds are in the rotated orientation,
     * while size still comes from the raw points.
     */
    protected ScanResult buildResult(Result result) {
        ScanResult res = new ScanResult();
        res.setContent(result.getText());
        PointF[] points = PointUtils.toRotatedPoints(result.getResultPoints());
        res.setCenter(PointUtils.centerOf(points));
        res.setSize(PointUtils.sizeOf(result.getResultPoints()));
        res.setRawData(result.getBarcodeFormat());
        res.setBounds(PointUtils.boundsOf(points));
        res.setRotated(true);
        return res;
    }
}
