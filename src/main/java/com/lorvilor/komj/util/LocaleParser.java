/*
 * Turns a string such as "en-rUS" into a Locale. Everything before the first "-r" is the language
 * and everything after it is the country. If there is no "-r", the whole string is the language,
 * so "fr" gives a language-only Locale.
 */
package com.lorvilor.komj.util;

import java.util.Locale;

public class LocaleParser {

	public static Locale toLocale(String loc) {
		String lang = getLanguage(loc);
		String country = getCountry(loc);
		
		if (country != null) {
			return new Locale(lang, country);
		} else {
			return new Locale(lang);
		}
	}

	private static String getLanguage(String loc) {
		int rloc = loc.indexOf("-r");
		if (rloc == -1) {
			return loc;
		}
		return loc.substring(0, rloc);
	}

	private static String getCountry(String loc) {
		int rloc = loc.indexOf("-r");
        String country;
		if (rloc == -1) {
			country = null;
		} else {
			// The +2 skips the two characters of "-r", so "pt-rBR" gives the country "BR".
			country = loc.substring(rloc + 2);
		}
		return country;
	}

}
