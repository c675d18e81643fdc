package com.ibm.usmi.services.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * AgrregationRuleAPI is used by Metric Threshold entities in order to determine
 * the appropriate aggregation rules, such as: value reset every <time> unit
 * value is aged roll-over interval.
 */

@Copyright(
value = "\n\nLicensed Materials - Property of Contoso\n\n"
		+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
 + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Contoso Ltd.\n\n\n"  )
public interface AgrregationRuleAPI {

}
