/*
 * Renders a grid component as the standard grid renderer does. Before rendering starts, it runs
 * init on any UIBasicRequestAccess component, and after rendering ends it calls getNavCollection
 * on the shared BasicRequestAccessBean instance.
 */
package com.ibm.usmi.console.tasks;

import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class RequestAccessRenderer extends GridRenderer 
{
	/** Copyright*/
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor.\n\n\n";
	
	/**Renderer type */
	public static final String RENDERER_TYPE = RequestAccessRenderer.class.getName();
	
	public RequestAccessRenderer()
	{
		super();
	}
	
	/**
	 * init runs before super.encodeBegin, so the component is set up before any grid output is
	 * written.
	 */
	@Override
	public void encodeBegin(FacesContext context, UIComponent component)throws IOException
	{
		if(component instanceof UIBasicRequestAccess)
		{
			UIBasicRequestAccess basicRequestAccess = (UIBasicRequestAccess) component;
			basicRequestAccess.init(context);
		}
		super.encodeBegin(context, component);
	}
	
	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException 
	{
		super.encodeEnd(context, component);
		// The returned collection is not used here.
		BasicRequestAccessBean.getInstance().getNavCollection();
	}
	
	
}
