/*
 * Extends the Ajax-aware grid so its backing bean lives outside the component and is reached
 * through the retrieval value binding that NavBaseUIComponentBean supplies for this component. The
 * first request builds the bean through the subclass's constructBackingBean and stores it through
 * that binding. destroy clears the binding and then destroys the bean.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Panel grid whose backing bean is kept in the console session and
 * retrieved through a value binding at each rendering.
 */
public abstract class NavHtmlSessionBeanPanelGrid extends NavHtmlPanelGrid
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	protected NavBaseUIComponentBean getNavBaseUIComponentBean() {
		FacesContext context = getFacesContext();

		ValueBinding vb = 
						NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(this);
		if (vb != null) {
			NavBaseUIComponentBean bean = (NavBaseUIComponentBean) vb.getValue(context);

			// On first access, the subclass builds the bean and it is stored through the binding,
			// so later calls get the same instance. With no binding, this returns null and nothing
			// is built.
			if (bean == null) {

				bean = constructBackingBean();

				vb.setValue(context, bean);			
			}
			return bean;
		}
		return null;
	}
	
	protected static final NavBaseUIComponentBean getNavBaseUIComponentBean(String clientId)
	{
		return NavSessionUIComponentBeanRetrievalValueBinding.getNavBaseUIComponentBean(clientId);
	}
	
	protected abstract NavBaseUIComponentBean constructBackingBean();

	@Override
	public void destroy(FacesContext context) {
		ValueBinding vb = 
						NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(this);
		if (vb != null) {
			NavBaseUIComponentBean bean = (NavBaseUIComponentBean) vb.getValue(context);

			if (bean != null) {

				// The binding is cleared before the bean's own destroy runs. super.destroy is not
				// called, so the inherited Ajax fields keep their values.
				vb.setValue(context, null);
				
				bean.destroy();
			}
		}
	}
}
