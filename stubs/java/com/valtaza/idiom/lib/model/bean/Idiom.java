/* Stand-in for the maker's idiom library (com.valtaza.idiom.lib): one idiom and its explanation. */
package com.valtaza.idiom.lib.model.bean;

public class Idiom {
    private String word;
    private String explanation;

    public String getWord() {
        return word;
    }

    public String getExplanation() {
        return explanation;
    }
}
