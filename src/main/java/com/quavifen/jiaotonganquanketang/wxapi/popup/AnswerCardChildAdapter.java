/*
 * Styles one numbered cell of the answer card per item and reports taps on it. The text color and
 * background shape come from the item's status code under the mode passed in, and a tap sends the
 * cell's adapter position, its number and its question id. Mode 0 and modes 1 and 3 read the
 * status from a Double or an Integer, while mode 2 reads it only from a Double. A tap calls the
 * listener with no null check, so setListener has to be called before the grid is shown.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.Items;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

/**
 * 答题卡Adapter
 */
public class AnswerCardChildAdapter extends BaseQuickAdapter<Items, BaseViewHolder> {
    /**
     * Only 0, 1, 2 and 3 pick a style in convert; any other mode leaves the cell's text color and
     * background as they are.
     */
    int mode = 0;
    boolean showResult;
    public AnswerCardChildAdapter(@NonNull List<Items> data,int mode,boolean showResult) {
        super(R.layout.item_answer_card_child, data);
        this.mode = mode;
        this.showResult = showResult;
    }
    @Override
    protected void convert(BaseViewHolder holder, Items item) {
        holder.setText(R.id.tv_num,item.getNo()+"");
        if(mode==0){
            //根据状态码显示答题卡
            //状态码0=未答题，1=答题正确，2=答题错误
            int status = 0;
            // The status comes as an object: a Double such as 2.0 is cut to 2, and any other type,
            // or null, keeps the default 0 and shows as unanswered.
            if(item.getStatus() instanceof Double){
                status = Double.valueOf((Double) item.getStatus()).intValue();
            }else if(item.getStatus() instanceof Integer){
                status = (int) item.getStatus();
            }
            if(status == 0){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.black));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_nor);
            }else if(status == 2){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_error);
            }else if(status == 1){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_success);
            }

        }else if(mode == 2){
            //根据状态码显示答题卡
            int status = 0;
            // Only a Double is converted here, so an Integer status stays 0; status 1 gets the
            // mock success shape, and any value other than 0 or 1 leaves the style unchanged.
            if(item.getStatus() instanceof Double){
                status = Double.valueOf((Double) item.getStatus()).intValue();
            }
            if(status == 0){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.black));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_nor);
            }else if(status == 1){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_mock_success);
            }

        }else if(mode == 3 || mode == 1){
            int status = 0;
            if(item.getStatus() instanceof Double){
                status = Double.valueOf((Double) item.getStatus()).intValue();
            }else if(item.getStatus() instanceof Integer){
                status = (int) item.getStatus();
            }
            //根据状态码显示答题卡
            if(status == 0){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.black));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_nor);
            }else  if(status == 1 ){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_success);
            }else  if(status == 2 ){
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_error);
            }else {
                // Any status outside 0, 1 and 2, for example 3, falls through to the mock success
                // shape.
                holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundRes(R.id.tv_num,R.drawable.shape_answer_mock_success);
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell number and question id are sent as strings built by concatenating them
                // with an empty string.
                listener.onCardClick(holder.getAdapterPosition(),item.getNo()+"",item.getQId()+"");
            }
        });
    }
    AnswerCardChildClickListener listener;
    public void setListener(AnswerCardChildClickListener listener) {
        this.listener = listener;
    }

    public interface AnswerCardChildClickListener{
        void onCardClick(int position, String title,String qid);
    }
}
