/*
 * Base for fragments that build their view once and keep it, bind it with ButterKnife, create a
 * presenter of the first type argument through TUtil, and register with RxBus before initView.
 * Loading and the code-99 response go to the host activity when it is a BaseView, and errors
 * become a short toast. onDestroy undoes the RxBus registration, detaches the presenter and
 * unbinds the views.
 */
package com.quavifen.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类：布局、ButterKnife、Presenter（第一个泛型参数）、RxBus 注册
 */
public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment implements BaseView {

    /**
     * Null when the subclass declares no presenter type argument or the type cannot be
     * instantiated; createPresenter runs right after it is assigned, so it sees either the
     * instance or null.
     */
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    /**
     * The fragment's view, inflated, bound and set up once: the subclasses set up their lists
     * once, so a page that the pager rebuilds gets this same view back.
     */
    private View view;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void createPresenter();

    protected abstract void initView();

    /**
     * Same order as BaseActivity: bind views, create the presenter, read the arguments (only
     * when there are any), then initView; the first time only, later calls hand back that view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
        view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host activity, assigned here, so it is null until the first onCreateView.
        mContext = getActivity();
        mPresenter = TUtil.getT(this, 0);
        createPresenter();
        Bundle bundle = getArguments();
        if (bundle != null) {
            getBundleExtras(bundle);
        }
        // Guarded so that a fragment already registered is not registered a second time.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than when the view is detached, matching the kept view:
        // the fragment goes on receiving events while its page is off screen.
        RxBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage event) {

    }

    /**
     * Loading and token expiry are handled by the hosting BaseActivity.
     */
    @Override
    public void showLoading() {
        // Does nothing when the host is not a BaseView, and also when getActivity is null after
        // detach, because instanceof is false for null.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onErrorCode(BaseResponse response) {
        // Without a BaseView host, the response is dropped.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).onErrorCode(response);
        }
    }

    public void startActivity(Class<?> classes) {
        startActivity(classes, null);
    }

    public void startActivity(Class<?> classes, Bundle bundle) {
        Intent intent = new Intent(getActivity(), classes);
        // A null bundle starts the activity with no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> classes, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), classes);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
