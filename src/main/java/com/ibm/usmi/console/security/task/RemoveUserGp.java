/*
 * Builds a confirmation dialog task for removing one or more user groups. getDialog joins the
 * selected group names into a message and places a warning image beside two text lines. It then
 * attaches a MessageDialog with OK, Cancel and Help buttons. Button presses go to a
 * RemoveUserGpListener built from the same activation context and the task's GUI service, and that
 * listener performs the removal, so this class only renders. The metadata methods give the
 * framework the target type, weights, permission and category.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Dialog for deleting Group
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n"        
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class RemoveUserGp extends DefaultDialogTask
{

    /** String identifying this task */
    public static final String ID    = "USMI_REMOVE_USERGP_TASK";

    /** String used as the ID for the Panel Grid */
    public static final String PANEL_GRID_ID = "REMOVE_USERGP_PANEL_GRID";

    /** String used as the ID for the Panel Box */
    public static final String PANEL_BOX_ID = "REMOVE_USERGP_PANEL_BOX";
    
    /** String used as the ID for the warning image */
    public static final String WARNING_IMAGE_ID = "REMOVE_USERGP_WARNING_IMAGE";
    
    /** String used as the ID for confirmation Panel Grid */
    public static final String CONFIRM_GRID_ID = "REMOVE_USERGP_CONFIRM_GRID";

    /** String used as the ID for the first message */ 
    public static final String MESSAGE1_ID = "REMOVE_USERGP_MESSAGE1";
    
    /** String used as the space generator */ 
    public static final String SPACE = "REMOVE_USERGP_SPACE";
    
    /** String used as the space1 generator */ 
    public static final String SPACE_1 = "REMOVE_USERGP_SPACE_1";

    /** String used as the ID for the second message */ 
    public static final String MESSAGE2_ID = "REMOVE_USERGP_MESSAGE2";

    /** String used as the ID for the third message */ 
    public static final String MESSAGE3_ID = "REMOVE_USERGP_MESSAGE3";
    
    /** String used as the ID for the "OK" button */ 
    public static final String OK_BUTTON_ID = "REMOVE_USERGP_OK_BUTTON";
    
    /** String used as the ID for the "Cancel" button */ 
    public static final String CANCEL_BUTTON_ID = "REMOVE_USERGP_CANCEL_BUTTON";

    /** String used as the ID for the "Help" button */ 
    public static final String HELP_BUTTON_ID = "REMOVE_USERGP_HELP_BUTTON";
    
    
    /** ID for the outer box containing the button */
    private static final String BUTTONS_BOX_ID = "REMOVE_USERGP_BUTTONS_BOX";
    
    /**
     * Value of getUISortWeight: 60 here, against 50 in RemoveRoleFromUser, so the two tasks get
     * distinct sort values.
     */
    private static final int SORT_WEIGHT = 60;


    @Override
    public String getTaskID()
    {
        return ID;
    }

    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // Targets are selected by the resource type name UserGroup, matching the IUserGroup casts
        // in getDialog and isSubGroupsExists.
        return new ResourceListCriteria(  "UserGroup" );
    }

    public boolean isCustomTask()
    {
        return false;
    }
    
    public String getTitle(Locale loc)
    {
        return StringFetcher.getString("REMOVE_USERGP");
    }

    public String getDescription(Locale loc)
    {
        return StringFetcher.getString("REMOVE_USERGP_DESC");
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

    
    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        return getTitle(SecurityUtilities.getLocale());
    }
    
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {	   
    	// This grid is returned even when there are no targets; in that case it has no ID and no
    	// children.
    	HtmlPanelGrid panelGrid = new HtmlPanelGrid();
    	StringBuilder userGroups = null;
    	List<IManageableElement> targets = context.getTargets();
    	isSubGroupsExists(targets);	
    	if( targets.size() >= 1 ) {
    		Iterator<IManageableElement> targetsItr = targets.iterator();
    		userGroups = new StringBuilder();
    		while( targetsItr.hasNext() ) {
    			// Each target must be an IUserGroup, or this cast throws ClassCastException.
    			IUserGroup target = (IUserGroup)targetsItr.next();
    			String appendString = null;
    			// A comma goes before every name except the first, with no space: groups Admins
    			// and Ops become "Admins,Ops".
    			if(userGroups.length() == 0)
    				appendString =  target.getName();
    			else
    				appendString = "," + target.getName();
					
    			userGroups.append(appendString);
    		}

    		panelGrid.setId(PANEL_GRID_ID);
    		panelGrid.setStyleClass("panelGrid");
    		panelGrid.setColumns(1);
    		
    		HtmlPanelBox panelBox = new HtmlPanelBox();
    		panelBox.setId(PANEL_BOX_ID);
    		panelBox.setLayout("lineDirection");
    		panelBox.setAlign("center");


    		//Image to be displayed
    		HtmlGraphicImageEx warnImage = new HtmlGraphicImageEx();     		
    		// The image URL is the plain concatenation of the resource path returned by UIUtils
    		// and the GIF file name.
    		String IMAGE_PATH = UIUtils.getResourcePath( FacesContext.getCurrentInstance(), "usmi/core/resources/");
    		String IMAGE_COMPLETE = "st32minorwarning.gif";
    		warnImage.setId( WARNING_IMAGE_ID );
    		warnImage.setServerRelative( "true" );
    		warnImage.setUrl( IMAGE_PATH+IMAGE_COMPLETE );
    		warnImage.setAlign( "center" );
    		
    		
    		// Create the panel grid to hold confirmation 
    		HtmlPanelGrid confirmPanelGrid = new HtmlPanelGrid();

    		confirmPanelGrid.setId(CONFIRM_GRID_ID);
    		confirmPanelGrid.setStyleClass("panelGrid");
    		confirmPanelGrid.setColumns(1);


    		HtmlOutputText message1 = new HtmlOutputText();
    		message1.setId(MESSAGE1_ID);
    		// The product name is looked up once and used in both messages. The first message gets
    		// the arguments in the order joined group names, product name; the second gets the
    		// product name alone.
    		final String productName = BrandingService.getInstance().getGlobalizedString( SecurityUtilities.getLocale(), "FULL_PRODUCT_NAME" );
    		message1.setValue(StringFetcher.getString("REMOVE_USERGP_CONFIRM1", new Object[] {userGroups.toString(), productName}));

    		HtmlOutputText spacer = new HtmlOutputText();
    		spacer.setId(SPACE);
    		spacer.setValue("\n");

    		HtmlOutputText message2 = new HtmlOutputText();
    		message2.setId(MESSAGE2_ID);
    		message2.setValue(StringFetcher.getString("REMOVE_USERGP_CONFIRM2", new Object[]{productName}));

    		// Child order is display order in the one-column grid: first message, spacer, then
    		// second message.
    		confirmPanelGrid.getChildren().add(message1);
    		confirmPanelGrid.getChildren().add(spacer);
    		confirmPanelGrid.getChildren().add(message2);

    		// The warning image sits beside the message grid in the lineDirection box.
    		panelBox.getChildren().add(warnImage);
    		panelBox.getChildren().add(confirmPanelGrid);

    		HtmlPanelBox buttonsBox = new HtmlPanelBox();
    		buttonsBox.setId(BUTTONS_BOX_ID);
    		buttonsBox.setLayout("lineDirection");
    		buttonsBox.setAlign("left");

    		List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
    		// Keep this order in step with RemoveUserGpListener, which acts on button ids 0
    		// (remove) and 1 (cancel). These match the OK and Cancel entries if the dialog numbers
    		// its buttons by list position. The third entry is built from the task's help ID.
    		buttons.add(new ButtonDescriptor(StringFetcher
    				.getString("OK"), false, true, false));
    		buttons.add(new CancelButtonDescriptor(StringFetcher
    				.getString("CANCEL"), true, true));
    		buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(this.getTaskID())));
    		// The message text is empty because everything the user reads is in the panel built
    		// above; only the dialog's component, with its buttons, is added to the buttons box.
    		String msg = "";
    		// The listener is created each time the dialog is built and takes its targets from
    		// this same context, so the groups it removes are the ones named in the message.
    		MessageDialog dialog = new MessageDialog(msg, buttons,new RemoveUserGpListener(FacesContext.getCurrentInstance(), context, this.getGuiService()));


    		buttonsBox.getChildren().add(dialog.getUIComponent());
    		panelGrid.getChildren().add(panelBox);
    		panelGrid.getChildren().add(buttonsBox);
    	}
        return panelGrid;
    }
    
    
    public boolean isTaskMapEntry()
    {
        return false;
    }


    @Override
    public String getPermissionId()
    {
        // Same permission as RemoveRoleFromUser, so one user-management permission covers both
        // deleting groups and removing roles.
        return "com.ibm.usmi.console.security.task.manageusers";
    }


	
	@Override
	public String getCategory() 
	{
		return "SecurityPermission";
	}
	
	/**
	 * Checks to see whether any of the selected groups has a subgroup among its members
	 * @param targets - Target List selected
	 * 
	 * @return  true if a subgroup was found.
	 */
	private boolean isSubGroupsExists(List<IManageableElement> targets)
	{
		// Walks the direct members of each selected group and returns true at the first member
		// that is itself an IUserGroup. It returns false for an empty target list or for groups
		// that hold only plain users. Members of nested groups are not searched.
		StringBuilder userGroups = null;
		Iterator<IManageableElement> targetsItr = targets.iterator();
		userGroups = new StringBuilder();
		IUserGroup selectedUserGroup = null;
		while( targetsItr.hasNext() ) 
		{
			// Same IUserGroup cast requirement as in getDialog; a null member list would make the
			// size call throw NullPointerException.
			selectedUserGroup = (IUserGroup)targetsItr.next();
			List<IUser> members = selectedUserGroup.getMembers();
			for (int i = 0; i < members.size(); i++)
			{
				Object child = members.get(i);
				if (child instanceof IUserGroup)
					return true;
			}
		}
		return false;
	}
}
