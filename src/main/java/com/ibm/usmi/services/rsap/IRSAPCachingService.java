package com.ibm.usmi.services.rsap;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Query service over cached RemoteServiceAccessPoint resources and the relationships that have an
 * RSAP at either end. It also keeps the listeners that are alerted when that data changes. Every
 * method except getRSAPResources declares the checked RSAPInputException, so even plain lookups
 * must catch or rethrow it. Parameters marked REQUIRED are the inputs that exception is declared
 * for.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * 
 * IRSAPCachingService answers queries about SAP resources and relationships
 * 
 */
public interface IRSAPCachingService 
{

    /**
     * Resource type name for RSAP resources. As a compile-time String constant it is inlined into
     * callers, so changing it means recompiling them.
     */
    public static final String RESOURCE_TYPE_RSAP = "RemoteServiceAccessPoint";

    /**
     * 
     * To be called by an object interested in being alerted when the RSAP data changes
     * @param listener REQUIRED
     */
    void registerRSAPListener(IRSAPListener listener) 
    	throws RSAPInputException;

    /**
     * 
     * To be called by an object when no longer interested in being alerted
     * to any changes in RSAP data
     * @param listener REQUIRED
     */
    void unregisterRSAPListener(IRSAPListener listener) 
    	throws RSAPInputException;

    /**
     * 
     * Return SAP type resources related to the resource object passed
     * in at the end with the association specified
     * @param relatedResource REQUIRED
     * @param association REQUIRED
     * @return
     */
    ResourceInstance[] getRelatedRSAPs(ResourceReference relatedResource, String association)
    	throws RSAPInputException;

    /**
     * 
     * Return all SAP resources
     * @return
     */
    ResourceInstance[] getRSAPResources();

    /**
     * 
     * Return specific SAP resource by its resource ID
     * @param resourceId REQUIRED
     * @return
     */
    ResourceInstance getRSAPResource(String resourceId)
    	throws RSAPInputException;

    /**
     * 
     * Return specific SAP resource by its resource reference
     * @param resourceRef REQUIRED
     * @return
     */
    ResourceInstance getRSAPResource(ResourceReference resourceRef)
    	throws RSAPInputException;

    /**
     * 
     * Return all relationships where one of the ends of the relationship
     * involves an SAP resource
     * @return
     */
    RelationshipInstance[] getRSAPRelationships()
    	throws RSAPInputException;

    /**
     * 
     * Get all relationships where one of the ends of the relationship
     * involves an SAP resource and the relationship type is one of those
     * in the list passed in arguments
     * @param listOfRelationshipTypes REQUIRED
     * @return
     */
    RelationshipInstance[] getRSAPRelationshipsByType(List<String> listOfRelationshipTypes) 
    	throws RSAPInputException;


}
