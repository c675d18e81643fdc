/*
 * Builds the JSF component tree for the manage summary block: a full-width outer panel holding
 * three step panels in order, acquire, show-and-install and compliance. Each step panel stacks a
 * line-direction row, with a localized label followed by an immediate command link wired to a
 * summaryBean action listener, over a localized description. The class holds no state, so each
 * getUIComponent call creates a new tree, and it must run inside a JSF request because it reads
 * the current FacesContext. The remaining methods place the block in the manage category with
 * weight 300 and left layout.
 */
package com.ibm.usmi.console.updates.extensions.impl.components;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryComponent;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.extensions.UpdateExtensionConstants;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Manage Systems summary component to show relevant information
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageSummaryComponent implements ISummaryComponent {

	/**
	 * Fully qualified class name, returned by getComponentID.
	 */
	public static final String COMPONENT_ID = "com.ibm.usmi.console.updates.extensions.impl.components.ManageSummaryComponent";
	/**
	 * Id of the outer panel and prefix of every child id, joined with no separator: PANEL_ID +
	 * "acquireLink" gives updateSummary_checkPanelacquireLink. Each suffix must differ so ids stay
	 * unique inside the panel.
	 */
	public static final String PANEL_ID = "updateSummary_checkPanel";
	public static final String NEXT_LABEL_ID = "updateSummary_checkNextLabel";
	public static final String NEXT_LABELTEXT_ID = "updateSummary_checkNextLabelText";
	public static final String NEXT_TEXT_ID = "updateSummary_checkNextText";
	public static final String NEXT_BUTTON_ID = "updateSummary_checkNextButton";
	public static final String LAST_LABEL_ID = "updateSummary_checkLastLabel";
	public static final String LAST_LABELTEXT_ID = "updateSummary_checkLastLabelText";
	public static final String LAST_TEXT_ID = "updateSummary_checkLastText";
	public static final String LAST_BUTTON_ID = "updateSummary_checkLastButton";
	
	/**
	 * Method-binding expressions on summaryBean; getUIComponent turns CHECK_ACTION_BINDING,
	 * SHOW_NEEDED_BINDING and COMPLIANCE_ACTION_BINDING into the action listeners of the acquire,
	 * show-and-install and compliance links.
	 */
	public static final String CHECK_ACTION_BINDING = "#{summaryBean.onCheckForUpdates}";
	public static final String SHOW_ACTION_BINDING = "#{summaryBean.onShowUpdates}";
	public static final String SHOW_NEEDED_BINDING = "#{summaryBean.onShowNeededUpdates}";
	public static final String GROUPS_ACTION_BINDING = "#{summaryBean.onUpdateGroupSummaryLink}";
	public static final String LAST_CHECK_BINDING = "#{summaryBean.lastCheckTime}";
	public static final String NEXT_CHECK_BINDING = "#{summaryBean.nextCheckTime}";
	public static final String COMPLIANCE_ACTION_BINDING = "#{summaryBean.onConfigureCompliance}";

	
	

	public ManageSummaryComponent() {
	}

	/**
	 * Hard-coded 300, equal to UpdateExtensionConstants.COMPONENT_WEIGHT_MANAGELINKS; the two must
	 * be changed together to stay in step.
	 */
	public int getUISortWeight() {
		return 300;
	}


	/**
	 * CATEGORY_MANAGE equals the ID ManageCategory returns, which ties this block to that
	 * category.
	 */
	public String getParentCategoryID() {
		return UpdateExtensionConstants.CATEGORY_MANAGE;
	}



	public ISummaryComponent.LayoutType getLayout() {
		return ISummaryComponent.LayoutType.LEFT;
	}


	public String getComponentID() {
		return COMPONENT_ID;
	}


	/**
	 * The locale argument is not read; every label, link and description is fetched with
	 * UpdateBaseBean.getLocale(). FacesContext.getCurrentInstance() is dereferenced directly, so a
	 * call on a thread with no current faces context throws a NullPointerException.
	 */
	public UIComponent getUIComponent(Locale locale) {

		//
		// Get an instance of a faces application
		//
		Application app = FacesContext.getCurrentInstance().getApplication();

        //
        // Create a container panel for the entire summary component
        //
        HtmlPanelBox containerPanel = new HtmlPanelBox();
        // The ids are fixed, so two copies of this tree in one view would have colliding ids.
        containerPanel.setId(PANEL_ID);
        containerPanel.setLayout(ComponentConstants.PANEL_LAYOUT_PAGE);
        containerPanel.setStyleClass("summaryContentColumn");
        containerPanel.setWidth(ComponentConstants.TABLE_WIDTH_FULL);

        
       
  
        //
		// ACQUIRE STEP
		//
        HtmlPanelBox acquireStepContainerPanel = new HtmlPanelBox();
        acquireStepContainerPanel.setId(PANEL_ID + "acquireContainer");
        // Cellpadding and cellspacing take the string "0" from ComponentConstants, and full width
        // makes each step panel span the outer panel.
        acquireStepContainerPanel.setCellpadding(ComponentConstants.TABLE_NOPADDING);
        acquireStepContainerPanel.setCellspacing(ComponentConstants.TABLE_NOSPACING);
        acquireStepContainerPanel.setLayout(ComponentConstants.PANEL_LAYOUT_PAGE);
        acquireStepContainerPanel.setWidth(ComponentConstants.TABLE_WIDTH_FULL);
        // The order of adds to the outer panel sets the order of the steps: acquire first, then
        // show-and-install, then compliance.
        containerPanel.getChildren().add(acquireStepContainerPanel);
        {
        	//
        	// Acquire Step Label Row and Link
        	//
        	HtmlPanelBox acquireStepRow = new HtmlPanelBox();
        	acquireStepRow.setId(PANEL_ID + "acquireStepContainer");
        	acquireStepRow.setCellpadding(ComponentConstants.TABLE_NOPADDING);
        	acquireStepRow.setCellspacing(ComponentConstants.TABLE_NOSPACING);
        	// Line direction keeps the label and its link on one row; the description is added to
        	// the step container instead, so it falls below the row.
        	acquireStepRow.setLayout(ComponentConstants.PANEL_LAYOUT_LINE);
        	acquireStepContainerPanel.getChildren().add(acquireStepRow);
        	HtmlOutputText acquireStepLabel = new HtmlOutputText();
        	acquireStepLabel.setId(PANEL_ID + "acquireStepLabel");
        	// Each step reads three string keys following the pattern SUMMARY_<step>_STEP, _LINK
        	// and _DESCRIPTION.
        	acquireStepLabel.setValue(UpdateStringFetcher.getString("SUMMARY_ACQUIRE_STEP", 
        			UpdateBaseBean.getLocale()));
        	acquireStepRow.getChildren().add(acquireStepLabel);        	
        	HtmlCommandLink acquireStepLink = new HtmlCommandLink();
        	acquireStepLink.setId(PANEL_ID + "acquireLink");
        	acquireStepLink.setValue(UpdateStringFetcher.getString("SUMMARY_ACQUIRE_LINK", 
        			UpdateBaseBean.getLocale()));
        	// Immediate makes the link's action event fire during the apply request values phase,
        	// before validation and model update of other inputs, so invalid input elsewhere on
        	// the page does not block it.
        	acquireStepLink.setImmediate(true);
        	acquireStepLink.setStyleClass(ComponentConstants.STYLECLASS_LINK);
        	// The left margin separates the link from the label on the same row.
        	acquireStepLink.setStyle("margin-left: 0.5em;");
        	// The binding is created with a single ActionEvent parameter type, so
        	// summaryBean.onCheckForUpdates must take one ActionEvent; the method is looked up
        	// when the link fires, not here.
        	acquireStepLink.setActionListener(app.createMethodBinding(CHECK_ACTION_BINDING, new Class[]{ActionEvent.class}));
        	acquireStepRow.getChildren().add(acquireStepLink);
        	
      	
        	//
        	// Acquire Step Description Row
        	//
        	HtmlOutputText acquireDescriptionOutput = new HtmlOutputText();
        	acquireDescriptionOutput.setId(PANEL_ID + "acquireDescription");
        	acquireDescriptionOutput.setValue(UpdateStringFetcher.getString("SUMMARY_ACQUIRE_DESCRIPTION", 
        			UpdateBaseBean.getLocale()));
        	acquireStepContainerPanel.getChildren().add(acquireDescriptionOutput);

        }
        
        
	      //
		//
		// INSTALL STEP
			//
	        HtmlPanelBox showAndInstallStepContainerPanel = new HtmlPanelBox();
	        showAndInstallStepContainerPanel.setId(PANEL_ID + "showAndInstallContainer");
	        showAndInstallStepContainerPanel.setCellpadding(ComponentConstants.TABLE_NOPADDING);
	        showAndInstallStepContainerPanel.setCellspacing(ComponentConstants.TABLE_NOSPACING);
	        showAndInstallStepContainerPanel.setLayout(ComponentConstants.PANEL_LAYOUT_PAGE);
	        showAndInstallStepContainerPanel.setWidth(ComponentConstants.TABLE_WIDTH_FULL);
	        containerPanel.getChildren().add(showAndInstallStepContainerPanel);
	        {
	        	//
	        	// Show&Install Step Label Row and Link
	        	//
	        	HtmlPanelBox showAndInstallStepRow = new HtmlPanelBox();
	        	showAndInstallStepRow.setId(PANEL_ID + "showAndInstallRow");
	        	showAndInstallStepRow.setCellpadding(ComponentConstants.TABLE_NOPADDING);
	        	showAndInstallStepRow.setCellspacing(ComponentConstants.TABLE_NOSPACING);
	        	showAndInstallStepRow.setLayout(ComponentConstants.PANEL_LAYOUT_LINE);
	        	// A top margin on the second and third rows spaces the steps apart; the acquire
	        	// row has none because it comes first.
	        	showAndInstallStepRow.setStyle("margin-top: 1em;");
	        	showAndInstallStepContainerPanel.getChildren().add(showAndInstallStepRow);
	        	HtmlOutputText showAndInstallStepLabel = new HtmlOutputText();
	        	showAndInstallStepLabel.setId(PANEL_ID + "showAndInstallStepLabel");
	        	showAndInstallStepLabel.setValue(UpdateStringFetcher.getString("SUMMARY_SHOW_AND_INSTALL_STEP", 
	        			UpdateBaseBean.getLocale()));
	     	
	        	showAndInstallStepRow.getChildren().add(showAndInstallStepLabel);        	
	        	HtmlCommandLink showAndInstallStepLink = new HtmlCommandLink();
	        	showAndInstallStepLink.setId(PANEL_ID + "showAndInstallLink");
	        	showAndInstallStepLink.setValue(UpdateStringFetcher.getString("SUMMARY_SHOW_AND_INSTALL_LINK", 
	        			UpdateBaseBean.getLocale()));
	        	showAndInstallStepLink.setImmediate(true);
	        	// This link uses SHOW_NEEDED_BINDING, calling summaryBean.onShowNeededUpdates
	        	// rather than SHOW_ACTION_BINDING.
	        	showAndInstallStepLink.setActionListener(app.createMethodBinding(SHOW_NEEDED_BINDING, new Class[]{ActionEvent.class}));
	        	showAndInstallStepLink.setStyleClass(ComponentConstants.STYLECLASS_LINK);
	        	showAndInstallStepLink.setStyle("margin-left: 0.5em;");
	        	showAndInstallStepRow.getChildren().add(showAndInstallStepLink);
     	
	        	//
	        	// Show&Install Step Description Row
	        	//
	        	HtmlOutputText showAndInstallStepDescriptionOutput = new HtmlOutputText();
	        	showAndInstallStepDescriptionOutput.setId(PANEL_ID + "showAndInstallDescription");
	        	showAndInstallStepDescriptionOutput.setValue(UpdateStringFetcher.getString("SUMMARY_SHOW_AND_INSTALL_DESCRIPTION", 
	        			UpdateBaseBean.getLocale()));
	        	showAndInstallStepContainerPanel.getChildren().add(showAndInstallStepDescriptionOutput);
	        }


	        //
	        // COMPLIANCE STEP
	        //
	        HtmlPanelBox complianceStepContainerPanel = new HtmlPanelBox();
	        complianceStepContainerPanel.setId(PANEL_ID + "complianceContainer");
	        complianceStepContainerPanel.setCellpadding(ComponentConstants.TABLE_NOPADDING);
	        complianceStepContainerPanel.setCellspacing(ComponentConstants.TABLE_NOSPACING);
	        complianceStepContainerPanel.setLayout(ComponentConstants.PANEL_LAYOUT_PAGE);
	        complianceStepContainerPanel.setWidth(ComponentConstants.TABLE_WIDTH_FULL);
	        {
	        	//
	        	// Configure Compliance Step Label Row and Link
	        	//
	        	HtmlPanelBox configureComplianceStepRow = new HtmlPanelBox();
	        	configureComplianceStepRow.setId(PANEL_ID + "configureComplianceRow");
	        	configureComplianceStepRow.setCellpadding(ComponentConstants.TABLE_NOPADDING);
	        	configureComplianceStepRow.setCellspacing(ComponentConstants.TABLE_NOSPACING);
	        	configureComplianceStepRow.setLayout(ComponentConstants.PANEL_LAYOUT_LINE);
	        	configureComplianceStepRow.setStyle("margin-top: 1em;");
	        	complianceStepContainerPanel.getChildren().add(configureComplianceStepRow);
	        	HtmlOutputText configureComplianceStepLabel = new HtmlOutputText();
	        	configureComplianceStepLabel.setId(PANEL_ID + "configureComplianceStepLabel");
	        	configureComplianceStepLabel.setValue(UpdateStringFetcher.getString("SUMMARY_CONFIGURE_COMPLIANCE_STEP", 
	        			UpdateBaseBean.getLocale()));
	        	configureComplianceStepRow.getChildren().add(configureComplianceStepLabel);
	        	HtmlCommandLink configureComplianceStepLink = new HtmlCommandLink();
	        	configureComplianceStepLink.setId(PANEL_ID + "configureComplianceLink");
	        	configureComplianceStepLink.setValue(UpdateStringFetcher.getString("SUMMARY_CONFIGURE_COMPLIANCE_LINK", 
	        			UpdateBaseBean.getLocale()));
	        	configureComplianceStepLink.setImmediate(true);
	        	// The same immediate listener pattern as the other links, calling
	        	// summaryBean.onConfigureCompliance.
	        	configureComplianceStepLink.setActionListener(app.createMethodBinding(COMPLIANCE_ACTION_BINDING, new Class[]{ActionEvent.class}));
	        	configureComplianceStepLink.setStyleClass(ComponentConstants.STYLECLASS_LINK);
	        	configureComplianceStepLink.setStyle("margin-left: 0.5em;");
	        	configureComplianceStepRow.getChildren().add(configureComplianceStepLink);

	        	//
	        	// Configure Compliance Step Description Row
	        	//
	        	HtmlOutputText configureComplianceDescriptionOutput = new HtmlOutputText();
	        	configureComplianceDescriptionOutput.setId(PANEL_ID + "configureComplianceDescription");
	        	configureComplianceDescriptionOutput.setValue(UpdateStringFetcher.getString("SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION", 
	        			UpdateBaseBean.getLocale()));
	        	complianceStepContainerPanel.getChildren().add(configureComplianceDescriptionOutput);
	        }
	        // The compliance container is attached only after its children are built, unlike the
	        // first two; it is still added last, so it shows third.
	        containerPanel.getChildren().add(complianceStepContainerPanel);

		// Nothing is cached, so a later call returns new component instances carrying the same
		// ids.
		return containerPanel;
	}
}
