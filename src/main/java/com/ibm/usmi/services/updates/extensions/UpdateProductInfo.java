package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This is an object that contains the information of a particular update product
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class UpdateProductInfo {
	/**
	 * Package-private and static, so it is not part of the public API of this class.
	 */
	final static String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";

	/**
	 * These empty values are always overwritten by the only constructor, so a null argument is
	 * stored and returned as null.
	 */
	private String m_name = "";
	private String m_oldVersion = "";
	private String m_newVersion = "";
	
	/**
	 * Constructor
	 * @param name The name of the updated component (e.g. OFCR0101)
	 * @param oldVersion The version info of the component that needs to be updated (e.g. Version 1.0)
	 * @param newVersion The version info of the component once it is updated (e.g. Version 1.1)
	 */
	public UpdateProductInfo(String name, String oldVersion, String newVersion){
		m_name = name;
		m_oldVersion = oldVersion;
		m_newVersion = newVersion;
	}
	
	/**
	 * Get the name of the updated component
	 * @return String object of the updated component
	 */
	public String getUpdateName() {
		return m_name;
	}

	/**
	 * Get the new version that a particular component will be updated to
	 * @return String object that specifies the new version
	 */
	public String getNewUpdateVersion() {
		return m_newVersion;
	}

	/**
	 * Get the old version that a particular component that is prior to the update
	 * @return String object that specifies the Old version
	 */
	public String getOldUpdateVersion() {
		return m_oldVersion;
	}
}
