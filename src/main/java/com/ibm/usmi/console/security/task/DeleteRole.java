/*
 * Deletes roles through a JSF confirmation dialog. getTargetSpec limits targets to
 * InstanceAccessRole resources whose IsSystemDefinedRole is not 'true'. getDialog builds a panel
 * holding a confirmation message, worded for one role or several, above Delete and Cancel buttons.
 * Both buttons get a DeleteRoleMethodBinding over one shared DeleteRoleBean that holds the
 * targets. The remaining methods return fixed metadata: title, description, weights, permission id
 * and category.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.DeleteRoleBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.mb.DeleteRoleMethodBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DeleteRole extends DefaultDialogTask 
{

	/**
	 * getTaskID returns this id unchanged.
	 */
	public static final String ID = "USMI_DELETE_ROLE_TASK";
	
	/**
	 * Both buttons share the same listener class and bean, so these ids and the button text are
	 * the only things set differently on them.
	 */
	public static final String YES_BUTTON_ID = "DELETE_ROLE_YES_BUTTON";	//$NON-NLS-1$
	public static final String NO_BUTTON_ID = "DELETE_ROLE_NO_BUTTON";	//$NON-NLS-1$
	private static final String DIALOG_BOX_ID = "DELETE_ROLE_BOX";	//$NON-NLS-1$
	private static final String BUTTONS_BOX_ID = "DELETE_ROLE_BUTTONS_BOX";	//$NON-NLS-1$
	
	/**
	 * This sort weight (40) is kept separate from the UI weight of 76 that getUIWeight returns.
	 */
	private static final int SORT_WEIGHT = 40;
	
	/**
	 * @return the task id
	 */
	@Override
	public String getTaskID() 
	{
		return ID;
	}

	@Override
	public ResourceListCriteria getTargetSpec() 
	{
		// The filter keeps roles flagged as system defined out of the list of deletable targets.
		String queryString = "IsSystemDefinedRole!='true'"; //$NON-NLS-1$
		return new ResourceListCriteria("InstanceAccessRole", null, queryString);  //$NON-NLS-1$
	}
	
	public boolean isCustomTask() 
	{
		return false;
	}

	public String getTitle(Locale loc) 
	{
		return StringFetcher.getString("DELETE_ROLE_TASK_TITLE"); //$NON-NLS-1$
	}
	
	public String getDescription(Locale loc) 
	{
		return StringFetcher.getString("DELETE_ROLE_TASK_DESC"); //$NON-NLS-1$
	}

	public int getUIWeight() 
	{
		return 76;
	}

	public int getUISortWeight() 
	{
		return SORT_WEIGHT;
	}

	public String getContextChooserDescription(Locale loc) 
	{
		return null;
	}

	protected String getDialogTitle(IUserInterfaceActivationContext context) 
	{
		// The locale comes from SecurityUtilities, not from the context; getTitle ignores its
		// argument in any case.
		return getTitle(SecurityUtilities.getLocale());
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext context) 
	{
		// Exactly one target selects the singular message; any other count, including zero,
		// selects the plural one.
		List targets = context.getTargets();
		// One bean holds the targets and is shared by both button bindings.
		DeleteRoleBean bean = new DeleteRoleBean(targets);

		HtmlOutputText text = new HtmlOutputText();
		if(targets.size() == 1)
		{
			text.setValue(StringFetcher.getString("DELETE_ROLE_CONFIRMATION")); //$NON-NLS-1$
		}
		else
		{
			text.setValue(StringFetcher.getString("DELETE_ROLES_CONFIRMATION")); //$NON-NLS-1$
		}
		
		HtmlCommandExButton yesButton = new HtmlCommandExButton();
		// A submit button posts the form, which lets the action listener run on the server.
		yesButton.setType("submit");  //$NON-NLS-1$
		yesButton.setValue(StringFetcher.getString("DELETE_BUTTON_TEXT")); //$NON-NLS-1$
		yesButton.setStyleClass("commandButton"); //$NON-NLS-1$
		yesButton.setId(YES_BUTTON_ID);
		yesButton.setActionListener(new DeleteRoleMethodBinding(bean));
		
		HtmlCommandExButton noButton = new HtmlCommandExButton();
		noButton.setType("submit");  //$NON-NLS-1$
		noButton.setValue(StringFetcher.getString("CANCEL")); //$NON-NLS-1$
		noButton.setStyleClass("commandButton"); //$NON-NLS-1$
		noButton.setId(NO_BUTTON_ID);
		// Cancel gets its own binding instance built over the same bean as Delete.
		noButton.setActionListener(new DeleteRoleMethodBinding(bean));
		
		// The buttons sit in their own box, which is added after the text in the outer box, so
		// they appear below the message.
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");  //$NON-NLS-1$
		buttonsBox.setAlign("center");          //$NON-NLS-1$
		buttonsBox.getChildren().add(yesButton);
		buttonsBox.getChildren().add(noButton);
		
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection"); //$NON-NLS-1$
		box.setAlign("center");  //$NON-NLS-1$
		box.getChildren().add(text);
		box.getChildren().add(buttonsBox);
		return box;
	}
	
	
	public boolean isTaskMapEntry() {
		return false;
	}
	
	@Override
	public String getPermissionId() {
		// The same permission id is returned whatever the targets are.
		return "com.ibm.usmi.console.security.task.manageRoles";
	}
	
	@Override
	public String getCategory() {
		return "SecurityPermission"; //$NON-NLS-1$
	}
	
}
