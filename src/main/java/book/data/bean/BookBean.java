package book.data.bean;

/**
 * A book on the shelf, stored in the JSON list of its category's key: cover picture, title,
 * category type (1 to 8), book file and the time it was saved ("yyyy-MM-dd HH:mm:ss").
 */
public class BookBean {
    public String cover;
    public String name;
    public int bookType;
    public String file;
    public String date;

    public BookBean(String cover, String name, int bookType, String file, String date) {
        this.cover = cover;
        this.name = name;
        this.bookType = bookType;
        this.file = file;
        this.date = date;
    }
}
