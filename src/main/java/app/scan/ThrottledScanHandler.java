package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import app.decode.BinaryImage;
import b.a.a.l.h.n;
import b.a.a.l.h.s;
import b.a.a.l.h.a0.j;

/**
 * Decodes only every second frame and keeps the first non-null result; once one is held, every
 * later frame is ignored.
 */
class ThrottledScanHandler extends AbstractScanHandler {
    protected s lastResult;
    int frameCounter = -1;

    public ThrottledScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(n frame, boolean isPortrait) {
        if (this.lastResult != null) {
            return;
        }
        // frameCounter starts at -1, so the first call gives 0 and is skipped; calls 2, 4, 6
        // (counts 1, 3, 5) decode.
        this.frameCounter++;
        if (this.frameCounter % 2 == 1) {
            this.lastResult = decode(new j(new BinaryImage(frame)));
            // A result whose g() equals "" is kept and blocks later frames, but nothing is sent.
            if (this.lastResult != null && !"".equals(this.lastResult.g())) {
                sendMessage(0, buildResult(this.lastResult));
            }
        }
    }

    protected ScanResult buildResult(s result) {
        ScanResult res = new ScanResult();
        PointF[] points = PointUtils.toPoints(result.f());
        res.setCenter(PointUtils.centerOf(points));
        res.setSize(PointUtils.sizeOf(result.f()));
        res.setRawData(result.b());
        res.setBounds(PointUtils.boundsOf(points));
        return res;
    }
}
