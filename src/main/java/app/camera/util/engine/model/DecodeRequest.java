/*
 * Wraps the single frame that DecodeEngine.decode binarizes with HybridBinarizer and then decodes.
 */
package app.camera.util.engine.model;

import app.camera.util.engine.model.frame.PlanarFrame;

public class DecodeRequest {
    private final PlanarFrame frame;

    public DecodeRequest(PlanarFrame frame) {
        this.frame = frame;
    }

    public PlanarFrame getFrame() {
        return frame;
    }
}
