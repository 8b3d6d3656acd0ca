package app.ui.common;

import app.uri.UriOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for a text range. When the range's annotation is an h.b_2, the action passes that
 * annotation's value to the UriOpener; any other annotation does nothing.
 */
public final class TextSpanApplier implements Function0 {
   public final TextLinkHandler handler;
   public final androidx.compose.ui.text.b_2.c_2 range;
   public final UriOpener uriOpener;

   public TextSpanApplier(TextLinkHandler handler, androidx.compose.ui.text.b_2.c_2 range, UriOpener uriOpener) {
      this.handler = handler;
      this.range = range;
      this.uriOpener = uriOpener;
   }

   @Override
   public final Object invoke() {
      UriOpener opener = this.uriOpener;
      // range.a must be an h, or this cast throws ClassCastException.
      androidx.compose.ui.text.h annotation = (androidx.compose.ui.text.h) this.range.a;
      if (annotation instanceof androidx.compose.ui.text.h.b_2) {
         try {
            opener.open(((androidx.compose.ui.text.h.b_2) annotation).a);
         } catch (IllegalArgumentException ignored) {
            // an address that cannot be opened is ignored
         }
      }

      return Unit.INSTANCE;
   }
}
