/*
 * Shows the logged-in user's profile and study figures, read from the shared UserComm.userInfo,
 * and sends taps on its menu entries to the matching screens. Pull-to-refresh loads nothing
 * itself. It posts a bus event with code 2, then waits for an event with code 4 before stopping
 * the spinner and redrawing from the shared user info. Load-more is turned off. An error message
 * containing a given substring triggers outLogin and a dialog that cannot be cancelled and leads
 * to the login screen.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.AddressBookActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.FaqActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.FeedBackActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MsgCenterActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MyCollectActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MyCourseActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MyExercisesAndExamActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MyWrongActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.RecruitActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.SettingActivity;
import com.quavifen.jiaotonganquanketang.ui.webview.WebActivity;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.util.rxbus.Subscribe;
import com.quavifen.jiaotonganquanketang.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.widget.MineItemView;
import com.quavifen.jiaotonganquanketang.widget.PersonForm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public class MineFragment extends BaseFragment {
    /**
     * The view fields are filled by ButterKnife in onCreateView and released by the unbinder in
     * onDestroyView.
     */
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rmv_msg_num)
    RoundMessageView rmvMsgNum;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.pf_my_recruit)
    PersonForm pfMyRecruit;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_StudyTime)
    TextView tvStudyTime;
    @BindView(R.id.tv_StudyTimePer)
    TextView tvStudyTimePer;
    @BindView(R.id.tv_StudyTimeTotal)
    TextView tvStudyTimeTotal;
    @BindView(R.id.tv_all_StudyTimeTotal)
    TextView tvAllStudyTimeTotal;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_mine_top)
    LinearLayout llMineTop;
    @BindView(R.id.pf_collection)
    PersonForm pfCollection;
    @BindView(R.id.pf_my_course)
    PersonForm pfMyCourse;
    @BindView(R.id.pf_address_book)
    PersonForm pfAddressBook;
    @BindView(R.id.pf_faq)
    PersonForm pfFaq;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.miv_my_question)
    MineItemView mivMyQuestion;
    @BindView(R.id.miv_msg_center)
    MineItemView mivMsgCenter;
    @BindView(R.id.pf_my_practice)
    PersonForm pfMyPractice;
    @BindView(R.id.pf_my_test)
    PersonForm pfMyTest;
    @BindView(R.id.pf_weather)
    PersonForm pfWeather;
    @BindView(R.id.pf_wrong_topic)
    PersonForm pfWrongTopic;

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder1;

    /**
     * The attached arguments bundle is empty.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), tvMine);
        // Draws whatever user info is already cached, so the screen is filled before any refresh.
        setData();

        // Load-more is off, and if onLoadMore ever fires the listener just closes its indicator.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            // The spinner keeps running until eventBus receives code 4, and nothing else in this
            // fragment finishes it.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // request a user info reload
                RxBus.getDefault().post(new RefreshEvent<>(2, null));

            }
        });
    }

    /**
     * Runs on the main thread, as the annotation asks, so it can touch views. The base handler
     * runs first, and code 4 is the only code this override acts on.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // user info reload finished
        if (event.what == 4) {
            refreshLayout.finishRefresh();
            setData();
        }
    }

    /**
     * Does nothing when the user is not logged in or no user info is cached, which leaves the
     * earlier values on screen. Each field is read fresh from the shared user info on every call.
     */
    public void setData() {
        if (App.getInstance().isLogin()) {
            if (UserComm.userInfo == null) return;
            // If the avatar fails to load, the default head drawable is shown instead.
            Glide.with(getContext())
                    .load(BaseUrl.getImageUrl(UserComm.userInfo.getAvatar()))
                    .error(R.drawable.ic_default_head)
                    .into(civIcon);
            tvName.setText(UserComm.userInfo.getNickName());
            tvCompany.setText(UserComm.userInfo.getCompanyName());
            // Total study time is shown twice: once after a label and once as a bare minute count.
            tvAllStudyTimeTotal.setText("观看课程时长" + UserComm.userInfo.getStudyTimeTotal() + "分钟");
            tvStudyTimeTotal.setText(UserComm.userInfo.getStudyTimeTotal() + "分钟");
            tvStudyTime.setText(UserComm.userInfo.getStudyTime() + "分钟");
            // The same percentage feeds both the bar and the label; a value of 45 sets progress to
            // 45 and shows 45%.
            progressBar.setProgress(UserComm.userInfo.getStudyTimePer());
            tvStudyTimePer.setText(UserComm.userInfo.getStudyTimePer() + "%");
            // The unread message count drives the badge.
            rmvMsgNum.setMessageNumber(UserComm.userInfo.getUnReadMessage());
        }
    }


    /**
     * Only messages that contain the substring checked below are handled, and every other error is
     * ignored here. msg must not be null, because contains is called on it.
     */
    @Override
    public void showError(String msg) {
        if (msg.contains("尚未")) {
            // outLogin runs before the dialog appears, whether or not OK is ever tapped.
            App.getInstance().outLogin();
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            // The dialog cannot be cancelled, so OK is the only way out; it opens login for a
            // result with request code 1001.
            alertDialog.setCancelable(false);
            View inflate = View.inflate(getContext(), R.layout.view_login_lose, null);
            inflate.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(LoginActivity.class, 1001);
                    alertDialog.dismiss();
                }
            });
            alertDialog.setView(inflate);
            alertDialog.show();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the root view that the base class returns, and keeps the
        // unbinder for onDestroyView.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment does not hold the destroyed view's widgets.
        unbinder1.unbind();
    }

    @OnClick({R.id.ll_mine_top, R.id.pf_address_book, R.id.pf_collection, R.id.pf_my_course,
            R.id.pf_my_test, R.id.pf_faq, R.id.pf_my_practice, R.id.miv_my_question, R.id.miv_msg_center,
            R.id.pf_my_recruit, R.id.pf_wrong_topic, R.id.pf_weather})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_mine_top:
                startActivity(SettingActivity.class);
                break;
            case R.id.pf_collection:
                startActivity(MyCollectActivity.class);
                break;
            case R.id.pf_my_recruit:
                startActivity(RecruitActivity.class);
                break;
            case R.id.pf_address_book:
                startActivity(AddressBookActivity.class);
                break;
            case R.id.pf_my_course:
                startActivity(MyCourseActivity.class);
                break;
            case R.id.pf_faq:
                startActivity(FaqActivity.class);
                break;
            case R.id.miv_my_question:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.miv_msg_center:
                startActivity(MsgCenterActivity.class);
                break;
            case R.id.pf_my_practice:
                // Practice and test open the same activity and are told apart by the type extra: 0
                // for practice, 1 for test.
                bundle.putString("type", "0");
                startActivity(MyExercisesAndExamActivity.class, bundle);
                break;
            case R.id.pf_my_test:
                bundle.putString("type", "1");
                startActivity(MyExercisesAndExamActivity.class, bundle);
                break;
            case R.id.pf_wrong_topic:
                startActivity(MyWrongActivity.class);
                break;
            case R.id.pf_weather:
                // The weather entry opens the web view screen, passing a fixed page address and a
                // title in the web_url and web_title extras.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("web_url", "https://apip.weatherdt.com/h5.html?id=YOUR_WEATHER_ID");
                intent.putExtra("web_title", "天气");
                startActivity(intent);
                break;
        }
    }

}
