package com.ibm.director.updates.legacy.distribution.legacyagentdistribution;

import com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionEndpointFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The LegacyAgentDistribution endpoint filter class 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LegacyAgentDistributorMepFilter implements IDistributionEndpointFilter {

    private static final String CLASS = LegacyAgentDistributorMepFilter.class.getName();
    /**
     * Same logger name as LegacyAgentDistributor.
     */
    static final Logger Log = Logger.getLogger(LegacyAgentDistributorConstants.LOGGER);

    // **************************************************
    // Constructor(s)
    // **************************************************
    public LegacyAgentDistributorMepFilter() {

    }

    /**
     * The method to filters the endpoints
     * 
     * @param mngComponent the cimObject and MEP object
     * @param path the path passed on to the legacy endpoint filter
     *            
     *  @return boolean
     */
    public boolean accept(IManageableComponent mngComponent, String path) {

        final String METHOD = "accept";
        // Logged at INFO on every call, which gives one record per endpoint checked.
        Log.logp(Level.INFO, CLASS, METHOD, LegacyAgentDistributorConstants.ENTER_METHOD);
      
        // The decision is wholly delegated: a new LegacyDistributionEndpointFilter is built each
        // time and receives mngComponent and path unchanged.
        return new LegacyDistributionEndpointFilter().accept(mngComponent, path);
    }

}//End of the LegacyAgentDistributorMepFilter class.
