/*
 * Abstract binding for a book's reading-notes screen. It holds the cover, name, author and source;
 * a progress bar with page and percent texts; record and note counts; and the note list with its
 * empty-state text. It also holds the action icons and two event containers. All fields are final
 * and set once from the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import io.github.xiaofeidev.round.RoundImageView;

public abstract class ActivityReadNoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    /**
     * This RoundImageView comes from io.github.xiaofeidev.round, not from stark.common as in the
     * manager bindings, so code written for one type does not fit the other.
     */
    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final StkLinearLayout llAdd;

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    @NonNull
    public final StkRecycleView rvNoteList;

    /**
     * The binding only holds the SeekBar; its range and position are left to the screen.
     */
    @NonNull
    public final SeekBar sbReadProgress;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvRecordCount;

    @NonNull
    public final TextView tvNoteCount;

    /**
     * Named without the tv prefix the other texts use, but still a TextView.
     */
    @NonNull
    public final TextView noDataView;

    @NonNull
    public final TextView tvPageProgress;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvBookName;

    /**
     * The eight TextView parameters in a row share one type, so a subclass passing them in another
     * order would still compile but bind texts to the wrong fields.
     */
    public ActivityReadNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivEdit,
            RoundImageView ivImg,
            ImageView ivRecord,
            StkLinearLayout llAdd,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            StkRecycleView rvNoteList,
            SeekBar sbReadProgress,
            TextView tvAuthor,
            TextView tvRecordCount,
            TextView tvNoteCount,
            TextView noDataView,
            TextView tvPageProgress,
            TextView tvPercent,
            TextView tvSource,
            TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivImg = ivImg;
        this.ivRecord = ivRecord;
        this.llAdd = llAdd;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvNoteList = rvNoteList;
        this.sbReadProgress = sbReadProgress;
        this.tvAuthor = tvAuthor;
        this.tvRecordCount = tvRecordCount;
        this.tvNoteCount = tvNoteCount;
        this.noDataView = noDataView;
        this.tvPageProgress = tvPageProgress;
        this.tvPercent = tvPercent;
        this.tvSource = tvSource;
        this.tvBookName = tvBookName;
    }
}
