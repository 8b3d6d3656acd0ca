package app.ui.common;

/**
 * Keeps the original text value alongside a mutable current one; at first, both fields refer to
 * the same object.
 */
public final class TextValueHolder {
   public final androidx.compose.ui.text.b_2 original;
   public androidx.compose.ui.text.b_2 current;

   public TextValueHolder(androidx.compose.ui.text.b_2 original) {
      this.original = original;
      this.current = original;
   }

}
