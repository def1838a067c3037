/*
 * Base for frame handlers that decode through the shared DecodeEngine and post outcomes to an
 * Android Handler held by weak reference. Subclasses override the hooks: by default they do
 * nothing, shouldDecode returns true and isEnabled returns false. After release() drops the
 * Handler, sendMessage posts nothing.
 */
package app.scan;

import android.os.Handler;
import android.os.Message;

import app.decode.DecodeEngine;
import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

import java.lang.ref.WeakReference;

public abstract class AbstractScanHandler {
    /**
     * Held weakly so this handler does not keep the target Handler alive.
     */
    WeakReference<Handler> handlerRef;
    DecodeEngine decoder = DecodeEngine.getInstance();

    public void release() {
        this.handlerRef.clear();
        this.handlerRef = null;
    }

    public AbstractScanHandler(Handler resultHandler) {
        this.handlerRef = new WeakReference<>(resultHandler);
    }

    /**
     * Posts a Message with what = code and obj = body. It is silently dropped once released or
     * once the Handler is collected.
     */
    protected void sendMessage(int code, Object body) {
        if (this.handlerRef != null && this.handlerRef.get() != null) {
            Message.obtain(this.handlerRef.get(), code, body).sendToTarget();
        }
    }

    protected void onFrame(byte[] data, int w, int h) {
    }

    protected void onFrameData(byte[] rawData, int w, int h, boolean screenOn) {
    }

    public boolean shouldDecode(boolean screenOn) {
        return true;
    }

    public boolean isEnabled(boolean screenOn) {
        return false;
    }

    /**
     * Wraps the binarizer in a BinaryBitmap for the engine. Callers treat null as "nothing found".
     */
    Result decode(Binarizer frame) {
        return this.decoder.decode(new BinaryBitmap(frame));
    }

    protected void decodeFrame(PlanarFrame frame, boolean portrait) {
    }
}
