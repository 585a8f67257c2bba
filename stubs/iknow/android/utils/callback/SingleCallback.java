// Stand-in for the unserved library iknow.android.utils: a two-value callback.
package iknow.android.utils.callback;

/**
 * Receives two values at once.
 */
public interface SingleCallback<T, V> {

    void onSingleCallback(T t, V v);
}
