/*
 * Bundles an exercise summary, a current question, the question list, card type groups and card
 * entries into one Serializable object, and its getters return the stored instances, not copies.
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields breaks reading forms serialized before the change.
 */
package com.quavifen.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Exercise, mock and wrong-question answer card. It is put whole into a Bundle, so every
 * type it holds is Serializable too.
 */
public class ExerciseCardBean implements Serializable {
    private Exercise Exercise;
    private Ques Ques;
    private List<QuesBean> List_ques;
    private List<CardTypeBean> List_card_type;
    private List<CardsBean> List_card;

    public Exercise getExercise() {
        return Exercise;
    }

    public Ques getQues() {
        return Ques;
    }

    public List<QuesBean> getList_ques() {
        return List_ques;
    }

    public List<CardTypeBean> getList_card_type() {
        return List_card_type;
    }

    public List<CardsBean> getList_card() {
        return List_card;
    }

    /**
     * Nested summary of one exercise: an int id and counts, a long Hand_CD, an answer-display
     * flag, and score and time Strings.
     */
    public static class Exercise implements Serializable {
        private int ExerciseId;
        private String ExerciseName;
        private int TotalNum;
        private int DoneNum;
        /**
         * The only long in this class, which reads 0 when unset.
         */
        private long Hand_CD;
        private boolean IsShowAnswer;
        private String GetScore;
        private int RightNum;
        private String Exam_Time;

        public int getExerciseId() {
            return ExerciseId;
        }

        public String getExerciseName() {
            return ExerciseName;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public int getDoneNum() {
            return DoneNum;
        }

        public long getHand_CD() {
            return Hand_CD;
        }

        public boolean getIsShowAnswer() {
            return IsShowAnswer;
        }

        public String getGetScore() {
            return GetScore;
        }

        public int getRightNum() {
            return RightNum;
        }

        public String getExam_Time() {
            return Exam_Time;
        }
    }
}
