/*
 * Stand-in for Fragmentation for AndroidX (me.yokeyword.fragmentation.SupportFragment), which no
 * registry serves: the base fragment the delegate stacks; _mActivity is its activity.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /** A view without background gets the activity's default fragment background, if one is set. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getBackground() == null && _mActivity instanceof ISupportActivity) {
            int background = ((ISupportActivity) _mActivity).getSupportDelegate().getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(SupportActivityDelegate.KEY_REQUEST_CODE)) {
            return;
        }
        args.putInt(SupportActivityDelegate.KEY_RESULT_CODE, resultCode);
        args.putBundle(SupportActivityDelegate.KEY_RESULT_DATA, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }
}
