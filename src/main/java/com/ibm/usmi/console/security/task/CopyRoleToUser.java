package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.CopyRoleToUserBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.converter.UsmiStringConverter;
import com.ibm.usmi.console.security.mb.CopyRoleToUserMethodBinding;
import com.ibm.usmi.console.security.vb.CopyRoleToUserListSelectionValueBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.security.IRole;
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

/**
 * Dialog task that copies the selected roles of a user or user group to
 * another user or user group. The dialog is built in getDialog.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n")
public class CopyRoleToUser extends DefaultDialogTask {
    // task id
    public static final String ID = "USMI_COPY_ROLE_TO_USER_TASK";

    // context key under which the target role's object id is passed on
    public static final String CONTEXT_KEY = "USMI_COPY_ROLE_TO_USER_OID";

    //IDs
    public static final String OK_BUTTON_ID = "COPY_ROLE_TO_USER_OK_BUTTON";
    public static final String CANCEL_BUTTON_ID = "COPY_ROLE_TO_USER_CANCEL_BUTTON";
    public static final String TO_USER_ID = "copyRoleToUser_toUserList";
    public static final String DIALOG_BOX_ID = "COPY_ROLE_TO_USERBOX";
    public static final String USERS_BOX_ID = "COPY_ROLE_TO_USER_USERSBOX";
    public static final String BUTTONS_BOX_ID = "COPY_ROLE_TO_USER_BUTTONS_BOX";
    
    // Bean
    public CopyRoleToUserBean bean = null;
    
    // the sort weight for this task
    private static final int SORT_WEIGHT = 40;

    /**
     * @return The task id for this task
     */
    public String getTaskID() {
        return ID;
    }

    /**
     * @return resource type for the targets of this job
     */
    public ResourceListCriteria getTargetSpec() {
        return new ResourceListCriteria("InstanceAccessRole");
    }

    /**
	 * @return Since this task is targeted to resources, this
     *         method returns 1 (targeted single)
     */
    public int isTargeted() {
        return 1;
    }

    /**
	 * @return Indicates whether this task can operate on multiples targets.
     * Navigation tasks must have this method return <tt>false</tt>.
     */
    public boolean isMultiTargeted() {
        // Several roles may be selected; getContextMap and getDialog both loop over every target.
        return true;
    }

    /**
	 * NOT A CUSTOM TASK!!
     * 
     * @return boolean indicating whether this task is a custom task
     */
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Returns the short title associated with this task
     * 
     * @param loc takes in the Local to be used to fetch the title
	 * @return The title of this task
     */
    public String getTitle(Locale loc) {
        return StringFetcher.getString("COPY_ROLE_TO_USER_TASK_TITLE");
    }

    /**
     * Returns a description of the task that may be displayed in the
	 * tool-tip when the task is preset in the AUI
     * 
     * @param loc takes in the Locale to be used to fetch the description
	 * @return The description of this task
     */
    public String getDescription(Locale loc) {
        return StringFetcher.getString("COPY_ROLE_TO_USER_TASK_DESC");
    }

    /**
     * @return The weight to associate with this task in the user interface
     */
    public int getUIWeight() {
        return 75;
    }

    /**
	 * @return The weight to associate with this task in the user 
     * interface
     */
    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    /**
     * @param loc takes in the Locale to be used to fetch the description
	 * @return The description to use for this task in the Context Chooser or null
     */
    public String getContextChooserDescription(Locale loc) {
        // return null if you do not want the task to appear in CCS.
        return null;
    }

    /**
     * Returns a Map containing context information which is to be displayed
     * in the persistent context area of the side panel. The Map that is
     * returned below holds the object id of a targeted role.
     */
    protected Map getContextMap(IUserInterfaceActivationContext context) {
        // Every IRole target is put under the same CONTEXT_KEY, so each put replaces the previous
        // one. With roles 11 then 12, the map ends holding "12". Non-role targets are skipped, and
        // no roles gives an empty map.
        HashMap<String, String> contextMap = new HashMap<String, String>();
        List targets = context.getTargets();

        if (targets.size() > 0) {
            // Obtain resource tokens for target objects
            for (int i = 0; i < targets.size(); i++) {
				Object target = targets.get(i);
				if (target instanceof IRole) {
					IRole role = (IRole) target;
					contextMap.put(CONTEXT_KEY, Long.toString(role.getObjectID()));
				}
            }
        }
        return contextMap;
    }

    /**
     * The title of the dialog box.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        // getTitle ignores its locale, so the locale fetched here does not change the text.
        return getTitle(SecurityUtilities.getLocale());
    }

    /**
     *  Builds the dialog:
     *
     *  DIALOG BOX:
     *  +- description text
     *  +- USERS BOX
     *     +- source user text
     *     +- target user list
     *  +- navigator showing the selected roles
     *  +- BUTTONS BOX
     *     +- OK BUTTON
     *     +- CANCEL BUTTON
     */
    public UIComponent getDialog(IUserInterfaceActivationContext context) {
		// Preconditions: the target context must be an IUser and every target an IRole; otherwise
		// these casts throw ClassCastException. Null entries in targets are skipped.
		IUser user = (IUser)context.getTargetContext();
		// parms starts with the source GUID and gains a space plus a GUID for each non-null role.
		// For example, source "u1" with roles "r1" and "r2" gives "u1 r1 r2". It becomes the
		// navigator's home parameters.
		String parms = user.getGUID();
		List targets = context.getTargets();
		
		for(int i = 0; i < targets.size(); i++){
			IRole role = (IRole)targets.get(i);
			if(role != null){
			    parms = parms + " " + role.getGUID();
			}
		}
		
		// A new bean replaces the field on every getDialog call. The list binding and both buttons
		// built below all share this one instance.
		bean = new CopyRoleToUserBean();
		bean.set_sourceUser(user);
		// The target starts as the source itself and is overwritten once the select list has been
		// filled.
		bean.set_targetUser(user);
		bean.set_targets(targets);
		
		HtmlOutputText dialogText = new HtmlOutputText();
		dialogText.setId("copyRoleToUser_dialogText");
		dialogText.setStyleClass("outputText");
		// One target selects the singular text; zero or several select the plural.
		if(targets.size() == 1){
			dialogText.setValue(StringFetcher.getString("COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT"));
		}else{
			dialogText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_DESCRIPTION_TEXT"));
		}
		
		HtmlPanelBox usersBox = new HtmlPanelBox();
    	usersBox.setId(USERS_BOX_ID);
    	
    	usersBox.setLayout("lineDirection");	
    	usersBox.setAlign("left");
	
		HtmlOutputText fromUserText = new HtmlOutputText();
		fromUserText.setId("copyRoleToUser_fromUserText");
		fromUserText.setStyleClass("outputText");
		// Groups are labelled with GROUP and everything else with INDIVIDUAL. The same rule labels
		// the list items below.
		if(user instanceof IUserGroup){
			fromUserText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_FROM_USER_TEXT")+" "+user.getName()+
					" ("+StringFetcher.getString("GROUP")+")      "+
					StringFetcher.getString("COPY_ROLES_TO_USER_TO_USER_TEXT"));
		}else{
			fromUserText.setValue(StringFetcher.getString("COPY_ROLES_TO_USER_FROM_USER_TEXT")+" "+user.getName()+
					" ("+StringFetcher.getString("INDIVIDUAL")+")      "+
					StringFetcher.getString("COPY_ROLES_TO_USER_TO_USER_TEXT"));
		}
		
	    HtmlSelectOneMenu toUserList = new HtmlSelectOneMenu();
	    toUserList.setId(CopyRoleToUser.TO_USER_ID);
	    toUserList.setStyleClass("outputText");
	    toUserList.setValue("To user");
	    toUserList.setConverter(new UsmiStringConverter());
	    // The chosen item reaches the bean through this binding, the same bean the OK and Cancel
	    // bindings receive.
	    toUserList.setValueBinding("value", new CopyRoleToUserListSelectionValueBinding(bean));
	    
	    IUser[] users = UsmiService.Authorization.getAllUsersAndGroups();
	    for(int i = 0; i < users.length; i++){
	    	IUser obj = users[i];
	    	// The source user or group is left out of the choices. Item ids use the index into
	    	// users, so skipping leaves a gap, e.g. userItem0 then userItem2, but the ids stay
	    	// unique.
	    	if(!obj.equals(user)){
	    		String id = obj.getGUID();
	    		String name = "";
	    		if(obj instanceof IUserGroup){
	    			name = users[i].getName() + " (" + StringFetcher.getString("GROUP") + ")";
	    		}else{
	    			name = users[i].getName() + " (" + StringFetcher.getString("INDIVIDUAL") + ")";
	    		}
	    	    UISelectItem mySelectItem = new UISelectItem();
	    	    mySelectItem.setId("userItem" + i);
	    	    mySelectItem.setItemLabel(name);
	    	    mySelectItem.setItemValue(id);
	    	    toUserList.getChildren().add(mySelectItem);
	    	}
	    }
	    // Preselects the first remaining entry as the target. This needs at least one user or
	    // group other than the source; with none, get(0) throws IndexOutOfBoundsException.
	    bean.set_targetUser((String)((UISelectItem) toUserList.getChildren().get(0)).getItemValue());	
	    
	    usersBox.getChildren().add(fromUserText);
	    usersBox.getChildren().add(toUserList);
	    
		// Create navigator to show results table
		UINavigator userRoleTable = new UINavigator();
		userRoleTable.setId("copyRolesToUserRolesNavWidget");
		// The table below is display only. Selection, navigation, sorting, search, filter and
		// toolbar are all off, and no non-navigation tasks may run from it.
		userRoleTable.setModelID("USMI");		
		userRoleTable.setHomeID("COPY_ROLE_TO_USER");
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
		userRoleTable.setSelectionPolicy("none");
		userRoleTable.setNonNavigationTasksAllowed(false);
		userRoleTable.setWidth("100%");
		
		// button type 0 is OK, 1 is Cancel
		HtmlCommandExButton okButton=
             UsmcUIUtils.createAjaxifiedPanelDialogButton(
                   FacesContext.getCurrentInstance(), 
                   0,
                   CopyRoleToUser.OK_BUTTON_ID,
                   StringFetcher.getString("OK"),
                   new CopyRoleToUserMethodBinding(bean),
                   true);
		// Cancel is button type 1 but still gets its own method binding over the same bean as OK.
		final HtmlCommandExButton cancelButton=
			 UsmcUIUtils.createAjaxifiedPanelDialogButton(
					FacesContext.getCurrentInstance(),
					1, 
					CopyRoleToUser.CANCEL_BUTTON_ID,
					StringFetcher.getString("CANCEL"),
					new CopyRoleToUserMethodBinding(bean),
					true);
		
        final HtmlPanelBox buttonsBox = new HtmlPanelBox();
    	buttonsBox.setId(CopyRoleToUser.BUTTONS_BOX_ID);
    	buttonsBox.setStyleClass("panelBox");	
        
    	buttonsBox.setLayout("lineDirection");	
    	buttonsBox.setAlign("left");
    	
    	buttonsBox.getChildren().add(okButton);
        buttonsBox.getChildren().add(cancelButton);
        
        // Children are added in display order (text, users box, role table, buttons) to match the
        // layout in the method comment.
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(CopyRoleToUser.DIALOG_BOX_ID);
        box.setLayout("pageDirection");
        box.setAlign("center");
        box.getChildren().add(dialogText);
        box.getChildren().add(usersBox);
        box.getChildren().add(userRoleTable);
        box.getChildren().add(buttonsBox);
        
        return box;
    }

    /**
     * Specifies whether task can be added to the console TaskMap
     * 
     * @return boolean value indicating whether task can be added to menu
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    /**
     * Returns the permission required for this task.
     */

    @Override
    public String getPermissionId() 
    {
        // Uses the manageusers permission, like AuthUserGp, rather than the manageRoles id that
        // CopyRole requires.
        return "com.ibm.usmi.console.security.task.manageusers";
    }
    
    /**
     * Returns the category name under which this task is displayed in the user
	 * interface. Specify null if the task should not be categorized in the
     * user interface.
     * Return the String literal "SecurityPermission".
     */
    public String getCategory() {
        return "SecurityPermission";
    }

}
