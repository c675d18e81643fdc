package com.ibm.usmi.console.utils;

public class SystemPropertyLookup {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Sample Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	//property we are looking for
	private static final String VSM_DOWNLOAD_URL = "VSMDownloadUrl";
	
	//begin and end of an anchor tag
	private static final String BEGINNING_OF_ANCHOR = "<a href=\"";
	private static final String TARGET_TAG = "target=\"_blank\">";
	private static final String END_OF_ANCHOR = "</a>";
	
	
	/**
	 * Reads the VSMDownloadUrl system property and returns it wrapped in an HTML anchor
	 * that opens in a new window.
	 */
	public static final String getVSMDownloadUrlForTMSMessage() {
		String VSMDownloadUrlSystemProperty = System.getProperty(VSM_DOWNLOAD_URL);
		
		if(VSMDownloadUrlSystemProperty == null){
			VSMDownloadUrlSystemProperty = "";
		}
		
		StringBuffer text = new StringBuffer();
		/*
		 * ex. <a href="URL" target="_blank">URL</a> 
		 */
		text.append(BEGINNING_OF_ANCHOR).append(VSMDownloadUrlSystemProperty).append("\" ");
		text.append(TARGET_TAG);
		text.append(VSMDownloadUrlSystemProperty);
		text.append(END_OF_ANCHOR);
		
		return text.toString();
	}

}//end of class
