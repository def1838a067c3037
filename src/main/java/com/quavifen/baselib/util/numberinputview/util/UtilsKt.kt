/*
 * Context helpers for short toasts, converting dp to whole pixels, and reading screen size. Width
 * and height come from the default display through WindowManager, while getScreenMetrics reads the
 * resources' display metrics instead.
 */
package com.quavifen.baselib.util.numberinputview.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.Toast

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.dp2px(dpValue: Float): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28 px.
    return (dpValue * density + 0.5f).toInt()
}

fun getScreenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outPoint = Point()
    wm.defaultDisplay.getSize(outPoint)
    return outPoint.x
}

fun getScreenHeight(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outPoint = Point()
    wm.defaultDisplay.getSize(outPoint)
    return outPoint.y
}

fun getScreenMetrics(context: Context): Point {
    val dm = context.resources.displayMetrics
    // Integer halves of the width and height, i.e. the middle point: 1080×1920 gives (540, 960).
    return Point(dm.widthPixels / 2, dm.heightPixels / 2)
}
