package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import b.a.a.l.h.n;
import b.a.a.l.h.s;

public class SimpleScanHandler extends AbstractScanHandler {
    protected s lastResult;

    SimpleScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(n frame, boolean isPortrait) {
        // Decodes until the first non-null result; a result whose g() equals "" stops decoding
        // without sending anything.
        if (this.lastResult == null) {
            this.lastResult = decode(frame.m());
            if (this.lastResult != null && !"".equals(this.lastResult.g())) {
                sendMessage(0, buildResult(this.lastResult));
            }
        }
    }

    /**
     * Content comes from g(); the remaining fields are taken from f() and b().
     */
    protected ScanResult buildResult(s result) {
        ScanResult res = new ScanResult();
        res.setContent(result.g());
        PointF[] points = PointUtils.toPoints(result.f());
        res.setCenter(PointUtils.centerOf(points));
        res.setSize(PointUtils.sizeOf(result.f()));
        res.setRawData(result.b());
        res.setBounds(PointUtils.boundsOf(points));
        return res;
    }
}
