/*
 * Base for presenters that run RxJava work and keep a weak link to their view.
 * addDisposable(Observable, BaseObserver) subscribes on the IO scheduler and delivers results on
 * the Android main thread. Each subscription goes into one lazily created CompositeDisposable.
 * detachView disposes all of them and drops the view, so getView returns null afterwards and
 * callbacks must check for that.
 */
package com.quavifen.baselib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import com.quavifen.baselib.exception.ApiManager;
import com.quavifen.baselib.exception.ApiService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * @describe ：包含订阅关系的 Presenter 基类
 */
public abstract  class BasePresenter<T> {
    protected ApiService apiServer = ApiManager.getInstance().getApiService();
    private CompositeDisposable compositeDisposable;
    /**
     * Weak, so the presenter does not keep the view alive; get() may return null once the view is
     * collected.
     */
    private Reference<T> mView;
    private FragmentActivity mActivity;
    public void onStart(){}


    /**
     * 添加订阅关系
     */
    public void addDisposable(Observable<?> observable, BaseObserver baseObserver){
        // Created on first use and again after removeDisposable() has set it to null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(baseObserver));
    }

    /**
     * 添加订阅关系
     */
    public void addDisposable(io.reactivex.disposables.Disposable disposable){
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
    /**
     * 移除订阅关系
     */
    public void removeDisposable(io.reactivex.disposables.Disposable disposable){
        if (compositeDisposable != null){
            compositeDisposable.remove(disposable);
        }
    }
    /**
     * 移除所有订阅关系
     */
    public void removeDisposable(){
        if (compositeDisposable != null){
            compositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added to it, so it is dropped here
            // and a fresh one is made on the next add.
            compositeDisposable = null;
        }
    }

    /**
     * Presenter和View建立关联
     */
    public void setView(T view) {
        mView = new WeakReference<>(view);
        if (view instanceof FragmentActivity) {
            mActivity = (FragmentActivity) view;
        } else if (view instanceof Fragment) {
            // getActivity() returns null for a Fragment not yet attached, leaving mActivity null.
            mActivity = ((Fragment) view).getActivity();
        }
    }


    public void detachView() {
        // Subscriptions are disposed only when a view was set; calling this twice does nothing the
        // second time.
        if (mView != null) {
            removeDisposable();
            mView.clear();
            mView = null;
        }
    }

    public T getView(){
        return mView == null ? null : mView.get();
    }
}
