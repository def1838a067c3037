/*
 * Holds one exam question with its options, correct answer, analysis text, the user's answer, a
 * done count and an answer-card list. Several accessors use names unlike their fields, so reading
 * a getter's name alone can mislead.
 */
package com.quavifen.jiaotonganquanketang.bean;

import java.util.List;

public class ExamSubjectBean {
    private String QuestionType;
    private String Title;
    /**
     * Options as Nochar items, each holding Option, Content and Img strings.
     */
    private List<Nochar> ItemList;
    private String Answer;
    private String Analyzing;
    /**
     * Answer and YourAnswer are both raw Strings; checking one against the other is left to
     * callers.
     */
    private String YourAnswer;
    private int DoneNum;
    private List<CardList> CardList;

    public int getDoneNum() {
        return DoneNum;
    }

    public void setDoneNum(int doneNum) {
        DoneNum = doneNum;
    }

    public List<ExamSubjectBean.CardList> getCardList() {
        return CardList;
    }

    public void setCardList(List<ExamSubjectBean.CardList> cardList) {
        CardList = cardList;
    }

    public List<ExamSubjectBean.Nochar> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ExamSubjectBean.Nochar> itemList) {
        ItemList = itemList;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * getSubjectType and setSubjectType read and write the QuestionType field.
     */
    public String getSubjectType() {
        return QuestionType;
    }

    public void setSubjectType(String subjectType) {
        QuestionType = subjectType;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    /**
     * getBody and setBody read and write Analyzing, not a field called Body.
     */
    public String getBody() {
        return Analyzing;
    }

    public void setBody(String body) {
        Analyzing = body;
    }

    public String getYourAnswer() {
        return YourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        YourAnswer = yourAnswer;
    }

    public class Nochar {
        private String Option;
        private String Content;
        private String Img;

        /**
         * getNochar returns Option and getName returns Content.
         */
        public String getNochar() {
            return Option;
        }

        public void setNochar(String nochar) {
            Option = nochar;
        }

        public String getName() {
            return Content;
        }

        public void setName(String name) {
            Content = name;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }


    }

    /**
     * Inner type for answer-card entries, each an Id with a Status string; its name matches the
     * CardList field, and the accessors above spell it ExamSubjectBean.CardList.
     */
    public class CardList {
        private int Id;
        private String Status;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
