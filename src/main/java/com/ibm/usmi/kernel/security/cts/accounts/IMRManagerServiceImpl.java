/*
 * Keeps an in-memory view of target registries, service endpoints and user mappings, and writes
 * each add, update and removal through to accounts held by an accounts manager. The static tables
 * are shared by all instances. The first constructor call fetches the manager, creates the tables
 * and rebuilds them from stored accounts, which are told apart by their USMI_PROPID_ACCT_TYPE
 * property. Adding a mapping first creates any missing endpoint and registry. It then stores a
 * mapping account named by source user, target user, service URL and registry name joined with
 * "|". close nulls the shared state, so the next constructor call reloads from the store. The
 * create methods build registry, mapping, endpoint and token-service objects by reflection without
 * storing them.
 */
package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.rcp.accounts.Account;
import com.ibm.rcp.accounts.AccountsManager;
import com.ibm.rcp.accounts.AccountsManagerFactory;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.security.cts.IMRManagerService;
import com.ibm.usmi.services.security.cts.IMapping;
import com.ibm.usmi.services.security.cts.IServiceEndpoint;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.ImrException;
import com.ibm.usmi.services.security.cts.RegistryType;
import com.ibm.usmi.services.security.cts.SecurityTokenService;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.security.auth.Subject;

@Copyright("")
public class IMRManagerServiceImpl implements IMRManagerService {

	/**
	 * Shared by all instances; while it is null the constructor creates the tables and loads
	 * accounts, so after close the next construction rebuilds everything from the store.
	 */
	private static AccountsManager _accountsManager;
	/**
	 * Replaced wholesale by init and setConfig; getConfig hands out this live table rather than a
	 * copy.
	 */
	private static Hashtable _configuration;
	/**
	 * Endpoints keyed by service URL, or by the endpoint's GUID string when it has no URL.
	 */
	private static Hashtable _serviceEndPoints;
	private static Hashtable _userMappings;
	/**
	 * Registries added here are keyed by getName(); registries loaded from the store are keyed by
	 * their account's "name" property.
	 */
	private static Hashtable _registries;
	/**
	 * Instance handed out by getInstance and cleared by close.
	 */
	private static IMRManagerServiceImpl cts = null;
	private String imrManagerClassName;
	private IMRManagerServiceImpl acctImrSvc;
	private Subject subject = null;
	/**
	 * Holds the object built by the most recent create call; each call overwrites it, and the same
	 * goes for the three fields below.
	 */
	private TargetRegistryImpl accRegClass;
	private MappingImpl accMapClass;
	private ServiceEndpointImpl accServiceClass;
	private SecurityTokenServiceImpl stsClass;
	private static CTSFactoryImpl ctsFactory;
	/**
	 * Loaded by getImplClass; each must name the concrete class that the matching create method
	 * casts to, or that method fails with ImrException.
	 */
	private String RegistryImplClassName =
			"com.ibm.usmi.kernel.security.cts.accounts.TargetRegistryImpl";
	private String serviceEndPointClassName =
			"com.ibm.usmi.kernel.security.cts.accounts.ServiceEndpointImpl";
	private String UsmiSTSClassName =
			"com.ibm.usmi.kernel.security.cts.accounts.SecurityTokenServiceImpl";
	private String mappingImplClassName =
			"com.ibm.usmi.kernel.security.cts.accounts.MappingImpl";
	/**
	 * Starts true, so log prints every message unless this is switched off.
	 */
	boolean enablesystemOut = true;

	/**
	 * Create an IMR manager object.
	 * 
	 * @throws ImrException
	 */
	public IMRManagerServiceImpl() throws ImrException {
		// Only the first construction, or the first after close, initialises; later instances
		// share the existing tables without reloading.
		if (_accountsManager == null) {
			_accountsManager = AccountsManagerFactory.getAccountsManager();
			_configuration = new Hashtable();
			_serviceEndPoints = new Hashtable();
			_userMappings = new Hashtable();
			_registries = new Hashtable();

			// Runs after the tables exist because it fills them from the stored accounts.
			loadAccounts();
		}

	}

	/** Displays System.out messages on console **/
	public void log(String msg, String value) {
		// Output goes to standard output in the form "USMI-Security:msg: value".
		if (enablesystemOut)
			System.out.println("USMI-Security:" + msg + ": " + value);
	}

	public AccountsManager getAccountsManager() {
		return _accountsManager;
	}

	/**
	 * Replaces the configuration with the entries of the given table; keys that are absent from it
	 * do not survive the clear.
	 */
	public void init(Hashtable imrHashTable) throws ImrException {
		_configuration.clear();
		for (Enumeration keys = imrHashTable.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			Object value = imrHashTable.get(key);
			if (value != null) {
				_configuration.put(key, value);
			}
		}
	}

	/**
	 * Same behaviour as init: clear the shared configuration, then copy every entry whose value is
	 * non-null.
	 */
	public void setConfig(Hashtable imrHashTable) throws ImrException {
		_configuration.clear();
		for (Enumeration keys = imrHashTable.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			Object value = imrHashTable.get(key);
			if (value != null)
				_configuration.put(key, value);
		}
	}

	/**
	 * Returns the shared table itself, so a caller's changes show up in later calls.
	 */
	public Hashtable getConfig() throws ImrException {
		return _configuration;
	}

	/**
	 * Clears only the in-memory state; stored accounts remain, so the next construction or
	 * getInstance call reloads them. Until then the other methods find the tables null and fail.
	 */
	public void close() {
		if (_accountsManager != null) {
			_accountsManager = null;
		}
		if (_configuration != null) {
			_configuration.clear();
			_configuration = null;
		}
		if (_serviceEndPoints != null) {
			_serviceEndPoints.clear();
			_serviceEndPoints = null;
		}
		if (_userMappings != null) {
			_userMappings.clear();
			_userMappings = null;
		}
		if (_registries != null) {
			_registries.clear();
			_registries = null;
		}
		if (cts != null) {
			cts = null;
		}
	}

