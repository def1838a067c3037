/*
 * Carries one chapter as mapped from JSON keys by Gson annotations, plus its list of notes, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and the
 * Parcel constructor must keep the same field order, since a Parcel is read back in sequence
 * without keys.
 */
package com.quavifen.jiaotonganquanketang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterBean implements Parcelable{

        @SerializedName("ChapterId")
        public String chapterId;
        @SerializedName("Title")
        public String title;
        @SerializedName("Price")
        public String price;
        @SerializedName("SubjectCount")
        public String subjectCount;
        @SerializedName("IsBuy")
        public boolean isBuy;
        /**
         * Nested notes are parcelled with ChapterNoteBean's own CREATOR, so that class must stay
         * Parcelable.
         */
        @SerializedName("ChapterNoteList")
        public List<ChapterNoteBean> chapterNoteList;

        /**
         * UI selection flag; it has no JSON key annotation but is still parcelled, so a selection
         * survives the trip.
         */
        public boolean isSelected;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.chapterId);
            dest.writeString(this.title);
            dest.writeString(this.price);
            dest.writeString(this.subjectCount);
            // Booleans travel as one byte, 1 or 0; the reader treats any non-zero byte as true.
            dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.chapterNoteList);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        public ChapterBean() {
        }

        protected ChapterBean(Parcel in) {
            this.chapterId = in.readString();
            this.title = in.readString();
            this.price = in.readString();
            this.subjectCount = in.readString();
            this.isBuy = in.readByte() != 0;
            this.chapterNoteList = in.createTypedArrayList(ChapterNoteBean.CREATOR);
            this.isSelected = in.readByte() != 0;
        }

        public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
            @Override
            public ChapterBean createFromParcel(Parcel source) {
                return new ChapterBean(source);
            }

            @Override
            public ChapterBean[] newArray(int size) {
                return new ChapterBean[size];
            }
        };
    }
