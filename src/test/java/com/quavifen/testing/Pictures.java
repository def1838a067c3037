package com.quavifen.testing;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Picture files for tests to pick in the gallery or to hold in front of the camera. */
public final class Pictures {
    private Pictures() {
    }

    /** Writes a width x height PNG of one colour to file and returns file. */
    public static File picture(File file, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }
}
