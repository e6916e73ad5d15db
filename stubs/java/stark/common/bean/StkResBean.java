/*
 * Stand-in for the maker's resource SDK (stark.common.bean): one poem of the resource server. Two
 * beans with the same id are the same poem.
 */
package stark.common.bean;

import java.util.Objects;

public class StkResBean {
    private String id;
    private String name;
    private String actor;
    private String url;

    public StkResBean(String id, String name, String actor, String url) {
        this.id = id;
        this.name = name;
        this.actor = actor;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getActor() {
        return actor;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(id, ((StkResBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
