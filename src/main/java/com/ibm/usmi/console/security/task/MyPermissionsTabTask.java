/*
 * Provides a property tab that shows a user's permissions in a navigator widget. getTargetSpec
 * limits the tab to "User" resources and keeps the most recent criteria in a static field that
 * every instance shares. getUIComponent builds a full-width panel grid holding one UINavigator,
 * which opens at MY_PERMISSIONS_PROPERTIES with the target's GUID as its parameter. The title and
 * description are looked up from the string bundle through displayLabel. The category, permission
 * id and sort weight are fixed values.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;
import java.util.Map;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Property tab task that shows the permissions of a user in a navigator
 * widget.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MyPermissionsTabTask extends DefaultPropertyTabTask {
	public static final String TASK_ID = MyPermissionsTabTask.class.getName();

	/**
	 * The value that getUISortWeight returns.
	 */
	public static final int UI_SORT_WEIGHT = 200;

	/**
	 * This is static, so it holds whichever criteria the latest getTargetSpec call built on any
	 * instance.
	 */
	private static ResourceListCriteria s_criteria;

	private Map<String, UserAndUserGroupAttributes> metaDataAttr = null;

	public String getTaskID() {
		return TASK_ID;
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(new ResourceFilter("User"));
		// Each call builds new criteria and overwrites the shared static field before returning
		// it.
		s_criteria = criteria;
		return criteria;
	}

	@Override
	public String getTitle(Locale loc) {
		return displayLabel("MY_PERMISSIONS_LABEL");
	}

	@Override
	public String getDescription(Locale loc) {
		return displayLabel("MY_PERMISSIONS_INSTRUCTION");
	}

	@Override
	public Object getUIComponent(IManageableElement target,
				IManageableElement targetContext) {

		HtmlPanelGrid myPermissionsPage = new HtmlPanelGrid();

		FacesContext facesContext = FacesContext.getCurrentInstance();

		UINavigator navigator = null;

		String PAGE_ID = "MyPermissions";

		

		// Set the page's grid style class
		myPermissionsPage.setStyleClass("panelGrid");
		myPermissionsPage.setWidth("100%");

		// Set unique id for each page and build component ID
		myPermissionsPage.setId(UIFacesUtils.makeVariableName(PAGE_ID
					+ "_panelGrid"));
		myPermissionsPage.setCellpadding("0");
		myPermissionsPage.setCellspacing("0");

		navigator = new UINavigator();
		navigator.setId("MyPermissionsNavWidget1");
		navigator.setModelID("USMI");
		navigator.setHomeID("MY_PERMISSIONS_PROPERTIES");
		// The navigator opens on the target's GUID, so target must be non-null here or a
		// NullPointerException is thrown.
		navigator.setHomeParms(target.getGUID());
		navigator.setIncludeDynamicRefresh(true);
		navigator.setNavigationPolicy("launch");
		navigator.setRows(10);

		// The navigator is the grid's only child.
		myPermissionsPage.getChildren().add(navigator);
	

		return myPermissionsPage;

	}

	@Override
	public String getCategory() {

		return "SecurityPermission";
	}

	@Override
	public String getPermissionId() {

		return "com.ibm.usmi.console.security.task.manageusers";
	}

	
	private String getLabelName(String id) {
		String labelName = null;

		// Returns null when no attribute map is set or it has no entry for id; otherwise it
		// returns the bundle key of that entry's display metadata.
		if (metaDataAttr != null) {
			UserAndUserGroupAttributes attr = metaDataAttr.get(id);
			if (attr != null) {
				labelName = attr.getDisplayMetaData().getBundleKey();
			}
		}
		return labelName;

	}

	/**
	 * Retrieves a localized label/property name from the resource bundle
	 * 
	 * @param labelKey
	 *            string corresponding to the messages properties file
	 * 
	 * @return Returns the label/property name
	 */
	private String displayLabel(String labelKey) {

		// Both getTitle and getDescription go through here, and they ignore the Locale they are
		// given.
		return StringFetcher.getString(labelKey);
	}

	@Override
	public int getUISortWeight() {
		return UI_SORT_WEIGHT;
	}

	

}
