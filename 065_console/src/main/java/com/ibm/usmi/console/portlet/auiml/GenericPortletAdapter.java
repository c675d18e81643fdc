package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import java.util.Hashtable;

import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class is the generic portlet adapter.  All the portlet
 * specific adapters should extend from this class.
 * 
 */
public abstract class GenericPortletAdapter extends GenericWebApplicationAdapter
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
		  "(C) Copyright Examplesoft Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
		  "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		  "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		  "Examplesoft Corp.\n\n\n"; //$NON-NLS-1$


	//instance variables.
	private PortletConfig m_portletConfig = null;
	private Portlet m_portlet = null ;
	private PortletSession m_session = null;

	public GenericPortletAdapter()
	{
		
	}

	public GenericPortletAdapter(GenericWebApplicationAdapter adapter)
	{
		super(adapter);
	}

	//Generic init operations
	public void init( Object config )
	{
		// Only a PortletConfig is kept. Any other config goes straight to super.init and leaves
		// getPortletConfig returning null.
		String methodName = "init"; //$NON-NLS-1$

		//Portlet specific operations.
		if( config instanceof PortletConfig )
		{
			//Set the PortletConfig
			m_portletConfig = ( PortletConfig ) config;
			if (Log.logger.isEnabled(Level.FINE)) Log.logger.trace( TraceType.ENTER, Level.FINE, this.getClass(), methodName, "PortletConfig = " + m_portletConfig ); //$NON-NLS-1$

		}
		//Invoke the super.init to continue with standard initialization.
		super.init( config );

	}

	//
	//Common utility methods
	//
	public Portlet getPortlet()
	{
	        // The AUIML portlet state's portlet is preferred, with the "Portlet" application
	        // parameter as the fallback. Returns null when both are absent.
	        Portlet portlet = getAUIMLPortletStatePortlet();
	        if (portlet == null) {
		    Hashtable appParms = getApplicationParms();
		    if (appParms != null) {
		        portlet = (Portlet)appParms.get("Portlet"); //$NON-NLS-1$
		    }
	        }
		return portlet;
	}

	public PortletConfig getPortletConfig()
	{
		return m_portletConfig;
	}

	//Higher level access to the request and session methods.
	public PortletRequest getPortletRequest()
	{
	// Assumes the current request is a PortletRequest; any other type fails the cast.
	return (PortletRequest)getRequest();
	}

	public PortletSession getPortletSession()
	{
		// Needs a current request, since it is dereferenced without a null check.
		return (PortletSession)getPortletRequest().getPortletSession();
	}
}
