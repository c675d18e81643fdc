package com.ibm.usmi.console.widgets.contextchooser.mb;

import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Action listener of the OK and Cancel buttons of a simple context chooser's browse dialog: the
 * button "ccOK" hands the event to the chooser bean's handleOK, any other to its handleCancel.
 */
public class SimpleContextBrowseMethodBinding extends NavSessionUIComponentBeanBasedMethodBinding
{
	public SimpleContextBrowseMethodBinding()
	{
	}

	public SimpleContextBrowseMethodBinding(SimpleContextChooserBean bean)
	{
		super(bean);
	}

	@Override
	public Object invoke(FacesContext context, Object[] params, NavBaseUIComponentBean bean)
	{
		SimpleContextChooserBean chooserBean = (SimpleContextChooserBean) bean;
		ActionEvent event = (ActionEvent) params[0];
		if ("ccOK".equals(event.getComponent().getId())) //$NON-NLS-1$
		{
			chooserBean.handleOK(context, params);
		}
		else
		{
			chooserBean.handleCancel(event);
		}
		return null;
	}
}
