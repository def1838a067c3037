/*
 * Shows a horizontal strip of tabs above a container that holds one child fragment at a time. The
 * tab list comes from mPresenter for the flag argument, and initView picks the first child. A tab
 * tap or an event with code 15 then replaces that child with a new instance and marks the matching
 * tab selected. tabs and selectedFlag are shared by the tab handler, the event handler and the
 * search button: selectedFlag is the mode handed to Search1Activity, so it must track whichever
 * child is showing.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.TabsBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search1Activity;
import com.quavifen.jiaotonganquanketang.ui.find.a.TabsContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.TabsPresenter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SelfProFragment extends BaseFragment<TabsPresenter> implements TabsContract.TabsView {
    @BindView(R.id.fl_container)
    FrameLayout fl_content;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rec_label)
    RecyclerView recLabel;

    private List<TabsBean> tabs;
    private BaseQuickAdapter<TabsBean, BaseViewHolder> adapter;
    /**
     * 1 unless the arguments carry another value; it chooses both the tab set from the presenter
     * and the default child in initView, and any value other than 1 takes the else branch there.
     */
    private int flag=1;
    /**
     * Search mode passed on by the search button; tabs "1", "2", "5" and "6" set it to 0, 1, 3 and
     * 4, while tabs "3" and "4" leave it as it was and hide the button instead.
     */
    private int selectedFlag =0;

    /**
     * The value is stored under the key "flag", the same key getBundleExtras reads back.
     */
    public static Fragment newInstance(int flag) {
        Fragment fragment = new SelfProFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_info;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Falls back to 1 when the key is absent, so the fragment then behaves as the flag 1
        // variant.
        flag = bundle.getInt("flag", 1);
    }

    @Override
    protected void initView() {
        // Builds tabs and adapter first, since the click handler and eventBus both read them.
        initTabs();
        Bundle bundleChild = new Bundle();
        // Flag 1 opens a ClassCourseFragment with child flag 2 and search mode 0, as tab "1" does;
        // any other flag opens one with child flag 3 and mode 3, as tab "5" does.
        if (flag == 1) {
            selectedFlag =0;
            Fragment fragment = new ClassCourseFragment();
            bundleChild.putInt("flag", 2);
            fragment.setArguments(bundleChild);
            switchFragment(fragment);
        }else {
            selectedFlag = 3;
            Fragment fragment = new ClassCourseFragment();
            bundleChild.putInt("flag", 3);
            fragment.setArguments(bundleChild);
            switchFragment(fragment);
        }
    }


    @Override
    protected void createPresenter() {
    }

    @OnClick({R.id.tv_search})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {//搜索
            Bundle bundle=new Bundle();
            // Hands on the mode of the current child, e.g. 1 after tab "2" was tapped, so the
            // search screen matches what is shown.
            bundle.putInt("flag", selectedFlag);
            startActivity(Search1Activity.class, bundle);
        }
    }

    /**
     * 设置fragment的显示
     *
     * @param fragment
     */
    private void switchFragment(Fragment fragment) {

        // The child fragment manager keeps the children inside this fragment, and replace removes
        // whatever fl_container held, so only one child is ever attached; commit schedules the
        // change rather than running it at once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }

    private void initTabs() {
        // The same list is handed to the adapter below, so flipping a bean's select flag and then
        // calling notifyDataSetChanged is enough to redraw the strip.
        tabs = mPresenter.getTabs(flag);
        recLabel.setHasFixedSize(true);
        recLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<TabsBean, BaseViewHolder>(R.layout.item_self_pro_tag, tabs) {
            @Override
            protected void convert(BaseViewHolder holder, TabsBean item) {
                holder.setText(R.id.tv_item_tag_search, item.getTitle());
                TextView textView = holder.getView(R.id.tv_item_tag_search);
                // A selected tab gets the 16sp size and others 14sp; getDimension returns pixels,
                // which are turned back into sp because setTextSize takes sp by default.
                textView.setTextSize(DisplayUtil.px2sp(getResources().getDimension(item.isSelect() ?
                        R.dimen.sp_16 : R.dimen.sp_14)));
                textView.getPaint().setFakeBoldText(item.isSelect());
                holder.getView(R.id.iv_check).setVisibility(item.isSelect() ?
                        View.VISIBLE : View.GONE);
            }
        };
        recLabel.setAdapter(adapter);
        // Each case sets the search button's visibility before testing isSelect, so tapping the
        // tab that is already selected returns early with no new child and no selection change;
        // case "5" sets selectedFlag even on that early return.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundleChild = new Bundle();
            // Tab id to child: "1" and "5" and "6" give ClassCourseFragment with flag 2, 3 and 4;
            // "2" gives MultipleFragment with flag 1; "3" and "4" give FindWebFragment with flag 1
            // and 2. An id outside these skips the swap but still moves the selection.
            switch (tabs.get(position).getId()) {
                case "1":
                    tvSearch.setVisibility(View.VISIBLE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    selectedFlag =0;
                    Fragment fragment = new ClassCourseFragment();
                    bundleChild.putInt("flag", 2);
                    fragment.setArguments(bundleChild);
                    switchFragment(fragment);
                    break;
                case "2":
                    tvSearch.setVisibility(View.VISIBLE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    selectedFlag =1;
                    Fragment mFragment = new MultipleFragment();
                    bundleChild.putInt("flag", 1);
                    mFragment.setArguments(bundleChild);
                    switchFragment(mFragment);
                    break;
                case "3":
                    tvSearch.setVisibility(View.GONE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    Fragment mFragment2 = new FindWebFragment();
                    bundleChild.putInt("flag", 1);
                    mFragment2.setArguments(bundleChild);
                    switchFragment(mFragment2);
                    break;
                case "4":
                    tvSearch.setVisibility(View.GONE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    Fragment mFragment3 = new FindWebFragment();
                    bundleChild.putInt("flag", 2);
                    mFragment3.setArguments(bundleChild);
                    switchFragment(mFragment3);
                    break;
                case "5":
                    selectedFlag =3;
                    tvSearch.setVisibility(View.VISIBLE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    Fragment mFragment4 = new ClassCourseFragment();
                    bundleChild.putInt("flag", 3);
                    mFragment4.setArguments(bundleChild);
                    switchFragment(mFragment4);
                    break;
                case "6":
                    tvSearch.setVisibility(View.VISIBLE);
                    if (tabs.get(position).isSelect()) {
                        return;
                    }
                    selectedFlag =4;
                    Fragment mFragment5 = new ClassCourseFragment();
                    bundleChild.putInt("flag", 4);
                    mFragment5.setArguments(bundleChild);
                    switchFragment(mFragment5);
                    break;
            }
            // Clears every flag and then sets the tapped one, so exactly one tab is selected
            // afterwards.
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelect(false);
            }
            tabs.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 事件码15：切换到指定的标签页
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage msg) {
        // Base handling runs for every code before the code 15 branch below.
        super.eventBus(msg);
        // Code 15 expects msg.getData() to be a non-null String, since it is cast and then
        // dereferenced. Only flag 1 with "1" or "2", and flag 2 with "5", change anything. Other
        // combinations leave tabs and the child as they are.
        if (msg.code == 15) {
            String isNav=(String)msg.getData();
            // For each tab, a recognised value selects the tab whose id equals it and clears the
            // rest; e.g. flag 1 with "2" leaves only tab "2" selected.
            for (int i = 0; i < tabs.size(); i++) {
                if (flag == 1) {
                    if (isNav.equals("1")) {
                        if (tabs.get(i).getId().equals("1")) {
                            tabs.get(i).setSelect(true);
                        } else {
                            tabs.get(i).setSelect(false);
                        }
                    }else if(isNav.equals("2")){
                        if (tabs.get(i).getId().equals("2")) {
                            tabs.get(i).setSelect(true);
                        } else {
                            tabs.get(i).setSelect(false);
                        }
                    }
                } else if (flag == 2) {
                    if (isNav.equals("5")){
                        if (tabs.get(i).getId().equals("5")) {
                            tabs.get(i).setSelect(true);
                        } else {
                            tabs.get(i).setSelect(false);
                        }
                    }
                }
            }
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }
            // Unlike a tap, this path has no early return, so a fresh child replaces the current
            // one even when its tab was already selected.
            if (flag == 1) {
                if (isNav.equals("1")) {
                    selectedFlag =0;
                    tvSearch.setVisibility(View.VISIBLE);
                    Fragment fragment = new ClassCourseFragment();
                    Bundle bundleChild = new Bundle();
                    bundleChild.putInt("flag", 2);
                    fragment.setArguments(bundleChild);
                    switchFragment(fragment);
                }else if (isNav.equals("2")){
                    selectedFlag =1;
                    tvSearch.setVisibility(View.VISIBLE);
                    Fragment fragment = new MultipleFragment();
                    Bundle bundleChild = new Bundle();
                    bundleChild.putInt("flag", 1);
                    fragment.setArguments(bundleChild);
                    switchFragment(fragment);
                }
            }else if (flag == 2) {
                // This branch does not change the search button's visibility, which stays as the
                // last tap left it.
                if (isNav.equals("5")){
                    selectedFlag =3;
                    Fragment fragment = new ClassCourseFragment();
                    Bundle bundleChild = new Bundle();
                    bundleChild.putInt("flag", 3);
                    fragment.setArguments(bundleChild);
                    switchFragment(fragment);
                }
            }
        }
    }
}
