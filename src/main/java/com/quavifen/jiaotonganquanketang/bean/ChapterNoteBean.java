/*
 * Holds one note of a chapter, bound to JSON keys through Gson annotations, and parcelled so
 * ChapterBean can carry a list of them. Writing and reading follow one fixed order: chapterId,
 * title, isFree, filePath, isSelected.
 */
package com.quavifen.jiaotonganquanketang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChapterNoteBean implements Parcelable{

        @SerializedName("ChapterId")
        public String chapterId;
        @SerializedName("Title")
        public String title;
        @SerializedName("IsFree")
        public boolean isFree;
        @SerializedName("FilePath")
        public String filePath;

        /**
         * Local selection flag, not annotated for JSON, yet included in the parcel.
         */
        public boolean isSelected;

        /**
         * The class has only this constructor; it reads fields in exactly the order writeToParcel
         * writes them.
         */
        protected ChapterNoteBean(Parcel in) {
            chapterId = in.readString();
            title = in.readString();
            isFree = in.readByte() != 0;
            filePath = in.readString();
            isSelected = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chapterId);
            dest.writeString(title);
            dest.writeByte((byte) (isFree ? 1 : 0));
            dest.writeString(filePath);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        /**
         * ChapterBean passes this CREATOR to createTypedArrayList when rebuilding its note list.
         */
        public static final Creator<ChapterNoteBean> CREATOR = new Creator<ChapterNoteBean>() {
            @Override
            public ChapterNoteBean createFromParcel(Parcel in) {
                return new ChapterNoteBean(in);
            }

            @Override
            public ChapterNoteBean[] newArray(int size) {
                return new ChapterNoteBean[size];
            }
        };
    }
