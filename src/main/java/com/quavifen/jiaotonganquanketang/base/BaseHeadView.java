/*
 * Base for header views: the constructor inflates getLayoutId() with no parent, binds ButterKnife
 * fields to it, then calls onBind. Both calls run from the superclass constructor, before any
 * subclass field initializers.
 */
package com.quavifen.jiaotonganquanketang.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHeadView {

    private View mView;
    protected Context context;
    protected LayoutInflater inflater;

    public View getView() {
        return mView;
    }


    public BaseHeadView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        int layout = getLayoutId();
        mView = inflater.inflate(layout, null);
        ButterKnife.bind(this, mView);
        onBind();
    }

    protected abstract void onBind();

    protected abstract int getLayoutId();

    protected abstract void onResume();

    protected abstract void onPause();

}
