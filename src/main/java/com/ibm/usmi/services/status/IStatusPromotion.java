package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;

/**
 * Maps a status set to its promoted counterpart and an object id to the endpoint ids that receive
 * the promoted status. It is registered per category through
 * IStatusCategory.registerStatusPromotion, together with the resource criteria it applies to. The
 * empty-collection case means no endpoint is mapped.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface IStatusPromotion {
    
    /**
     * This method will return status set for their mapped counterparts for a given status set and object id
     * @param statusSet -- base status set
     * 
     * @return IStatusSet -- mapped status set
     */
    public IStatusSet getMappedStatusSet(IStatusSet statusSet);
    
    /**
     * This method will return mapped status entry mo ids  for a given object id for which 
     * promotion is being registered
     * @param moid
     * @return collection of mapped endpoint ids
     * @status Exposed
     */
    public Collection<Long> getMappedEndpoints(long moid);
    
}
