/*
 * Shows the search history as tappable tags. It starts a search in Search3Activity either from the
 * keyboard's search action on the edit text or from a tag tap. bindView asks the presenter for the
 * history, and the presenter answers through showCourseList or showEmpty. Both refill courseList
 * in place, so the tag adapter built over that list stays current. Each launch carries the source
 * flag and the query under "flag" and "str" and uses searchRequestCode, so onActivityResult
 * reloads the history when Search3Activity returns.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CourseManagePresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseListContract;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Search1Activity extends BaseActivity<CourseManagePresenter> implements CourseListContract.CourseListView, View.OnClickListener {

    @BindView(R.id.ed_search1_select)
    ClearEditText edSearch1Select;
    @BindView(R.id.tag_search1)
    TagFlowLayout tagSearch1;
    @BindView(R.id.lin_search1_top)
    LinearLayout linTop;
    /**
     * Created on the first non-null history result and reused after that. It is null until then,
     * so showEmpty only redraws when tags already exist.
     */
    private TagAdapter adapter;
    /**
     * The content area the search belongs to. It is read from the bundle's "flag", defaults to 1,
     * and is forwarded unchanged to Search3Activity.
     */
    private int sourceFlag = 1;
    /**
     * Matched in onActivityResult to tell returns from Search3Activity apart from other results.
     */
    private static final int searchRequestCode = 2323;

    private List<CourseBean> courseList = new ArrayList<>();


    @Override
    protected void bindView() {
        hideTitle();
        StatusBarUtils.setMargin(mContext, linTop);

        edSearch1Select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and the text is sent as typed
                // even when it is empty. Returning false for other actions leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", sourceFlag);
                    bundle.putString("str", edSearch1Select.getText().toString());
                    startActivityForResult(Search3Activity.class, bundle, searchRequestCode);
                    return true;
                }

                return false;
            }
        });

        // Loads the history once the views and the editor listener are set up. The result arrives
        // through showCourseList or showEmpty.
        mPresenter.loadSearchHistory();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        sourceFlag = extras.getInt("flag", 1);
    }

    @Override
    public void showCourseList(List<CourseBean> courses) {
        // A null result leaves the current tags on screen, whereas showEmpty clears them.
        if (courses == null)
            return;

        courseList.clear();
        courseList.addAll(courses);
        // The adapter and the click listener are attached only once, and later calls just redraw.
        // The listener reads courseList by position, so it always sees the latest history.
        if (adapter == null){
            adapter = new TagAdapter<CourseBean>(courseList) {
                @Override
                public View getView(FlowLayout parent, int position, CourseBean courseBean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_search,
                            tagSearch1, false);
                    // isFullDef guards against a missing search key before it is shown. The same
                    // value is sent as the query when the tag is tapped.
                    tv.setText(StringUtil.isFullDef(courseBean.getSearchKey()));
                    return tv;
                }
            };

            tagSearch1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", sourceFlag);
                    bundle.putString("str", StringUtil.isFullDef(courseList.get(position).getSearchKey()));
                    startActivityForResult(Search3Activity.class, bundle, searchRequestCode);
                    return true;
                }
            });

            tagSearch1.setAdapter(adapter);
        }else{
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void showEmpty() {
        courseList.clear();
        if (adapter != null){
            adapter.notifyDataChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a search started here reloads the history, whatever its result code, so
        // a new query shows up as a tag.
        if (requestCode == searchRequestCode){
            mPresenter.loadSearchHistory();
        }
    }


    @OnClick({R.id.ed_search1_select, R.id.tv_search1_cancel, R.id.tv_search1_clear})
    @Override
    public void onClick(View view) {
        // The binding also routes the edit text here, but it has no case, so tapping it does
        // nothing beyond focusing the field.
        switch (view.getId()){
            case R.id.tv_search1_cancel:
                finish();
                break;
            case R.id.tv_search1_clear:
                mPresenter.clearSearchHistory();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search1;
    }
}
