package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;

import java.util.List;

/**
 * The context passed to a user interface task on activation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUserInterfaceActivationContext
{
    /**
     * Get the task definition.
     */
    public ITask getTask();


    /**
     * Get the target context the ME is operating in. This might not be the same as
     * an entry in the target list.
     */
    public IManageableElement getTargetContext();

    
    /**
     * Get the set of targets against which the task is to be performed.
     */
    public java.util.List<IManageableElement> getTargets();    


    /**
     * Get the user requesting the operation.
     */
    public com.ibm.usmi.services.security.IUser getUser();


    /**
     * Get this task activation's data. That data can include values set by the caller of this task.
     * 
     * @return List
     * List of ResourceProperty entries.
     */
    public List<Property> getData();

    /**
     * Update the progress indicator. This method is used when computing the progress of a task activation.
     * 
     * @param progressCategory The task-specific category of the progress.
     * @param percentage The completion percentage value to set.
     */
    public void updateProgress(String progressCategory, long percentage);
}
