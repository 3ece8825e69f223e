// Stands for a play-services Parcelable request.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
