/*
 * Pool contract to acquire and release items; Closeable adds close for try-with-resources.
 */
package app.buffers;

import java.io.Closeable;

public interface ObjectPool2<T> extends Closeable {
	T acquire();

	void release(T item);
}
