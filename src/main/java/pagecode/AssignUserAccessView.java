/*
 * Gives page code typed, lazily cached access to this view's JSF components by id. Each getter
 * looks its id up once through the inherited findComponentInRoot, casts the result, and stores it
 * in the matching protected field, so later calls return that same reference. A null lookup is not
 * cached, so the search runs again on the next call. The getters share no state and can be called
 * in any order.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlOutputText;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class AssignUserAccessView extends PageCodeBase {

  protected HtmlPanelBox panelBox;
  protected HtmlPanelBox panelBoxHeader;
	protected HtmlScriptCollector scriptCollector1;
	protected HtmlPanelBox panelBoxBody;
	protected HtmlOutputText userLabel;
	protected HtmlPanelBox panelBoxRoles;
	protected HtmlPanelBox buttonsBox;

  protected HtmlPanelBox getPanelBox() {
      if (panelBox == null) {   
          // If the component with this id is not an HtmlPanelBox, the cast throws
          // ClassCastException; the same holds for each cast lookup below.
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
  
	protected HtmlScriptCollector getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}
	
	protected HtmlPanelBox getPanelBoxBody() {
		if (panelBoxBody == null) {
			panelBoxBody = (HtmlPanelBox) findComponentInRoot("panelBoxBody");
		}
		return panelBoxBody;
	}
	
	protected HtmlOutputText getUserLabel() {
		if (userLabel == null) {
			// The id searched is uLabel, not the field name, so renaming the tag id in the view
			// means changing this string too.
			userLabel = (HtmlOutputText) findComponentInRoot("uLabel");
		}
		return userLabel;
	}
	
	protected HtmlPanelBox getPanelBoxRoles() {
		if (panelBoxRoles == null) {
			panelBoxRoles = (HtmlPanelBox) findComponentInRoot("panelBoxRoles");
		}
		return panelBoxRoles;
	}
	
	protected HtmlPanelBox getButtonsBox() {
		if (buttonsBox == null) {
			buttonsBox = (HtmlPanelBox) findComponentInRoot("buttonsBox");
		}
		return buttonsBox;
	}
}
