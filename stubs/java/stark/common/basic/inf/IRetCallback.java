/* Stand-in for the maker's SDK (stark.common.basic.inf): a callback with one result. */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
