package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.utils.Log;

import java.util.Hashtable;

import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Web application adapter giving access to the portlet, its configuration,
 * request and session.
 */
public abstract class GenericPortletAdapter 
    extends GenericWebApplicationAdapter
{

  public static final String COPYRIGHT = 
          "Licensed Materials - Property of IBM\n" +
          "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure" +
          "restricted by GSA ADP Schedule Contract with IBM Corp.";

//=============================================================
// fields
//=============================================================

  /**
   * Reference to Portlet configuration identified early on.
   */
  private PortletConfig m_portletConfig = null;

  private Portlet m_portlet = null;

  private PortletSession m_session = null;

//=============================================================
// constructors
//=============================================================

  /**
   * Initialize all fields.
   *
   * @see #init
   */
  public GenericPortletAdapter() { }


  /**
   * Initialize all fields, installing a parent adapter.
   *
   * @see #init
   */
  public GenericPortletAdapter (
      GenericWebApplicationAdapter parentAdapter)
  {
    super(parentAdapter);
  }

  /**
   * Standard interface init routine.
   *
   * @param portletConfig the Portlet configuration context
   */
  public void init (final Object portletConfig)
  {
    final String m = "init";

    // set the portlet configuration
    if( portletConfig instanceof PortletConfig )
    { m_portletConfig = (PortletConfig) portletConfig;
      if (Log.logger.isEnabled(Level.FINE))
      {
        Log.logger.trace(TraceType.CATCH, Level.FINE,
          this.getClass(), m,
          "PortletConfig = " + m_portletConfig);
      }
    }
      
    
    // Called whether or not the argument is a PortletConfig, so the superclass always sees the
    // configuration object. Any other type leaves m_portletConfig unchanged.
    super.init(portletConfig);  // pass the configuration on to the superclass

  } // end init method


  /**
   * Get Portlet instance.
   *
   * @return the portlet instance
   */
  public Portlet getPortlet()
  {
    Portlet portlet;
    // The AUIML portlet state's portlet takes precedence. The "Portlet" application parameter is
    // the fallback, and null is returned if neither is available.
    if ((portlet = getAUIMLPortletStatePortlet()) == null)
    {
        final Hashtable appParms = getApplicationParms();
        if( appParms != null )
        {
              portlet = (Portlet) appParms.get("Portlet");
        }
        return portlet;
    }
    else
    {
        return portlet;
    }
  } // end getPortlet method
  
  /**
   * Obtain PortletConfig.
   *
   * @return the portlet configuration
   */
  public PortletConfig getPortletConfig()
  {
    return m_portletConfig;
  } // end getPortletConfig method

  /**
   * Originating portlet request.
   *
   * @return the portlet request
   */
  public PortletRequest getPortletRequest()
  {
    // The cast throws ClassCastException if the current request is not a PortletRequest.
    return (PortletRequest) getRequest();
  } // end getPortletRequest method

  /**
   * Session of the originating portlet request.
   *
   * @return the portlet session
   */
  public PortletSession getPortletSession()
  {
    // Read from the current request on every call, so the result follows whichever request the
    // adapter is serving.
    return getPortletRequest().getPortletSession();
  } // end getPortletSession method

} // end GenericPortletAdapter class
