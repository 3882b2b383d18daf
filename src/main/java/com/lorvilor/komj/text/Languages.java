/*
 * Declares one Language per supported locale and collects them in LANGUAGES, whose order gives
 * each language its index. indexOfCode maps a code back to that index.
 */
package com.lorvilor.komj.text;

public class Languages {
    public static final Language DANISH = new Language("Dansk", "da");
    public static final Language GERMAN = new Language("Deutsch", "de");
    public static final Language GREEK = new Language("E\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el");
    /**
     * Region codes use Android's resource-qualifier form, with r before the region, so lookups
     * must pass "en-rGB" rather than "en-GB".
     */
    public static final Language BRITISH_ENGLISH = new Language("English (British)", "en-rGB");
    public static final Language ENGLISH = new Language("English", "en");
    public static final Language SPANISH = new Language("Español", "es");
    public static final Language FINNISH = new Language("Suomi", "fi");
    public static final Language FRENCH = new Language("Français", "fr");
    public static final Language ITALIAN = new Language("Italiano", "it");
    public static final Language JAPANESE = new Language("日本語", "ja");
    public static final Language KOREAN = new Language("한국어", "ko");
    public static final Language NORWEGIAN = new Language("Norsk Bokmål", "nb");
    public static final Language DUTCH = new Language("Nederlands", "nl");
    public static final Language PORTUGUESE = new Language("Português", "pt");
    public static final Language RUSSIAN = new Language("P\u0443\u0441\u0441\u043a\u0438\u0439", "ru");
    public static final Language SWEDISH = new Language("Svenska", "sv");
    public static final Language TURKISH = new Language("Türkçe", "tr");
    public static final Language CHINESE_SIMPLIFIED = new Language("中文 (简体中文)", "zh-rCN");
    public static final Language CHINESE_TRADITIONAL = new Language("中文 (繁體中文)", "zh-rTW");

    /**
     * indexOfCode returns positions in this array, so inserting or moving an entry changes the
     * index of every language after it.
     */
    public static final Language[] LANGUAGES = {
            Languages.DANISH, Languages.GERMAN, Languages.GREEK, Languages.BRITISH_ENGLISH, Languages.ENGLISH, Languages.SPANISH, Languages.FINNISH, Languages.FRENCH, Languages.ITALIAN,
            Languages.JAPANESE, Languages.KOREAN, Languages.NORWEGIAN, Languages.DUTCH, Languages.PORTUGUESE, Languages.RUSSIAN, Languages.SWEDISH, Languages.TURKISH,
            Languages.CHINESE_SIMPLIFIED, Languages.CHINESE_TRADITIONAL
    };

    /**
     * Scans in order and returns the first exact, case-sensitive match, so "da" gives 0 and "en"
     * gives 4. An unknown code, null included, throws a RuntimeException that names it.
     */
    public static int indexOfCode(String code) {
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].getCode().equals(code)) {
                return i;
            }
        }

        throw new RuntimeException("Illegal code: " + code);
    }
}
