package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;

/**
 * Unlike IDiscoveryStatusListener, both callbacks carry a ResourceCollectionStatus instead of an
 * int code. Progress reports the result per module; completion reports the overall status of all
 * jobs the service started.
 */
public interface IExtendedDiscoveryStatusListener {
	
	/** Notifies the caller of the current progress of a discovery job
	 * 
	 * @param jobID - The jobID of the Discovery job.
	 * @param status - status representing the
      * result per module
	 */
	public void discoveryProgressUpdate(String jobID, ResourceCollectionStatus status);
	
	/** Notifies the caller that the discovery method specified by the jobID
	 * is complete and provides a simple status as to the outcome of
	 * the discovery method.
	 * 
	 * @param jobID - The jobID of the discovery job.
	 * @param result - status representing the overall status of the various jobs
	 * kicked off by the service
	 * 
	 */
	public void discoveryComplete(String jobID, ResourceCollectionStatus result);
}
