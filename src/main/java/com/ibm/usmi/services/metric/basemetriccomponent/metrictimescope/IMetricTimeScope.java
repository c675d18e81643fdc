package com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * IMetricTimeScope represents the scope of time in which a metric is acceptable
 */
@Copyright(
		value = "\n\nLicensed Materials - Property of Contoso\n\n"
				+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Contoso Ltd.\n\n\n")
public interface IMetricTimeScope {
	/**
	 * @return Start - true / End - false
	 */
	public abstract boolean isActive();

	/**
	 * Sets the state that isActive reports: true marks the start of the time scope, and false
	 * marks its end.
	 */
	public abstract void setActive(boolean setActiveActive);
}
