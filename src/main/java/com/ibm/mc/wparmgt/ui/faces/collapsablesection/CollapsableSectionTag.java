/*
 * Carries the attributes of the collapsable section tag and copies them onto the component the tag
 * creates. The container calls the setters with the raw attribute text, then setProperties moves
 * each non-null value onto the component, either as a value binding for an expression or as a
 * plain attribute. release clears the fields so that a reused tag instance starts empty.
 */
package com.ibm.mc.wparmgt.ui.faces.collapsablesection;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class CollapsableSectionTag extends UIComponentTag
{
	private String mValue;
	private String mRenderBody;
	private String mImageExpanded;
	private String mImageCollapsed;
	private String mStyleClass;
	
	public CollapsableSectionTag()
	{
	}

	@Override
	public String getComponentType()
	{
		return "com.ibm.mc.wparmgt.ui.faces.collapsablesection.CollapsableSection";
	}

	/**
	 * Returning null means no separate renderer is used, so the component's own encode methods
	 * write the markup.
	 */
	@Override
	public String getRendererType()
	{
		return null;
	}

	@Override
	public void setProperties(UIComponent pComponent)
	{
		// The superclass applies the standard UIComponentTag attributes before the section's own
		// five are copied.
		super.setProperties(pComponent);
		setString(pComponent, "renderBody", mRenderBody);
		setString(pComponent, "imageCollapsed", mImageCollapsed);
		setString(pComponent, "imageExpanded", mImageExpanded);
		setString(pComponent, "value", mValue);
		setString(pComponent, "styleClass", mStyleClass);
	}

	@Override
	public void release()
	{
		super.release();
		mRenderBody = null;
		mImageCollapsed = null;
		mImageExpanded = null;
		mValue = null;
		mStyleClass = null;
	}
	
	/**
	 * An unset attribute (null) is skipped, so the component keeps whatever value it already has.
	 * An expression such as #{bean.open} becomes a value binding that is evaluated at render time,
	 * and any other text is stored as a literal string.
	 */
	private void setString(UIComponent pComponent, String pAttributeName, String pAttributeValue)
	{
	    if (pAttributeValue == null)
	    {
	    	return;
	    }
	    if ( isValueReference(pAttributeValue) )
	    {
	        setValueBinding(pComponent, pAttributeName, pAttributeValue);
	    }
	    else
	    {
	        pComponent.getAttributes().put(pAttributeName, pAttributeValue);
	    }
	}

	private void setValueBinding(UIComponent pComponent, String pAttributeName, String pAttributeValue)
	{
		// Needs an active FacesContext, so this only works while a faces request is being
		// processed.
		FacesContext context = FacesContext.getCurrentInstance();
		Application app = context.getApplication();
		ValueBinding vb = app.createValueBinding(pAttributeValue);
		pComponent.setValueBinding(pAttributeName, vb);
	}	

	/**
	 * @return the imageCollapsed
	 */
	public String getImageCollapsed()
	{
		return mImageCollapsed;
	}

	/**
	 * @param pImageCollapsed the imageCollapsed to set
	 */
	public void setImageCollapsed(String pImageCollapsed)
	{
		mImageCollapsed = pImageCollapsed;
	}

	/**
	 * @return the imageExpanded
	 */
	public String getImageExpanded()
	{
		return mImageExpanded;
	}

	/**
	 * @param pImageExpanded the imageExpanded to set
	 */
	public void setImageExpanded(String pImageExpanded)
	{
		mImageExpanded = pImageExpanded;
	}

	/**
	 * @return the renderBody
	 */
	public String getRenderBody()
	{
		return mRenderBody;
	}

	/**
	 * @param pRenderBody the renderBody to set
	 */
	public void setRenderBody(String pRenderBody)
	{
		mRenderBody = pRenderBody;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return mValue;
	}

	/**
	 * @param pValue the value to set
	 */
	public void setValue(String pValue)
	{
		mValue = pValue;
	}

	/**
	 * @return the styleClass
	 */
	public String getStyleClass()
	{
		return mStyleClass;
	}

	/**
	 * @param pStyleClass the styleClass to set
	 */
	public void setStyleClass(String pStyleClass)
	{
		mStyleClass = pStyleClass;
	}
}
