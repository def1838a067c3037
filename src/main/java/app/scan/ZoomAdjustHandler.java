package app.scan;

import android.os.Handler;

import app.camera.util.CameraConfig;
import app.camera.PointUtils;
import b.a.a.l.h.h_2;
import b.a.a.l.h.m;
import b.a.a.l.h.n;
import b.a.a.l.h.a0.g_2;
import b.a.a.l.h.g0.d.c_2;

public class ZoomAdjustHandler extends SimpleScanHandler {
    long lastDecodeTime;
    int lastScore;

    ZoomAdjustHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.SimpleScanHandler, app.scan.AbstractScanHandler
    protected void decodeFrame(n data, boolean isPortrait) {
        super.decodeFrame(data, isPortrait);
        // The zoom is only adjusted while the superclass has no result.
        if (this.lastResult != null) {
            return;
        }
        g_2 res = null;
        try {
            res = new c_2(data.m().b()).f(null);
        } catch (m e) {
            e.printStackTrace();
        } catch (h_2 e2) {
            e2.printStackTrace();
        }
        if (res == null) {
            return;
        }
        int score = PointUtils.computeSpan(res.b());
        // The zoom changes at most once per 500 ms; a score computed inside that window is
        // discarded.
        if (System.currentTimeMillis() - this.lastDecodeTime < 500) {
            return;
        }
        // A fall below 80% of the last score resets zoom to 0 (last 300: below 240). Otherwise,
        // while the span is under two thirds of the preview width (1080 gives 720), zoom grows by
        // 0.07 with no upper bound here.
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
