package com.ibm.usmi.services.manageablecontainer;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.Collection;

/**
 * A container is itself an IManageableComponent, so it can be a member of another container;
 * getMemberContainers returns the nested ones. The add and remove methods return true only when
 * membership actually changed, so adding a component already present or removing one that is
 * absent gives false. The four PROPID flags below all use type code 15, the same code as
 * IsDeleteable in IManageableElement. applyTasktoAllMembers fixes an order: the task runs on the
 * members first, then on the container itself. With allowTasksIfPartialAccess set, a task runs on
 * just the members the user may reach instead of being refused. requestContainerAccess and
 * revokeContainerAccess form a pair joined by externalSessionID, so revoke is called with the same
 * ID that was used to request. The listener given to requestContainerAccess is called at the start
 * and at the end of session initialization. restartContainer, powerOffContainer and
 * powerOnContainer act on the container and every member.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableContainer extends IManageableComponent {

    /** Property ID for whether an IManageableCompoenent is a container */
    public static final String PROPID_IS_CONTAINER = "isContainer";

    /** Property type whether an IManageableCompoenent is a container */
    public static final int PROPTYPE_IS_CONTAINER = 15;

    /**
     * Property ID for whether Task should be applied for all members first before calling applyTask on IManageableContainer
     * itself
     */
    public static final String PROPID_APPLY_TASK_TO_ALL_MEMBERS = "applyTasktoAllMembers";

    /** Property type for whether Task should be applied for all members first before calling applyTask on IManageableContainer */
    public static final int PROPTYPE_APPLY_TASK_TO_ALL_MEMBERS = 15;

    /**
     * Property ID for whether the IManageableContainer should allow tasks to be executed if a user has partial access to one or 
     * more of the containers members. If true, the Task will only operate on the members
     * that the user has access to.
     */
    public static final String PROPID_ALLOW_TASKS_IF_PARTIAL_ACCESS = "allowTasksIfPartialAccess";

    /** Property type for whether the IManageableContainer should allow tasks to be executed if a user has partial access*/
    public static final int PROPTYPE_ALLOW_TASKS_IF_PARTIAL_ACCESS = 15;

    /**
     * Property ID for whether the container should be deleted when the last member of the container is deleted.
     */
    public static final String PROPID_DELETE_CONTAINER_ON_MEMBER_DELETE = "deleteContainerOnMemberDelete";

    /** Property type for whether the container should be deleted when the last member of the container is deleted.*/
    public static final int PROPTYPE_DELETE_CONTAINER_ON_MEMBER_DELETE = 15;

    /**
     * Implements a method to add a manageable component to the list of members in the container
     *
     * @return true if the container membership was modified as a result of the call
     */
    public boolean addMember(final IManageableComponent aIManComp);

    /**
     * Implements a method to add a Collection of manageable components to the list of members in the container
     *
     * @return true if the container membership was modified as a result of the call
     */
    public boolean addMembers(final Collection<IManageableComponent> members);

    /**
     * Implements a method to check if a member can be added.
     *
     * @return true if the IManageableComponent can be added
     */
    public boolean validate(final IManageableComponent aIManComp);

    /**
     * Implements a method to remove a manageable component to the list of members in the container
     *
     * @return true if the container membership was modified as a result of the call
     */
    public boolean removeMember(final IManageableComponent aIManComp);

    /**
     * Implements a method to remove a Collection of manageable components to the list of members in the container
     *
     * @return true if the container membership was modified as a result of the call
     */
    public boolean removeMembers(final Collection<IManageableComponent> members);

    /**
     * Returns list of manageable components matching the specified Manageable Component Type
     */
    public Collection<IManageableComponent> getMembers(final String aResourceType);

    /**
     * Returns list of all IManageableComponents qualified as members in this container
     */
    public Collection<IManageableComponent> getAllMembers();

    /**
     * Deletes the Container and all of its members.
     */
    public boolean deleteContainerAndMembers();
    
    
    /**
     * Returns a list of child containers within this container.
     */
    public Collection<IManageableContainer> getMemberContainers(); 
    
    /**
     * Method used to notify the container that the user would like access to it
     * in order to perform potentially hardware intensive operations.
     * @param user is the logged in user
     * @param passwd associated with the user
     * @param externalSessionID is the identifier you pass to handshake in consumable sessions
     * @param listener is a listener that will get called back at the beginning of session 
     * initialization and at the end
     */
    public void requestContainerAccess(final String user, final String passwd, 
    		final String externalSessionID, IActionListener listener);
    
    /**
     * Method used to notify the container that the user is done with the tasks
     * that require hardware intesive operations.  This can free up space and resources.
     */
    public void revokeContainerAccess(String externalSessionID, IActionListener listener);


    /**
     * Method used to restart the container and all of its members.  This method will operate
     * in the containerized state.
     */
    public void restartContainer();

    /**
     * Method used to shutdown the container and all of its members.  This method will operate
     * in the containerized state.
     */
    public void powerOffContainer();
    
    /**
     * Method used to enable the container and all of its members.  This method will operate
     * in the containerized state.
     */
    public void powerOnContainer();
}
