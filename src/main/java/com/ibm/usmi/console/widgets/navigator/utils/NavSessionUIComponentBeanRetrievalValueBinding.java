/*
 * A value binding whose value is the navigator backing bean registered under a remembered client
 * id. Setting a bean records the bean's client id and stores the bean both as a console session
 * attribute and in NavBaseUIComponentBean's registry under that id. Setting null removes both
 * entries, and any other value raises IllegalArgumentException. Reading looks the bean up in the
 * registry by client id, so a binding that has never been given a bean returns null. Only the
 * client id is saved, so a restored binding finds the bean as long as the registry still holds it.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavSessionUIComponentBeanRetrievalValueBinding
		extends BaseValueBinding
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    
	private String m_clientId;

	public NavSessionUIComponentBeanRetrievalValueBinding()
	{
		// Declared writable, with NavBaseUIComponentBean as its value type.
		super(false, NavBaseUIComponentBean.class);
	}

	
	@Override
	public Object getValue(FacesContext context)
			throws EvaluationException, PropertyNotFoundException
	{
		return getNavBaseUIComponentBean(m_clientId);
	}
	
	@Override
	public void setValue(FacesContext context, Object value)
		throws EvaluationException, PropertyNotFoundException
	{
		// A null value with no client id yet fails this test and also fails the instanceof test,
		// so it reaches the exception branch.
		if( value == null && m_clientId != null )
		{
			// The client id is kept after removal, so a later getValue looks up the same id and
			// returns whatever the registry then holds for it.
			UsmcUIUtils.removeConsoleSessionAttribute(m_clientId);

			NavBaseUIComponentBean.removeNavBaseUIComponentBean(m_clientId);
		}
		else if (value instanceof NavBaseUIComponentBean)
		{
			NavBaseUIComponentBean bean = (NavBaseUIComponentBean)value;
			// The id comes from the bean and replaces any earlier id, so one binding follows the
			// last bean set through it.
			m_clientId = bean.getClientId();
			
			UsmcUIUtils.setConsoleSessionAttribute(m_clientId, bean);

			NavBaseUIComponentBean.addNavBaseUIComponentBean(m_clientId, bean);
		}
		else
		{
			throw new IllegalArgumentException(
				"value is not of type NavBaseUIComponentBean!"); //$NON-NLS-1$
		}
	}

	public static final NavBaseUIComponentBean getNavBaseUIComponentBean(String clientId)
	{
		NavBaseUIComponentBean  bean = null;
		
		// A null id returns null without consulting the registry.
		if (clientId != null)
		{
			bean = NavBaseUIComponentBean.getNavBaseUIComponentBean(clientId);
		}
		return bean;
	}
	
	@Override
	public void restoreState(FacesContext context, Object state) 
	{
		Object values[] = (Object[])state;
		
		int i = 0;
		
		super.restoreState(context, values[i++]);
		
		m_clientId = (String) values[i++];
	}
	
	@Override
	public Object saveState(FacesContext context) 
	{
    	ArrayList<Object> list = new ArrayList<Object>();
    	
    	list.add(super.saveState(context));
    	
    	// The client id is a plain string, so it is stored directly, unlike the attached bindings
    	// saved by the listener classes.
    	list.add(m_clientId);
  	
	    return list.toArray();
	}

}
