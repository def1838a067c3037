/*
 * Full detail of a task: name, start and end time as text, study-time figures, total period, study
 * degree, a sign flag, six Has flags naming which parts the task contains, certificate data and a
 * list of groups. All fields are read-only, each at its Java default until filled from outside.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class TaskDetailBean {
    private String TaskName;
    private String StartTime;
    private String EndTime;
    /**
     * The class computes no progress from NeedStudyTime and StudyTime. A caller that wants it must
     * divide, so 30 of 60 gives 0.5, and must guard against NeedStudyTime being 0.
     */
    private int NeedStudyTime;
    private int StudyTime;
    private int TotalPeriod;
    private int StudyDegree;
    private boolean IsSign;
    /**
     * Each Has flag reads false when absent.
     */
    private boolean HasStudy;
    private boolean HasTrain;
    private boolean HasExercise;
    private boolean HasExam;
    private boolean HasQues;
    private boolean HasCert;
    /**
     * CertData and Groups are null, not empty, when absent.
     */
    private CertDataBean CertData;
    private List<GroupsBean> Groups;

    public String getTaskName() {
        return TaskName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getNeedStudyTime() {
        return NeedStudyTime;
    }

    public int getStudyTime() {
        return StudyTime;
    }

    public int getTotalPeriod() {
        return TotalPeriod;
    }

    public int getStudyDegree() {
        return StudyDegree;
    }

    public boolean getIsSign() {
        return IsSign;
    }

    public boolean getHasStudy() {
        return HasStudy;
    }

    public boolean getHasTrain() {
        return HasTrain;
    }

    public boolean getHasExercise() {
        return HasExercise;
    }

    public boolean getHasExam() {
        return HasExam;
    }

    public boolean getHasQues() {
        return HasQues;
    }

    public boolean getHasCert() {
        return HasCert;
    }

    public CertDataBean getCertData() {
        return CertData;
    }

    public List<GroupsBean> getGroups() {
        return Groups;
    }
}
