/*
 * Annotation type used only to hold two integer item-type constants.
 */
package com.quavifen.jiaotonganquanketang.constants;

public @interface ItemType {
    int BIG_SORT = 0;
    int SMALL_SORT = 1;
}
