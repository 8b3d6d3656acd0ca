/*
 * Runs one of two actions chosen by $id. Case 0 loads a drawable, from the Integer in arg or from
 * a fixed resource id when arg is null, and sets it as the window background of the Activity
 * reached through the ReplayerFragment in value. Any other id returns what the
 * TournamentEntryModule factory in arg creates for the TournamentAddress in value.
 */
package app.extensions;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.tournament2.TournamentEntryModule;
import io.brivalia.client.entities.TournamentAddress;
import io.brivalia.client.ui.table.replayer.ReplayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplayerBackground implements Function0 {
  public final int $id;
  public final Object arg;
  public final Object value;

  /**
   * The first argument becomes arg and the third becomes value; their runtime types must match the
   * casts of the chosen $id, or invoke throws ClassCastException.
   */
  public ReplayerBackground(Object value, int i, Object second) {
    this.$id = i;
    this.arg = value;
    this.value = second;
  }

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0: {
        Fragment replayerFragment = (ReplayerFragment) value;
        Integer backgroundRes = (Integer) arg;
        Drawable drawable;
        if (backgroundRes != null) {
          Resources resources = replayerFragment.m();
          int resId = backgroundRes;
          ThreadLocal<TypedValue> tempTypedValue = d1.g_2.a;
          drawable = resources.getDrawable(resId, null);
        } else {
          Resources resources = replayerFragment.m();
          ThreadLocal<TypedValue> tempTypedValue = d1.g_2.a;
          drawable = resources.getDrawable(2131165500, null);
        }
        Activity activity = replayerFragment.e();
        // With no Activity or no window, nothing is changed, yet Unit is still returned.
        if (activity != null) {
          Window window = activity.getWindow();
          if (window != null) {
            window.setBackgroundDrawable(drawable);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        TournamentEntryModule tournamentEntryModule = (TournamentEntryModule) this.arg;
        TournamentAddress address = (TournamentAddress) this.value;
        return tournamentEntryModule.factory.create(address);
      }
    }
  }
}
