/*
 * Wraps the jz_layout_std layout in typed fields. inflate builds the view tree from
 * R.layout.jz_layout_std and passes its root to bind. bind looks up twenty-eight child views by
 * id, casts each to its declared type and hands them all to the private constructor. bind stops at
 * the first id it cannot find and throws a NullPointerException naming that id, so a binding
 * object exists only when every one of those views is present. After construction the object just
 * holds those fixed references; nothing is looked up again.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.baidu.AutoFitTextureView;
import com.quavifen.jiaotonganquanketang.widget.baidu.FaceView;

/**
 * Final, and built only through the static inflate and bind factories because the constructor is
 * private; callers reach the views through public final fields and getRoot.
 */
public final class JzLayoutStdBinding implements ViewBinding {
            /**
             * Root of the bound tree, kept private and exposed through getRoot, which returns it
             * already typed as RelativeLayout.
             */
            @NonNull
            private final RelativeLayout rootView;
            @NonNull
            public final ImageView back;
            @NonNull
            public final ImageView backTiny;
            @NonNull
            public final ImageView batteryLevel;
            @NonNull
            public final LinearLayout batteryTimeLayout;
            @NonNull
            public final ProgressBar bottomProgress;
            @NonNull
            public final SeekBar bottomSeekProgress;
            @NonNull
            public final CheckBox cbCourseDetailsColl;
            @NonNull
            public final TextView clarity;
            @NonNull
            public final TextView current;
            /**
             * An application view class rather than a framework widget; bind casts whatever it
             * finds under R.id.faceView to it, so the layout must declare this class or a subclass
             * there.
             */
            @NonNull
            public final FaceView faceView;
            @NonNull
            public final ImageView fullscreen;
            @NonNull
            public final ImageView ivJzState;
            @NonNull
            public final LinearLayout layoutBottom;
            @NonNull
            public final RelativeLayout layoutTop;
            @NonNull
            public final ProgressBar loading;
            @NonNull
            public final ImageView poster;
            @NonNull
            public final TextView replayText;
            @NonNull
            public final TextView retryBtn;
            @NonNull
            public final LinearLayout retryLayout;
            @NonNull
            public final ImageView start;
            @NonNull
            public final LinearLayout startLayout;
            @NonNull
            public final FrameLayout surfaceContainer;
            /**
             * Both surfaceView and textureView are required fields, so the layout must contain
             * both ids or bind fails.
             */
            @NonNull
            public final SurfaceView surfaceView;
            @NonNull
            public final AutoFitTextureView textureView;
            @NonNull
            public final TextView title;
            @NonNull
            public final TextView total;
            @NonNull
            public final TextView tvChapter;
            @NonNull
            public final TextView videoCurrentTime;

/**
 * Only bind calls this, after every lookup has returned a non-null view, so no field is ever null;
 * many parameters share a type, so a swapped argument here or in bind would still compile and
 * silently bind the wrong view.
 */
private JzLayoutStdBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back,
            @NonNull ImageView backTiny,
            @NonNull ImageView batteryLevel,
            @NonNull LinearLayout batteryTimeLayout,
            @NonNull ProgressBar bottomProgress,
            @NonNull SeekBar bottomSeekProgress,
            @NonNull CheckBox cbCourseDetailsColl,
            @NonNull TextView clarity,
            @NonNull TextView current,
            @NonNull FaceView faceView,
            @NonNull ImageView fullscreen,
            @NonNull ImageView ivJzState,
            @NonNull LinearLayout layoutBottom,
            @NonNull RelativeLayout layoutTop,
            @NonNull ProgressBar loading,
            @NonNull ImageView poster,
            @NonNull TextView replayText,
            @NonNull TextView retryBtn,
            @NonNull LinearLayout retryLayout,
            @NonNull ImageView start,
            @NonNull LinearLayout startLayout,
            @NonNull FrameLayout surfaceContainer,
            @NonNull SurfaceView surfaceView,
            @NonNull AutoFitTextureView textureView,
            @NonNull TextView title,
            @NonNull TextView total,
            @NonNull TextView tvChapter,
            @NonNull TextView videoCurrentTime) {
                        this.rootView = rootView;
                        this.back = back;
                        this.backTiny = backTiny;
                        this.batteryLevel = batteryLevel;
                        this.batteryTimeLayout = batteryTimeLayout;
                        this.bottomProgress = bottomProgress;
                        this.bottomSeekProgress = bottomSeekProgress;
                        this.cbCourseDetailsColl = cbCourseDetailsColl;
                        this.clarity = clarity;
                        this.current = current;
                        this.faceView = faceView;
                        this.fullscreen = fullscreen;
                        this.ivJzState = ivJzState;
                        this.layoutBottom = layoutBottom;
                        this.layoutTop = layoutTop;
                        this.loading = loading;
                        this.poster = poster;
                        this.replayText = replayText;
                        this.retryBtn = retryBtn;
                        this.retryLayout = retryLayout;
                        this.start = start;
                        this.startLayout = startLayout;
                        this.surfaceContainer = surfaceContainer;
                        this.surfaceView = surfaceView;
                        this.textureView = textureView;
                        this.title = title;
                        this.total = total;
                        this.tvChapter = tvChapter;
                        this.videoCurrentTime = videoCurrentTime;
            }
            
            
            /**
             * Returns the RelativeLayout handed to bind, which the ViewBinding contract exposes as
             * the top of the bound tree.
             */
            @NonNull
            @Override
            public RelativeLayout getRoot() {
                        return rootView;
            }

    /**
     * No parent form: the inflated root gets no layout params from a parent and is attached
     * nowhere, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the addView
     * call below dereferences it directly.
     */
    @NonNull
    public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Inflates with attachToRoot false even when a parent is given, so the parent only
                // supplies layout params; LayoutInflater then returns the inflated view rather
                // than the parent, which is what bind needs as its root.
                View root = inflater.inflate(R.layout.jz_layout_std, parent, false);
                if (attachToParent) {
        parent.addView(root);
    }
                // Binding happens after attachment, so if a view is missing the exception is
                // thrown with the root already added to parent.
                return bind(root);
    }

    /**
     * Works on any tree built from this layout, including one inflated elsewhere; rootView must be
     * a RelativeLayout or the cast in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static JzLayoutStdBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block; its id is reported below.
        int id;
// Labeled block: the success path returns from inside it, so the code after its closing brace runs
// only when a break leaves the block.
missingId: {
            // id is assigned before each lookup so that, at any break, it still holds the id whose
            // lookup just failed.
            id = R.id.back;
            
// findViewById searches rootView and its descendants; the single variable rechargeSubmit is reused
// for every lookup in turn.
View rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// If a view with this id exists but has another type, this cast throws ClassCastException instead
// of the missing-view error.
ImageView back = (ImageView) rechargeSubmit;
            id = R.id.back_tiny;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView backTiny = (ImageView) rechargeSubmit;
            id = R.id.battery_level;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView batteryLevel = (ImageView) rechargeSubmit;
            id = R.id.battery_time_layout;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
LinearLayout batteryTimeLayout = (LinearLayout) rechargeSubmit;
            id = R.id.bottom_progress;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ProgressBar bottomProgress = (ProgressBar) rechargeSubmit;
            id = R.id.bottom_seek_progress;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
SeekBar bottomSeekProgress = (SeekBar) rechargeSubmit;
            id = R.id.cb_course_details_coll;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
CheckBox cbCourseDetailsColl = (CheckBox) rechargeSubmit;
            // Example: if the layout lacks clarity, the seven earlier lookups succeed, id is left
            // as R.id.clarity at the break and the remaining twenty ids are never checked, so only
            // the first absent view is reported even when several are missing.
            id = R.id.clarity;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView clarity = (TextView) rechargeSubmit;
            id = R.id.current;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView current = (TextView) rechargeSubmit;
            id = R.id.faceView;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
FaceView faceView = (FaceView) rechargeSubmit;
            id = R.id.fullscreen;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView fullscreen = (ImageView) rechargeSubmit;
            id = R.id.iv_jz_state;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView ivJzState = (ImageView) rechargeSubmit;
            id = R.id.layout_bottom;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
LinearLayout layoutBottom = (LinearLayout) rechargeSubmit;
            id = R.id.layout_top;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// layout_top is cast to RelativeLayout while layout_bottom above is a LinearLayout; each cast must
// match the element type the layout uses for that id.
RelativeLayout layoutTop = (RelativeLayout) rechargeSubmit;
            id = R.id.loading;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ProgressBar loading = (ProgressBar) rechargeSubmit;
            id = R.id.poster;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView poster = (ImageView) rechargeSubmit;
            id = R.id.replay_text;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView replayText = (TextView) rechargeSubmit;
            id = R.id.retry_btn;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView retryBtn = (TextView) rechargeSubmit;
            id = R.id.retry_layout;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
LinearLayout retryLayout = (LinearLayout) rechargeSubmit;
            id = R.id.start;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
ImageView start = (ImageView) rechargeSubmit;
            id = R.id.start_layout;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
LinearLayout startLayout = (LinearLayout) rechargeSubmit;
            id = R.id.surface_container;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
FrameLayout surfaceContainer = (FrameLayout) rechargeSubmit;
            id = R.id.surface_view;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
SurfaceView surfaceView = (SurfaceView) rechargeSubmit;
            id = R.id.textureView;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// Cast to the application class AutoFitTextureView, so the layout must declare that class for
// R.id.textureView, not a plain TextureView.
AutoFitTextureView textureView = (AutoFitTextureView) rechargeSubmit;
            id = R.id.title;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView title = (TextView) rechargeSubmit;
            id = R.id.total;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView total = (TextView) rechargeSubmit;
            id = R.id.tv_chapter;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
TextView tvChapter = (TextView) rechargeSubmit;
            id = R.id.video_current_time;
            
rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// Last lookup; reaching the next line means all twenty-eight views were found.
TextView videoCurrentTime = (TextView) rechargeSubmit;
            // rootView itself is cast only here, after all lookups, so a root of the wrong type
            // shows up as ClassCastException only once every child has been found.
            return new JzLayoutStdBinding((RelativeLayout) rootView, back, backTiny,
                    batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
                    cbCourseDetailsColl, clarity, current, faceView,
                    fullscreen, ivJzState, layoutBottom, layoutTop,
                    loading, poster, replayText, retryBtn,
                    retryLayout, start, startLayout, surfaceContainer,
                    surfaceView, textureView, title, total,
                    tvChapter, videoCurrentTime);
}
            // Turns the numeric id into its full resource name, for example
            // com.quavifen.jiaotonganquanketang:id/back, so the message names the absent view.
            String missingId = rootView.getResources().getResourceName(id);
            // Reached only through a break, so nothing is returned on this path and the message
            // always names the first id that failed.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
