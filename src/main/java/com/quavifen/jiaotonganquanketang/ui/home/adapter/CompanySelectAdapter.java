/*
 * Lists companies with a letter header that shows only on the first row of each run of equal
 * letters. Runs become groups only when the data is sorted by that letter. Taps on the company
 * name go to the child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CompanySortBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CompanySelectAdapter extends BaseQuickAdapter<CompanySortBean, BaseViewHolder> {

    public CompanySelectAdapter(@Nullable List<CompanySortBean> data) {
        super(R.layout.item_company_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySortBean item) {
        TextView zmView=(TextView) helper.getView(R.id.tv_company_select_zimu);
        TextView companyView=(TextView) helper.getView(R.id.tv_company_select_name);

        String zimu= StringUtil.isFullDef(item.getZimu(),"");
        String companyName=StringUtil.isFullDef(item.getCompanyName(),"");

        helper.addOnClickListener(R.id.tv_company_select_name);

        // Used as an index into getData() to read the previous item.
        int position=helper.getLayoutPosition();

        zmView.setVisibility(View.GONE);
        zmView.setText(zimu);

        companyView.setText(companyName);

        // Compares the raw letter with the previous item's; e.g. letters A, A, B show headers on
        // rows 0 and 2 only, and row 0 always shows its header.
        if (position!=0){
            String lastZimu=getData().get(position-1).getZimu();
            if (!lastZimu.equals(item.getZimu())){
                zmView.setVisibility(View.VISIBLE);
            }else {
                zmView.setVisibility(View.GONE);
            }
        }else {
            zmView.setVisibility(View.VISIBLE);
        }
    }

}
