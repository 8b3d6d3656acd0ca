/*
 * Generic interface whose nested Callback receives a ClubInfo of T through onResult.
 */
package callback2;

public interface Callbacks<T> {
    interface Callback<T> {
        void onResult(ClubInfo<T> info);
    }
}
