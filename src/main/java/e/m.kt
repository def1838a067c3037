/*
 * Throwable extension passing its receiver and the given exception to n.a.
 */
@file:JvmName("m")

package e

import e.y2.e_2

@SinceKotlin("1.1")
@e_2
public fun Throwable.a(exception: Throwable): Unit {
    n.a(this, exception)
}
