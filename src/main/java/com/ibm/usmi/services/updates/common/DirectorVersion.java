package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

/**
 * Enum class to hold Director Product Versions.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
      "(C) Copyright Example Vendor Ltd. 2006, 2012 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Example Vendor Ltd.\n\n\n")
public enum DirectorVersion implements ProductVersionIfc {

	/**
	 * The CURRENT_VERSION override is matched against the second argument, for example "Dir6.2".
	 */
	VERSION_6_30("6.3", "Dir6.3", "6.3"),

	VERSION_6_20("6.2", "Dir6.2", "6.2"),

	VERSION_6_10("6.1", "Dir6.1", "6.1"),

	VERSION_5_20("5.20", "Dir5.20", "5.20");

	/**
	 * String value that is used as the display value for the product version
	 */
	private String m_displayValue = null;

	/**
	 * String value used to store the display order
	 */
	private String m_orderValue = null;

	/**
	 * String value used to store the product version
	 */
	private String m_version = null;

	/*
	 * The current product version
	 */
	private static volatile ProductVersionIfc m_currentProductVersion = null;

	/**
	 * Constructor
	 * 
	 * @param value
	 *            display value
	 * @param orderValue
	 *            order value
	 * @param version
	 *            version value
	 */
	private DirectorVersion(String value, String orderValue, String version) {
		this.m_displayValue = value;
		this.m_orderValue = orderValue;
		this.m_version = version;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getDisplayValue()
	 */
	public String getDisplayValue() {
		return this.m_displayValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getValue()
	 */
	public String getValue() {
		return this.m_orderValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getVersion()
	 */
	public String getVersion() {
		return this.m_version;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getCurrentProductVersion()
	 */
	public ProductVersionIfc getCurrentProductVersion() {
		if (null == m_currentProductVersion) {
			// Cached in a static field, so the first call fixes the version for every constant.
			// With no matching override, 6.3 stays.
			ProductVersionIfc current = DirectorVersion.VERSION_6_30;

			// The product version can be overridden by the CURRENT_VERSION
			// update property.
			String currentVersionOverride = null;
			// Any exception from the property lookup is swallowed and the default is kept.
			try {
				IUpdatePropData updatePropData = UpdatePropData.getInstance();
				currentVersionOverride = updatePropData.getPropertyValue("CURRENT_VERSION",
						current.getValue(), false);
			} catch (Exception e) {
			}

			if (null != currentVersionOverride) {
				for (DirectorVersion pv : DirectorVersion.values()) {
					if (currentVersionOverride.equals(pv.getValue())) {
						current = pv;
						break; // found override match
					}
				}
			}
			m_currentProductVersion = current;
		}
		return m_currentProductVersion;
	}


	/**
	 * Returns the current product version.
	 * @return current product version of Director.
	 */
	public static ProductVersionIfc getCurrentVersion() {
		// VERSION_5_20 is only the receiver; the result is the shared cached value.
		return DirectorVersion.VERSION_5_20.getCurrentProductVersion();
	}

}
