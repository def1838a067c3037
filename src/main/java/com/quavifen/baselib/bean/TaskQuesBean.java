/*
 * Links a questionnaire id to a task id, with a name, start and end time strings and a pass flag.
 * There are getters only, so an unset IsPass reads false and the ids read 0.
 */
package com.quavifen.baselib.bean;

public class TaskQuesBean {
    private int QuestionnaireId;
    private int TaskId;
    private String RelateName;
    private String StartTime;
    private String EndTime;
    private boolean IsPass;

    public int getQuestionnaireId() {
        return QuestionnaireId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public String getRelateName() {
        return RelateName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public boolean getIsPass() {
        return IsPass;
    }
}
