package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimPasswordAuthenticator;

import java.util.logging.Level;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of the CIMProfileHWServiceAccessPoint classs.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n"
				+ "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Acme Systems.\n\n\n")
public class CIMProfileHWServiceAccessPoint extends
				CIMProfileServiceAccessPoint {

	// Make the property keys available
	static final String[] PROP_KEYS = {};

	/**
	 * Protocol name associated with this service access point. set by the
	 * setIntializationData
	 */
	private static String PROTOCOL_NAME = null;

	/**
	 * Access Weight associated with this service access point. set by the
	 * setIntializationData
	 */
	private static int PROTOCOL_ACCESS_WEIGHT = -1;

	/**
	 * Query Weight associated with this service access point. set by the
	 * setIntializationData
	 */
	private static int PROTOCOL_QUERY_WEIGHT = -1;

	/**
	 * Management Weight associated with this service access point. set by the
	 * setIntializationData
	 */
	private static int PROTOCOL_MGMT_WEIGHT = -1;

	public static final String CLASSNAME = CIMProfileHWServiceAccessPoint.class
			.getName();

	/**
	 * Get the name of the protocol for this service access point
	 * <p>
	 * The protocol must be defined in the plugin.xml file for this service
	 * access point
	 * </p>
	 * 
	 * @return name of the protocol
	 */
	@Override
	public String getProtocol() {
		// Null until setInitializationData has stored a value. The field is static, so the last
		// call on any instance sets it for all instances.
		return PROTOCOL_NAME;
	}

	/**
	 * Get the weights for the service access point
	 * 
	 * @param weightType
	 *            the type of weight to return
	 * @return the weight for the type of weight request
	 */
	@Override
	public int getWeighting(int weightType) {
		// Weight types are 10 for access, 20 for query and 30 for management. Any other type
		// returns -1, the same value as an unset weight.
		switch (weightType) {
			case 10: // access weight
				return PROTOCOL_ACCESS_WEIGHT;
			case 20: // query weight
				return PROTOCOL_QUERY_WEIGHT;
			case 30: // management weight
				return PROTOCOL_MGMT_WEIGHT;
		}
		return -1;
	}

	/**
	 * Return the officially designated port for this service.
	 * 
	 * @return the port number (in decimal) for the designated port for this
	 *         protocol.
	 */
	@Override
	public int getDefaultPort() {
		// 5989 is the standard port for CIM-XML over HTTPS.
		return 5989;
	}

	/**
	 * Called by the registry with the plugin class instantiation. Well known
	 * parameters (protocol, weight) are passed to the service provider through
	 * the plugin.xml file.
	 * 
	 * @param config
	 *            configuration element in the plugin.xml
	 * @param propertyName
	 *            must be CLASS for a service provider
	 * @param data
	 *            not used
	 * @throws CoreException
	 */
	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {

		logger.entering(CLASSNAME, "setInitializationData");

		final String protocol = config.getAttribute("protocol");
		final String accessWeightString = config.getAttribute("accessweight");
		final String queryWeightString = config.getAttribute("queryweight");
		final String mgmtWeightString = config.getAttribute("mgmtweight");

		// A missing attribute is only logged here. A null weight then makes Integer.parseInt throw
		// below, while a null protocol with valid weights is stored as null.
		if (null == protocol || null == accessWeightString
				|| null == queryWeightString || null == mgmtWeightString) {
			logger.log(Level.SEVERE,
					"Invalid plugin.xml: No protocol name or weight specified");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger
					.log(
							Level.FINE,
							"HW Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
							new Object[] { protocol, accessWeightString,
									queryWeightString, mgmtWeightString });
		}

		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		try {
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE,
					"Invalid plugin.xml: weight is not an integer");
			// The unchecked NumberFormatException is rethrown as is, not wrapped in CoreException,
			// and the fields keep their earlier values.
			throw ex;
		}

		// Fields are assigned only after all three weights parse, so a bad value never leaves them
		// half updated.
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
		logger.exiting(CLASSNAME, "setInitializationData");
	}

	/**
	 * Authenticate the accessInfo and user name.
	 * 
	 * @param accessInfo
	 *            accessInfo
	 * @param uid
	 *            user name
	 * @param pwd
	 *            password
	 * @return the user name and password are valid
	 */
	@Override
	protected Boolean authenticateInRequestAccess(String accessInfo,
					String uid, String pwd) {
		// Stays FALSE if authentication throws; the exception is logged, not passed on.
		Boolean result = Boolean.FALSE;
		String METHOD_NAME = "authenticateInRequestAccess";
		try {
			// Only the access info and user name are logged, never the password. The entry trace
			// is guarded by FINEST, so enabling FINER alone does not log it.
			if (logger.isLoggable(Level.FINEST)) {
				logger.entering(CLASSNAME, METHOD_NAME, "The accessInfo is "
						+ accessInfo + ", and the user name is " + uid);
				logger
						.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
								"Performing password authentication and update CTS for credentials");
			}
			result = CimPasswordAuthenticator
					.authenticate(accessInfo, uid, pwd);
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
						"Failed to push Certificate for accessInfo "
								+ accessInfo + " and user name " + uid, e);
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, METHOD_NAME, "Return " + result
					+ " for accessInfo " + accessInfo + " and user name " + uid);
		}
		return result;
	}
}
