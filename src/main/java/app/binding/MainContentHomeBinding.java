/*
 * Groups the twenty views of the home content so callers reach them through one object. It only
 * stores references: nothing is inflated, looked up or checked here. Every field is final, so the
 * set of views is fixed for the object's life.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the home screen's content (main_content_home). All fields are typed Object,
 * so callers must cast each one to the type its constructor parameter declares.
 */
public final class MainContentHomeBinding {

    /**
     * Set from the first constructor argument, the content's root ConstraintLayout.
     */
    public final Object root;
    /**
     * Holds the AdView, the fifth argument.
     */
    public final Object adView;
    /**
     * Holds an ImageView, the eighth argument; iconView and photoView are the sixth and seventh,
     * and badgeView is the nineteenth.
     */
    public final Object logoView;
    /**
     * Holds the RelativeLayout, the last argument.
     */
    public final Object bottomLayout;

    /**
     * Holds one of five LinearLayouts, passed second, third, tenth, twelfth and fourteenth
     * (header, title, body, footer, content).
     */
    public final Object headerLayout;
    public final Object titleLayout;
    public final Object bodyLayout;
    public final Object footerLayout;
    public final Object contentLayout;

    /**
     * The three MaterialCardViews come in as the eleventh, thirteenth and fifteenth arguments.
     */
    public final Object cardOne;
    public final Object cardTwo;
    public final Object cardThree;

    /**
     * Holds the TextView, the fourth argument.
     */
    public final Object titleView;
    public final Object iconView;

    public final Object photoView;
    /**
     * Holds the Button, the ninth argument.
     */
    public final Object buttonView;

    /**
     * Holds a second ConstraintLayout, separate from root, passed eighteenth.
     */
    public final Object container;
    public final Object badgeView;

    /**
     * Holds the two Guidelines, the sixteenth and seventeenth arguments.
     */
    public final Object guidelineStart;
    public final Object guidelineEnd;

    /**
     * Parameters come in a fixed positional order that differs from the field order. Several share
     * a type, such as the ImageViews, LinearLayouts and cards, so swapping two of them still
     * compiles but binds the wrong view.
     */
    public MainContentHomeBinding(
            ConstraintLayout root,
            LinearLayout headerLayout,
            LinearLayout titleLayout,
            TextView titleView,
            AdView adView,
            ImageView iconView,
            ImageView photoView,
            ImageView logoView,
            Button buttonView,
            LinearLayout bodyLayout,
            MaterialCardView cardOne,
            LinearLayout footerLayout,
            MaterialCardView cardTwo,
            LinearLayout contentLayout,
            MaterialCardView cardThree,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            ConstraintLayout container,
            ImageView badgeView,
            RelativeLayout bottomLayout
    ) {

        // Each assignment copies the parameter of the same name, so a field's real type is that
        // parameter's type. A null argument is stored as it is.
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleLayout = titleLayout;
        this.titleView = titleView;
        this.adView = adView;
        this.iconView = iconView;
        this.photoView = photoView;
        this.logoView = logoView;
        this.buttonView = buttonView;
        this.bodyLayout = bodyLayout;
        this.cardOne = cardOne;
        this.footerLayout = footerLayout;
        this.cardTwo = cardTwo;
        this.contentLayout = contentLayout;
        this.cardThree = cardThree;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.container = container;
        this.badgeView = badgeView;
        this.bottomLayout = bottomLayout;
    }
}
