/*
 * Extends the keyboard-aware field with a clear icon at the right end and a delayed search hook.
 * init makes the view its own touch, focus and text listener, so touch and focus listeners set by
 * callers are stored and run after the built-in handling. While the field is focused, text changes
 * show or hide the icon. When a SearchWay is set, an edit starts a WaitThread that counts to
 * waitTime in 100 ms steps, and each edit with different text restarts the count. When the count
 * finishes, the Handler passes the latest searchText to matchItem. setFilter replaces every input
 * filter with one that keeps only characters from a given set.
 */
package com.quavifen.baselib.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.quavifen.baselib.R;
import com.quavifen.baselib.util.DisplayUtil;

public class ClearEditText extends KeyboardEditText implements
		View.OnTouchListener, View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {
	/**
	 * Comes from the layout's right drawable or the default icon, and its bounds are set once in
	 * init.
	 */
	private Drawable clearIcon;

	/**
	 * 一个用于监听清空按钮的监听器
	 */
	private Listener listener;
	private View.OnFocusChangeListener focusChangeListener;
	private View.OnTouchListener touchListener;


	/** 默认输入框自动查询等待内容变化时间（单位：ms）ms */
	private int waitTime = 200;
	/**
	 * Time waited so far, in ms. WaitThread adds to it and afterTextChanged sets it back to 0,
	 * both while locked on this view, so new typing restarts the countdown.
	 */
	private volatile int curTime;
	/**
	 * Latest text from afterTextChanged, which the Handler reads when the wait ends.
	 */
	private String searchText;
	/** 异步搜索线程 */
	private WaitThread waitThread;

	private SearchWay mSearch;
	private Handler mHandler;
	String FilterStr = null;

	public abstract static class SearchWay<T> {
		public abstract void matchItem(String search);
	}

	public ClearEditText(Context context) {
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private int getDefaultClearIconId() {
		return  R.drawable.ic_edit_close;
	}

	@SuppressLint("HandlerLeak")
	private void init() {
		// 获取Image icon
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(getDefaultClearIconId());
		}
		// setCompoundDrawables draws with the drawable's own bounds, so without this line the icon
		// would have no size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());

		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置触摸的监听
		super.setOnTouchListener(this);
		// 设置焦点改变的监听
		super.setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(new TextWatcherAdapter(this, this));

		// Bound to the thread that runs init, so matchItem runs there even though WaitThread sends
		// from the background; clearing waitThread first lets the next edit start a new countdown.
		mHandler = new Handler(){
			public void handleMessage(Message msg) {
				if(msg.what==0){
					waitThread = null;
					mSearch.matchItem(searchText);
				}
			};
		};
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 * android.view.MotionEvent)
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A touch counts as a clear only while the icon is shown and x lies past width minus right
		// padding minus icon width; e.g. width 600, padding 20, icon 48 needs x > 532.
		if (getCompoundDrawables()[2] != null) {

			boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon
					.getIntrinsicWidth());

			if (touchable) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					this.setText("");
					if (listener != null)
						listener.didClearText();
				}
				// Every action inside the area is consumed, so the text is cleared once on
				// ACTION_UP and the caller's touch listener never sees these events.
				return true;
			}
		}
		if (touchListener != null) {
			return touchListener.onTouch(v, event);
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View,
	 * boolean)
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(!TextUtils.isEmpty(getText()));
		} else {
			setClearIconVisible(false);
		}
		if (focusChangeListener != null) {
			focusChangeListener.onFocusChange(v, hasFocus);
		}
	}

	/**
	 * 当输入结束后判断是否显示 X
	 */
	@Override
	public void onTextChanged(EditText editText, String s) {
		if (isFocused()) {
			setClearIconVisible(!TextUtils.isEmpty(s));
		}

	}

	/**
	 * The first edit starts the countdown; later edits reset curTime only when the text differs
	 * from the last one, so a repeated identical callback does not push the search back.
	 */
	public void afterTextChanged(Editable editable) {
		if (mSearch != null) {
			if (waitThread == null) {
				waitThread = new WaitThread();
				waitThread.start();
			} else {
				if (!searchText.equals(editable.toString()))
					synchronized (this) {
						curTime = 0;
					}
			}

		}
		searchText = editable.toString();
	}

	/**
	 * 设置清除图标的显示与隐藏
	 *
	 * @param visible
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
		// When the icon is shown the padding becomes 11dp; when it is hidden the current padding
		// stays as it is.
		int dis = (int) DisplayUtil.dip2px(11);
		setCompoundDrawablePadding(visible ? dis : getCompoundDrawablePadding());
	}

	/**
	 * 设置允许输入的字符
	 */
	public ClearEditText setFilter(String _FilterStr){
		if(_FilterStr ==null){
			return this;
		}
		FilterStr=_FilterStr;
		InputFilter inputFilter=new InputFilter() {
			@RequiresApi(api = 16)
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				int len1 = getText().toString().length();
				int maxEms = getMaxEms() >= 0 ? getMaxEms() : Integer.MAX_VALUE;
				// Taken when non-empty input is placed at position 0 of the existing text:
				// characters not in FilterStr are dropped, then the rest is cut to fit maxEms.
				if (end != 0 && dend == 0 && source.length() != 0) {
					//只保留过滤字符串中的字符
					StringBuilder sb = new StringBuilder();
					for (char c : source.toString().toCharArray()) {
						if (FilterStr.indexOf((char) c) != -1) {
							sb.append(c);
						}
					}
					int len2 = dest.toString().length();
					//当原字符的长度大于等于最大长度时，返回""
					if (len2 >= maxEms) {
						return "";
					}
					//type1：当输入进来的字符串就是最大能输入的字符串，就返回输入的这个字符串，不做截取
					if (sb.toString().equals(getText().toString())) {
						return sb.toString();
					}
					//如果长按输入的字符串长度大于 能输入的最大长度，就只输入能输入的最大长度
					if ((end + len2) >= maxEms && maxEms - len2 <= sb.length()) {
						sb.setLength(maxEms - len2);
					}
					return sb.toString();
				}
				// Here the whole source must appear inside FilterStr, so a single typed character
				// survives only if it is in the set.
				if(FilterStr.indexOf(source.toString())==-1){
					source="";
				}
				if(len1>=maxEms){//当前文本的长度超过了最大长度
					return "";
				}
				if((end + len1) >= maxEms && maxEms - len1<=source.length()){
					source = source.subSequence(0, maxEms - len1);
				}
				return source;
			}
		};
		setFilters(new InputFilter[]{inputFilter});
		return this;
	}


	public void setListener(Listener listener) {
		this.listener = listener;
	}
	public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
		this.focusChangeListener = focusChangeListener;
	}
	public void setOnTouchListener(View.OnTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	/**
	 * 设置搜索方式（自动检索式搜索）
	 * @param _search
	 */
	public void setSearchWay(SearchWay _search) {
		this.mSearch = _search;
	}

	/**
	 * 设置输入框自动查询的时间间隔
	 * @param _time
	 */
	public void setWaitTime(int _time) {
		this.waitTime = _time;
	}

	public interface Listener{
		public void didClearText();
	}

	/***
	 * 此线程用于自动查询功能。
	 */
	private class WaitThread extends Thread{
		public void run() {
			curTime = 0;
			while(curTime < waitTime){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				synchronized (ClearEditText.this) {
					curTime+=100;
				}
			}
			mHandler.sendEmptyMessage(0);
		}
	}

}
