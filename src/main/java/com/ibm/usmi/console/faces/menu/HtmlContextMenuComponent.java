package com.ibm.usmi.console.faces.menu;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * HTML component for the context menu.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class HtmlContextMenuComponent extends HtmlInputHidden {

	public static final String RENDERER_TYPE = ContextMenuRenderer.RENDERER_TYPE;

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.menu.ContextMenuComponent"; //$NON-NLS-1$

	public static final String REQUEST_MENU = "requestMenu"; //$NON-NLS-1$

	public static final String FOR = "for";

	public static final String ALERT_TEXT_ON_MENU_FAILURE = "alertTextOnMenuFailure";

	private String mFor;

	private String mAlertTextOnMenuFailure;

	/**
	 * Uses ContextMenuRenderer's type by default.
	 */
	public HtmlContextMenuComponent() {
		setRendererType(RENDERER_TYPE);
	}

	/**
	 * The "for" component is looked up first. If "for" is unset or not found, the parent's client
	 * id is used, so the parent must exist in that case.
	 */
	public String getRequestMenuJSFuncionName(FacesContext context) {
		// When using the "for" property, we need to get the
		// context menu function name that will be applied to the parent of the
		// component by the "for" property. The strategy is to look for the
		// component
		// looking upward from the context menu first since we don't know which
		// namespace the component might be in. If the component is found,
		// then we get its clientId. Assume that the component will be found in
		// that case. If the component isn't found, then fall back on the
		// context menu's parent for the menu function name.
		String forId = getFor();
		String containerId = null;
		if (forId != null) {
			UIComponent comp = findComponent(forId);
			if (comp != null) {
				containerId = comp.getClientId(context);
			}
		}

		if (containerId == null)
			containerId = getParent().getClientId(context);

		return ContextMenuRenderer
				.getJsRequestContextMenuFunctionName(containerId);
	}

	/**
	 * A locally set value takes precedence over the value binding. Returns null when neither is
	 * present.
	 */
	public String getFor() {
		if (mFor != null)
			return mFor;

		ValueBinding vb = getValueBinding(FOR);
		if (vb != null)
			return (String) vb.getValue(getFacesContext());

		return null;
	}

	public void setFor(String forId) {
		mFor = forId;
	}

	public String getAlertTextOnMenuFailure() {
		if (mAlertTextOnMenuFailure != null)
			return mAlertTextOnMenuFailure;

		ValueBinding vb = getValueBinding(ALERT_TEXT_ON_MENU_FAILURE);
		if (vb != null)
			return (String) vb.getValue(getFacesContext());

		return null;
	}

	public void setAlertTextOnMenuFailure(String alertTextOnMenuFailure) {
		mAlertTextOnMenuFailure = alertTextOnMenuFailure;
	}

	/**
	 * Index layout must match saveState: [0] is the superclass state and [1] is mFor.
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		mFor = (String) values[1];

	}

	/**
	 * Only mFor is stored besides the superclass state.
	 */
	@Override
	public Object saveState(FacesContext context) {
		Object[] values = new Object[2];
		values[0] = super.saveState(context);
		values[1] = mFor;
		return values;
	}

}
