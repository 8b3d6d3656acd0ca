/*
 * Uses kind to make one of three values from subject: a PackedOffset from an IntPoint, a
 * rate-limit message from a throwable, or a club-selection adapter for a ClubsListDialog.
 */
package app.ui.common;

import app.lobby2.MainLobbyCallback;
import app.network.RateLimitException;
import app.strings.StringHelper;
import app.ui.unit.IntPoint;
import app.ui.unit.PackedOffset;

import io.brivalia.client.ui.lobby.ClubsListDialog;
import io.brivalia.client.ui.lobby.ClubSelectionAdapter;

import kotlin.jvm.functions.Function0;

public final class DialogFactoryLambda implements Function0 {
   public final int kind;
   public final Object subject;

   public DialogFactoryLambda(int kind, Object subject) {
      this.kind = kind;
      this.subject = subject;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            IntPoint point = (IntPoint) this.subject;
            // x in the high 32 bits, y in the low 32 bits
            long packed = (long) point.x << 32 | point.y & 0xffffffffL;
            return new PackedOffset(packed);
         }
         case 1:{
            Throwable e = (Throwable) this.subject;
            Throwable cause = e.getCause();
            // subject must be a RateLimitException; any other throwable fails this cast.
            RateLimitException rateLimit = (RateLimitException) e;
            StringBuilder sb = new StringBuilder();
            sb.append("Rate limited (");
            // A null cause is appended as the text "null".
            sb.append(cause);
            sb.append("), reconnecting in ");
            String s = StringHelper.appendWithSuffix(rateLimit.reconnectDelayMs, " ms", sb);
            return s;
        }
         default:
            // Covers every kind other than 0 and 1. The adapter's callback is a MainLobbyCallback
            // of kind 1 bound to the dialog.
            return new ClubSelectionAdapter(new MainLobbyCallback(1, (ClubsListDialog) this.subject));
      }
   }
}
