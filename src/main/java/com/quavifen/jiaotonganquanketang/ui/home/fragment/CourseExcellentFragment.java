/*
 * Shows one paged list inside a SmartRefreshLayout, and flag decides what the list holds. With
 * flag 2 it loads courses and shows a horizontal row of category tags above a banner image. Any
 * other flag loads info items, shown as a vertical list for 3 or a two-column grid for 4.
 * Pull-to-refresh, load-more, tag taps and returning to the screen all go through loadData, which
 * asks CoursePresenterImpl for page pageIndex. The presenter answers through showCourseList or
 * showInfoList, which merge the page into courseList or infoList and then build or notify the
 * matching adapter.
 */
package com.quavifen.jiaotonganquanketang.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.RuleAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.CourseContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.CoursePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * flag 为 2 时展示精品课程及分类 tag，3 展示资讯列表，4 展示法规列表。
 */

@SuppressLint("NonConstantResourceId")
public class CourseExcellentFragment extends BaseFragment<CoursePresenterImpl> implements CourseContract.CourseView {

    @BindView(R.id.rec_tag)
    RecyclerView recTag;
    /**
     * Banner for the selected tag; only initView and the tag code touch it, and it is made visible
     * only for flag 2.
     */
    @BindView(R.id.iv_course1_excellent)
    ImageView ivExcellent;
    @BindView(R.id.rec_course_list)
    RecyclerView recCourseList;
    @BindView(R.id.smar_course_list)
    SmartRefreshLayout smartRefreshLayout;


    private Course2Adapter courseAdapter;
    /**
     * infoAdapter (flag 3) and ruleAdapter (flag 4) are both bound to the same infoList.
     */
    private InfoAdapter infoAdapter;
    private RuleAdapter ruleAdapter;

    /**
     * Tag groups passed in by createTabFragment; setupTagList picks the group whose classId
     * matches this.classId.
     */
    private List<TypeTabBeanItem> typeTabBeanItems;
    /**
     * Tags of the chosen group; their select flags drive the tag colors, and onTagClick leaves
     * exactly one of them set.
     */
    private List<TypeTabTwoBean> tabItems;
    private List<CourseBean> courseList = new ArrayList<>();

    /**
     * Stays 2 unless getBundleExtras reads another value from the arguments.
     */
    private int flag = 2; //类型
    /**
     * Sent only to loadInfoList.
     */
    private int typeId;
    /**
     * Sent with both kinds of load, and replaced when a tag is tapped.
     */
    private int classId;
    /**
     * Next page to request, counted from 1; refresh sets it back to 1 and delivered pages move it
     * forward.
     */
    private int pageIndex = 1;
    /** Set by the first onResume: initView loads the first display, onResume the later ones. */
    private boolean resumed;

    private List<InfoBean> infoList = new ArrayList<>();


