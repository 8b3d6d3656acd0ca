/*
 * Holds one reentrant lock in a public final field for callers to share.
 */
package app.coroutines.support;

import java.util.concurrent.locks.ReentrantLock;

public final class SharedLock {
    public final ReentrantLock lock = new ReentrantLock();
}
