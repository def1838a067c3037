/*
 * Shows image URLs in a RecyclerView grid and adds one trailing "add" cell while the list holds
 * fewer than maxCount images. getItemCount reserves that extra slot, and getItemViewType marks it
 * as the slot at position data.size(). onBindViewHolder wires the add cell to AddClickListener and
 * wires each image cell to its delete, click and long-click handlers. The adapter keeps the list
 * passed to setList itself rather than copying it, so removals made here also change the caller's
 * list. setList sends no notify call, so the caller must refresh the view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.callback.ItemChildClickListener;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择Adapter
 */
public class GridImageUrlAdapter extends RecyclerView.Adapter<GridImageUrlAdapter.ViewHolder> {

    public static final String TAG = "PictureSelector";

    /**
     * Both view types inflate the same layout; the type only decides how onBindViewHolder sets up
     * the cell.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;

    private LayoutInflater inflater;
    private List<ShipImageBean> data = new ArrayList<>();
    /**
     * With the default of 9, the add cell disappears once the ninth image is in the list.
     */
    private int maxCount = 9;
    private AddClickListener addClickListener;

    /**
     * 单击事件
     */
    private OnItemClickListener itemClickListener;
    /**
     * Reuses the child-click callback type for long presses; it is only attached to cells bound
     * after it has been set.
     */
    private ItemChildClickListener itemLongClickListener;

    public GridImageUrlAdapter(Context context, AddClickListener addClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Drops the item without notifying the RecyclerView, so the caller must refresh. Positions at
     * or past the end are ignored.
     */
    public void remove(int position) {
        if (data != null && position < data.size()) {
            data.remove(position);
        }
    }

    /**
     * The add cell sits one past the last image: with 3 images it is position 3. It only exists
     * when getItemCount has counted the extra slot.
     */
    private boolean isAddItem(int position) {
        return position == data.size();
    }

    @Override
    public GridImageUrlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_pic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        int viewType = getItemViewType(i);
        // INVISIBLE rather than GONE keeps the delete icon's space, so add and image cells stay
        // the same size.
        if (viewType == TYPE_ADD) {
            viewHolder.imageView.setImageResource(R.mipmap.add_pic2_icon);
            viewHolder.imageView.setOnClickListener(v -> onAddClick(v));
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
            viewHolder.wordView.setText("添加");
        } else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.wordView.setText("删除");
            // The delete handler reads the holder's position when it is clicked, not the bound
            // index i, because earlier deletions shift positions.
            viewHolder.deleteView.setOnClickListener(v -> onDeleteClick(viewHolder, v));
            // DiskCacheStrategy.ALL caches both the downloaded source and the center-cropped
            // result, so scrolling back does not fetch the image again.
            Glide.with(viewHolder.itemView.getContext())
                    .load(data.get(i).getUrl())
                    .centerCrop()
                    .placeholder(R.color.color_F6F6F6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);
            // itemView 的点击事件
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
            }

            if (itemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> onItemLongClick(viewHolder, v));
            }
        }

    }

    private void onAddClick(View v) {
        addClickListener.onAdd();
    }


    private void onDeleteClick(ViewHolder viewHolder, View v) {
        // The live adapter position is used because i captured at bind time is stale after any
        // earlier removal.
        int index = viewHolder.getAdapterPosition();
        // 这里有时会返回-1造成数据下标越界异常
        if (index == RecyclerView.NO_POSITION || data.size() <= index) {
            return;
        }

        data.remove(index);
        // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds the cells
        // after it so they and the add cell pick up their new positions. For example, deleting
        // index 1 of 4 images rebinds from index 1 for 3 items.
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, data.size());
    }

    private void onItemClick(ViewHolder viewHolder, View v) {
        int index = viewHolder.getAdapterPosition();
        itemClickListener.onItemClick(v, index);
    }

    private boolean onItemLongClick(ViewHolder viewHolder, View v) {
        int index = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemChildClick(viewHolder, index, v);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }

    /**
     * Has the same checks and notify sequence as the delete button, but is meant for callers
     * outside the adapter. Any exception during the update is caught and only printed.
     */
    public void removeItemSafely(int position) {
        try {
            if (position == RecyclerView.NO_POSITION || data.size() <= position) {
                return;
            }
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<ShipImageBean> getData() {
        // Returns the live list, so changes made by the caller appear in the grid after a refresh.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * 设置选择的图片集合
     */
    public void setList(List<ShipImageBean> data) {
        // Stores the reference without notifying. A list at or above maxCount hides the add cell.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 9: 5 images give 6 cells (the last one is the add cell), and
        // 9 images give 9 cells.
        if (data.size() < this.maxCount) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (isAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    /**
     * Looks up the cell's child views once, so each bind only sets their content and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        TextView durationView;
        TextView wordView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_add_pic);
            deleteView = itemView.findViewById(R.id.iv_add_pic_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            wordView = itemView.findViewById(R.id.tv_add_pic_word);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemChildClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Called when the trailing add cell is tapped; the host decides how to collect new images.
     */
    public interface AddClickListener {
        void onAdd();
    }
}
