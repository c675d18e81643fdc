/*
 * Matches a string against a pattern compiled once with the Apache ORO library, and can invert the
 * result.
 */
package com.ibm.usmi.console.refresh.abe;

import org.apache.oro.text.GlobCompiler;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class RegexMatcher implements IMatcher {
	/**
	 * Both compilers can throw MalformedPatternException; for example, "a|b" is compiled as
	 * case-insensitive Perl5, and "*.log" as a glob.
	 */
	public RegexMatcher(String pattern, boolean negate) throws MalformedPatternException {
		this.negate = negate;
		// Alternation requires a Perl5 expression; anything else is treated as a glob
		if (pattern.indexOf('|') >= 0) {
			this.pattern = p5compiler.compile(pattern, Perl5Compiler.CASE_INSENSITIVE_MASK);
		}
		else
		{
			this.pattern = compiler.compile(pattern);
		}
	}

	public boolean contains(String value) {
		// A new matcher per call keeps its match state private to this call, since Perl5Matcher
		// instances are not thread-safe.
		boolean result = new Perl5Matcher().contains(value, pattern);
		
		// For example, a negated "a|b" returns true for "xyz", which holds neither letter.
		if (negate) {
			result = !result;
		}
		
		return result;
	}
	
	private Pattern pattern;
	private boolean negate;
	
	private static GlobCompiler compiler = new GlobCompiler();
	private static Perl5Matcher matcher = new Perl5Matcher();
	private static Perl5Compiler p5compiler = new Perl5Compiler();
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
	      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
	      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
