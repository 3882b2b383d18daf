/*
 * Replaces every space with an underscore, so "a b c" becomes "a_b_c".
 */
package com.lorvilor.komj.database;

public class IdentifierFormatter {
	protected String toIdentifier(String tag) {
		return tag.replaceAll(" ", "_");
	}
}
