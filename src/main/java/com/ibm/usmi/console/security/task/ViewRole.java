/*
 * Builds a read-only dialog that summarizes one role: its name, description, permissions and, when
 * launched for a user, the groups through which that user holds the role. getContextMap passes the
 * role's object ID to the dialog, and getDialog reads the role from the first activation target
 * and assembles a JSF component tree around a fresh ViewRoleBean. That bean is kept in the public
 * field so that the OK button's ViewRoleMethodBinding and the permission tree share the same
 * instance. The permission tree is loaded from the role only when the role lacks the
 * "AllPermission" permission; otherwise the tree box is disabled.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.ViewRoleBean;
import com.ibm.usmi.console.security.mb.ViewRoleMethodBinding;
import com.ibm.usmi.console.security.wizard.CreateRoleWizardPermissionsPageBean;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * ViewRole - Dialog task showing the summary of permissions and groups
 * of a role.
 * 
 */

@Copyright (            
        "\n" +                                                    
        "\n" +                                                    
        "Licensed Materials - Property of IBM\n" +             
        "\n" +                                                    
        "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n" +  
        "\n" +                                                    
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +                                
        "\n" +
        "\n")

public class ViewRole extends DefaultDialogTask {

    // Returned by getTaskID as this task's identifier.
    public static final String ID = "USMI_VIEW_ROLE_TASK";
    // getContextMap stores the target role's object ID under this key as a decimal string.
    public static final String CONTEXT_KEY = "USMI_VIEW_ROLE_TASK_OID";

    public static final String OK_BUTTON_ID = "VIEW_ROLE_OK_BUTTON";
    public static final String CANCEL_BUTTON_ID = "VIEW_ROLE_CANCEL_BUTTON";
    public static final String DIALOG_BOX_ID = "VIEW_ROLE_USERBOX";
    public static final String ROLE_PROPERTY_BOX_ID = "VIEW_ROLE_PROPERTY_BOX_ID";
    public static final String PERMISSIONS_BOX_ID = "VIEW_ROLE_PERMISSIONS_BOX";
    public static final String BUTTONS_BOX_ID = "VIEW_ROLE_BUTTONS_BOX";

    /**
     * Width in pixels of the View Role Dialog
     */
    private static final String DIALOG_WIDTH = "550px";

    /**
     * The ViewRoleBean
     */
    public ViewRoleBean bean = null;

    // Reported through getUISortWeight.
    private static final int SORT_WEIGHT = 50;

    /**
     * This tells the UI what actions this task can be applied to.
     * @return the target criteria.
     */
    public ResourceListCriteria getTargetSpec() {
        // Limits the task to resources matching the "InstanceAccessRole" filter.
        ResourceListCriteria crit = new ResourceListCriteria();
        crit.addResourceFilter(new ResourceFilter("InstanceAccessRole"));
        return crit;
    }

    /**
     * Tells whether or not the task can be used if the USM console has a
     * target selected.
     * 
     * @return 1, a target is required
     */
    public int isTargeted() {
        return 1;
    }

    // Single target only; getDialog and getContextMap read just the first element of the target
    // list.
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Is this class a custom task.
     * 
     * @return false.
     */
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Return the tranlated title.
     * 
     * @param loc
     *            the locale.
     * @return the translated title.
     */
    public String getTitle(java.util.Locale loc) {
        // The locale argument is not used; the text comes from StringFetcher by key alone.
        return StringFetcher.getString("ROLE_VIEW_TASK_TITLE");
    }

    /**
     * Return the translated description.
     * 
     * @param loc
     *            the locale.
     * @return the translated description.
     */
    public String getDescription(java.util.Locale loc) {
        return StringFetcher.getString("ROLE_VIEW_TASK_DESC");
    }

