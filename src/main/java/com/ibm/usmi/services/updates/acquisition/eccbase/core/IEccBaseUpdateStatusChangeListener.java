package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;

/**
 * This interface defines the methods needed for a class who wants to be notified of an 
 * <code>EccBaseUpdate</code>'s status change.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IEccBaseUpdateStatusChangeListener
{
    // copyright notice
    String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
    
    /**
     * This method is called when an EccBaseUpdate's status changes states. 
     * <p>
     * Update status is defined in <code>AcquisitionRequestStatus</code>
     * </p>
     * 
     * @param oldStatus the original status of the <code>EccBaseUpdate</code>
     * @param newStatus the new status of the <code>EccBaseUpdate</code>
     * @param updateProviderType the UpdateProviderType value of the <code>EccBaseUpdate</code>
     * @param updateID this is the UpdateID of the <code>EccBaseUpdate</code>
     * @throws EccBaseException thrown if this method fails
     * 
     * @see AcquisitionRequestStatus
     */
    void statusChanged(
        int oldStatus,
        int newStatus,
        String updateProviderType,
        String updateID) 
    throws EccBaseException;

    /**
     * This method is called when an EccBaseUpdate's status changes states. 
     * <p>
     * Update status is defined in <code>AcquisitionRequestStatus</code>
     * </p>
     * 
     * @param oldStatus the original status of the <code>EccBaseUpdate</code>
     * @param newStatus the new status of the <code>EccBaseUpdate</code>
     * @param updateProviderType the UpdateProviderType value of the <code>EccBaseUpdate</code>
     * @param updateID this is the UpdateID of the <code>EccBaseUpdate</code>
     * @param filename if an error occurred, this is the filename having the problem
     * @throws EccBaseException thrown if this method fails
     * 
     * @see AcquisitionRequestStatus
     */
    void statusChanged(
        int oldStatus,
        int newStatus,
        String updateProviderType,
        String updateID,
        String filename) 
    throws EccBaseException;
}
