package app.data.bean;

/**
 * One category tile of the add and edit screens: its name, its type (1 to 8) and whether it is
 * the chosen one.
 */
public class TypeItem {
    public String name;
    public int type;
    public boolean selected;

    public TypeItem(String name, int type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
