/*
 * Uses kind to apply one of three mappings to the argument: set Unit under Properties.unitKey on a
 * property receiver, pass JSON settings to redactTokenValue, or unpack a FloatOffset into a
 * Vector2.
 */
package app.ui.common;

import app.animation.Vector2;
import app.geometry.FloatOffset;
import app.json.JsonSettings;
import app.semantics.Properties;
import app.semantics.PropertyKey;
import app.semantics.PropertyReceiver;

import io.brivalia.client.jsonrpc.JsonUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonMapperLambda implements Function1 {
   public final int kind;

   public JsonMapperLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 0:
            PropertyReceiver receiver = (PropertyReceiver) p;
            PropertyKey key = Properties.unitKey;
            Unit value = Unit.INSTANCE;
            receiver.set(key, value);
            // Returns the same Unit value that was stored.
            return value;
         case 1:
            JsonSettings settings = (JsonSettings) p;
            return JsonUtilKt.redactTokenValue(settings);
         default:
            long packed = ((FloatOffset) p).packedValue;
            // Each half holds the raw float bits of one coordinate; for example,
            // 0x3F80000040000000 unpacks to x=1.0f, y=2.0f.
            int high = (int)(packed >> 32);
            float x = Float.intBitsToFloat(high);
            int low = (int)(packed & 4294967295L);
            float y = Float.intBitsToFloat(low);
            return new Vector2(x, y);
      }
   }

}
