package app.camera.util.engine.model.frame;

import app.camera.util.engine.BitmapSource;
import app.decode.BinaryImage;
import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/**
 * One image to decode, as a planar YUV frame: the luminance plane (width*height bytes) first,
 * as camera preview frames (NV21) carry it; any chroma bytes after it are not read.
 */
public class PlanarFrame {
    private final byte[] data;
    private final int width;
    private final int height;

    public PlanarFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public PlanarFrame(BitmapSource source) {
        this(source.getLuminance(), source.getWidth(), source.getHeight());
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Binarizer getHybridBinarizer() {
        return new HybridBinarizer(new BinaryImage(this));
    }

    public Binarizer getHistogramBinarizer() {
        return new GlobalHistogramBinarizer(new BinaryImage(this));
    }

    /**
     * The luminance plane turned a quarter turn clockwise: pixel (x, y) moves to
     * (height - 1 - y, x) of a height-wide image.
     */
    public LuminanceSource getRotatedSource() {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return new BinaryImage(new PlanarFrame(rotated, height, width));
    }
}
