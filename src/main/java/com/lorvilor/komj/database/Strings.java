/*
 * formatPair("level", 3) gives "level=3"; joinWithAnd("a", "b") gives "a and b".
 */
package com.lorvilor.komj.database;

public class Strings {
	public static final String formatPair(String key, int value) {
		return key + "=" + Integer.toString(value);
	}
	
	public static final String joinWithAnd(String a, String b) {
		return  a + " and " + b;
	}	
}
