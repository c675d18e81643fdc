/*
 * Gives page code typed access to the same eleven components and ids as the copy view: panel
 * boxes, name and description labels, their input fields, a permissions panel and a buttons box.
 * Each getter calls the inherited findComponentInRoot once with an id equal to its field name,
 * casts the result, and caches it in the protected field. A null lookup is retried on the next
 * call. The getters are independent of one another and of call order.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class EditRoleView extends PageCodeBase {

	 protected HtmlScriptCollector scriptCollector1;
	 protected HtmlPanelBox panelBox;
	protected HtmlPanelBox panelBoxHeader;
	protected HtmlPanelBox panelBoxBody;
	protected HtmlOutputText nameLabel;
	protected HtmlInputText roleName;
	protected HtmlOutputText descriptionLabel;
	protected HtmlInputText roleDescription;
	protected HtmlOutputText permissionLabel;
	protected HtmlPanelBox panelBoxPermissions;
	protected HtmlPanelBox buttonsBox;

  protected HtmlScriptCollector getScriptCollector1() {
      if (scriptCollector1 == null) {   
          // The script collector is cast to HtmlScriptCollector and cached like the other
          // components.
          scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
      }
      return scriptCollector1;
  }
  
  protected HtmlPanelBox getPanelBox() {
      if (panelBox == null) {   
          panelBox = (HtmlPanelBox) findComponentInRoot("panelBox");
      }
      return panelBox;
  }
  
	protected HtmlPanelBox getPanelBoxHeader() {
		if (panelBoxHeader == null) {
			panelBoxHeader = (HtmlPanelBox) findComponentInRoot("panelBoxHeader");
		}
		return panelBoxHeader;
	}
	
	protected HtmlPanelBox getPanelBoxBody() {
		if (panelBoxBody == null) {
			panelBoxBody = (HtmlPanelBox) findComponentInRoot("panelBoxBody");
		}
		return panelBoxBody;
	}
	
	protected HtmlOutputText getNameLabel() {
		if (nameLabel == null) {
			nameLabel = (HtmlOutputText) findComponentInRoot("nameLabel");
		}
		return nameLabel;
	}
	
	protected HtmlInputText getRoleName() {
		if (roleName == null) {
			// roleName and roleDescription are HtmlInputText, while the labels are HtmlOutputText;
			// a tag of the other type under these ids makes the cast throw.
			roleName = (HtmlInputText) findComponentInRoot("roleName");
		}
		return roleName;
	}
	
	protected HtmlOutputText getDescriptionLabel() {
		if (descriptionLabel == null) {
			descriptionLabel = (HtmlOutputText) findComponentInRoot("descriptionLabel");
		}
		return descriptionLabel;
	}
	
	protected HtmlInputText getRoleDescription() {
		if (roleDescription == null) {
			roleDescription = (HtmlInputText) findComponentInRoot("roleDescription");
		}
		return roleDescription;
	}
	
	protected HtmlOutputText getPermissionLabel() {
		if (permissionLabel == null) {
			permissionLabel = (HtmlOutputText) findComponentInRoot("permissionLabel");
		}
		return permissionLabel;
	}
	
	protected HtmlPanelBox getPanelBoxPermissions() {
		if (panelBoxPermissions == null) {
			// The field keeps the first non-null result for the life of this object and is never
			// refreshed.
			panelBoxPermissions = (HtmlPanelBox) findComponentInRoot("panelBoxPermissions");
		}
		return panelBoxPermissions;
	}
	
	protected HtmlPanelBox getButtonsBox() {
		if (buttonsBox == null) {
			buttonsBox = (HtmlPanelBox) findComponentInRoot("buttonsBox");
		}
		return buttonsBox;
	}
	
}
