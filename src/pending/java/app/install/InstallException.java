/*
 * Exception carrying a Status built from a non-zero install error code, with the message "Install
 * Error(code): description". The description comes from the B5.a_2 maps only when the code is a
 * key in both a and b. Otherwise it is empty: for example, an absent code 42 gives "Install
 * Error(42): ".
 */
package app.install;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import v4.d_2;

/** @noinspection rawtypes, unchecked*/
public final class InstallException extends d_2 {
    public InstallException(int i) {
        super(new Status(i, buildMessage(i), null, null));
        // The Status and its message are built before this check, so code 0 still runs
        // buildMessage before the IllegalArgumentException is thrown.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String buildMessage(int i) {
        HashMap hashMap = B5.a_2.a;
        Integer valueOf = Integer.valueOf(i);
        String str = "";
        if (hashMap.containsKey(valueOf)) {
            HashMap hashMap2 = B5.a_2.b;
            if (hashMap2.containsKey(valueOf)) {
                String str2 = (String) hashMap.get(valueOf);
                String str3 = (String) hashMap2.get(valueOf);
                String str4 = new StringBuilder(String.valueOf(str2).length() + 100 + String.valueOf(str3).length()).append(str2).append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#").append(str3).append(")").toString();
                str = str4;
            }
        }
        return String.format(Locale.getDefault(), "Install Error(%d): %s", Integer.valueOf(i), str);
    }
}
