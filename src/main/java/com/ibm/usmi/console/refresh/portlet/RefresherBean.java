/*
 * Holds the per-session refresh settings for the refresher view: the session id and locale from a
 * PortletRequest, plus refresh mode and interval strings. The label getters look up localized text
 * through ResourceBundleWrapper, using the stored locale and a null default. The fixed action
 * value is the one RefresherHelperServlet answers with UPDATE_REQUIRED or NO_UPDATE.
 */
package com.ibm.usmi.console.refresh.portlet;

import java.util.Locale;

import javax.portlet.PortletRequest;

public class RefresherBean
{

  public final static String COPYRIGHT =
     "Licensed Materials - Property of Sample Vendor\n" +
     "5724-I01\n" +
     "(C) Copyright Sample Vendor 2003.  " +
     "All Rights Reserved. US Government Users Restricted Rights - " +
     "Use, duplication or disclosure restricted by GSA ADP Schedule " +
     "Contract with Sample Vendor.";

  /**
   * Must stay equal to the GET_NEWCONTENTFLAG string that RefresherHelperServlet compares against;
   * any other value is logged there as unsupported.
   */
  private final static String action = "GET_NEWCONTENTFLAG";

  /**
   * Starts as an empty string because getRefreshModeText calls refreshMode.equals directly, so
   * refreshMode must never be set to null.
   */
  private String refreshMode = "";
  private String refreshModeText = "";
  private String refreshInterval = "";
  private String sessionId = "";

  /**
   * Stays null after the default constructor until setSessionInfo runs, and every label lookup
   * passes this value through.
   */
  private Locale locale;

  /**
  Class constructor taking the session id and locale from the request.

  @param request PortletRequest
  */
  public RefresherBean( PortletRequest request )
  {
    sessionId = request.getPortletSession().getId();
    locale = request.getLocale();
  }

  /**
  Default class constructor
  */
  public RefresherBean(){

  }

  /**
   * Lets a bean built with the default constructor take the session id and locale later, exactly
   * as the request constructor does.
   */
  public void setSessionInfo( PortletRequest request )
  {
    sessionId = request.getPortletSession().getId();
    locale = request.getLocale();
  }

  public RefresherBean( PortletRequest request, String refreshMode, String refreshInterval )
  {
    sessionId = request.getPortletSession().getId();
    locale = request.getLocale();
    this.refreshMode = refreshMode;
    this.refreshInterval= refreshInterval;
  }

  public String getPortletTitle()
  {
    return ResourceBundleWrapper.getString( "portletTitle", locale, null );
  }

  public String getRefreshButtonText()
  {
    return ResourceBundleWrapper.getString( "refreshButtonText", locale, null );
  }

  public String getPauseButtonText()
  {
    return ResourceBundleWrapper.getString( "pauseButtonText", locale, null );
  }

  public String getResumeButtonText()
  {
    return ResourceBundleWrapper.getString( "resumeButtonText", locale, null );
  }

  public String getShowContentButtonText()
  {
    return ResourceBundleWrapper.getString( "showContentButtonText", locale, null );
  }

  public String getHideContentButtonText()
  {
    return ResourceBundleWrapper.getString( "hideContentButtonText", locale, null );
  }

  /**
   * At most one of the three checks matches. For an unrecognized mode the text from an earlier
   * call is returned, starting as empty. For example, a call with REFRESH_MODE_TIMED caches the
   * timed label; after setRefreshMode("X") that timed label is still returned.
   */
  public String getRefreshModeText()
  {
    if( refreshMode.equals( "REFRESH_MODE_NONE" ) )
    {
      refreshModeText = ResourceBundleWrapper.getString( "modeNone", locale, null );
    }

    if( refreshMode.equals( "REFRESH_MODE_TIMED" ) )
    {
      refreshModeText = ResourceBundleWrapper.getString( "modeTimed", locale, null );
    }

    if( refreshMode.equals( "REFRESH_MODE_SMART" ) )
    {
      refreshModeText = ResourceBundleWrapper.getString( "modeSmart", locale, null );
    }

    return refreshModeText;
  }

  public String getAction()
  {
    return action;
  }

  public String getRefreshInterval()
  {
    return refreshInterval;
  }

  public String getRefreshMode()
  {
    return refreshMode;
  }

  public String getSessionId()
  {
    return sessionId;
  }

  public void setRefreshInterval( String refreshInterval )
  {
    this.refreshInterval = refreshInterval;
  }

  public void setRefreshMode( String refreshMode )
  {
    this.refreshMode = refreshMode;
  }

  public void setSessionId( String sessionId )
  {
    this.sessionId = sessionId;
  }

}
