package flc.ast.cardswipelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When the swipe animation ends, puts the card view back in place and removes its item as a swipe
 * in the given direction.
 */
public class SwipeEndListener extends AnimatorListenerAdapter {
    private final CardItemTouchHelperCallback<?> callback;
    private final RecyclerView.ViewHolder holder;
    private final int direction;
    private final CardRecyclerView recyclerView;

    public SwipeEndListener(CardItemTouchHelperCallback<?> callback, RecyclerView.ViewHolder holder, int direction,
            CardRecyclerView recyclerView) {
        this.callback = callback;
        this.holder = holder;
        this.direction = direction;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.clearView(recyclerView, holder);
        callback.onSwiped(holder, direction);
    }
}
