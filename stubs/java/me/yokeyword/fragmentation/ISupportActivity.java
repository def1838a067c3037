/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.ISupportActivity), which no
 * registry serves: an activity that stacks its fragments through a SupportActivityDelegate.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    void onBackPressed();

    /** Called on back when no fragment handled it: pops the stack or finishes the activity. */
    void onBackPressedSupport();
}
