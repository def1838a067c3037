/*
 * A resume entry made of an int id and a name, both read-only.
 */
package com.quavifen.baselib.bean;

public class Resume {
    private int ResumeId;
    private String ResumeName;

    public int getResumeId() {
        return ResumeId;
    }

    public String getResumeName() {
        return ResumeName;
    }
}
