/*
 * Serves as a base data bean that answers locale, string and collation lookups by delegating to
 * two injected collaborators. The user task manager supplies the locale, and the web application
 * adapter supplies translated strings and the collator. Its data-bean lifecycle methods and task
 * action handler do nothing, and it reports no capabilities. Both collaborators start null and are
 * set through setters, so those setters must run before the lookups can yield values.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.icu.text.Collator;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.auiml.utils.IStringFetcher;

import java.util.Locale;

public class GenericBean implements DataBean, TaskActionListener, IStringFetcher 
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
		  "(C) Copyright Examplesoft Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
		  "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		  "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		  "Examplesoft Corp.\n\n\n"; //$NON-NLS-1$
			
	/**
	 * Source of the locale; getLocale returns null until setUserTaskManager is called.
	 */
	private UserTaskManager m_utm = null;

	/**
	 * Source of strings and the collator; the three getString lookups return null while this is
	 * unset.
	 */
	private GenericWebApplicationAdapter m_webApplicationAdapter = null;
		
	public Capabilities getCapabilities() {
		return null;
	}

	public void verifyChanges() throws IllegalUserDataException {
	}

	public void load() {
	}

	public void save() {
	}

	public void setUserTaskManager(UserTaskManager utm) {
		m_utm = utm;
	}
		
	public UserTaskManager getUserTaskManager()
	{
		return m_utm;
	}
	
	public void setWebApplicationAdapter(GenericWebApplicationAdapter webApplicationAdapter)
	{
		m_webApplicationAdapter = webApplicationAdapter;
	}

	public GenericWebApplicationAdapter getWebApplicationAdapter()
	{
		return m_webApplicationAdapter;
	}
	
	public Locale getLocale() 
	{
		if (m_utm != null)
			return m_utm.getLocale();
		else
			return null;
	}
	
	public String getString(String key) 
	{
		if (m_webApplicationAdapter != null)
			return m_webApplicationAdapter.getString(key);
		else
			return null;
	}

	public String getString(String key, Object arg) 
	{
		if (m_webApplicationAdapter != null)
			return m_webApplicationAdapter.getString(key, arg);
		else
			return null;
	}
	
	public String getString(String key, Object... args) {
		if (m_webApplicationAdapter != null)
			return m_webApplicationAdapter.getString(key, args);
		else
			return null;
	}
	
	@Override
	public String formatString(String key, Object[] args) {
		// Because Object[] is more specific than Object, this call resolves to the varargs
		// getString overload, so args reaches the adapter as the argument array and is not wrapped
		// as one single argument.
		return getString(key, args);
	}	

    public void actionPerformed(TaskActionEvent event){
        //do nothing as we will leave it up to the bean
        //whereever possible.  
    }


	public Collator getCollator() {
		return m_webApplicationAdapter.getCollator();
	}

	
}
