package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.icu.text.BreakIterator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.TestConnectivity;
import com.ibm.usmi.services.updates.acquisition.extensions.ITestConnectivity;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;
import com.ibm.usmi.services.updates.util.CtsUtilities;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright(
"\n\n"+
"Licensed Materials - Property of IBM\n\n"+ 
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public final class ConnectionSettingsPageBean extends AbstractUpdateWizardPage implements ITabbedPanelPage, IWizardDynamicPage {
	
	public static final String RADIO_DIRECT = "direct";
	public static final String RADIO_HTTPPROXY = "proxy";
	private static final String DUMMY_PASSWORD = "?^?^?^?^";
	public static final String PAGE_NAME = "ConnectionSettingsPageBean";
	
	private String m_radioSelection;
	private boolean m_authenticate;
	private String m_proxyHostname;
	private String m_proxyPort;
	private String m_proxyUsername;
	private String m_proxyPassword;
	
	private String m_persistedRadioSelection;
	private boolean m_persistedAuthenticate;
	private String m_persistedProxyHostname;
	private String m_persistedProxyPort;
	private String m_persistedProxyUsername;
	private String m_persistedProxyPassword;
	
	private volatile boolean m_isTesting;
	private boolean m_notTested;
	private volatile UpdateServiceException m_exception;
	private volatile boolean m_testErrors;
	private Future<?> m_future;
	private boolean m_test;
	private PageStatus m_status;
	private boolean m_ssm;
	private UIComponent m_component;
	
	private static final String URI_RESERVED = ";/?@&=+$,<>#%\" ";
	private static final String IPV6_CHARACTERS = "ABCDEFabcdef0123456789:.";
	
	public ConnectionSettingsPageBean() {
		m_radioSelection = RADIO_DIRECT;
		m_authenticate = false;
		m_proxyHostname = "";
		m_proxyPort = "";
		m_proxyUsername = "";
		m_proxyPassword = "";
		
		m_persistedRadioSelection = RADIO_DIRECT;
		m_persistedAuthenticate = false;
		m_persistedProxyHostname = "";
		m_persistedProxyPort = "";
		m_persistedProxyUsername = "";
		m_persistedProxyPassword = "";
		
		m_isTesting = false;
		m_notTested = true;
		m_exception = null;
		m_testErrors = false;
		m_future = null;
		m_test = false;
		m_status = null;
		m_ssm = false;
		m_component = null;
		
		//read the persisted values into the page bean when it is created.
		try {
			read();
		} catch (Throwable t) {
			m_logger.logp(Level.SEVERE, getClass().getName(), "<init>", "error constructing ConnectionSettingsPageBean - read() error:", t);
		}
	}
	
	public static ConnectionSettingsPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		ConnectionSettingsPageBean result = (ConnectionSettingsPageBean) fc.getApplication().
							createValueBinding("#{connectionSettingsBean}").getValue(fc);
		
		return result;
	}
	
	public UIComponent getPage() {
		if (m_component == null) {
			IPropertiesTabTask task = (IPropertiesTabTask) UsmiService.Task.getByTaskID("com.ibm.usmi.console.updates.connectionsettings");
			m_component = (UIComponent)task.getUIComponent(null, null);
		}
		return m_component;
	}
	
	public void read() {		
		String methodName = "read";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), "read");
		}

		try {
			IPersistenceService persistence = MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
			IPersistentStorage storage = null;
			try {
				storage = persistence.getPersistentStorage("UPDATES_CONNECTION");
				storage.open();
				String type = (String) PersistenceUtility.loadPersistentObject(storage, "HTTPConnection");
				if (RADIO_HTTPPROXY.equals(type)) {
					m_radioSelection = RADIO_HTTPPROXY;
				}
				else {
					m_radioSelection = RADIO_DIRECT;
				}
				m_proxyHostname = (String) PersistenceUtility.loadPersistentObject(storage, "HTTPProxyHost");
				m_proxyPort = (String) PersistenceUtility.loadPersistentObject(storage, "HTTPProxyPort");
				m_authenticate = false;
				Boolean authenticate = (Boolean) PersistenceUtility.loadPersistentObject(storage, "HTTPProxyAuthenticate");
				if (authenticate != null && authenticate) {
					m_authenticate = authenticate;
					m_proxyUsername = (String) PersistenceUtility.loadPersistentObject(storage, "HTTPProxyUser");
				}
			} finally {
				if (storage != null) {
					try {
						storage.close();
					} catch (PersistentStorageException e1) {
						m_logger.logp(Level.SEVERE, getClass().getName(), "read", "Error closing persistence service storage.", e1);
					}
				}
			}
		} catch (Throwable e) {
			displayMessage("ID_MESSAGE_005");
			m_logger.logp(Level.SEVERE, getClass().getName(), "read", "error reading connection settings from persistence service", e);
			return;
		}
		
		if (m_radioSelection == null) {
			m_radioSelection = RADIO_DIRECT;
			m_authenticate = false;
			m_proxyHostname = "";
			m_proxyPort = "";
			m_proxyUsername = "";
			m_proxyPassword = "";
		}
		
		if (m_radioSelection.equals(RADIO_HTTPPROXY) && m_authenticate) {
			try {
				m_proxyPassword = CtsUtilities.readProxyPassword();
			}
			catch (UpdateServiceException e) {
				displayMessage("ID_MESSAGE_028");
				m_logger.logp(Level.SEVERE, getClass().getName(), "read", "unable to retrieve credential for user: " + m_proxyUsername, e);
			}
			if(m_proxyPassword == null) {
				m_proxyPassword = "";
				displayMessage("ID_MESSAGE_028");
				m_logger.logp(Level.SEVERE, getClass().getName(), "read", "unable to retrieve credential for user (credential was null): " + m_proxyUsername);
			}
		}
		
		m_persistedRadioSelection = m_radioSelection;
		m_persistedAuthenticate = m_authenticate;
		m_persistedProxyHostname = m_proxyHostname;
		m_persistedProxyPort = m_proxyPort;
		m_persistedProxyUsername = m_proxyUsername;
		m_persistedProxyPassword = m_proxyPassword;
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), "read");
		}
	}
	
	public boolean write() {
		String methodName = "write";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), "write");
		}

 		cancelTest();
		if (!validateInput(true)) {	
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(getClass().getName(), "write");
			}
			return false; 
		}
		
		try {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.finer("Persisting connection settings: ");
				m_logger.finer("   radioSelection: " + m_radioSelection);
				m_logger.finer("   hostname:       " + m_proxyHostname);
				m_logger.finer("   port:           " + m_proxyPort);
				m_logger.finer("   authenticate:   " + m_authenticate);
			}
			
			write(m_radioSelection, m_proxyHostname, m_proxyPort, m_authenticate, m_proxyUsername, m_proxyPassword);
		} catch (Throwable e) {
			displayMessage("ID_MESSAGE_006");
			m_logger.logp(Level.SEVERE, getClass().getName(), "write", "error writing connection settings to persistence service", e);
			return false;
		}
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), "write");
		}
		return true;
	}
	
	public void write(String radioSelection, String proxyHostname, String proxyPort, boolean authenticate, String proxyUsername, String proxyPassword) throws PersistentStorageException {
		IPersistenceService persistence = MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
		IPersistentStorage storage = null;
		try {
			storage = persistence.getPersistentStorage("UPDATES_CONNECTION");
			storage.open();
			if (radioSelection.equals(RADIO_DIRECT)) {
				PersistenceUtility.storePersistentObject(storage, "HTTPConnection", RADIO_DIRECT);
				PersistenceUtility.storePersistentObject(storage, "HTTPProxyAuthenticate", Boolean.FALSE);
			}
			else {
				PersistenceUtility.storePersistentObject(storage, "HTTPConnection", RADIO_HTTPPROXY);
				PersistenceUtility.storePersistentObject(storage, "HTTPProxyHost", proxyHostname);
				PersistenceUtility.storePersistentObject(storage, "HTTPProxyPort", proxyPort);
				if (authenticate) {
					PersistenceUtility.storePersistentObject(storage, "HTTPProxyAuthenticate", Boolean.TRUE);
					PersistenceUtility.storePersistentObject(storage, "HTTPProxyUser", proxyUsername);
				}
				else {
					PersistenceUtility.storePersistentObject(storage, "HTTPProxyAuthenticate", Boolean.FALSE);
					PersistenceUtility.storePersistentObject(storage, "HTTPProxyUser", "");
				}
			}
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (PersistentStorageException e1) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "write", "Error closing persistence service storage.", e1);
				}
			}
		}
		if (radioSelection.equals(RADIO_HTTPPROXY) && authenticate) {
			try {
				// we don't want "null" stored in the credential
				if (proxyPassword == null) {
					proxyPassword = "";
				}
				CtsUtilities.writeProxyPassword(proxyPassword);
			}
			catch (UpdateServiceException e) {
				displayMessage("ID_MESSAGE_029");
				m_logger.logp(Level.SEVERE, getClass().getName(), "write", "unable to store credential for user: " + proxyUsername, e);
			}
		}
	}
	
	public boolean validateInput(boolean displayMessages) {
		clearDisplayMessages();
		setHostnameValid(true);
		setPortValid(true);
		setUserValid(true);
		setPasswordValid(true);

		if (m_radioSelection.equals(RADIO_DIRECT)) {
			return true;
		}
		boolean valid = true;
		
		BreakIterator lit = BreakIterator.getCharacterInstance();
		lit.setText(m_proxyHostname);
		int len = 0;
		while (lit.next() != BreakIterator.DONE) {
			len++;
		}
		if (m_proxyHostname.trim().equals("")) {
			displayMessage(displayMessages, "ID_MESSAGE_020");
			setHostnameValid(false);
			valid = false;
		}
		else if (len > 255) {
			displayMessage(displayMessages, "ID_MESSAGE_022");
			setHostnameValid(false);
			valid = false;
		}
		else {
			int length = m_proxyHostname.length();
			char invalidChar = '\u0000';
			for (int i = 0; i < length; i++) {
				if (URI_RESERVED.indexOf(m_proxyHostname.charAt(i)) != -1) {
					invalidChar = m_proxyHostname.charAt(i);
					break;
				}
			}
			if (invalidChar != '\u0000') {
				displayMessage(displayMessages, "ID_MESSAGE_021", new Object[] { new Character(invalidChar) });
				setHostnameValid(false);
				valid = false;
			}
				
			// for IPv6 check
			if (m_proxyHostname.indexOf(':') != -1) {
				invalidChar = '\u0000';
				for (int i = 0; i < length; i++) {
					if (IPV6_CHARACTERS.indexOf(m_proxyHostname.charAt(i)) == -1) {
						invalidChar = m_proxyHostname.charAt(i);
						break;
					}
				}
				if (invalidChar != '\u0000') {
					displayMessage(displayMessages, "ID_MESSAGE_025");
					setHostnameValid(false);
					valid = false;
				}

				int counter = 0;
				for (StringTokenizer tokenizer = new StringTokenizer(m_proxyHostname,":"); tokenizer.hasMoreElements(); ) {
					// there can be at most 8 groups separated by ":"
					counter++;
					if (counter > 8) {
						displayMessage(displayMessages, "ID_MESSAGE_025");
						setHostnameValid(false);
						valid = false;
						break;
					}

					// a token can only be 4 characters or less (unless it is IPv4)
					String token = tokenizer.nextToken();
					if (token.indexOf('.') == -1) {
						if (token.length() > 4) {
							displayMessage(displayMessages, "ID_MESSAGE_025");
							setHostnameValid(false);
							valid = false;
							break;
						}
					}
				}						

				// there can only be a single "::"
				int temp = m_proxyHostname.indexOf("::");
				if (temp != -1) {
					if (m_proxyHostname.indexOf("::", temp+1) != -1) {
						displayMessage(displayMessages, "ID_MESSAGE_025");
						setHostnameValid(false);
						valid = false;
					}
				}
			}
		}
		if (m_proxyPort.trim().equals("")) {
			displayMessage(displayMessages, "ID_MESSAGE_023");
			setPortValid(false);
			valid = false;
		}
		else {
			try {
				Integer integer = Integer.valueOf(m_proxyPort);
				if (integer.intValue() < 1) {
					displayMessage(displayMessages, "ID_MESSAGE_024");
					setPortValid(false);
					valid = false;
				}
				else if (integer.intValue() > 65535) {
					displayMessage(displayMessages, "ID_MESSAGE_024");
					setPortValid(false);
					valid = false;
				}
			} catch (NumberFormatException e) {
				displayMessage(displayMessages, "ID_MESSAGE_024");
				setPortValid(false);
				valid = false;
			}
		}
		if (m_authenticate) {
			if (m_proxyUsername.trim().equals("")) {
				displayMessage(displayMessages, "ID_MESSAGE_026");
				setUserValid(false);
				valid = false;
			}
			if (m_proxyPassword == null || m_proxyPassword.trim().equals("")) {
				displayMessage(displayMessages, "ID_MESSAGE_027");
				setPasswordValid(false);
				valid = false;
			}
		}
		return valid;
	}
	
	public String getSummary() {
		if (m_radioSelection.equals(RADIO_DIRECT)) {
			return UpdateStringFetcher.getString("GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", getLocale());
		}
		else {
			return UpdateStringFetcher.getString("GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", getLocale(), m_proxyHostname, m_proxyPort);
		}
	}
	
	private boolean testConnection() {
		ArrayList<ITestConnectivity> tests = new ArrayList<ITestConnectivity>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
	    IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.services.updates.acquisition.testConnection"); //$NON-NLS-1$
	    IExtension[] extensions = point.getExtensions();
	    for (int i = 0; i < extensions.length; i++) {
			IConfigurationElement config[] = extensions[i].getConfigurationElements();
			for (int j=0; j<config.length; j++) {
				try {
					tests.add((ITestConnectivity) config[j].createExecutableExtension("class"));
				} catch (Throwable t) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "testConnection", "error creating test connectivity extension", t);
				}
			}
		}
		
		boolean success = true;
		for (int i = 0; i < tests.size(); i++) {
		    ITestConnectivity t = tests.get(i);
		    if (t instanceof ITestConnectivity) {
				try {
					String method = "DIRECT LAN";
					int port = -1;
					if (RADIO_HTTPPROXY.equals(getRadioSelection())) {
						method = "PROXY";
						if(!getProxyPort().equals(""))
							port = Integer.valueOf(getProxyPort()).intValue();
					}
					if (t instanceof TestConnectivity)
						((TestConnectivity)t).setSSM(m_ssm);
					 t.test(method, isAuthenticating(), m_proxyHostname, port, m_proxyUsername, m_proxyPassword);
				} catch (UpdateServiceException e) {
					m_exception = e;
					m_logger.logp(Level.SEVERE, getClass().getName(), "testConnection", "test connection failed: ", e);
					success = false;
				} catch (Throwable e) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "testConnection", "test connectivity extension failed: ", e);
					success = false;
				}
		    }
	    	else {
	    		m_logger.logp(Level.SEVERE, getClass().getName(), "testConnection", "test connectivity extension class does not implement ITestConnectivity: " + t);
	    	}
	    }
	    if (success) {
	    	return true;
	    }
	    else {
	    	return false;
	    }
	}
	
	private void cancelTest() {
		try {
			if (m_future != null) {
				m_future.cancel(true);
				m_future = null;
				write(m_persistedRadioSelection, m_persistedProxyHostname, m_persistedProxyPort, m_persistedAuthenticate, m_persistedProxyUsername, m_persistedProxyPassword);
			}
		} catch (Throwable e) {
			m_logger.logp(Level.SEVERE, getClass().getName(), "cancelTest", "error canceling connection test", e);
		}
	}
	
	public void onStartTest(ActionEvent event) {
		String methodName = "onStartTest";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), "onStartTest");
		}
		
		clearDisplayMessages();
		
		cancelTest();
		m_isTesting = false;
		m_exception = null;
		m_testErrors = false;
		m_notTested = true;

		if (validateInput(true)) {
			m_isTesting = true;
			m_notTested = false;

			final String user = ThreadContextService.getCurrent().getUser();
			final Locale locale = getLocale();
			ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("TestConnectionThread"));
			m_future = executorService.submit(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					ThreadContextService.setCurrent(new ThreadContext(user, locale));
					m_testErrors = !testConnection();
					m_isTesting = false;
					return Boolean.TRUE;
				};
			});
			executorService.shutdown();
		}
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), "onStartTest");
		}
	}
	
	public boolean isTesting() {
		if (!m_isTesting && !m_notTested) {
			if (m_testErrors) {
				if (m_exception != null) {
					displayMessage(m_exception);
					m_exception = null;
				}
			}
			else if (!m_notTested){
				displayMessage("ID_MESSAGE_149"); //success
			}
		}
		return m_isTesting;
	}
	
	public void setTesting(boolean testing) {
	}
	
	public void setSSM(boolean ssm) {
		m_ssm = ssm;
	}

	public boolean isSSM() {
		return m_ssm;
	}

	public String getRadioSelection() {
		return m_radioSelection;
	}

	public void setRadioSelection( String radioSelection) {
		m_radioSelection = radioSelection;
	}

	public String getProxyHostname() {
		return m_proxyHostname;
	}

	public void setProxyHostname(String proxyHostname) {
		m_proxyHostname = proxyHostname;
	}

	public String getProxyPassword() {
		if (m_proxyPassword != null && m_proxyPassword.equals(""))
			return "";
		return DUMMY_PASSWORD;
	}

	public void setProxyPassword(String proxyPassword) {
		if (proxyPassword.equals(DUMMY_PASSWORD))
			return;
		m_proxyPassword = proxyPassword;
	}

	public String getProxyPort() {
		return m_proxyPort;
	}

	public void setProxyPort(String proxyPort) {
		m_proxyPort = proxyPort;
	}

	public String getProxyUsername() {
		return m_proxyUsername;
	}

	public void setProxyUsername(String proxyUsername) {
		m_proxyUsername = proxyUsername;
	}

	public boolean isAuthenticating() {
		return m_authenticate;
	}

	public void setAuthenticating(boolean authenticate) {
		m_authenticate = authenticate;
	}
	
	public boolean isIconRendered() {
		if (m_status != null && !m_status.equals(PageStatus.VALID)) {
			return true;
		}
		return false;
	}

	public String getIconImage() {
		PageStatus status = m_status;
		if (status != null && !status.equals(PageStatus.VALID)) {
			if (status.isWarning()) {
				return "/images/tabs/statusWarning_obj10.gif";
			}
			else {
				return "/images/tabs/statusCritical_obj10.gif";
			}
		}
		return null;
	}
	
	
	//-------------------------------------
	//IWizardPage Methods 
	//-------------------------------------
	
	public String getWizardTOCTitle() {
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_TITLE", getLocale());
	}

	public String getWizardTitle() {
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_TITLE", getLocale());
	}

	public String getWizardDescription() {
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_HEADING", getLocale());
	}
	
	public String getPageName() {
		return PAGE_NAME;
	}

	
	//-------------------------------------
	//ITabbedPanelPage Methods
	//-------------------------------------
	
	public PageStatus validate(boolean displayMessages) {
		if (validateInput(displayMessages)) {
			m_status = PageStatus.VALID; 
		}
		else {
			m_status = PageStatus.ERROR;
		}
		return m_status;
	}
	
	public String getPropertiesTabTitle() {
		return getWizardTOCTitle();
	}

	public String getPropertiesTitle() {
		return getWizardTitle();
	}

	public String getPropertiesDescription() {
		return getWizardDescription();
	}
	
	
	//-------------------------------------
	//UI Component ID Retrieval Methods
	//-------------------------------------

	public String getHostnameLabelID() {
		return getClientID("connectionSettings_hostnameFieldText");
	}

	public String getProxyRadioButtonID() {
		return getClientID("connectionSettings_connectionRadioGroup") + ":" + RADIO_HTTPPROXY;
	}

	public String getHostnameFieldID() {
		return getClientID("connectionSettings_hostnameField");
	}

	public String getPortLabelID() {
		return getClientID("connectionSettings_portText");
	}

	public String getPortFieldID() {
		return getClientID("connectionSettings_portField");
	}

	public String getAuthenticateLabelID() {
		return getClientID("connectionSettings_authenticateText");
	}

	public String getAuthenticateCheckboxID() {
		return getClientID("connectionSettings_authenticate");
	}

	public String getUsernameLabelID() {
		return getClientID("connectionSettings_usernameText");
	}

	public String getUsernameFieldID() {
		return getClientID("connectionSettings_usernameField");
	}

	public String getPasswordLabelID() {
		return getClientID("connectionSettings_passwordText");
	}

	public String getPasswordFieldID() {
		return getClientID("connectionSettings_passwordField");
	}

	public String getProgressBarID() {
		return getClientID("connectionSettings_testButtonDialogProgressBar");
	}

	public String getDialogID() {
		return getClientID("connectionSettings_testButtonDialog");
	}

	public String getShowButtonID() {
		return getClientID("connectionSettings_showButton");
	}

	public String getStartTestButtonID() {
		return getClientID("connectionSettings_startTestButton");
	}
	
	public String getTestControlID() {
		return getClientID("connectionSettings_testController");
	}
		
	public String getAjaxRefreshPanelID() {
		return getClientID("connectionSettings_ajaxRefreshPanel");
	}
	
	public String getRefreshButtonID() {
		return getClientID("connectionSettings_refreshButton");
	}
	
	public String getHideButtonID() {
		return getClientID("connectionSettings_hideButton");
	}
	
	public String getProgressCancelID() {
		return getClientID("connectionSettings_testButtonDialogCancel");
	}
	
	public String getProgressText() {
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", UpdateBaseBean.getLocale());
	}

	
	//-------------------------------------
	//Set Component Status
	//-------------------------------------
	
	private void setHostnameValid(boolean valid) {
		if (UpdateConsoleConstants.isJUNIT()) return;
		UIInput component = (UIInput) findComponentInRoot("connectionSettings_hostnameField");
		if (component != null) {
			component.setValid(valid);
		}
	}

	private void setPortValid(boolean valid) {
		if (UpdateConsoleConstants.isJUNIT()) return;
		UIInput component = (UIInput) findComponentInRoot("connectionSettings_portField");
		if (component != null) {
			component.setValid(valid);
		}
	}

	private void setUserValid(boolean valid) {
		if (UpdateConsoleConstants.isJUNIT()) return;
		UIInput component = (UIInput) findComponentInRoot("connectionSettings_usernameField");
		if (component != null) {
			component.setValid(valid);
		}
	}

	private void setPasswordValid(boolean valid) {
		if (UpdateConsoleConstants.isJUNIT()) return;
		UIInput component = (UIInput) findComponentInRoot("connectionSettings_passwordField");
		if (component != null) {
			component.setValid(valid);
		}
	}
	
	

	//-------------------------------------
	//Destroy The Page Bean
	//-------------------------------------
	
	public void destroy() {
		m_radioSelection = null;
		m_proxyHostname = null;
		m_proxyPort = null;
		m_proxyUsername = null;
		m_proxyPassword = null;
		m_status = null;
		m_component = null;
		super.destroy();
	}
}
