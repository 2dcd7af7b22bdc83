/*
 * Stand-in for AppCompat's emoji EditText helper (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package emoji;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EmojiTextHelper {
    public final Object helper;

    public EmojiTextHelper(EditText editText) {
        this.helper = new EmojiEditTextHelper(editText);
    }
}
