/*
 * Shows exam cards as a bottom popup in a six-column grid through SheepAdapter. Tapping a card
 * dismisses the popup and passes that card's id to the CallBack, while the close icon only
 * dismisses it. The list is read when onCreate builds the grid, and the callback only when a card
 * is tapped.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.SheepAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SheetPopupView extends BottomPopupView {

	public SheetPopupView(@NonNull Context context) {
		super(context);
	}

	RecyclerView mRecycler;
	ImageView ivClose;
	SheepAdapter adapter;
	/**
	 * The single-argument constructor keeps this empty list; the others replace it with the
	 * caller's list.
	 */
	private List<ExamBean.Card> data = new ArrayList<>();

	public SheetPopupView(@NonNull Context context, List<ExamBean.Card> cardList) {
		super(context);

		this.data = cardList;

	}

	public SheetPopupView(@NonNull Context context, List<ExamBean.Card> data, final CallBack callback) {
		super(context);
		this.data = data;
		this.callback = callback;

	}

	@Override
	protected int getImplLayoutId() {
		// BottomPopupView inflates this layout as the content, and onCreate looks up mRecycler and
		// iv_close inside it.
		return R.layout.view_sheet_popup;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		mRecycler = findViewById(R.id.mRecycler);
		ivClose = findViewById(R.id.iv_close);
		// Six columns means 13 cards fill rows of 6, 6 and 1.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
		mRecycler.setLayoutManager(gridLayoutManager);
		mRecycler.setItemAnimator(new DefaultItemAnimator());
		adapter = new SheepAdapter(data);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				dismiss();
				// position indexes data directly, since the adapter was built on this same list.
				int id = data.get(position).getId();
				callback.onCallBack(id);

			}
		});
		mRecycler.setAdapter(adapter);


		ivClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The status of the first card is logged only for a non-empty list; the popup is
				// dismissed either way.
				if (data != null && !data.isEmpty()) {
					Log.i("", "" + data.get(0).getStatus());
				}
				dismiss();
			}
		});
	}

	private CallBack callback;

	public interface CallBack {
		void onCallBack(int id);
	}

	/**
	 * Replaces any callback that was given to the constructor.
	 */
	public void setCallBack(CallBack callBack) {
		this.callback = callBack;
	}
}
