package app.decode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

/**
 * Decodes a binarized frame with ZXing's MultiFormatReader; one instance is shared by all scan
 * handlers.
 */
public class DecodeEngine {
    private static final DecodeEngine INSTANCE = new DecodeEngine();

    private final MultiFormatReader reader = new MultiFormatReader();

    private DecodeEngine() {
    }

    public static DecodeEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no code is found in the bitmap. Synchronized because the reader is shared and
     * frames may come from more than one thread.
     */
    public synchronized Result decode(BinaryBitmap bitmap) {
        try {
            return reader.decode(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
