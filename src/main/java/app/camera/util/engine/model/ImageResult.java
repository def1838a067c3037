package app.camera.util.engine.model;

/**
 * The text of the code found in an image.
 */
public class ImageResult {
    private final String text;

    public ImageResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
