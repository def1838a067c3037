/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.ISupportFragment), which no
 * registry serves: a fragment that the activity's SupportActivityDelegate can stack.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Launch modes for start(fragment, launchMode). */
    int STANDARD = 0;
    /** Not started when the top fragment is of the same class. */
    int SINGLETOP = 1;
    /** When a fragment of the same class is in the stack, everything above it is popped instead. */
    int SINGLETASK = 2;

    /** Returns true when the fragment has handled the back press itself. */
    boolean onBackPressedSupport();

    /** The result the fragment that started this one with startForResult gets when this one is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    /** Receives the result of a fragment started with startForResult once that one is popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
