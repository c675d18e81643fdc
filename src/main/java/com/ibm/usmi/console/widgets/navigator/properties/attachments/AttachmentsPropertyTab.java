/*
 * Adds an attachments tab to the properties of every manageable endpoint. For a target it builds a
 * one-column panel holding a description header and a navigator widget. The widget's home is
 * AttachmentsExtension's ATTACHMENTS collection, parameterised by the target's object id.
 * destroyUIComponent later destroys that navigator.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.Locale;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class AttachmentsPropertyTab extends DefaultPropertyTabTask {
	private static final String TASK_ID = AttachmentsPropertyTab.class.getName();

	public String getTaskID() {
		return TASK_ID;
	}

	public String getCategory() {
		return "GeneralPermission";
	}

	public ResourceListCriteria getTargetSpec() {
		return ManageableEndpointCriteria.ALL_MEPS;
	}

	public int getUISortWeight() {
		return 99;
	}

	public String getTitle(Locale loc) {
		return NavUIStringFetcher.getString("ATTACHMENTS_LABEL", loc);
	}

	public String getDescription(Locale loc) {
		return "";
	}

	public Object getUIComponent(IManageableElement target, IManageableElement targetContext) {
		HtmlPanelGrid panel = new HtmlPanelGrid();
		panel.setStyleClass("panelGrid");
		panel.setId("attachmentsPanelGrid");
		panel.setColumns(1);
		panel.setCellspacing("0");
		panel.setCellpadding("5");
		panel.setWidth("100%");

		// Attachments header ...
		HtmlOutputText header = new HtmlOutputText();
		header.setStyleClass("outputText");
		header.setId("attachmentsHeader");
		header.setValue(NavUIStringFetcher.getString("ATTACHMENTS_DESCRIPTION", NavLocale.current()));
		panel.getChildren().add(header);

		// Attachments grid ...
		UINavigator navigator = new UINavigator();
		navigator.setId("attachmentsNavWidget");
		navigator.setModelID(AttachmentsExtension.MODEL_ID);
		navigator.setHomeID(AttachmentsExtension.ATTACHMENTS);
		// The object id as text becomes parms[0] in AttachmentsExtension.getCollection, which
		// parses it back into a long.
		navigator.setHomeParms(String.valueOf(target.getObjectID()));
		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(false);
		navigator.setIncludeNavigationalHistory(false);
		navigator.setSelectionPolicy("single");
		navigator.setWidth("100%");
		panel.getChildren().add(navigator);

		return panel;
	}

	public void destroyUIComponent(Object component) {
		FacesContext ctxt = FacesContext.getCurrentInstance();
		// Without a current faces context the navigator is not destroyed at all.
		if (ctxt != null) {
			HtmlPanelGrid panel = (HtmlPanelGrid)component;
			// Index 1 holds the navigator because getUIComponent adds the header first; reordering
			// the children there breaks this cast.
			UINavigator navigator = (UINavigator)panel.getChildren().get(1);
			navigator.destroy(ctxt);
		}
	}
}
