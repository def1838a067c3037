/*
 * Shows locally recorded audio items with a name, a time, a selection checkbox and a play/pause
 * state. All of these are read from LocalRecorderBean on each bind. The adapter keeps no state of
 * its own. The title, the delete icon and the checkbox are child-click targets, so the host
 * handles playing, deleting and selecting, updates the bean fields, and rebinds the row to show
 * the result.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.LocalRecorderBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class SoundRecordingAdapter extends BaseQuickAdapter<LocalRecorderBean, BaseViewHolder> {

    public SoundRecordingAdapter(@Nullable List<LocalRecorderBean> data) {
        super(R.layout.item_sound_recording, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalRecorderBean model) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        CheckBox cb = helper.getView(R.id.cb);


        tv_title.setText(StringUtil.isFullDef(model.getName()));
        tv_time.setText("时间：" + model.getTime());

        // The checked state comes from the bean, not the view, so a recycled checkbox is reset to
        // this item's value. A toggle survives rebinding only if the click handler also updates
        // isCheck.
        cb.setChecked(model.isCheck());

        // Every bind sets the icon and its word, so recycled rows show only this item's state.
        helper.setText(R.id.tv_play, model.isPlaying() ? "暂停" : "播放");
        if (model.isPlaying()){
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_pause),null);
        }else {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_play),null);
        }

        // Registering these three ids routes their taps to the adapter's child-click listener
        // instead of the row's item-click listener.
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.cb);

    }
}
