/*
 * Binds the activity_pay_result layout, a LinearLayout root, to six typed view fields, one of
 * which is the root itself. inflate creates the tree and calls bind, which finds five descendants
 * by id and reuses the root for llRoot. The instance is built only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final Button btnSecond;

    @NonNull
    public final ImageView ivPayImg;

    /**
     * Refers to the same object as rootView and getRoot, because bind assigns the root itself
     * rather than searching for an id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvTitle;

    private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirst,
            @NonNull Button btnSecond, @NonNull ImageView ivPayImg, @NonNull LinearLayout llRoot,
            @NonNull TextView tvPayName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.ivPayImg = ivPayImg;
        this.llRoot = llRoot;
        this.tvPayName = tvPayName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not the parent, because attachToRoot is false; when
        // attachToParent is true, the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds btn_first, btn_second and iv_pay_img, takes llRoot from the root, and then finds
     * tv_pay_name and tv_title, leaving at the first miss.
     */
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.btn_first;
            Button btnFirst = rootView.findViewById(id);
            if (btnFirst == null) {
                break missingId;
            }

            id = R.id.btn_second;
            Button btnSecond = rootView.findViewById(id);
            if (btnSecond == null) {
                break missingId;
            }

            id = R.id.iv_pay_img;
            ImageView ivPayImg = rootView.findViewById(id);
            if (ivPayImg == null) {
                break missingId;
            }

            // No lookup is done here, so llRoot can never be reported missing. This cast runs
            // before the last two lookups, so a root that is not a LinearLayout throws
            // ClassCastException even when tv_pay_name or tv_title is also absent.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_pay_name;
            TextView tvPayName = rootView.findViewById(id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llRoot, so the two fields
            // hold the same LinearLayout.
            return new ActivityPayResultBinding((LinearLayout) rootView, btnFirst, btnSecond,
                    ivPayImg, llRoot, tvPayName, tvTitle);
        }
        // The message uses the resource name of the last id tried, for example one ending in
        // id/tv_title when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
