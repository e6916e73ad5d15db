package flc.ast.adapter;

/**
 * The child tags as tabs, shown as the poem categories are; the one at selectedPosition is marked.
 */
public class PoemTabAdapter extends PoemCategoryAdapter {
}
