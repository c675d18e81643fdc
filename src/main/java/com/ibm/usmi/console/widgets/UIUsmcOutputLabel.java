package com.ibm.usmi.console.widgets;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.context.FacesContext;

/**
 * The label of an input field (usmc:outputLabel). It is marked with "*" when the field that it is
 * for is required, or when the page forces the mark (forceRequired).
 */
public class UIUsmcOutputLabel extends HtmlOutputLabel {

	public static final String COMPONENT_TYPE = UIUsmcOutputLabel.class.getName();

	/** The mark written before the label of a required field. */
	public static final String REQUIRED_MARK = "*";

	private boolean forceRequired = false;

	public void setForceRequired(boolean forceRequired) {
		this.forceRequired = forceRequired;
	}

	/** Whether the label is marked: forced, or the component named by "for" is a required input. */
	public boolean isRequired() {
		if (forceRequired)
			return true;
		String forId = getFor();
		if (forId == null)
			return false;
		UIComponent target = findComponent(forId);
		return target instanceof UIInput && ((UIInput) target).isRequired();
	}

	@Override
	public void encodeBegin(FacesContext context) throws IOException {
		if (isRendered() && isRequired())
			context.getResponseWriter().writeText(REQUIRED_MARK, null);
		super.encodeBegin(context);
	}

	@Override
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), Boolean.valueOf(forceRequired) };
	}

	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		forceRequired = ((Boolean) values[1]).booleanValue();
	}
}
