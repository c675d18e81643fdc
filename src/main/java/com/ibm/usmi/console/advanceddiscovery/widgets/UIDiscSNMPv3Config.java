package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.widgets.beans.DiscSNMPv3Bean;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * A component for configuring SNMP v3 profiles for discovery.
 * <p>
 * This component is rendered by the DiscSNMPv3ConfigRenderer, which creates
 * the resulting HTML and JavaScript for this SNMP v3 UI (User Interface) widget.
 * </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UIDiscSNMPv3Config extends HtmlPanelGrid {

	// Logger for this class
	public static Logger logger = Logger
			.getLogger("com.ibm.usmi.console.advanceddiscovery");

	/*
	 * Constants used for generating the rendered component. Having constants
	 * called 'SUFFIX_ID_XXX' allows easy access to the id's of each component
	 * outside of the renderer e.g. from the JavaScript and JSP. The value for
	 * each constant is the value used by the renderer to generate the component
	 * id - if a prefix is set, the id is the value of the 'prefix' property,
	 * an underscore and the constant value e.g. if the prefix is 'MyPrefix'
	 * then the id will be 'MyPrefix_snmpv3ProfileListbox'.
	 * The SUFFIX_ID_XXX constants are added as variables to the JavaScript in the
	 * renderer.
	 */
	public static final String SUFFIX_ID_CONTAINING_GRID = "snmpv3MainGrid";

	// Containing box and container for the heading(s)
	public static final String SUFFIX_ID_HEADING_ONE_BOX = "snmpv3HeadingOneBox";
	public static final String SUFFIX_ID_HEADING_ONE = "snmpv3HeadingOneText";
	public static final String SUFFIX_ID_HEADING_TWO_BOX = "snmpv3HeadingTwoBox";
	public static final String SUFFIX_ID_HEADING_TWO = "snmpv3HeadingTwoText";

	// Containing grids
	public static final String SUFFIX_ID_MAIN_CONTENT_GRID = "snmpv3ContentGrid";
	public static final String SUFFIX_ID_BUTTONS_LIST_GRID = "snmpv3ButtonsAndListGrid";

	// Buttons that add, delete and edit the contents of the list box
	public static final String SUFFIX_ID_BUTTONS_GRID = "snmpv3ButtonsGrid";
	public static final String SUFFIX_ID_BUTTON_CREATE = "snmpv3ButtonCreateProfile";
	public static final String SUFFIX_ID_BUTTON_CREATE_BEH = "snmpv3ButtonCreateProfileBeh";
	public static final String SUFFIX_ID_BUTTON_DELETE = "snmpv3ButtonDeleteProfile";
	public static final String SUFFIX_ID_BUTTON_DELETE_BEH = "snmpv3ButtonDeleteProfileBeh";
	public static final String SUFFIX_ID_BUTTON_EDIT = "snmpv3ButtonEditProfile";
	public static final String SUFFIX_ID_BUTTON_EDIT_BEH = "snmpv3ButtonEditProfileBeh";

	// List box showing the profiles
	public static final String SUFFIX_ID_LIST_GRID = "snmpv3ListGrid";
	public static final String SUFFIX_ID_PROFILE_LIST_LABEL = "snmpv3ProfileListLabel";
	public static final String SUFFIX_ID_PROFILE_LISTBOX = "snmpv3ProfileListbox";
	public static final String SUFFIX_ID_PROFILE_LIST_AJAX = "snmpv3ProfileListboxAjax";
	public static final String SUFFIX_ID_HIDDEN_INPUT_ERROR = "snmpv3HiddenInputError";
	public static final String SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_LABEL = "snmpv3HiddenButtonTypeLabel";
	public static final String SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_INPUT = "snmpv3HiddenButtonTypeInput";

	// Input fields to create the profile
	public static final String SUFFIX_ID_INPUTS_BOX = "snmpv3ProfileInputBox";
	public static final String SUFFIX_ID_PROFILE_NAME_LABEL = "snmpv3ProfileNameLabel";
	public static final String SUFFIX_ID_PROFILE_NAME_INPUT = "snmpv3ProfileNameInput";
	public static final String SUFFIX_ID_USER_ID_LABEL = "snmpv3UserIdLabel";
	public static final String SUFFIX_ID_USER_ID_INPUT = "snmpv3UserIdInput";
	public static final String SUFFIX_ID_AUTH_PRO_LABEL = "snmpv3AuthProLabel";
	public static final String SUFFIX_ID_AUTH_PRO_LIST = "snmpv3AuthProList";
	public static final String SUFFIX_ID_AUTH_PRO_PASS_LABEL = "snmpv3AuthProPassLabel";
	public static final String SUFFIX_ID_AUTH_PRO_PASS_INPUT = "snmpv3AuthProPassInput";
	public static final String SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_LABEL = "snmpv3AuthProPassConfirmLabel";
	public static final String SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_INPUT = "snmpv3AuthProPassConfirmInput";
	public static final String SUFFIX_ID_PRIV_PRO_LABEL = "snmpv3PrivProLabel";
	public static final String SUFFIX_ID_PRIV_PRO_LIST = "snmpv3PrivProList";
	public static final String SUFFIX_ID_PRIV_PRO_PASS_LABEL = "snmpv3PrivProPassLabel";
	public static final String SUFFIX_ID_PRIV_PRO_PASS_INPUT = "snmpv3PrivProPassInput";
	public static final String SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_LABEL = "snmpv3PrivProPassConfirmLabel";
	public static final String SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_INPUT = "snmpv3PrivProPassConfirmInput";
	public static final String SUFFIX_ID_CXT_ENGINE_NAME_LABEL = "snmpv3CxtEngineNameLabel";
	public static final String SUFFIX_ID_CXT_ENGINE_NAME_INPUT = "snmpv3CxtEngineNameInput";
	public static final String SUFFIX_ID_CXT_ENGINE_ID_LABEL = "snmpv3CxtEngineIdLabel";
	public static final String SUFFIX_ID_CXT_ENGINE_ID_INPUT = "snmpv3CxtEngineIdInput";

	// Buttons next to the input fields
	public static final String SUFFIX_ID_INPUTS_BUTTON_BOX = "snmpv3InputBoxButtons";
	public static final String SUFFIX_ID_INPUTS_APPLY_BUTTON = "snmpv3InputApplyButton";
	public static final String SUFFIX_ID_INPUTS_APPLY_BUTTON_BEH = "snmpv3InputApplyButtonBeh";
	public static final String SUFFIX_ID_INPUTS_CANCEL_BUTTON = "snmpv3InputCancelButton";
	public static final String SUFFIX_ID_INPUTS_CANCEL_BUTTON_BEH = "snmpv3InputCancelButtonBeh";
	public static final String SUFFIX_ID_INPUTS_AJAX = "snmpv3InputsAjax";

	/*
	 * A list of the IDs of elements which must be added as variables to the
	 * JavaScript in the renderer.
	 */
	public static final List<String> JAVASCRIPT_SUFFIX_IDS = new ArrayList<String>();
	static {
		// These are bare suffixes. The full ids the script sees are built with createId from the
		// component's prefix.
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_INPUTS_BOX);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_AUTH_PRO_LIST);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_AUTH_PRO_PASS_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_PRIV_PRO_LIST);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_PRIV_PRO_PASS_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_CXT_ENGINE_NAME_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_CXT_ENGINE_ID_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_PROFILE_NAME_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_USER_ID_INPUT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_BUTTON_CREATE);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_BUTTON_DELETE);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_BUTTON_EDIT);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_PROFILE_LISTBOX);
		JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_HIDDEN_INPUT_ERROR);
	}

	// Property names - the names of the properties and attributes of this component
	public static final String PROPERTY_PREFIX = "prefix";
	public static final String PROPERTY_EDITING_DEFAULT = "editingDefault";
	public static final String PROPERTY_HEADING_ONE = "headingOne";
	public static final String PROPERTY_HEADING_TWO = "headingTwo";
	public static final String PROPERTY_USE_DEFAULT_HEADING_ONE = "useDefaultHeadingOne";
	public static final String PROPERTY_USE_DEFAULT_HEADING_TWO = "useDefaultHeadingTwo";

	// Alias of the backing bean.
	private static final String BACKING_BEAN_ALAS = "discSNMPv3Config";

	// The prefix that is added to the id of each label, input field etc so that
	// the ids stay unique, even if multiple instances of this component are
	// used on the same page
	private String prefix;

	// Whether this component has been initialized or not
	private boolean initialized;

	// Specifies whether this widget will be used to edit the default profile or not
	private boolean editingDefault;

	// Provides an additional heading one
	private String headingOne;

	// Provides an additional heading two
	private String headingTwo;

	// Specifies that if heading one should be a default one or not
	private String useDefaultHeadingOne;

	// Specifies that if heading two should be a default one or not
	private String useDefaultHeadingTwo;

	/**
	 * Creates an instance of this component.
	 */
	public UIDiscSNMPv3Config() {
		super();
		// This string must match the type under which the renderer is registered, or no renderer
		// is found for this component.
		setRendererType("com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscSNMPv3ConfigRenderer");
	}

	/**
	 * <p>
	 * Returns a boolean which specifies whether this widget is in default
	 * editing mode or not (all of the properties are disabled for the widget if
	 * this returns true).
	 * </p>
	 * 
	 * @return true if the widget is currently in default editing mode, else
	 *         false
	 */
	public boolean editingDefaultProfile() {
		// This reflects the value read in init or restored from state, and is false before init
		// has run.
		return this.editingDefault;
	}

	/**
	 * Initializes the component - sets the properties and adds components onto
	 * this container.
	 * 
	 * @param facesContext
	 *            FacesContext for this request
	 */
	public void init(FacesContext facesContext) {
		// The children are built only once per component instance, because a second build would
		// add every child again with identical ids.
		if (this.initialized) {
			// Already initialized - don't build the components again
			return;
		}

		// Get the appropriate prefix value from the 'prefix' property
		ValueBinding valueBinding = getValueBinding(PROPERTY_PREFIX);
		// The 'prefix' property is read through its value binding. With no binding, or when the
		// value it yields is null, the prefix is null and createId then returns the bare suffixes.
		this.prefix = (valueBinding != null) ? (String) valueBinding.getValue(facesContext) : null;

		// Get whether the default profile is being edited from the
		// 'editingDefault' property
		valueBinding = getValueBinding(PROPERTY_EDITING_DEFAULT);
		if (valueBinding != null) {
			// The binding has to yield a Boolean. With no 'editingDefault' binding the widget
			// edits ordinary profiles.
			this.editingDefault = (Boolean) valueBinding.getValue(facesContext);
		} else {
			this.editingDefault = false;
		}

		// The heading settings are read directly from the attributes
		this.headingOne = (String) getAttributes().get(PROPERTY_HEADING_ONE);
		this.headingTwo = (String) getAttributes().get(PROPERTY_HEADING_TWO);
		this.useDefaultHeadingOne = (String) getAttributes().get(PROPERTY_USE_DEFAULT_HEADING_ONE);
		this.useDefaultHeadingTwo = (String) getAttributes().get(PROPERTY_USE_DEFAULT_HEADING_TWO);

		// Log a message to the server logs
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "UISNMPv3Config(), prefix = \"" + this.prefix
					+ "\", editingDefault = \"" + this.editingDefault + "\"" +
					", headingOne = \"" + this.headingOne + "\", useDefaultHeadingOne = \"" + this.useDefaultHeadingOne + "\"" +
					", headingTwo = \"" + this.headingTwo + "\", useDefaultHeadingTwo = \"" + this.useDefaultHeadingTwo);
		}

		// Set the id if not already set. This needs to be set if using the container somewhere
		// where components are searched for by id, for example Ajax.updateContainer or
		// FacesContext.getViewRoot().findComponent
		if (getId() == null) {
			// An id set by the page is kept. Otherwise, with prefix "A", the grid gets
			// "A_snmpv3MainGrid".
			setId(createId(this.prefix, SUFFIX_ID_CONTAINING_GRID));
		}

		// Define columns => gets rendered as a table in a table cell
		setColumns(1);
		setBorder(0);
		setCellpadding("0");
		setCellspacing("0");
		setWidth("100%");

		// Add the heading boxes and texts
		if ((this.headingOne != null) || (this.useDefaultHeadingOne != null)) {
			// Create the panel box for the heading text
			HtmlPanelBox headingOneBox = new HtmlPanelBox();
			headingOneBox.setId(createId(this.prefix, SUFFIX_ID_HEADING_ONE_BOX));
			getChildren().add(headingOneBox);

			HtmlOutputText headingOneValue = new HtmlOutputText();
			headingOneValue.setId(createId(this.prefix, SUFFIX_ID_HEADING_ONE));
			headingOneValue.setStyleClass("outputText");
			// The default heading wins over a custom headingOne whenever useDefaultHeadingOne
			// equals "true", ignoring case. With NIST enabled the box is still added but stays
			// empty.
			if ((this.useDefaultHeadingOne != null) && (this.useDefaultHeadingOne.equalsIgnoreCase("true"))) {
				if (DiscoveryBaseBean.isNistEnabled() == false) {
					// Set the default explain text
					headingOneValue.getAttributes().put("value", DiscoveryBaseBean.getStringForKey("snmpV3Explain1"));
					headingOneBox.getChildren().add(headingOneValue);
				}
			} else if (this.headingOne != null) {
				// A value containing "#{" is treated as an expression and bound. For example,
				// "#{bean.title}" is evaluated on each render, while "Profiles" is shown as given.
				if (this.headingOne.contains("#{")) {
					headingOneValue.setValueBinding("value", facesContext.getApplication().createValueBinding(this.headingOne));
				} else {
					headingOneValue.getAttributes().put("value", this.headingOne);
				}
				headingOneBox.getChildren().add(headingOneValue);
			}
		}

		if ((this.headingTwo != null) || (this.useDefaultHeadingTwo != null)) {
			// Create the panel box for the heading text
			HtmlPanelBox headingTwoBox = new HtmlPanelBox();
			headingTwoBox.setId(createId(this.prefix, SUFFIX_ID_HEADING_TWO_BOX));
			getChildren().add(headingTwoBox);

			HtmlOutputText headingTwoValue = new HtmlOutputText();
			headingTwoValue.setId(createId(this.prefix, SUFFIX_ID_HEADING_TWO));
			headingTwoValue.setStyleClass("outputText");
			// The rule is the same as for heading one, except that NIST mode is not checked here.
			if ((this.useDefaultHeadingTwo != null) && (this.useDefaultHeadingTwo.equalsIgnoreCase("true"))) {
				// Set the default heading text
				headingTwoValue.getAttributes().put("value", DiscoveryBaseBean.getStringForKey("snmpV3Explain2"));
			} else if (this.headingTwo != null) {
				if (this.headingTwo.contains("#{")) {
					headingTwoValue.setValueBinding("value", facesContext.getApplication().createValueBinding(this.headingTwo));
				} else {
					headingTwoValue.getAttributes().put("value", this.headingTwo);
				}
			}
			// Unlike heading one, the text child is always added. When neither a default nor a
			// custom heading applies, it is an output text with no value.
			headingTwoBox.getChildren().add(headingTwoValue);
		}

		// Create the panel grid for the content of this widget
		HtmlPanelGrid mainContentGrid = new HtmlPanelGrid();
		mainContentGrid.setId(createId(this.prefix, SUFFIX_ID_MAIN_CONTENT_GRID));
		mainContentGrid.setStyleClass("panelGrid");
		getChildren().add(mainContentGrid);

		// Add the inner buttons and list grid -- refer to the mainContentGrid as the parent
		HtmlPanelGrid buttonsAndListGrid = new HtmlPanelGrid();
		buttonsAndListGrid.setId(createId(this.prefix, SUFFIX_ID_BUTTONS_LIST_GRID));
		buttonsAndListGrid.setStyleClass("panelGrid");
		// Three columns hold four children. The button box, the profile list panel and the hidden
		// label fill the first row, and the hidden input wraps to a second row.
		buttonsAndListGrid.setColumns(3);
		mainContentGrid.getChildren().add(buttonsAndListGrid);

		// Add the create, edit and delete profile buttons - these each have a behavior
		// attached to them which refreshes the target area after clicking them
		// Create the panel box for the buttons
		HtmlPanelBox panelsButtonBox = new HtmlPanelBox();
		panelsButtonBox.setId(createId(this.prefix, SUFFIX_ID_BUTTONS_GRID));
		panelsButtonBox.setStyleClass("panelBox");
		panelsButtonBox.setLayout("pageDirection");
		panelsButtonBox.setCellpadding("3");
		panelsButtonBox.setAlign("left");
		buttonsAndListGrid.getChildren().add(panelsButtonBox);

		// The "Create Profile" button
		HtmlCommandExButton createProfileButton = new HtmlCommandExButton();
		createProfileButton.setId(createId(this.prefix, SUFFIX_ID_BUTTON_CREATE));
		createProfileButton.setType("submit");
		createProfileButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV3Create"));
		createProfileButton.setStyleClass("commandExButton");
		// The onclick script call carries this button's mode. The other submitting buttons pass
		// 'Edit', 'Apply' and 'Cancel'.
		createProfileButton.setOnclick("setMode('Add')");
		createProfileButton.addActionListener( new CreateListener());
		HtmlBehavior createButtonBehavior = new HtmlBehavior();
		createButtonBehavior.setId(createId(this.prefix, SUFFIX_ID_BUTTON_CREATE_BEH));
		createButtonBehavior.setEvent("onclick");
		// There is one 'get' step for the single target, the inputs box, which Create and Edit
		// both refresh.
		createButtonBehavior.setBehaviorAction("get;stop");
		createButtonBehavior.setTargetAction(createId(this.prefix, SUFFIX_ID_INPUTS_BOX));
		createProfileButton.getChildren().add(createButtonBehavior);
		panelsButtonBox.getChildren().add(createProfileButton);

		// The "Delete Profile" button
		HtmlCommandExButton deleteProfileButton = new HtmlCommandExButton();
		deleteProfileButton.setId(createId(this.prefix, SUFFIX_ID_BUTTON_DELETE));
		deleteProfileButton.setType("submit");
		deleteProfileButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV3Delete"));
		deleteProfileButton.setStyleClass("commandExButton");
		deleteProfileButton.setOnclick("deleteButtonPressed()");
		deleteProfileButton.addActionListener( new DeleteListener());
		HtmlBehavior deleteButtonBehavior = new HtmlBehavior();
		deleteButtonBehavior.setId(createId(this.prefix, SUFFIX_ID_BUTTON_DELETE_BEH));
		deleteButtonBehavior.setEvent("onclick");
		deleteButtonBehavior.setBehaviorAction("get;stop");
		// Delete refreshes the profile list panel, whose id is SUFFIX_ID_LIST_GRID, not the inputs
		// box.
		deleteButtonBehavior.setTargetAction(createId(this.prefix, SUFFIX_ID_LIST_GRID));
		deleteProfileButton.getChildren().add(deleteButtonBehavior);
		panelsButtonBox.getChildren().add(deleteProfileButton);

		// The "Edit Profile" button
		HtmlCommandExButton editProfileButton = new HtmlCommandExButton();
		editProfileButton.setId(createId(this.prefix, SUFFIX_ID_BUTTON_EDIT));
		editProfileButton.setType("submit");
		editProfileButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV3Edit"));
		editProfileButton.setStyleClass("commandExButton");
		editProfileButton.setOnclick("setMode('Edit')");
		editProfileButton.addActionListener( new EditListener());
		HtmlBehavior editButtonBehavior = new HtmlBehavior();
		editButtonBehavior.setId(createId(this.prefix, SUFFIX_ID_BUTTON_EDIT_BEH));
		editButtonBehavior.setEvent("onclick");
		editButtonBehavior.setBehaviorAction("get;stop");
		editButtonBehavior.setTargetAction(createId(this.prefix, SUFFIX_ID_INPUTS_BOX));
		editProfileButton.getChildren().add(editButtonBehavior);
		panelsButtonBox.getChildren().add(editProfileButton);

		// This will display the list box of profile names that have been created,
		// it allows more than one item to be selected
		// This panel box will set the layout, align and have the listbox and
		// ajax component added to it
		HtmlPanelBox profileListPanelBox = new HtmlPanelBox();
		// This id is the refresh target of the Delete and Apply behaviors, so it must stay equal
		// to what they pass to setTargetAction.
		profileListPanelBox.setId(createId(this.prefix, SUFFIX_ID_LIST_GRID));
		profileListPanelBox.setLayout("pageDirection");
		profileListPanelBox.setAlign("left");
		profileListPanelBox.setStyle("margin-left: 10px;");
		buttonsAndListGrid.getChildren().add(profileListPanelBox);

		// The label component for the profile list box
		UIUsmcOutputLabel profileListboxLabel = new UIUsmcOutputLabel();
		profileListboxLabel.setId(createId(this.prefix, SUFFIX_ID_PROFILE_LIST_LABEL));
		profileListboxLabel.setValue(DiscoveryBaseBean.getStringForKey("SNMPV3TableHeading"));
		profileListboxLabel.setFor(createId(this.prefix, SUFFIX_ID_PROFILE_LISTBOX));
		profileListPanelBox.getChildren().add(profileListboxLabel);

		// The listbox component that will display the list of created profiles
		HtmlSelectManyListbox profilesListBox = new HtmlSelectManyListbox();
		profilesListBox.setId(createId(this.prefix, SUFFIX_ID_PROFILE_LISTBOX));
		// Six rows are visible at once, and longer profile lists scroll.
		profilesListBox.setSize(6);
		profilesListBox.setStyle("width: 266px");
		// The same script runs on click and on change, so selecting by keyboard also triggers it.
		profilesListBox.setOnclick("enableEditAndDelete()");
		profilesListBox.setOnchange("enableEditAndDelete()");
		// Because this is a many-select, the bound selectedItems receives every selected profile
		// name, and more than one may be chosen.
		profilesListBox.setValueBinding("value", facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".selectedItems}"));
		profileListPanelBox.getChildren().add(profilesListBox);

		// Used to create a list of Strings, which will be the profile names
		// The list box is updated by an ajax request
		UISelectItems profileListboxItems = new UISelectItems();
		// Options come from the items binding on each render, so a refresh of the list panel shows
		// the bean's current profile list.
		profileListboxItems.setValueBinding("value", facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".items}"));
		profilesListBox.getChildren().add(profileListboxItems);

		// Ajax component to refresh the list of profile names
		HtmlAjaxRefreshSubmit ajaxRefreshProfileNames = new HtmlAjaxRefreshSubmit();
		ajaxRefreshProfileNames.setId(createId(this.prefix, SUFFIX_ID_PROFILE_LIST_AJAX));
		ajaxRefreshProfileNames.setOnstart(UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart());
		// checkErrors() runs on completion before the default handler. The hidden error input in
		// this same panel has been refreshed by then.
		ajaxRefreshProfileNames.setOncomplete("checkErrors();" + UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete());
		ajaxRefreshProfileNames.setOnerror(UIFacesUtils.getDefaultAjaxRefreshSubmitOnError());
		profileListPanelBox.getChildren().add(ajaxRefreshProfileNames);

		// This hidden input carries the input error state of the backing bean
		HtmlInputHidden hiddenErrorInput = new HtmlInputHidden();
		hiddenErrorInput.setId(createId(this.prefix, SUFFIX_ID_HIDDEN_INPUT_ERROR));
		// It sits inside the list panel, so each refresh of that panel carries the bean's latest
		// inputError value to the page.
		hiddenErrorInput.setValueBinding("value", facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".inputError}"));
		profileListPanelBox.getChildren().add(hiddenErrorInput);

		// This hidden label is linked to the input holding the type of button pressed
		UIUsmcOutputLabel buttonTypePressedLabel = new UIUsmcOutputLabel();
		buttonTypePressedLabel.setId(createId(this.prefix, SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_LABEL));
		buttonTypePressedLabel.setStyle("display:none");
		buttonTypePressedLabel.setFor(createId(this.prefix, SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_INPUT));
		buttonsAndListGrid.getChildren().add(buttonTypePressedLabel);

		// This hidden tag is for setting what type of command button was pressed
		// It is updated by JavaScript code before an Ajax action
		HtmlInputText buttonTypePressedInput = new HtmlInputText();
		// This is a text input hidden by style rather than an HtmlInputHidden. Its value is bound
		// to buttonTypePressed, so whatever the page script writes into it before a submit reaches
		// the bean.
		buttonTypePressedInput.setId(createId(this.prefix, SUFFIX_ID_HIDDEN_BUTTON_TYPE_PRESSED_INPUT));
		buttonTypePressedInput.setStyle("display:none");
		buttonTypePressedInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".buttonTypePressed}"));
		buttonsAndListGrid.getChildren().add(buttonTypePressedInput);

		// Add the root of the input components that will have their values set
		HtmlPanelBox inputFieldsBox = new HtmlPanelBox();
		inputFieldsBox.setId(createId(this.prefix, SUFFIX_ID_INPUTS_BOX));
		inputFieldsBox.setLayout("pageDirection");
		inputFieldsBox.setAlign("left");
		// The box starts hidden. Re-rendering it through a refresh emits this same style again, so
		// the script call in the refresh's oncomplete is what shows the fields.
		inputFieldsBox.setStyle("margin-left: 138px; display:none");
		mainContentGrid.getChildren().add(inputFieldsBox);

		// Add the various labels and fields that will be used for defining a profile
		// The label component for the profile name
		UIUsmcOutputLabel profileNameLabel = new UIUsmcOutputLabel();
		profileNameLabel.setId(createId(this.prefix, SUFFIX_ID_PROFILE_NAME_LABEL));
		profileNameLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3ProfileNamePrompt"));
		profileNameLabel.setFor(createId(this.prefix, SUFFIX_ID_PROFILE_NAME_INPUT));
		inputFieldsBox.getChildren().add(profileNameLabel);

		// The component for getting the profile name
		HtmlInputText profileNameInput = new HtmlInputText();
		profileNameInput.setId(createId(this.prefix, SUFFIX_ID_PROFILE_NAME_INPUT));
		profileNameInput.setStyleClass("inputText");
		profileNameInput.setSize(50);
		profileNameInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".profileName}"));
		inputFieldsBox.getChildren().add(profileNameInput);

		// Get the user id
		UIUsmcOutputLabel userIdLabel = new UIUsmcOutputLabel();
		userIdLabel.setId(createId(this.prefix, SUFFIX_ID_USER_ID_LABEL));
		userIdLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3UIDPrompt"));
		userIdLabel.setFor(createId(this.prefix, SUFFIX_ID_USER_ID_INPUT));
		inputFieldsBox.getChildren().add(userIdLabel);

		// The component for getting the user id
		HtmlInputText userIdInput = new HtmlInputText();
		userIdInput.setId(createId(this.prefix, SUFFIX_ID_USER_ID_INPUT));
		userIdInput.setStyleClass("inputText");
		userIdInput.setSize(50);
		userIdInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".userID}"));
		inputFieldsBox.getChildren().add(userIdInput);

		// The label component for the auth protocol
		UIUsmcOutputLabel authProtocolListboxLabel = new UIUsmcOutputLabel();
		authProtocolListboxLabel.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_LABEL));
		authProtocolListboxLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3AuthenProtocolPrompt"));
		authProtocolListboxLabel.setFor(createId(this.prefix, SUFFIX_ID_AUTH_PRO_LIST));
		inputFieldsBox.getChildren().add(authProtocolListboxLabel);

		// The listbox component for selecting the auth protocol
		HtmlSelectOneListbox authProtocolListbox = new HtmlSelectOneListbox();
		authProtocolListbox.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_LIST));
		authProtocolListbox.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".authenProtocol}"));
		// This likewise runs on keyup and change, and the selected item value ("None", "MD5" or
		// "SHA") is passed to the script.
		authProtocolListbox.setOnkeyup("toggleAuthFields(value)");
		authProtocolListbox.setOnchange("toggleAuthFields(value)");
		authProtocolListbox.setSize(1);
		inputFieldsBox.getChildren().add(authProtocolListbox);

		// Used to create a list of Strings, the auth protocol options
		UISelectItem authProtocolNoneItem = new UISelectItem();
		// The authenProtocol binding receives these item values, not the labels. Only "None" has a
		// localized label.
		authProtocolNoneItem.setItemValue("None");
		authProtocolNoneItem.setItemLabel(DiscoveryBaseBean.getStringForKey("snmpV3NonePrompt"));
		authProtocolListbox.getChildren().add(authProtocolNoneItem);

		UISelectItem authProtocolMD5Item = new UISelectItem();
		authProtocolMD5Item.setItemValue("MD5");
		authProtocolMD5Item.setItemLabel("MD5");
		authProtocolListbox.getChildren().add(authProtocolMD5Item);

		UISelectItem authProtocolSHAItem = new UISelectItem();
		authProtocolSHAItem.setItemValue("SHA");
		authProtocolSHAItem.setItemLabel("SHA");
		authProtocolListbox.getChildren().add(authProtocolSHAItem);

		// The label component for the auth password
		UIUsmcOutputLabel authPasswordLabel = new UIUsmcOutputLabel();
		authPasswordLabel.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_LABEL));
		authPasswordLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3AuthenPasswordPrompt"));
		authPasswordLabel.setFor(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_INPUT));
		inputFieldsBox.getChildren().add(authPasswordLabel);

		// The component for getting the auth password
		HtmlInputSecret authPasswordInput = new HtmlInputSecret();
		authPasswordInput.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_INPUT));
		authPasswordInput.setStyleClass("inputText");
		authPasswordInput.setSize(50);
		authPasswordInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".authenPassword}"));
		inputFieldsBox.getChildren().add(authPasswordInput);

		// The label component to confirm the auth password
		UIUsmcOutputLabel confirmAuthPasswordLabel = new UIUsmcOutputLabel();
		confirmAuthPasswordLabel.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_LABEL));
		confirmAuthPasswordLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3ConfirmAuthenPasswordPrompt"));
		confirmAuthPasswordLabel.setFor(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_INPUT));
		inputFieldsBox.getChildren().add(confirmAuthPasswordLabel);

		// The component to confirm the auth password
		HtmlInputSecret confirmAuthPasswordInput = new HtmlInputSecret();
		confirmAuthPasswordInput.setId(createId(this.prefix, SUFFIX_ID_AUTH_PRO_PASS_CONFIRM_INPUT));
		confirmAuthPasswordInput.setStyleClass("inputText");
		confirmAuthPasswordInput.setSize(50);
		confirmAuthPasswordInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".confirmAuthenPassword}"));
		inputFieldsBox.getChildren().add(confirmAuthPasswordInput);

		// The label component for the priv protocol
		UIUsmcOutputLabel privProtocolListboxLabel = new UIUsmcOutputLabel();
		privProtocolListboxLabel.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_LABEL));
		privProtocolListboxLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3PrivacyProtocolPrompt"));
		privProtocolListboxLabel.setFor(createId(this.prefix, SUFFIX_ID_PRIV_PRO_LIST));
		inputFieldsBox.getChildren().add(privProtocolListboxLabel);

		// The listbox component for selecting the priv protocol
		HtmlSelectOneListbox privProtocolListbox = new HtmlSelectOneListbox();
		privProtocolListbox.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_LIST));
		privProtocolListbox.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".privacyProtocol}"));
		privProtocolListbox.setOnkeyup("togglePrivFields(value)");
		privProtocolListbox.setOnchange("togglePrivFields(value)");
		privProtocolListbox.setSize(1);
		inputFieldsBox.getChildren().add(privProtocolListbox);

		// Used to create a list of Strings, the priv protocol options
		UISelectItem privProtocolNoneItem = new UISelectItem();
		// In the same way, the privacyProtocol binding receives "None", "AES" or "DES", and only
		// "None" is localized.
		privProtocolNoneItem.setItemValue("None");
		privProtocolNoneItem.setItemLabel(DiscoveryBaseBean.getStringForKey("snmpV3NonePrompt"));
		privProtocolListbox.getChildren().add(privProtocolNoneItem);

		UISelectItem privProtocolAESItem = new UISelectItem();
		privProtocolAESItem.setItemValue("AES");
		privProtocolAESItem.setItemLabel("AES");
		privProtocolListbox.getChildren().add(privProtocolAESItem);

		UISelectItem privProtocolDESItem = new UISelectItem();
		privProtocolDESItem.setItemValue("DES");
		privProtocolDESItem.setItemLabel("DES");
		privProtocolListbox.getChildren().add(privProtocolDESItem);

		// The label component for the priv password
		UIUsmcOutputLabel privPasswordLabel = new UIUsmcOutputLabel();
		privPasswordLabel.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_LABEL));
		privPasswordLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3PrivacyPasswordPrompt"));
		privPasswordLabel.setFor(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_INPUT));
		inputFieldsBox.getChildren().add(privPasswordLabel);

		// The component for getting the priv password
		HtmlInputSecret privPasswordInput = new HtmlInputSecret();
		privPasswordInput.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_INPUT));
		privPasswordInput.setStyleClass("inputText");
		privPasswordInput.setSize(50);
		privPasswordInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".privacyPassword}"));
		inputFieldsBox.getChildren().add(privPasswordInput);

		// The label component to confirm the priv password
		UIUsmcOutputLabel confirmPrivPasswordLabel = new UIUsmcOutputLabel();
		confirmPrivPasswordLabel.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_LABEL));
		confirmPrivPasswordLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3ConfirmPrivacyPasswordPrompt"));
		confirmPrivPasswordLabel.setFor(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_INPUT));
		inputFieldsBox.getChildren().add(confirmPrivPasswordLabel);

		// The component to confirm the priv password
		HtmlInputSecret confirmPrivPasswordInput = new HtmlInputSecret();
		confirmPrivPasswordInput.setId(createId(this.prefix, SUFFIX_ID_PRIV_PRO_PASS_CONFIRM_INPUT));
		confirmPrivPasswordInput.setStyleClass("inputText");
		confirmPrivPasswordInput.setSize(50);
		confirmPrivPasswordInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".confirmPrivacyPassword}"));
		inputFieldsBox.getChildren().add(confirmPrivPasswordInput);

		// The label component for the cxt engine name
		UIUsmcOutputLabel cxtEngineNameLabel = new UIUsmcOutputLabel();
		cxtEngineNameLabel.setId(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_NAME_LABEL));
		cxtEngineNameLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3ContextEngine"));
		cxtEngineNameLabel.setFor(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_NAME_INPUT));
		inputFieldsBox.getChildren().add(cxtEngineNameLabel);

		// The component for getting the cxt engine name
		HtmlInputText cxtEngineNameInput = new HtmlInputText();
		cxtEngineNameInput.setId(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_NAME_INPUT));
		cxtEngineNameInput.setStyleClass("inputText");
		cxtEngineNameInput.setSize(50);
		cxtEngineNameInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".contextEngineName}"));
		inputFieldsBox.getChildren().add(cxtEngineNameInput);

		// The label component for the cxt engine id
		UIUsmcOutputLabel cxtEngineIdLabel = new UIUsmcOutputLabel();
		cxtEngineIdLabel.setId(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_ID_LABEL));
		cxtEngineIdLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV3ContextEngineId"));
		cxtEngineIdLabel.setFor(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_ID_INPUT));
		inputFieldsBox.getChildren().add(cxtEngineIdLabel);

		// The component for getting the cxt engine id
		HtmlInputText cxtEngineIdInput = new HtmlInputText();
		cxtEngineIdInput.setId(createId(this.prefix, SUFFIX_ID_CXT_ENGINE_ID_INPUT));
		cxtEngineIdInput.setStyleClass("inputText");
		cxtEngineIdInput.setSize(50);
		cxtEngineIdInput.setValueBinding("value",facesContext.getApplication().createValueBinding("#{" + BACKING_BEAN_ALAS + ".contextEngineId}"));
		inputFieldsBox.getChildren().add(cxtEngineIdInput);

		// Create the panel box for the buttons - laid out in a line so the buttons are rendered beside each other
		HtmlPanelBox inputsButtonBox = new HtmlPanelBox();
		inputsButtonBox.setId(createId(this.prefix, SUFFIX_ID_INPUTS_BUTTON_BOX));
		inputsButtonBox.setLayout("lineDirection");
		inputsButtonBox.setAlign("center");
		inputsButtonBox.setCellpadding("3");
		inputFieldsBox.getChildren().add(inputsButtonBox);

		// The "Apply" button
		HtmlCommandExButton applyButton = new HtmlCommandExButton();
		applyButton.setType("submit");
		applyButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV3Apply"));
		applyButton.setStyleClass("commandExButton");

		// This button applies the entered profile
		applyButton.setId(createId(this.prefix, SUFFIX_ID_INPUTS_APPLY_BUTTON));
		applyButton.setOnclick("setMode('Apply')");
		applyButton.addActionListener( new ApplyListener());
		HtmlBehavior addButtonBehavior = new HtmlBehavior();
		addButtonBehavior.setId(createId(this.prefix, SUFFIX_ID_INPUTS_APPLY_BUTTON_BEH));
		addButtonBehavior.setEvent("onclick");
		// There are two 'get' steps, one per target in targetAction: the profile list panel and
		// the message box, separated by ';'. Adding or removing a target means changing the step
		// list to match.
		addButtonBehavior.setBehaviorAction("get;get;stop");
		addButtonBehavior.setTargetAction(createId(this.prefix, SUFFIX_ID_LIST_GRID)
				+ ";" + UIDiscErrorMessage.getAjaxMessageBoxTarget(this.prefix));
		applyButton.getChildren().add(addButtonBehavior);
		inputsButtonBox.getChildren().add(applyButton);

		// The "Cancel" button
		HtmlCommandExButton cancelButton = new HtmlCommandExButton();
		cancelButton.setType("submit");
		cancelButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV3Cancel"));
		cancelButton.setStyleClass("commandExButton");

		// This button cancels the entering of the profile
		cancelButton.setId(createId(this.prefix, SUFFIX_ID_INPUTS_CANCEL_BUTTON));
		cancelButton.setOnclick("setMode('Cancel')");
		cancelButton.addActionListener( new CancelListener());
		HtmlBehavior cancelButtonBehavior = new HtmlBehavior();
		cancelButtonBehavior.setId(createId(this.prefix, SUFFIX_ID_INPUTS_CANCEL_BUTTON_BEH));
		cancelButtonBehavior.setEvent("onclick");
		// This uses the same two-target pattern as Apply, but the first target is the inputs box
		// rather than the profile list.
		cancelButtonBehavior.setBehaviorAction("get;get;stop");
		cancelButtonBehavior.setTargetAction(createId(this.prefix, SUFFIX_ID_INPUTS_BOX)
				+ ";" + UIDiscErrorMessage.getAjaxMessageBoxTarget(this.prefix));
		cancelButton.getChildren().add(cancelButtonBehavior);
		inputsButtonBox.getChildren().add(cancelButton);

		// The ajax component to refresh the above inputs
		HtmlAjaxRefreshSubmit ajaxRefreshInputsBox = new HtmlAjaxRefreshSubmit();
		ajaxRefreshInputsBox.setId(createId(this.prefix, SUFFIX_ID_INPUTS_AJAX));
		ajaxRefreshInputsBox.setOnstart(UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart());
		// showInputFields() runs before the default completion handler, once the refreshed box,
		// still carrying display:none, is in the page.
		ajaxRefreshInputsBox.setOncomplete("showInputFields();" + UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete());
		ajaxRefreshInputsBox.setOnerror(UIFacesUtils.getDefaultAjaxRefreshSubmitOnError());
		inputFieldsBox.getChildren().add(ajaxRefreshInputsBox);

		// If this component is used for editing the default SNMP v3 profile,
		// then disable the input fields and buttons
		if (this.editingDefault) {
			// This runs after the whole tree is built, so it reaches every UIInput and UICommand
			// below this grid. That includes the hidden inputs, the list boxes and the Apply and
			// Cancel buttons.
			disableEditableComponents(this);
		}

		// Set the component to be initialized, so that it will not re-run the code 
		// above
		this.initialized = true;
	}

	/**
	 * Returns the id to use for the given suffix. This is done by prefixing the
	 * suffix with the prefix. This produces the client id that will be used in
	 * the JSP.
	 * 
	 * @param prefix
	 *            the client id prefix (may be null)
	 * @param id
	 *            the suffix to be used in constructing the id.
	 * @return the final id to be used as the client id in the JSP.
	 */
	public static String createId(String prefix, String id) {
		if (prefix == null) {
			return id;
		} else {
			// With prefix "MyPrefix" and id "snmpv3ProfileListbox" this gives
			// "MyPrefix_snmpv3ProfileListbox". A null prefix leaves the suffix unchanged, so two
			// instances without a prefix on one page would share ids.
			return prefix + "_" + id;
		}
	}

	/**
	 * Disables the given component if it is editable, then does the same
	 * recursively for all of its facets and children (used when editing the
	 * default profile).
	 * 
	 * @param root
	 *            the {@link UIComponent} to be disabled (if a component is
	 *            an instance of UICommand or UIInput)
	 */
	protected void disableEditableComponents(UIComponent root) {
		// Only components of type UICommand or UIInput should ever be disabled
		if ((root instanceof UIInput) || (root instanceof UICommand)) {
			// Only the attribute is set here. Containers are left untouched, but the recursion
			// below still visits their children.
			root.getAttributes().put("disabled", Boolean.TRUE);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"Disabling component: " + root.getId());
			}
		}

		// Ask all the component's children if they should be disabled 
		Iterator kids = root.getFacetsAndChildren();
		while (kids.hasNext()) {
			disableEditableComponents((UIComponent) kids.next());
		}
	}

	@Override
	public Object saveState(FacesContext facesContext) {
		// State is an array with a fixed slot order: superclass state, prefix, initialized,
		// editingDefault, headingOne, headingTwo, useDefaultHeadingOne, useDefaultHeadingTwo. A
		// new field needs a slot at the same position in both this method and restoreState.
		ArrayList<Object> list = new ArrayList<Object>();

		// Save the superclass's state first.
		list.add(super.saveState(facesContext));

		// Save this state.
		list.add(this.prefix);
		// Keeping the initialized flag in the saved state makes init a no-op after the view is
		// restored, so the restored children are not built a second time under the same ids.
		list.add(this.initialized);
		list.add(this.editingDefault);
		list.add(this.headingOne);
		list.add(this.headingTwo);
		list.add(this.useDefaultHeadingOne);
		list.add(this.useDefaultHeadingTwo);

		return list.toArray();
	}

	@Override
	public void restoreState(FacesContext facesContext, Object state) {
		Object values[] = (Object[]) state;
		int i = 0;

		// Restore the superclass's state first.
		super.restoreState(facesContext, values[i++]);

		// Restore this state.
		this.prefix = (String) values[i++];
		// The casts unbox what saveState stored through autoboxing, so each of these slots is
		// always a Boolean. Reads must follow the add order in saveState slot for slot, or fields
		// receive each other's values.
		this.initialized = (Boolean) values[i++];
		this.editingDefault = (Boolean) values[i++];
		this.headingOne = (String) values[i++];
		this.headingTwo = (String) values[i++];
		this.useDefaultHeadingOne = (String) values[i++];
		this.useDefaultHeadingTwo = (String) values[i++];
	}

	/**
	 * Listener of the Create button; a named static class, so that a restored view can make it again.
	 */
	public static class CreateListener implements ActionListener, Serializable {
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event)
		throws AbortProcessingException {
			// The listener looks up the bean through getInstance each time the event fires
			// rather than holding a reference from build time.
			DiscSNMPv3Bean.getInstance().addButtonPressed();
		}
	}

	/**
	 * Listener of the Delete button, as the Create button's.
	 */
	public static class DeleteListener implements ActionListener, Serializable {
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event)
		throws AbortProcessingException {
			DiscSNMPv3Bean.getInstance().removeTableEntry();
		}
	}

	/**
	 * Listener of the Edit button, as the Create button's.
	 */
	public static class EditListener implements ActionListener, Serializable {
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event)
		throws AbortProcessingException {
			DiscSNMPv3Bean.getInstance().editSelectedProfile();
		}
	}

	/**
	 * Listener of the Apply button, as the Create button's.
	 */
	public static class ApplyListener implements ActionListener, Serializable {
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event)
		throws AbortProcessingException {
			DiscSNMPv3Bean.getInstance().addProfile();
		}
	}

	/**
	 * Listener of the Cancel button, as the Create button's.
	 */
	public static class CancelListener implements ActionListener, Serializable {
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event)
		throws AbortProcessingException {
			DiscSNMPv3Bean.getInstance().cancelProfile();
		}
	}
}
