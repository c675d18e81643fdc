package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

/** 
 * DiscSNMPv3ConfigTag 
 * 
 * The DiscSNMPv3ConfigTag is the Tag file for the Discovery SNMPv3 Config 
 * Advanced Discovery Task (ADT).
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class DiscSNMPv3ConfigTag extends UIComponentBodyTag {
	
	/**
	 * The Constant for the corresponding UI Component.
	 */
	public static final String SNMP_V3_CONFIG_COMP_TYPE = "com.ibm.usmi.console.advanceddiscovery.widgets.DiscSNMPv3ConfigComponent";
	/**
	 * The Constant for the corresponding renderer.
	 */
	public static final String SNMP_V3_CONFIG_RENDERER_TYPE = "com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscSNMPv3ConfigRenderer";
	
	/**
	 * Tag attributes are held as raw strings until setProperties copies them onto the component.
	 */
	private String prefix;
	private String editingDefault;
	
	// Widget specific
	private String headingOne;
	private String headingTwo;
	private String useDefaultHeadingOne;
	private String useDefaultHeadingTwo;
	
	/* 
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentBodyTag#getComponentType()
	 */
	public String getComponentType() {
		// Names the component type that JSF creates for this tag.
		return SNMP_V3_CONFIG_COMP_TYPE;
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentBodyTag#getRendererType()
	 */
	public String getRendererType() {
		// Names the renderer type, which picks the renderer used for the component.
		return SNMP_V3_CONFIG_RENDERER_TYPE;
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
	
	/**
	 * Gets the headingOne.
	 * 
	 * @return String representing headingOne.
	 */
	public String getHeadingOne() {
		return headingOne;
	}
	
	/**
	 * Sets the headingOne.
	 * 
	 * @param headingOne String representing headingOne.
	 */
	public void setHeadingOne(final String headingOne) {
		this.headingOne = headingOne;
	}
	
	/**
	 * Gets the headingTwo.
	 * 
	 * @return String representing headingTwo.
	 */
	public String getHeadingTwo() {
		return headingTwo;
	}
	
	/**
	 * Sets the headingTwo.
	 * 
	 * @param headingTwo String representing headingTwo.
	 */
	public void setHeadingTwo(final String headingTwo) {
		this.headingTwo = headingTwo;
	}
	
	/**
	 * Gets the useDefaultHeadingOne.
	 * 
	 * @return String representing useDefaultHeadingOne.
	 */
	public String getUseDefaultHeadingOne() {
		return useDefaultHeadingOne;
	}
	
	/**
	 * Sets the useDefaultHeadingOne.
	 * 
	 * @param useDefaultHeadingOne String representing useDefaultHeadingOne.
	 */
	public void setUseDefaultHeadingOne(final String useDefaultHeadingOne) {
		this.useDefaultHeadingOne = useDefaultHeadingOne;
	}
	
	/**
	 * Gets the useDefaultHeadingTwo.
	 * 
	 * @return String representing useDefaultHeadingTwo.
	 */
	public String getUseDefaultHeadingTwo() {
		return useDefaultHeadingTwo;
	}
	
	/**
	 * Sets the useDefaultHeadingTwo.
	 * 
	 * @param useDefaultHeadingTwo String representing useDefaultHeadingTwo.
	 */
	public void setUseDefaultHeadingTwo(final String useDefaultHeadingTwo) {
		this.useDefaultHeadingTwo = useDefaultHeadingTwo;
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#release()
	 */
	@Override
	public void release() {
		// The container may reuse tag handlers, so all six attributes are cleared and none carries
		// over to the next use.
		super.release();
		prefix = null;
		editingDefault = null;
		headingOne = null;
		headingTwo = null;
		useDefaultHeadingOne = null;
		useDefaultHeadingTwo = null;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
	 */
	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		// prefix is always stored as a value binding. It must be a value expression, and the
		// renderer reads it back through getAttributes to build child ids.
		component.setValueBinding("prefix", 
				FacesContext.getCurrentInstance().getApplication().createValueBinding(prefix));
		// editingDefault is optional. When it is absent no binding is set.
		if(editingDefault != null) {
			component.setValueBinding("editingDefault", 
					FacesContext.getCurrentInstance().getApplication().createValueBinding(editingDefault));
		}
		// The four heading values are copied as literal attributes, not bindings, so expressions
		// in them are not evaluated here. Each null value is skipped, leaving any earlier
		// attribute in place.
		if(headingOne != null) {
			component.getAttributes().put("headingOne", headingOne);
		}
		if(headingTwo != null) {
			component.getAttributes().put("headingTwo", headingTwo);
		}
		if(useDefaultHeadingOne != null) {
			component.getAttributes().put("useDefaultHeadingOne", useDefaultHeadingOne);
		}
		if(useDefaultHeadingTwo != null) {
			component.getAttributes().put("useDefaultHeadingTwo", useDefaultHeadingTwo);
		}
	}
}
