// Stands for emoji2's EmojiTextViewHelper.
package textview;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
