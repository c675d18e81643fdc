/*
 * Builds the dialog that copies roles from a selected user or group to another one. getDialog
 * treats the first selected node as the source and creates a CopyRoleToUserBean. It then fills a
 * drop-down with every other user and group, embeds a navigator table rooted at the source's GUID,
 * and adds OK and Cancel buttons. The bean is the shared state that links the menu's value
 * binding, the table's controller and the buttons' method bindings. getContextMap passes the
 * selected user's object ID to the launched task, and the remaining getters describe the task to
 * the console: one target, not a task-map entry, gated by the manage-users permission.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.CopyRoleToUserBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.converter.UsmiStringConverter;
import com.ibm.usmi.console.security.mb.CopyRoleToUserMethodBinding;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.vb.CopyRoleToUserListSelectionValueBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		   "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Example Corp.\n\n\n")	
public class CopyRoleToUserUser extends DefaultDialogTask
{
	public static final String ID = "USMI_COPY_ROLE_TO_USER_USER_TASK";
	public static final String CONTEXT_KEY = "USMI_COPY_ROLE_TO_USER_USER_OID";
	public static final String OK_BUTTON_ID = "COPY_ROLE_TO_USER_OK_BUTTON";
	public static final String CANCEL_BUTTON_ID = "COPY_ROLE_TO_USER_CANCEL_BUTTON";
	/**
	 * Button index shared by the OK button and the Listener; the Cancel button is created with
	 * index 1.
	 */
	private static final int OK_BUTTON = 0;
	public static final String TO_USER_ID = "copyRoleToUser_toUserList";
	public static final String DIALOG_BOX_ID = "COPY_ROLE_TO_USERBOX";
	public static final String USERS_BOX_ID = "COPY_ROLE_TO_USER_USERSBOX";
	public static final String BUTTONS_BOX_ID = "COPY_ROLE_TO_USER_BUTTONS_BOX";
	/**
	 * Reassigned on every getDialog call, so it refers to the bean of the most recently built
	 * dialog.
	 */
	public CopyRoleToUserBean bean = null; 
	
	private static final int SORT_WEIGHT = 30;
	
	@Override
	public String getTaskID()
	{
		return ID;
	}
	
	@Override
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}
	
	public int isTargeted()
	{
		return 1;
	}

	public boolean isMultiTargeted()
	{
		return false;
	}

	public boolean isCustomTask()
	{
		return false;
	}

	public String getTitle(Locale loc)
	{	
        return StringFetcher.getString("COPY_ROLE_TO_USER_TASK_TITLE");
	}

	public String getDescription(Locale loc)
	{
        return StringFetcher.getString("COPY_ROLE_TO_USER_TASK_DESC");
	}
	
	public int getUIWeight()
	{
		return 75;
	}

	public int getUISortWeight()
	{
		return SORT_WEIGHT;
	}
	
	public String getContextChooserDescription(Locale loc)
	{
		return null;
	}
	
	@SuppressWarnings("unchecked")
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{
		// Zero targets, several targets, or a target that is not an IUser all give an empty map,
		// with CONTEXT_KEY absent. The object ID is stored as a decimal string, so object ID 42
		// becomes "42".
		HashMap contextMap = new HashMap();
		List targets = context.getTargets();
		
		// They should only select one user
		if (targets.size() == 1)
		{
			Object target = targets.get(0);
			if (target instanceof IUser)
			{
				IUser user = (IUser) target;
				contextMap.put(CONTEXT_KEY, Long.toString(user.getObjectID()));
			}
		}
	
		return contextMap;
	}
	
	protected String getDialogTitle(IUserInterfaceActivationContext context)
	{
		return getTitle(SecurityUtilities.getLocale());
	}
	
	public UIComponent getDialog(List<INavNode> pSelectedNodes) 
	{
		// Precondition: the list is non-empty and its first node is a UsmiUserNode, otherwise this
		// cast or get fails. Any further selected nodes are ignored.
		UsmiUserNode userNode = (UsmiUserNode)(pSelectedNodes.get(0));
		IUser user = userNode.getUser();
		// The source's GUID later becomes the navigator table's home parameter.
		String parms = user.getGUID();
		
		bean = new CopyRoleToUserBean();
		// The target starts out as the source, so the bean has a target before the menu exists. It
		// is overwritten with the first menu entry further down.
		bean.set_sourceUser(user);
		bean.set_targetUser(user);
		
		HtmlOutputText dialogText = new HtmlOutputText();
		dialogText.setId("copyRoleToUser_dialogText");
		dialogText.setStyleClass("outputText");
		dialogText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT"));
		
		HtmlPanelBox usersBox = new HtmlPanelBox();
		usersBox.setId(USERS_BOX_ID);
		usersBox.setLayout("lineDirection");
		usersBox.setAlign("left");
		
		HtmlOutputText fromUserText = new HtmlOutputText();
		fromUserText.setId("copyRoleToUser_fromUserText");
		fromUserText.setStyleClass("outputText");
		// Groups and individuals get different tags. For a group named admins, the text reads: the
		// from-text, admins, the group word in parentheses, then the to-text.
		if(user instanceof IUserGroup)
			fromUserText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_FROM_USER_TEXT")
				+ " " + user.getName() + 
				" (" + StringFetcher.getString("GROUP") + ")      " + 
				StringFetcher.getString("COPY_ROLES_TO_USER_TO_USER_TEXT"));
		else
			fromUserText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_FROM_USER_TEXT")
					+ " " + user.getName() + 
					" (" + StringFetcher.getString("INDIVIDUAL") + ")      " + 
					StringFetcher.getString("COPY_ROLES_TO_USER_TO_USER_TEXT"));
		
		HtmlSelectOneMenu toUserList = new HtmlSelectOneMenu();
		toUserList.setId(TO_USER_ID);
		toUserList.setStyleClass("outputText");
		// This literal value is superseded by the value binding set two lines below, which reads
		// and writes the selection through the bean.
		toUserList.setValue("To user");
		toUserList.setConverter(new UsmiStringConverter());
		toUserList.setValueBinding("value", new CopyRoleToUserListSelectionValueBinding(bean));
		
		// Every user and group except the source, compared with equals, becomes a menu item. Each
		// item's value is the GUID, and its label is the name followed by a group or individual
		// tag.
		IUser[] users = UsmiService.Authorization.getAllUsersAndGroups();
		
		for(int i=0; i<users.length; i++)
		{
			IUser obj = users[i];
			if(!obj.equals(user))
			{
				String id = obj.getGUID();
			    String name = "";
			    if(obj instanceof IUserGroup)
			    	name = users[i].getName() + " (" + StringFetcher.getString("GROUP") + ")";
			    else
			    	name = users[i].getName() + " (" + StringFetcher.getString("INDIVIDUAL") + ")";
			    UISelectItem mySelectItem = new UISelectItem();
			    // IDs use the index in the full array, so skipping the source leaves a gap. For
			    // example, a source at index 0 makes the first item userItem1.
			    mySelectItem.setId("userItem" + i);
			    mySelectItem.setItemLabel(name);
			    mySelectItem.setItemValue(id);
			    toUserList.getChildren().add(mySelectItem);
			}	
		}
		// Preselects the first remaining entry as the target, using its GUID string. This needs at
		// least one user or group other than the source; otherwise get(0) throws.
		bean.set_targetUser((String)((UISelectItem)toUserList.getChildren().get(0)).getItemValue());
		usersBox.getChildren().add(fromUserText);
		usersBox.getChildren().add(toUserList);
		
		// The table is rooted at home COPY_ROLE_TO_USER_USER with the source GUID as its
		// parameter, and it allows multiple selection. Navigation, toolbar, search, sort, filter,
		// footer and property views are all switched off.
		UINavigator userRoleTable = new UINavigator();
		userRoleTable.setId("copyRolesToUserUserRolesNavWidget");
		userRoleTable.setModelID("USMI");
		userRoleTable.setHomeID("COPY_ROLE_TO_USER_USER");
		userRoleTable.setHomeParms(parms);
		userRoleTable.setIncludeAjax(true);
		userRoleTable.setIncludeContextChooser(false);
		userRoleTable.setIncludeFilter(false);
		userRoleTable.setIncludeMapView(false);
		userRoleTable.setIncludeFooter("none");
		userRoleTable.setIncludeNavigationalHistory(true);
		userRoleTable.setIncludePropertiesView(false);
		userRoleTable.setIncludeSearch(false);
		userRoleTable.setIncludeSort(false);
		userRoleTable.setIncludeToolbar(false);
		userRoleTable.setIncludeEmbeddedNumRows(false);
		userRoleTable.setNavigationPolicy("none");
		userRoleTable.setSelectionPolicy("multiple");
		userRoleTable.setNonNavigationTasksAllowed(false);
		userRoleTable.setWidth("100%");
		// Handing the table's controller to the bean lets anything that holds the bean, such as
		// the button method bindings, reach the table.
		INavController rolesListBean = userRoleTable.getNavController();
		bean.set_rolesListBean(rolesListBean);
		// Both buttons get a CopyRoleToUserMethodBinding over the same bean. They are told apart
		// only by index (0 for OK, 1 for Cancel) and by ID.
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				OK_BUTTON, OK_BUTTON_ID, 
				StringFetcher.getString("OK"), new CopyRoleToUserMethodBinding(bean),
				true);
		
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				1, CANCEL_BUTTON_ID, 
				StringFetcher.getString("CANCEL"), new CopyRoleToUserMethodBinding(bean),
				true);
		
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("left");
		buttonsBox.getChildren().add(okButton);
		buttonsBox.getChildren().add(cancelButton);
		
		// Stacks, from top to bottom, the description, the from/to row, the table and the buttons.
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection");
		box.setAlign("center");
		box.getChildren().add(dialogText);
		box.getChildren().add(usersBox);
		box.getChildren().add(userRoleTable);
		box.getChildren().add(buttonsBox);
		
		return box;
	}

	 /**
     * Return false since there is no navigational task entry for this dialog task
     */
    public boolean isTaskMapEntry()    {
        return false;
    }

	/**
	 * This returns the String representing the permissionID to be used by the User Interface when determining if the 
	 * current user has permission to execute this task.
	 */
	@Override
	public String getPermissionId() 
    {
    	return "com.ibm.usmi.console.security.task.manageusers";
    }

	
	/**
	   * Returns the category name of this task
	   */
	@Override
	public String getCategory() 
	{
	    return "SecurityPermission";
	}
	
	
	/**
     * The internal listener implementation
     */
	
	private class Listener implements IMessageDialogListener
	{
		private IUserInterfaceActivationContext m_context;

        public Listener(IUserInterfaceActivationContext context)
        {
        	this.m_context = context;
        }

        /**
         * Response to button pressed event
         *
         * @param  buttonId  the id of the button pressed
         */
        public boolean buttonPressed(int buttonId)
        {
        	INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        			      	
        	// Only OK has a case. Any other index, including the Cancel button's 1, leaves the
        	// dialog open here.
        	switch (buttonId)
        	{
	            case OK_BUTTON:
	            	guiService.hideDialog();


	            	break;
        	}

            // True only for OK: 0 gives true and 1 gives false.
            return buttonId == OK_BUTTON;
        }
	}
}
