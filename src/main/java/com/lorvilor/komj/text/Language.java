/*
 * Pairs a language's display name with its code, and Languages holds the instances.
 */
package com.lorvilor.komj.text;

public class Language {

    private String name;
    private String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
