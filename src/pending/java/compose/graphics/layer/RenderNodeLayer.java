/*
 * Implements GraphicsLayerApi on top of one Android RenderNode. Each property setter stores the
 * value in a field, which the matching getter returns, and forwards it to the node through a small
 * helper. recordDrawing records a DrawBlock into the node's display list by pointing the shared
 * canvas wrapper at the node's RecordingCanvas, and drawInto replays that list onto another
 * canvas. Two pieces of node state are derived rather than set directly: clipping, recomputed by
 * updateClipState from clip and hasOutline, and the layer type, recomputed by updateLayerType from
 * the compositing strategy, blend mode and color filter.
 */
package compose.graphics.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Q_2;

import clipping.ClipToOutlineSetter;
import colors.ColorConversions;
import draw.LayerDrawScope;
import graphics.AlphaSetter;
import graphics.AmbientShadowColorSetter;
import graphics.AndroidCanvasWrapper;
import graphics.BlendModeValues;
import graphics.BlendModes;
import graphics.CameraDistanceSetter;
import graphics.CanvasConversions;
import graphics.CanvasHolder;
import graphics.ClipToBoundsSetter;
import graphics.Color2;
import graphics.ColorFilterWrapper;
import graphics.CompositingLayerDisabler;
import graphics.CompositingLayerEnabler;
import graphics.DrawCanvas;
import graphics.HeightSetter;
import graphics.OutlineSetter;
import graphics.OverlappingRenderingDisabler;
import graphics.OverlappingRenderingEnabler;
import graphics.PivotXSetter;
import graphics.PositionSetter;
import graphics.RenderNodeCreator;
import graphics.RenderNodeInitializer;
import graphics.RotationXSetter;
import graphics.RotationYSetter;
import graphics.RotationZSetter;
import graphics.ScaleXSetter;
import graphics.SizeResetter;
import graphics.SpotShadowColorSetter;
import graphics.TranslationXSetter;
import graphics.TranslationYSetter;
import units.ScreenDensity;
import units.SizeConversions;

public final class RenderNodeLayer implements GraphicsLayerApi {
   public Matrix matrix;
   /**
    * True while setOutline last received a non-null outline; updateClipState reads it to choose
    * outline clipping over bounds clipping.
    */
   public boolean hasOutline;
   public float rotationX;
   public float rotationY;
   public float pivotX;
   public boolean clipToBoundsApplied;
   public float translationX;
   public int blendMode;
   public long spotShadowColor;
   public long ambientShadowColor;
   public boolean clipToOutlineApplied;
   public float alpha;
   /**
    * Created on the first setColorFilter or setBlendMode call and reused after that; until then it
    * is null and the layer helpers receive null.
    */
   public Paint paint;
   /**
    * Written by setPosition and read by recordDrawing; 0 until the first setPosition.
    */
   public long size;
   public float translationY;
   public float cameraDistance;
   public ColorFilterWrapper colorFilter;
   public float rotationZ;
   public boolean clip;
   public float scaleX;
   /**
    * Its wrapper's native canvas is swapped for the recording canvas only during recordDrawing.
    */
   public final CanvasHolder canvasHolder;
   public int compositingStrategy;
   public final RenderNode renderNode;
   public final LayerDrawScope drawScope;
   public float scaleY;

   public RenderNodeLayer() {
      CanvasHolder holder = new CanvasHolder();
      LayerDrawScope scope = new LayerDrawScope();
      this.canvasHolder = holder;
      this.drawScope = scope;
      RenderNode node = RenderNodeCreator.create();
      this.renderNode = node;
      this.size = 0L;
      // The node is initialized before the layer type is set; paint is still null here, so
      // applyLayerType runs with no paint.
      RenderNodeInitializer.initialize(node);
      applyLayerType(node, 0);
      this.alpha = 1.0F;
      // 3 is the blend mode value updateLayerType accepts without forcing layer type 1.
      this.blendMode = 3;
      this.scaleY = 1.0F;
      this.scaleX = 1.0F;
      this.ambientShadowColor = this.spotShadowColor = Color2.DEFAULT;
      this.cameraDistance = 8.0F;
      this.compositingStrategy = 0;
   }

   // Strategy 1 uses a compositing layer; strategy 2 turns off overlapping rendering.
   public final void applyLayerType(RenderNode node, int strategy) {
      if (IntComparisons.intsEqual(strategy, 1)) {
         CompositingLayerEnabler.enable(node, this.paint);
         OverlappingRenderingEnabler.enable(node);
      } else if (IntComparisons.intsEqual(strategy, 2)) {
         CompositingLayerDisabler.disable(node, this.paint);
         OverlappingRenderingDisabler.disable(node);
      } else {
         // Any other value, including the constructor's 0, turns the compositing layer off and
         // keeps overlapping rendering on.
         CompositingLayerDisabler.disable(node, this.paint);
         OverlappingRenderingEnabler.enable(node);
      }

   }

   @Override
   public final ColorFilterWrapper getColorFilter() {
      return this.colorFilter;
   }

