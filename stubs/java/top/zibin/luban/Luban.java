// Stand-in for Luban (top.zibin.luban, image compression): not served by the registries here.
// Compresses the way Luban's own engine does in outline: decodes the image scaled down so its
// longer side is at most 1280 px and writes it again as a JPEG into the cache directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<File> files;

    private Luban(Builder builder) {
        this.context = builder.context;
        this.files = builder.files;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses each loaded image on the calling thread; the results in the same order. */
    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (File file : files) {
            results.add(compress(file));
        }
        return results;
    }

    private File compress(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File target = new File(cacheDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private File cacheDir() throws IOException {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, DEFAULT_DISK_CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}
