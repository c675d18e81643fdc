package com.ibm.usmi.console.refresh.abe;

public class StringMatcher implements IMatcher {

	/**
	 * Creates a new StringMatcher instance.
	 * 
	 * @param pattern String to compare.
     * @param negate If true, reverses comparison result.
     * @param ignoreCase If true, performs caseless comparison.
	 */
	public StringMatcher(String pattern, boolean negate, boolean ignoreCase) {
		// pattern must not be null, since contains calls methods on it.
		this.pattern    = pattern;
        this.ignoreCase = ignoreCase;
        this.negate     = negate;
	}


	/**
	 * Compares a string to the pattern provided to the class constructor.
	 * @param value String to compare.
	 * @return  <code>true</code> if the string matches the
	 * predefined pattern. 
	 */
	public boolean contains(String value) {
        // Whole-string equality, not a substring search. A null value never equals the pattern, so
        // it yields false, or true when negate is set.
        boolean result;
        
        if (ignoreCase) {
            result = pattern.equalsIgnoreCase(value);
        } else {
            result = pattern.equals(value);
        }
        
        if (negate) {
            result = !result;
        }
        
		return result;
	}
	
	private String pattern;
    private boolean ignoreCase;
    private boolean negate;
	
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

}
