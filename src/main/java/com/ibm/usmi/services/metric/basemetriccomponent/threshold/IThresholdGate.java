package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines the requirements of a threshold gate, which provides the ability
 * to impose additional criteria that must be met in order for a threshold event to be
 * allowed to flow to the downstream processors.
 *
 * Additional constraints like time gates would be defined by using additional extension
 * constraints.
 */
@Copyright(
		value = "\n\nLicensed Materials - Property of Contoso\n\n"
				+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Contoso Ltd.\n\n\n")
public interface IThresholdGate {

}
