/*
 * Holds one exercise record for the user: paper id, title, score as text, question counts and the
 * IsHand flag, each with a getter and setter.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class MyExercisesListBean {

        private String PaperId;
        private String Title;
        /**
         * Score is a String while the counts are ints, so arithmetic on it needs a conversion in
         * callers.
         */
        private String Score;
        /**
         * The four counts are independent ints; nothing checks that WrongNumber, CorrectNumber and
         * NoDoneNumber add up to TotalNumber, e.g. 10 total with 3, 5 and 2.
         */
        private int TotalNumber;
        private int WrongNumber;
        private int CorrectNumber;
        private int NoDoneNumber;
        private boolean IsHand;

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getTitle() {
            return Title;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getTotalNumber() {
            return TotalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            TotalNumber = totalNumber;
        }

        public int getWrongNumber() {
            return WrongNumber;
        }

        public void setWrongNumber(int wrongNumber) {
            WrongNumber = wrongNumber;
        }

        public int getCorrectNumber() {
            return CorrectNumber;
        }

        public void setCorrectNumber(int correctNumber) {
            CorrectNumber = correctNumber;
        }

        public int getNoDoneNumber() {
            return NoDoneNumber;
        }

        public void setNoDoneNumber(int noDoneNumber) {
            NoDoneNumber = noDoneNumber;
        }

        /**
         * Accessors for IsHand are isHand and setHand, unlike ExerciseList's getIsHand.
         */
        public boolean isHand() {
            return IsHand;
        }

        public void setHand(boolean hand) {
            IsHand = hand;
        }
    }
