package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for emoji2-views' EmojiTextView, which no registry here serves (the lobby's table card names it):
 * AppCompatTextView already draws its text's emoji through emoji2, as the library's view does.
 */
public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
