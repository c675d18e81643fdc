package com.ibm.usmi.console.summary;

/**
 * 
 * Interface implemented by makers of the UI controls that will be used by
 * certain pieces of the summary pages
 */
public interface ISummaryExtensionProvider 
{

    /**
     * The extension point returned here must have init called before the provider queries it.
     * AbstractTaskComponent creates it lazily and returns the same instance on every later call.
     */
    public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	
	 /**
     * This operation will return the ISummaryExtensionPoint extension point
     * that is responsible for loading and managing the registration 
     * of the implementation, whatever it is.
     */
    ISummaryExtensionPoint getSummaryPageExtensionPoint();

    /**
     * The ID of the extension point to which the implementations register
     */
    String getExtensionPointID();
}