    public int getUIWeight() {
        return 75;
    }

    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    
    /**
     * Gets the context map
     * @return the HashMap defining the context
     */
    protected Map getContextMap(IUserInterfaceActivationContext context) {
        // Stays empty when there are no targets or the first target is not an IRole, so the dialog
        // then gets no role ID; any targets after the first are ignored.
        HashMap contextMap = new HashMap();
        List targets = context.getTargets();
        if (targets.size() > 0) {
            Object target = targets.get(0);
            if (target instanceof IRole) {
                IRole role = (IRole) target;
                // For example, a role with object ID 42 is stored as "42".
                contextMap.put(CONTEXT_KEY, Long.toString(role.getObjectID()));
            }
        }
        return contextMap;
    }
    /**
     * Get the dialog title.
     * @param context the user interface activation context.
     * @return the dialog title.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        // Goes through getTitle, which ignores the locale it is given.
        return getTitle(SecurityUtilities.getLocale());
    }

    /**
     * Get the dialog.
     * @return the dialog.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // Precondition: the list holds at least one target and the first one is an IRole; an empty
        // list makes get(0) throw IndexOutOfBoundsException, and any other type makes the cast
        // throw ClassCastException.
        List targets = context.getTargets();
        // May be null; when it is set it is later cast to IUser, so the group section expects the
        // context to be a user.
        IManageableElement userMe = context.getTargetContext();
        IRole role = (IRole)targets.get(0);
        
        //setup the bean
        bean = new ViewRoleBean();
        // A new bean is created on every getDialog call, so the permission tree and the OK binding
        // always see the bean of the current dialog.
        bean.set_targets(targets);
        
        // Name Text
        HtmlOutputText nameText = new HtmlOutputText();
        nameText.setId("viewRole_nameText");
        nameText.setStyleClass("outputText");
        // Shows the label, one space, then the role name.
        nameText.setValue(StringFetcher.getString("NAME_FIELD") + " " + role.getName());
        
        // Descriptin Text
        HtmlOutputText descText = new HtmlOutputText();
        descText.setId("viewRole_descText");
        descText.setStyleClass("outputText");
        Property descProperty = role.getProperty("Description", SecurityUtilities.getLocale());
        // With no Description property for the locale, only the label is shown.
        if (descProperty != null) {
            descText.setValue(StringFetcher.getString("DESCRIPTION_FIELD") + " " + descProperty.getDisplayValue());
        } else {
            descText.setValue(StringFetcher.getString("DESCRIPTION_FIELD"));
        }
        
        // Setup the grid
        NavHtmlPanelGrid grid1 = new NavHtmlPanelGrid();
        // The same flag decides whether the OK button created below is ajax-enabled.
        grid1.setIncludeAjax(true);
        
        // All Permission Text 
        HtmlOutputText allPermissionsText = new HtmlOutputText();
        allPermissionsText.setId("allPpermissionText_dialogText");
        allPermissionsText.setStyleClass("outputText");
        // Initialize the wizard permissions page bean
        CreateRoleWizardPermissionsPageBean.getInstance();
        // Scans for a permission whose ID is exactly "AllPermission" and stops at the first match;
        // a null or empty array leaves allPerms false.
        IPermission[] perms = role.getAllPermissions();
        boolean allPerms = false;
        if (perms != null && perms.length > 0) {
            for (int i = 0; i < perms.length; i++) {
                if (perms[i].getID().equals("AllPermission")) {
                    allPerms = true;
                    break;
                }
            }
        }
        // The flag is passed to StringFetcher together with the key.
        allPermissionsText.setValue(StringFetcher.getString("ALL_PERMS_SELECTED_TEXT", allPerms));
        
        
        // Permissions Text
        HtmlOutputText permissionsText = new HtmlOutputText();
        permissionsText.setId("permissionText_dialogText");
        permissionsText.setStyleClass("outputText");
        permissionsText.setValue(StringFetcher.getString("PERMISSIONS_FIELD"));
        
        // Permission Tree
        if (!allPerms) {
            // The tree data is loaded from the role only when it lacks AllPermission; otherwise
            // the bean's tree is used as it stands and the box is disabled.
            bean.setRolesPermissions(role);
        }
        
        HtmlScrollablePanelGrid permTreeBox = new HtmlScrollablePanelGrid();
        permTreeBox.setId("attrTreeBox");
        permTreeBox.setColumns(1);
        // Disabled exactly when the role holds AllPermission.
        permTreeBox.setEnabled(!allPerms);
        
        UITree viewPermTree = new UITree();
        viewPermTree.setId("viewPermissionTree");
        viewPermTree.setValue(bean.getPermissionTree());
        // Fixed size of 150 by 375, with the root node hidden so that only the permission entries
        // show.
        viewPermTree.setHeight(150);
        viewPermTree.setWidth(375);
        viewPermTree.setShowRoot(false);
        
        permTreeBox.getChildren().add(viewPermTree);
        
        // Set up the top of the Grid
        grid1.getChildren().add(allPermissionsText);
        // The order in which children are added sets the order in the grid: the all-permissions
        // line, the label, then the tree.
        grid1.getChildren().add(permissionsText);
        grid1.getChildren().add(permTreeBox);
        
        // The groups section appears only when the activation context carries a target context.
        if (userMe != null) {
            // Group List - User summary
            HtmlOutputText groupsText = new HtmlOutputText();
            groupsText.setId("groupText_dialogText");
            groupsText.setStyleClass("outputText");
            groupsText.setValue(StringFetcher.getString("ASSIGN_SUMMARY_GROUPS"));
            
            HtmlSelectManyListbox nGroupsList = new HtmlSelectManyListbox();
            nGroupsList.setId("nGroupsList");
            nGroupsList.setStyleClass("security_displayBox");
            // Ten visible rows at a fixed width; the list is only for display.
            nGroupsList.setSize(10);
            nGroupsList.setStyle("width: 400px");
            nGroupsList.setReadonly(true);
            
            UISelectItems gSelectItems = new UISelectItems();
            List groups = new ArrayList();
            IUser curUser = (IUser)userMe;
            IGroup grp = null;
            // Asks the user for the object IDs of the groups that give it this role, matched by
            // role name; null or an empty array leaves the list empty.
            long[] grpOIDs = curUser.getGroupsByRole(role.getName());
            if (grpOIDs != null && grpOIDs.length > 0) {
                for (int i = 0; i < grpOIDs.length; i++) {
                    // Each OID is resolved through UsmiService.Group; the item's value is the
                    // group's object ID as a Long, and its label is the group name.
                    grp = UsmiService.Group.getByOID(grpOIDs[i]);
                    groups.add(new SelectItem(Long.valueOf(grp.getObjectID()), grp.getName()));
                }
            }
            gSelectItems.setValue(groups);
            nGroupsList.getChildren().add(gSelectItems);
            
            grid1.getChildren().add(groupsText);
            grid1.getChildren().add(nGroupsList);
        }
        
        // Uses the current FacesContext and the OK text; the binding wraps this call's bean, and
        // the ajax setting follows grid1.
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0, OK_BUTTON_ID, StringFetcher.getString("OK"),
                new ViewRoleMethodBinding(bean), grid1.isIncludeAjax());
        
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId(BUTTONS_BOX_ID);
        // The buttons box lays out horizontally, while the outer box below stacks its children
        // vertically at the dialog width.
        buttonsBox.setLayout("lineDirection");
        buttonsBox.getChildren().add(okButton);
        
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(DIALOG_BOX_ID);
        box.setLayout("pageDirection");
        box.setAlign("center");
        box.setWidth(DIALOG_WIDTH);

        // The dialog shows, from top to bottom, the name, the description, the permissions/groups
        // grid and the button row.
        box.getChildren().add(nameText);
        box.getChildren().add(descText);
        box.getChildren().add(grid1);
        box.getChildren().add(buttonsBox);
        
        return box;

    }
    
    /**
     * Returns false
     * @return not a task map entry
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    public String getPermissionId() {
        // Permission needed to run this task, shared with other role management tasks in this ID
        // space.
        return "com.ibm.usmi.console.security.task.manageRoles";
    }
    
    /**
     * Returns the category of this task.
     * @return the category
     */
    public String getCategory() {
        return "SecurityPermission";
    }
    
    public String getTaskID() {
        // Same value as ID.
        return ID;
    }
    
}
