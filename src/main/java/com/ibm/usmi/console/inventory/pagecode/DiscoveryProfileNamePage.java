/*
 * Gives cached access to five components of the current view, found by id on first call and kept
 * in fields: the name and description inputs, two output texts and the panel grid.
 */
package com.ibm.usmi.console.inventory.pagecode;

import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

public class DiscoveryProfileNamePage extends PageCodeBase {
	protected HtmlOutputText textProfileName;
	protected HtmlPanelGrid grid1;
	protected HtmlInputText descriptionInpt;
	protected HtmlOutputText textProfileDescription;
	protected HtmlInputText nameInpt;
	
	protected HtmlOutputText getTextProfileName() {
		// Only a non-null result is stored, so each getter keeps searching on later calls until
		// its component is in the view.
		if (textProfileName == null) {
			textProfileName = (HtmlOutputText) findComponentInRoot("textProfileName");
		}
		return textProfileName;
	}
	protected HtmlPanelGrid getGrid1() {
		if (grid1 == null) {
			grid1 = (HtmlPanelGrid) findComponentInRoot("grid1");
		}
		return grid1;
	}
	protected HtmlInputText getDescriptionInpt() {
		if (descriptionInpt == null) {
			descriptionInpt = (HtmlInputText) findComponentInRoot("descriptionInpt");
		}
		return descriptionInpt;
	}
	protected HtmlOutputText getTextProfileDescription() {
		if (textProfileDescription == null) {
			textProfileDescription = (HtmlOutputText) findComponentInRoot("textProfileDescription");
		}
		return textProfileDescription;
	}
	protected HtmlInputText getNameInpt() {
		if (nameInpt == null) {
			nameInpt = (HtmlInputText) findComponentInRoot("nameInpt");
		}
		return nameInpt;
	}
}
