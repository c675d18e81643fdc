/*
 * Exposes this view's JSF components to page code: a checkbox, a dual-list chooser, log size and
 * count inputs, a log file menu and listbox, headers, grids and command buttons. Each getter
 * resolves its component once with the inherited findComponentInRoot, caches it in its protected
 * field, and returns that field afterward. A null result stays uncached and is searched for again
 * on the next call. The getters for form1, the three label components and loglist return a plain
 * UIComponent without a cast. Every other getter casts and throws ClassCastException on a type
 * mismatch.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.usmi.console.faces.component.UIDualListChooser;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.component.html.HtmlSelectOneMenu;

public class AuditingView extends PageCodeBase {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n";

	protected HtmlScriptCollector scriptCollector1;
	protected UIComponent form1;
	protected HtmlPanelGrid grid1;
	protected HtmlSelectBooleanCheckbox checkbox1;
	protected UIComponent lbl_auditLogFilename;
	/**
	 * Typed as the library's UIDualListChooser, so getAuditDualList throws ClassCastException if
	 * the auditDualList id is bound to another component class.
	 */
	protected UIDualListChooser auditDualList;
	protected HtmlPanelGrid grid3;
	protected UIComponent lbl_maxLogSize;
	protected UIComponent lbl_numberOfLogs;
	protected HtmlPanelGrid grid4;
	protected HtmlCommandExButton ResetButton;
	protected HtmlCommandExButton SaveButton;
	protected HtmlOutputText auditLogFilename;
	protected HtmlPanelBox box1;
	protected HtmlSelectOneListbox listbox1;
	protected HtmlPanelGrid grid5;
	protected UIComponent loglist;
	protected HtmlOutputText text2;
	protected HtmlInputText maxLogSize;
	protected HtmlInputText numberOfLogs;
	protected HtmlCommandExButton openLogButton;
	protected HtmlSelectOneMenu logFiles;
	protected HtmlOutputText settingHeader;
	protected HtmlPanelGrid deletePanel;
	protected HtmlOutputText WorkingWithLogsHeader;
	protected HtmlCommandExButton deleteLogButton;

	protected HtmlScriptCollector getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	protected UIComponent getForm1() {
		if (form1 == null) {
			// No cast here: the lookup result is stored as is, so any component type under the id
			// form1 is accepted; the label getters and getLoglist work the same way.
			form1 = findComponentInRoot("form1");
		}
		return form1;
	}

	protected HtmlPanelGrid getGrid1() {
		if (grid1 == null) {
			grid1 = (HtmlPanelGrid) findComponentInRoot("grid1");
		}
		return grid1;
	}

	protected HtmlSelectBooleanCheckbox getCheckbox1() {
		if (checkbox1 == null) {
			checkbox1 = (HtmlSelectBooleanCheckbox) findComponentInRoot("checkbox1");
		}
		return checkbox1;
	}

	protected UIComponent getLbl_auditLogFilename() {
		if (lbl_auditLogFilename == null) {
			lbl_auditLogFilename = findComponentInRoot("lbl_auditLogFilename");
		}
		return lbl_auditLogFilename;
	}

	protected UIDualListChooser getAuditDualList() {
		if (auditDualList == null) {
			auditDualList = (UIDualListChooser) findComponentInRoot("auditDualList");
		}
		return auditDualList;
	}

	protected HtmlPanelGrid getGrid3() {
		if (grid3 == null) {
			grid3 = (HtmlPanelGrid) findComponentInRoot("grid3");
		}
		return grid3;
	}

	protected UIComponent getLbl_maxLogSize() {
		if (lbl_maxLogSize == null) {
			lbl_maxLogSize = findComponentInRoot("lbl_maxLogSize");
		}
		return lbl_maxLogSize;
	}

	protected UIComponent getLbl_numberOfLogs() {
		if (lbl_numberOfLogs == null) {
			lbl_numberOfLogs = findComponentInRoot("lbl_numberOfLogs");
		}
		return lbl_numberOfLogs;
	}

	protected HtmlPanelGrid getGrid4() {
		if (grid4 == null) {
			grid4 = (HtmlPanelGrid) findComponentInRoot("grid4");
		}
		return grid4;
	}

	protected HtmlOutputText getAuditLogFilename() {
		if (auditLogFilename == null) {
			auditLogFilename = (HtmlOutputText) findComponentInRoot("auditLogFilename");
		}
		return auditLogFilename;
	}

	protected HtmlPanelBox getBox1() {
		if (box1 == null) {
			box1 = (HtmlPanelBox) findComponentInRoot("box1");
		}
		return box1;
	}

	protected HtmlSelectOneListbox getListbox1() {
		if (listbox1 == null) {
			listbox1 = (HtmlSelectOneListbox) findComponentInRoot("listbox1");
		}
		return listbox1;
	}

	protected HtmlPanelGrid getGrid5() {
		if (grid5 == null) {
			grid5 = (HtmlPanelGrid) findComponentInRoot("grid5");
		}
		return grid5;
	}

	protected UIComponent getLoglist() {
		if (loglist == null) {
			loglist = findComponentInRoot("loglist");
		}
		return loglist;
	}

	protected HtmlOutputText getText2() {
		if (text2 == null) {
			text2 = (HtmlOutputText) findComponentInRoot("text2");
		}
		return text2;
	}

	protected HtmlInputText getMaxLogSize() {
		if (maxLogSize == null) {
			// Cast to HtmlInputText, so the maxLogSize tag must be a plain text input;
			// getNumberOfLogs below has the same requirement.
			maxLogSize = (HtmlInputText) findComponentInRoot("maxLogSize");
		}
		return maxLogSize;
	}

	protected HtmlInputText getNumberOfLogs() {
		if (numberOfLogs == null) {
			numberOfLogs = (HtmlInputText) findComponentInRoot("numberOfLogs");
		}
		return numberOfLogs;
	}

	protected HtmlCommandExButton getOpenLogButton() {
		if (openLogButton == null) {
			openLogButton = (HtmlCommandExButton) findComponentInRoot("openLogButton");
		}
		return openLogButton;
	}

	protected HtmlSelectOneMenu getLogFiles() {
		if (logFiles == null) {
			// This lookup casts to HtmlSelectOneMenu, while listbox1 uses HtmlSelectOneListbox;
			// changing either tag's type in the view breaks the matching cast.
			logFiles = (HtmlSelectOneMenu) findComponentInRoot("logFiles");
		}
		return logFiles;
	}

	protected HtmlOutputText getSettingHeader() {
		if (settingHeader == null) {
			settingHeader = (HtmlOutputText) findComponentInRoot("settingHeader");
		}
		return settingHeader;
	}

	protected HtmlPanelGrid getDeletePanel() {
		if (deletePanel == null) {
			deletePanel = (HtmlPanelGrid) findComponentInRoot("deletePanel");
		}
		return deletePanel;
	}

	protected HtmlOutputText getWorkingWithLogsHeader() {
		if (WorkingWithLogsHeader == null) {
			// The field name and the id string are both capitalized, unlike the neighbouring
			// fields, so they must be changed together.
			WorkingWithLogsHeader = (HtmlOutputText) findComponentInRoot("WorkingWithLogsHeader");
		}
		return WorkingWithLogsHeader;
	}

	protected HtmlCommandExButton getDeleteLogButton() {
		if (deleteLogButton == null) {
			// Once this field is set, it is returned without searching the tree again for as long
			// as this object lives.
			deleteLogButton = (HtmlCommandExButton) findComponentInRoot("deleteLogButton");
		}
		return deleteLogButton;
	}
}
