/*
 * Binds the dialog_comm4 layout, a LinearLayout root with five required children: four TextViews
 * and one HtmlTextView for the title. Both inflate overloads build the view tree and delegate to
 * bind. bind looks each child up by ID in a fixed order and constructs the binding only when all
 * five are found. Instances never change after construction and expose the children as public
 * final fields. getRoot returns the container so a caller can place or attach it.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogComm4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDef;

    @NonNull
    public final TextView tvDialogComm4Left;

    @NonNull
    public final TextView tvDialogComm4Right;

    /**
     * The cast happens at lookup, so a view with this ID that is not an HtmlTextView makes bind
     * throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final HtmlTextView tvDialogComm4Title;

    @NonNull
    public final TextView tvManual;

    private DialogComm4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDef,
            @NonNull TextView tvDialogComm4Left, @NonNull TextView tvDialogComm4Right,
            @NonNull HtmlTextView tvDialogComm4Title, @NonNull TextView tvManual) {
        this.rootView = rootView;
        this.tvDef = tvDef;
        this.tvDialogComm4Left = tvDialogComm4Left;
        this.tvDialogComm4Right = tvDialogComm4Right;
        this.tvDialogComm4Title = tvDialogComm4Title;
        this.tvManual = tvManual;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComm4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached anywhere nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComm4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_comm4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComm4Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss. If tv_def and
        // tv_dialog_comm4_left are found but tv_dialog_comm4_right is not, id holds
        // R.id.tv_dialog_comm4_right and the last two lookups never run.
        missingId: {
            id = R.id.tv_def;
            TextView tvDef = (TextView) rootView.findViewById(id);
            if (tvDef == null) {
                break missingId;
            }

            id = R.id.tv_dialog_comm4_left;
            TextView tvDialogComm4Left = (TextView) rootView.findViewById(id);
            if (tvDialogComm4Left == null) {
                break missingId;
            }

            id = R.id.tv_dialog_comm4_right;
            TextView tvDialogComm4Right = (TextView) rootView.findViewById(id);
            if (tvDialogComm4Right == null) {
                break missingId;
            }

            id = R.id.tv_dialog_comm4_title;
            HtmlTextView tvDialogComm4Title = (HtmlTextView) rootView.findViewById(id);
            if (tvDialogComm4Title == null) {
                break missingId;
            }

            id = R.id.tv_manual;
            TextView tvManual = (TextView) rootView.findViewById(id);
            if (tvManual == null) {
                break missingId;
            }

            // The bound root must itself be a LinearLayout; passing a view of another type fails
            // here with ClassCastException.
            return new DialogComm4Binding((LinearLayout) rootView, tvDef, tvDialogComm4Left, tvDialogComm4Right,
                    tvDialogComm4Title, tvManual);
        }
        // This is reached only through a break, so id names the first child that was not found,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
