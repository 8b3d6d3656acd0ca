package app.ui.common;

/**
 * Pairs a TextLinkHandler with one b_2.c_2 range; both are fixed when the holder is built.
 */
public final class TextSpanHolder {
   public final TextLinkHandler handler;
   public final androidx.compose.ui.text.b_2.c_2 range;

   public TextSpanHolder(TextLinkHandler handler, androidx.compose.ui.text.b_2.c_2 range) {
      this.handler = handler;
      this.range = range;
   }

}
