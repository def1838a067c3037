package app.decode;

import app.camera.util.engine.model.frame.PlanarFrame;
import com.google.zxing.LuminanceSource;

/**
 * The luminance (Y) plane of a frame as a ZXing LuminanceSource: the first width*height bytes of
 * the frame's data, one byte a pixel, row by row.
 */
public class BinaryImage extends LuminanceSource {
    private final byte[] data;

    public BinaryImage(PlanarFrame frame) {
        super(frame.getWidth(), frame.getHeight());
        this.data = frame.getData();
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(data, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int size = getWidth() * getHeight();
        if (data.length == size) {
            return data;
        }
        byte[] matrix = new byte[size];
        System.arraycopy(data, 0, matrix, 0, size);
        return matrix;
    }
}
