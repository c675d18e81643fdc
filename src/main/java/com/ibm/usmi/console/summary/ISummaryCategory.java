package com.ibm.usmi.console.summary;

import java.util.Locale;

/**
 * 
 * This interface implements the extension to processing of the summary pages content.
 * A summary page contains several customer sections, which are referred to as categories
 * 
 * For example, a category could be a box with the title "Log and monitoring"
*/
public interface ISummaryCategory {

	 /**
	  * Interface fields are implicitly public static final, so every implementer inherits these
	  * constants. Categories with lower weights sort earlier, and categories are registered under
	  * EXTENSIONPOINT_SUMMARYCATEGORY.
	  */
	 public static final String copyright ="\n\n" +
	    		"Licensed Materials - Property of IBM\n\n" +
	    		"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	    		"US Government Users Restricted Rights - Use, duplication or\n"+
	    		"disclosure restricted by GSA ADP Schedule Contract with\n"+
	    		"IBM Corp.\n\n\n";
	
	/**
	 * Extension point ID used to register the summary categories
	 */
	 public static final String EXTENSIONPOINT_SUMMARYCATEGORY = "com.ibm.usmi.console.core.summaryCategory";
	
	/**
	 * Get the localized label.
	 */
	public String getLabel(Locale locale);

	/**
	 * Get the localized description. 
	 */
	public String getDescription(Locale locale);
	
	/**
	 * Get the integer sort rank.  Lower values mean the component will be sorted earlier in the table
	 */
	public int getUISortWeight();
	
	/**
	 * Get the category ID to which the component belongs
	 */
	public String getCategoryID();
}
