/*
 * Backs the external launch settings page. It is a session-scoped bean that holds the host, user,
 * password, port, database name and platform for two database connections, CMS and DIS, and copies
 * them to and from an ExternalLaunchPreferences instance. The constructor loads the stored values
 * into the bean fields, and the page reads and writes those fields through the getters and
 * setters. The test, register and unregister actions first clear the request's messages and reject
 * a platform still set to SELECTPLATFORM. They then ask the preferences object whether each
 * connection works before going on. Results are posted as messages to the portlet session, and
 * showConnectionFailedMessage chooses the failure text from the two connection flags.
 */
package com.ibm.usmi.console.externalLaunch;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.kernel.externallaunch.ExternalLaunchPreferences;

import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExternalLaunchPrefsBean extends NavSessionScopedManagedBean {

	/**
	 * All loads, stores, connection checks, registration and unregistration go through this
	 * object. It is created once per bean and dropped in destroy.
	 */
	private ExternalLaunchPreferences m_prefs = null;
	/**
	 * Every success and failure message is posted to this session. The base class supplies it at
	 * construction.
	 */
	private PortletSession m_session = null;
	
	private String m_cmsUserName;	
	private String m_disUserName;
	private String m_cmsPassword;	
	private String m_disPassword;
	private String m_cmsHostName;	
	private String m_disHostName;
	private String m_cmsDatabaseName;
	private String m_disDatabaseName;
	private String m_cmsPortNumber;
	private String m_disPortNumber;
	private String m_cmsDatabasePlatform;
	private String m_disDatabasePlatform;
	/**
	 * Exposed to the page only through isRequired and setRequired; no other method here reads it.
	 */
	private boolean m_required = true;
	
		
	/**
	 * Key that learnMoreLinkHandler passes to NavHelpIdService to find the help topic opened by
	 * the learn more link.
	 */
	public final static String EXTERNAL_LAUNCH_LEARN_MORE_HELP_ID =
		"com.ibm.usmi.console.externalLaunch.ExternalLaunchPrefsUITask.learnmore";
	
	private final static String CLASSNAME = ExternalLaunchPrefsBean.class.getName();
	
	/**
	 * Bean constructor
	 */
	public ExternalLaunchPrefsBean () {
		// m_prefs must exist before populateFields runs, because that method reads every value
		// from it.
		m_prefs = new ExternalLaunchPreferences();
		m_session = super.getPortletSession();
		this.populateFields ();
	}

	/* ------------------------ UI-Bound Properties ---------------------------*/

	/*---------------------------------------------------------------------
	 * Properties Bound to the Username/Password/ServerName fields
	 * ---------------------------------------------------------------------*/
	public String getCmsHostName() {
		// These accessors are bound to the form inputs. Values changed through them stay only in
		// this bean until storeData copies them into m_prefs.
		return m_cmsHostName;
	}
	public String getDisHostName() {
		return m_disHostName;
	}
	public String getCmsUserName() {
		return m_cmsUserName;
	}
	public String getDisUserName() {
		return m_disUserName;
	}
	public String getCmsPassword() {
		return m_cmsPassword;
	}
	public String getDisPassword() {
		return m_disPassword;
	}
	public String getCmsDatabaseName() {
		return m_cmsDatabaseName;
	}
	public String getDisDatabaseName() {
		return m_disDatabaseName;
	}
	public String getCmsPortNumber() {
		return m_cmsPortNumber;
	}
	public String getDisPortNumber() {
		return m_disPortNumber;
	}
	public String getCmsDatabasePlatform() {
		return m_cmsDatabasePlatform;
	}
	public String getDisDatabasePlatform() {
		return m_disDatabasePlatform;
	}
	public void setRequired(boolean required) {
		m_required = required;
	}
	public boolean isRequired() {
		return m_required;
	}
	
	/**
	 * The setters are called by the page on submit and by populateFields. They only assign, so
	 * ports, hosts and platforms are not validated here.
	 */
	public void setCmsHostName(String serverName) {
		m_cmsHostName = serverName;
	}
	public void setDisHostName(String serverName) {
		m_disHostName = serverName;
	}
	public void setCmsUserName(String userName) {
		m_cmsUserName = userName;
	}
	public void setDisUserName(String userName) {
		m_disUserName = userName;
	}
	public void setCmsPassword(String password) {
		m_cmsPassword = password;
	}
	public void setDisPassword(String password) {
		m_disPassword = password;
	}
	public void setCmsDatabaseName(String dbname) {
		m_cmsDatabaseName = dbname;
	}
	public void setDisDatabaseName(String dbname) {
		m_disDatabaseName = dbname;
	}
	public void setCmsPortNumber(String portNumber) {
		m_cmsPortNumber = portNumber;
	}
	public void setDisPortNumber(String portNumber) {
		m_disPortNumber = portNumber;
	}
	/**
	 * Expected to receive one of the ExternalLaunchConstants platform codes. Each action method
	 * compares it with SELECTPLATFORM before doing any work.
	 */
	public void setCmsDatabasePlatform(String dbPlatform) {
		m_cmsDatabasePlatform = dbPlatform;
	}
	public void setDisDatabasePlatform(String dbPlatform) {
		m_disDatabasePlatform = dbPlatform;
	}
	

	/**
	 * Copies all twelve stored values from m_prefs into the bean fields and overwrites any unsaved
	 * edits on the page. It runs at construction and again after a successful unregister.
	 */
	private void populateFields() {
		final String METHOD_NAME = "populateFields";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}		
		
		this.setCmsHostName(m_prefs.getCmsHostName());
		this.setCmsUserName(m_prefs.getCmsUserName());
		this.setCmsPassword(m_prefs.getCmsPassword());
		this.setCmsPortNumber(m_prefs.getCmsPortNumber());
		this.setCmsDatabaseName(m_prefs.getCmsDatabaseName());
		this.setCmsDatabasePlatform(m_prefs.getCmsDatabasePlatform());
		
		this.setDisHostName(m_prefs.getDisHostName());
		this.setDisUserName(m_prefs.getDisUserName());
		this.setDisPassword(m_prefs.getDisPassword());
		this.setDisPortNumber(m_prefs.getDisPortNumber());
		this.setDisDatabaseName(m_prefs.getDisDatabaseName());
		this.setDisDatabasePlatform(m_prefs.getDisDatabasePlatform());


		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Action for the test button. It clears old messages, pushes the current form values into
	 * m_prefs, then checks DIS and CMS and posts exactly one success or failure message. Every
	 * path that returns gives "NoNav", whether or not the test passed.
	 */
	public String testConnections() {
        final String METHOD_NAME = "testConnections";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		
		FacesContext context = FacesContext.getCurrentInstance();
		ErrorMessageHelper.removeAllMessages((PortletRequest)context.getExternalContext().getRequest());
		// storeData runs before the platform check, so the form values reach m_prefs even when the
		// test is refused because a platform is unselected.
		storeData();
		boolean isDisConnected = false, isCmsConnected = false;
		String msg = null;
		
		try {
			// This check is inside the try, so a null platform field here is caught below and
			// reported through showConnectionFailedMessage like a failed connection.
			if (m_disDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM) || 
					m_cmsDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM)) {
				msg = ExternalLaunchStringFetcher.getString("SELECT_A_DATABASE_PLATFORM", getLocale());
				ErrorMessageHelper.displayMessage(m_session, msg);
			} else {
				
				// DIS is checked before CMS. For example, if isCMSConnection throws after DIS
				// succeeded, the catch sees isDisConnected true and isCmsConnected false, and the
				// CMS failure message is shown.
				isDisConnected = this.m_prefs.isDISConnection();
				isCmsConnected = this.m_prefs.isCMSConnection();
				
				if (isDisConnected && isCmsConnected) {
					msg = ExternalLaunchStringFetcher.getString("TEST_CONNECTION_SUCCESSFUL", getLocale());
					ErrorMessageHelper.displayMessage(m_session, msg);
				} else {
					showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
				}
			}
		} catch (Exception e) {
			// Both flags keep whatever was set before the exception. If the DIS check itself
			// throws, both are still false and the combined CMS-and-DIS message appears.
			Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception testing connections", e);
			showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, METHOD_NAME);
			}
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
		return "NoNav";
	}
	
	/**
	 * Method the binds to the register button
	 * @return navigation url
	 */  
	public String register() {
		final String METHOD_NAME = "saveData";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}

		String msg = null;
		FacesContext context = FacesContext.getCurrentInstance();
		ErrorMessageHelper.removeAllMessages((PortletRequest)context.getExternalContext().getRequest());
		// Both platform fields are read outside any try, so they must be non-null here. A
		// SELECTPLATFORM value on either side stops the action before anything is stored.
		if (m_disDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM) || 
				m_cmsDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM)) {
			msg = ExternalLaunchStringFetcher.getString("SELECT_A_DATABASE_PLATFORM", getLocale());
			ErrorMessageHelper.displayMessage(m_session, msg);
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, METHOD_NAME);
			}
			// A null outcome keeps JSF on the current view, so the message posted above can be
			// seen.
			return null;
		} else { 
			// Form values reach m_prefs only after the platform check passes, so a refused
			// register leaves m_prefs as it was.
			storeData();
			boolean isDisConnected = false, isCmsConnected = false;
			try {
				isDisConnected = this.m_prefs.isDISConnection();
				isCmsConnected = this.m_prefs.isCMSConnection();
				
				if (isDisConnected && isCmsConnected) {
					// Registration runs only when both connection checks return true. Otherwise
					// nothing is registered, and the failure message names the side that failed.
					this.m_prefs.register();
					
					msg = ExternalLaunchStringFetcher.getString("REGISTRATION_STARTED", getLocale());
				
					
					ErrorMessageHelper.displayMessage(m_session, msg);
				} else {
					showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
					return null;
				}
				
			} catch (Exception e) {
				// An exception from the checks or from register is logged and reported as a failure
				// based on whichever flags were set before it, and the method returns null.
				Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception saving preferences", e);
				// If register itself throws, both flags are already true. With type ALL,
				// showConnectionFailedMessage then falls to its last branch and shows the DIS
				// message.
				showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
				return null;
			}
		}
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
		// Success outcome; each refused or failed path above returns null instead.
		return "NoNav";
	}

	/**
	 * Method to show an failure login connection message mesage based on the type of connection
	 * @param isDisConnected whether the DIS connection was established
	 * @param isCmsConnected whether the CMS connection was established
	 * @param type CMS, DIS or ALL 
	 */  
	private void showConnectionFailedMessage(boolean isDisConnected, boolean isCmsConnected, String type) {
		final String METHOD_NAME = "showConnectionFailedMessage";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		
		FacesContext context = FacesContext.getCurrentInstance();
		// Clears the request's messages again, so only the failure text chosen below is left.
		ErrorMessageHelper.removeAllMessages((PortletRequest)context.getExternalContext().getRequest());
		String msg = null;
		
		// With ALL, both flags false pick the combined message, and DIS true with CMS false picks
		// the CMS message. Any case with CMS true lands in the last branch and shows the DIS
		// message. Any type other than ALL or DIS, CMS included, shows the CMS message.
		if (type.equalsIgnoreCase(ExternalLaunchConstants.ALL)) {
			if (!isCmsConnected && !isDisConnected) {
				msg = ExternalLaunchStringFetcher.getString("CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED", getLocale());
				ErrorMessageHelper.displayMessage(m_session, msg);
			} else if (!isCmsConnected) {
				msg = ExternalLaunchStringFetcher.getString("CMS_CONNECTION_NOT_ESTABLISHED", getLocale());
				ErrorMessageHelper.displayMessage(m_session, msg);
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.exiting(CLASSNAME, METHOD_NAME);
				}
				return;
			} else {
				msg = ExternalLaunchStringFetcher.getString("DIS_CONNECTION_NOT_ESTABLISHED", getLocale());
				ErrorMessageHelper.displayMessage(m_session, msg);
			}
			
		} else if (type.equalsIgnoreCase(ExternalLaunchConstants.DIS)) {
			msg = ExternalLaunchStringFetcher.getString("DIS_CONNECTION_NOT_ESTABLISHED", getLocale());
			ErrorMessageHelper.displayMessage(m_session, msg);
		} else {
			msg = ExternalLaunchStringFetcher.getString("CMS_CONNECTION_NOT_ESTABLISHED", getLocale());
			ErrorMessageHelper.displayMessage(m_session, msg);
		}
					
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
	}
	
	/** 
	 * Method called to store data into preferences
	 */
	public void storeData() {
		final String METHOD_NAME = "storeData";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		// Copies all twelve bean fields into m_prefs, the reverse of populateFields. Callers run
		// it first so that m_prefs holds the form's values when the connection checks run.
		this.m_prefs.setCmsHostName(m_cmsHostName);
		this.m_prefs.setCmsUserName(m_cmsUserName);
		this.m_prefs.setCmsPassword(m_cmsPassword);
		this.m_prefs.setCmsDatabaseName(m_cmsDatabaseName);
		this.m_prefs.setCmsDatabasePlaform(m_cmsDatabasePlatform);
		this.m_prefs.setCmsPortNumber(m_cmsPortNumber);
		
		this.m_prefs.setDisHostName(m_disHostName);
		this.m_prefs.setDisUserName(m_disUserName);
		this.m_prefs.setDisPassword(m_disPassword);
		this.m_prefs.setDisDatabaseName(m_disDatabaseName);
		this.m_prefs.setDisDatabasePlaform(m_disDatabasePlatform);
		this.m_prefs.setDisPortNumber(m_disPortNumber);
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Method called when the cancel button is pressed
	 * @return navigation url
	 */    
    public String cancel() {
    	final String METHOD_NAME = "cancel";
    	
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		// storeData is not called here, so edits not yet stored are not passed to m_prefs.
		this.closePage();
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}

		return "NoNav";
    }

	/**
	 * Method called to close the page
	 */     
    private void closePage() {
    	final String METHOD_NAME = "closePage";
    	
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}

    	// Does nothing when there is no thread context, or when no navigator GUI service is stored
    	// under the INavGuiService class name.
    	IThreadContext threadCtxt = ThreadContextService.getCurrent();
    	if (threadCtxt != null) {
    		INavGuiService guiService = (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
    		if (guiService != null) {
    			guiService.closePage();
    		}
    	}
    	
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}

    }
    
    /**
	 * Method the binds to the unRegister button
	 * @return navigation url
	 */  
	public String unRegister() {
		final String METHOD_NAME = "unRegister";
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		
		FacesContext context = FacesContext.getCurrentInstance();
		ErrorMessageHelper.removeAllMessages((PortletRequest)context.getExternalContext().getRequest());
		String msg = null;
		
		// As in register, both platform fields are read outside the try and must be non-null.
		// Either one still at SELECTPLATFORM refuses the action with a null outcome.
		if (m_disDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM) || 
							m_cmsDatabasePlatform.equalsIgnoreCase(ExternalLaunchConstants.SELECTPLATFORM)) {
			msg = ExternalLaunchStringFetcher.getString("SELECT_A_DATABASE_PLATFORM", getLocale());
			ErrorMessageHelper.displayMessage(m_session, msg);
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, METHOD_NAME);
			}
			return null;
		} else {
			// storeData does not run in this method, so form edits made since the last test or
			// register are not passed to m_prefs before the checks and the unregister.
			boolean isDisConnected = false, isCmsConnected = false;
			try {
				isDisConnected = this.m_prefs.isDISConnection();
				isCmsConnected = this.m_prefs.isCMSConnection();
				
				if (isDisConnected && isCmsConnected) {
					this.m_prefs.unregister();
					
					msg = ExternalLaunchStringFetcher.getString("UNREGISTRATION_STARTED", getLocale());
					
					ErrorMessageHelper.displayMessage(m_session, msg);
					// Reloads the bean fields from m_prefs after unregistering, so the page shows
					// what the preferences now hold.
					this.populateFields(); //refresh
				} else {
					showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
					return null;
				}
				
			} catch (Exception e) {
				// An exception is logged and reported as a failure based on whichever flags were
				// set before it, and the method returns null.
				Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception saving preferences", e);
				// An exception from unregister or from the refresh arrives with both flags true,
				// so it is reported with the DIS message.
				showConnectionFailedMessage(isDisConnected, isCmsConnected, ExternalLaunchConstants.ALL);
				return null;
			}
		}
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
		return "NoNav";
	}
	/**
	 * Returns the target used by the help link.
	 * @return component id of the common javascript component
	 */
	public String getHelpLinkTargetAction() {
		// Gives the client id of the form's JavaScript container, which the help link uses as its
		// target.
		return UIUsmcForm.getJavaScriptContainerClientId();
    }

    /**
     * Handles the learn more link.
     * Passes the help id up to the navigator and then fires the help panel
     * @param e action event
     * @throws AbortProcessingException if there is a problem with the event
     */
    public void learnMoreLinkHandler(ActionEvent e) throws AbortProcessingException {
    	final String METHOD_NAME = "learnMoreLinkHandler";
    	
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, METHOD_NAME);
		}
		// Resolves the fixed learn-more key to a help id, then asks the navigator GUI service to
		// open that help panel.
		INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId(EXTERNAL_LAUNCH_LEARN_MORE_HELP_ID);
		// Unlike closePage, this does not check for a missing thread context or GUI service, so
		// both must be present when the link is clicked.
		INavGuiService guiService = ((INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName()));
		guiService.launchHelp(helpId);
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, METHOD_NAME);
		}
    }    
    
    /**
	 *  This is a convenience method that is used by several ui objects that want to fetch the
	 *  locale from the portal
	 * 
	 * @return the user's locale, or the default locale if there is no thread context
	 */
	public static Locale getLocale() {
		// Get the user's locale
		return (ThreadContextService.getCurrent() != null) ?
                ThreadContextService.getCurrent().getLocale() :
                Locale.getDefault();
	}
	  
    /**
     * Method that gets called when the bean is destroyed
     */
    @Override
    public void destroy() {
    	    // Drops every reference, including both passwords, before the base class cleanup runs.
    	    // The bean must not be used after this, because every action method reads these
    	    // fields.
    	    m_prefs = null;
    	    m_session = null;
    		m_cmsUserName = null;	
    		m_disUserName = null;
    		m_cmsPassword = null;	
    		m_disPassword = null;
    		m_cmsHostName = null;	
    		m_disHostName = null;
    		m_cmsDatabaseName = null;
    		m_disDatabaseName = null;
    		m_cmsPortNumber = null;
    		m_disPortNumber = null;
    		m_cmsDatabasePlatform = null;
    		m_disDatabasePlatform = null;
            super.destroy();
    }

    /**
     * @return Instructions for External Launch Settings page
     */
    public String getExternalLaunchSettingsInstructions1() {
        // get the globalized brand name
        String productName = BrandingService.getInstance().getGlobalizedString(getLocale(), "FULL_PRODUCT_NAME");
        // The globalized product name is the only argument passed into the instruction text.
        Object[] parms = new Object[1];
        parms[0] = productName;
    	return ExternalLaunchStringFetcher.getString("EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1", getLocale(), parms);
    }
	
	

}
