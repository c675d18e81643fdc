/*
 * Builds a confirmation dialog task for taking roles away from a user or user group in the
 * console. The task framework reads the metadata methods (ID, target criteria, weights,
 * permission, category) and calls getContextMap and getDialog with the activation context.
 * getDialog reads the selected roles from the targets and the user or group from the target
 * context, and hands both to one RemoveRoleBean. The action listener on each dialog button
 * receives that bean, so it carries the state from rendering to the button click.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.RemoveRoleBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.mb.RemoveRoleMethodBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * Dialog for removing roles from a user or user group
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class RemoveRoleFromUser extends DefaultDialogTask
{

    /**
     * String identifying this task
     */
    public static final String ID = "USMI_REMOVE_ROLE_TO_USER_TASK";

    /**
     * Key under which the role object ID is stored in the context map
     */
    public static final String CONTEXT_KEY = "USMI_REMOVE_ROLE_FROM_USER_OID";

    /**
     * String used as the ID for the "Yes" button
     */
    public static final String YES_BUTTON_ID = "REMOVE_ROLE_YES_BUTTON";

    /**
     * String used as the ID for the "No" button
     */
    public static final String NO_BUTTON_ID = "REMOVE_ROLE_NO_BUTTON";

    /**
     * ID for the outer box containing the contents
     */
    private static final String DIALOG_BOX_ID = "REMOVE_ROLE_BOX";

    /**
     * ID for the outer box containing the button
     */
    private static final String BUTTONS_BOX_ID = "REMOVE_ROLE_BUTTONS_BOX";

    
    /**
     * Value returned by getUISortWeight; it is separate from the fixed weight of 75 returned by
     * getUIWeight.
     */
    private static final int SORT_WEIGHT = 50;
    
    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getTaskID()
     */
    @Override
    public String getTaskID()
    {
        return ID;
    }

    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getTargetSpec()
     */
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // Targets are chosen by the resource type name InstanceAccessRole; getContextMap uses only
        // targets that are IRole instances.
        return new ResourceListCriteria(  "InstanceAccessRole" );
    }

    
    /**
     * Task will run on multiple targets
     * 
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#isMultiTargeted()
     */
    public boolean isMultiTargeted()
    {
        // Several roles may be selected at once, which is why getDialog picks between singular and
        // plural confirmation messages.
        return true;
    }

    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#isCustomTask()
     */
    public boolean isCustomTask()
    {
        return false;
    }

    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getTitle(java.util.Locale)
     */
    public String getTitle(Locale loc)
    {
        return StringFetcher.getString("REMOVE_ROLE_FROM_USER_TASK_TITLE");
    }

    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getDescription(java.util.Locale)
     */
    public String getDescription(Locale loc)
    {
        return StringFetcher.getString("REMOVE_ROLE_FROM_USER_TASK_DESC");
    }

    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getUIWeight()
     */
    public int getUIWeight()
    {
        return 75;
    }

    
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.IUserInterfaceTask#getUISortWeight()
	 */
	public int getUISortWeight() {
		
		return SORT_WEIGHT;
	}

	
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    
    /**
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getContextMap(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected Map getContextMap(IUserInterfaceActivationContext context)
    {
        // The result holds at most one entry, CONTEXT_KEY mapped to a role's object ID as decimal
        // text, and it is empty when no IRole is among the targets. For example, targets [role 12,
        // role 40] give {CONTEXT_KEY="40"}.
        HashMap<String, String> contextMap = new HashMap<String, String>();
        List targets = context.getTargets();
        if (targets.size() > 0)
        { //each role overwrites the same key, so the last role in the list is kept
            for (int i = 0; i < targets.size(); i++)
            {
                Object target = targets.get(i);
                // Targets that are not IRole are skipped without error.
                if (target instanceof IRole)
                {
                    IRole role = (IRole) target;
                    contextMap.put(CONTEXT_KEY, Long.toString(role.getObjectID()));
                }
            }
        }

        return contextMap;
    }

    
    /**
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialogTitle(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        // The locale comes from SecurityUtilities rather than from the context; getTitle ignores
        // its argument and fetches the string by key.
        return getTitle(SecurityUtilities.getLocale());
    }


    /**
     * Creates the dialog box that will appear when the task is activated. This will be essentially a confirmation
     * dialog
     * 
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialog(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {
        List targets = context.getTargets();
        
        // The target context must be an IUser, and the checks below test whether it is also an
        // IUserGroup. Any other object makes this cast throw ClassCastException.
        IUser user = (IUser)context.getTargetContext();
        
        // One bean is shared by the listeners of both buttons, so it carries the user and the
        // selected roles to whichever button is pressed.
        RemoveRoleBean bean = new RemoveRoleBean(user, targets);
        
        
        HtmlOutputText text = new HtmlOutputText();
        // The message key depends on the role count and the owner type. One role on a plain user
        // gives REMOVE_ROLE_CONFIRMATION, while three roles on a group give
        // REMOVE_ROLES_CONFIRMATION_USERGROUP. An empty target list falls into the plural branch.
        if (targets.size() == 1)
        {
        	if( user instanceof IUserGroup )
        	{
        		text.setValue(StringFetcher.getString("REMOVE_ROLE_CONFIRMATION_USERGROUP"));
        	}
        	else
        		text.setValue(StringFetcher.getString("REMOVE_ROLE_CONFIRMATION"));
        	    		
        }
        else
        {
        	if( user instanceof IUserGroup )
        		text.setValue(StringFetcher.getString("REMOVE_ROLES_CONFIRMATION_USERGROUP"));
        	else
        		text.setValue(StringFetcher.getString("REMOVE_ROLES_CONFIRMATION"));
        }
                
        HtmlCommandExButton yesButton = new HtmlCommandExButton();
        yesButton.setType("submit");
        yesButton.setValue(StringFetcher.getString("REMOVE_BUTTON_TEXT"));
        yesButton.setStyleClass("commandButton");
        yesButton.setId(YES_BUTTON_ID);

        // A submit-type button posts the form, and this action listener then runs against the bean
        // built above.
        yesButton.setActionListener(new RemoveRoleMethodBinding(bean));
        
        HtmlCommandExButton noButton = new HtmlCommandExButton();
        noButton.setType("submit");
        noButton.setValue(StringFetcher.getString("CANCEL"));
        noButton.setStyleClass("commandButton");
        noButton.setId(NO_BUTTON_ID);        
        // The cancel button gets its own binding instance, but over the same bean as the remove
        // button.
        noButton.setActionListener(new RemoveRoleMethodBinding(bean));
        
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId(BUTTONS_BOX_ID);
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("center");
        buttonsBox.getChildren().add(yesButton);
        buttonsBox.getChildren().add(noButton);
        
        // The outer box uses pageDirection to hold the message and then the button row, while the
        // inner box lines up the two buttons with lineDirection.
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(DIALOG_BOX_ID);
        box.setLayout("pageDirection");
        box.setAlign("center");
        box.getChildren().add(text);
        box.getChildren().add(buttonsBox);
        
        return box;
    }

    
    public boolean isTaskMapEntry()
    {
        return false;
    }

    
    /**
     * This is the permission needed to execute the command.
     */
    @Override
    public String getPermissionId()
    {
        // Same permission string as RemoveUserGp, so one user-management permission covers both
        // removing roles and deleting groups.
        return "com.ibm.usmi.console.security.task.manageusers";
    }


	
	@Override
	public String getCategory() 
	{
		return "SecurityPermission";
	}

}
