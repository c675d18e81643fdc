package com.ibm.usmi.console.fileupload_ui;

import com.ibm.faces.component.html.HtmlPanelBox;

import javax.faces.context.FacesContext;

/**
 * This is the interfaced that needs to be implemented to be displayed inside
 * the upload portlet
 */
public interface IFileUploadPage {

	/**
	 * COPYRIGHT notice
	 */
	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n\n"
			+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n"
			+ //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n"
			+ //$NON-NLS-1$
			"Examplesoft Ltd.\n\n\n"; //$NON-NLS-1$

	/**
	 * This is a Panel Box that will contain all of your components that you want
	 * added.
	 * @param context
	 * the FacesContext to resolve any EL expressions
	 * @return
	 * a component to render
	 */
	public HtmlPanelBox getPageComponent(FacesContext context);
	
}
