package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The interface used to listen for updates and completion of discovery processes.<p/>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IDiscoveryStatusListener
{
    /**
     * Result codes are compared by value, and 3 is not assigned here, so the codes are not
     * contiguous and cannot be treated as a range.
     */
    public final static int RESULT_OK = 0;
    public final static int RESULT_UNSUPPORTED = 1;
    public final static int RESULT_NOT_AVAIL = 2;
    public final static int RESULT_CANCELLED = 4;
    public final static int RESULT_FAILED = 5;
    /**
     * -1 lies outside the 0 to 100 progress range, so a listener cannot mistake it for a real
     * progress value.
     */
    public final static int DISCOVERY_PROGRESS_NOT_SUPPORTED = -1;

	/**
     * This call back method will be called by the Discovery Service to notify the listener about changes in Discovery progress. 
     * 
     * @param discoveryId Identifies the discovery process whose status is updated.
     * @param progress Discovery progress meter between zero and 100 that specifies the amount of progress. 
     *                 A value of -1 indicates discovery progress is not supported.
	 */
	public void discoveryProgressUpdate(String discoveryId, int progress);
	
	/**
     * This call back method will be called by the Discovery Service to notify the listener when a particular Discovery is complete. 
     * 
     * @param discoveryId Identifies the discovery process that is completed.
     * @param result Result of discovery attempt.
	 */
	public void discoveryComplete(String discoveryId, int result);
	
}
