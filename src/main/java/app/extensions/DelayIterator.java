/*
 * Yields an endless stream of millisecond delays: hasNext is always true, and each next call
 * advances index and records previous, so every iterator keeps its own position.
 */
package app.extensions;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DelayIterator implements Iterator, KMappedMarker {
  public int index;
  public double previous;

  public DelayIterator(DelaySequence host) {
    this.host = host;
  }

  public final DelaySequence host;

  @Override
  public final boolean hasNext() {
    return true;
  }

  @Override
  public final Object next() {
    // Exponentially growing delay with a random jitter, returned as the increase over the previous one
    double control = kotlin.random.Random.Default.nextDouble() + index;
    // control lies in [index, index+1), so baseline rises on every call; e.g. index 0 with random
    // 0.5 gives baseline about 1.414, returned as 1414 ms.
    double baseline = Math.tanh(Math.sqrt(control * 50)) * Math.pow(2.0, control);
    double delay = baseline - previous;
    previous = baseline;
    index++;
    return Math.min(host.limit, (long) (delay * 1000.0));
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
