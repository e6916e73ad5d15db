/*
 * A RecyclerView that keeps the Canvas passed to its latest onDraw call and returns it from
 * getCanvas. The field stays null until onDraw first runs. CardItemTouchHelperCallback requires
 * this type.
 */
package flc.ast.cardswipelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

//重写RecyclerView的onDraw方法
public class CardRecyclerView extends RecyclerView {
    public Canvas canvas;

    public CardRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas c) {
        canvas = c;
        super.onDraw(c);
    }

    /**
     * 返回画布
     *
     * @return canvas
     */
    public Canvas getCanvas() {
        return canvas;
    }
}
