package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.List;

/**
 * An interface that defines general operations on IManageableEndpoints.
 */

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public interface IManageableEndpointService
{
   /**
    * This is a unique name that can be used to identify the service.
    * It will be the same name returned by Class.getName().
    */
   public static final String SERVICE_NAME = IManageableEndpointService.class.getName();

   /**
    * Returns all of the Manageable Endpoints known to the USMI Engine.
    *
    * @return a list of all <code>IManageableEndpoints</code> known to the USMI Engine
    */
   public List<IManageableEndpoint> getAll();

   /**
    * Returns the collection of Manageable Endpoint factories that can create
    * IManageableEndpoints for the USMI Engine.
    *
    * @return a collection of <code>IManageableEndpointFactories</code> that this IManageableEndpointService supports
    */
   public List<IManageableEndpointFactory> getManageableEndpointFactories();

   /**
    * Returns the number of MEPs matching the given resource type and query.
    *
    * @param resourceType
    *         the type of managed resources to count
    * @param query
    *         the query to use when counting the resources
    * @return the number of resources matching the given resource type and query
    */
   public int mepQueryCount(String resourceType, String query);

   /**
    * Performs a query using the specified query string and the resource type of the given endpoint.
    *
    * @param endpoint
    *         the endpoint to determine the resource type
    * @param query
    *         the query to use when finding the resources
    * @param resourceStatus
    *         will be set to reflect the result of this query
    * @param extendedDiscoveryStatusListener
    *         this listener will be used to receive status about the mep
    */
   public void extendedQuery(IManageableEndpoint endpoint, String query, ResourceCollectionStatus resourceStatus,
                             IExtendedDiscoveryStatusListener extendedDiscoveryStatusListener);
}
