/*
 * Stand-in for the maker's SDK (stark.common.basic.base): an activity base with a TitleBar whose
 * title is the screen's label and whose back item closes the screen.
 */
package stark.common.basic.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @NonNull
    public abstract TitleBar getTitleBar();

    @Override
    public void initView() {
        getTitleBar().setTitle(getTitle());
        getTitleBar().setOnLeftClickListener(v -> onBackPressed());
    }
}
