/*
 * List item for a sectioned adapter: either a header row carrying a title string, or one ExamList
 * entry.
 */
package com.quavifen.jiaotonganquanketang.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamListSection extends SectionEntity<ExamList> {
    public ExamListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public ExamListSection(ExamList bean) {
        super(bean);
    }
}
