/*
 * Holds the task, target element, selected elements and parameter properties for launching a task
 * from the user interface, and hands them back through the activation-context getters. The
 * constructor stores the given references without copying, so later changes to the lists show
 * through getTargets and getData. getUser always returns null, and progress updates are ignored.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

public class UserInterfaceTaskActivation implements
        IUserInterfaceActivationContext {
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n"
            + "(C) Copyright Example Vendor Inc. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Vendor Inc.\n\n" + "\n" + "";

    /**
     * Fields keep their constructor values, since nothing in this class reassigns them after
     * construction, although they are not final.
     */
    ITask      task          = null;
    IManageableElement      targetContext = null;
    List<Property> params = null;
    List<IManageableElement> mes = null;
    
    public UserInterfaceTaskActivation(ITask taskin,
                                        IManageableElement targetContextin,
                                        List<IManageableElement> mesin,
                                        List<Property> paramsin) {
        super();
        this.task = taskin;
        this.targetContext = targetContextin;
        this.params = paramsin;
        this.mes = mesin;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IActivationContext#getTargetContext()
     */
    @Override
    public IManageableElement getTargetContext() {
        return this.targetContext;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IActivationContext#getTask()
     */
    @Override
    public ITask getTask() {
        return task;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IUserInterfaceActivationContext#getTargets()
     */
    @Override
    public List<IManageableElement> getTargets() {
        // This is the same list passed to the constructor, which may be null.
        return mes;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IActivationContext#getUser()
     */
    @Override
    public IUser getUser() {
        // No user is attached to this context, so callers must handle null here.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IActivationContext#updateProgress(java.lang.String, long)
     */
    @Override
    public void updateProgress(String category, long value) {
        // progress is not tracked for user interface tasks
    }    

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.IActivationContext#getData()
     */
    @Override
    public List<Property> getData() {
        // Returns the constructor's parameter list itself, which may be null.
        return params;
    }
}
