/*
 * Callback interface for progress of an acquisition request. It is registered through
 * IAcquisitionRequestStatus.registerStatusListener along with a notify preference. Most callbacks
 * receive the request status, and the per-update callbacks also receive the affected update's
 * status.
 */
package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionStatusListener {

	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
	public void notifyRequestProgressChange(IAcquisitionRequestStatus requestStatus);

	public void notifyRequestComplete(IAcquisitionRequestStatus requestStatus);

	/**
	 * Receives only the provider config and no request status, so this call alone does not
	 * identify the request.
	 */
	public void notifyProviderComplete(IAcquisitionProviderConfig providerConfig);

	public void notifyUpdateProgressChange(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus);

	public void notifyUpdateComplete(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus);

	/**
	 * Carries no exception object. Read it through requestStatus.getException(provider) or
	 * getExceptions().
	 */
	public void notifyException(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus);
	
}
