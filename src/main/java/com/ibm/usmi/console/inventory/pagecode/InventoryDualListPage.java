/*
 * Page code for a panel with a collection name field, a description field and a dual-list chooser.
 * Each protected field caches one component of the current view; its getter fills the field on
 * first use through findComponentInRoot with the component id and casts the result to the expected
 * type.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.UIDualListChooser;

import javax.faces.component.UINamingContainer;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;

/**
 * A getter looks the component up only while its field is null. Once found, the component is
 * returned from the field, while a failed lookup leaves the field null, so the next call searches
 * again. A component of another type under the same id makes the cast throw ClassCastException.
 */
public class InventoryDualListPage extends PageCodeBase {
	
	// UI CONTROLS

	protected HtmlPanelBox pbDLC;
	
	protected HtmlPanelBox collectnamePB;
	
	protected HtmlPanelBox pb1;
	
	protected HtmlPanelBox pb4;
	
    protected HtmlGraphicImage nameRequiredSymbol;
	
    protected HtmlOutputText collectNameLabelText;
	
	protected HtmlPanelBox pb5;
	
	protected HtmlGraphicImage blank;
	
	protected HtmlOutputText descriptionLabelText;
	
	protected HtmlOutputLabel collectNameLabel;
	
	protected HtmlInputText collectname;
	
	protected HtmlPanelBox pb2;
	
	protected HtmlOutputLabel descriptionLabel;
	
	protected HtmlInputText description;
	
	/**
	 * Backed by the component whose id is chooser1, not customCollectionChooser.
	 */
	protected UIDualListChooser customCollectionChooser;
	
	protected UINamingContainer dualFragment1;

	protected HtmlPanelBox getPbDLC() {
		if (pbDLC == null) {
			pbDLC = (HtmlPanelBox) findComponentInRoot("pbDLC");
		}
		return pbDLC;
	}

	protected HtmlPanelBox getCollectnamePB() {
		if (collectnamePB == null) {
			collectnamePB = (HtmlPanelBox) findComponentInRoot("collectnamePB");
		}
		return collectnamePB;
	}

	protected HtmlPanelBox getPb1() {
		if (pb1 == null) {
			pb1 = (HtmlPanelBox) findComponentInRoot("pb1");
		}
		return pb1;
	}

	protected HtmlPanelBox getPb4() {
		if (pb4 == null) {
			pb4 = (HtmlPanelBox) findComponentInRoot("pb4");
		}
		return pb4;
	}

	protected HtmlGraphicImage getNameRequiredSymbol() {
		if (nameRequiredSymbol == null) {
			nameRequiredSymbol = (HtmlGraphicImage) findComponentInRoot("nameRequiredSymbol");
		}
		return nameRequiredSymbol;
	}

	protected HtmlOutputText getCollectNameLabelText() {
		if (collectNameLabelText == null) {
			collectNameLabelText = (HtmlOutputText) findComponentInRoot("collectNameLabelText");
		}
		return collectNameLabelText;
	}

	protected HtmlPanelBox getPb5() {
		if (pb5 == null) {
			pb5 = (HtmlPanelBox) findComponentInRoot("pb5");
		}
		return pb5;
	}

	protected HtmlGraphicImage getBlank() {
		if (blank == null) {
			blank = (HtmlGraphicImage) findComponentInRoot("blank");
		}
		return blank;
	}

	protected HtmlOutputText getDescriptionLabelText() {
		if (descriptionLabelText == null) {
			descriptionLabelText = (HtmlOutputText) findComponentInRoot("descriptionLabelText");
		}
		return descriptionLabelText;
	}

	protected HtmlOutputLabel getCollectNameLabel() {
		if (collectNameLabel == null) {
			collectNameLabel = (HtmlOutputLabel) findComponentInRoot("collectNameLabel");
		}
		return collectNameLabel;
	}

	protected HtmlInputText getCollectname() {
		if (collectname == null) {
			collectname = (HtmlInputText) findComponentInRoot("collectname");
		}
		return collectname;
	}

	protected HtmlPanelBox getPb2() {
		if (pb2 == null) {
			pb2 = (HtmlPanelBox) findComponentInRoot("pb2");
		}
		return pb2;
	}

	protected HtmlOutputLabel getDescriptionLabel() {
		if (descriptionLabel == null) {
			descriptionLabel = (HtmlOutputLabel) findComponentInRoot("descriptionLabel");
		}
		return descriptionLabel;
	}

	protected HtmlInputText getDescription() {
		if (description == null) {
			description = (HtmlInputText) findComponentInRoot("description");
		}
		return description;
	}

	/**
	 * The lookup id is chooser1, so renaming the chooser in the page means changing this string,
	 * not the field name.
	 */
	protected UIDualListChooser getCustomCollectionChooser() {
		if (customCollectionChooser == null) {
			customCollectionChooser = (UIDualListChooser) findComponentInRoot("chooser1");
		}
		return customCollectionChooser;
	}

	/**
	 * dualFragment1 is a naming container, so the client ids of components inside it carry its id
	 * as a prefix.
	 */
	protected UINamingContainer getDualFragment1() {
		if (dualFragment1 == null) {
			dualFragment1 = (UINamingContainer) findComponentInRoot("dualFragment1");
		}
		return dualFragment1;
	}
		
}
