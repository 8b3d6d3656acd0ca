/*
 * Shared static pool whose create makes fresh 4096-byte arrays.
 */
package app.buffers;

public final class ByteArrayPool {

	public static final SimplePool<byte[]> bufferPool = new SimplePool<byte[]>(128) {

		@Override
		public final Object create() {
			return new byte[4096];
		}
	};
}
