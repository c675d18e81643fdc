package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The ISAPManageableEndpoint is an extension to IManageableEndpoint for Service Access Point Manageable Endpoints.  
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Co.\n\n" +
		"(C) Copyright Example Co. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Co.\n\n\n")
public interface ISAPManageableEndpoint extends IManageableEndpoint
{
	/**
	 * Interface constants are implicitly static final, so every implementer and caller shares this
	 * one prefix value.
	 */
	public static final String SAP_PROPERTY_PREFIX = "sap_";
	
	/**
	 * Gets the SAPs that are known for this ISAPManageableEndpoint
	 * @return List of the SAPs.
	 */
	public List <ResourceInstance> getServiceAccessPoints();
	
	/**
	 * Get the PropertyHintList for query.
	 */
	public PropertyHintList getPropertyHintListForQuery();
	
	/**
	 * Get the PropertyHintList for Request Access.
	 */
	public PropertyHintList getPropertyHintListForRequestAccess();
	
	/**
	 * Get the PropertyHintList for Revoke Access.
	 */
	public PropertyHintList getPropertyHintListForRevokeAccess();
	
	/**
	 * Called after a query for this IManageableEndpoint completes.  This lets the implementer of the 
	 * IManageableEndpoint know the properties so it can update its inventory profile.
	 * @param endpointInfo The status of each SAP that was queried for the properties defined in the PropertyHintList returned from getPropertyHintListForQuery
	 */
	public void updateAfterQuery(ArrayList <PropertyHintList> endpointInfo);

	/**
	 * Called after request access completes.  This lets the IManageableEndpoint know the properties so it can 
	 * update its inventory profile.
	 * @param endpointInfo The status of each SAP that was queried for the properties defined in the PropertyHintList returned from getPropertyHintListForRequestAccess
	 */
	public void updateAfterRequestAccess(ArrayList <PropertyHintList> endpointInfo);

	/**
	 * Called after revoke access completes.  This lets the IManageableEndpoint know the properties so it can 
	 * update its inventory profile.
	 * @param endpointInfo The status of each SAP that was queried for the properties defined in the PropertyHintList returned from getPropertyHintListForRevokeAccess
	 */
	public void updateAfterRevokeAccess(ArrayList <PropertyHintList> endpointInfo);
	
	/**
	 * Retrieves the Service Access Point Registry Listener attached to this Service Access Point.
	 * 
	 * @return The listener for the service access points.
	 */
	public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener();
	
	/**
	 * Retrieves the thread pool executor used to perform query, revoke and requests.
	 * 
	 * @return Thread pool executor.
	 */
	public ThreadPoolExecutor getThreadPoolExecutor();
	
	/**
	 * Sets the overall operational status on the Manageable Endpoint.  
	 */
	public void setOverallOperationalStatus(int status);
	
	/**
	 * Updates the status as a whole for the Manageable Endpoint upon the completion of a query.
	 * @param statuses - updated status of the SAPs.
	 * @param overallStatus - overall status of all the SAPs.
	 */
	public void updateStatusAfterQuery(List <ServiceAccessPointStatus> statuses, int overallStatus);
	
	/**
	 * Updates the status of SAPs upon the completion of a query.
	 * @param statuses - updated status of the SAPs.
	 */
	public void updateSAPsStatusAfterQuery(List <ServiceAccessPointStatus> statuses);
	
	/**
	 * Updates the status as a whole for the Manageable Endpoint upon the completion of "Request Access".
	 * @param results - result of the request access operation for each SAP on the Manageable Endpoint.
	 * @param overallStatus - overall status of all the SAPs.
	 */
	public void updateStatusAfterRequestAccess(List <ServiceAccessPointListener.ServiceAccessPointResult> results, int overallStatus);
	
	/**
	 * Updates the status of SAPs upon the completion of "Request Access".
	 * @param results - result of the request access operation for each SAP on the Manageable Endpoint.
	 */
	public void updateSAPsStatusAfterRequestAccess(List <ServiceAccessPointListener.ServiceAccessPointResult> results);
	
	/**
	 * Updates the status as a whole for the Manageable Endpoint upon the completion of "Revoke Access".
	 * @param results - result of the revoke access operation for each SAP on the Manageable Endpoint.
	 * @param overallStatus - overall status of all the SAPs.
	 */
	public void updateStatusAfterRevokeAccess(List <ServiceAccessPointListener.ServiceAccessPointResult> results, int overallStatus);
	
	/**
	 * Updates the status of SAPs upon the completion of "Revoke Access".
	 * @param results - result of the revoke access operation for each SAP on the Manageable Endpoint.
	 */
	public void updateSAPsStatusAfterRevokeAccess(List <ServiceAccessPointListener.ServiceAccessPointResult> results);
	
	/**
	 * Sets the communication state to reflect the current machine communication state
	 */
	public void setCommunicationState(int state);
	
	/**
	 * Sets the access state to reflect the current machine access state
	 */
	public void setAccessState(String state);
	
	/**
	 * Updates an existing Resource Collection set in the ManagedEndpoint.
	 * 
	 * @param isapCollection - Collection of Resources to apply.
	 * @throws ResourceCachingException if the resource collection cannot be updated.
	 */
	public boolean updateResourceCollection(ResourceCollection isapCollection) throws ResourceCachingException;

}
