/*
 * Renders wrong-answer records into item_my_wrong_list rows with title and wrong count, and picks
 * the detail button's label from the record's status string.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;

import java.util.List;

public class MyWrongAdapter extends BaseQuickAdapter<MyWrongListBean, BaseViewHolder> {
    public MyWrongAdapter(@Nullable List<MyWrongListBean> data) {
        super(R.layout.item_my_wrong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWrongListBean item) {

        helper.setText(R.id.tv_Title, item.getTitle());
        helper.setText(R.id.tv_TotalNum, "答题情况：错" + item.getTotalNumber() + "题");

        TextView look = helper.itemView.findViewById(R.id.tv_look_detail);

        // Status "2" offers viewing and "1" continuing. Any other value, such as "0", offers a
        // redo. A null status throws here.
        if (item.getStatus().equals("2")) {
            look.setText("查看内容");
        } else if (item.getStatus().equals("1")) {
            look.setText("继续做题");
        } else {
            look.setText("重做错题");
        }
    }
}
