package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiTaskPermissionCollection;
import com.ibm.usmi.console.security.model.UsmiTaskPermissionNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

import pagecode.PageCodeBase;

/**
 * A custom dialog backing bean for editing an existing role.
 * 
 * This bean provides an interface for editing the name, description and
 * resource permissions of an existing role.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EditRoleBean extends SecurityBaseBean {

	// The widget ids used on the page
	private static final String TASK_PERMISSIONS_WIDGET_ID = "taskPermissions";
	private static final String RESOURCE_PERMISSIONS_WIDGET_ID = "resourcePermissions";

	// The attributes used to initialize the UIDualListChooser
	private static final String AVAIL_LABEL_ATTRIBUTE = "availableLabel";
	private static final String SELECT_LABEL_ATTRIBUTE = "selectedLabel";
	private static final String SORT_TYPE_ATTRIBUTE = "sortType";
	private static final String ADD_TYPE_ATTRIBUTE = "addType";
	private static final String VALUE_ATTRIBUTE = "value";
	private static final String SIZE_ATTRIBUTE = "size";

	// The values to set into the UIDualListChooser
	private static final String ADD_TYPE_VALUE = "move";
	private static final String AVAIL_LABEL_VALUE = "#{msg.AvailableResources}";
	private static final String SELECT_LABEL_VALUE = "#{msg.SelectedResources}";
	private static final String SORT_TYPE_VALUE = "none";
	private static final String SIZE_VALUE = "10";
	/**
	 * Binds the chooser's selection to this bean: the right-hand list comes from
	 * getSelectedResourcePermissions, and submitted choices arrive through
	 * setSelectedResourcePermissions.
	 */
	private static final String VALUE_VALUE = "#{editRoleBean.selectedResourcePermissions}";

	// Member vars for the role to be edited
	private Long m_oid;
	private String m_name;
	private String m_description;
	private String m_type = "";
	private IPermission[] m_permissions = new IPermission[0];

	/**
	 * Constructs the EditRoleBean. If the request carries the OID of a role,
	 * the name, description and permissions of that role are loaded.
	 */
	public EditRoleBean() {

		// Get the variables from the request.
		PortletRequest request = (PortletRequest) FacesContext
				.getCurrentInstance().getExternalContext().getRequest();
		String oid = request
				.getParameter("USMI_EDIT_ROLE_OID");

		// m_permissions is set only here, when the role is found. The list getters below iterate
		// it; it stays empty when no role is loaded.
		if (oid != null) {
			// Throws NumberFormatException if the parameter is not a decimal number.
			this.m_oid = new Long(oid);

			// Create a list for the oids (just 1 right now.)
			ArrayList oids = new ArrayList();
			// getByID takes a list of OIDs. Only the first element of its result is used, and it
			// is cast to IRole.
			oids.add(m_oid);

			// Retrieve the role by oid.
			List mes = UsmiService.ManageableElement.getByID(oids);

			// get the role object.
			if (mes != null && mes.size() > 0) {

				// Get the role
				IRole role = (IRole) mes.get(0);

				// declare the role attributes
				m_name = role.getName();
				// Read for the current locale. If the role has no Description property,
				// m_description stays null.
				Property descProperty = role.getProperty("Description",
						SecurityUtilities.getLocale());
				if (descProperty != null) {
					m_description = descProperty.getDisplayValue();
				}

				// Get all permissions of the role.
				m_permissions = role.getAllPermissions();
			}
		}
	}

	/**
	 * Returns the name of the role.
	 * 
	 * @return the name of the role.
	 */
	public String getName() {
		return this.m_name;
	}

	/**
	 * Sets the name of the role.
	 * 
	 * @param name
	 *            the name of the role.
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * Returns the type of the role to be edited.
	 * 
	 * @return the type of the role.
	 */
	public String getType() {
		if (this.m_type != null) {
			return this.m_type;
		}
		return "";
	}

	/**
	 * Returns the description of the role.
	 * 
	 * @return the description of the role.
	 */
	public String getDescription() {
		return m_description;
	}

	/**
	 * Sets the description of the role.
	 * 
	 * @param description
	 *            the description of the role.
	 */
	public void setDescription(String description) {
		this.m_description = description;
	}

	/**
	 * Retrieves a list of select items that correspond to the available
	 * resource permissions.
	 * 
	 * @return a list of select items.
	 */
	public List getAvailableResourcePermissions() {
		// Offers RESOURCE permissions the role does not hold yet. This list and
		// getSelectedResourcePermissions never share an ID, so each item sits in only one of the
		// chooser's two lists under the move add type.
		ArrayList list = new ArrayList();
		IPermission[] permissions = UsmiService.Authorization
				.getAllPermissions();

		// Make sure only resource permissions are added.
		if (permissions != null) {
			for (int i = 0; i < permissions.length; i++) {
				Property prop = permissions[i].getProperty(
						"Category", null);
				// Only an exact RESOURCE Category value qualifies. Permissions without the
				// property are skipped.
				if (prop != null
						&& prop.getValue()
								.equals("RESOURCE")) {

					// Ignore any resource permissions that are currently
					// selected.
					boolean selectedPermission = false;
					// Matched by getID, so instances from the role and from getAllPermissions
					// count as the same permission when their IDs are equal.
					for (int j = 0; j < this.m_permissions.length; j++) {
						if (permissions[i].getID().equals(
								this.m_permissions[j].getID())) {
							selectedPermission = true;
						}
					}
					if (!(selectedPermission)) {
						list.add(SecurityUtilities
								.getSelectItem(permissions[i]));

					}

				}
			}
		}
		return list;
	}

	/**
	 * Retrieves a list of select items that correspond to the selected resource
	 * permissions.
	 * 
	 * @return a list of select items.
	 */
	public List getSelectedResourcePermissions() {
		ArrayList list = new ArrayList();
		// Lists every permission of the role, in m_permissions order, whatever its Category.
		for (int i = 0; i < this.m_permissions.length; i++) {
			list.add(SecurityUtilities.getSelectItem(this.m_permissions[i]));
		}
		return list;
	}

	/**
	 * Sets the selected resource permissions.
	 * 
	 * @param selectedItems
	 *            is a list of SelectItems.
	 */
	public void setSelectedResourcePermissions(List selectedItems) {

		// Leave with an empty set if no nodes are selected.
		if (selectedItems == null || selectedItems.size() == 0) {
			// An empty selection is stored as an empty array, which doFinish then rejects with
			// ID_MESSAGE_012.
			this.m_permissions = new IPermission[0];
			return;
		}

		// Otherwise process.
		IPermission[] allPermissions = UsmiService.Authorization
				.getAllPermissions();

		ArrayList selectedPermissions = new ArrayList();

		// Each submitted value is a permission ID string. IDs unknown to getAllPermissions are
		// dropped, and a repeated ID is added once per occurrence. Example: values a, b and zz,
		// with only a and b known, give a two-element array.
		for (int i = 0; i < selectedItems.size(); i++) {
			SelectItem si = (SelectItem) selectedItems.get(i);
			String id = (String) si.getValue();
			for (int j = 0; j < allPermissions.length; j++) {
				if (allPermissions[j].getID().equals(id)) {
					selectedPermissions.add(allPermissions[j]);
				}
			}
		}

		// The result replaces the whole of m_permissions, including permissions loaded in the
		// constructor.
		this.m_permissions = new IPermission[selectedPermissions.size()];

		for (int i = 0; i < this.m_permissions.length; i++) {
			this.m_permissions[i] = (IPermission) selectedPermissions.get(i);
		}
	}

	/**
	 * Retrieves a list of selected task permissions.
	 * 
	 * @return a list of selected task permissions.
	 */
	public List getSelectedTaskPermissions() {
		ArrayList selectedNodes = new ArrayList();

		// One navigator node per current permission, in m_permissions order.
		for (int i = 0; i < this.m_permissions.length; i++) {
			INavNode node = UsmiTaskPermissionCollection
					.newNode(this.m_permissions[i]);
			selectedNodes.add(node);
		}
		return selectedNodes;
	}

	/**
	 * Edits the Role based upon the name of the role and the list of selected
	 * permissions. The description is also picked up from the JSF page.
	 */
	public void doFinish() {

		// Trim the entered name.
		this.m_name = this.m_name.trim();

		// Make sure that the name is valid.
		if ("".equals(this.m_name)) {
			// A name of spaces only is empty after the trim and stops here before anything is read
			// or changed. m_name must be non-null when this runs.
			displayMessage(true, "ID_MESSAGE_010");
			return;
		}
		// The role is looked up again because the bean keeps only its OID. Without an OID nothing
		// is saved and the page stays open.
		if (m_oid != null) {

			// Create a list for the oids (just 1 right now.)
			ArrayList oids = new ArrayList();
			oids.add(m_oid);

			// Retrieve the role by oid.
			List mes = UsmiService.ManageableElement.getByID(oids);

			// get the role object.
			if (mes != null && mes.size() > 0) {

				// Get the role
				IRole role = (IRole) mes.get(0);

				// Check that the selection is not empty.
				if ((this.m_permissions == null)
						|| (this.m_permissions.length == 0)) {
					// Checked before any change is made, so an empty selection leaves the role
					// untouched.
					displayMessage(true, "ID_MESSAGE_012");
					return;
				}
				final String methodName = "doFinish";
				// Permissions are replaced only after the name check passes.
				try {

					// Check to see if the names conflict.
					if (!this.m_name.equals(role.getName())) {
						// Only a changed name is checked against other roles. Keeping the current
						// name never counts as a clash.
						if (SecurityUtilities.roleExists(this.m_name)) {
							if (Log.logger.isEnabled(Level.ERROR)) {
								Log.logger
										.trace(
												TraceType.NOTE,
												Level.ERROR,
												this.getClass(),
												methodName,
												"A role with this name already exists.");
							}
							displayMessage(true, "ID_MESSAGE_011");
							return;
						} else {
							// The new name is stored as the DisplayName property.
							Property nameProperty = new Property(
									"DisplayName", this.m_name, 1);
							role.setProperty(nameProperty);
						}
					}

					// Replace the old set of permissions with the new selected set.
					role.replacePermissions(this.m_permissions);

					// Add a description to the role.
					Property descriptionProperty = new Property(
							"Description", this.m_description, 1);
					// m_description may be null here and is passed on unchanged.
					role.setProperty(descriptionProperty);

					// close the page
					closePage();

				} catch (Throwable t) {
					// Any Throwable, including runtime errors from the service calls, is logged
					// and reported as ID_MESSAGE_502, and the page stays open.
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.EXIT, Level.ERROR, this
								.getClass(), methodName,
								"Exception editing role" + role.getName(), t);
					}
					displayMessage("ID_MESSAGE_502");
				}
			}
		}
	}

	/**
	 * 
	 * Closes the page without saving.
	 */
	public void doCancel() {
		closePage();
	}

	/**
	 * Returns the dual list chooser that is used to allow resource permissions
	 * to be added to the role.
	 * 
	 * @return the dual list chooser.
	 */
	public UIDualListChooser getDualListChooser() {
		// Reuses the chooser already in the view tree. A new one is built and configured only when
		// no component has this id yet, which is why setDualListChooser can ignore its argument.
		UIDualListChooser dlChooser = (UIDualListChooser) PageCodeBase
				.findComponentInRoot(EditRoleBean.RESOURCE_PERMISSIONS_WIDGET_ID);
		if (dlChooser == null) {
			dlChooser = new UIDualListChooser();
			ChooserUtils.setString(dlChooser, EditRoleBean.SORT_TYPE_ATTRIBUTE,
					EditRoleBean.SORT_TYPE_VALUE);
			ChooserUtils.setString(dlChooser, EditRoleBean.VALUE_ATTRIBUTE,
					EditRoleBean.VALUE_VALUE);
			ChooserUtils.setString(dlChooser,
					EditRoleBean.AVAIL_LABEL_ATTRIBUTE,
					EditRoleBean.AVAIL_LABEL_VALUE);
			ChooserUtils.setString(dlChooser,
					EditRoleBean.SELECT_LABEL_ATTRIBUTE,
					EditRoleBean.SELECT_LABEL_VALUE);
			ChooserUtils.setString(dlChooser, EditRoleBean.ADD_TYPE_ATTRIBUTE,
					EditRoleBean.ADD_TYPE_VALUE);
			ChooserUtils.setInteger(dlChooser, EditRoleBean.SIZE_ATTRIBUTE,
					EditRoleBean.SIZE_VALUE);
			// Filled once, when the chooser is built. Later changes to m_permissions do not
			// refresh this list.
			dlChooser.setAvailableItems(this.getAvailableResourcePermissions());
			dlChooser.setId(EditRoleBean.RESOURCE_PERMISSIONS_WIDGET_ID);
		}
		return dlChooser;
	}

	/**
	 * Sets the dual list chooser. The body of this function is empty in order
	 * to support lazy loading.
	 * 
	 * @param component
	 *            the dual list chooser.
	 */
	public void setDualListChooser(UIDualListChooser component) {
	}

	/**
	 * Retrieves the UI navigator component that is used to allow UI tasks to be
	 * added to a role.
	 * 
	 * @return an instance of a UINavigator.
	 */
	public UINavigator getNavigator() {

		// Same lookup-or-build pattern as getDualListChooser. A new navigator is configured only
		// when none with this id exists yet.
		UINavigator navigator = (UINavigator) PageCodeBase.findComponentInRoot(
				EditRoleBean.TASK_PERMISSIONS_WIDGET_ID);
		if (navigator == null) {

			// Create the navigator.
			navigator = new UINavigator();
			navigator.setModelID("USMI");
			navigator.setWidth("100%");
			navigator.setHomeID("USMI_TASK_PERMISSIONS");
			navigator.setHomeParms("");
			navigator.setIncludeAjax(true);
			navigator.setIncludeContextChooser(false);
			navigator.setIncludeFilter(true);
			navigator.setIncludeFooter("full");
			navigator.setIncludeMapView(false);
			navigator.setIncludeNavigationalHistory(false);
			navigator.setIncludePropertiesView(false);
			navigator.setIncludeSearch(true);
			navigator.setIncludeSort(true);
			navigator.setIncludeToolbar(true);
			navigator.setNavigationPolicy("none");
			navigator.setNonNavigationTasksAllowed(true);
			navigator.setSelectionPolicy("multiple");
			navigator.setId(TASK_PERMISSIONS_WIDGET_ID);
		}
		return navigator;
	}

	/**
	 * Sets the UINavigator component that is used to allow UI tasks to be added
	 * to a role. The body of this function is empty; the navigator is created
	 * lazily in getNavigator.
	 * 
	 * @param navigator
	 *            the UI navigator component that is used to facilitate UI task
	 *            permissions.
	 */
	public void setNavigator(UINavigator navigator) {
	}

	/**
	 * Returns whether the tab containing resource permissions is visible.
	 * Always returns false.
	 * 
	 * @return whether the tab containing resource permissions is visible.
	 */
	public boolean isResourceType() {
		return false;
	}

	/**
	 * Returns whether the tab containing task permissions is visible. Always
	 * returns false.
	 * 
	 * @return whether the tab containing task permissions is visible.
	 */
	public boolean isTaskType() {
		return false;
	}

	/**
	 * Returns the permissions of the nodes selected in the task permissions
	 * navigator, or an empty array if there are none.
	 * 
	 * @return an array of selected IPermission objects.
	 */
	private IPermission[] getSelectedPermissionsFromNavigator() {
		// Collect the permissions of the nodes selected in the task navigator.
		UIComponent component = PageCodeBase
				.findComponentInRoot(EditRoleBean.TASK_PERMISSIONS_WIDGET_ID);
		if (component != null && component instanceof UINavigator) {
			UINavigator navigator = (UINavigator) component;
			List selectedNodes = navigator.getNavController()
					.getSelectedNodes();
			if (selectedNodes != null && selectedNodes.size() != 0) {
				IPermission[] selectedPermissions = new IPermission[selectedNodes
						.size()];
				for (int i = 0; i < selectedNodes.size(); i++) {
					UsmiTaskPermissionNode node = (UsmiTaskPermissionNode) selectedNodes
							.get(i);
					selectedPermissions[i] = node.getPermission();
				}
				return selectedPermissions;
			}
		}
		return new IPermission[0];
	}
}
