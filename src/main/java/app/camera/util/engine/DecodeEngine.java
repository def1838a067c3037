package app.camera.util.engine;

import app.camera.util.engine.model.DecodeRequest;
import app.camera.util.engine.model.ImageResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

/**
 * Decodes a whole image (a bitmap or a picture file) through the scanner's engine,
 * app.decode.DecodeEngine.
 */
public class DecodeEngine {
    private static final DecodeEngine INSTANCE = new DecodeEngine();

    private DecodeEngine() {
    }

    public static DecodeEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the image holds no readable code.
     */
    public ImageResult decode(DecodeRequest request) {
        Result result = app.decode.DecodeEngine.getInstance()
                .decode(new BinaryBitmap(request.getFrame().getHybridBinarizer()));
        if (result == null) {
            return null;
        }
        return new ImageResult(result.getText());
    }
}
