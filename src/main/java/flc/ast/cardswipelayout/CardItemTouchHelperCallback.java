/*
 * Drives the swipe-away card stack. The top card can be swiped left or right only when the list
 * uses CardLayoutManager, whose touch listener starts each swipe because built-in swipe detection
 * is off. While the finger moves, the swiped card tilts and the cards beneath it grow and rise
 * toward its place. On a completed swipe the item is removed from items by layout position and the
 * adapter is told to redraw, so items must match the adapter's order. An optional listener
 * receives swipe progress, each removed item and the emptying of the stack.
 */
package flc.ast.cardswipelayout;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * touches events callback
 *
 * @param <T> data
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    public CardRecyclerView recyclerView;
    // DataSets
    public List<T> items;
    public final RecyclerView.Adapter adapter;
    // swipe listener
    public ResultCallback<T> listener;
    public ValueAnimator swipeAnimator;

    // recyclerView must be the customized {@link CardRecyclerView}
    public CardItemTouchHelperCallback(@NonNull CardRecyclerView recyclerView, @NonNull RecyclerView.Adapter adapter, @NonNull List<T> items) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.items = items;
        this.listener = null;
    }
    
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = 0;
        // Dragging is never allowed. Swipe directions are enabled only when the layout manager is
        // a CardLayoutManager; otherwise the flags are 0 and no card moves.
        int swipeFlag = recyclerView.getLayoutManager() instanceof CardLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Returning false stops ItemTouchHelper from starting swipes on its own, so only the
        // startSwipe call from the top card's touch listener begins one.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            //dX/(recyclerView.getWidth() * getSwipeThreshold(viewHolder)) 限制在-1与1之间
            float ratio = dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder));
            // Example: with a width of 1000 and the default threshold of 0.5, the divisor is 500.
            // A dX of 250 gives a ratio of 0.5 and a tilt of 7.5 degrees, while a dX of 800 is
            // clamped to 1.
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            itemView.setRotation(ratio * 15);
            //设置最前面的一个itemView旋转角度,默认为15度,如果不需要旋转,直接去掉就好

            int childCount = recyclerView.getChildCount();
            //可见区域的总的item的个数

            //超过3个子View时从下标1开始,最底层的一个不做变换
            int lastVisibleIndex = childCount > 3 ? 1 : 0;

            //这个for循环是使得非顶层的view缩放和移动来达到cardview的效果
            for (int i = lastVisibleIndex; i < childCount - 1; i++) {
                // The loop stops before the last child, which is the top card being swiped,
                // because CardLayoutManager adds position 0 last.
                View view = recyclerView.getChildAt(i);
                // Each lower card starts 0.1 smaller per level below the top and grows back as the
                // swipe goes on. Example: with 4 children, i = 1 and a ratio of 0.5, scale = 1 -
                // 0.2 + 0.05 = 0.85, and translationY = (2 - 0.5) * height / -12, which is a lift
                // of height / 8.
                float scale = 1 - 0.1f * (childCount - i - 1) + 0.1f * Math.abs(ratio);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setTranslationY((((float) childCount - i - 1) - Math.abs(ratio)) * itemView.getMeasuredHeight() / -12);

            }
            if (listener != null) {
                // A positive ratio reports a right swipe and a negative ratio a left swipe; a
                // ratio of exactly 0 reports nothing.
                if (ratio > 0) {
                    //right
                    listener.onRightScroll(ratio);
                } else if(ratio ==0){

                }else {
                    //left
                    listener.onLeftScroll(ratio);
                }

            }

        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Clearing the listener keeps the swiped view from starting another swipe if it is reused
        // before the relayout gives it a new role.
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        T remove = items.remove(layoutPosition);
        // The full data change makes CardLayoutManager lay out the stack again, which promotes the
        // next card to the top and attaches the touch listener to it.
        adapter.notifyDataSetChanged();
        if (listener != null)
            listener.onRemovedItem(remove);
        // This check runs after the removal and after onRemovedItem, so onSwipedClear fires only
        // once the last card is gone.
        if (adapter.getItemCount() == 0) {
            if (listener != null)
                listener.onSwipedClear();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the tilt applied in onChildDraw, so a card that snaps back, or a view that is
        // reused, is drawn upright.
        viewHolder.itemView.setRotation(0);
    }
}
