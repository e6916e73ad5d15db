package flc.ast.adapter;

/**
 * Book sources, shown as the category labels are; the one at selPosition is marked.
 */
public class BookResourceAdapter extends ClassifyLabelAdapter {
}