   @Override
   public final void setColorFilter(ColorFilterWrapper filter) {
      this.colorFilter = filter;
      Paint current = this.paint;
      Paint layerPaint = current;
      if (current == null) {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      // A null wrapper clears the paint's filter.
      layerPaint.setColorFilter(filter != null ? filter.nativeFilter : null);
      // Adding or removing a filter can change the layer type, e.g. strategy 0 with blend mode 3
      // moves from type 0 to type 1 when a filter is set.
      this.updateLayerType();
   }

   @Override
   public final void setBlendMode(int mode) {
      this.blendMode = mode;
      Paint current = this.paint;
      Paint layerPaint = current;
      if (current == null) {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      layerPaint.setBlendMode(BlendModes.toAndroidBlendMode(mode));
      // Any mode other than 3 makes updateLayerType force type 1; setting 3 again restores the
      // chosen strategy when no filter is set.
      this.updateLayerType();
   }

   @Override
   public final void recordDrawing(ScreenDensity density, LayoutDirection direction, LayerNode layer, DrawBlock block) {
      LayerDrawScope scope = this.drawScope;
      // Everything drawn between beginRecording and endRecording becomes the node's display list,
      // replacing the previous one.
      RecordingCanvas recordingCanvas = this.renderNode.beginRecording();

      try {
         CanvasHolder holder = this.canvasHolder;
         AndroidCanvasWrapper wrapper = holder.canvas;
         Canvas previousCanvas = wrapper.nativeCanvas;
         // The block draws through the shared wrapper, so its native canvas is pointed at the
         // recording canvas and the old one is kept for restoring.
         wrapper.nativeCanvas = recordingCanvas;
         LayerDrawScope.DrawParams params = scope.drawParams;
         params.setDensity(density);
         params.setLayoutDirection(direction);
         // The scope is filled with density, direction, layer, size and canvas before the block
         // runs, so the block sees this call's values.
         params.layer = layer;
         params.setSize(this.size);
         params.setCanvas(wrapper);
         block.invoke(scope);
         // This restore sits inside try: if the block throws, endRecording still runs but the
         // wrapper keeps the recording canvas.
         holder.canvas.nativeCanvas = previousCanvas;
      } finally {
         this.renderNode.endRecording();
      }

   }

   @Override
   public final void drawInto(DrawCanvas canvas) {
      // Draws whatever display list the last recordDrawing produced; hasDisplayList tells whether
      // one exists.
      CanvasConversions.toNativeCanvas(canvas).drawRenderNode(this.renderNode);
   }

   // packedSize holds the width in its high and the height in its low 32 bits.
   @Override
   public final void setPosition(int x, int y, long packedSize) {
      // Right and bottom are left and top plus width and height, e.g. x 10, y 20, width 100,
      // height 50 give bounds 10, 20, 110, 70.
      PositionSetter.set(this.renderNode, x, y, (int)(packedSize >> 32) + x, (int)(4294967295L & packedSize) + y);
      this.size = SizeConversions.toSize(packedSize);
   }

   @Override
   public final long getAmbientShadowColor() {
      return this.ambientShadowColor;
   }

   @Override
   public final void setAmbientShadowColor(long color) {
      this.ambientShadowColor = color;
      // The field keeps the long color while the node receives its ARGB int form.
      AmbientShadowColorSetter.set(this.renderNode, ColorConversions.toArgb(color));
   }

   @Override
   public final float getScaleX() {
      return this.scaleX;
   }

   @Override
   public final void setScaleX(float value) {
      this.scaleX = value;
      ScaleXSetter.set(this.renderNode, value);
   }

   @Override
   public final void setScaleY(float value) {
      this.scaleY = value;
      RenderNodeScaler.applyScaleY(this.renderNode, value);
   }

   @Override
   public final float getScaleY() {
      return this.scaleY;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final void setAlpha(float value) {
      this.alpha = value;
      AlphaSetter.set(this.renderNode, value);
   }

   @Override
   public final float getTranslationX() {
      return this.translationX;
   }

   @Override
   public final void setTranslationX(float value) {
      this.translationX = value;
      TranslationXSetter.set(this.renderNode, value);
   }

   @Override
   public final float getTranslationY() {
      return this.translationY;
   }

   @Override
   public final void setTranslationY(float value) {
      this.translationY = value;
      TranslationYSetter.set(this.renderNode, value);
   }

   @Override
   public final float getPivotX() {
      return this.pivotX;
   }

   // Clips to the outline when one is set, otherwise to the bounds.
   public final void updateClipState() {
      boolean clipToBounds;
      boolean clipToOutline;
      if (this.clip && !this.hasOutline) {
         clipToBounds = true;
      } else {
         clipToBounds = false;
      }

      // The two flags are never both true: clip off gives neither, clip with an outline gives
      // outline clipping only.
      if (this.clip && this.hasOutline) {
         clipToOutline = true;
      } else {
         clipToOutline = false;
      }

      // Compared with the last applied values so the node is touched only when a flag changes.
      if (clipToBounds != this.clipToBoundsApplied) {
         this.clipToBoundsApplied = clipToBounds;
         ClipToBoundsSetter.set(this.renderNode, clipToBounds);
      }

      if (clipToOutline != this.clipToOutlineApplied) {
         this.clipToOutlineApplied = clipToOutline;
         ClipToOutlineSetter.set(this.renderNode, clipToOutline);
      }

   }

   // A value whose both halves are NaN counts as unspecified and resets instead.
   @Override
   public final void setSize(long packed) {
      // Unlike setPosition, this does not write the size field, so recordDrawing keeps seeing the
      // size from the last setPosition.
      if ((9223372034707292159L & packed) == 9205357640488583168L) {
         SizeResetter.reset(this.renderNode);
      } else {
         // Otherwise each 32-bit half is read as float bits, the high half going to Q_2.c and the
         // low half to the height.
         Q_2.c(this.renderNode, Float.intBitsToFloat((int)(packed >> 32)));
         HeightSetter.set(this.renderNode, Float.intBitsToFloat((int)(4294967295L & packed)));
      }

   }

   @Override
   public final void setPivotX(float value) {
      this.pivotX = value;
      PivotXSetter.set(this.renderNode, value);
   }

   @Override
   public final void setOutline(Outline outline, long outlineSize) {
      OutlineSetter.set(this.renderNode, outline);
      boolean outlineSet;
      if (outline != null) {
         outlineSet = true;
      } else {
         outlineSet = false;
      }

      // Only whether the outline is null is kept, and clipping is then recomputed, e.g. with clip
      // on, passing null switches from outline clipping to bounds clipping.
      this.hasOutline = outlineSet;
      this.updateClipState();
   }

   @Override
   public final void applyShadowDefaults() {
      int sdk = Build.VERSION.SDK_INT;
      // Below API level 31 this does nothing.
      if (sdk >= 31) {
         AvatarImageStore.apply(this.renderNode);
      }

   }

   @Override
   public final void setClip(boolean value) {
      this.clip = value;
      // Recomputes both clip flags; e.g. turning clip on with no outline enables bounds clipping
      // only.
      this.updateClipState();
   }

   @Override
   public final void setCompositingStrategy(int strategy) {
      this.compositingStrategy = strategy;
      // The stored strategy is applied only when no color filter is set and the blend mode is 3;
      // otherwise type 1 stays forced.
      this.updateLayerType();
   }

   @Override
   public final boolean hasOverlappingRendering() {
      // Returns false for every layer type, whatever overlapping setting was applied to the node.
      return false;
   }

   @Override
   public final float getRotationX() {
      return this.rotationX;
   }

   @Override
   public final void setRotationX(float value) {
      this.rotationX = value;
      RotationXSetter.set(this.renderNode, value);
   }

   @Override
   public final float getRotationY() {
      return this.rotationY;
   }

   @Override
   public final void setRotationY(float value) {
      this.rotationY = value;
      RotationYSetter.set(this.renderNode, value);
   }

   @Override
   public final float getRotationZ() {
      return this.rotationZ;
   }

   @Override
   public final void setRotationZ(float value) {
      this.rotationZ = value;
      RotationZSetter.set(this.renderNode, value);
   }

   @Override
   public final float getCameraDistance() {
      return this.cameraDistance;
   }

   @Override
   public final void setCameraDistance(float value) {
      this.cameraDistance = value;
      CameraDistanceSetter.set(this.renderNode, value);
   }

   @Override
   public final long getSpotShadowColor() {
      return this.spotShadowColor;
   }

   @Override
   public final void setSpotShadowColor(long color) {
      this.spotShadowColor = color;
      SpotShadowColorSetter.set(this.renderNode, ColorConversions.toArgb(color));
   }

   @Override
   public final int getCompositingStrategy() {
      return this.compositingStrategy;
   }

   @Override
   public final boolean hasDisplayList() {
      return this.renderNode.hasDisplayList();
   }

   @Override
   public final void discardDisplayList() {
      // After this, hasDisplayList reports false until the next recordDrawing.
      this.renderNode.discardDisplayList();
   }

   @Override
   public final int getBlendMode() {
      return this.blendMode;
   }

   @Override
   public final Matrix getMatrix() {
      Matrix current = this.matrix;
      Matrix result = current;
      // The same Matrix is reused on every call and overwritten with the node's current transform,
      // so a caller that keeps it sees later values.
      if (current == null) {
         result = new Matrix();
         this.matrix = result;
      }

      this.renderNode.getMatrix(result);
      return result;
   }

   // A non-default blend mode or a color filter forces layer type 1.
   public final void updateLayerType() {
      // Strategy 1 falls into the else branch too, so both paths agree for it; e.g. strategy 2,
      // blend mode 3 and no filter apply 2, and setting a filter switches to 1.
      if (!IntComparisons.intsEqual(this.compositingStrategy, 1) && BlendModeValues.matches(this.blendMode, 3) && this.colorFilter == null) {
         this.applyLayerType(this.renderNode, this.compositingStrategy);
      } else {
         this.applyLayerType(this.renderNode, 1);
      }

   }
}
