// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): a chosen photo.
// It travels in intents both as a Serializable and in a Parcelable list (AskNavigator's "pics").
package cn.finalteam.galleryfinal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoInfo implements Serializable, Parcelable {
    private int photoId;
    private String photoPath;

    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        photoId = in.readInt();
        photoPath = in.readString();
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(photoId);
        dest.writeString(photoPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
