/*
 * Static helper that sets a RenderNode's vertical scale; RenderNodeLayer.setScaleY calls it.
 */
package compose.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeScaler {
   public static void applyScaleY(RenderNode node, float scaleY) {
      node.setScaleY(scaleY);
   }
}
