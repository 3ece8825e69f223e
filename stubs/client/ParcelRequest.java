// Stands for a play-services Parcelable request.
package client;

import android.os.Parcelable;

public abstract class ParcelRequest implements Parcelable {
}
