/*
 * Shows picked photos, videos or audio in a grid with a trailing add tile that stays until the
 * media count reaches a maximum. The item count and view type both come from the media list size,
 * so the position equal to that size is the add tile while room remains. Binding fills each tile
 * from its media entry, choosing the cut, compressed or original path, and wires add, delete,
 * click and long-click taps to the listeners set on the adapter. Deleting a tile tells the delete
 * listener, then removes the entry and notifies the grid so later tiles move up.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.callback.ItemChildClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * Starts empty; setList swaps in the caller's list, and removals change that list directly.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * Default cap of 9 tiles; below it one extra cell holds the add tile.
     */
    private int maxSelectNum = 9; // 最大上传数量
    public final static int TYPE_PICTURE = 2; // 图片
    public final static int TYPE_ADD = 1; // 添加
    private LayoutInflater inflater;
    private AddClickListener addClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * Receives long presses as child clicks with the holder, position and view.
     */
    private ItemChildClickListener itemLongClickListener;
    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public GridImageAdapter(Context context, AddClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = listener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Removes without notifying the grid, so the caller must refresh it; positions past the end
     * are ignored.
     */
    public void remove(int position) {
        if (medias != null && position < medias.size()) {
            medias.remove(position);
        }
    }

    public void setItemLongClickListener(ItemChildClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself and does not refresh the grid.
        this.medias = list;
    }

    /**
     * 删除
     *
     * @param position
     */
    public void removeItem(int position) {
        try {
            // -1 matches RecyclerView's no-position value, so a stale position is ignored.
            if (position == -1) return;
            if (medias.size() > position) {
                medias.remove(position);
                notifyItemRemoved(position);
                // Rebinds the tiles after the removed one so they show their new contents.
                notifyItemRangeChanged(position, medias.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<LocalMedia> getData() {
        // Returns the live list, so the caller sees every removal made here.
        return null == medias ? new ArrayList<LocalMedia>() : medias;
    }

    @Override
    public int getItemCount() {
        // E.g. with a cap of 9, 3 entries give 4 cells with the add tile last, while 9 entries
        // give 9 cells and no add tile.
        if (medias.size() < maxSelectNum) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isAddPosition(int position) {
        // Position equal to the size exists only while room remains, so this matches the add tile
        // alone.
        return position == medias.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both tile kinds share one layout; onBindViewHolder sets them apart.
        View view = inflater.inflate(R.layout.item_add_pic, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, int position) {
        // 未达到最大数量时，最后一项显示添加图标
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivAddPic.setImageResource(R.mipmap.add_pic2_icon);
            holder.ivAddPic.setOnClickListener(view -> onAddClick(view));
            // Invisible rather than gone keeps the add tile the same size as the media tiles.
            holder.ivAddPicDelete.setVisibility(View.INVISIBLE);
            holder.tvWord.setText("添加");
        } else {
            holder.ivAddPicDelete.setVisibility(View.VISIBLE);
            holder.tvWord.setText("删除");
            // The position is read when tapped, not now, so the tap still hits the right entry
            // after earlier tiles are removed.
            holder.ivAddPicDelete.setOnClickListener(view -> onDeleteClick(holder, view));
            LocalMedia media = medias.get(position);
            // A tile whose entry is null or has no path stops here, with no image loaded.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            int chooseModel = media.getChooseModel();
            final String path;
            // E.g. a cut and compressed picture uses the compressed path, a cut-only one the cut
            // path, and an untouched one its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes, rounded down by integer division.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label shows for video types; audio turns it on below too, with an audio
            // icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.ivAddPic.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only an untouched path is parsed as a Uri when it uses the content scheme; cut
                // and compressed paths are passed as strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path)
                                && !media.isCut()
                                && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivAddPic);
            }
            // Click and long-click hooks are added only when their listeners were set before
            // binding.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClick(holder, view));

            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(view -> onItemLongClick(holder, view));
            }
        }
    }

    private void onItemClick(ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        itemClickListener.onItemClick(view, adapterPosition);
    }

    private void onDeleteClick(ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // Ignores a holder that is no longer bound and a position past the list, such as the add
        // tile.
        if (adapterPosition == -1 || medias.size() <= adapterPosition) {
            return;
        }
        if (deleteListener != null) {
            // Called before removal, so the listener still finds the entry at this position.
            deleteListener.onItemDelete(adapterPosition);
        }
        medias.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        // Rebinds the later tiles so each shows the entry now at its position.
        notifyItemRangeChanged(adapterPosition, medias.size());
    }

    private boolean onItemLongClick(ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemChildClick(viewHolder, adapterPosition, view);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * One holder type serves both the add tile and the media tiles.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAddPic;
        ImageView ivAddPicDelete;
        TextView tvDuration;
        TextView tvWord;

        public ViewHolder(View view) {
            super(view);
            ivAddPic = view.findViewById(R.id.iv_add_pic);
            ivAddPicDelete = view.findViewById(R.id.iv_add_pic_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvWord = view.findViewById(R.id.tv_add_pic_word);
        }
    }

    private void onAddClick(View view) {
        // The listener given to the constructor gets every add-tile tap.
        addClickListener.onAddPicClick();
    }

    public interface AddClickListener {
        void onAddPicClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Told a tile's position just before its entry is removed.
     */
    public interface DeleteListener {
        void onItemDelete(int position);
    }
}
