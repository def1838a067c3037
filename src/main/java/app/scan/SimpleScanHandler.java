package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.Result;

public class SimpleScanHandler extends AbstractScanHandler {
    protected Result lastResult;

    SimpleScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(PlanarFrame frame, boolean isPortrait) {
        // Decodes until the first non-null result; a result whose getText() equals "" stops decoding
        // without sending anything.
        if (this.lastResult == null) {
            this.lastResult = decode(frame.getHybridBinarizer());
            if (this.lastResult != null && !"".equals(this.lastResult.getText())) {
                sendMessage(0, buildResult(this.lastResult));
            }
        }
    }

    /**
     * Content comes from getText(); the remaining fields are taken from getResultPoints() and
     * getBarcodeFormat().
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
