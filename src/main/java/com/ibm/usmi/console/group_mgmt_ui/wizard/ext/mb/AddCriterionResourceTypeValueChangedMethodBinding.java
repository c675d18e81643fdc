/*
 * Handles a change of the resource type selection in the add-criterion dialog. invoke takes the
 * new value from the ValueChangeEvent and stores it in the AddCriterionDialogBean given at
 * construction. It then reloads the attribute tree, clears submitted input under the everythingBox
 * panel and asks for the response to be rendered. Unlike the category handler, it does not reload
 * the resource type list.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.mb;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;

import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ValueChangeEvent;

/**
 * Method binding invoked when the selected resource type changes.  It stores the new resource
 * type and causes the attribute tree to be reloaded.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionResourceTypeValueChangedMethodBinding extends BaseMethodBinding {

	/**
	 * Set only by the one-argument constructor. After the no-argument constructor it stays null,
	 * and invoke would then throw NullPointerException.
	 */
	private AddCriterionDialogBean m_dialogBean;
	
	private static final String CLASS = AddCriterionResourceTypeValueChangedMethodBinding.class.getName();
	private static final String PKG   = AddCriterionResourceTypeValueChangedMethodBinding.class.getPackage().getName();
	/**
	 * Logger.getLogger returns the same logger for the same name, so every class in this package
	 * logs through it. entering and exiting log at FINER.
	 */
	private static final Logger logger = Logger.getLogger(PKG);
	
	public AddCriterionResourceTypeValueChangedMethodBinding() { }
	
	public AddCriterionResourceTypeValueChangedMethodBinding(AddCriterionDialogBean bean) {
		this();
		m_dialogBean = bean;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
	 */
	@Override
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {
		final String METHOD = "invoke";
		logger.entering(CLASS, METHOD);
		
		// parms must hold a ValueChangeEvent at index 0, and the component's new value must be a
		// String; otherwise these casts throw.
		ValueChangeEvent ve = (ValueChangeEvent)parms[0];
		String newResourceType = (String)ve.getNewValue();
		// The selection is stored before the refresh is called, so a refresh that reads the
		// selected resource type sees the new one.
		m_dialogBean.setSelectedResourceType(newResourceType);
		m_dialogBean.refreshAttributeTree();
		
        HtmlPanelBox everythingBox = (HtmlPanelBox)Utils.findComponent(context.getViewRoot(), "everythingBox");
        UIFacesUtils.clearSubmittedValues(everythingBox);
        
        // Skips the remaining lifecycle phases up to render response for this request after this listener returns.
        context.renderResponse();
    	
    	logger.exiting(CLASS, METHOD);
		return null;
	}
	
}
