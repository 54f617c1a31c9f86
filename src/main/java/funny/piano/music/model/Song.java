/*
 * A Parcelable that writes and reads its five fields in one fixed order: resId, title, speed,
 * bestScore, stars. Any new field must go at the same position in both writeToParcel and the
 * Parcel constructor, or every later field is read from the wrong bytes.
 */
package funny.piano.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song of the list: its raw tile resource, title and falling speed, with the stored best score
 * and stars. It travels to GameActivity as the "music" extra.
 */
public class Song implements Parcelable {
    public int resId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public Song() {
    }

    protected Song(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
