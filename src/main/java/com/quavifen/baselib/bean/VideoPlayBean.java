/*
 * Holds playback data for one chapter: video url, chapter id and name, and three long durations.
 * VideoDurationBean keeps its durations as strings, so passing values between the two needs
 * conversion.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;

public class VideoPlayBean implements Serializable {
    private String VideoUrl_M;
    private int ChapterId;
    private String ChapterName;
    private long Duration;
    private long LastDuration;
    private long MaxStudyDuration;

    public String getVideoUrl_M() {
        return VideoUrl_M;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public long getDuration() {
        return Duration;
    }

    public long getLastDuration() {
        return LastDuration;
    }

    public long getMaxStudyDuration() {
        return MaxStudyDuration;
    }
}
