package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * The context used to inform the checkpointed task of who is executing it and what it is executing it on.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ICheckpointedActivationContext extends IActivationContext
{
    /**
     * Returns true if checkpointing has been enabled for the task.
     * @return
     * <code>true</code> if checkpointing has been enabled; <code>false</code> otherwise
     */
    public boolean isCheckpointingEnabled();

    /**
     * Get the checkpoint data of the checkpointed task. This data is available only during the corresponding activation.
     * @return
     */
    public byte[] getCheckpointData() throws java.lang.IllegalStateException;


    /**
     * Set the checkpoint data of the checkpointed task. The success or failure of this method can
     * be determined by calling getCheckpointData().
     */
    public void setCheckpointData(byte data[]) throws java.lang.IllegalStateException;


    /**
     * Get the current status for the task on a particular target. This status was
     * set by the previous execution(s) of this task.
     * @param target
     */
    public int getStatusForTarget(IManageableElement target) throws java.lang.IllegalStateException;


    /**
     * Get the current status for this execution of the task. This status may have been
     * set by the previous execution(s) of this task.
     */
    public int getStatusForExecution() throws java.lang.IllegalStateException;

}
