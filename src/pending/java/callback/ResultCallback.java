/*
 * Single-method callback that receives a CallbackResult through deliver.
 */
package callback;

import results.CallbackResult;

public interface ResultCallback {
    void deliver(CallbackResult result);
}
