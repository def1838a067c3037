/*
 * Connects CourseDetailsActivity's twelve annotated view fields and five click sources to its
 * inflated layout, and clears them again in unbind. The constructor looks up each required view by
 * id and assigns it to the activity field, which can be a checkbox, a MyJzvdStd player, a tab
 * layout, a ViewPager or a SurfaceView among others. The checkbox, the two image views, tvBt and
 * the left title container get debouncing listeners that all call the activity's single onClick,
 * which must tell them apart by view id. The five clickable views are kept here so unbind can
 * detach their listeners after the fields are set to null.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.flyco.tablayout.CommonTabLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The five view fields below hold the click sources, so unbind can detach listeners even after
     * the activity fields are cleared.
     */
    private CourseDetailsActivity target;
    private View viewCbColl;
    private View viewIvVideoPlayer;
    private View viewIvVideoCover;
    private View viewTvBt;
    private View viewLinLeft;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Searches the activity's whole decor view, so any view in the window can be matched by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The checkbox is handled through a click listener rather than a checked-change listener,
        // so its taps arrive in onClick.
        view = Utils.findRequiredView(source, R.id.cb_course_details_coll, "field 'cbColl' and method 'onClick'");
        target.cbColl = Utils.castView(view, R.id.cb_course_details_coll, "field 'cbColl'", CheckBox.class);
        viewCbColl = view;
        // Each debouncing listener forwards to the same onClick, passing the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookups without a click binding use findRequiredViewAsType, which fails if the id is
        // missing or the view is not of the given class.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_course_details, "field 'jzVideo'", MyJzvdStd.class);
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_course_details_top, "field 'relTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_video_player, "field 'iv_video_player' and method 'onClick'");
        target.iv_video_player = Utils.castView(view, R.id.iv_video_player, "field 'iv_video_player'", ImageView.class);
        viewIvVideoPlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id iv_video_cover is bound to the field ivVideoConver; the description string uses
        // the field name.
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoConver' and method 'onClick'");
        target.ivVideoConver = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoConver'", ImageView.class);
        viewIvVideoCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tvTitle'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title2, "field 'tvTitle2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_course_details_bt, "field 'tvBt' and method 'onClick'");
        target.tvBt = Utils.castView(view, R.id.tv_course_details_bt, "field 'tvBt'", TextView.class);
        viewTvBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_course_details_title, "field 'linTitle'", LinearLayout.class);
        // The tab strip and the ViewPager are bound as separate fields; anything linking them
        // happens in the activity.
        target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_course_details, "field 'sTab'", CommonTabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_course_details, "field 'vpMain'", ViewPager.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view1, "field 'surfaceView'", SurfaceView.class);
        // This container has a click binding only and no field in the activity.
        view = Utils.findRequiredView(source, R.id.lin_course_details_left, "method 'onClick'");
        viewLinLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // A second unbind throws rather than running the clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fields are nulled before the listeners are removed.
        target.cbColl = null;
        target.jzVideo = null;
        target.relTop = null;
        target.iv_video_player = null;
        target.ivVideoConver = null;
        target.tvTitle = null;
        target.tvTitle2 = null;
        target.tvBt = null;
        target.linTitle = null;
        target.sTab = null;
        target.vpMain = null;
        target.surfaceView = null;

        // Listeners are removed so none of the five views references the activity through them.
        viewCbColl.setOnClickListener(null);
        viewCbColl = null;
        viewIvVideoPlayer.setOnClickListener(null);
        viewIvVideoPlayer = null;
        viewIvVideoCover.setOnClickListener(null);
        viewIvVideoCover = null;
        viewTvBt.setOnClickListener(null);
        viewTvBt = null;
        viewLinLeft.setOnClickListener(null);
        viewLinLeft = null;
    }
}
