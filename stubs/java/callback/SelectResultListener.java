/* Stand-in for the maker's picture-select SDK: receives what the picker chose. */
package callback;

public interface SelectResultListener<T> {
    void onResult(T result);
}
