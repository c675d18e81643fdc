package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IUpdateStatus;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionUpdateStatus extends IUpdateStatus {
	
    public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
    
    /**
     * Provider type and update id together identify an update, matching
     * IAcquisitionRequestStatus.getUpdateStatus(providerType, updateId).
     */
    public String getProviderType();
    
    public String getUpdateId();

	public String getFilename();

    public int getTotalProgressValuePercent();

	public FinalUpdateStatus getFinalUpdateStatus();
    
    /**
     * Final status of an acquired update
     */
    public enum FinalUpdateStatus {
    	UNKNOWN,   // The update status is unknown
    	FAILURE,   // The update failed
    	SUCCESS,   // The update exists in the store
    	NEWPAYLOAD,// The update has been newly downloaded with the payload
    	/**
    	 * Inserting or reordering constants changes their ordinal values. Anything that stores
    	 * ordinal() would then read the wrong status.
    	 */
    	NEWSDD;    // The update has been newly downloaded without the payload
    };

}
