/*
 * Matches the severity letter that follows a message id of six uppercase letters and three digits;
 * each level accepts its own letter plus all more severe ones, and ALL matches any text.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.regex.Pattern;

/**
 * Filters messages by the severity letter of their TMS message id.
 * 
 * 
 */
@Copyright("\n\n" +
"Licensed Materials - Property of Acme\n\n" + 
"(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Acme Ltd.\n\n\n")
public enum FilterLevel {
	SEVERE("E"),
	WARNING("EW"),
	INFORMATION("EWI"),
	ALL(null);
	
	private Pattern m_pattern = null;
	
	private FilterLevel(String severity){
		if(severity != null){
			// Leading spaces are allowed, then six uppercase letters, three digits and one of the
			// given letters; for example, "ABCDEF123W text" matches WARNING and INFORMATION but
			// not SEVERE.
			m_pattern = Pattern.compile("^\\s*\\p{Upper}{6}+\\p{Digit}{3}+[" + severity + "]");
		}
	}
	
	public boolean matches(String message){
		boolean match = false;
		
		if(m_pattern == null){
			// ALL matches everything
			match = true;
		}
		else {
			match = m_pattern.matcher(message).find();
		}
		
		return match;
	}
	
	public static FilterLevel parseTmsId(String message){
		// Levels are tried in declaration order, so the narrowest matching level wins; text with
		// no such id falls through to ALL.
		for(FilterLevel level : values()){
			if(level.matches(message)){
				return level;
			}
		}
		return null;
	}
}
