package com.ibm.usmi.services.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * IBaseMetricDataProbe represents a probe instance that has the associated
 * MOID for which metric values are to be fetched and published.
 */
@Copyright ( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface IBaseMetricDataProbe {
    /**This returns the clone of a probe*/
	abstract IBaseMetricDataProbe cloneProbe();
	
	/**
     * @param moid - the MOID value from which this probe originated
     */
    public abstract void setMOID( long moid );
}
