/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.ExtraTransaction), which no
 * registry serves: starts a fragment with extra settings.
 */
package me.yokeyword.fragmentation;

public class ExtraTransaction {

    private final SupportActivityDelegate mDelegate;
    private String mTag;

    ExtraTransaction(SupportActivityDelegate delegate) {
        mDelegate = delegate;
    }

    /** The fragment's tag and back-stack name, instead of its class name. */
    public ExtraTransaction setTag(String tag) {
        mTag = tag;
        return this;
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment, ISupportFragment.STANDARD, mTag);
    }
}
