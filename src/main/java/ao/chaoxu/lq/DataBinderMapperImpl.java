/*
 * Finds the binding class for an inflated layout by turning the root view's tag into a class name,
 * then creates it reflectively with the component and the root.
 */
package ao.chaoxu.lq;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout id → binding: the mapper the data-binding build would generate. The root tag
 * "layout/item_top_part_0" names the layout, and flc.ast.databinding.ItemTopPartBindingImpl binds it.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root) {
        Object tag = root.getTag();
        // A root without a string tag starting with layout/ gets null rather than an exception.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        // Drops the prefix and the last underscore suffix: layout/item_top_part_0 gives
        // item_top_part. The tag must have an underscore after the prefix.
        String layout = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated piece is capitalised and joined, so item, top and part give
        // ItemTopPart, and the class is flc.ast.databinding.ItemTopPartBindingImpl.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that throws, comes back as
            // IllegalArgumentException carrying the cause.
            throw new IllegalArgumentException("No binding for " + tag, e);
        }
    }
}
