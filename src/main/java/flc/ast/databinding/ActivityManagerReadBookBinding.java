/*
 * Abstract binding for the add and edit screen of a book being read. It has the same views as the
 * book manager binding, plus two inputs for the page reached and the total pages. Each field is
 * final and set once from the subclass constructor, in the parameter order below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ActivityManagerReadBookBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBookAuthor;

    @NonNull
    public final EditText etBookName;

    /**
     * Holds the page read as text; turning it into a number is left to the screen.
     */
    @NonNull
    public final EditText etReadPage;

    /**
     * Total pages, held as text like the page read.
     */
    @NonNull
    public final EditText etTotalPage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    @NonNull
    public final StkTextView tvAdd;

    @NonNull
    public final TextView tvBookClassify;

    @NonNull
    public final TextView tvBookResource;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvTitle;

    /**
     * The four EditText parameters share one type, so a subclass passing them in another order
     * would still compile but fill the wrong fields. The same holds for the four TextViews at the
     * end.
     */
    public ActivityManagerReadBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etBookAuthor,
            EditText etBookName,
            EditText etReadPage,
            EditText etTotalPage,
            ImageView ivBack,
            RoundImageView ivImg,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            StkTextView tvAdd,
            TextView tvBookClassify,
            TextView tvBookResource,
            TextView tvFileName,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBookAuthor = etBookAuthor;
        this.etBookName = etBookName;
        this.etReadPage = etReadPage;
        this.etTotalPage = etTotalPage;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvAdd = tvAdd;
        this.tvBookClassify = tvBookClassify;
        this.tvBookResource = tvBookResource;
        this.tvFileName = tvFileName;
        this.tvTitle = tvTitle;
    }
}
