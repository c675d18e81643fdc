package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_zh_CN extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"© Copyright IBM Corp. 1999, 2012 All Rights Reserved US Government Users Restricted " +
		"Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Names this zh_CN class, including the country suffix. Renaming the class leaves this literal
	 * stale.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_zh_CN";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Keys must match the base bundle. Any key missing here is looked up in the base bundle
	 * instead.
	 */
	public static final String LABEL_DIRECTOR_VERSION = 				"LABEL_DIRECTOR_VERSION";
	public static final String LABEL_DIRECTOR_BRANDING = 				"LABEL_DIRECTOR_BRANDING";
	public static final String REFERENCE_DEFAULT_GROUP = 				"REFERENCE_DEFAULT_GROUP";
	public static final String REFERENCE_DEFAULT_GROUP_DESC = 			"REFERENCE_DEFAULT_GROUP_DESC";
	public static final String LABEL_DIRECTOR_AGENT =					"LABEL_DIRECTOR_AGENT";
	
	/**
	 * Access the contents of the resource bundle.
	 * 
	 * @return Contents of the resource bundle.
	 */
	@Override
	public Object[][] getContents()
		{
		// Chinese values compile correctly only with a matching source encoding. Formatted with
		// "X", the default group value reads "所有 X 6.3 更新".
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} 采集提供程序" },
			{ LABEL_DIRECTOR_VERSION, "版本" },
			{ LABEL_DIRECTOR_BRANDING, "更新管理器" },
			{ REFERENCE_DEFAULT_GROUP, "所有 {0} 6.3 更新" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "包含所有 {0} 6.3 更新" },
			{ LABEL_DIRECTOR_AGENT, "IBM Systems Director 代理" }
		};

	}
