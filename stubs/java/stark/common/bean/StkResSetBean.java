/* Stand-in for the maker's resource SDK (stark.common.bean): the poems that a keyword search found. */
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
}
