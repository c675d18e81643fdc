package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * An extended IManageableUpdate meant to represent a collection of updates, which is
 * represented in the property PROPID_UPDATE_TYPE = FixTypeEnum.COLLECTION
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IManageableUpdateCollection extends IManageableUpdate 
{    
    /**
     * The member updates of this collection
     * @return a List of the member updates
     */
    public List<IManageableUpdate> getMemberUpdates();
    
    /**
     * Refresh the status of this collection based on the status of a member update
     * @param member
     * @param timestamp
     */
    public void refreshFromMember(IManageableUpdate member, Long timestamp);
}
