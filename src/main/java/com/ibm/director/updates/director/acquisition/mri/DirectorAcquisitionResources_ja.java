package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_ja extends ListResourceBundle
	{

	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved";

	/**
	 * Names this _ja class; keep it equal to the class and package name.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_ja";

	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Keys stay as untranslated ASCII and match the base bundle; only the values are Japanese.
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
		// Japanese literals compile correctly only when the source encoding matches this file's.
		// The {0} placeholder sits inside the sentence, so callers must format with an argument
		// rather than concatenate.
		return CONTENTS;
		}

	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS =
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} 取得プロバイダー" },
			{ LABEL_DIRECTOR_VERSION, "バージョン" },
			{ LABEL_DIRECTOR_BRANDING, "更新マネージャー" },
			{ REFERENCE_DEFAULT_GROUP, "すべての {0} 6.3 更新" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "すべての {0} 6.3 更新を含む" },
			{ LABEL_DIRECTOR_AGENT, "IBM Systems Director エージェント" }
		};

	}
