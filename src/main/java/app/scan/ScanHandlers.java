package app.scan;

import android.os.Handler;

import app.camera.util.engine.model.frame.PlanarFrame;

/**
 * Creates the decoding handlers, whose constructors are package-private, and hands them the
 * camera's frames (their frame methods are protected). Results go to the resultHandler given to
 * create: what=0 a ScanResult, what=2 (ZOOM_ADJUST) the zoom level.
 */
public class ScanHandlers {
    /** Decodes each frame as it comes (HybridBinarizer) until the first result. */
    public static final int SIMPLE = 0;
    /** As SIMPLE with the global-histogram binarizer. */
    public static final int PLAIN = 1;
    /** Decodes every frame turned a quarter turn. */
    public static final int ROTATING = 2;
    /** Decodes every second frame until the first result. */
    public static final int THROTTLED = 3;
    /** As SIMPLE, and zooms in while a QR code is seen but not read. */
    public static final int ZOOM_ADJUST = 4;

    private ScanHandlers() {
    }

    public static AbstractScanHandler create(int type, Handler resultHandler) {
        switch (type) {
            case PLAIN:
                return new PlainScanHandler(resultHandler);
            case ROTATING:
                return new RotatingScanHandler(resultHandler);
            case THROTTLED:
                return new ThrottledScanHandler(resultHandler);
            case ZOOM_ADJUST:
                return new ZoomAdjustHandler(resultHandler);
            default:
                return new SimpleScanHandler(resultHandler);
        }
    }

    /**
     * One frame to one handler: nothing when the handler skips it (shouldDecode); the raw frame
     * data first when the handler reads it (isEnabled), then the frame to decode.
     */
    public static void dispatch(AbstractScanHandler handler, PlanarFrame frame, boolean portrait) {
        if (!handler.shouldDecode(portrait)) {
            return;
        }
        if (handler.isEnabled(portrait)) {
            handler.onFrameData(frame.getData(), frame.getWidth(), frame.getHeight(), portrait);
        }
        handler.decodeFrame(frame, portrait);
    }
}
