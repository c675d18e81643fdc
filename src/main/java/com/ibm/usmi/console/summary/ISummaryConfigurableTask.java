package com.ibm.usmi.console.summary;

import java.util.Map;

/**
 * Interface implemented by tasks that wish to provide a configuration
 * panel before a component or resource is created
 */
public interface ISummaryConfigurableTask 
{
	/**
	 * This does not extend ISummaryTask; it is detected by an instanceof check on the ISummaryTask
	 * object.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * buttonPressed calls prepare before createParameters.
	 */
	public void prepare();
	/**
	 * The returned map is passed unchanged as launch parameters to launchPage.
	 */
	public Map<String, String> createParameters();
}
