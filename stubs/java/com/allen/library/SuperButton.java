/*
 * Stand-in for SuperTextView's SuperButton (com.allen.library.SuperButton), which no registry
 * serves: a button; its shape attributes are not read, the layout gives it a background.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int shapeSolidColor;

    public SuperButton setShapeSolidColor(int color) {
        this.shapeSolidColor = color;
        return this;
    }

    /**
     * Applies the shape settings: the solid colour fills the background shape (the layout's shape
     * drawable keeps its corners; any other background is replaced by a plain shape).
     */
    public void setUseShape() {
        Drawable background = getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(shapeSolidColor);
        setBackground(shape);
    }
}
