/*
 * Pairs a week label with a num value, both held as strings, and inherits selection state from
 * SelBean. @Keep stops code shrinking from removing or renaming it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
public class WeekBean extends SelBean {
    private String num;
    private String week;

    /**
     * Takes week first, then num. Because both are strings, swapped arguments still compile but
     * produce beans that never equal correctly built ones.
     */
    public WeekBean(String week, String num) {
        this.week = week;
        this.num = num;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeekBean weekBean = (WeekBean) o;
        // Both fields must match, and null equals only null.
        return Objects.equals(this.week, weekBean.week) && Objects.equals(this.num, weekBean.num);
    }

    public String getNum() {
        return this.num;
    }

    public String getWeek() {
        return this.week;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.week, this.num);
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
