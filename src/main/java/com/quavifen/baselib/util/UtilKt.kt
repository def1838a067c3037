/*
 * Shows a short toast from any Context and logs messages at error level under one fixed tag.
 */
package com.quavifen.baselib.util

import android.content.Context
import android.util.Log
import android.widget.Toast

fun Context.toast(msg:String){
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
}


fun log(msg:String){
    Log.e("tag",msg)
}
