/*
 * Turns an image file or a Bitmap into an ImageResult by wrapping the bitmap in BitmapSource and
 * PlanarFrame and passing a DecodeRequest to the shared DecodeEngine. fromFile loads pixels and
 * hands them to fromBitmap, which first converts uncommon pixel configs to RGB_565. A missing
 * file, failed decode or null bitmap gives null.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import app.camera.util.CameraUtils
import app.camera.util.engine.BitmapSource
import app.camera.util.engine.DecodeEngine
import app.camera.util.engine.model.DecodeRequest
import app.camera.util.engine.model.ImageResult
import app.camera.util.engine.model.frame.PlanarFrame
import java.io.File

/**
 * Convenience entry points for decoding a [Bitmap] or an image file into an [ImageResult].
 */
object BitmapDecoder {

    fun fromFile(filePath: String): ImageResult? {

        // 判断文件是否存在
        val file: File = File(filePath)
        // Only existence is checked here; on API 28+ the file is still looked up through a media
        // Uri by its name.
        if (!file.exists()) {
            return null
        }

        var bitmap: Bitmap? =null;
        // On API 28+ a null context skips decoding, so bitmap stays null and the method returns
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CameraUtils.getContext()?.let {

                try {
                // The copy is immutable RGB_565, so fromBitmap passes it on unchanged.
                bitmap = ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        it.contentResolver,CameraUtils.getMediaUriByName(it, filePath)
                    )
                ).copy(Bitmap.Config.RGB_565, false);
                } catch (e: Exception) {
                    // Any failure in Uri lookup or decoding ends in null rather than an exception.
                    return null
                }
            };
        } else {
            bitmap = BitmapFactory.decodeFile(filePath);
        }
        return bitmap?.let {fromBitmap(it)}
    }
    fun fromBitmap(bitmap: Bitmap?): ImageResult? {
        if (bitmap == null) {
            return null
        }
        var source: Bitmap = bitmap
        // Mutable bitmaps in a config other than RGB_565 or ARGB_8888 are reconfigured to RGB_565
        if (bitmap.config != Bitmap.Config.RGB_565) {
            if (bitmap.config != Bitmap.Config.ARGB_8888) {
                if (bitmap.isMutable) {
                    // setConfig changes the caller's bitmap in place, while the copy branch leaves
                    // it untouched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        bitmap.setConfig(Bitmap.Config.RGB_565)
                    } else {
                        source = bitmap.copy(Bitmap.Config.RGB_565, false)
                    }
                } else {
                    // An immutable bitmap cannot be reconfigured, so an RGB_565 copy is used
                    // instead.
                    source = bitmap.copy(Bitmap.Config.RGB_565, false)
                }
            }
        }
        val decodeRequest = DecodeRequest(
            PlanarFrame(
                BitmapSource(
                    source
                )
            )
        )
        return DecodeEngine.getInstance().decode(decodeRequest)
    }

}
