/*
 * Handles a user-info result by sending the chosen sticker URI to the user id carried in the same
 * bundle, through the view model's user sticker sender.
 */
package app.table.flow;

import android.os.Bundle;

import io.brivalia.client.ui.table.TableFragment;

import kotlin.Unit;

public final class UserInfoResultListener implements kotlin.jvm.functions.Function2 {
    public final TableFragment fragment;

    public UserInfoResultListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        // Reads the same URI key as the sticker-picker listener; both values must be present or
        // nothing is sent.
        String string = ((Bundle) obj2).getString("STICKER_RESULT_STICKER_URI");
        if (string != null) {
            String string2 = ((Bundle) obj2).getString("RESULT_TARGET_USER_ID");
            if (string2 != null) {
                fragment.getViewModel().getUserStickerSender().send(string, string2);
            }
        }
        return Unit.INSTANCE;
    }
}
