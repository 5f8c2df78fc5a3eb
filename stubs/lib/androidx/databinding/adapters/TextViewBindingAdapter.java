// Stand-in for the data-binding adapters library's TextViewBindingAdapter: the android:text setter of bound text views.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view shows the same characters already (null counts as empty), so
     * an edited field keeps its cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
