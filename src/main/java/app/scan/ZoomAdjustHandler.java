/*
 * After the inherited decode attempt, finds QR finder points without decoding and nudges the
 * shared CameraConfig.zoomLevel from how far apart they are. Each adjustment posts message code 2
 * with the new level as a string.
 */
package app.scan;

import android.os.Handler;

import app.camera.util.CameraConfig;
import app.camera.PointUtils;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;

public class ZoomAdjustHandler extends SimpleScanHandler {
    long lastDecodeTime;
    int lastScore;

    ZoomAdjustHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.SimpleScanHandler, app.scan.AbstractScanHandler
    protected void decodeFrame(PlanarFrame data, boolean isPortrait) {
        super.decodeFrame(data, isPortrait);
        // Once the superclass has stored a result, zoom is no longer adjusted.
        if (this.lastResult != null) {
            return;
        }
        DetectorResult res = null;
        try {
            // Both NotFoundException and FormatException leave res null, which skips the frame.
            res = new Detector(data.getHybridBinarizer().getBlackMatrix()).detect(null);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (FormatException e2) {
            e2.printStackTrace();
        }
        if (res == null) {
            return;
        }
        int score = PointUtils.computeSpan(res.getPoints());
        // Detection runs on every frame, but zoom changes at most once per 500 ms. lastDecodeTime
        // starts at 0, so the first detection passes.
        if (System.currentTimeMillis() - this.lastDecodeTime < 500) {
            return;
        }
        // A score below 80% of the previous one resets zoom to 0. Otherwise zoom grows by 0.07
        // while the score is under two thirds of the preview width: for a width of 1080 that is
        // 360 * 2 = 720. lastScore starts at 0, so the first pass can only zoom in.
        if (score < this.lastScore * 0.8f) {
            CameraConfig.zoomLevel = 0.0f;
        } else if (score < (CameraConfig.previewSize.getWidth() / 3) * 2) {
            CameraConfig.zoomLevel = (float) (CameraConfig.zoomLevel + 0.07d);
        }
        this.lastDecodeTime = System.currentTimeMillis();
        this.lastScore = score;
        sendMessage(2, "" + CameraConfig.zoomLevel);
    }
}
