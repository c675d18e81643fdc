package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectOne;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.el.ValueBinding;

/**
 * Panel to let the user choose whether to ignore alerts
 * for only the selected endpoints or for all endpoints.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IgnorePanel extends HtmlPanelGrid {

	/** The panel as a saved view makes it again; its children come back with the view's state. */
	public IgnorePanel() {
	}

	/**
	 * Constructor
	 * @param listener
	 * MessageDialog listener
	 */
	public IgnorePanel(IMessageDialogListener listener) {

		// One column, so the question sits above the radio group.
		setColumns(1);
		String msg = ActiveAlertsBean.getString("IgnoreQuestion"); //$NON-NLS-1$
		UIOutput question = new UIOutput();
		question.setValue(msg);
		this.getChildren().add(question);

		this.getChildren().add(getRadioButtons());
	}

	private UIComponent getRadioButtons() {
		UISelectOne radioGroup = new UISelectOne();

		UISelectItem onlySelected = new UISelectItem();
		UISelectItem allEndpoints = new UISelectItem();

		onlySelected.setItemLabel(ActiveAlertsBean.getString("SelectedEndpoints")); //$NON-NLS-1$
		// These item values, "CheckedOnly" and "All", are the strings the binding receives.
		onlySelected.setItemValue("CheckedOnly");
		allEndpoints.setItemLabel(ActiveAlertsBean.getString("AllEndpoints")); //$NON-NLS-1$
		allEndpoints.setItemValue("All");

		radioGroup.setRendererType("javax.faces.Radio"); //$NON-NLS-1$

		// pageDirection stacks the two buttons vertically.
		radioGroup.getAttributes().put("layout", "pageDirection");
		radioGroup.setId("radio");

		// Each panel gets its own binding, so "CheckedOnly" starts out selected.
		ValueBinding vb = new IgnoreValueBinding("CheckedOnly");
		radioGroup.setValueBinding("value", vb); //$NON-NLS-1$
		radioGroup.getChildren().add(onlySelected);
		radioGroup.getChildren().add(allEndpoints);

		return radioGroup;
	}
}
