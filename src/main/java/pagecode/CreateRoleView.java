/*
 * Gives page code cached access to two components, a script collector and a welcome panel. Each is
 * found once through findComponentInRoot and kept in its protected field.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UINamingContainer;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class CreateRoleView extends PageCodeBase {

	 protected HtmlScriptCollector createRoleWizard_scriptCollector;
	 protected UINamingContainer welcomePanel;

	protected HtmlScriptCollector getCreateRoleWizard_scriptCollector() {
		if (createRoleWizard_scriptCollector == null) {
			// The id searched is cWizard_scriptCollector, which differs from the field name.
			createRoleWizard_scriptCollector = (HtmlScriptCollector) findComponentInRoot("cWizard_scriptCollector");
		}
		return createRoleWizard_scriptCollector;
	}
	
	protected UINamingContainer getWelcomePanel() {
		if (welcomePanel == null) {
			// Cast to UINamingContainer, so the welcomePanel tag must produce a naming container.
			welcomePanel = (UINamingContainer) findComponentInRoot("welcomePanel");
		}
		return welcomePanel;
	}	
}
