/*
 * Lists course names from search results and colours the first match of the current keyword. The
 * keyword is shared state for the whole adapter, set through setKeyword and read on each bind.
 * Rows already on screen keep their old highlight until the host refreshes the list.
 */
package com.quavifen.jiaotonganquanketang.ui.course.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class Search2Adapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * Starts empty, so names show without highlighting until a keyword is set.
     */
    private String keyword="";

    public Search2Adapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_search2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        TextView title=helper.getView(R.id.tv_item_search2);
        helper.addOnClickListener(R.id.tv_item_search2);
        String text=StringUtil.isFullDef(item.getCourseName());
        if(!StringUtil.isNullOrEmpty(getKeyword())) {
            // indexOf is case-sensitive and finds only the first occurrence; later matches in the
            // same name stay uncoloured.
            int startIndex = text.indexOf(getKeyword());
            // endIndex holds the keyword length, not an end position, and the span end is
            // startIndex plus it. For example, name "Safety course" with keyword "course" gives
            // start 7 and length 6, so the span covers 7 to 13.
            int endIndex = getKeyword().length();
            if (startIndex != -1) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                //第一个参数，后面设置的文字颜色
                //第二个参数，开始的位置
                //第三个参数，结束的位置
                spannable.setSpan(new ForegroundColorSpan(BaseApp.getAppResources().getColor(R.color.color_F02A2E)), startIndex, endIndex + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setText(spannable);
            } else {
                title.setText(text);
            }
        }else{
            title.setText(text);
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Only stores the value; it does not refresh the list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
