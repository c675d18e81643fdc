package com.syrerio.twg.filetransfer;

import com.syrerio.twg.libs.string.RegExp;
import com.syrerio.twg.libs.string.StringStream;
import com.syrerio.twg.libs.string.Strings;

import java.util.ArrayList;

/**
 * Filters names against a wildcard pattern converted to a case-insensitive regular expression.
 */
public class FileNameFilter {

	private RegExp ivRegExp = null;
	private String ivSearchString = "*.*";
	private String ivFilterString = ".*";

	// Constructor
	public FileNameFilter() {
		this("*.*");
	}

	// Constructor
	public FileNameFilter(String filter) {
		try {
			convertToRegExpToMatch(filter);
		}
		catch (StringStream.Exception x) {
		}
	}


	public void setSearchString(String str) {
		ivSearchString = str;
	}

	public String getSearchString() {
		return ivSearchString;
	}

	public String getRegExpFilter() {
		return ivFilterString;
	}

	// Convert a search string containing '*' and '?' to
	// a regular expression that will match the search string.
	public void convertToRegExpToMatch(String value) throws StringStream.Exception {
		// The source's "match everything" search string maps straight to ".*". For example,
		// "*.txt" becomes "^.*\.txt$", and "a.txt, b.log" becomes "^a\.txt$|^b\.log$".
		if (value.equals(ivSearchString))
			value = ".*";
		else {
			value = Strings.enclose(value, "+[]|()\\{}<>", "\\", "");
			// Dots are escaped before "?" and "*" insert their own dots, so those dots stay
			// wildcards. ", " is replaced before "," so the space after a comma is not turned into
			// " ?".
			value = Strings.replace(value, ".", "\\.");
			value = Strings.replace(value, "?", ".");
			value = Strings.replace(value, ", ", "$|^");
			value = Strings.replace(value, ",", "$|^");
			value = Strings.replace(value, " ", " ?");
			value = Strings.replace(value, "*", ".*");
			value = "^" + value + "$";
		}
		setRegExpToMatch(value);
	}

	// Pass in a String containing a regular expression to
	// match; matching ignores case.
	public void setRegExpToMatch(String str) throws StringStream.Exception {
		ivFilterString = str;
		ivRegExp = new RegExp(str);
		ivRegExp.setIgnoreCase(true);
		ivRegExp.setPrescan(false);
	}

	// Matches an array of Strings to the RegExp
	// and return any matches.
	public String[] match(String[] elements) {
		// Matches keep their input order.
		ArrayList list = new ArrayList();
		for (int i=0; i < elements.length; i++) {
			if (match(elements[i]))
				list.add(elements[i]);
		}
		String[] ret = new String[list.size()];
		list.toArray(ret);
		return ret;
	}

	// Matches an String to the RegExp and
	// return true if they match.
	public boolean match(String s) {
		boolean ret = false;
		try {
			// A RegExp error counts as no match.
			ret = ivRegExp.match(s);
		}
		catch (StringStream.Exception x) {
		}
		return ret;
	}

}