    /**
     * Stores no tag list, so it suits flags 3 and 4; flag 2 needs createTabFragment because
     * setupTagList reads typeTabBeanItems.
     */
    public static Fragment createCourseFragment(int flag, int typeId, int classId) {
        Fragment f = new CourseExcellentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putInt("TypeId", typeId);
        bundle.putInt("ClassId", classId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Stores the tag groups used by flag 2; TypeId is not stored, so typeId stays 0.
     */
    public static Fragment createTabFragment(int flag, int classId, List<TypeTabBeanItem> tbbItems) {
        Fragment f = new CourseExcellentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putInt("ClassId", classId);
        // The cast needs a Serializable list at runtime, such as an ArrayList, or it throws
        // ClassCastException.
        bundle.putSerializable("typeTabBeanItems", (Serializable) tbbItems);
        f.setArguments(bundle);

        return f;
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys fall back to flag 2 and ids of 0; typeTabBeanItems is null when the bundle
        // came from createCourseFragment.
        flag = extras.getInt("flag", 2);
        typeId = extras.getInt("TypeId", 0);
        classId = extras.getInt("ClassId", 0);
        typeTabBeanItems = (List<TypeTabBeanItem>) extras.getSerializable("typeTabBeanItems");
    }


    @Override
    protected void initView() {
        if (flag == 2) {
            setupTagList(); //根据typeTabBeanItems设置 先展示tag，在展示精品课程
            ivExcellent.setVisibility(View.VISIBLE);
            recTag.setVisibility(View.VISIBLE);
        }
        // Refresh restarts at page 1, while load-more asks for the current pageIndex, which the
        // last delivered page already moved forward.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        // Runs for every flag, so recCourseList first gets the course adapter; for flags 3 and 4,
        // setupInfoList or setupRuleList later puts its own adapter and layout manager on the same
        // view.
        setupCourseList(false); //先不设置空布局
        loadData(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 when the user comes back (initView loaded the first display), only while
        // the fragment is actually shown, so fragments that are off screen do not refetch on resume.
        if (resumed && getUserVisibleHint() && isVisible()) {
            loadData(true);
        }
        resumed = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_excellent;
    }

    /**
     * Chooses the group by comparing its string classId with this.classId as text, so classId 5
     * matches "5"; if several groups match, the last one wins.
     */
    private void setupTagList() {
        for (int i = 0; i < typeTabBeanItems.size(); i++) {
            if (typeTabBeanItems.get(i).getClassId().equals(classId + "")) {
                tabItems = typeTabBeanItems.get(i).getItems();
            }
        }
        // Only index 0 does anything: it marks the first tag selected and loads its image, so the
        // first category starts highlighted and matches the banner.
        for (int i = 0; i < tabItems.size(); i++) {
            if (i == 0) {
                TypeTabTwoBean typeTabBean = tabItems.get(0);
                typeTabBean.setSelect(true);
                GlideUtils.toImg(tabItems.get(i).getImgPath(), ivExcellent, R.color.color_D8D8D8);
            }
        }
        recTag.setHasFixedSize(true);
        recTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        BaseQuickAdapter<TypeTabTwoBean, BaseViewHolder> tabAdapter = new BaseQuickAdapter<TypeTabTwoBean, BaseViewHolder>(R.layout.item_tag_course, tabItems) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TypeTabTwoBean typeTabBean) {
                // Background and text color both follow isSelect, so rebinding after a selection
                // change repaints every tag.
                holder.setBackgroundRes(R.id.tv_item_tag_search, typeTabBean.isSelect() ? R.drawable.shape_f02_radius_20 : R.drawable.shape_f2_radius_20);
                holder.setText(R.id.tv_item_tag_search, typeTabBean.getClassName());
                holder.setTextColor(R.id.tv_item_tag_search, typeTabBean.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_3A3A3A));
            }
        };
        recTag.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(tabAdapter, adapter, view, position));
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection before marking the tapped tag, then switches classId to that tag's
     * id. Integer.parseInt throws NumberFormatException if the id is not numeric. loadData(true)
     * resets pageIndex to 1, so showCourseList clears out the old category's courses.
     */
    private void onTagClick(BaseQuickAdapter<TypeTabTwoBean, BaseViewHolder> tabAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        for (int i = 0; i < tabItems.size(); i++) {
            TypeTabTwoBean item = tabItems.get(i);
            item.setSelect(false);
        }
        TypeTabTwoBean item = tabItems.get(position);
        item.setSelect(true);
        tabAdapter.notifyDataSetChanged();
        classId = Integer.parseInt(tabItems.get(position).getClassId());
        GlideUtils.toImg(tabItems.get(position).getImgPath(), ivExcellent, R.color.color_D8D8D8);
        loadData(true);
    }

    //按 flag 加载课程或资讯列表，isRef 为 true 时从第一页开始
    private void loadData(boolean isRef) {
        // For example, after two pages have arrived pageIndex is 3; a refresh drops it back to 1,
        // so the answer replaces the list instead of being appended.
        if (isRef) pageIndex = 1;
        // Only flag 2 loads courses; flags 3, 4 and any other value call loadInfoList with typeId
        // and classId as a string.
        if (flag == 2) {
            //获取精品推荐的数据
            mPresenter.loadCourseList(flag + "", pageIndex, "", classId);
        } else {
            //获取资讯 法规 相关的数据
            mPresenter.loadInfoList(typeId, pageIndex, classId + "");
        }

    }


