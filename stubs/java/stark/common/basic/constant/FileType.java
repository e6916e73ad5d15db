/* Stand-in for the maker's SDK (stark.common.basic.constant): kinds of file. */
package stark.common.basic.constant;

public enum FileType {
    OTHER
}