	@SuppressWarnings("unchecked")
	public void addTargetRegistry(ITargetRegistry tReg) throws ImrException {

		// A null tReg throws NullPointerException here, before any validation.
		RegistryType type = tReg.getRegistryType();
		String targetRegName = tReg.getName();
		if (type == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED,
					new Object[] { "registry type" });
		}

		// A registry already cached under the same name is rejected with MSGID_REG_EXISTS.
		if (!_registries.isEmpty() && _registries.get(targetRegName) != null) {
			throw new ImrException(ImrException.MSGID_REG_EXISTS,
					new Object[] { targetRegName });
		}

		String oid = type.getOid();
		String nameFormat = type.getNameFormat();
		if (oid == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED,
					new Object[] { "registry type oid property" });
		}
		if (nameFormat == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED,
					new Object[] { "registry type oid name format" });
		}
		// The host property first defaults to the registry name and is overwritten below when a
		// real host is supplied.
		Properties props = new Properties();
		props.put("USMI_PROPID_ACCT_TYPE", "USMI_REGISTRY");
		props.put("USMI_PROPID_REG_HOST", targetRegName);
		props.put("USMI_PROPID_REG_NAME", targetRegName);
		String host = tReg.getHostName();
		String port = tReg.getPort();

		if (host != null) {
			props.put("USMI_PROPID_REG_HOST", tReg.getHostName());
		}
		if (port != null) {
			props.put("USMI_PROPID_REG_PORT", tReg.getPort());
		}

		props.put("USMI_PROPID_REG_OID", oid);
		props.put("USMI_PROPID_REG_NAME_FORMAT", nameFormat);

		// The account is written to the store first, so a store failure leaves the cache
		// unchanged.
		Account account = createAccount(targetRegName, props);
		TargetRegistryImpl registry = new TargetRegistryImpl(account);
		_registries.put(targetRegName, registry);

	}

	public ITargetRegistry getTargetRegistry(String registryName)
			throws ImrException {
		// Returns null for an unknown name.
		return (TargetRegistryImpl) _registries.get(registryName);
	}

	@SuppressWarnings("unchecked")
	public List<ITargetRegistry> listAllTargetRegistries() throws ImrException {
		// Returns a copy, so changes to the list do not touch the cache.
		return new ArrayList(_registries.values());
	}

	/**
	 * Clears the cache, then deletes each stored USMI_REGISTRY account. The loop stops at the
	 * first failed removal, leaving the rest stored. Nothing is cleared when getAllAccounts
	 * returns null.
	 */
	public void removeAllTargetRegistries() throws ImrException {

		List accounts = _accountsManager.getAllAccounts();

		if (accounts != null) {
			_registries.clear();
			Iterator iter = accounts.iterator();
			while (iter.hasNext()) {
				Account account = (Account) iter.next();
				String accountType = account
						.getProperty("USMI_PROPID_ACCT_TYPE");
				if (accountType != null) {
					if (accountType
							.equals("USMI_REGISTRY")) {
						try {
							_accountsManager.removeAccount(account.getUID());
						} catch (Throwable t) {
							throw new ImrException(ImrException.MSGID_UNEXPECTED,
									t);
						}
					}
				}
			}
		}
	}

	public void removeTargetRegistry(ITargetRegistry registry)
			throws ImrException {
		// A null registry is ignored.
		if (registry == null)
			return;

		String regName = registry.getHostName();
		String port = registry.getPort();
		// regQName gives "host:port" when the port is real, otherwise the host alone, which may be
		// null.
		String targetRegistryName = regQName(regName, port);
		TargetRegistryImpl targetRegistry = null;

		if (regName != null && !regName.equalsIgnoreCase("null")
				&& port != null && !port.equalsIgnoreCase("null")) {
			targetRegistryName = regQName(regName, port);
		}

		// Falls back to getName() when the host is null or is the text "null". For example, host
		// "reg1" with port "389" looks up "reg1:389", while host null looks up getName().
		if (targetRegistryName == null
				|| targetRegistryName.equalsIgnoreCase("null")) {
			targetRegistryName = registry.getName();
		}
		targetRegistry = (TargetRegistryImpl) _registries
				.get(targetRegistryName);
		// An unknown name removes nothing.
		if (targetRegistry != null) {
			// The entry leaves the cache before the store; if removeAccount fails, the account
			// stays stored but is no longer cached until the next reload.
			_registries.remove(targetRegistryName);

			try {
				_accountsManager.removeAccount(targetRegistry
						.getRegistryUID());
			} catch (Throwable t) {
				throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
			}

		}
	}

	/**
	 * Edits the old registry's account in place. Host and port change only when the new value is
	 * non-null and differs, while REG_NAME and "name" are always rewritten to the resulting
	 * host:port.
	 */
	public void updateTargetRegistry(ITargetRegistry OldRegistry,
			ITargetRegistry newRegistry) throws ImrException {
		String hostname = OldRegistry.getHostName();
		String port = OldRegistry.getPort();
		Account account = OldRegistry.getAccount();
		try {
			// When the manager is null, as after close, nothing is changed.
			if (_accountsManager != null) {
				if (newRegistry.getHostName() != null) {
					if (!newRegistry.getHostName().equals(
							OldRegistry.getHostName())) {
						account.setProperty("USMI_PROPID_REG_HOST",
								newRegistry.getHostName());
						hostname = newRegistry.getHostName();
					}
				}
				if (newRegistry.getPort() != null) {
					if (!newRegistry.getPort().equals(OldRegistry.getPort())) {
						account.setProperty("USMI_PROPID_REG_PORT",
								newRegistry.getPort());
						port = newRegistry.getPort();
					}
				}
				account.setProperty("USMI_PROPID_REG_NAME",
						regQName(hostname, port));
				account.setProperty("name", regQName(hostname, port));
				if (newRegistry.getRegistryType() != null) {
					// Registry types are compared by reference, so an equal but distinct
					// RegistryType object still rewrites the OID and name format.
					if (newRegistry.getRegistryType() != OldRegistry
							.getRegistryType()) {
						RegistryType rt = newRegistry.getRegistryType();
						account.setProperty("USMI_PROPID_REG_OID",
								rt.getOid());
						account.setProperty("USMI_PROPID_REG_NAME_FORMAT",
								rt.getNameFormat());
					}
				}
				// The cache entry stays under the old getName() key. After a reload, loadAccounts
				// keys this registry by the new "name" property, host:port.
				_accountsManager.updateAccount(account);

				String tkey = OldRegistry.getName();
				TargetRegistryImpl registry = null;
				_registries.remove(tkey);

				registry = new TargetRegistryImpl(account);
				_registries.put(tkey, registry);
			}
		} catch (Throwable t) {
			// Any failure, including one from the store, is wrapped as MSGID_UNEXPECTED.
			throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
		}
	}

	@SuppressWarnings("unchecked")
	public void addServiceEndpoint(String serviceURL, ITargetRegistry tReg)
			throws ImrException {
		// The registry name stored on the endpoint account is host:port, or getName() when that
		// comes out null or "null".
		String targetRegName = regQName(tReg.getHostName(), tReg.getPort());

		if (targetRegName == null
				|| targetRegName.equalsIgnoreCase("null")) {
			targetRegName = tReg.getName();
		}
		// A URL already cached is rejected with MSGID_APP_EXISTS.
		if (_serviceEndPoints.get(serviceURL) != null) {
			throw new ImrException(ImrException.MSGID_APP_EXISTS,
					new Object[] { serviceURL });
		}
		Properties props = new Properties();
		props.put("USMI_PROPID_ACCT_TYPE", "USMI_SERVICE_ENDPOINT");
		props.put("USMI_PROPID_SERVICE_URL", serviceURL);
		props.put("USMI_PROPID_REG_NAME", targetRegName);

		// Only strings containing ':' are parsed as URLs. Others, such as a bare GUID, are stored
		// with just their type, URL and registry name.
		if (serviceURL.contains(":")) {
			try {
				URL sURL = new URL(serviceURL);
				String sproto = sURL.getProtocol();
				if (sproto != null) {
					props.put("USMI_PROPID_PROTOCOL", sproto);
				}
				Integer port = new Integer(sURL.getPort());
				if (port != null) {
					String sport = port.toString();
					if (sport != null) {
						props.put("USMI_PROPID_PORT", sport);
					}
				}
				String sapp = sURL.getFile().length() > 0 ? sURL.getFile()
						.substring(1) : "";
				if (sapp != null) {
					props.put("USMI_PROPID_APP_NAME", sapp);
				}
				String shost = sURL.getHost();
				if (shost != null) {
					props.put("USMI_PROPID_HOST", shost);
				}

				Account account = createAccount(serviceURL, props);
				ServiceEndpointImpl app = new ServiceEndpointImpl(account,
						serviceURL);
				_serviceEndPoints.put(serviceURL, app);
			} catch (MalformedURLException e) {
				throw new ImrException(e.getMessage());
			}
		} else {

			Account account = createAccount(serviceURL, props);
			ServiceEndpointImpl app = new ServiceEndpointImpl(account,
					serviceURL);
			_serviceEndPoints.put(serviceURL, app);
		}

	}

	public IServiceEndpoint getServiceEndpoint(String serviceURL)
			throws ImrException {
		// Returns null for an unknown URL.
		return (IServiceEndpoint) _serviceEndPoints.get(serviceURL);
	}

	public List<IServiceEndpoint> listAllServiceEndpoints()
			throws ImrException {
		return new ArrayList(_serviceEndPoints.values());
	}

	public void removeServiceEndpoint(IServiceEndpoint app)
			throws ImrException {
		// Unlike removeTargetRegistry, a null argument is an error here.
		if (app == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED,
					new Object[] { "ServiceEndpoint" });
		}

		String serviceURL = app.getServiceURL();

		// Falls back to the GUID string, the same key addMappings uses for endpoints without a
		// URL.
		if (serviceURL == null) {
			serviceURL = String.valueOf(app.getGUID());
		}
		
		ServiceEndpointImpl service = (ServiceEndpointImpl) _serviceEndPoints
				.get(serviceURL);
		// An endpoint that is not cached is ignored.
		if (service != null) {
			try {
				_serviceEndPoints.remove(service);
				_accountsManager
						.removeAccount(service.getAccount().getUID());
			} catch (Throwable t) {
				throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
			}
			// The URL entry is removed from the cache only after the store removal succeeds.
			_serviceEndPoints.remove(serviceURL);
		}
	}

	/**
	 * Same pattern as removeAllTargetRegistries, but for USMI_SERVICE_ENDPOINT accounts.
	 */
	public void removeAllServiceEndpoints() throws ImrException {

		List accounts = _accountsManager.getAllAccounts();

		if (accounts != null) {
			_serviceEndPoints.clear();
			Iterator iter = accounts.iterator();
			while (iter.hasNext()) {
				Account account = (Account) iter.next();
				String accountType = account
						.getProperty("USMI_PROPID_ACCT_TYPE");
				if (accountType != null) {
					if (accountType
							.equals("USMI_SERVICE_ENDPOINT")) {
						try {
							_accountsManager.removeAccount(account.getUID());
						} catch (Throwable t) {
							throw new ImrException(ImrException.MSGID_UNEXPECTED,
									t);
						}
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void addMappings(Collection mapping) throws ImrException {
		String sourceUserName = null;
		String targetUserName = null;
		String targetUserpwd = null;
		String serviceURL = null;
		String targetRegistryName = null;
		String regHostName = null;
		String port = null;

		java.util.Iterator iter = mapping.iterator();

		while (iter.hasNext()) {

			IMapping mapping_ = (IMapping) iter.next();
			Principal sourcePrincipal = mapping_.getSourceUser().getPrincipals()
					.iterator().next();
			sourceUserName = sourcePrincipal.getName();
			Principal targetPrincipal = mapping_.getTargetUser().getPrincipals()
					.iterator().next();
			targetUserName = targetPrincipal.getName();
			targetUserpwd = mapping_.getTargetUser().getPrivateCredentials()
					.iterator().next().toString();
			serviceURL = mapping_.getServiceEndPoint().getServiceURL();
			regHostName = mapping_.getTargetRegistry().getHostName();
			port = mapping_.getTargetRegistry().getPort();

			// The registry name is host:port only when both host and port are real; otherwise it
			// is the host alone, with the getName() fallback below.
			if (regHostName != null && !regHostName.equalsIgnoreCase("null")
					&& port != null && !port.equalsIgnoreCase("null")) {
				targetRegistryName = regQName(regHostName, port);
			} else {
				targetRegistryName = regHostName;
			}
			if (serviceURL == null) {
				serviceURL = mapping_.getServiceEndPoint().getGUID();
			}
			// A missing endpoint is created first, so the mapping account can refer to it by URL.
			if (_serviceEndPoints.isEmpty()
					|| _serviceEndPoints.get(serviceURL) == null) {
				addServiceEndpoint(serviceURL, mapping_.getTargetRegistry());
			}
			if (targetRegistryName == null
					|| targetRegistryName.equalsIgnoreCase("null")) {
				targetRegistryName = mapping_.getTargetRegistry().getName();
			}
			// A missing registry is created through addTargetRegistry, which caches it under
			// getName().
			if (_registries.isEmpty()
					|| _registries.get(targetRegistryName) == null) {
				addTargetRegistry(mapping_.getTargetRegistry());
			}
			// A key already cached means the mapping is skipped without error, so duplicates in
			// the collection or against the cache are ignored.
			if (_userMappings.isEmpty()
					|| _userMappings.get(getMappingKey(sourceUserName,
							targetUserName, serviceURL, targetRegistryName)) == null) {
				// mappingAccount returns an existing stored account with the same key name instead
				// of creating a second one.
				Account mappingAccount = mappingAccount(sourceUserName,
						targetUserName, targetUserpwd, serviceURL,
						targetRegistryName);
				// The caller's mapping is also marked as type 1, while the cache receives a new
				// MappingImpl built from its parts.
				mapping_.setMappingType(1);

				MappingImpl mappingImpl = new MappingImpl(
						mappingAccount, 1,
						mapping_.getSourceUser(), mapping_.getTargetUser(),
						mapping_.getServiceEndPoint(), mapping_.getTargetRegistry());
				_userMappings.put(getMappingKey(sourceUserName,
						targetUserName, serviceURL, targetRegistryName),
						mappingImpl);
			}

		}

	}

	public IMapping getMapping(String srcUser, String serviceURL)
			throws ImrException {
		// Logs the search inputs before scanning.
		log("Searching usermaping for ", srcUser + " " + serviceURL);

		IMapping mappingLookup = null;
		Enumeration mappings = _userMappings.elements();

		// Scans every mapping and returns the first whose source principal name and endpoint URL
		// both match, or null. Hashtable order is unspecified, so when several registries match,
		// which one is returned is not fixed.
		while (mappings.hasMoreElements()){

			MappingImpl mapping_ = (MappingImpl) mappings.nextElement();

			Principal sourcePrincipal = mapping_.getSourceUser().getPrincipals()
					.iterator().next();
			String sourceUserName = sourcePrincipal.getName();

			ServiceEndpointImpl srvEndpoint = (ServiceEndpointImpl) mapping_
					.getServiceEndPoint();
			String ser_url = srvEndpoint.getServiceURL();

			if ((sourceUserName.equals(srcUser)) && (ser_url.equals(serviceURL))) {
				mappingLookup = mapping_;
				break;
			}
		}

		return mappingLookup;
	}

	public IMapping getMapping(String srcUser, String serviceURL,
			String targetRegistry) throws ImrException {
		IMapping mappingLookup = null;
		boolean foundMapping = false;

		log("Searching usermaping for ", srcUser + " " + serviceURL + " "
				+ targetRegistry);

		Enumeration mappings = _userMappings.elements();

		while (mappings.hasMoreElements()){

			MappingImpl mapping_ = (MappingImpl) mappings.nextElement();

			if (mapping_ != null) {
				Principal sourcePrincipal = mapping_.getSourceUser().getPrincipals()
						.iterator().next();
				String sourceUserName = sourcePrincipal.getName();
				Principal targetPrincipal = mapping_.getTargetUser().getPrincipals()
						.iterator().next();
				String targetUserName = targetPrincipal.getName();

				String ser_url = mapping_.getServiceEndPoint().getServiceURL();
				
				// The registry is compared in host:port form, with the getName() fallback. A
				// registry at "ldap1" port "636" therefore matches only when the caller passes
				// "ldap1:636".
				String tRegName = regQName(mapping_.getTargetRegistry()
						.getHostName(), mapping_.getTargetRegistry().getPort());
				if (tRegName == null
						|| tRegName.equalsIgnoreCase("null")) {
					tRegName = mapping_.getTargetRegistry().getName();
				}
				
				// A null source user is matched against the text "null", the name
				// createUsmiSubject assigns when userName is null.
				if(srcUser == null){
					srcUser = "null";
				}
				
				if (sourceUserName.equals(srcUser) && (tRegName.equals(targetRegistry)) && (ser_url.equals(serviceURL))) {
					mappingLookup = mapping_;
					break;
				}
			}

		}

		return mappingLookup;
	}

	@SuppressWarnings("unchecked")
	public List<IMapping> listMyMappings() throws ImrException {

		Hashtable my_mapList = new Hashtable();
		ArrayList<IMapping> myMappings = null;
		String sourceUserName = null;
		String targetUserName = null;
		String serviceURL = null;
		String targetRegistryName = null;
		// The current user name comes from SecurityContext; without one, the call fails instead of
		// returning an empty list.
		String user = SecurityContext.getCurrent();
		if (user == null) {
			throw new ImrException("Unable to fetch current user ");
		}

		Enumeration mappings = _userMappings.elements();
		while(mappings.hasMoreElements()){
			MappingImpl imap = (MappingImpl) mappings.nextElement();
			Principal sourcePrincipal = imap.getSourceUser().getPrincipals()
					.iterator().next();
			sourceUserName = sourcePrincipal.getName();
			
			if (sourceUserName.equals(user)) {
				Principal targetPrincipal = imap.getTargetUser().getPrincipals()
						.iterator().next();
				targetUserName = targetPrincipal.getName();
				serviceURL = imap.getServiceEndPoint().getServiceURL();
				targetRegistryName = imap.getTargetRegistry().getName();
				// Each copy wraps the same account and subjects as the cached mapping. Copies are
				// collected in a local table keyed with the registry's getName(), so copies that
				// share a key collapse into one.
				MappingImpl mappingImpl = new MappingImpl(
						imap.getAccount(), imap.getMappingType(),
						imap.getSourceUser(), imap.getTargetUser(),
						imap.getServiceEndPoint(), imap.getTargetRegistry());
				my_mapList.put(
						getMappingKey(sourceUserName, targetUserName,
								serviceURL, targetRegistryName), mappingImpl);
			}
		}
		myMappings = new ArrayList(my_mapList.values());
		return myMappings;
	}

	public List<IMapping> listAllMappings() throws ImrException {
		@SuppressWarnings("unchecked")
		ArrayList<IMapping> userMappings = new ArrayList(_userMappings.values());
		return userMappings;
	}

	/**
	 * Same pattern as the other remove-all methods, for USMI_MAPPINGS accounts; the log line below
	 * prints once for every stored account scanned.
	 */
	public void removeAllMappings() throws ImrException {

		List accounts = _accountsManager.getAllAccounts();

		if (accounts != null) {
			_userMappings.clear();
			Iterator iter = accounts.iterator();
			while (iter.hasNext()) {
				Account account = (Account) iter.next();
				log("-Removing all Mapping accounts-", "");
				String accountType = account.getProperty("USMI_PROPID_ACCT_TYPE");
				if (accountType != null) {
					if (accountType.equals("USMI_MAPPINGS")) {
						try {
							_accountsManager.removeAccount(account.getUID());
						} catch (Throwable t) {
							throw new ImrException(ImrException.MSGID_UNEXPECTED,
									t);
						}
					}
				}
			}
		}

	}

	public void removeMapping(IMapping mapping) throws ImrException {

		String targetRegistryName = null;

		// A null mapping is ignored.
		if (mapping == null) {
			return;
		} else {
			try {
				Principal sourcePrincipal = mapping.getSourceUser()
						.getPrincipals().iterator().next();
				String sourceUserName = sourcePrincipal.getName();

				Principal targetPrincipal = mapping.getTargetUser()
						.getPrincipals().iterator().next();
				String targetUserName = targetPrincipal.getName();

				IServiceEndpoint serviceEndpnt = mapping.getServiceEndPoint();

				ITargetRegistry tReg = mapping.getTargetRegistry();
				String serviceURL = serviceEndpnt.getServiceURL();

				String regName = mapping.getTargetRegistry().getHostName();
				String port = mapping.getTargetRegistry().getPort();

				// The key uses host:port when both parts are real; otherwise it uses getName().
				if (regName != null && !regName.equalsIgnoreCase("null")
						&& port != null && !port.equalsIgnoreCase("null")) {
					targetRegistryName = regQName(regName, port);
				}

				if (targetRegistryName == null
						|| targetRegistryName.equalsIgnoreCase("null")) {
					targetRegistryName = mapping.getTargetRegistry()
							.getName();
				}
				if (serviceURL == null) {
					serviceURL = String.valueOf(mapping.getServiceEndPoint()
							.getGUID());
				}

				String mKey = getMappingKey(sourceUserName,
						targetUserName, serviceURL, targetRegistryName);
				MappingImpl mapIml = (MappingImpl) _userMappings
						.get(mKey);
				// The mapping leaves the cache before registryInUse and endpointInUse run, so it
				// does not count itself as a user.
				_userMappings.remove(mKey);

				// A registry or endpoint that no remaining mapping refers to is removed from both
				// the cache and the store.
				if (!registryInUse(tReg)) {
					removeTargetRegistry(tReg);
				}
				if (!endpointInUse(serviceURL)) {
					removeServiceEndpoint(serviceEndpnt);
				}

				// The mapping account is removed last, using the UID of the cached entry, so the
				// mapping must have been cached under this key.
				_accountsManager.removeAccount(mapIml.getMappingUID());
			} catch (Throwable t) {
				throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
			}
		}

	}

	@SuppressWarnings("unchecked")
	public void updateMappings(IMapping OldMapping, IMapping newMapping)
			throws ImrException {
		// Reads the first principal and first private credential of each subject; the source
		// passwords are read but not used.
		String old_susr = OldMapping.getSourceUser().getPrincipals()
				.iterator().next().getName().toString();
		String old_tusr = OldMapping.getTargetUser().getPrincipals()
				.iterator().next().getName().toString();
		@SuppressWarnings("unused")
		String old_spass = OldMapping.getSourceUser().getPrivateCredentials()
				.iterator().next().toString();
		String old_tpass = OldMapping.getTargetUser().getPrivateCredentials()
				.iterator().next().toString();

		String new_susr = newMapping.getSourceUser().getPrincipals()
				.iterator().next().getName().toString();
		String new_tusr = newMapping.getTargetUser().getPrincipals()
				.iterator().next().getName().toString();
		@SuppressWarnings("unused")
		String new_spass = newMapping.getSourceUser().getPrivateCredentials()
				.iterator().next().toString();
		String new_tpass = newMapping.getTargetUser().getPrivateCredentials()
				.iterator().next().toString();

		String old_serviceURL = OldMapping.getServiceEndPoint().getServiceURL();
		String old_regName = OldMapping.getTargetRegistry().getName();

		String new_serviceURL = newMapping.getServiceEndPoint().getServiceURL();
		String new_regName = newMapping.getTargetRegistry().getName();

		IServiceEndpoint sep = OldMapping.getServiceEndPoint();
		ITargetRegistry tr = OldMapping.getTargetRegistry();
		Subject ssub = OldMapping.getSourceUser();
		Subject tsub = OldMapping.getTargetUser();

		// The old mapping's account is edited in place and then saved under the new key.
		Account account = OldMapping.getAccount();

		try {
			if (_accountsManager != null) {
				// Each field changes only when the new value is non-null and differs. The target
				// subject is swapped when either the target name or the target password changes.
				if (new_susr != null) {
					if (!old_susr.equals(new_susr)) {
						account.setProperty("USMI_PROPID_SRC_USER_NAME",
								new_susr);
						ssub = newMapping.getSourceUser();
					}
				}
				if (new_tusr != null) {
					if (!old_tusr.equals(new_tusr)) {
						account.setProperty("USMI_PROPID_TGT_USER_NAME",
								new_tusr);
						tsub = newMapping.getTargetUser();
					}
				}
				if (new_tpass != null) {
					if (!old_tpass.equals(new_tpass)) {
						account.setProperty("USMI_PROPID_TGT_USER_PASSWORD",
								new_tpass);
						tsub = newMapping.getTargetUser();
					}
				}
				if (new_serviceURL != null) {
					if (!old_serviceURL.equals(new_serviceURL)) {
						// A new URL is applied only if it is already a known endpoint; otherwise
						// the old endpoint is kept without error.
						IServiceEndpoint app = getServiceEndpoint(new_serviceURL);
						if (app != null) {
							account.setProperty("USMI_PROPID_SERVICE_URL",
									new_serviceURL);
							sep = newMapping.getServiceEndPoint();
						}
					}
				}
				if (new_regName != null) {
					if (!old_regName.equals(new_regName)) {
						// The same rule applies to the registry: the new name must already be
						// cached, or the old registry stays.
						ITargetRegistry reg = getTargetRegistry(new_regName);
						if (reg != null) {
							account.setProperty("USMI_PROPID_REG_NAME",
									new_regName);
							tr = newMapping.getTargetRegistry();
						}
					}
				}

				// Remove previous Map key
				String mappingKey = getMappingKey(old_susr, old_tusr,
						old_serviceURL, old_regName);
				_userMappings.remove(mappingKey);

				// Write New Mapping Key
				mappingKey = getMappingKey(new_susr, new_tusr, sep.getServiceURL(),
						tr.getName());
				// Renaming the account to the new key lets mappingAccount find it by name later.
				account.setProperty("name", mappingKey);
				_accountsManager.updateAccount(account);

				MappingImpl mappingImpl = new MappingImpl(
						account, 1, ssub,
						tsub, sep, tr);
				_userMappings.put(mappingKey, mappingImpl);

			}
		} catch (Throwable t) {
			throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
		}

	}

	/**
	 * Builds a read-only Subject with one USMIPrincipal, an empty-string public credential and
	 * cred as the only private credential.
	 */
	public Subject getSubject(String userName, String cred) {
		HashSet sourceUser = new HashSet();
		HashSet pubCreds = new HashSet();
		HashSet priCreds = new HashSet();
		USMIPrincipal principal = new USMIPrincipal(userName);
		sourceUser.add(principal);
		pubCreds.add("");
		priCreds.add(cred);
		return new Subject(true, sourceUser, pubCreds, priCreds);
	}

	/**
	 * Saves the account, then replaces the cache entry under mappingKey. It does nothing when the
	 * manager is null, and wraps any failure as MSGID_UNEXPECTED.
	 */
	public synchronized static void updateAccount(Account account,
			String mappingKey, IMapping mapping) throws ImrException {
		try {
			if (_accountsManager != null) {
				_accountsManager.updateAccount(account);
				_userMappings.remove(mappingKey);
				_userMappings.put(mappingKey, mapping);
			}
		} catch (Throwable t) {
			throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
		}
	}

	/**
	 * Works in two passes. The first caches endpoints and registries and sets mapping accounts
	 * aside. The second builds the mappings, because each mapping looks up the endpoint and
	 * registry built in the first pass.
	 */
	private synchronized void loadAccounts() throws ImrException {
		List accounts = _accountsManager.getAllAccounts();

		int num = accounts.size();

		Vector mappingAccounts = new Vector();
		String accountType = null;

		for (Iterator iter = accounts.iterator(); iter.hasNext();) {
			Account account = (Account) iter.next();
			accountType = account
					.getProperty("USMI_PROPID_ACCT_TYPE");
			if (accountType != null) {

				if (accountType.equals("USMI_SERVICE_ENDPOINT")) {
					String url = account
							.getProperty("USMI_PROPID_SERVICE_URL");
					ServiceEndpointImpl app = new ServiceEndpointImpl(account, url);

					_serviceEndPoints.put(
							account
									.getProperty("USMI_PROPID_SERVICE_URL"), app);
				} else if (accountType.equals("USMI_REGISTRY")) {

					TargetRegistryImpl reg = new TargetRegistryImpl(account);
					// Keyed by the account's "name": the registry name for accounts made by
					// addTargetRegistry, or host:port after updateTargetRegistry.
					_registries.put(account.getProperty("name"), reg);

				} else if (accountType.equals("USMI_MAPPINGS")) {
					mappingAccounts.add(account);
				}
			}
		}

		for (int i = 0; i < mappingAccounts.size(); i++) {
			Subject sourceUser = null;
			ServiceEndpointImpl accApp = null;
			MappingImpl mapping = null;
			ITargetRegistry reg = null;

			Account account = (Account) mappingAccounts.get(i);
			String sourceUserName = account
					.getProperty("USMI_PROPID_SRC_USER_NAME");

			Subject srcUserSubject = (Subject) null;
			// Only target passwords are stored, so the source subject gets "null" as its
			// credential.
			srcUserSubject = getSubject(sourceUserName, "null");
			String regName = account
					.getProperty("USMI_PROPID_REG_NAME");
			if (regName != null) {
				// A registry or endpoint that is not found leaves null in the mapping rather than
				// failing the load.
				reg = (ITargetRegistry) _registries.get(regName);
			}
			String serviceURL = account
					.getProperty("USMI_PROPID_SERVICE_URL");
			if (serviceURL != null) {
				accApp = (ServiceEndpointImpl) _serviceEndPoints.get(serviceURL);
			}
			String targetUser = account
					.getProperty("USMI_PROPID_TGT_USER_NAME");
			String password = account
					.getProperty("USMI_PROPID_TGT_USER_PASSWORD");

			Subject targetUserSubject = getSubject(targetUser,
					password);
			mapping = new MappingImpl(account, 1,
					srcUserSubject, targetUserSubject, accApp, reg);
			// The key is rebuilt from the stored properties; a missing property appears as "null"
			// in it.
			String mappingKey = getMappingKey(sourceUserName, targetUser,
					serviceURL, regName);
			_userMappings.put(mappingKey, mapping);
		}
	}

	/**
	 * Host "h" with port "8080" gives "h:8080". A port that is null or "null" returns the host
	 * unchanged, and a null host with a real port gives "null:8080".
	 */
	private String regQName(String hostName, String port) {
		StringBuffer str = new StringBuffer();
		String hostwport = null;
		if (port != null && !port.equalsIgnoreCase("null")) {
			hostwport = str.append(hostName).append(":").append(port).toString();
		} else {
			hostwport = hostName;
		}
		return hostwport;
	}

	/**
	 * Uses the host:port form when usable, else getName(), the same rule used by several methods
	 * above.
	 */
	private String registryName(ITargetRegistry registry) throws ImrException {
		String name = regQName(registry.getHostName(), registry.getPort());
		if (name == null || name.equalsIgnoreCase("null")) {
			name = registry.getName();
		}
		return name;
	}

	/**
	 * True when any cached mapping's registry resolves to the same name; mappings with no registry
	 * are skipped.
	 */
	private boolean registryInUse(ITargetRegistry registry) throws ImrException {
		String regName = registryName(registry);
		Enumeration mappings = _userMappings.elements();
		while (mappings.hasMoreElements()) {
			ITargetRegistry reg = ((IMapping) mappings.nextElement())
					.getTargetRegistry();
			if (reg != null && regName != null
					&& regName.equals(registryName(reg))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares each mapping's endpoint URL, or its GUID string when the URL is null, against
	 * serviceURL.
	 */
	private boolean endpointInUse(String serviceURL) throws ImrException {
		Enumeration mappings = _userMappings.elements();
		while (mappings.hasMoreElements()) {
			IServiceEndpoint sep = ((IMapping) mappings.nextElement())
					.getServiceEndPoint();
			if (sep != null) {
				String url = sep.getServiceURL();
				if (url == null) {
					url = String.valueOf(sep.getGUID());
				}
				if (url.equals(serviceURL)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Null parts appear as "null", so a mapping without a source user gets a key starting "null|".
	 */
	private String getMappingKey(String sourceUserName, String targetUserName,
			String serviceURL, String regName) {
		StringBuffer mappingKey = new StringBuffer();
		mappingKey.append(sourceUserName).append("|").append(targetUserName)
				.append("|").append(serviceURL).append("|").append(regName);
		return mappingKey.toString();
	}

	@SuppressWarnings("unused")
	private String getCredentialId(String targetUserName, String regName) {
		return targetUserName + ":" + regName;
	}

	/**
	 * Looks up a stored account by the mapping key first and returns it unchanged if found, so the
	 * password passed in is then not saved.
	 */
	private Account mappingAccount(String sourceUserName,
			String targetUserName, String targetUserpwd, String serviceURL,
			String regName) throws ImrException {
		String mappingKey = getMappingKey(sourceUserName, targetUserName,
				serviceURL, regName);

		Account account = _accountsManager.getAccountByName(mappingKey);

		if (account != null) {
			return account;
		}

		log("The reg name is------> ",
				regName);

		Properties props = new Properties();
		props.put("USMI_PROPID_ACCT_TYPE",
				"USMI_MAPPINGS");
		props.put("USMI_PROPID_TGT_USER_NAME", targetUserName);
		props.put("USMI_PROPID_TGT_USER_PASSWORD", targetUserpwd);
		props.put("USMI_PROPID_SERVICE_URL", serviceURL);
		props.put("USMI_PROPID_REG_NAME", regName);
		// A null source user is left out, and loadAccounts later rebuilds the key with "null" in
		// its place.
		if (sourceUserName != null) {
			props.put("USMI_PROPID_SRC_USER_NAME", sourceUserName);
		}

		account = createAccount(mappingKey, props);

		return account;

	}

	/**
	 * Starts from "name" and "type" "HTTP", then copies every caller property over them; a caller
	 * key of the same name overrides these.
	 */
	private synchronized Account createAccount(String name, Properties props)
			throws ImrException {

		Properties acctProps = new Properties();

		if (name == null) {
			name = acctProps.getProperty("USMI_PROPID_SERVICE_GUID");
		}
		acctProps.put("name", name);
		acctProps.put("type", "HTTP");

		Enumeration e = props.keys();

		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			acctProps.put(key, props.getProperty(key));
		}
		Account account = new Account();
		account.setProperties(acctProps, true);

		try {
			// A store failure is wrapped as MSGID_UNEXPECTED and no account is returned.
			_accountsManager.addAccount(account);
		} catch (Throwable t) {
			throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
		}

		return account;
	}

	/**
	 * Deletes every stored account regardless of type. It uses a manager fetched from the factory
	 * through a local variable, so it still runs after close has nulled the shared one.
	 */
	public synchronized void removeAllAccounts() throws ImrException {

		AccountsManager _accountsManager = null;
		if (_accountsManager == null) {
			_accountsManager = AccountsManagerFactory.getAccountsManager();
		}
		
		List accounts = _accountsManager.getAllAccounts();

		Vector mappingAccounts = new Vector();
		if (accounts != null) {
			log("Removing all accounts", "........\n\n");
			// The caches are cleared only while they exist, which is not the case after close.
			if (_userMappings != null) {
				_userMappings.clear();
				_serviceEndPoints.clear();
				_registries.clear();
			}
		
			// The loop stops at the first failed removal, leaving the remaining accounts stored.
			for (Iterator iter = accounts.iterator(); iter.hasNext();) {
				try {
					Account account = (Account) iter.next();
					_accountsManager.removeAccount(account.getUID());
		
				} catch (Throwable t) {
					throw new ImrException(ImrException.MSGID_UNEXPECTED, t);
				}
			}

		}

	}

	/**
	 * The class lock ensures only one instance is built. Callers must handle null, and after close
	 * the next call builds and loads a new instance.
	 */
	public static IMRManagerServiceImpl getInstance() {
		synchronized (IMRManagerServiceImpl.class) {
			if (cts == null) {
				try {
					cts = new IMRManagerServiceImpl();
				} catch (ImrException imre) {
					// The instance stays null when loading the accounts fails.
				}
			}
		}
		return cts;
	}

	/**
	 * A missing class is reported as ImrException with the ClassNotFoundException as its cause.
	 */
	private static Class getImplClass(String className) throws ImrException {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnf) {
			throw new ImrException("Class definition for " + className
					+ " not found", cnf);
		}
	}

	/**
	 * Like getSubject, but a null user becomes "null", and the password is stored in its
	 * PasswordUtil.encode form, or as "null" when absent. The result also overwrites the subject
	 * field.
	 */
	public Subject createUsmiSubject(String userName, char[] password)
			throws ImrException {
		String pwd = null;
		HashSet sourceUser = new HashSet();
		HashSet pubCreds = new HashSet();
		HashSet priCreds = new HashSet();

		if (userName == null) {
			userName = "null";
		}
		if (password == null) {
			pwd = "null";
		} else {
			try {
				String spwd = String.valueOf(password);
				pwd = PasswordUtil.encode(spwd);
			} catch (InvalidPasswordEncodingException e) {
				// Encoding failures are rethrown with only their message.
				throw new ImrException(e.getMessage());
			} catch (UnsupportedCryptoAlgorithmException e) {
				throw new ImrException(e.getMessage());
			}
		}
		USMIPrincipal principal = new USMIPrincipal(userName);

		pubCreds.add("");
		priCreds.add(pwd);

		sourceUser.add(principal);

		subject = new Subject(true, sourceUser, pubCreds, priCreds);
		return subject;

	}

	public ITargetRegistry createUsmiTargetRegistry(String regHostName,
			String port, RegistryType regType) throws ImrException {
		// The registry is built and initialised but neither cached nor stored; addTargetRegistry
		// or addMappings does that.
		Class AccountsRegClass = getImplClass(RegistryImplClassName);
		try {
			// newInstance needs a public no-argument constructor; any failure, including one from
			// init, is wrapped as ImrException.
			accRegClass = (TargetRegistryImpl) AccountsRegClass.newInstance();
			accRegClass.init(regHostName, port, regType);
		} catch (Exception e) {
			throw new ImrException("Error finding the class"
					+ RegistryImplClassName, e);
		}
		return accRegClass;
	}

	/**
	 * Same as the host and port form, but initialised with a custom name.
	 */
	public ITargetRegistry createUsmiTargetRegistry(String customRegName,
			RegistryType regType) throws ImrException {
		Class AccountsRegClass = getImplClass(RegistryImplClassName);
		try {
			accRegClass = (TargetRegistryImpl) AccountsRegClass.newInstance();
			accRegClass.init(customRegName, regType);
		} catch (Exception e) {
			throw new ImrException("Error finding class"
					+ RegistryImplClassName, e);
		}
		return accRegClass;
	}

	/**
	 * Fills in the four parts of a new mapping without creating an account; addMappings persists
	 * it.
	 */
	public IMapping createUsmiMapping(Subject sourceUser,
			Subject targetUser, IServiceEndpoint endService,
			ITargetRegistry registry) throws ImrException {
		Class AccountsMappingClass = getImplClass(mappingImplClassName);
		try {
			accMapClass = (MappingImpl) AccountsMappingClass.newInstance();
			accMapClass.setSourceUser(sourceUser);
			accMapClass.setTargetUser(targetUser);
			accMapClass.setServiceEndPoint(endService);
			accMapClass.setTargetRegistry(registry);
		} catch (Exception e) {
			throw new ImrException("Error finding class"
					+ mappingImplClassName, e);
		}
		return accMapClass;
	}

	/**
	 * The same string is used as both the URL and the GUID.
	 */
	public IServiceEndpoint createUsmiServiceEndPoint(String guid)
			throws ImrException {
		Class AccountsServiceEndPointClass = getImplClass(serviceEndPointClassName);
		try {
			accServiceClass = (ServiceEndpointImpl) AccountsServiceEndPointClass
					.newInstance();
			accServiceClass.setServiceURL(guid);
			accServiceClass.setGUID(guid);
		} catch (Exception e) {
			throw new ImrException("Error finding class "
					+ serviceEndPointClassName, e);
		}
		return accServiceClass;
	}

	/**
	 * The four parts go to setServiceURL to form the endpoint's URL; nothing is cached or stored
	 * here.
	 */
	public IServiceEndpoint createUsmiServiceEndPoint(
			String targetServiceProtocol, String targetServiceHost,
			String targetServicePort, String targetServiceName)
			throws ImrException {
		Class AccountsServiceEndPointClass = getImplClass(serviceEndPointClassName);
		try {
			accServiceClass = (ServiceEndpointImpl) AccountsServiceEndPointClass
					.newInstance();
			accServiceClass.setServiceURL(targetServiceProtocol,
					targetServiceHost, targetServicePort, targetServiceName);
		} catch (Exception e) {
			throw new ImrException("Error finding class "
					+ serviceEndPointClassName, e);
		}
		return accServiceClass;
	}

	/**
	 * Returns a new token service on each call, overwriting the stsClass field.
	 */
	public SecurityTokenService createUsmiSecurityTokenService()
			throws ImrException {
		Class UsmiSTSClass = getImplClass(UsmiSTSClassName);
		try {
			stsClass = (SecurityTokenServiceImpl) UsmiSTSClass.newInstance();
		} catch (Exception e) {
			throw new ImrException("Error finding the class "
					+ UsmiSTSClassName, e);
		}
		return stsClass;
	}

	/**
	 * Same effect as close.
	 */
	public void unregister() {
		close();
	}

}