    @Override
    public void showCourseList(List<CourseBean> list) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces courseList and later pages are appended; pageIndex moves forward for
        // every delivered page, even an empty one.
        if (pageIndex == 1) {
            courseList.clear();
        }
        pageIndex++;
        courseList.addAll(list);
        // Passing true lets setupCourseList attach the empty view the first time data arrives.
        setupCourseList(true);
    }

    @Override
    public void showInfoList(List<InfoBean> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (infoList == null) return;
        if (pageIndex == 1) {
            infoList.clear();
        }
        // Unlike showCourseList, pageIndex moves forward only when the page has items, so a
        // load-more after an empty page asks for the same page again.
        if (list.size() > 0) {
            infoList.addAll(list);
            pageIndex++;
        }
        if (flag == 3) {
            setupInfoList();
        } else if (flag == 4) {
            // For flag 4, each delivery sets the horizontal padding from two dimension resources
            // before the grid is shown.
            int leftHalfPX = (int) getResources().getDimension(R.dimen.dp_8);
            int rightHalfPX = (int) getResources().getDimension(R.dimen.dp_6);
            recCourseList.setPadding(leftHalfPX, 0, rightHalfPX, 0);
            setupRuleList();
        }
    }

    /**
     * Left empty; the tags come from the fragment arguments instead.
     */
    @Override
    public void showCourseTypes(List<TypeTabBeanItem> list) {

    }

    /**
     * The adapter is bound to courseList, so later calls only notify. isNull matters when the
     * adapter is built; initView builds it with false, and the first call with true rebuilds it
     * once so the empty view is attached.
     */
    private void setupCourseList(boolean isNull) {
        if (null == courseAdapter) {
            recCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
            recCourseList.setHasFixedSize(true);
            recCourseList.setNestedScrollingEnabled(true);
            courseAdapter = new Course2Adapter(courseList);
            if (isNull) {
                View emptyView = View.inflate(getContext(), R.layout.layout_course_empty, null);
                TextView tvCourseTitle = emptyView.findViewById(R.id.tv_course_title);
                // Flags 1 and 2 get course wording for the empty view, and any other flag gets the
                // info wording.
                if (flag == 1) {
                    tvCourseTitle.setText("暂无通用课程");
                } else if (flag == 2) {
                    tvCourseTitle.setText("暂无精品课程");
                } else {
                    tvCourseTitle.setText("暂无资讯");
                }

                this.courseAdapter.setEmptyView(emptyView);
            }
            courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click on any child view of a row opens CourseDetailsActivity with that
                    // row's course id, without checking which child was tapped.
                    String id = courseList.get(position).getCourseId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });

            recCourseList.setAdapter(courseAdapter);
        } else {
            // Once the rebuild has set the empty view, this branch cannot run again for that
            // adapter. The rebuild also applies the layout manager and click listener again.
            if (isNull && courseAdapter.getEmptyView() == null) {
                courseAdapter = null;
                setupCourseList(true);
                return;
            }
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Used for flag 3. The adapter is bound to infoList, so later deliveries only notify it.
     */
    private void setupInfoList() {
        if (null == infoAdapter) {
            recCourseList.setHasFixedSize(true);
            recCourseList.setNestedScrollingEnabled(false);
            recCourseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            infoAdapter = new InfoAdapter(infoList);
            infoAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on lin_item_info_main open InfoDetailsActivity, passing flag 1
                    // with the news id and image after StringUtil.isFullDef.
                    switch (view.getId()) {
                        case R.id.lin_item_info_main:
                            Bundle bundle = new Bundle();
                            String newsId = StringUtil.isFullDef(infoList.get(position).getNewsId());
                            String img = StringUtil.isFullDef(infoList.get(position).getImgPath());
                            bundle.putString("id", newsId);
                            bundle.putInt("flag", 1);
                            bundle.putString("img", img);
                            startActivity(InfoDetailsActivity.class, bundle);
                            break;
                    }
                }
            });
            recCourseList.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Works like setupInfoList, but with a two-column grid; it listens to lin_item_rule_main and
     * passes flag 3.
     */
    private void setupRuleList() {
        if (null == ruleAdapter) {
            recCourseList.setHasFixedSize(true);
            recCourseList.setNestedScrollingEnabled(false);
            recCourseList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ruleAdapter = new RuleAdapter(infoList);
            ruleAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.lin_item_rule_main:
                            Bundle bundle = new Bundle();
                            String newsId = StringUtil.isFullDef(infoList.get(position).getNewsId());
                            String img = StringUtil.isFullDef(infoList.get(position).getImgPath());
                            bundle.putString("id", newsId);
                            bundle.putInt("flag", 3);
                            bundle.putString("img", img);
                            startActivity(InfoDetailsActivity.class, bundle);
                            break;
                    }
                }
            });
            recCourseList.setAdapter(ruleAdapter);
        } else {
            ruleAdapter.notifyDataSetChanged();
        }
    }

}
