/*
 * Small popup attached to an anchor view with one delete action, which closes the popup and then
 * calls the listener if one is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupCategoryEditStyleBinding;

public class CategoryEditPopup extends AttachPopupView {

    public CategoryListener listener;

    public CategoryEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_category_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PopupCategoryEditStyleBinding binding =
            DataBindingUtil.bind(getPopupImplView());

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first so a follow-up popup from the listener does not stack on
                // this one.
                dismiss();
                if (listener != null) {
                    listener.onDeleteCategoryClick();
                }
            }
        });
    }

    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }

    public interface CategoryListener {
        void onDeleteCategoryClick();
    }
}
