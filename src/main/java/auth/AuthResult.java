/*
 * Turns a returned Intent into a result code: -1, the value of Activity.RESULT_OK, when the intent
 * carries a data URI, otherwise 0, which a null intent also gets.
 */
package auth;

import android.content.Intent;
import android.net.Uri;

public final class AuthResult {
    public final int resultCode;

    public AuthResult(Intent intent) {
        Uri uri;
        if (intent == null) {
            uri = null;
        } else {
            uri = intent.getData();
        }
        if (uri != null) {
            this.resultCode = -1;
        } else {
            this.resultCode = 0;
        }
    }
}
