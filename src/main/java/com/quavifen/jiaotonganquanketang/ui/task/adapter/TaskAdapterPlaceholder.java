/*
 * Declares an empty public class with no fields, constructors or methods in the adapter package.
 */
package com.quavifen.jiaotonganquanketang.ui.task.adapter;

public class TaskAdapterPlaceholder {
}
