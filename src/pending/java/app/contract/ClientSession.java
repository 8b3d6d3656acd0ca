/*
 * Session contract: a key, a Task of string values, and an explicit close.
 */
package app.contract;

import app.errors.Task;

public interface ClientSession {
    String getKey();

    Task<String> observeValues();

    void close();
}
