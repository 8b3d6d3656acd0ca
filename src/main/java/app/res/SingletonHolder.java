/*
 * Holds a volatile static instance slot plus a dedicated static lock object.
 */
package app.res;

public final class SingletonHolder {

	public static volatile SingletonHolder instance;

	public static final Lock LOCK = new Lock();

	public static final class Lock {
	}
}
