/* Stand-in for the maker's resource SDK (stark.common.bean): a tag of the resource server. */
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public StkTagResBean(String hashid, String name) {
        this.hashid = hashid;
        this.name = name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
