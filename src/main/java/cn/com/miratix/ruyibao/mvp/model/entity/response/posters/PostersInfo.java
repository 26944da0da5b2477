/*
 * Stores a poster's id, thumbnail URL, file URL and file name, with setters so a poster can also
 * be built by hand. As a Parcelable, CREATOR hands each incoming Parcel to the protected
 * constructor. As a Serializable, all four instance fields are written.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One poster, handed to the poster screens in Intents (Parcelable and Serializable).
 */
public class PostersInfo implements Parcelable, Serializable {
    private int id;
    private String thumbnailUrl;
    private String url;
    private String fileName;

    public PostersInfo() {
    }

    /**
     * Reads must mirror writeToParcel in type and order: id, thumbnailUrl, url, fileName. A new
     * field has to be added at the same position in both methods, or every later field is read
     * from the wrong slot.
     */
    protected PostersInfo(Parcel in) {
        id = in.readInt();
        thumbnailUrl = in.readString();
        url = in.readString();
        fileName = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The static CREATOR field is what the platform looks up to rebuild PostersInfo objects and
     * arrays from a Parcel.
     */
    public static final Creator<PostersInfo> CREATOR = new Creator<PostersInfo>() {
        @Override
        public PostersInfo createFromParcel(Parcel in) {
            return new PostersInfo(in);
        }
    
        @Override
        public PostersInfo[] newArray(int size) {
            return new PostersInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the written content holds only an int and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(thumbnailUrl);
        dest.writeString(url);
        dest.writeString(fileName);
    }
}
