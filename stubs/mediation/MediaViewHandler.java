// Stands for the Facebook mediation adapter's media-view listener holder.
package mediation;

import com.google.ads.mediation.facebook.FacebookAdapter;

public class MediaViewHandler {
    public FacebookAdapter adapter;
}
