package flc.ast.cardswipelayout;

/**
 * What the card stack reports while and after the top card is swiped; every method does nothing
 * unless overridden.
 */
public abstract class ResultCallback<T> {

    public void onLeftScroll(float ratio) {
    }

    public void onRightScroll(float ratio) {
    }

    public void onRemovedItem(T item) {
    }

    public void onSwipedClear() {
    }
}
