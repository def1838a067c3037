/*
 * Keeps the selected flags of a chapter list and a select-all checkbox image in step. selectAll
 * flips every unbought chapter and redraws the box, while selectOne toggles one chapter and
 * reports whether all unbought chapters are now selected. The caller passes that result back as
 * isSelectAll on the next call. Bought chapters are skipped by both the select-all write and the
 * all-selected check.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.widget.ImageView;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ChapterBean;

import java.util.List;

/**
 * 描述 课程 考试 一些业务辅助类
 */
public class CourseBiz {


    /**
     * 全选
     * isSelectAll  已经全选的时候，点击全选框就置为非全选
     * 关联数据
     */
    public static boolean selectAll(List<ChapterBean> beans, boolean isSelectAll, ImageView img) {
        // The return value is the new select-all state; for example, passing true clears every
        // unbought chapter and returns false.
        boolean selected = !isSelectAll; //点击全选一次，然后可以点击变为非全选  一次循环
        checkItem(selected, img);
        for (int i = 0; i < beans.size(); i++) {
            ChapterBean data = beans.get(i);
            if (!data.isBuy) {
                data.isSelected = selected;
            }
        }
        return selected;
    }

    public static boolean selectOne(List<ChapterBean> beanList, int position) {
        ChapterBean groupBean = beanList.get(position);
        boolean isSelectGroup = !groupBean.isSelected;
        groupBean.isSelected = isSelectGroup;
        // Rechecks the whole list, because one toggle can either complete or break the
        // all-selected state.
        return isSelectAll(beanList);
    }

    public static boolean isSelectAll(List<ChapterBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            ChapterBean groupBean = beanList.get(i);
            // An empty list, or one where every chapter is bought, counts as all selected.
            if (!groupBean.isBuy) {
                boolean isSelectGroup = groupBean.isSelected;
                if (!isSelectGroup) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stops at the first bought chapter and gives false for an empty list.
     */
    public static boolean isHasBuy(List<ChapterBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            ChapterBean groupBean = beanList.get(i);
            if (groupBean.isBuy) {
                return true;
            }
        }
        return false;
    }


    public static boolean checkItem(boolean isSelect, ImageView check) {
        if (isSelect) {
            check.setImageResource(R.drawable.ic_select);
        } else {
            check.setImageResource(R.drawable.ic_unselect);
        }
        return isSelect;
    }
}
