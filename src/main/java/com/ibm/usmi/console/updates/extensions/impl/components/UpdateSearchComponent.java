package com.ibm.usmi.console.updates.extensions.impl.components;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.summary.ISummaryComponent;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * The updates search bar.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class UpdateSearchComponent implements ISummaryComponent {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Taken from the class name, so renaming or moving the class changes the ID.
	 */
	public static final String COMPONENT_ID = UpdateSearchComponent.class.getName();

	private static final String PANEL_ID = "updateSummary_searchSummaryLayout";
	private static final String LABEL_ID = "updateSummary_searchSummaryLabel";
	private static final String INPUT_ID = "searchBar_textField";
	private static final String BTN_ID = "searchBar_commandButton";

	private static final String STYLECLASS_BTN = "commandButton standardIndent";
	private static final String STYLECLASS_INPUT = "standardIndent";

	private static final String PANEL_RENDERED_BINDING = "#{summaryBean.searchRendered}";

	private static final String BTN_ACTION_BINDING = "#{updateSearchBean.onSearch}";

	private static final String BTN_LABEL_BINDING = "#{SEARCH.SEARCH_BUTTON_LABEL}";

	private static final String INPUT_VALUE_BINDING = "#{updateSearchBean.query}";

	private static final String INPUT_ALT_BINDING = "#{SEARCH.SEARCH_BAR_ALT}";

	private static final String LABEL_BINDING = "#{SEARCH.SEARCH_BAR_LABEL}";

	/**
	 * The component ID.
	 * 
	 * @return The component ID.
	 */
	public String getComponentID() {
		return COMPONENT_ID;
	}

	/**
	 * This is a full-row summary component.
	 */
	public LayoutType getLayout() {
		return LayoutType.FULL;
	}

	/**
	 * This summary component is part of the search category.
	 * 
	 * @return The unique category ID for this component.
	 */
	public String getParentCategoryID() {
		return "com.ibm.usmi.console.updates.extensions.impl.SearchCategory";
	}

	/**
	 * Builds the search bar UI component.
	 * 
	 * @param locale
	 *            locale of the summary dashboard page
	 * @return The UI component tree.
	 */
	public UIComponent getUIComponent(Locale locale) {
		Application app = FacesContext.getCurrentInstance().getApplication();

		// Outer container panel.
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(PANEL_ID);
		// Lays the label, field and button out in one line.
		container.setLayout("lineDirection");

		ValueBinding renderedValueBinding = app.createValueBinding(PANEL_RENDERED_BINDING);
		// The whole search bar is hidden whenever summaryBean.searchRendered is false.
		container.setValueBinding("rendered", renderedValueBinding);

		HtmlOutputLabel label = new HtmlOutputLabel();
		label.setId(LABEL_ID);
		// Must equal the ID set on the search field below, or the label is not tied to it.
		label.setFor(INPUT_ID);
		ValueBinding vb = app.createValueBinding(LABEL_BINDING);
		label.setValueBinding("value", vb); //$NON-NLS-1$

		// Search field.
		HtmlInputText searchInput = new HtmlInputText();
		searchInput.setId(INPUT_ID);
		// Field is 30 characters wide.
		searchInput.setSize(30);
		searchInput.setStyleClass(STYLECLASS_INPUT);

		// Bind backend properties.
		ValueBinding altValueBinding = app.createValueBinding(INPUT_ALT_BINDING);
		ValueBinding inputValueBinding = app.createValueBinding(INPUT_VALUE_BINDING);
		searchInput.setValueBinding("alt", altValueBinding);
		searchInput.setValueBinding("value", inputValueBinding);

		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(BTN_ID);
		// A submit button posts the form so the bound action can run.
		button.setType("submit");
		button.setStyleClass(STYLECLASS_BTN);

		ValueBinding buttonValueBinding = app.createValueBinding(BTN_LABEL_BINDING);
		// The empty parameter array means onSearch is looked up as a method with no arguments.
		MethodBinding buttonAction = app.createMethodBinding(BTN_ACTION_BINDING, new Class[0]);
		button.setValueBinding("value", buttonValueBinding);
		button.setAction(buttonAction);

		UIDefaultAction action = new UIDefaultAction();
		action.setId("searchBar_commandButton_defaultAction");
		button.getChildren().add(action);

		// Add the label to the outer container panel.
		container.getChildren().add(label);

		// Add the input to the outer container panel.
		container.getChildren().add(searchInput);

		// Add the button to the panel.
		container.getChildren().add(button);

		// Return the panel.
		return container;
	}

	/**
	 * Sort weight of this component.
	 * 
	 * @return A value of 100.
	 */
	public int getUISortWeight() {
		return 100;
	}
}
