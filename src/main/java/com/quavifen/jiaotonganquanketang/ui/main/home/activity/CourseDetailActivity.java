/*
 * Shows the detail screen for one course. It reads a course id from the launch bundle and asks the
 * presenter for the detail. onSuccess then fills the header and collect state and rebuilds a
 * two-page tab pager whose pages are built by CourseDetailFragment. The tab strip and ViewPager
 * are kept in step by listeners that are reinstalled on each load. Bottom-bar taps send a
 * logged-out user to login; starting the course also needs an authenticated user. Comments are
 * typed in a popup and sent through the presenter, and a successful comment or a pull-to-refresh
 * posts RefreshEvent code 9 on the RxBus.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.adapter.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.bean.CommentBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;
import com.quavifen.jiaotonganquanketang.bean.TabEntity;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.home.fragment.CourseDetailFragment;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.CourseDetailPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.CourseDetailView;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.UserAuthActivity;
import com.quavifen.jiaotonganquanketang.util.KeyboardStateObserver;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.CuserDialog;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.BaseSelectPopupWindow;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * Course key read from the launch bundle; it is sent with every detail, collect and comment
     * request and passed to each page fragment.
     */
    private String courseId;
    /**
     * Holds the most recent comment popup. Each popWiw() call replaces it with a new instance, and
     * the popup's own listeners read this field to dismiss it.
     */
    private BaseSelectPopupWindow popWiw;
    /**
     * mTitle, mTabEntities and mFragment are parallel lists indexed by page position. initPager
     * clears and refills all three together, so index i in each list refers to the same page.
     */
    ArrayList<String> mTitle = new ArrayList<>();
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();//页卡视图集合
    /**
     * Created on the first load only; later loads just call notifyDataSetChanged on it.
     */
    PagerFragmentAdapter mAdapter;
    /**
     * Collected state as last reported by the presenter. A collect tap sends the opposite of this
     * value.
     */
    boolean collectFlag;
    /**
     * Last non-null detail, handed to PlayCourseActivity when the user starts the course. It stays
     * null until the first successful load.
     */
    CourseDetailBean detailBean;
    /**
     * Kept so initPager can remove the previous page listener before adding a new one. Without
     * this, each reload would stack one more listener on the ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // getString yields null when the key is absent, and that null would then be passed to
        // every presenter call.
        courseId = bundle.getString("courseId");
    }

    @Override
    protected void bindView() {
        refreshLayout.setEnableLoadMore(false);
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // First load; the result comes back through onSuccess.
        mPresenter.getCourseDetail(courseId);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCourseDetail(courseId);
                // Besides reloading the detail, pull-to-refresh broadcasts refresh code 9, the
                // same event sent after posting a comment, so subscribers to that code reload too.
                RxBus.getDefault().post(new RefreshEvent<>(9, null));
            }
        });
        // The bottom action bar is hidden while the soft keyboard is shown and made visible again
        // when it hides.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                llBottom.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                llBottom.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void onSuccess(CourseDetailBean bean) {
        // The refresh spinner is stopped before the null check, so an empty result still ends the
        // refresh.
        refreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        detailBean = bean;
        // Every load, including pull-to-refresh, rebuilds the pages with fresh fragments that
        // carry this bean.
        initPager(bean);
        Glide.with(getContext()).load(BaseUrl.getImageUrl(bean.getImgPath())).into(ivImg);
        tvTitle.setText(bean.getTitle());
        tvType.setText(bean.getCategoryName());
        // The category label shrinks for long names. More than 9 characters gives size 10 and
        // anything shorter gives 12, so a 10-character name gets 10 and a 9-character name gets
        // 12.
        if (bean.getCategoryName().length() > 9) {
            tvType.setTextSize(10);
        } else {
            tvType.setTextSize(12);
        }
        tvTime.setText(bean.getStudyTime() + " 课时");
        tvScore.setText(bean.getStudyTime() + " 学分");
        // The collect flag, label and icon are all taken from the bean, so the button matches the
        // loaded state after every load.
        collectFlag = bean.isCollection();
        if (bean.isCollection()) {
            tvCollect.setText("已收藏");
            ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_sel));
        } else {
            tvCollect.setText("收藏课程");
            ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_nor));
        }


    }

    @Override
    public void onCollectSuccess(boolean flag) {
        // Applies the collect result: true shows the collected label and selected icon, false the
        // default label and icon. collectFlag is updated as well, so the next tap sends the
        // opposite request.
        if (flag) {
            collectFlag = true;
            tvCollect.setText("已收藏");
            ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_sel));
        } else {
            collectFlag = false;
            tvCollect.setText("收藏课程");
            ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_nor));
        }

    }

    @Override
    public void showCommetList(List<CommentBean> bean) {
        //暂时不需要
    }

    @Override
    public void closeRefresh(boolean success) {
        //不做
    }

    @Override
    public void closeLoadMore(boolean success) {
        //不做
    }

    @Override
    public void onCommentSuccess() {
        // Posts refresh code 9, the same event that pull-to-refresh sends, so subscribers to that
        // code reload after a new comment.
        RxBus.getDefault().post(new RefreshEvent<>(9, null));
    }

    /**
     * Rebuilds the two pages, course (index 0) and comments (index 1), from scratch. Each fragment
     * receives its index, courseId and the bean. All three lists are cleared first, so repeated
     * loads never add duplicate pages.
     */
    public void initPager(CourseDetailBean bean) {
        mTitle.clear();
        mTabEntities.clear();
        mFragment.clear();
        mTitle.add("课程");
        mTitle.add("评论");

        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i), 0, 0));
            mFragment.add(CourseDetailFragment.newInstance(i,courseId,bean));
        }
        if (mAdapter == null) {
            mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mTitle, mFragment);
            // With 2 titles the offscreen limit is 1, which keeps both pages alive while the user
            // switches between them.
            mViewPager.setOffscreenPageLimit(mTitle.size() - 1);
            mViewPager.setAdapter(mAdapter);
        } else {
            // Reload path: the adapter already exists, so it is only told that the fragment list
            // changed.
            mAdapter.notifyDataSetChanged();
        }
        mTabLayout.setTabData(mTabEntities);
        // A tab tap moves the pager, and the page listener below moves the tab when the pager is
        // swiped, so each control keeps the other in step.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Removes the listener installed by the previous load before adding a new one.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * One handler for the bottom bar and the start button. Each branch first checks login, and a
     * logged-out user is sent to LoginActivity without going further.
     */
    @OnClick({R.id.ll_collect, R.id.tv_comment, R.id.ll_comment, R.id.ll_share, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Sends the opposite of the current state: if collected, it sends false
                // (uncollect); otherwise it sends true (collect). The UI changes only when
                // onCollectSuccess reports back.
                if (collectFlag) {
                    mPresenter.collection(courseId, false);
                } else {
                    mPresenter.collection(courseId, true);
                }
                break;
            case R.id.tv_start:
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Starting needs an authenticated user, and detailBean is passed as a serializable
                // extra. An unauthenticated user gets a dialog whose confirm button opens
                // UserAuthActivity.
                if (UserComm.userInfo.isAuth()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CourseDetailBean", detailBean);
                    startActivity(PlayCourseActivity.class, bundle);
                } else {
                    CuserDialog dialog = new CuserDialog(this);
                    dialog.content("您的用户信息还未进行认证，请先认证");
                    dialog.show();
                    dialog.setOnCallBack(new CuserDialog.OnCallBack() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            startActivity(UserAuthActivity.class);
                        }
                    });

                }
                break;

            case R.id.tv_comment:
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Both comment entries open the input popup and switch the tab and the pager
                // together to index 1, the comment page.
                popWiw();
                mTabLayout.setCurrentTab(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_comment:
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                popWiw();
                mTabLayout.setCurrentTab(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_share:
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
        }
    }

    /**
     * Builds a new comment popup on each call and wires up its input field and send button. It
     * then shows the popup at the bottom of the screen and dims the activity window to 0.7 alpha
     * until the popup is dismissed.
     */
    private void popWiw() {
        popWiw = new BaseSelectPopupWindow(mContext, this, R.layout.popupview_article_comment);
        // The popup needs focus and input-method mode so its EditText can receive the keyboard.
        // ADJUST_RESIZE resizes the window for the keyboard rather than letting the keyboard cover
        // the popup.
        popWiw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWiw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWiw.setShowTitle(false);
        popWiw.setOutsideTouchable(true);
        popWiw.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it opens together with the popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        TextView send = popWiw.getContentView().findViewById(R.id.tv_submit);
        EditText edt = popWiw.getContentView().findViewById(R.id.et_comment);
        edt.setHint("说点什么吧...");
        edt.setInputType(InputType.TYPE_CLASS_TEXT);
        edt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The send button is enabled only while the field has any text. Text made only of spaces
        // still enables it, so both submit paths check the trimmed text again.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(edt.getText())) {
                    send.setEnabled(false);
                } else {
                    send.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action or a hardware Enter key; event can be null for IME
                // actions, hence the null check. Returning true consumes the action even when the
                // text is blank.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The trimmed text must not be empty. Input "  hi " is sent as "hi" and closes
                    // the popup, while "   " only shows a toast and leaves the popup open.
                    if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                        String content = edt.getText().toString().trim();
                        mPresenter.comment(courseId, content);
                        popWiw.dismiss();
                    } else {
                        ToastUtil.showShort("请输入评论内容！");
                    }
                    return true;
                }
                return false;
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the editor action: non-blank trimmed text is sent and closes the
                // popup, and blank text shows a toast.
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    String content = edt.getText().toString().trim();
                    mPresenter.comment(courseId, content);
                    popWiw.dismiss();
                } else {
                    ToastUtil.showShort("请输入评论内容！");
                }
            }
        });
        // The popup is anchored to the refresh layout's window, at the bottom and centred
        // horizontally.
        popWiw.showAtLocation(refreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // lp is the window's attributes object. It is set to 0.7 here and set back to 1 in
        // onDismiss.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // On any dismissal, whether after sending or an outside tap, the keyboard is hidden and
        // full window opacity is restored.
        popWiw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideKeyboard(edt);
                popWiw.dismiss();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    private void hideKeyboard(@NonNull View view) {
        // Hides the keyboard only when the input method manager reports that it is active, using
        // the window token of the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
