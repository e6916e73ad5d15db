/*
 * Declares final typed handles to the sentence screen's views, including the root frame and a
 * CardRecyclerView. A subclass passes each one once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.cardswipelayout.CardRecyclerView;

public abstract class FragmentSentenceBinding extends ViewDataBinding {

    /**
     * FragmentSentenceBindingImpl fills this from slot 0, so it is the layout root rather than a
     * child.
     */
    @NonNull
    public final FrameLayout ffBg;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeWeek;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final FrameLayout cvVideo;

    /**
     * Typed as CardRecyclerView, so the view behind this id in the layout must be that class.
     */
    @NonNull
    public final CardRecyclerView rcvSentence;

    public FragmentSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ffBg,
            TextView tvTime,
            TextView tvTimeWeek,
            TextView tvData,
            FrameLayout cvVideo,
            CardRecyclerView rcvSentence) {
        // The local field count is handed to ViewDataBinding; the implementation uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ffBg = ffBg;
        this.tvTime = tvTime;
        this.tvTimeWeek = tvTimeWeek;
        this.tvData = tvData;
        this.cvVideo = cvVideo;
        this.rcvSentence = rcvSentence;
    }
}
