/*
 * Holds lazily found references to a summary view's components: panel boxes, output texts for a
 * profile name and a resource, and a checkbox with its label and label text. Each getter searches
 * the view for a fixed id equal to its field name on first call and caches a non-null result. All
 * getters are protected, so JSF expressions cannot reach them; they serve subclasses and
 * same-package code.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlPanelBox;

import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;

public class DiscoveryWizardSummaryScreen extends PageCodeBase {
	
	protected HtmlPanelBox summerybox;				 // Used to access components under the summaryScreen component
	protected HtmlPanelBox profileNameBox;		// Used to access components under the summaryScreen component
	protected HtmlOutputText profilename;
	protected HtmlPanelBox resourceBox;		// Used to access components under the summaryScreen component
	protected HtmlOutputText resourceOut;
	
	protected HtmlPanelBox summary_showPanelBox;
	protected HtmlSelectBooleanCheckbox summary_welcomePageShow;
	protected HtmlOutputLabel invWelcomePage_showPanelBoxLabel;
	protected HtmlOutputText invWelcomePage_showCheckboxLabelText;
	
	protected HtmlPanelBox getSummerybox() {
		if (summerybox == null) {
			// The cast assumes the component with this id is an HtmlPanelBox; any other type there
			// throws ClassCastException instead of returning null.
			summerybox = (HtmlPanelBox) findComponentInRoot("summerybox");
		}
		return summerybox;
	}
	
	protected HtmlPanelBox getProfileNameBox() {
		if (profileNameBox == null) {
			profileNameBox = (HtmlPanelBox) findComponentInRoot("profileNameBox");
		}
		return profileNameBox;
	}
	
	protected HtmlOutputText getProfilename() {
		if (profilename == null) {
			profilename = (HtmlOutputText) findComponentInRoot("profilename");
		}
		return profilename;
	}
	
	protected HtmlPanelBox getResourceBox() {
		if (resourceBox == null) {
			resourceBox = (HtmlPanelBox) findComponentInRoot("resourceBox");
		}
		return resourceBox;
	}
	
	protected HtmlOutputText getResourceOut() {
		if (resourceOut == null) {
			resourceOut = (HtmlOutputText) findComponentInRoot("resourceOut");
		}
		return resourceOut;
	}
	
	protected HtmlPanelBox getSummary_showPanelBox() {
		if (summary_showPanelBox == null) {
			summary_showPanelBox = (HtmlPanelBox) findComponentInRoot("summary_showPanelBox");
		}
		return summary_showPanelBox;
	}
	
	protected HtmlSelectBooleanCheckbox getSummary_welcomePageShow() {
		if (summary_welcomePageShow == null) {
			// Until a checkbox with this id exists in the view the field stays null and every call
			// repeats the search of the tree.
			summary_welcomePageShow = (HtmlSelectBooleanCheckbox) findComponentInRoot("summary_welcomePageShow");
		}
		return summary_welcomePageShow;
	}
	
	protected HtmlOutputLabel getInvWelcomePage_showPanelBoxLabel() {
		if (invWelcomePage_showPanelBoxLabel == null) {
			invWelcomePage_showPanelBoxLabel = (HtmlOutputLabel) findComponentInRoot("invWelcomePage_showPanelBoxLabel");
		}
		return invWelcomePage_showPanelBoxLabel;
	}
	
	protected HtmlOutputText getInvWelcomePage_showCheckboxLabelText() {
		if (invWelcomePage_showCheckboxLabelText == null) {
			// The label and its text have separate ids and fields, so either may be found and
			// cached while the other is still null.
			invWelcomePage_showCheckboxLabelText = (HtmlOutputText) findComponentInRoot("invWelcomePage_showCheckboxLabelText");
		}
		return invWelcomePage_showCheckboxLabelText;
	}
	
}
