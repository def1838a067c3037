package com.quavifen.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Reads and clicks what a screen shows, and finds the tabs that the app joins to its screens. */
public final class Views {
    private Views() {
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Adds the texts of the shown text views under view to texts, in layout order. */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the text view with this id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the text view with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the view with this id in each row shown, top to bottom. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The first shown text view under root with exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view under root with exactly this text; fails with the texts shown if none. */
    public static TextView requireText(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no text \"" + text + "\" in " + texts(root), view);
        return view;
    }

    /** The row of the innermost RecyclerView that holds the view. */
    public static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Clicks the row of a RecyclerView that shows this text. */
    public static void clickRowWithText(View root, String text) {
        rowOf(requireText(root, text)).performClick();
    }

    /** A view with the id inside the same RecyclerView row as the text. */
    public static <T extends View> T inRowWithText(View root, String text, int id) {
        T view = rowOf(requireText(root, text)).findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The next activity started for a result (the queue also holds plain starts, code -1), or null. */
    public static ShadowActivity.IntentForResult nextStartedForResult(ShadowActivity shadow) {
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            if (started.requestCode >= 0) {
                return started;
            }
        }
        return null;
    }

    /**
     * Clicks the view and lets the main looper run, as between two taps (ButterKnife's click
     * listeners ignore a second click until the looper has run).
     */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of this type that the fragment manager holds (a screen's tabs' pages too). */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        manager.executePendingTransactions();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Task 11 as its row in the task list opens it (RealTaskActivity), on the tab of this part. */
    public static RealTaskActivity taskPart(String part) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealTaskActivity.class)
                .putExtra("Title", "2024年度驾驶员安全教育").putExtra("TaskId", "11");
        RealTaskActivity task = Robolectric.buildActivity(RealTaskActivity.class, intent).setup().get();
        SlidingTabLayout parts = task.findViewById(R.id.stb_find);
        TestServer.waitFor(() -> parts.getTabCount() > 0);
        for (int i = 0; i < parts.getTabCount(); i++) {
            if (part.equals(parts.getTitleView(i).getText().toString())) {
                click((View) parts.getTitleView(i).getParent());
            }
        }
        return task;
    }
}
