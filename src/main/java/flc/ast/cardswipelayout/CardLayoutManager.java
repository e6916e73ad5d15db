/*
 * Lays out a RecyclerView as a stack of centered cards. At most four views are attached, with the
 * first item on top, and each lower card is shrunk and lifted by a fixed step. Only the top card
 * gets the touch listener, which passes the press to the ItemTouchHelper so that it starts a
 * swipe. CardItemTouchHelperCallback then animates and removes the card, and the resulting
 * relayout rebuilds the stack. The listener looks up view holders in the recyclerView it was
 * given, so that recyclerView and helper must be the ones this manager serves.
 */
package flc.ast.cardswipelayout;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    public RecyclerView recyclerView;
    public ItemTouchHelper itemTouchHelper;

    public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    // 当RecyclerView所需的布局或布局属性发生变化（或第一次布局）时调用此方法。
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 当调用detatchandscraphattachviews时，视图将从recyclerview中分离出来，并标记为从屏幕中删除;
        // 通常，这个方法应该在你自己的布局管理器的onLayoutChildren方法中调用，在重新定位无效视图之前;

        detachAndScrapAttachedViews(recycler);
        /*
         * Recycler为我们提供了一个getViewForPosition(position)方法，从缓存或者通过LayoutManager的onCreateViewHolder获得具体的View；
         * */
        // 获取Adapter中item的数量
        int itemCount = getItemCount();
        // With more than three items, only positions 3 down to 0 get views; later items are not
        // shown until earlier ones are removed.
        if (itemCount > 3) {
            //从第四张牌开始循环
            for (int position = 3; position >= 0; position--) {
                // Counting down from 3 to 0 adds the top card last, so it is drawn above the
                // others and becomes the last child, which the callback's scaling loop relies on.
                View child = recycler.getViewForPosition(position);
                //将该childView添加到ViewGroup中显示（这里的ViewGroup为recyclerView）
                addView(child);
                measureChildWithMargins(child, 0, 0);
                // 自定义居中布局 居中效果，左，上，右，下
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(child);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(child);
                layoutDecoratedWithMargins(child, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(child),
                        heightSpace / 2 + getDecoratedMeasuredHeight(child));
                // Position 3 gets the same scale (0.8) and lift (2/12 of its height) as position
                // 2, so it sits exactly behind the third card. The callback's loop skips it, so it
                // stays there until the next relayout.
                if (position == 3) {
                    child.setScaleX(1 - 0.1f * (position - 1));
                    child.setScaleY(1 - 0.1f * (position - 1));
                    child.setTranslationY((position - 1) * child.getMeasuredHeight() / -12);
                } else if (position > 0) {
                    child.setScaleX(1 - 0.1f * position);
                    child.setScaleY(1 - 0.1f * position);
                    // The offset uses integer math: with a height of 600, position 1 gives 600 /
                    // -12 = -50, raising the card by 50 px. The callback computes the same offset
                    // in floats.
                    child.setTranslationY(position * child.getMeasuredHeight() / -12);
                } else {
                    // Only the top card listens for touches, so it is the only card that can be
                    // swiped.
                    child.setOnTouchListener(touchListener);
                }
            }
        } else {
            //从最后一张牌开始循环
            for (int position = itemCount - 1; position >= 0; position--) {

                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                // 居中效果，左，上，右，下
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(child);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(child);
                layoutDecoratedWithMargins(child, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(child),
                        heightSpace / 2 + getDecoratedMeasuredHeight(child));
                if (position > 0) {//非顶层item缩放
                    child.setScaleX(1 - 0.1f * position);
                    child.setScaleY(1 - 0.1f * position);
                    child.setTranslationY(position * child.getMeasuredHeight() / -12);
                } else {
                    // 等于0的情况,让顶部的Item能够监听滑动
                    child.setOnTouchListener(touchListener);
                }
            }
        }
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The holder is looked up in the stored recyclerView, so v must be one of its
            // children.
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(v);

            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN starts the swipe. Returning false lets the events continue, so
                // ItemTouchHelper can track the finger from there.
                itemTouchHelper.startSwipe(childViewHolder);
            }
            return false;
        }
    };
}
