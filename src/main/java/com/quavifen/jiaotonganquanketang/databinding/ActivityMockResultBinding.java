/*
 * Holds typed references to the views of the activity_mock_result layout, whose root is a
 * LinearLayout with thirteen required descendant views. Both inflate overloads end in bind, and a
 * caller can also hand an already inflated view straight to bind. bind finds every id before
 * anything is built, so an instance exists only when all thirteen views were found. The private
 * constructor sets each final field once.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMockResultBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot; every public field below is found somewhere
     * beneath it by findViewById.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll_not_view_able;

    @NonNull
    public final LinearLayout ll_rank_view;

    @NonNull
    public final LinearLayout ll_top_view;

    @NonNull
    public final LinearLayout ll_view;

    @NonNull
    public final RecyclerView mRecycler;

    /**
     * Both SuperButton fields come from an external button library, so the layout must declare
     * these ids with that widget type; any other type fails with a ClassCastException when the
     * findViewById result is assigned.
     */
    @NonNull
    public final SuperButton sb_take_again;

    @NonNull
    public final SuperButton sb_take_paper;

    @NonNull
    public final TextView tv_answer_count;

    @NonNull
    public final TextView tv_mock_result;

    @NonNull
    public final TextView tv_task_mock_ranking;

    @NonNull
    public final TextView tv_total_question;

    @NonNull
    public final TextView tv_total_time;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument;
     * each value is stored as given.
     */
    private ActivityMockResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotViewAble,
            @NonNull LinearLayout llRankView, @NonNull LinearLayout llTopView, @NonNull LinearLayout llView,
            @NonNull RecyclerView mRecycler, @NonNull SuperButton sbTakeAgain, @NonNull SuperButton sbTakePaper,
            @NonNull TextView tvAnswerCount, @NonNull TextView tvMockResult, @NonNull TextView tvTaskMockRanking,
            @NonNull TextView tvTotalQuestion, @NonNull TextView tvTotalTime, @NonNull View view) {
        this.rootView = rootView;
        this.ll_not_view_able = llNotViewAble;
        this.ll_rank_view = llRankView;
        this.ll_top_view = llTopView;
        this.ll_view = llView;
        this.mRecycler = mRecycler;
        this.sb_take_again = sbTakeAgain;
        this.sb_take_paper = sbTakePaper;
        this.tv_answer_count = tvAnswerCount;
        this.tv_mock_result = tvMockResult;
        this.tv_task_mock_ranking = tvTaskMockRanking;
        this.tv_total_question = tvTotalQuestion;
        this.tv_total_time = tvTotalTime;
        this.view = view;
    }

    /**
     * Returns the view that was handed to bind; through inflate that is the freshly inflated
     * layout, whether or not it was added to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no parent to resolve against and
     * nothing is attached.
     */
    @NonNull
    public static ActivityMockResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMockResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // call returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_mock_result, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up under rootView in a fixed order and leaves the labelled block at the first
     * miss. For example, if tv_answer_count is absent, id still holds R.id.tv_answer_count on
     * exit, and the exception names that entry. When several views are absent, only the first one
     * in this order is reported.
     */
    @NonNull
    public static ActivityMockResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.ll_not_view_able;
            LinearLayout llNotViewAble = rootView.findViewById(id);
            if (llNotViewAble == null) {
                break missingId;
            }

            id = R.id.ll_rank_view;
            LinearLayout llRankView = rootView.findViewById(id);
            if (llRankView == null) {
                break missingId;
            }

            id = R.id.ll_top_view;
            LinearLayout llTopView = rootView.findViewById(id);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView mRecycler = rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.sb_take_again;
            SuperButton sbTakeAgain = rootView.findViewById(id);
            if (sbTakeAgain == null) {
                break missingId;
            }

            id = R.id.sb_take_paper;
            SuperButton sbTakePaper = rootView.findViewById(id);
            if (sbTakePaper == null) {
                break missingId;
            }

            id = R.id.tv_answer_count;
            TextView tvAnswerCount = rootView.findViewById(id);
            if (tvAnswerCount == null) {
                break missingId;
            }

            id = R.id.tv_mock_result;
            TextView tvMockResult = rootView.findViewById(id);
            if (tvMockResult == null) {
                break missingId;
            }

            id = R.id.tv_task_mock_ranking;
            TextView tvTaskMockRanking = rootView.findViewById(id);
            if (tvTaskMockRanking == null) {
                break missingId;
            }

            id = R.id.tv_total_question;
            TextView tvTotalQuestion = rootView.findViewById(id);
            if (tvTotalQuestion == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // LinearLayout throws ClassCastException here instead of a missing-view error.
            return new ActivityMockResultBinding((LinearLayout) rootView, llNotViewAble, llRankView,
                    llTopView, llView, mRecycler, sbTakeAgain, sbTakePaper, tvAnswerCount,
                    tvMockResult, tvTaskMockRanking, tvTotalQuestion, tvTotalTime, view);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, such as
        // one ending in id/view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
