package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;

/**
 * The API for listening to job activation completions for update tasks and their compliance jobs.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IComplianceListener {

	/**
     * Start/activate this listener
     */
    void startListening();
    
    /**
     * Waits for compliance to complete for an inventory task.
     * 
     * @param timeout the amount of time, in milliseconds, to wait for compliance to complete
     * @param endpoint the endpoint that the inventory task was called against 
     * 
     * @throws UpdateServiceRCException if compliance times-out or encounters an error
     */
    void waitForCompliance(long timeout, IManageableElement endpoint) throws UpdateServiceRCException;
    
    /**
     * Gets the inventory id assigned to this listener
     * 
     * @return the inventory id assigned to this listener
     */
    String  getInventoryId();
    
    /**
     * Sets the inventory id for this listener to listen on.
     * The setup is done this way to eliminate the possible race 
     *  condition of a compliance task starting with an incorrect
     *  ID, not having the time to assign the listener with the
     *  correct ID, and then missing the completed notification.
     * 
     * @param inventoryId the inventory id for this listener
     */
    void setupListenerWithId(String inventoryId);
    
    /**
     * Once the infrastructure has determined that the given compliance has been aborted
     * 	most likely due to the managed system being too busy to respond at the moment,
     * 	this method will check that its inventory ID has been setup and will set the
     * 	end flag accordingly.
     * If the compliance abort notification comes when the ID hasn't been set yet,
     * 	it'll get stored and checked when the ID is set.
     *
     * @param inventoryId the ID for the inventory with compliance being processed that has been aborted
     */
    void complianceAborted(String inventoryId);
    
    /**
     * Clears the assigned inventory ID, the buffered completed or aborted IDs, and the done and
     * failed flags. It is needed before reuse once compliance has ended or its inventory task has
     * aborted, because a done flag left set makes the next wait return at once. After a reset,
     * notifications are buffered again until an ID is set.
     */
    void reset();
}
