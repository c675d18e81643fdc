/*
 * Builds the read-only summary panel shown at the end of the create-user wizard. Before the page
 * is displayed, it loads attribute metadata from the user management service. It then finds the
 * panel grid in the view, empties it, and fills it with a heading and value rows for each section
 * whose page bean holds data: general, LDAP, properties, account settings and OS settings. User
 * access, group membership and custom access sections follow. The panelGrid field is set by the
 * builder and then read by buildSummaryEntities, and property labels come from the metadata map,
 * so the metadata fetch and grid lookup must happen before any section is built.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.PropertyLoaderUtil;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUserGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserWizardSummaryPageBean extends SecurityBaseBean
		implements IWizardPage {

	/** * Constant for the page name. */
	public static final String PAGE_NAME = "CreateUserWizardSummaryPage";
	/**
	 * Set only when the builder finds the grid component. buildSummaryEntities appends every
	 * heading and row to it, so it must be assigned before that method runs.
	 */
	private HtmlPanelGrid panelGrid = null;
	/**
	 * Component ID used to find the panel grid in the view root. All summary content is added as
	 * children of that grid.
	 */
	private static final String SUMMARY_OUTPUT_TEXT_ID_PREFIX = "createUserSummaryOutputText";

	/**
	 * Attribute metadata keyed by property name, used by getLabelName to turn a property key into
	 * a bundle key. It keeps its earlier value, or null on first use, if the service call fails.
	 */
	private Map<String, UserAndUserGroupAttributes> propertiesMapFromService;

	public String getWizardTOCTitle() {
		return StringFetcher.getString("SUMMARY_TITLE");
	}

	public String getWizardTitle() {
		return StringFetcher.getString("SUMMARY_TITLE");
	}

	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_USER_SUMMARY_PANEL_DESCRIPTION");
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * Nothing is cleared here because the whole summary is rebuilt from the other page beans every
	 * time performPreProcessing runs.
	 */
	public void reset() {
	}

	/**
	 * Rebuilding on every entry means edits made on earlier wizard pages show up whenever the user
	 * returns to the summary.
	 */
	public void performPreProcessing() {
		buildSumaryPropertiesBox();
	}

	public void performPostProcessing() {
	}

	/**
	 * Validate will be called to validate the page. This page is always
	 * valid.
	 * 
	 * @param displayMessages
	 *            whether messages are to be displayed to the user.
	 * @return Valid This is set indicating the page is valid.
	 */
	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	/**
	 * Returns if the page is hidden or available for display to the user.
	 * 
	 * @return boolean - false indicating the page should be displayed.
	 * */
	public boolean isHidden() {
		return false;
	}

	/**
	 * Resolves the bean through a JSF value binding, so it returns the scoped managed instance
	 * rather than a new object. It needs a current FacesContext.
	 */
	public static CreateUserWizardSummaryPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardSummaryPageBean) fc.getApplication()
				.createValueBinding("#{createUserWizardSummaryPageBean}")
				.getValue(fc);
	}

	/**
	 * Rebuilds the grid in a fixed order. The optional relogin notice comes first, then the
	 * general, LDAP, properties, second properties, account settings and OS settings sections, and
	 * finally user access, group membership and custom access. Each map-based section is skipped
	 * when its page bean's map is null or empty.
	 */
	private void buildSumaryPropertiesBox() {
		String methodName = "buildSummaryPropertiesBox";
		try {
			UserManagementServiceRegistry registry =

			UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry
					.getUserManagementService();
			// Must run before any section is built, because getLabelName reads this map for every
			// row label. If the service throws, the error is logged and building continues with
			// the previous or null metadata.
			propertiesMapFromService = service.getUserPropertiesMetaData();

		} catch (UserManagementServiceException e) {
			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.ERROR)) {
				com.ibm.usmi.console.security.task.Log.logger.log(Level.ERROR,
						getClass(), methodName,
						"Error in buildSummaryPropertiesBox::",
						e.getLocalizedMessage());
			}
		}

		// If the grid is not in the current view, the whole build is skipped and the page shows
		// whatever the view already holds.
		UIComponent panelGridComponent = findComponentInRoot(SUMMARY_OUTPUT_TEXT_ID_PREFIX);

		if (panelGridComponent != null) {

			// Clearing the existing children before re-adding stops repeated visits from stacking
			// duplicate rows.
			panelGrid = (HtmlPanelGrid) panelGridComponent;
			// Empty the panel grid if it already has children
			panelGrid.getChildren().clear();

			CreateUserWizardGeneralPageBean generalPageBean = CreateUserWizardGeneralPageBean
					.getInstance();
			HashMap<String, Object> generalPagePropertiesMap = generalPageBean
					.getPropertiesMap();

			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.FINEST)) {
				com.ibm.usmi.console.security.task.Log.logger.trace(
						TraceType.NOTE, Level.FINEST, getClass(),
						"buildSummaryPropertiesBox", "Map Size:::summary page:::"
								+ (generalPagePropertiesMap != null ? generalPagePropertiesMap.size() : 0));
			}

			PortletSession session = CreateUserWizardGeneralPageBean
					.getPortletSession();
			// The relogin notice is added only when the portlet session holds a
			// SELECTED_TARGET_NAVNODE_NAME attribute. Because it is added before any section, it
			// always sits at the top of the grid.
			if (session != null
					&& session.getAttribute("SELECTED_TARGET_NAVNODE_NAME") != null) {
				HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
				UIUsmcOutputLabel informationText = new UIUsmcOutputLabel();
				informationText.setStyleClass("outputLabel");
				informationText.setId("informationlabel");

				// The globalized product name for the current locale is inserted into the relogin
				// message as its only argument.
				String productName = BrandingService.getInstance()
						.getGlobalizedString(SecurityUtilities.getLocale(),
								"FULL_PRODUCT_NAME");

				informationText.setTitle(StringFetcher.getString(
						"MODIFY_ROLE_RELOGIN_INFORMATION",
						new java.lang.Object[] { productName }));
				informationText.setValue(StringFetcher.getString(
						"MODIFY_ROLE_RELOGIN_INFORMATION",
						new java.lang.Object[] { productName }));
				panelBoxProperties.getChildren().add(informationText);
				panelGrid.getChildren().add(panelBoxProperties);
			}

			// The general section is emitted only for a non-empty map. Its pageId GENERAL_PAGE_ID
			// becomes the heading's component ID.
			if (generalPagePropertiesMap != null
					&& generalPagePropertiesMap.size() > 0) {

				buildSummaryEntities(generalPagePropertiesMap, StringFetcher
						.getString("CREATE_USER_GENERAL_PANEL_TITLE"),
						"GENERAL_PAGE_ID");

			}

			CreateUserWizardLDAPGeneralPageBean ldapGeneralPageBean = CreateUserWizardLDAPGeneralPageBean
					.getInstance();
			HashMap<String, Object> ldapGeneralPagePropertiesMap = ldapGeneralPageBean
					.getPropertiesMap();

			if (ldapGeneralPagePropertiesMap != null
					&& ldapGeneralPagePropertiesMap.size() > 0) {
				// The LDAP section reuses the general panel title and is told apart only by its
				// LDAP_PAGE_ID heading ID.
				buildSummaryEntities(ldapGeneralPagePropertiesMap, StringFetcher
						.getString("CREATE_USER_GENERAL_PANEL_TITLE"),
						"LDAP_PAGE_ID");

			}

			CreateUserWizardPropertiesPageBean propertiesPageBean = CreateUserWizardPropertiesPageBean
					.getInstance();
			HashMap<String, Object> propertiesPageMap = propertiesPageBean
					.getPropertiesMap();

			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.FINEST)) {
				com.ibm.usmi.console.security.task.Log.logger.trace(
						TraceType.NOTE, Level.FINEST, getClass(),
						"buildSummaryPropertiesBox",
						"properties Page Map Size::in summary page:::"
								+ (propertiesPageMap != null ? propertiesPageMap.size() : 0));
			}
			if (propertiesPageMap != null && propertiesPageMap.size() > 0) {
				// The properties section uses PROPERTIES_ID as its heading ID. The second
				// properties page below uses the same title with PROPERTIES2_ID.
				buildSummaryEntities(propertiesPageMap, StringFetcher
						.getString("CREATE_USER_USERPROPERTIES_PANEL_TITLE"),
						"PROPERTIES_ID");

			}

			CreateUserWizardProperties2PageBean propertiesPage2Bean = CreateUserWizardProperties2PageBean
					.getInstance();
			HashMap<String, Object> properties2PageMap = propertiesPage2Bean
					.getPropertiesMap();
			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.FINEST)) {
				com.ibm.usmi.console.security.task.Log.logger.trace(
						TraceType.NOTE, Level.FINEST, getClass(),
						"buildSummaryPropertiesBox",
						"Properties Page 2 Map Size::in summary page:::"
								+ properties2PageMap.size());
			}

			if (properties2PageMap != null && properties2PageMap.size() > 0) {
				buildSummaryEntities(properties2PageMap, StringFetcher
						.getString("CREATE_USER_USERPROPERTIES_PANEL_TITLE"),
						"PROPERTIES2_ID");

			}

			CreateUserWizardAccountSettingsPageBean accSettingsBean = CreateUserWizardAccountSettingsPageBean
					.getInstance();
			HashMap<String, Object> accSettingsPagePropertiesMap = accSettingsBean
					.getPropertiesMap();

			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.FINEST)) {
				com.ibm.usmi.console.security.task.Log.logger.trace(
						TraceType.NOTE, Level.FINEST, getClass(),
						"buildSummaryPropertiesBox",
						"Account Settings Page Map Size::in summary page:::"
								+ accSettingsPagePropertiesMap.size());
			}

			if (accSettingsPagePropertiesMap != null
					&& accSettingsPagePropertiesMap.size() > 0) {
				// Account settings values may include Date entries, which buildSummaryEntities
				// formats by locale.
				buildSummaryEntities(accSettingsPagePropertiesMap, StringFetcher
						.getString("CREATE_USER_ACCSETTINGS_PANEL_TITLE"),
						"ACCOUNT_SETTINGS_ID");

			}

			CreateUserWizardOSSettingsPageBean osSettingsPageBean = CreateUserWizardOSSettingsPageBean
					.getInstance();
			HashMap<String, Object> osSettingsPagePropertiesMap = osSettingsPageBean
					.getPropertiesMap();

			if (com.ibm.usmi.console.security.task.Log.logger
					.isEnabled(Level.FINEST)) {
				com.ibm.usmi.console.security.task.Log.logger.trace(
						TraceType.NOTE, Level.FINEST, getClass(),
						"buildSummaryPropertiesBox",
						"OS Settings Page Map Size::in summary page:::"
								+ osSettingsPagePropertiesMap.size());
			}

			if (osSettingsPagePropertiesMap != null
					&& osSettingsPagePropertiesMap.size() > 0) {

				// The OS settings section is built like the other map-based sections, under its
				// own wizard title.
				buildSummaryEntities(osSettingsPagePropertiesMap, StringFetcher
						.getString("CREATE_USER_OS_SETTINGS_WIZARD_TITLE"),
						"OS_SETTINGS_ID");

			}

			// Adding User Access Selection to available properties

			buildSummaryEntities(null, StringFetcher
					.getString("CREATE_USER_USER_ACCESS_WIZARD_TITLE"),
					"USERACCESS_ID");

			// With a null map, buildSummaryEntities picks its branch by matching the label against
			// these same localized titles. These three calls are made on every build, and each
			// branch decides for itself whether to add anything.
			buildSummaryEntities(null, StringFetcher
					.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE"),
					"GROUP_MEMBERSHIP_ID");

			buildSummaryEntities(null, StringFetcher
					.getString("CREATE_USER_CUSTOMACCESS_PANEL_TITLE"),
					"GROUP_MEMBERSHIP_ID_1");

		}

	}

	/**
	 * Works in two modes. With a map, it adds a heading followed by one row per key, skipping
	 * "Password" in any letter case and "passwordLastChanged". Each row reads the display label, a
	 * colon, two spaces, then the value. For example, key "firstName" with value "Ann" gives
	 * "<label>:  Ann". With a null map, the label selects the user access, group or custom access
	 * branch.
	 */
	public void buildSummaryEntities(
			HashMap<String, Object> propertiesMap, String label, String pageId) {
		HtmlPanelBox panelBoxHeadingLabel = new HtmlPanelBox();
		UIUsmcOutputLabel headingText = new UIUsmcOutputLabel();
		headingText.setStyleClass("outputLabel");
		headingText
				.setStyle("font-family: Verdana; font-size: 10px; font-weight: bold; font-style: normal");
		headingText.setTitle(label);
		headingText.setValue(label);
		// The heading is added to the grid only on paths that actually have content. The group and
		// custom access branches drop it entirely when they have nothing to list.
		headingText.setId(pageId);
		if (propertiesMap != null) {
			panelBoxHeadingLabel.getChildren().add(headingText);
			panelGrid.getChildren().add(panelBoxHeadingLabel);
			Iterator<String> itr = propertiesMap.keySet().iterator();

			while (itr.hasNext()) {
				HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
				panelBoxProperties.setCellpadding("4");
				String key = itr.next();
				// Password values are excluded from the summary whatever the case of the key.
				if (!key.equalsIgnoreCase("Password")) {
					if (propertiesMap.get(key) != null
							&& (!key.equals("passwordLastChanged"))) {
						UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
						outputText.setStyleClass("outputLabel");
						// Each row's ID is derived from its property key. For example, "email"
						// gives "emailLabel".
						outputText.setId(key + "Label");
						// Date values are formatted with the SHORT date style of the current
						// thread's locale, so the output can differ between users.
						if (propertiesMap.get(key) instanceof Date) {
							String value = null;
							DateFormat localeFormatter = SimpleDateFormat
									.getDateInstance(DateFormat.SHORT,
											ThreadContextService.getCurrent()
													.getLocale());
							// The expiration date is formatted as dd/MM/yyyy and parsed back,
							// which drops the time of day. The result is then compared with
							// midnight on 31/12/1969. For example, 31/12/1969 19:00 formats to
							// "31/12/1969", parses to that day's midnight, equals date1, and the
							// row shows the localized "Never". Any other day is shown in the
							// locale's short format.
							if (key.equals("passwordExpirationDate")) {
								try {
									SimpleDateFormat simpleFormatter = new SimpleDateFormat(
											"dd/MM/yyyy");
									Date date1 = simpleFormatter
											.parse("31/12/1969");

									String dateString = null;
									Date date2 = null;
									dateString = simpleFormatter
											.format(propertiesMap.get(key));
									date2 = simpleFormatter.parse(dateString);
									if (date1.equals(date2)) {
										value = PropertyLoaderUtil.getString(
												"Never", ThreadContextService
														.getLocale());
									} else {
										value = localeFormatter
												.format(propertiesMap.get(key));
									}
								} catch (ParseException exception) {
									// A parse failure is only traced at ERROR level, and the row
									// is still added afterwards with whatever value holds.
									if (com.ibm.usmi.console.security.task.Log.logger
											.isEnabled(Level.ERROR)) {
										com.ibm.usmi.console.security.task.Log.logger
												.trace(TraceType.NOTE,
														Level.ERROR,
														getClass(),
														"buildSummaryEntities()",
														"Error while parsing Password Expiration date");
									}
								}
								outputText
										.setTitle(displayLabel(getLabelName(key))
												+ ": " + " " + value);
								outputText
										.setValue(displayLabel(getLabelName(key))
												+ ": " + " " + value);
							} else {
								// Any other Date property gets the locale's short date format with
								// no special case.
								value = localeFormatter
										.format(propertiesMap.get(key));
								outputText
										.setTitle(displayLabel(getLabelName(key))
												+ ": " + " " + value);
								outputText
										.setValue(displayLabel(getLabelName(key))
												+ ": " + " " + value);
							}

						} else {
							// Non-date values are added to the row through string concatenation,
							// so their toString form is what appears.
							outputText
									.setTitle(displayLabel(getLabelName(key))
											+ ": " + " "
											+ propertiesMap.get(key));
							outputText
									.setValue(displayLabel(getLabelName(key))
											+ ": " + " "
											+ propertiesMap.get(key));
						}
						panelBoxProperties.getChildren().add(outputText);
						panelGrid.getChildren().add(panelBoxProperties);
					}

					else {
						// A null value still produces a row, with the label and an empty value,
						// unless the key is passwordLastChanged.
						if (!key.equals("passwordLastChanged")) {
							UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
							outputText.setStyleClass("outputLabel");
							outputText.setId(key + "Label");
							outputText.setTitle(displayLabel(getLabelName(key))
									+ ": " + " " + "");
							outputText
									.setValue(displayLabel(getLabelName(key))
											+ ": " + " " + "");
							panelBoxProperties.getChildren().add(outputText);
							panelGrid.getChildren().add(panelBoxProperties);
						}
					}
				}
			}

		}

		else {

			// This branch is reached only with a null map. A label that matches none of the three
			// titles adds nothing at all, not even the heading.
			if (label.equals(StringFetcher
					.getString("CREATE_USER_USER_ACCESS_WIZARD_TITLE"))) {
				CreateUserWizardUserAccessPageBean userAccessPageBean = CreateUserWizardUserAccessPageBean
						.getInstance();
				// The user access choice is read from the user access page bean and rendered below
				// as a single row.
				String selectedOption = userAccessPageBean.getCurrentChoice();
				panelBoxHeadingLabel.getChildren().add(headingText);
				panelGrid.getChildren().add(panelBoxHeadingLabel);
				HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
				panelBoxProperties.setCellpadding("4");

				UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
				outputText.setStyleClass("outputLabel");
				outputText.setId("userAccessPageLabel");
				// Any choice other than "CUSTOM" is used directly as the string key to look up.
				// "CUSTOM" is shown as the ACCESS_LEVEL_CUSTOM text.
				if (!selectedOption.equals("CUSTOM")) {
					outputText.setTitle(StringFetcher.getString(selectedOption));
					outputText.setValue(StringFetcher.getString(selectedOption));
				}

				else {
					outputText.setTitle(StringFetcher
							.getString("ACCESS_LEVEL_CUSTOM"));
					outputText.setValue(StringFetcher
							.getString("ACCESS_LEVEL_CUSTOM"));

				}
				panelBoxProperties.getChildren().add(outputText);
				panelGrid.getChildren().add(panelBoxProperties);

			} else if (label.equals(StringFetcher
					.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE"))) {
				CreateUserWizardGroupAssignmentPageBean groupAssignmentPageBean = CreateUserWizardGroupAssignmentPageBean
						.getInstance();
				UsmiUserNode[] groupNodes = groupAssignmentPageBean
						.getSelectedTargets();
				// With no selected groups, neither the heading nor a row is added.
				if (groupNodes.length > 0) {
					panelBoxHeadingLabel.getChildren().add(headingText);
					panelGrid.getChildren().add(panelBoxHeadingLabel);
					IUserGroup userGroup;
					// The constructor argument only sets the starting capacity. The buffer grows
					// as names are appended.
					StringBuffer buffer = new StringBuffer(groupNodes.length);
					for (int i = 0; i < groupNodes.length; i++) {
						// Each selected node's user is cast to IUserGroup, and the names are
						// joined with commas and no spaces. For example, groups A and B give
						// "<Groups title>: A,B".
						userGroup = (IUserGroup) groupNodes[i].getUser();
						buffer.append(userGroup.getName());
						if (i != (groupNodes.length - 1)) {
							buffer.append(",");
						}
					}
					HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
					panelBoxProperties.setCellpadding("4");

					UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
					outputText.setStyleClass("outputLabel");
					outputText.setId("grpAssignmentPageLabel");
					outputText.setTitle(StringFetcher
							.getString("GROUPS_TAB_TITLE")
							+ ": " + buffer.toString());
					outputText.setValue(StringFetcher
							.getString("GROUPS_TAB_TITLE")
							+ ": " + buffer.toString());
					panelBoxProperties.getChildren().add(outputText);
					panelGrid.getChildren().add(panelBoxProperties);
				}

			} else if (label.equals(StringFetcher
					.getString("CREATE_USER_CUSTOMACCESS_PANEL_TITLE"))) {
				CreateUserWizardCustomAccessPageBean customAccessPageBean = CreateUserWizardCustomAccessPageBean
						.getInstance();
				HashMap<IRole, List<Long>> roleAndResourceMap = customAccessPageBean
						.getRoleAndResourceMap();

				// If no roles were chosen on the custom access page, this section is left out
				// completely.
				if (!roleAndResourceMap.isEmpty()) {
					panelBoxHeadingLabel.getChildren().add(headingText);
					panelGrid.getChildren().add(panelBoxHeadingLabel);

					Iterator<IRole> roleResourceMapItr = roleAndResourceMap
							.keySet().iterator();
					int index = 0;
					while (roleResourceMapItr.hasNext()) {
						IRole selectedRole = roleResourceMapItr.next();
						List<Long> resourceIDList = roleAndResourceMap
								.get(selectedRole);
						long[] resourceIDListToArray = new long[resourceIDList
								.size()];
						// Comma-separated names of the resources for this role
						StringBuffer buffer = new StringBuffer(
								resourceIDList.size());
						String resourceName = null;
						for (int j = 0; j < resourceIDList.size(); j++) {
							// Each resource ID is turned into a name by the custom access page
							// bean, so a role with IDs 5 and 7 renders as "Role: name5,name7".
							resourceName = customAccessPageBean
									.getResourceName(resourceIDList.get(j)
											.longValue());
							buffer.append(resourceName);
							if (j != (resourceIDList.size() - 1)) {
								buffer.append(",");
							}
						}

						HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
						panelBoxProperties.setCellpadding("4");

						UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
						outputText.setStyleClass("outputLabel");
						// The running index keeps row IDs distinct across roles:
						// outputLabelLabel0, outputLabelLabel1, and so on.
						outputText.setId("outputLabelLabel" + index);
						outputText.setTitle(selectedRole.getName() + ": "
								+ buffer.toString());
						outputText.setValue(selectedRole.getName() + ": "
								+ buffer.toString());
						panelBoxProperties.getChildren().add(outputText);
						panelGrid.getChildren().add(panelBoxProperties);
						index++;
					}
				}

			}
		}

	}

	/**
	 * Delegates to PageCodeBase so the builder can find the grid by ID anywhere under the view
	 * root.
	 */
	public static UIComponent findComponentInRoot(String id) {
		return PageCodeBase.findComponentInRoot(id);
	}

	/**
	 * Returns the bundle key from the service metadata for the given property. It returns null
	 * when the metadata was never loaded or has no entry for the key, and that null is then passed
	 * to displayLabel.
	 */
	private String getLabelName(String id) {
		String labelName = null;
		if (propertiesMapFromService != null) {
			UserAndUserGroupAttributes attr = propertiesMapFromService.get(id);
			if (attr != null) {
				labelName = attr.getDisplayMetaData().getBundleKey();
			}
		}
		return labelName;
	}

}
