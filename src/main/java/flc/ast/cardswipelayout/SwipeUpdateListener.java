/*
 * On each animation frame, hands the animator's current value to the card callback's onChildDraw
 * as a horizontal swipe offset. An animated card is therefore drawn the same way as one dragged by
 * a finger.
 */
package flc.ast.cardswipelayout;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the top card by the animated offset, drawn as a swipe by the card callback.
 */
public class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CardItemTouchHelperCallback<?> callback;
    private final Canvas canvas;
    private final CardRecyclerView recyclerView;
    private final RecyclerView.ViewHolder holder;

    public SwipeUpdateListener(CardItemTouchHelperCallback<?> callback, Canvas canvas, CardRecyclerView recyclerView,
            RecyclerView.ViewHolder holder) {
        this.callback = callback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        float dX = (float) animation.getAnimatedValue();
        // dY is 0, so the card moves only sideways, and true marks the swipe as still in progress.
        callback.onChildDraw(canvas, recyclerView, holder, dX, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    }
}
