package flc.ast.bean;

/**
 * One record of the "record" list: its topic, its content and the time it was last saved
 * ("yyyy-MM-dd HH:mm").
 */
public class RecordBean {
    public String topic;
    public String content;
    public String date;

    public RecordBean(String topic, String content, String date) {
        this.topic = topic;
        this.content = content;
        this.date = date;
    }
}
