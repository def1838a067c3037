/*
 * Shows each AudioInfosBean as a playable audio row with a title, a play/pause label and icon, and
 * a creation time. The title comes from the file name, or from the URL when there is no file name.
 * The adapter only reads the item's playing flag, so a row changes only after that flag changes
 * and the row is bound again. Taps on the title go to the adapter's child-click listener, and the
 * hosting screen handles them.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.AudioInfosBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.AudioNameFormatter;

import java.util.List;

public class ShipSoundDetailAdapter extends BaseQuickAdapter<AudioInfosBean, BaseViewHolder> {

    public ShipSoundDetailAdapter(@Nullable List<AudioInfosBean> data) {
        super(R.layout.item_ship_sound_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioInfosBean model) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);

        // A null or empty file name falls back to a name that AudioNameFormatter derives from the
        // URL. Otherwise the stored file name is formatted.
        if (StringUtil.isNullOrEmpty(model.getFileName())) {
            tv_title.setText(AudioNameFormatter.nameFromUrl(model.getUrl()));
        } else {
            tv_title.setText(AudioNameFormatter.formatFileName(model.getFileName()));
        }
        // Every bind chooses both the label and the trailing drawable from isPlaying, so a
        // recycled row never keeps another item's play state.
        helper.setText(R.id.tv_play, model.isPlaying() ? "暂停" : "播放");
        if (model.isPlaying()) {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_pause), null);
        } else {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_play), null);
        }

        tv_time.setText("时间：" + model.getCreateTime());
        // Registering the title routes its taps to the child-click listener instead of the row's
        // item-click listener.
        helper.addOnClickListener(R.id.tv_title);

    }
}
