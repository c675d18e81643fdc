package com.ibm.usmi.console.widgets;

import javax.faces.component.UIComponent;

import com.ibm.faces.util.TagUtil;
import com.sun.faces.taglib.html_basic.FormTag;

/**
 * The tag usmc:form: the attributes of h:form, and whether the console form brings the dynamic
 * refresh scripts (includeDynamicRefresh) and the error message box (includeErrorMessageWidget).
 * The form component (UIUsmcForm) names its own renderer.
 */
public class UsmcFormTag extends FormTag {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.UIUsmcForm";

	private String includeDynamicRefresh;
	private String includeErrorMessageWidget;

	public void setIncludeDynamicRefresh(String includeDynamicRefresh) {
		this.includeDynamicRefresh = includeDynamicRefresh;
	}

	public void setIncludeErrorMessageWidget(String includeErrorMessageWidget) {
		this.includeErrorMessageWidget = includeErrorMessageWidget;
	}

	@Override
	public String getComponentType() {
		return COMPONENT_TYPE;
	}

	@Override
	public String getRendererType() {
		return null;
	}

	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setBooleanProperty(component, "includeDynamicRefresh", includeDynamicRefresh);
		setBooleanProperty(component, "includeErrorMessageWidget", includeErrorMessageWidget);
	}

	/** An expression becomes a value binding, a literal the Boolean it spells; an unset attribute leaves the component's default. */
	private static void setBooleanProperty(UIComponent component, String name, String value) {
		if (value == null)
			return;
		if (isValueReference(value))
			component.setValueBinding(name, TagUtil.getValueBinding(value));
		else
			component.getAttributes().put(name, Boolean.valueOf(value));
	}

	@Override
	public void release() {
		super.release();
		includeDynamicRefresh = null;
		includeErrorMessageWidget = null;
	}
}
