/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.SupportActivityDelegate), which
 * no registry serves. It stacks the activity's fragments on its FragmentManager: each started
 * fragment is added over the one below (which is hidden) in a back-stack entry named by its tag
 * (the class name unless set), pops go back through that stack, and back pops it or, with one
 * entry or none left, finishes the activity.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    static final String KEY_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String KEY_RESULT_CODE = "fragmentation_arg_result_code";
    static final String KEY_RESULT_DATA = "fragmentation_arg_result_data";

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;
    private int mDefaultFragmentBackground;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("The ISupportActivity must be a FragmentActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    /** Nothing is left to set up once the activity's views exist. */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    private void setAnimations(FragmentTransaction transaction) {
        if (mFragmentAnimator != null) {
            transaction.setCustomAnimations(mFragmentAnimator.getEnter(), mFragmentAnimator.getExit(),
                    mFragmentAnimator.getPopEnter(), mFragmentAnimator.getPopExit());
        }
    }

    /** Adds the first fragment of a container, in a back-stack entry. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (allowAnimation) {
            setAnimations(transaction);
        }
        transaction.add(containerId, to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Adds all fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            transaction.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                transaction.hide(to);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        start(toFragment, launchMode, null);
    }

    void start(ISupportFragment toFragment, int launchMode, String tag) {
        Fragment from = (Fragment) getTopFragment();
        if (from == null) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        if (launchMode == ISupportFragment.SINGLETOP && from.getClass() == to.getClass()) {
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment.getClass() == to.getClass() && fragment.isAdded()) {
                    popTo(fragment.getClass(), false);
                    return;
                }
            }
        }
        addOnTop(from.getId(), to, tag);
    }

    /** Hides the top fragment and adds the new one over it, in a back-stack entry. */
    private void addOnTop(int containerId, Fragment to, String tag) {
        if (tag == null) {
            tag = to.getClass().getName();
        }
        Fragment from = (Fragment) getTopFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        setAnimations(transaction);
        transaction.add(containerId, to, tag);
        if (from != null) {
            transaction.hide(from);
        }
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** Starts the fragment; when it is popped, the fragment below gets its result. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(KEY_REQUEST_CODE, requestCode);
        start(toFragment);
    }

    /** Pops the top fragment and starts the new one in its place. */
    public void startWithPop(ISupportFragment toFragment) {
        Fragment from = (Fragment) getTopFragment();
        if (from == null || getFragmentManager().isStateSaved()) {
            return;
        }
        int containerId = from.getId();
        getFragmentManager().popBackStackImmediate();
        addOnTop(containerId, (Fragment) toFragment, null);
    }

    /** Pops to the target fragment and starts the new one above what is left. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        Fragment from = (Fragment) getTopFragment();
        if (from == null || getFragmentManager().isStateSaved()) {
            return;
        }
        int containerId = from.getId();
        popTo(targetFragmentClass, includeTargetFragment);
        addOnTop(containerId, (Fragment) toFragment, null);
    }

    /** Pops the top back-stack entry; a fragment started for a result hands it to the new top. */
    public void pop() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        Fragment popped = (Fragment) getTopFragment();
        fragmentManager.popBackStackImmediate();
        Bundle args = popped == null ? null : popped.getArguments();
        if (args != null && args.containsKey(KEY_REQUEST_CODE)) {
            ISupportFragment top = getTopFragment();
            if (top != null) {
                top.onFragmentResult(args.getInt(KEY_REQUEST_CODE), args.getInt(KEY_RESULT_CODE, 0),
                        args.getBundle(KEY_RESULT_DATA));
            }
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    /**
     * Pops every entry above the target fragment's (and the target's too when included), then runs
     * the runnable. A target that is not in the back stack (a root loaded without it) keeps only
     * itself. The pops use the animator's pop animations; popAnim is not used.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        String name = targetFragmentClass.getName();
        boolean inBackStack = false;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (name.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                inBackStack = true;
                break;
            }
        }
        if (inBackStack) {
            fragmentManager.popBackStackImmediate(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else if (fragmentManager.getBackStackEntryCount() > 0 && fragmentManager.findFragmentByTag(name) != null) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (afterPopTransactionRunnable != null) {
            afterPopTransactionRunnable.run();
        }
    }

    /** Replaces the top fragment's container content with the new fragment. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment from = (Fragment) getTopFragment();
        if (from == null) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        setAnimations(transaction);
        transaction.replace(from.getId(), to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the fragment and hides the others in its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one fragment and hides the other (all others of its container when null). */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.show(show);
        if (hideFragment == null) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment != show && fragment.getId() == show.getId() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        } else if (hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Background given to fragment views that have none. */
    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDefaultFragmentBackground = backgroundRes;
    }

    public int getDefaultFragmentBackground() {
        return mDefaultFragmentBackground;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    /** Pops when more than one entry is stacked, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    /** Back goes to the top fragment first, then to the activity's onBackPressedSupport. */
    public void onBackPressed() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        mSupport.onBackPressedSupport();
    }

    /** Runs the task on the main thread after the pending work. */
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    private ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }
}
