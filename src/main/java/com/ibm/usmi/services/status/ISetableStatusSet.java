package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;

/**
 * A status set whose entries callers can set or clear. The overloads differ in how the target is
 * named: one object id, component id plus factory id, parent object id plus string component id,
 * or a legacy id with explicit category and set ids. They also differ in whether the cause is an
 * IEvent or an event log key. For the five- and six-argument setStatus pairs, a null last argument
 * always resolves to the IEvent form, since null cannot be a long. An int literal there widens and
 * picks the long form. Arity alone separates setStatus(mmOid, ...) from setStatus(componentId,
 * factoryId, ...), so a missing argument silently changes the meaning.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface ISetableStatusSet extends IStatusSet {

    /**
     * Set status for instances of the MM provider (had no status previously)
     * 
     * @param mmOid
     * @param isSet
     * @param persist
     */
    public void setStatus(long mmOid, boolean isSet,  boolean persist);

    /**
     * Set status for IMM
     * @param componentId
     * @param factoryId
     * @param isSet
     * @param persist
     * @param details
     * @param event
     */
    public void setStatus(long componentId, long factoryId, boolean isSet,  boolean persist, String details, IEvent event);
    
    /**
     * Set status for IMM with EventId
     * @param componentId
     * @param factoryId
     * @param isSet
     * @param persist
     * @param details
     * @param eventLogKey
     */
    public void setStatus(long componentId, long factoryId, boolean isSet, boolean persist, String details, long eventLogKey);
    
    /**
     * Set status for instances of the MM provider (had no status previously)
     * 
     * @param mmOid
     * @param isSet
     * @param persist
     * @param details
     * @param event
     */
    public void setStatus(long mmOid, boolean isSet,  boolean persist, String details, IEvent event);

    /**
     * Set status for instances of the MM provider (had no status previously)
     * 
     * @param managedEndpointId
     * @param isSet
     * @param persist
     * @param details
     * @param eventLogKey
     */
    public void setStatus(long managedEndpointId, boolean isSet,  boolean persist, String details, long eventLogKey);
    
    /**
     * Set status for IMM
     * @param mePObjectId, ParentObjectId of IMM,For IMM it is either endpointId-coninstid or endpointid
     * @param componentId, Id of IMM
     * @param factoryId
     * @param isSet
     * @param persist
     * @param details
     * @param event
     */
    public void setStatusWithFactoryId(long mePObjectId,String componentId, long factoryId, boolean isSet,  boolean persist, String details, IEvent event);
    
    /**
     * Set status with eventId for IMM
     * @param mePObjectId, ParentObjectId of IMM,For IMM it is either endpointId-coninstid or endpointid
     * @param componentId, Id of IMM
     * @param factoryId
     * @param isSet
     * @param persist
     * @param details
     * @param eventLogKey
     */
    public void setStatusWithFactoryId(long mePObjectId,String componentId, long factoryId, boolean isSet,  boolean persist, String details, long eventLogKey);
    
    /**
     * Set status for instances of the MM provider (had no status previously)
     * @param statusCategoryId
     * @param statusSetId
     * @param legacyPdoId -- MO id of MM which is not changed for upgraded system, .e.g. 245760 (frontpanel)
     * @param isSet
     * @param persist
     * @param details
     * @param event
     */
    public void setStatusForLegacyResource(String statusCategoryId, String statusSetId, long legacyPdoId, boolean isSet,  boolean persist, String details, IEvent event);
    
    /**
     * Set status for instances of the MM provider (had no status previously)
     * @param statusCategoryId
     * @param statusSetId
     * @param legacyPdoId -- MO id of MM which is not changed for upgraded system, .e.g. 245760 (frontpanel)
     * @param isSet
     * @param persist
     * @param details
     * @param eventLogKey
     */
    public void setStatusForLegacyResource(String statusCategoryId, String statusSetId, long legacyPdoId, boolean isSet,  boolean persist, String details, long eventLogKey);
    
    /**
     * Set status for chassis with promoted status
     * 
     * @param objectId
     * @param endpointId
     * @param instanceId
     * @param statusSetId
     * @param eventLogKey 
     */
    public void setPromotedStatus(String objectId, long endpointId, long instanceId,
                                  String statusSetId,  long eventLogKey);
}
