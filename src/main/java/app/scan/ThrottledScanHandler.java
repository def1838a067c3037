/*
 * Decodes every second frame, wrapping the frame in BinaryImage under a HybridBinarizer, until the
 * first non-null result. That result is then posted as a ScanResult with message code 0.
 */
package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import app.decode.BinaryImage;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

class ThrottledScanHandler extends AbstractScanHandler {
    protected Result lastResult;
    /**
     * Starts at -1 so the first frame counts 0. Only odd counts decode, which means the 2nd, 4th,
     * 6th frames and so on.
     */
    int frameCounter = -1;

    public ThrottledScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(PlanarFrame frame, boolean isPortrait) {
        // Returns before counting, so the counter stops once a result is stored.
        if (this.lastResult != null) {
            return;
        }
        this.frameCounter++;
        if (this.frameCounter % 2 == 1) {
            this.lastResult = decode(new HybridBinarizer(new BinaryImage(frame)));
            // A result whose getText() equals "" is kept and blocks later frames, but nothing is sent.
            if (this.lastResult != null && !"".equals(this.lastResult.getText())) {
                sendMessage(0, buildResult(this.lastResult));
            }
        }
    }

    /**
     * Content is the text, center and bounds come from PointF points, size from the raw points,
     * and the format goes into rawData.
     */
    protected ScanResult buildResult(Result result) {
        ScanResult res = new ScanResult();
        res.setContent(result.getText());
        PointF[] points = PointUtils.toPoints(result.getResultPoints());
        res.setCenter(PointUtils.centerOf(points));
        res.setSize(PointUtils.sizeOf(result.getResultPoints()));
        res.setRawData(result.getBarcodeFormat());
        res.setBounds(PointUtils.boundsOf(points));
        return res;
    }
}
