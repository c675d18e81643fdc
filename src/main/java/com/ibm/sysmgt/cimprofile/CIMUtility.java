/*
 * Static helpers around a CIM client: finding registered profiles by name across two fixed
 * namespaces, following associations from an instance, getting a client for a managed object id,
 * and modifying instances or invoking methods on them. getRegisteredProfiles tries each namespace
 * through internalGetProfile, which enumerates CIM_RegisteredProfile instances in one namespace
 * and filters them by RegisteredName. The other helpers take a client, such as one from getClient,
 * as a parameter. The class keeps no state besides its logger and constants.
 */
package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2000, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public abstract class CIMUtility {

	/**
	 * The logger is named after the plugin ID rather than this class; CLASS_NAME supplies the
	 * class name for the entering and exiting records.
	 */
	private static final Logger logger = Logger
			.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());
	private static final String CLASS_NAME = CIMUtility.class.getName();

	/**
	 * Namespace prefixes are tried in this order. Each ends with a colon, so appending a class
	 * name yields an object path string, e.g. "/root/interOP:CIM_RegisteredProfile".
	 */
	private static final String[] PROFILE_NS_ARRAY = new String[]{"/root/interOP:",
		"/root/PG_interOP:"};

	/**
	 * Get the registered profiles. The namespaces root/interOP and
	 * root/PG_interOP are searched in that order.
	 * 
	 * @return if found return the instances. Otherwise return a empty List.
	 */
	public static List<CIMInstance> getRegisteredProfiles(
			IUsmiCimClient _client, String profileName)
					throws WBEMException {

		String methodName = "getRegisteredProfiles";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName, new Object[] { _client,
					profileName });
		}

		logger.info("getting for instance of profile: " + profileName);
		List<CIMInstance> list = null;

		String ns = null;

		// The loop moves to the next namespace only when the current one threw or held no
		// CIM_RegisteredProfile instance at all, leaving list null. A namespace that has profiles
		// but none matching ends the search with an empty list.
		for (int i = 0; i < PROFILE_NS_ARRAY.length; i++) {

			try {
				ns = PROFILE_NS_ARRAY[i];
				list = internalGetProfile(_client, profileName, methodName,
						ns);
			} catch (WBEMException e) {
				// An enumeration failure is logged and swallowed so that the next namespace is
				// still tried; it does not propagate out of this method.
				logger.info("profile not found in namespace: " + ns);

				logger.throwing(CLASS_NAME, methodName, e);
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, methodName,
						"Get profiles: [" + list + "] from namespace " + ns);
			}

			if (list == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger
					.logp(
							Level.FINE,
							CLASS_NAME,
							methodName,
							"Failed to get any CIM_RegisteredProfile instance for namespace "
									+ ns);
				}
			} else {
				if (list.isEmpty()) {
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASS_NAME, methodName,
								"It can get CIM_RegisteredProfile instance for namespace " + ns + ", but not found the special one.");
					}
					return Collections.emptyList();
				} else {
					logger.info("profile found in namespace: " + ns);
					return list;
				}
			}
		}

		// Reached when every namespace either failed or held no registered profile instance.
		return Collections.emptyList();

	}

	/**
	 * Returns null if the namespace holds no CIM_RegisteredProfile instance
	 * at all, otherwise the (possibly empty) list of matching profiles.
	 */
	private static List<CIMInstance> internalGetProfile(
			IUsmiCimClient _client, String profileName, String methodName,
			String ns) throws WBEMException {

		// hasRegisteredProfileIns separates "namespace has no profiles", which returns null, from
		// "profiles exist but none matched", which returns an empty list; the caller uses this to
		// decide whether to try another namespace.
		final List<CIMInstance> list = new ArrayList<CIMInstance>();
		boolean hasRegisteredProfileIns = false;

		CIMObjectPath path = new CIMObjectPath(ns
				+ "CIM_RegisteredProfile");
		// The iterator is read to the end and closed here.
		CloseableIterator iterator = _client.enumerateInstances(path, true,
				false, false, null);
		try {
		while (iterator.hasNext()) {

			hasRegisteredProfileIns = true;

			CIMInstance inst = (CIMInstance) iterator.next();

			if (logger.isLoggable(Level.FINE)) {
				logger.info("Getting next instances...\n" + inst.toString());
			}

			Object registerNameValue = inst.getPropertyValue("RegisteredName");
			// RegisteredName is trimmed and compared case-insensitively, so " Base Server "
			// matches a profileName of "base server". Instances without the property are skipped,
			// and a null profileName matches nothing.
			String registerName = registerNameValue != null
					? registerNameValue.toString().trim() : null;

			if ((registerName != null)
					&& (registerName.equalsIgnoreCase(profileName))) {

				logger.info("...get the desired profile...");

				list.add(inst);
			}
		}
		} finally {
			iterator.close();
		}

		if (hasRegisteredProfileIns) {
			if (list.isEmpty()) {
				logger.info("... profile list is empty ...");
				logger.exiting(CLASS_NAME, methodName);
				return Collections.emptyList();
			} else {
				logger.exiting(CLASS_NAME, methodName);
				return list;
			}
		} else {
			if (logger.isLoggable(Level.FINE)) {
				logger
				.logp(
						Level.FINE,
						CLASS_NAME,
						"internalGetProfile",
						"No RegistedProfile instance for namespace "
								+ ns + ", profile " + profileName);
			}
			// null is returned only when the enumeration succeeded but yielded no instances.
			return null;
		}

	}

	/**
	 * Get a list of the instances associated with the input source instance
	 */
	public static Iterator<CIMInstance> getAssociatedInstances(
			IUsmiCimClient _client, CIMInstance source, String assocName,
			String targetName, String sourceProp, String targetProp)
					throws WBEMException {

		CIMObjectPath objPath = source.getObjectPath();
		// The iterator goes to the caller unread; the association, result class and role arguments
		// are passed through as given.
		final Iterator<CIMInstance> targetItr = _client.associators(objPath,
				assocName, targetName, sourceProp, targetProp, true, true, null);

		return targetItr;
	}

	/**
	 * Get a list of elements which conform to the profile
	 */
	public static Iterator<CIMInstance> getElementsConformesToProfile(
			IUsmiCimClient _client, CIMInstance profile, String sourceProp,
			String targetProp) throws WBEMException {

		final String assocName = "CIM_ElementConformsToProfile";
		// No result class is given, so only the association class narrows the conforming elements
		// returned.
		final String targetName = null;

		CIMObjectPath objPath = profile.getObjectPath();
		final Iterator<CIMInstance> targetItr = _client.associators(objPath,
				assocName, targetName, sourceProp, targetProp, true, true, null);

		return targetItr;
	}

	/**
	 * Same as the two-argument form, with the SAP status check enabled.
	 */
	public static IUsmiCimClient getClient(long moid) throws Exception {
		return CIMUtility.getClient(moid, true);
	}

	public static IUsmiCimClient getClient(long moid, boolean checkSAPStatus)
			throws Exception {

		String methodName = "getClient";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName, new Object[] { moid,
					checkSAPStatus });
		}

		IUsmiCimClientFactory factory = CIMProfileCoreActivator.getInstance()
				.getUsmiCimClientFactory();
		// The managed object id is used as the endpoint key in its decimal string form, e.g. moid
		// 1234 gives "1234".
		IUsmiCimClient client = factory.getClientByEndpoint("" + moid,
				checkSAPStatus, true);

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS_NAME, methodName, client);
		}

		return client;
	}

	public static void modifyInstance(IUsmiCimClient _client,
			CIMInstance instance, CIMProperty[] props) throws WBEMException {

		String sourceMethod = "modifyInstance";

		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, sourceMethod, "instance:" + instance
					+ ", props size:" + (props != null ? props.length : 0));
		}

		// Null or empty props send nothing to the server; the method only logs at FINEST.
		if ((props != null) && (props.length > 0)) {

			// The instance is not modified in place; a new instance carrying
			// the changed properties is derived from it and sent instead.
			CIMInstance newInstance = instance.deriveInstance(props);

			// Property names are collected in the same order as props, so the server is told to
			// update exactly the properties carried by newInstance.
			String[] propertyNames = new String[props.length];
			for (int i = 0; i < props.length; i++) {
				propertyNames[i] = props[i].getName();
			}
			_client.modifyInstance(newInstance, propertyNames);

		} else {
			logger
			.logp(
					Level.FINEST,
					CLASS_NAME,
					sourceMethod,
					"the props to be modified is null or empty and then nothing need to be modified.");
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS_NAME, sourceMethod);
		}

	}

	public static Object invokeMethod(IUsmiCimClient _client,
			CIMInstance instance, String methodName, CIMArgument[] inArgs,
			CIMArgument[] outArgs) throws WBEMException {

		String sourceMethod = "invokeMethod";

		if (logger.isLoggable(Level.FINER)) {
			logger
			.entering(CLASS_NAME, sourceMethod, new Object[] { _client,
					instance, methodName, inArgs, outArgs });
		}

		CIMObjectPath objectPath = instance.getObjectPath();

		// Null argument arrays are replaced by empty arrays before the call. A caller that passes
		// null for outArgs cannot see any output arguments, because the replacement array stays
		// local.
		if (inArgs == null) {
			inArgs = new CIMArgument[0];
		}
		if (outArgs == null) {
			outArgs = new CIMArgument[0];
		}

		// The client's return value is passed back unchanged; interpreting it is left to the
		// caller.
		Object returnCode = _client.invokeMethod(objectPath, methodName, inArgs,
				outArgs);

		logger.exiting(CLASS_NAME, sourceMethod, returnCode);
		return returnCode;
	}
}
