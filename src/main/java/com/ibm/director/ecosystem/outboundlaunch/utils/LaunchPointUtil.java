package com.ibm.director.ecosystem.outboundlaunch.utils;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.kernel.manageableelement.JPQLConverter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ConditionalStatementParser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class LaunchPointUtil {
	private static final String CLASS_NAME = LaunchPointUtil.class.getName();
	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.director.ecosystem.outboundlaunch");
	private static final List<String> SUPPORTED_LOCALES = Arrays.asList(
			"de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW");

	// Offering version
	private static final String OFFERING_VERSION = "6.2.0.0";

	// Browser Window Name Validation Pattern
	private static final String BROWSER_WIN_NAME_INVALID_CHAR_REG_EXP = "([~`!@#$%^&():;'\"\\\\?><.,\\-* ])";
	private static final String BROWSER_WIN_NAME_INVALID_CHAR_REPLACEMNET = "_";

	// Supported Resource Types
	private static final String RESOURCETYPE_OS = "OperatingSystem";

	// Supported relations
	private static final String REL_RUNSON = "runsOn";

	/**
	 * private constructor; Use static methods to interact
	 */
	private LaunchPointUtil() {
	}

	/**
	 * Validates the given version against the offering version.
	 * 
	 * @param version
	 * @return
	 */
	public static boolean isValidVersion(String version) {
		final String methodName = "isValidVersion";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, new Object[] { version,
					LaunchPointUtil.OFFERING_VERSION });
		boolean isValid = true;
		// Null or empty is rejected before any parsing.
		if (version == null || "".equals(version)) {
			return false;
		}
		try {
			String[] currVerParts = LaunchPointUtil.OFFERING_VERSION.split("\\.");
			String[] verParts = version.split("\\.");

			int majorVer = Integer.parseInt(verParts[0]);
			int currMajorVer = Integer.parseInt(currVerParts[0]);

			if (majorVer > currMajorVer) {
				// major version is higher than offering version
				isValid = false;
			} else if (majorVer == currMajorVer && verParts.length > 1) {
				// major version is the same, now check minor, if it exists
				int minorVer = Integer.parseInt(verParts[1]);
				int currMinorVer = Integer.parseInt(currVerParts[1]);
				if (minorVer > currMinorVer) {
					// minor version is higher than offering version
					isValid = false;
				} else if (minorVer == currMinorVer && verParts.length > 2) {
					// minor version is the same, now check macro, if it exists
					int macroVer = Integer.parseInt(verParts[2]);
					int currMacroVer = Integer.parseInt(currVerParts[2]);
					if (macroVer > currMacroVer) {
						// macro version is higher than offering version
						isValid = false;
					}
				}
			}
		} catch (Exception ex) {
			if (LOGGER.isLoggable(Level.WARNING))
				LOGGER.logp(Level.WARNING, CLASS_NAME, methodName, ex
						.getLocalizedMessage(), ex);
			isValid = false;
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, isValid);
		return isValid;
	}

	/**
	 * Validate the launch point type.
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isValidLaunchPointType(String type) {
		final String methodName = "isValidLaunchPointType";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, type);
		boolean isValid = false;
		if (type == null || "".equals(type)) {
			isValid = false;
		} else {
			ILaunchPoint.LaunchPointTypeEnum[] validTypes = ILaunchPoint.LaunchPointTypeEnum
					.values();
			for (ILaunchPoint.LaunchPointTypeEnum launchPointType : validTypes) {
				// The match is case-insensitive, so "url" and "URL" are both accepted if an enum
				// constant prints as either.
				if (type.equalsIgnoreCase(launchPointType.toString())) {
					isValid = true;
					break;
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, isValid);
		return isValid;
	}

	/**
	 * Validate the category ID against the registered task categories.
	 * 
	 * @param categoryID
	 * @return
	 */
	public static boolean isValidCategoryID(String categoryID) {
		final String methodName = "isValidCategoryID";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, categoryID);
		boolean isValid = true;

		ITaskService taskService = CoreConsoleTasksBundleActivator
				.getService(ITaskService.class);

		// The task service must be present. An unknown category ID gives false.
		ITaskCategory taskCategory = taskService.getCategory(categoryID);
		if (taskCategory == null) {
			isValid = false;
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, isValid);
		return isValid;
	}

	/**
	 * 
	 * Is it a valid object type
	 * 
	 * @param ObjectType
	 * @return
	 */
	public static boolean isValidSystemType(String ObjectType) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER
					.entering(CLASS_NAME, "isValidSystemType", ObjectType);

		boolean isValidObjectType = true;

		// Get the list of all valid System resource types. This returns
		// the System resource type and its descendents in the Resource
		// Type Hierarchy.
		List<String> allMEPResTypes = RESTUtilities
				.getAllSubResourceTypes("System");

		// Case-sensitive exact match against "System" and all of its subtypes.
		if (!allMEPResTypes.contains(ObjectType)) {
			isValidObjectType = false;
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, "isValidObjectTypes", isValidObjectType);
		return isValidObjectType;
	}

	/**
	 * Validates the binding criteria and converts it to a JPQL string. The
	 * binding criteria must comply with the console REST grammar.
	 * 
	 * @param objectType
	 * @param criteria
	 * @param verifyCriteria
	 * @return
	 */
	public static String getJPQLCriteria(String objectType, String criteria,
			boolean verifyCriteria) {
		final String methodName = "getJPQLCriteria";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, new Object[] { objectType,
					criteria, verifyCriteria });

		String jpqlCriteria = null;

		// System Type
		if (objectType == null) {
			// This method has no throws clause, so OutboundLaunchException must be unchecked and
			// callers are not forced to catch it.
			throw new OutboundLaunchException(
					"PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] { "objectType" });
		}
		// Criteria
		if (criteria == null) {
			throw new OutboundLaunchException(
					"PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] { "criteria" });
		}

		// Validate the criteria
		try {
			// Any parser failure is wrapped as CRITERIA_PARSING_ERROR, with the parser's message
			// as the argument.
			jpqlCriteria = ConditionalStatementParser.convertToJPQL(objectType,
					criteria);

			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
						"JPQL String is " + jpqlCriteria);
		} catch (Exception e) {
			LOGGER.logp(
					Level.SEVERE,
					CLASS_NAME,
					methodName,
					"Error parsing binding criteria.",
					e);
			throw new OutboundLaunchException(
					"CRITERIA_PARSING_ERROR",
					new Object[] { e.getLocalizedMessage() }, e);
		}

		if (verifyCriteria) {
			EntityManager em = null;
			try {
				// Verify binding criteria is valid and JPQL properly constructed
				IJPAServices connectionmanager = CoreConsoleTasksBundleActivator
						.getService(IJPAServices.class);
				em = connectionmanager
						.createEntityManager(IJPAServices.ConnectionType.READ);

				// createQuery only compiles the JPQL and never runs it. A malformed query fails
				// here as an exception.
				em.createQuery(jpqlCriteria);
			} catch (Exception e) {
				LOGGER
						.logp(
								Level.SEVERE,
								CLASS_NAME,
								methodName,
								"Error creating binding criteria.",
								e);
				throw new OutboundLaunchException(
						"CRITERIA_INVALID_ERROR",
						new Object[] { jpqlCriteria, e.getLocalizedMessage() },
						e);
			} finally {
				// The entity manager is closed on both the success path and the failure path.
				if (em != null)
					em.close();
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, jpqlCriteria);

		return jpqlCriteria;
	}

	/**
	 * Builds a Resource Collection criteria based on the JPQL string
	 * 
	 * @param jpqlCriteria
	 * @return
	 * @throws OutboundLaunchException
	 */
	public static ResourceCollectionCriteria getResourceCollectionCriteria(
			String jpqlCriteria) throws OutboundLaunchException {
		final String methodName = "getResourceCollectionCriteria";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER
					.entering(CLASS_NAME, methodName, jpqlCriteria);

		ResourceCollectionCriteria ctr = null;

		// Criteria
		if (jpqlCriteria == null) {
			throw new OutboundLaunchException(
					"PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] { "criteria" });
		}

		try {
			// Check format of jql string and convert to RCS ResourceCollection
			// Criteria
			ctr = JPQLConverter.convert(jpqlCriteria);
		} catch (ResourceCollectionException e) {
			LOGGER
					.logp(
							Level.SEVERE,
							CLASS_NAME,
							methodName,
							"Error building RCS criteria for given jpql binding criteria '"
									+ jpqlCriteria + "'.",
							e);
			throw new OutboundLaunchException(
					"CRITERIA_PARSING_ERROR",
					new Object[] { e.getLocalizedMessage() }, e);
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, ctr);

		return ctr;
	}

	/*** Single-Sign-On related APIs **/

	/**
	 * Checks if the provided SSO Type is a valid one
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isValidSSOType(String type) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, "isValidSSOType", type);
		boolean isValid = false;
		try {
			// valueOf needs the exact constant name, including case. A null name throws
			// NullPointerException, which is caught and reported as false.
			ILaunchPoint.SSOTypeEnum.valueOf(type);
			isValid = true;
		} catch (Exception e) {
			isValid = false;

		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, "isValidSSOType", isValid);
		return isValid;
	}

	/**
	 * Checks if the provided Authentication Registry Type is a valid one
	 * 
	 * @param authRegType
	 * @param ssoType
	 * @return
	 */
	public static boolean isValidAuthRegistryType(String authRegType,
			String ssoType) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, "isValidAuthRegistryType", new Object[] {
					authRegType, ssoType });
		boolean isValid = false;

		// ssoType must be non-null; a null here is not caught. Only the credential-based SSO types
		// restrict the registry type.
		if (!ssoType.equals(ILaunchPoint.SSOTypeEnum.UserCredential.toString())
				&& !ssoType.equals(ILaunchPoint.SSOTypeEnum.AdminCredential
						.toString())) {
			// ssoType is NOT one of User Credential or Admin
			// Credential, so simply return true from here
			isValid = true;
		} else {
			// ssoType is One of User Credential or Admin
			// Credential
			try {
				ILaunchPoint.SSOAuthRegistryEnum[] validAuthRegTypes = ILaunchPoint.SSOAuthRegistryEnum
						.values();
				for (ILaunchPoint.SSOAuthRegistryEnum validAuthRegType : validAuthRegTypes) {
					// A null authRegType throws inside the try and gives false.
					if (authRegType.equals(validAuthRegType.toString())) {
						isValid = true;
						break;
					}
				}
			} catch (Exception e) {
				isValid = false;

			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, "isValidAuthRegistryType", isValid);
		return isValid;
	}

	/**
	 * Checks if the provided Authentication Registry Name is valid
	 * 
	 * @param authRegType
	 * @param AuthRegName
	 * @param ssoType
	 * @return
	 */
	public static boolean isValidAuthRegistryName(String authRegType,
			String AuthRegName, String ssoType) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, "isValidAuthRegistryName",
					new Object[] { authRegType, AuthRegName, ssoType });
		boolean isValid = true;

		// ssoType must be non-null. A registry name is required only for LDAP or DOMAIN registries
		// with credential-based SSO.
		if (ssoType.equals(ILaunchPoint.SSOTypeEnum.UserCredential.toString())
				|| ssoType.equals(ILaunchPoint.SSOTypeEnum.AdminCredential
						.toString())) {
			// ssoType is One of User Credential or Admin Credential
			if (ILaunchPoint.SSOAuthRegistryEnum.LDAP.toString().equals(
					authRegType)
					|| ILaunchPoint.SSOAuthRegistryEnum.DOMAIN.toString()
							.equals(authRegType)) {
				if ((AuthRegName == null) || "".equals(AuthRegName)) {
					// Registry Name is empty
					// in case of LDAP or DOMAIN type, Registry NAme is
					// required
					isValid = false;
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, "isValidAuthRegistryName", isValid);
		return isValid;
	}

	/**
	 * Checks if the provided Authentication Credential Passing Technique is
	 * supported
	 * 
	 * @param authCredPassing
	 * @return
	 */
	public static boolean isSupportedSSOCredPassingTechnique(
			String authCredPassing) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME,
					"isSupportedSSOCredPassingTechnique", authCredPassing);
		boolean isSupported = false;
		try {
			// Same rules as isValidSSOType: exact constant name, and null gives false.
			ILaunchPoint.SSOAuthCredPassingEnum.valueOf(authCredPassing);
			isSupported = true;
		} catch (Exception e) {
			isSupported = false;
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, "isSupportedSSOCredPassingTechnique",
					isSupported);
		return isSupported;
	}

	/**
	 * Returns a valid UserName property key
	 * 
	 * @param userNameKey
	 * @return
	 */
	public static String getValidUserNameKey(String userNameKey) {
		final String methodName = "getValidUserNameKey";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, userNameKey);
		String validUserNameKey = null;
		if (userNameKey == null || "".equals(userNameKey)) {
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
						"userNameKey not provided, setting default userNameKey to 'userName");
			validUserNameKey = "userName"; // Default Value
		} else {
			// Check Valid SSO Cred Pass key format
			// ([A-Za-z0-9-_\.]{min,max}
			// Where:
			// A-Za-z0-9 Letters (A-Z,a-z) or numbers (0-9)
			// -_\. special characters dash ("-"), underscore ("_") and period
			// ("\.")
			// {min, max} minimum key length to maximum key length
			boolean isValid = userNameKey.matches("[A-Za-z0-9-_\\.]{1,50}");
			if (!isValid) {
				throw new OutboundLaunchException(
						"PROPERTY_INVALID_CHAR_ERROR",
						new Object[] { userNameKey,
								"userNameKey", "50" });
			} else {
				validUserNameKey = userNameKey;
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, validUserNameKey);
		return validUserNameKey;
	}

	/**
	 * Returns a valid Password property key
	 * 
	 * @param passwordKey
	 * @return
	 */
	public static String getValidPasswordKey(String passwordKey) {
		final String methodName = "getValidPasswordKey";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, passwordKey);
		String validPasswordKey = null;
		if (passwordKey == null || "".equals(passwordKey)) {
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
						"passwordKey not provided, setting default passwordKey to 'password");
			validPasswordKey = "password"; // Default Value
		} else {
			// Check Valid SSO Cred Pass key format
			// ([A-Za-z0-9-_\.]{min,max}
			// Where:
			// A-Za-z0-9 Letters (A-Z,a-z) or numbers (0-9)
			// -_\. special characters dash ("-"), underscore ("_") and period
			// ("\.")
			// {min, max} minimum key length to maximum key length
			boolean isValid = passwordKey.matches("[A-Za-z0-9-_\\.]{1,50}");
			if (!isValid) {
				throw new OutboundLaunchException(
						"PROPERTY_INVALID_CHAR_ERROR",
						new Object[] { passwordKey,
								"passwordKey", "50" });
			} else {
				validPasswordKey = passwordKey;
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, validPasswordKey);
		return validPasswordKey;

	}

	/**
	 * Returns true if the map contains a value for the "default" key
	 * 
	 * @param localizedMap
	 * @return
	 */
	public static boolean isValidLocalizedMap(Map<String, String> localizedMap) {
		// The map must be non-null. The key "default" is matched case-sensitively.
		return localizedMap.keySet().contains("default");
	}

	/**
	 * This method does all the post processing and checks that needs to be done
	 * on the URIBase String
	 * 
	 * @param uriBase
	 * @param resolveURI
	 * @param isCredentialBasedSSO
	 * @param authRegistryType
	 * @param authRegistryUrl
	 * @return
	 * @throws OutboundLaunchException
	 */
	public static boolean processURIBase(String uriBase, boolean resolveURI,
			boolean isCredentialBasedSSO, String authRegistryType,
			String authRegistryUrl) throws OutboundLaunchException {
		final String methodName = "processURIBase";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, methodName, new Object[] { uriBase,
					resolveURI, isCredentialBasedSSO, authRegistryType,
					authRegistryUrl });

		boolean isValid = true;
		if (uriBase == null) {
			throw new OutboundLaunchException(
					"PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] { "uriBase" });
		}

		// check URI's hostname substitution parameter
		// if substitution is enabled and uri does not contains substitution
		// parameter
		if (resolveURI && (!uriBase.contains("{hostname}"))) {
			throw new OutboundLaunchException(
					"MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR",
					new Object[] { uriBase, "{hostname}" });
		}

		// if substitution is disabled and uri contains substitution parameter
		if (!resolveURI && (uriBase.contains("{hostname}"))) {
			throw new OutboundLaunchException(
					"CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR",
					new Object[] { uriBase, "{hostname}" });
		}

		// without hostname substitution, credential based SSO needs a
		// matching rsap which indicates where to fetch the SSO info from
		if (!resolveURI) {
			// Single sign on is enabled
			if (isCredentialBasedSSO) {
				// Called only for its side effects; its return value is not used. This method
				// returns true or throws.
				LaunchPointSSOUtil.getRSAP(uriBase, authRegistryType,
						authRegistryUrl, null);
			}
			else if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
						"This single sign-on for this launchpoint is not credential based"
								+ " so skipping any RSAP/CTS validations");
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, methodName, isValid);
		return isValid;
	}

	/**
	 * Always returns true; the uri parameters are not checked.
	 * 
	 * @param uriParams
	 * @param bindToObjectType
	 * @return
	 * @throws OutboundLaunchException
	 */
	public static boolean isValidURIParameters(Map<String, String> uriParams,
			String bindToObjectType) throws OutboundLaunchException {
		return true;
	}

	/**
	 * Utility method which returns hostname of a managedendpoint examines the
	 * runson relations if a mep's hostname is null
	 * 
	 * @param mep
	 * @return
	 * @throws OutboundLaunchException
	 */
	public static String getHostName(IManageableEndpoint mep)
			throws OutboundLaunchException {
		String hostName = getHostNameString(mep);
		// The runsOn fallback is skipped when the endpoint itself is an OperatingSystem.
		if (hostName == null
				&& !LaunchPointUtil.RESOURCETYPE_OS.equals(mep.getResourceType())) {
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, "getHostName",
						"Null hostname for mep of type "
								+ mep
										.getResourceType()
								+ ". Will "
								+ "attempt to find hostname from related Operatingsystem if one exists.");
			// Assumes the endpoint also implements IManageableComponent; otherwise this cast
			// throws ClassCastException. Only the first related OS is used.
			List<IManageableComponent> relatedOSList = ((IManageableComponent) mep)
					.getRelatedComponents(
							Arrays.asList(new String[] { REL_RUNSON }),
							Arrays.asList(new String[] { RESOURCETYPE_OS }));
			if (relatedOSList != null
					&& !relatedOSList.isEmpty()
					&& (relatedOSList.get(0) instanceof IManageableEndpoint)) {
				hostName = getHostNameString((IManageableEndpoint) relatedOSList
						.get(0));
			}
		}
		if (hostName == null) {
			throw new OutboundLaunchException(
					"HostName attribute value for managed resource '"
							+ mep.getObjectID() + "' is Null.");
		}
		return hostName;
	}

	/**
	 * Gets String representation of the managedendpoint's hostname
	 * 
	 * @param mep
	 * @return
	 */
	private static String getHostNameString(IManageableEndpoint mep) {
		String hostName = null;
		Property prop = mep.getProperty("HostName", ThreadContextService
				.getLocale());
		if (prop != null) {
			// The HostName value is expected to be a String[]. Only its first entry is used, and
			// an empty array is treated as no hostname.
			String[] hostNames = (String[]) prop.getValueObject();
			if (hostNames != null && hostNames.length > 0) {
				hostName = hostNames[0];
			}
		}
		return hostName;
	}

	/**
	 * Adds the provided message to the gui service if the gui service to which
	 * it is added is not null.
	 * 
	 * @param guiService
	 * @param msg
	 */
	public static void addMessage(INavGuiService guiService, TranslatedMessage msg) {
		// Without a GUI service the message is dropped and only a FINER line is logged. A null
		// message is ignored.
		if (guiService == null) {
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER
						.logp(Level.FINER, CLASS_NAME, "addMessage",
								"Unable to execute URL task request.  GUI Service retrieved is null!");
			return;
		}
		if (msg != null) {
			guiService.addMessage(msg);
		}
	}

	/**
	 * Replaces the characters that are not wanted in a browser window name
	 * with &quot;_&quot;.
	 * 
	 * @param browserWinName
	 * @return
	 */
	public static String fixBrowserWindowName(String browserWinName) {
		// Each unwanted character is replaced on its own, e.g. "My App: v1.0" becomes
		// "My_App__v1_0". Null is returned unchanged.
		return (browserWinName != null) ? browserWinName.replaceAll(
				LaunchPointUtil.BROWSER_WIN_NAME_INVALID_CHAR_REG_EXP,
				LaunchPointUtil.BROWSER_WIN_NAME_INVALID_CHAR_REPLACEMNET)
				: browserWinName;
	}

	/**
	 * This method accepts ManagedElement me as parameter and find out client's
	 * host address/interface and returns a reachable IP of this managed element
	 * 
	 * @param me
	 * @return
	 * @throws OutboundLaunchException
	 */
	public static String getReachableIP(IManageableEndpoint me)
			throws OutboundLaunchException {
		String mepReachableIP = null;
		final String METHOD_NAME = "getReachableIP()";
		final String HOSTNAME_PROPERTY = "host";
		final String SESSION_KEY_REMOTE_HOST_ADDRESS = "REMOTE_HOST_ADDRESS";
		final String SESSION_KEY_ACCESSED_NETWORK_INTERFACE = "ACCESSED_NETWORK_INTERFACE";
		Object remoteAddress = null;
		NetworkInterface hostNetworkInterface = null;
		boolean isRemoteclientIpv6 = false;
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { me });
		String requestHost = null;
		// read Remote Host Address and accessed
		// network interface map from the session object
		ConsoleThreadContext consoleThreadContext = ConsoleThreadContext
				.getCurrent();
		ISession consoleSession = consoleThreadContext.getSession();
		// The remote address and server interface are cached in the session. If either cached
		// value is null, both are looked up again and rewritten.
		if ((null == consoleSession.getAttribute(SESSION_KEY_REMOTE_HOST_ADDRESS))
				|| (null == consoleSession
						.getAttribute(SESSION_KEY_ACCESSED_NETWORK_INTERFACE))) {
			// fetch the portlet request from the current user context
			// to get the remote host address
			PortletRequest portletRequest = consoleThreadContext.getPortletRequest();
			if (null != portletRequest)
				requestHost = portletRequest.getProperty(HOSTNAME_PROPERTY);
			else {
				HttpServletRequest servletRequest = consoleThreadContext
						.getServletRequest();
				requestHost = servletRequest.getServerName();
			}
			if (null == requestHost) {
				try {
					requestHost = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException e) {
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							"Could not find local host name" + requestHost + " : " + e);
					throw new OutboundLaunchException(
							"Unable to find local server name " + e);
				}
			}
			// Strips a port from the Host value, e.g. "server:9443" becomes "server".
			if ((null != requestHost) && (requestHost.contains(":")))
				requestHost = requestHost.split(":")[0];
			InetAddress hostAddress = null;
			try {
				hostAddress = InetAddress.getByName(requestHost);
				hostNetworkInterface = NetworkInterface.getByInetAddress(hostAddress);
				if (LOGGER.isLoggable(Level.FINER))
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
							"Network interface used : " + hostNetworkInterface.getName());
			} catch (UnknownHostException e) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"Could not find host name of Server used by Client Browser "
								+ requestHost + " : " + e);
			} catch (SocketException e) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"Could not find Network Interface for " + requestHost + " : " + e);
			}
			// The client address comes from the session attribute set at login. It is not taken
			// from the current request.
			final String REMOTE_ADDRESS_KEY = "LoginInetAddress";
			remoteAddress = consoleSession.getAttribute(REMOTE_ADDRESS_KEY);

			consoleSession.setAttribute(SESSION_KEY_REMOTE_HOST_ADDRESS, remoteAddress);
			consoleSession.setAttribute(SESSION_KEY_ACCESSED_NETWORK_INTERFACE,
					hostNetworkInterface);
		} else {
			remoteAddress = consoleSession.getAttribute(SESSION_KEY_REMOTE_HOST_ADDRESS);
			hostNetworkInterface = (NetworkInterface) consoleSession
					.getAttribute(SESSION_KEY_ACCESSED_NETWORK_INTERFACE);
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER
						.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
								"Retrieved remote address and host interface"
										+ hostNetworkInterface.getName()
										+ " from Session object");
		}

		if (null != remoteAddress) {
			// if the remote address is an IPv6 wildcard or loopback address
			// then use the local host address instead
			if ((remoteAddress instanceof Inet6Address)
					&& (((Inet6Address) remoteAddress).isAnyLocalAddress() || ((Inet6Address) remoteAddress)
							.isLoopbackAddress())) {
				try {
					remoteAddress = Inet4Address.getLocalHost();
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
							"Remote address is localhost");
				} catch (UnknownHostException e) {
					LOGGER.log(Level.WARNING, "Could not get local host address..");
					// Returns null here instead of throwing, so the caller gets no
					// UNREACHABLE_TARGET_ERROR message.
					return null;
				}
			}
			if (remoteAddress instanceof Inet4Address) {
				if (LOGGER.isLoggable(Level.FINER))
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
							"Remote Address is : "
									+ ((Inet4Address) remoteAddress).getHostAddress());
				isRemoteclientIpv6 = false;
			} else if (remoteAddress instanceof Inet6Address) {
				if (LOGGER.isLoggable(Level.FINER))
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
							"Remote Address is : "
									+ ((Inet6Address) remoteAddress).getHostAddress());
				isRemoteclientIpv6 = true;
			}
		} else {
			// make the decision false by default
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"Could not find Remote host");
			// With no known client address, only IPv4 candidates are considered.
			isRemoteclientIpv6 = false;
		}
		// read IP address from the managed element
		String[] ipAddresses = null;
		List<String> ips = new ArrayList<String>();
		// Candidates from the endpoint's own IPv4Address property take precedence. The resource
		// caching lookup below is used only when that property is absent or empty.
		Property addresses = me.getProperty("IPv4Address", Locale.getDefault());

		if (null != addresses)
			ipAddresses = (String[]) addresses.getValueObject();

		if ((null != ipAddresses) && (ipAddresses.length > 0)) {
			// keep the non-local addresses of the same IP version as the
			// remote client for the ping test.
			for (String address : ipAddresses) {
				try {
					InetAddress ip = InetAddress.getByName(address);

					// Link-local, wildcard and loopback addresses are never offered as reachable
					// targets.
					if ((!ip.isLinkLocalAddress()) && (!ip.isAnyLocalAddress())
							&& (!ip.isLoopbackAddress())) {
						if ((!isRemoteclientIpv6) && ip instanceof Inet4Address) {
							ips.add(address);
						} else if (isRemoteclientIpv6 && ip instanceof Inet6Address
								&& !ip.getHostAddress().toLowerCase()
										.startsWith("fd")) {
							ips.add(address);
						}
					}
				} catch (UnknownHostException e) {
					LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Unknown host : "
							+ e);
				}
			}
		} else {
			// read the ip address from switch resource
			ResourceListCriteria criteria = new ResourceListCriteria();
			ResourceFilter meFilter = new ResourceFilter(me.getElementType());
			meFilter.setFilterString("OID = " + me.getObjectID());
			criteria.addResourceFilter(meFilter);
			ResourceCachingService rcs = CoreConsoleTasksBundleActivator
					.getService(ResourceCachingService.class);
			try {
				ResourceInstance[] resources = rcs.getResources(criteria);
				if (null == resources || resources.length == 0) {
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							"No resource with oid " + me.getObjectID() + " found.");
					// Returns null, not an exception, when the resource cannot be found.
					return mepReachableIP;
				}
				// Only the first matching resource is used.
				ResourceInstance switchResource = resources[0];
				// get IPProtocolEndpoints of the switch resource
				ResourceInstance[] ipProtocolEndpoints = rcs.getRelatedResources(
						switchResource.getResourceReference(),
						"hosts",
						"IPProtocolEndpoint");
				if (null == ipProtocolEndpoints || ipProtocolEndpoints.length <= 0) {
					if (LOGGER.isLoggable(Level.FINEST))
						LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
								"No IPProtocolEndpoint found for resource: "
										+ switchResource.getResourceName());
				} else {
					for (ResourceInstance ipProtocolEndpoint : ipProtocolEndpoints) {
						Property ipv4 = ipProtocolEndpoint.getProperty("IPv4Address");
						Property ipv6 = ipProtocolEndpoint.getProperty("IPv6Address");
						try {
							if (!isRemoteclientIpv6) {
								// check to see if the address is not null and not a link local
								// address
								if (null != ipv4) {
									InetAddress ip = InetAddress
											.getByName(ipv4.getValue());
									if ((!ip.isLinkLocalAddress()) && (!ip.isAnyLocalAddress())
											&& (!ip.isLoopbackAddress())) {
										ips.add(ipv4.getValue());
									}
								}
							} else {
								// now check if the ip address is not null and not start with fd
								// prefix
								if (null != ipv6) {
									InetAddress ip = InetAddress
											.getByName(ipv6.getValue());

									if ((!ip.isLinkLocalAddress()) && (!ip.isAnyLocalAddress())
											&& (!ip.isLoopbackAddress())
											&& (!ip.getHostAddress()
													.toLowerCase()
													.startsWith("fd"))) {
										ips.add(ipv6.getValue());
									}
								}
							}
						} catch (UnknownHostException e) {
							LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
									"Unknown host : " + e);
						}
					}
				}
			} catch (ResourceCachingException e) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"Exception while getting IP of MEP from IPProtocolEndpoint " + e);
			}
		}

		ExecutorService pingThreadsExecutor = null;
		List<Future<String>> pingTasks = new ArrayList<Future<String>>();
		if (ips.size() != 0) {
			// One thread per candidate IP, so all pings run at the same time. The pool is only
			// created when there is at least one candidate.
			pingThreadsExecutor = Executors.newFixedThreadPool(ips.size());
			for (String endpointIP : ips) {
				// start a runtime process to ping each endpoint IP individually
				Callable<String> pingCallableTask = new PingCallable(
						endpointIP, hostNetworkInterface);
				Future<String> submittedPingTask = pingThreadsExecutor
						.submit(pingCallableTask);
				pingTasks.add(submittedPingTask);
			}
			// start looping and checking for completion of ping task
			// every 2 seconds.
			boolean reachable = false;
			// loop for a maximum time of 14 seconds.
			final int MAX_WAIT = 14000;
			int waitedForMs = 0;
			// Poll every 2 seconds for at most MAX_WAIT. With 14000 ms that is at most 7 polls.
			// The first check comes only after the first 2 s sleep, so even an instant reply is
			// seen after about 2 s at the earliest. If no task has reported a reachable IP after 7
			// polls, the loop gives up.
			while (!pingTasks.isEmpty() && waitedForMs < MAX_WAIT) {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException ie) {
					LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"Thread interrupted while waiting for ping process to complete");
				}
				waitedForMs += 2000;
				// Iterate over a copy, because failed tasks are removed from pingTasks inside the
				// loop. Removing from the list being iterated would throw
				// ConcurrentModificationException.
				List<Future<String>> pingResultsFutures = new ArrayList<Future<String>>(
						pingTasks.subList(0, pingTasks.size()));
				LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
						"Number of ping tasks to process : " + pingResultsFutures.size());
				for (Future<String> pingTask : pingResultsFutures) {
					if (!pingTask.isDone())
						continue;
					try {
						String reachableIp = pingTask.get();
						if (null == reachableIp) {
							LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
									"Reachable is false. Removing this completed task from the list");
							// Dropping failed tasks lets the while loop end early once every ping
							// has come back unreachable, instead of sleeping out the full
							// MAX_WAIT.
							pingTasks.remove(pingTask);
							continue;
						}
						LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
								"Reachable is true for IP " + reachableIp);
						// task is done and reachable has become true.
						// so set reachable to true and break out
						reachable = true;
						// cancel all the runnig tasks and also set the
						// mepReachableIP
						ArrayList<Future<String>> pingResultsFuturesTemp = new ArrayList<Future<String>>(
								pingTasks.subList(0, pingTasks.size()));
						LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
								"Cancelling all running tasks now");
						// cancel(true) interrupts still-running pings. Inside PingCallable that
						// surfaces as an InterruptedException from waitFor.
						for (Future<String> pingTaskTemp : pingResultsFuturesTemp) {
							if (!pingTaskTemp.isDone())
								pingTaskTemp.cancel(true);
						}
						// Set the reachable IP and break
						// out of all loops
						mepReachableIP = reachableIp;
					} catch (InterruptedException e) {
						LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
								"InterruptedExxception while getting ping result : " + e);
						continue;
					} catch (ExecutionException e) {
						LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
								"InterruptedExxception while getting ping result : " + e);
						continue;
					}
					// Only reached after a reachable result. The first done task in list order
					// with a non-null result wins, even if several finished in the same poll.
					break;
				}
				if (reachable)
					break;

			}
			// shutdown() only refuses new submissions. Tasks that were not cancelled keep running
			// to completion after this method returns.
			pingThreadsExecutor.shutdown();
		}

		if (null != mepReachableIP) {
			LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
					"Returning Reachable Endpoint IP " + mepReachableIP
							+ " for Remote Client "
							+ (null != remoteAddress ? ((InetAddress) remoteAddress).getHostAddress() : null));
			return mepReachableIP;
		}
		String mepName = me.getProperty("DisplayName",
				Locale.getDefault()).getDisplayValue();
		String remoteIP = (null != remoteAddress) ? ((InetAddress) remoteAddress).getHostAddress() : null;
		GlobalizedMessage gMsg = new GlobalizedMessage("UNREACHABLE_TARGET_ERROR",
				"com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI",
				new Object[] { mepName, remoteIP });
		gMsg.setClassLoader(LaunchPointUtil.class.getClassLoader());
		String msg = gMsg.getStringForLocale(ThreadContextService.getLocale());
		// The localized message goes to the GUI as well as into the exception.
		LaunchPointUtil.addMessage(
				DefaultUserInterfaceTask.getGuiService(),
				new LocalizedMessage("ATKEML035E",
						5, msg));
		String errorReason = "Could not find a reachable IP address " +
				"for the target resource " + mepName + " that can be reached from the client browser IP  " +
				remoteIP;
		// The reason is also stored in the session under GET_URL_ERROR, so it can be shown after
		// this exception unwinds.
		consoleSession.setAttribute("GET_URL_ERROR", errorReason);
		LOGGER.exiting(CLASS_NAME, "getReachableIP()", errorReason);
		throw new OutboundLaunchException(errorReason, new Object[] { mepName,
				remoteIP });
	}

	/**
	 * Pings one endpoint address through the given server interface. Returns that address when a
	 * ping succeeds and null otherwise. The interface must be non-null, since its name and
	 * addresses are used to build the commands.
	 */
	static class PingCallable implements Callable<String> {
		private String ipAddress = null;
		private NetworkInterface intf = null;

		public PingCallable(String ipAddress, NetworkInterface intf) {
			this.ipAddress = ipAddress;
			this.intf = intf;
		}

		public String getIpAddress() {
			return ipAddress;
		}

		@Override
		public String call() throws Exception {
			String METHOD_NAME = "PingCallable:call()";
			// reachable carries over between commands. On Windows a later command's output
			// overwrites an earlier result, and output with neither marker leaves the previous
			// value unchanged.
			boolean reachable = false;
			InetAddress ip = null;
			try {
				ip = InetAddress.getByName(this.ipAddress);

			} catch (UnknownHostException e) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Unknown host : " + e);
				return null;
			}
			// set appropriate ping command to perform ping on the interface for
			// the given ip address as obtained from the use of launch point.
			List<String> interfacePingCommands = new ArrayList<String>();
			// default ping command, used when the OS is not recognized below
			String pingCommand = "ping -c 1 -I " + intf.getName() + " "
					+ ip.getHostAddress();
			// The default ping command above is used whenever os.name matches none of the checks
			// below.
			String osname = System.getProperty("os.name");
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "OS is " + osname);
			// if the interface is the loop back interface, then ping the
			// end point without naming a source
			if (intf.isLoopback()) {
				if (osname.toLowerCase().startsWith("windows"))
					pingCommand = "ping -n 1 " + ip.getHostAddress();
				else if (osname.toLowerCase().contains("aix"))
					pingCommand = "ping " + " -c 1 " + ip.getHostAddress();
				else if (osname.toLowerCase().contains("linux"))
					pingCommand = "ping -c 1 " + ip.getHostAddress();

				interfacePingCommands.add(pingCommand);
			} else { // Its a regular network interface
				List<InterfaceAddress> interfaceAddresses = intf.getInterfaceAddresses();
				// Builds one command per local address of the same IP family as the target. If the
				// interface has no address of that family, no command is built and call() returns
				// null without pinging.
				for (InterfaceAddress intfaddr : interfaceAddresses) {
					InetAddress addr = intfaddr.getAddress();
					// If we are looking for IPv4 and interface address is
					// IPv4 OR if we are looking for IPv6 and the interface
					// address is IPv6
					if ((ip instanceof Inet4Address && addr instanceof Inet4Address)
							|| ((ip instanceof Inet6Address && addr instanceof Inet6Address))) {
						// set appropriate command
						if (osname.toLowerCase().startsWith("windows")) {
							pingCommand = "ping -n 1 -S " + addr.getHostAddress() + " "
									+ ip.getHostAddress();
						} else if (osname.toLowerCase().contains("aix"))
							pingCommand = "ping -S " + addr.getHostAddress() + " -c 1 "
									+ ip.getHostAddress();
						else if (osname.toLowerCase().contains("linux"))
							pingCommand = "ping -c 1 -I "
									+ intf.getName()
									+ " "
									+ ip.getHostAddress();

						interfacePingCommands.add(pingCommand);
					}// end if inside for
				} // end for
			}// end else
				// now for each ping command executing command using runtime process
			for (String osCommand : interfacePingCommands) {
				try {
					LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Pinging "
							+ osCommand);
					// exec(String) splits the command on whitespace, so the doubled space in the
					// AIX form does no harm.
					Process process = Runtime.getRuntime().exec(osCommand);

					BufferedReader br = new BufferedReader(new InputStreamReader(
							process.getInputStream()));
					// Output is read only after the process has exited.
					process.waitFor();
					LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Exit value : "
							+ process.exitValue());
					// On Unix based systems, the exit value of ping command
					// is '0' when ping is successful.
					// On Windows based systems the exit value is not relied on;
					// the output is scanned for strings that indicate a failed
					// or a successful ping instead.
					if (osname.toLowerCase().contains("windows") || process.exitValue() == 0) {
						// For non-Windows systems this branch is only entered with exit value 0,
						// so this test is false there and the else below marks the IP reachable.
						if (osname.toLowerCase().contains("windows") || process.exitValue() != 0) {
							String outputLine = null;
							while ((outputLine = br.readLine()) != null) {
								// Found string in output that indicated ping failure
								if (outputLine.contains("unreachable")
										|| // by name
										outputLine.contains("fail")
										|| outputLine.contains("timed out")) {
									// since we are looking at string indicating
									// failure ping is set to false for this
									// iteration
									reachable = false;
									break;
								}
								// Found string in output that indicated ping
								// success before any failure message
								if (outputLine.contains("TTL=")) {
									reachable = true;
									break;
								}
							}// end while
						} // end outer if
						else {
							reachable = true;
						}
						br.close();
						// Immediately return this ip as reachable if a
						// non-Windows ping succeeded
						if (!osname.toLowerCase().contains("windows") && process.exitValue() == 0) {
							reachable = true;
							br.close();
							return this.ipAddress;
						}
					}// end if(exit value
					else {
						// a non-zero exit value means the ip is not reachable
						reachable = false;
					}
					br.close();

				} catch (IOException e) {
					// An IOException skips only this command. The loop goes on with the next
					// source address.
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							"Got IO Exception executing ping: " + osCommand);
				} catch (InterruptedException e) {
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							"Ping process interrupted " + osCommand);
				}
			}// end for loop
			if (reachable)
				return this.ipAddress;
			return null;
		}

	}

}
