/*
 * Function that, each time it is invoked, passes the stored point to the mapper and returns the
 * result cast to PointF, so the position is recomputed on every call.
 */
package app.table.animation;

import android.graphics.PointF;

import kotlin.jvm.functions.Function0;

public final class DealPositionProvider implements Function0<PointF> {
  
  public final PointMapper mapper;
  
  public final PointF point;
  
  public DealPositionProvider(PointMapper mapper, PointF point) {
    this.mapper = mapper;
    this.point = point;
  }
  
  public PointF invoke() {
    return (PointF) mapper.invoke(point);
  }
}
