/*
 * Shows a fixed number of picture slots for chosen image files. Each slot shows either a chosen
 * file with a delete icon, or an add-picture icon. getItemCount returns maxCount rather than the
 * list size, and onCusBindViewHolder compares each position with the list size to decide which
 * kind of slot to draw. Taps on the picture and on the delete icon reach the OnPicActionListener
 * only while editable is true, so setEditable(false) makes the slots display-only.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavifen.baselib.base.BaseCusRecyAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class AddPicRecyAdapter extends BaseCusRecyAdapter<File> {
    /**
     * Defaults to a single slot until setMaxCount is called.
     */
    private int maxCount = 1;
    private boolean editable = true;
    /**
     * 点击,删除监听器
     */
    protected OnPicActionListener listener = null;

    public AddPicRecyAdapter(Context context, List<File> datas, int layout) {
        super(context, datas, layout);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // Slots are counted by maxCount, not by list size. For example, with maxCount 3 and two
        // files, positions 0 and 1 show files and position 2 shows the add icon. Files past
        // maxCount are never bound.
        return getMaxCount();
    }

    /**
     * 设置条目数量
     */
    public void setMaxCount(int maxCount) {
        // RecyclerView only picks up the new count after the adapter is notified of a change.
        this.maxCount = maxCount;
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, final int position, View itemView) {
        final MyHolder myHolder = (MyHolder) holder;
        Integer picIcon = R.mipmap.add_pic2_icon;
        // A null or empty list makes every slot an add slot with no delete icon.
        if (getList() == null || getList().size() == 0) {
            myHolder.ivAddPic.setImageResource(0);
            Glide.with(getContext()).load(picIcon).into(myHolder.ivAddPic);
            myHolder.ivDel.setVisibility(View.GONE);
        } else if (getList().size() > position) {
            File file = getList().get(position);
            // For file slots the background is cleared. Glide shows R.color.color_line if the file
            // fails to load.
            myHolder.ivAddPic.setBackgroundResource(0);
            Glide.with(getContext()).load(file).error(R.color.color_line)
                    .into(myHolder.ivAddPic);
            myHolder.ivDel.setVisibility(View.VISIBLE);
        } else {
            Glide.with(getContext()).load(picIcon).into(myHolder.ivAddPic);
            myHolder.ivDel.setVisibility(View.GONE);
        }
        // Both click listeners are reset on every bind with the current position. editable is read
        // at click time, so toggling it needs no rebind.
        myHolder.ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditable() && listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        myHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is only reported by position; this adapter does not remove anything
                // from its list.
                if (isEditable() && listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onViewHolder(View view, ViewGroup p) {
        return new MyHolder(view);
    }

    public void setOnItemClickListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    public interface OnPicActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_pic)
        public RoundedImageView ivAddPic;
        @BindView(R.id.iv_add_pic_del)
        public ImageView ivDel;

        private MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
