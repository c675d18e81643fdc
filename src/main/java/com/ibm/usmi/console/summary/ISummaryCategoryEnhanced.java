package com.ibm.usmi.console.summary;

import java.util.Locale;

import javax.faces.el.ValueBinding;

/**
 * 
 * This interface enhances ISummaryCategory for an extended set of behaviors.
 * 
 * Currently we added 
 * 1. allow using value expression for description
 * 
 */
public interface ISummaryCategoryEnhanced extends ISummaryCategory{

    /**
     * Implementers provide the description both as a plain string and as a ValueBinding, so it can
     * come from an expression instead of a fixed string.
     */
    public static final String copyright ="\n\n" +
    		"Licensed Materials - Property of IBM\n\n" +
    		"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
    		"US Government Users Restricted Rights - Use, duplication or\n"+
    		"disclosure restricted by GSA ADP Schedule Contract with\n"+
    		"IBM Corp.\n\n\n";
	
	/**
	 * Get value expression for description. 
	 */
	ValueBinding getDescriptionVB(Locale locale);
	
 }
