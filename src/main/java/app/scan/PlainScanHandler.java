/*
 * Turns the first barcode decoded with the histogram binarizer into a ScanResult and posts it with
 * message code 0.
 */
package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.Result;

/**
 * Same flow as SimpleScanHandler but decodes frame.getHistogramBinarizer(); the first non-null
 * result ends all later decoding.
 */
public class PlainScanHandler extends AbstractScanHandler {
    /**
     * Null until a decode returns something. It is never reset here, so an instance posts at most
     * one message.
     */
    protected Result lastResult;

    PlainScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(PlanarFrame frame, boolean isPortrait) {
        if (this.lastResult != null) {
            return;
        }
        this.lastResult = decode(frame.getHistogramBinarizer());
        // A result whose getText() equals "" ends decoding without sending.
        if (this.lastResult != null && !"".equals(this.lastResult.getText())) {
            sendMessage(0, buildResult(this.lastResult));
        }
    }

    /**
     * Center and bounds come from the converted PointF array, size from the raw ResultPoints, and
     * the barcode format goes into rawData.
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
