/*
 * Base class for centred XPopup dialogs that act as a presenter's view. onCreate fills mPresenter
 * through TUtil.getT with index 0 and then calls createPresenter, and dismiss detaches the
 * presenter. The loading and error methods of the view contract do nothing here.
 */
package com.quavifen.baselib.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.base.TUtil;
import com.lxj.xpopup.core.CenterPopupView;

public abstract class BaseCenterPopup<P extends BasePresenter> extends CenterPopupView implements
        BaseView {
    protected P mPresenter;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPresenter = TUtil.getT(this, 0);
        createPresenter();
    }

    /**
     * Runs after mPresenter has been assigned, so subclasses can use it here.
     */
    protected abstract void createPresenter();


    @Override
    public void dismiss() {
        super.dismiss();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onErrorCode(BaseResponse response) {

    }

   }
