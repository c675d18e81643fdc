package com.ibm.usmi.console.navigator.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Task identified by a JSF outcome string. Its label is the bundle entry keyed by the task id, or
 * the id itself when the bundle or key is missing.
 */
public class NavJSFTask
extends NavTaskAdapter
{
	private ClassLoader m_loader;
	private String m_bundle;

	public NavJSFTask(String id, String jsfNavRule, ClassLoader loader, String bundle) 
	{
		//The 'jsf rule' is the outcome string matched by the corresponding rule in the nav rules.
		super(id);
		m_loader = loader;
		m_bundle = bundle;
		setJsfNavRule(jsfNavRule);
	}

	@Override
	public int getTaskType()
	{
		return 5;
	}

	@Override
	public String getLabel() 
	{
		String label;
		try
		{
			ResourceBundle bundle =
					ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			label = bundle.getString(getId());
		}
		catch (MissingResourceException e)
		{
			label = getId();
		}
		return label;
	}


}
