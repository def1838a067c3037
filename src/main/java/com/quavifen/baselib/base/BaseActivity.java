/*
 * Base screen for the app's activities: it wraps each subclass layout under a shared title bar,
 * locks portrait, and sets up swipe-back, the immersive status bar, view binding, a presenter, and
 * RxBus and network-observer registration. Fragment navigation and back presses go through a
 * Fragmentation SupportActivityDelegate. Subclasses supply getLayoutId, createPresenter,
 * getBundleExtras and bindView, and onCreate calls them in that order, with bindView last. The
 * bindings, registrations and dialogs set up here are released in onDestroy. Every title-bar
 * helper acts on titleBar, which is set only when getLayoutId returns non-zero.
 */
package com.quavifen.baselib.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.R;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.TopBarType;
import com.quavifen.baselib.util.EmulatorCheckCallback;
import com.quavifen.baselib.util.EmulatorCheckUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.net.NetworkListener;
import com.quavifen.baselib.util.net.NetworkManager;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.TitleBar;
import com.quavifen.baselib.widget.dialog.LoadingDialog;
import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseActivity<P extends BasePresenter> extends SwipeBackActivity
        implements BaseView, ISupportActivity {
    /**
     * Backs every ISupportActivity method below. The onCreate, onPostCreate and onDestroy
     * overrides forward to it and must keep doing so.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    public Context mContext;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    /**
     * Holds subscriptions added through subscribe(); unsubscribe disposes them in onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private TitleBar titleBar;
    protected ViewGroup mActionBar;
    protected Bundle mSavedInstanceState;
    private Unbinder unbinder;
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String TAG = this.getClass().getSimpleName();
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * Read only once, through isCanSwipeBack during onCreate, so changing it afterwards does not
     * change the gesture.
     */
    public boolean canSwipeBack = true;
    public boolean isActive = true;

    /**
     * Called only when the launching intent carries a non-null extras bundle.
     */
    protected abstract void getBundleExtras(Bundle extras);

    private LoadingDialog mSmallLoadingDialog;
    private LoadingDialog mMiddleLoadingDialog;


    private View mErrorNet;

    /**
     * Last step of onCreate, run after the presenter, extras, swipe-back and RxBus setup are done.
     */
    protected abstract void bindView();

    @LayoutRes
    protected abstract int getLayoutId();


    protected abstract void createPresenter();

    private RelativeLayout rl_root;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        //不能横屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mDelegate.onCreate(mSavedInstanceState);
        if (getLayoutId() != 0) {
            // activity_base supplies titleBar and rl_root; the subclass layout is then added to
            // rl_root, filling the space below titleBar.
            mActionBar = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_base, null);
            titleBar = mActionBar.findViewById(R.id.titleBar);
            rl_root = mActionBar.findViewById(R.id.rl_root);
            titleBar.setLeftOnClickListener(v -> onLeftButtonClick(v));
            View inflate = LayoutInflater.from(this).inflate(getLayoutId(), null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
            rl_root.addView(inflate, layoutParams);
            // Uses the View overload of setContentView, not the int override further down.
            setContentView(rl_root);
        }
        // Registers this activity for NetworkListener callbacks; onDestroy removes it.
        NetworkManager.getDefault().registerObserver(this);
        // Binding runs after the content is set so that ButterKnife finds the views of the
        // subclass layout.
        unbinder = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        mContext = this;
        // mPresenter is assigned from TUtil.getT before createPresenter runs, so createPresenter
        // can use or replace it.
        mPresenter = (P) TUtil.getT(this, 0);
        createPresenter();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            getBundleExtras(bundle);
        }
        // Stored after getBundleExtras, so the saved state is available in bindView but not yet in
        // getBundleExtras.
        this.mSavedInstanceState = mSavedInstanceState;
        mSwipeBackLayout = getSwipeBackLayout();
        // Only a swipe that starts at the left edge can close the screen.
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        mSwipeBackLayout.setEdgeSize(80);
        mSwipeBackLayout.setEnableGesture(isCanSwipeBack());//滑动关闭可用或者不可用
        // The guard stops RxBus from registering the same activity twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }

        bindView();
    }
    /**
     * 防列表劫持
     */
    public void checkActivity(Context context) {
        // A warning dialog appears when the top task's package does not match the fixed name.
        ActivityManager activityManager = (ActivityManager) BaseApp.getAppContext().getSystemService(ACTIVITY_SERVICE);
        // Asks for at most one running task and compares its top activity's package, ignoring
        // case, with a fixed name. On a mismatch it shows a warning dialog built on the given
        // context.
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
            if(runningTaskInfoList != null){
               String curClassName = runningTaskInfoList.get(0).topActivity.getPackageName();

                if(!curClassName.equalsIgnoreCase("com.quavifen.jiaotonganquanketang")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("警告");
                    builder.setPositiveButton("检测到窗口被劫持",null);
                    builder.show();

                }
            }
    }
    /**
     * 防止模拟器
     */
    public void isEmua() {
        //生成EmulatorCheckUtil实例
        final EmulatorCheckUtil emulatorCheckUtil =
                EmulatorCheckUtil.getSingleInstance();

        //返回true表示当前环境为模拟器，返回false表示当前环境不是模拟器

        boolean isEmulator2 = emulatorCheckUtil.readSysProperty(this, new EmulatorCheckCallback() {
            @Override
            public void findEmulator(String androidQemuDriverFile) {

            }

        });

        // The callback passed above is empty, so only the returned flag matters. When it is true,
        // a dialog that cannot be cancelled appears, and its only button ends the process through
        // System.exit(0).
        if (isEmulator2) {
            //"当前环境为模拟器"
            AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_TRADITIONAL);

            builder.setTitle("交通安全课堂");
            builder.setMessage("当前应用不可在模拟器中运行");
            builder.setCancelable(false);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
            builder.show();
        }


    }

    /**
     * Subclass hook. Returning false skips initImmersionBar, but mImmersionBar is still created in
     * onCreate and destroyed in onDestroy.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void onLeftButtonClick(View v) {
        onBackPressed();
    }

    protected void initImmersionBar() {
        // 在BaseActivity里初始化
        mImmersionBar
                .fitsSystemWindows(true)
        ;
        if (isSetStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true, 0.2f);
        }
        // init applies the options configured above, so it must be called last.
        mImmersionBar.init();
    }

    /**
     * 是否设置黑色字体 子类可以重写该方法改变字体颜色
     */
    protected boolean isSetStatusBarDarkFont() {
        return true;
    }

    /*
    * 弹出加载框-小
    * */
    public void showSmallLoading() {
        // The dialog is created on first use and reused afterwards; the dismiss methods return
        // early if it was never shown.
        if (mSmallLoadingDialog == null) {
            mSmallLoadingDialog = new LoadingDialog().small();
        }
        mSmallLoadingDialog.showInActivity(this);
    }

    /*
     * 关闭加载框-小
     * */
    public void dismissSmallLoading() {
        if (mSmallLoadingDialog == null) {
            return;
        }
        mSmallLoadingDialog.dismiss();
    }

    /*
     * 弹出加载框-大
     * */
    public void showMiddleLoading() {
        if (mMiddleLoadingDialog == null) {
            // The middle dialog is the one used by showLoading and hideLoading, and it shows a
            // fixed loading message.
            mMiddleLoadingDialog = new LoadingDialog().middle().withMsg(true).message("正在加载");
        }
        mMiddleLoadingDialog.showInActivity(this);
    }

    /*
     * 关闭加载框-大
     * */
    public void dismissMiddleLoading() {
        if (mMiddleLoadingDialog == null) {
            return;
        }
        mMiddleLoadingDialog.dismiss();
    }


    @Override
    public void onErrorCode(BaseResponse baseResult) {

        // Only code "99" is handled. It posts EventMessage 1, clears the token and user through
        // logout, and then calls the dialog hook. Any other code is ignored here.
        if (baseResult.code.equals("99")) {
            //token失效
            RxBus.getDefault().post(new EventMessage<>(1, null));
            BaseApplication.getInstance().logout();
            dialog(baseResult.msg, baseResult.code);
        }

    }


    /**
     * Once unsubscribe has run the composite is disposed, so RxJava disposes any disposable added
     * after that straight away.
     */
    public void subscribe(Disposable disposable) {
        this.mDisposables.add(disposable);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // The isDisposed check turns repeated calls into no-ops; clear runs after dispose to empty
        // the set.
        if (this.mDisposables != null && !this.mDisposables.isDisposed()) {
            this.mDisposables.dispose();//取消订阅
            this.mDisposables.clear();//清除已经订阅的事件
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showLoading() {
        showMiddleLoading();
    }

    @Override
    public void hideLoading() {
        dismissMiddleLoading();
    }

    /**
     * Hook that onErrorCode calls with the server message and code; it does nothing here, so
     * subclasses override it to show something.
     */
    public void dialog(String msg, String errorCode) {

    }


    /**
     * 是否显示没网布局
     */
    public void showErrorNet() {

    }

    /**
     * 重新加载网络
     */
    protected void onResetNet() {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The delegate needs onPostCreate as well as onCreate to finish its setup.
        mDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
        // bind always runs in onCreate, so unbinder is non-null here.
        unbinder.unbind();
        if (mPresenter != null)
            mPresenter.detachView();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        if (mMiddleLoadingDialog != null)
            mMiddleLoadingDialog.dismiss();
        if (mSmallLoadingDialog != null)
            mSmallLoadingDialog.dismiss();
        unsubscribe();
        // Paired with the register call in onCreate so that RxBus stops delivering events to a
        // destroyed activity.
        RxBus.getDefault().unregister(this);
        NetworkManager.getDefault().unRegisterObserver(this);
    }

    /**
     * 获取搜索输入框
     *
     * @return
     */
    protected ClearEditText getSearchEt() {
        // Requires titleBar, so getLayoutId must be non-zero.
        return titleBar.getEtSearch();
    }

    /**
     * Receives the network type as a string; every case is empty here, so nothing happens unless a
     * subclass overrides it.
     */
    @NetworkListener(type = "WIFI")
    public void network(String networkType) {
        switch (networkType) {
            case "AUTO":
                break;
            case "CMNET":
                break;
            case "CMWAP":
                break;
            case "WIFI":
                break;
            case "NONE":
                break;
        }
    }

    @NetworkListener(type = "WIFI")
    public void networkListen(String networkType) {
        switch (networkType) {
            case "AUTO":
                break;
            case "CMNET":
                break;
            case "CMWAP":
                break;
            case "WIFI":
                break;
            case "NONE":
                break;
        }
    }

    /**
     * Loads the first fragment into containerId through the delegate, which manages it on the
     * Fragmentation back stack.
     */
    public void loadRootFragment(int containerId, @androidx.annotation.NonNull ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.replaceFragment(toFragment, addToBack);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Looks the fragment up directly in the support fragment manager, not through the
        // delegate.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * 返回当前Activity容器中位于栈顶的Fragment对象
     *
     * @return 栈顶的Fragment对象
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Horizontal slide animations are the default for fragment transactions started from this
        // activity.
        return new DefaultHorizontalAnimator();
    }

    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDelegate.setDefaultFragmentBackground(backgroundRes);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public void onBackPressed() {
        // Back presses, including the title bar's left button through onLeftButtonClick, go to the
        // delegate so that fragments on its stack get a chance to handle them first.
        mDelegate.onBackPressed();
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public Resources getResources() {
        // Each call resets the resources' configuration to defaults (fontScale becomes 1.0, for
        // example), so the system font-size setting does not scale text in this app.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void callPhone(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    protected void setBtnLeft(int imgRes) {
        titleBar.getLeftImageView().setVisibility(View.VISIBLE);
        titleBar.getLeftImageView().setBackgroundResource(imgRes);
    }

    protected void setBtnRight(int imgRes, View.OnClickListener onClickListener) {
        titleBar.getRightImageView().setVisibility(View.VISIBLE);
        titleBar.getRightImageView().setImageDrawable(ContextCompat.getDrawable(this, imgRes));
        titleBar.setRightOnClickListener(onClickListener);
    }

    protected void setRightTextColor(int textViewColor) {
        titleBar.getRightTextVeiw().setVisibility(View.VISIBLE);
        titleBar.getRightTextVeiw().setTextColor(ContextCompat.getColor(this, textViewColor));
    }
    protected void setRightVisibility(boolean visibility) {

        // true shows the right text and hides the right image; false does the reverse.
        if (visibility) {
            titleBar.getRightImageView().setVisibility(View.GONE);
            titleBar.getRightTextVeiw().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightImageView().setVisibility(View.VISIBLE);
            titleBar.getRightTextVeiw().setVisibility(View.GONE);
        }
    }

    protected void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    protected void setTitle(String centTitle) {
        // Hides the top view and calls setAdd(true), unlike the setTitle2 variants, which show and
        // pad it.
        titleBar.setTitle(centTitle);
        titleBar.setAdd(true);
        titleBar.getViewTop().setVisibility(View.GONE);
    }


    protected void setTitle2(String centTitle) {
        // Pads the top view through StatusBarUtils before making it visible, and calls
        // setAdd(false).
        StatusBarUtils.setPaddingSmart(mContext, titleBar.getViewTop());
        titleBar.setTitle2(centTitle);
        titleBar.setAdd(false);
        titleBar.getViewTop().setVisibility(View.VISIBLE);
    }

    protected void setTitle3(String centTitle) {
        // Changes only the title text; the top view and status bar stay as they are.
        titleBar.setTitle2(centTitle);
    }

    protected void setTitle2(String centTitle, int color) {
        // Turns off the status bar's dark mode before colouring the top view and title with the
        // given colour.
        StatusBarUtils.darkMode(this, false);
        titleBar.getViewTop().setBackgroundColor(color);
        StatusBarUtils.setPaddingSmart(mContext, titleBar.getViewTop());
        titleBar.setTitle2(centTitle, color);
        titleBar.setAdd(false);
        titleBar.getViewTop().setVisibility(View.VISIBLE);
    }

    protected void setTitle2(String centTitle, int res, int color) {
        StatusBarUtils.darkMode(this, false);
        titleBar.getViewTop().setBackgroundResource(res);
        StatusBarUtils.setPaddingSmart(mContext, titleBar.getViewTop());
        titleBar.setTitle2(centTitle, res,color);
        titleBar.setAdd(false);
        titleBar.getViewTop().setVisibility(View.VISIBLE);
    }


    protected TitleBar getTitleBar() {
        return titleBar;
    }


    protected void setBtnRightClickLister(View.OnClickListener onClickListener) {
        titleBar.setRightOnClickListener(onClickListener);
    }

    protected void setCenTitleColor(int colorRes) {
        titleBar.getTitleTextView().setVisibility(View.VISIBLE);
        titleBar.getTitleTextView().setTextColor(ContextCompat.getColor(this, colorRes));
    }

    protected void setBtnRight(String rightText) {
        // Changes only the text; visibility is left to setRightVisibility or the listener
        // overload.
        titleBar.getRightTextVeiw().setText(rightText);
    }

    protected void setBtnRight(String rightText, int textColor) {
        titleBar.getRightTextVeiw().setText(rightText);
        titleBar.getRightTextVeiw().setTextColor(getResources().getColor(textColor));
    }

    protected void setBtnRight(String rightText, View.OnClickListener onClickListener) {
        titleBar.getRightTextVeiw().setVisibility(View.VISIBLE);
        titleBar.getRightTextVeiw().setText(rightText);
        titleBar.setRightOnClickListener(onClickListener);
    }

    protected void setBtnRight(int imgRes) {
        titleBar.getRightImageView().setVisibility(View.VISIBLE);
        titleBar.getRightImageView().setImageDrawable(ContextCompat.getDrawable(this, imgRes));
    }

    /**
     * 消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage event) {

    }

    protected void hideBackImg() {
        titleBar.getLeftImageView().setVisibility(View.GONE);
    }

    protected void setCenTitle(String centTitle) {
        titleBar.setTitle(centTitle);
    }

    /**
     * 初始化标题栏类型,需要用哪个就哪个
     *
     * @return
     */
    protected TopBarType initConfigErrorNet() {
        return TopBarType.TopBar;
    }

    protected void setSearchVisibility(boolean visibility) {
        // Showing search swaps the centre title for the search row and switches the right side to
        // a "取消" text. Hiding it restores the title and the right image.
        if (visibility) {
            titleBar.getCenterViewContainer().setVisibility(View.GONE);
            titleBar.getLlSrarch().setVisibility(View.VISIBLE);
            setBtnRight("取消");
            setRightVisibility(true);
        } else {
            titleBar.getCenterViewContainer().setVisibility(View.VISIBLE);
            titleBar.getLlSrarch().setVisibility(View.GONE);
            setRightVisibility(false);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

    }

    protected void setTitleBgColor(int imgRes) {
        titleBar.setBackgroundResource(imgRes);
    }

    public void startActivity(Class<?> classes) {
        // A null bundle starts the activity with no extras.
        this.startActivity(classes, null);
    }

    public void startActivity(Class<?> classes, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, classes);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> classes, int requestCode) {
        this.startActivityForResult(classes, null, requestCode);
    }

    public void startActivityForResult(Class<?> classes, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, classes);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public boolean isCanSwipeBack() {
        // Read once in onCreate to enable or disable the swipe-back gesture; subclasses can
        // override it.
        return canSwipeBack;
    }

    /**
     * 屏蔽查找 替换 分享
     */
    public void editTextCanNotSelect(EditText editText) {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Clearing the menu and returning false from prepare keeps the selection toolbar
                // empty, so copy, share, find and similar items never appear.
                menu.clear();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * 由于EditText有输入框的存在，那么就需要在有输入框显示的情况下（自定义键盘显示时不需要处理）。
     * 点击输入框以外的其它区域就需要隐藏掉输入框。
     * 所以我们可以写个方法，来判断当前的点击是否点击在输入框区域。
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: an EditText at (100, 200) sized 300×50 spans x 100 to 400 and y 200 to 250. A
        // touch at (50, 220) falls outside it, so the method returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获得输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

}
