/*
 * Persistable threshold gate holding a poll count, mapped by JPA to the
 * PollCountBasedThresholdGate table.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Table;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="PollCountBasedThresholdGate")
@Table(name="PollCountBasedThresholdGate")
public class PollCountBasedThresholdGate implements IThresholdGate {

    /**
     * Stays 0 after the no-argument constructor until the persistence provider fills it.
     */
    @Basic
    private int pollCount = 0;


    /**
     * Protected no-argument constructor required for JPA entity instantiation.
     */
    protected PollCountBasedThresholdGate() {}

    /**
     * The count is stored as given; zero or negative values are not rejected.
     */
    public PollCountBasedThresholdGate(int pollCount) {
	this.pollCount = pollCount;
    }


    public int getPollCount() {
	return pollCount;
    }
}
