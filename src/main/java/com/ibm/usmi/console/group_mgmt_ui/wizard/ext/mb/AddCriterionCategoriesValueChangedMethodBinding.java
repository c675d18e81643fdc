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
 * Method binding invoked when the selected category changes.  It stores the new category and
 * causes the resource types and the attribute tree to be reloaded.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionCategoriesValueChangedMethodBinding extends BaseMethodBinding {
	
	/**
	 * Set only by the one-argument constructor. The no-argument constructor leaves it null, so
	 * invoke needs an instance that was built with a bean.
	 */
	private AddCriterionDialogBean m_dialogBean;
	
	private static final String CLASS = AddCriterionCategoriesValueChangedMethodBinding.class.getName();
	private static final String PKG   = AddCriterionCategoriesValueChangedMethodBinding.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	
	public AddCriterionCategoriesValueChangedMethodBinding() { }
	
	public AddCriterionCategoriesValueChangedMethodBinding(AddCriterionDialogBean bean) {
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
		
		// parms[0] must be the ValueChangeEvent. The new value is cast to String, so the category
		// component has to deliver a String; null passes straight through.
		ValueChangeEvent ve = (ValueChangeEvent)parms[0];
		String newCategory = (String)ve.getNewValue();
		// The new category is stored before both refreshes run so that they see it. Resource types
		// are reloaded before the attribute tree.
		m_dialogBean.setSelectedCategory(newCategory);
		m_dialogBean.refreshResourceTypeList();
		m_dialogBean.refreshAttributeTree();
		
        // Clears the values posted under everythingBox so that its inputs don't keep what was
        // submitted for the previous category.
        HtmlPanelBox everythingBox = (HtmlPanelBox)Utils.findComponent(context.getViewRoot(), "everythingBox");
        UIFacesUtils.clearSubmittedValues(everythingBox);
        
        // Skips to the render response phase once the current phase finishes, so the remaining
        // phases before it don't run.
        context.renderResponse();
    	
    	logger.exiting(CLASS, METHOD);
		return null;
	}
	
}
