package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_ko extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved US Government Users Restricted " +
		"Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Includes the _ko suffix, so it names this locale class, not the base bundle.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_ko";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Key strings must be identical to the base bundle's. ResourceBundle falls back to the base
	 * bundle for any key not listed here.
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
		// Korean values need a source encoding that matches this file. Formatted with "X", the
		// default group value reads "모든 X 6.3 업데이트".
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} 획득 제공자" },
			{ LABEL_DIRECTOR_VERSION, "버전" },
			{ LABEL_DIRECTOR_BRANDING, "업데이트 관리자" },
			{ REFERENCE_DEFAULT_GROUP, "모든 {0} 6.3 업데이트" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "모든 {0} 6.3 업데이트 포함" },
			{ LABEL_DIRECTOR_AGENT, "IBM Systems Director 에이전트" }
		};

	}
