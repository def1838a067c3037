package app.scan;

import android.graphics.PointF;
import android.os.Handler;

import app.camera.util.ScanResult;
import app.camera.PointUtils;
import b.a.a.l.h.n;
import b.a.a.l.h.s;

/**
 * Same flow as SimpleScanHandler but decodes frame.n(); the first non-null result ends all later
 * decoding.
 */
public class PlainScanHandler extends AbstractScanHandler {
    protected s lastResult;

    PlainScanHandler(Handler outputHandler) {
        super(outputHandler);
    }

    @Override // app.scan.AbstractScanHandler
    protected void decodeFrame(n frame, boolean isPortrait) {
        if (this.lastResult != null) {
            return;
        }
        this.lastResult = decode(frame.n());
        // A result whose g() equals "" ends decoding without sending.
        if (this.lastResult != null && !"".equals(this.lastResult.g())) {
            sendMessage(0, buildResult(this.lastResult));
        }
    }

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
