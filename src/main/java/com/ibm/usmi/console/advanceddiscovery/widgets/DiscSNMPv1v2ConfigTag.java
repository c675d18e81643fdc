package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

/** 
 * DiscSNMPv1v2ConfigTag 
 * 
 * The DiscSNMPv1v2ConfigTag is the Tag file for the Discovery SNMPv1/v2 Config 
 * Advanced Discovery Task (ADT).
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class DiscSNMPv1v2ConfigTag extends UIComponentBodyTag {
	
	/**
	 * The Constant for the corresponding UI Component.
	 */
	public static final String SNMP_V1_V2_CONFIG_COMP_TYPE = "com.ibm.usmi.console.advanceddiscovery.widgets.DiscSNMPv1v2ConfigComponent";
	/**
	 * The Constant for the corresponding renderer.
	 */
	public static final String SNMP_V1_V2_CONFIG_RENDERER_TYPE = "com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscSNMPv1v2ConfigRenderer";
	
	/**
	 * Tag attributes are held as raw strings until setProperties copies them onto the component.
	 */
	private String prefix;
	private String editingDefault;
	
	// Widget specific
	private String heading;
	private String useDefaultHeading;
	
	/* 
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentBodyTag#getComponentType()
	 */
	public String getComponentType() {
		// Names the component type that JSF creates for this tag.
		return SNMP_V1_V2_CONFIG_COMP_TYPE;
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentBodyTag#getRendererType()
	 */
	public String getRendererType() {
		// Names the renderer type, which picks the renderer used for the component.
		return SNMP_V1_V2_CONFIG_RENDERER_TYPE;
	}
	
	/**
	 * setPrefix
	 * 
	 * @param prefix The value of the prefix.
	 */
	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}
	
	/**
	 * getPrefix
	 * 
	 * @return The value of the prefix.
	 */
	public String getPrefix() {
		return this.prefix;
	}
	
	/**
	 * Returns the expression telling whether the default profile is being edited.
	 * 
	 * @return the editingDefault expression.
	 */
	public String getEditingDefault() {
		return editingDefault;
	}
	
	/**
	 * Sets the expression telling whether the default profile is being edited.
	 * 
	 * @param editingDefault the editingDefault expression.
	 */
	public void setEditingDefault(final String editingDefault) {
		this.editingDefault = editingDefault;
	}
	
	public String getHeading() {
		return heading;
	}
	
	public void setHeading(final String heading) {
		this.heading = heading;
	}
	
	public String getUseDefaultHeading() {
		return useDefaultHeading;
	}
	
	public void setUseDefaultHeading(final String useDefaultHeading) {
		this.useDefaultHeading = useDefaultHeading;
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#release()
	 */
	@Override
	public void release() {
		// The container may reuse tag handlers, so every attribute is cleared and none carries
		// over to the next use.
		super.release();
		prefix = null;
		editingDefault = null;
		heading = null;
		useDefaultHeading = null;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
	 */
	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		// prefix is always stored as a value binding, never as a literal. It must be a value
		// expression, and the renderer reads it back through getAttributes.
		component.setValueBinding("prefix", 
				FacesContext.getCurrentInstance().getApplication().createValueBinding(prefix));
		// editingDefault is optional. When it is absent no binding is set, and the component
		// decides what that means.
		if(editingDefault != null) {
			component.setValueBinding("editingDefault", 
					FacesContext.getCurrentInstance().getApplication().createValueBinding(editingDefault));
		}
		if(heading != null) {
			// Heading values are copied as literal attributes, not bindings, so any expression in
			// them is not evaluated here. Null values are skipped, leaving earlier attributes
			// unchanged.
			component.getAttributes().put("heading", heading);
		}
		if(useDefaultHeading != null) {
			component.getAttributes().put("useDefaultHeading", useDefaultHeading);
		}
	}
}
