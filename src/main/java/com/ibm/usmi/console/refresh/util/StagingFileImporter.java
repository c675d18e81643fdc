package com.ibm.usmi.console.refresh.util;

/**
 * This interface defines the import process for each plugin
 *
 * This interface is the external API for the staging framework.
 */
public interface StagingFileImporter{

	public String COPYRIGHT = "Licensed Materials - Property of Example Corp - 5724-I01 - (C) Copyright Example Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This method defines the process for import for a plugin.
	 *  
	 * @param zipfilename: A filename which is used to logically group a set of files to
	 * 			be imported.
	 **/
	public void process(String zipfilename);


}
