/*
 * Plain mutable holder of two LayerNode references, two callbacks and a dirty flag.
 */
package compose.graphics.layer;

import callbacks.ActionCallback;

public final class LayerNodeState {
   public LayerNode head;
   public ActionCallback<LayerNode> front;
   public boolean isDirty;
   public ActionCallback<LayerNode> back;
   public LayerNode tail;
}
