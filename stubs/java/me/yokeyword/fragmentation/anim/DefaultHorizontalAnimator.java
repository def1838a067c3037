/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator),
 * which no registry serves: a started fragment fades in over the old one; on pop the top one slides
 * out to the right while the one below slides back in from the left (platform animations).
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
