/*
 * Feeds an ExpandableListView with a two-level list in which each Chapter is a group row and each
 * of its Items is a child row. updateData replaces the list and the name of the item being played.
 * A child whose name, after any "]" prefix is dropped, equals that name is drawn in red, and every
 * other child is drawn in white. A tap on a child row goes to the listener set through
 * setOnChapterClickListener, which gets the row's index inside its group and the item's id as
 * text.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.baselib.bean.Chapter;
import com.quavifen.baselib.bean.Item;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class ChapterAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private List<Chapter> chapters;
    private OnChapterClickListener chapterClickListener;
    private Context context;
    private String currentChapterName;

    public ChapterAdapter(Context context, List<Chapter> chapters,String currentChapterName) {
        this.context = context;
        this.chapters = chapters;
        this.currentChapterName = currentChapterName;
        inflater = LayoutInflater.from(context);
    }

    public void setOnChapterClickListener(OnChapterClickListener listener) {
        this.chapterClickListener = listener;
    }

    public void updateData(List<Chapter> chapters,String currentChapterName) {
        this.chapters = chapters;
        this.currentChapterName = currentChapterName;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With no chapters there is no group to index, so this returns 0 before get(groupPosition)
        // can be reached.
        if (chapters.isEmpty()) {
            return 0;
        }


        return chapters.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so they are not stable: after updateData the same id can name a
     * different row.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video1, parent, false);
        }

        // 设置章节标题
        Chapter chapter = chapters.get(groupPosition);
        TextView textView = convertView.findViewById(R.id.tv_item_video1_title);
        ImageView imageView = convertView.findViewById(R.id.iv_item_video1_icon);
        // Groups are numbered from 1 in the title, so group 0 named "Braking" reads "1 Braking".
        textView.setText((groupPosition + 1) + " " + chapter.getChapterName());

        if (isExpanded){
            GlideUtils.toImg(R.mipmap.up_icon,imageView);
        }else {
            GlideUtils.toImg(R.mipmap.down_hui_icon,imageView);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Item item = chapters.get(groupPosition).getItems().get(childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video2, parent, false);
        }

        // 设置小节名称
        TextView textView = convertView.findViewById(R.id.tv_item_video2_name);
        LinearLayout linearLayout = convertView.findViewById(R.id.lin_item);
        //兼容该产品的"]"问题
        String str = StringUtil.isFullDef(item.getChapterName());
        // split with limit -1 keeps empty pieces, and index 1 is the text between the first "]"
        // and any second one: "[3]Signals" gives "Signals", and "a]b]c" gives "b". A name with no
        // "]" is compared whole, while setText below still shows the full name.
        String compareName = str.contains("]") ? str.split("]", -1)[1] : str;
        if (compareName.equals(currentChapterName)) {
            textView.setTextColor(Color.parseColor("#F02A2E"));
        } else {
            textView.setTextColor(Color.WHITE);
        }
        textView.setText(str);
        // 设置点击事件
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chapterClickListener != null) {
                    // childPosition starts again at 0 in each group, so only the id tells apart
                    // items in different groups.
                    chapterClickListener.onChapterClick(childPosition, item.getChapterId() + "");
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnChapterClickListener {
        void onChapterClick(int position, String chapterId);
    }
}
