/*
 * Turns a launch point definition document into launch point objects. The readLaunchPointFile
 * methods read a file path or a stream as UTF-8 into one string, and parse then reads the
 * top-level JSON object. It first gathers the global application attributes (ID, version, type,
 * binding, security, URI base), then reads each entry of the launchpoints array and merges it with
 * them, with per-entry category, browser window and binding taking precedence. Only a type
 * matching URI, case-insensitively, yields URILaunchPoint instances; other accepted types are
 * still validated but give an empty list. Failures surface as OutboundLaunchException carrying a
 * message key.
 */
package com.ibm.director.ecosystem.outboundlaunch.utils;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.URILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public final class OutboundLaunchParser {

	private static final String CLASS_NAME = OutboundLaunchParser.class.getName();
	/**
	 * The logger is named for the package rather than the class, so CLASS_NAME is passed to each
	 * logp call to record the source class.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");

	// JSON attribute keys
	public static final String KEY_VERSION = "version";
	public static final String KEY_TYPE = "type";
	public static final String KEY_APPID = "applicationID";
	public static final String KEY_BWSR_WIN_ID = "browserWindowID";
	public static final String KEY_RESOLVE_URI = "resolveURI";
	public static final String KEY_CAT_ID = "categoryID";
	public static final String KEY_URI_BASE = "uriBase";
	/**
	 * Value is a nested object read with the objectType and criteria keys, both at top level and
	 * inside a launch point entry.
	 */
	public static final String KEY_BINDING = "binding";
	public static final String KEY_BINDING_OBJECTTYPE = "objectType";
	public static final String KEY_BINDING_CRITERIA = "criteria";
	/**
	 * Value is a nested object holding the seven keys that follow, up to and including
	 * passwordKey.
	 */
	public static final String KEY_SECURITY = "security";
	public static final String KEY_SECURITY_SSO_ENABLED = "ssoEnabled";
	public static final String KEY_SECURITY_SSO_TYPE = "ssoType";
	public static final String KEY_SECURITY_AUTH_REG_TYPE = "authRegType";
	public static final String KEY_SECURITY_AUTH_REG_NAME = "authRegName";
	public static final String KEY_SECURITY_AUTH_CRED_PASSING = "credPassing";
	public static final String KEY_SECURITY_USERNAMEKEY = "userNameKey";
	public static final String KEY_SECURITY_PASSWORDKEY = "passwordKey";
	/**
	 * Value is an array of launch point objects, each read with the keys below plus categoryID,
	 * browserWindowID and binding as overrides.
	 */
	public static final String KEY_LAUNCHPOINTS = "launchpoints";
	public static final String KEY_LAUNCHPOINT_ID = "launchPointID";
	public static final String KEY_DISPLAYNAME = "displayName";
	/**
	 * Each element of a displayName or description array must carry both lang and text.
	 */
	public static final String KEY_LOCALIZED_LANG = "lang";
	public static final String KEY_LOCALIZED_TEXT = "text";
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_URI_EXTENSION = "uriExtension";
	public static final String KEY_URI_PARMS = "uriParameters";
	public static final String KEY_SORT_WEIGHT = "sortWeight";

	/**
	 * Read the content of the launch point file
	 * 
	 * @param lpInputFilePath
	 *            - path of the launch point file
	 * @return the file content
	 * @throws OutboundLaunchException
	 */
	public static String readLaunchPointFile(String lpInputFilePath) throws OutboundLaunchException {
		try {
			// The stream opened here is closed by the stream overload in its finally block, so no
			// close is needed here.
			return readLaunchPointFile(new FileInputStream(lpInputFilePath));
		} catch (FileNotFoundException fne) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "readLaunchPointFile", fne.getLocalizedMessage(), fne);
			throw new OutboundLaunchException("INPUT_FILE_NOT_FOUND_ERROR", new Object[] { lpInputFilePath });
		}
	}

	/**
	 * Read the content of the launch point file
	 * 
	 * @param lpInputStream
	 *            - stream of the launch point file
	 * @return the file content
	 * @throws OutboundLaunchException
	 */
	public static String readLaunchPointFile(InputStream lpInputStream) throws OutboundLaunchException {

		StringBuilder builder = null;

		// Null is rejected up front, so the finally block below can always close the stream.
		if (lpInputStream == null) {
			throw new OutboundLaunchException("NULL_FILE_INPUT_ERROR");
		}

		try {
			// Each line is appended without its terminator, so a multi-line file becomes one line
			// of text; JSON parsing is unaffected because line breaks are only whitespace there.
			BufferedReader in = new BufferedReader(new InputStreamReader(lpInputStream, "UTF-8"));
			builder = new StringBuilder();

			String line;
			while (true) {
				line = in.readLine();
				if (line == null) {
					break;
				}
				builder.append(line);
			}
			if (in != null) {
				in.close();
			}
		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "readLaunchPointFile", ex.getLocalizedMessage(), ex);
			// Any read or decoding failure is reported with its localized message, and the finally
			// block still closes the stream.
			throw new OutboundLaunchException("INTERNAL_SERVER_ERROR", new Object[] { ex.getLocalizedMessage() });
		} finally {
			// The caller's stream is closed on both success and failure; a failure to close is
			// logged at FINE only and does not replace the result.
			try {
				lpInputStream.close();
			} catch (Exception closeEx) {
				LOGGER.logp(Level.FINE, CLASS_NAME, "readLaunchPointFile", closeEx.getLocalizedMessage(), closeEx);
			}
		}
		// Reached only when reading succeeded, so builder is never null here.
		return builder.toString();
	}

	/**
	 * Parse the JSON input from a well formed launch points file
	 * 
	 * @param jsonString
	 *            - JSON input
	 * @return the parsed launch points
	 * @throws OutboundLaunchException
	 */
	public static List<ILaunchPoint> parse(String jsonString) throws OutboundLaunchException {

		final String MethodName = "parse";

		// Global values that need validation
		String appID = null;
		String version = null;
		String type = null;
		String browserWindowID = null;
		boolean resolveURI = false;
		String categoryID = null;
		String uriBase = null;
		String bindToObjectType = null;
		String bindingCriteria = null;
		boolean ssoEnabled = false;
		String ssoType = null;
		String authRegType = null;
		String authRegUrl = null;
		String authCredPassing = null;
		String userNameKey = null;
		String passwordKey = null;
		JSONArray launchPoints = null;
		List<ILaunchPoint> uriLaunchpoints = null;

		// Null input fails before parsing; any other bad input fails inside the try and is wrapped
		// below.
		if (jsonString == null) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "parse", "Null input passed");
			throw new OutboundLaunchException("NULL_FILE_INPUT_ERROR");
		}

		// Passing true to JSON.parse builds ordered objects, which the OrderedJSONObject cast on
		// uriParameters depends on; a top-level array instead of an object fails the JSONObject
		// cast and is reported as a parsing error.
		try {
			// Ordered JSON is used to maintain the order of URI parameters
			// set by the user
			JSONObject lpExtAppJSON = (JSONObject) JSON.parse(jsonString, true);

			// Get global attributes. Any values that are not available will be
			// received as null.
			if (lpExtAppJSON.containsKey(KEY_APPID)) {
				appID = (String) lpExtAppJSON.get(KEY_APPID);
				// A key present with a null value keeps appID null; only an absent key triggers
				// the generated "appID_" plus current milliseconds.
				appID = (appID != null) ? appID.trim() : null;
			} else {
				// Generate an app ID from the current time
				appID = "appID_" + new Date().getTime();
			}
			if (lpExtAppJSON.containsKey(KEY_VERSION)) {
				version = (String) lpExtAppJSON.get(KEY_VERSION);
				version = (version != null) ? version.trim() : null;
			} else {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASS_NAME, "parse", "Default to current version: 6.2.0.0");
				}
				version = "6.2.0.0";
			}
			// Type is checked before the launch points are read, so a missing or rejected type
			// fails even when the launchpoints array is valid.
			if (!lpExtAppJSON.containsKey(KEY_TYPE)) {
				// Type is a required attribute for any launch point
				throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR", new Object[] { KEY_TYPE });
			} else {
				type = (String) lpExtAppJSON.get(KEY_TYPE);
				if (!LaunchPointUtil.isValidLaunchPointType(type)) {
					throw new OutboundLaunchException("INVALID_VALUE_ERROR", new Object[] { type, KEY_TYPE });
				}
			}
			browserWindowID = (String) lpExtAppJSON.get(KEY_BWSR_WIN_ID);
			browserWindowID = (browserWindowID != null) ? browserWindowID.trim() : null;
			// Absent means false; a present key holding null or a non-Boolean fails the cast or
			// unboxing and becomes a parsing error.
			resolveURI = (lpExtAppJSON.containsKey(KEY_RESOLVE_URI)) ? ((Boolean) lpExtAppJSON.get(KEY_RESOLVE_URI)).booleanValue() : false;
			categoryID = (String) lpExtAppJSON.get(KEY_CAT_ID);
			categoryID = (categoryID != null) ? categoryID.trim() : null;
			uriBase = (String) lpExtAppJSON.get(KEY_URI_BASE);
			uriBase = (uriBase != null) ? uriBase.trim() : null;
			if (lpExtAppJSON.containsKey(KEY_BINDING)) {
				JSONObject bindingObject = (JSONObject) lpExtAppJSON.get(KEY_BINDING);
				bindToObjectType = (String) bindingObject.get(KEY_BINDING_OBJECTTYPE);
				bindToObjectType = (bindToObjectType != null) ? bindToObjectType.trim() : null;
				bindingCriteria = (String) bindingObject.get(KEY_BINDING_CRITERIA);
				bindingCriteria = (bindingCriteria != null) ? bindingCriteria.trim() : null;
			}
			if (lpExtAppJSON.containsKey(KEY_SECURITY)) {
				JSONObject securityObject = (JSONObject) lpExtAppJSON.get(KEY_SECURITY);
				// ssoEnabled is false when there is no security object, but true when a security
				// object omits ssoEnabled.
				ssoEnabled = (securityObject.containsKey(KEY_SECURITY_SSO_ENABLED)) ? ((Boolean) securityObject
						.get(KEY_SECURITY_SSO_ENABLED)).booleanValue() : true;
				ssoType = (String) securityObject.get(KEY_SECURITY_SSO_TYPE);
				authRegType = (String) securityObject.get(KEY_SECURITY_AUTH_REG_TYPE);
				if (securityObject.containsKey(KEY_SECURITY_AUTH_REG_NAME)) {
					authRegUrl = (String) securityObject.get(KEY_SECURITY_AUTH_REG_NAME);
				}
				if (securityObject.containsKey(KEY_SECURITY_AUTH_CRED_PASSING)) {
					// With a security object, credPassing defaults to encoded query-string text;
					// without one it stays null.
					authCredPassing = (String) securityObject.get(KEY_SECURITY_AUTH_CRED_PASSING);
				} else {
					authCredPassing = ILaunchPoint.SSOAuthCredPassingEnum.QUERY_STRING_ENCODED_TEXT.toString();
				}
				userNameKey = (String) securityObject.get(KEY_SECURITY_USERNAMEKEY);
				passwordKey = (String) securityObject.get(KEY_SECURITY_PASSWORDKEY);
			}

			// The global attribute dump is built only when FINE is enabled, avoiding the string
			// building otherwise.
			if (LOGGER.isLoggable(Level.FINE)) {
				StringBuffer logBuf = new StringBuffer("External application global attributes: ");
				logBuf.append("\n").append(KEY_VERSION).append(" : ").append(version);
				logBuf.append("\n").append(KEY_TYPE).append(" : ").append(type);
				logBuf.append("\n").append(KEY_APPID).append(" : ").append(appID);
				logBuf.append("\n").append(KEY_BWSR_WIN_ID).append(" : ").append(browserWindowID);
				logBuf.append("\n").append(KEY_RESOLVE_URI).append(" : ").append(resolveURI);
				logBuf.append("\n").append(KEY_CAT_ID).append(" : ").append(categoryID);
				logBuf.append("\n").append(KEY_URI_BASE).append(" : ").append(uriBase);
				logBuf.append("\n").append(KEY_BINDING);
				logBuf.append("\n\t").append(KEY_BINDING_OBJECTTYPE).append(" : ").append(bindToObjectType);
				logBuf.append("\n\t").append(KEY_BINDING_CRITERIA).append(" : ").append(bindingCriteria);
				logBuf.append("\n").append(KEY_SECURITY);
				logBuf.append("\n\t").append(KEY_SECURITY_SSO_ENABLED).append(" : ").append(ssoEnabled);
				logBuf.append("\n\t").append(KEY_SECURITY_SSO_TYPE).append(" : ").append(ssoType);
				logBuf.append("\n\t").append(KEY_SECURITY_AUTH_REG_TYPE).append(" : ").append(authRegType);
				logBuf.append("\n\tauthRegUrl : ").append(authRegUrl);
				logBuf.append("\n\t").append(KEY_SECURITY_AUTH_CRED_PASSING).append(" : ").append(authCredPassing);
				logBuf.append("\n\t").append(KEY_SECURITY_USERNAMEKEY).append(" : ").append(userNameKey);
				logBuf.append("\n\t").append(KEY_SECURITY_PASSWORDKEY).append(" : ").append(passwordKey);
				LOGGER.logp(Level.FINE, CLASS_NAME, "parse", logBuf.toString());

			}

			// Deserialize the JSON input
			if (lpExtAppJSON.containsKey(KEY_LAUNCHPOINTS)) {
				launchPoints = (JSONArray) lpExtAppJSON.get(KEY_LAUNCHPOINTS);
			}

			// A missing or null launchpoints value fails, while an empty array passes and produces
			// an empty list.
			if (launchPoints == null) {
				throw new OutboundLaunchException("NO_LP_TO_REGISTER");
			}
			int launchPointSize = launchPoints.size();
			uriLaunchpoints = new ArrayList<ILaunchPoint>(launchPointSize);
			// Tracks the trimmed IDs already seen, so uniqueness is checked across the whole array
			// in input order.
			ArrayList<String> processedLPIDs = new ArrayList<String>(launchPointSize);

			// All per-entry values are declared inside the loop, so nothing from one entry carries
			// over to the next.
			for (int index = 0; index < launchPointSize; index++) {
				// Launch point specific attributes
				String launchPointID = null;
				Map<String, String> displayNameMap = null;
				Map<String, String> descriptionMap = null;
				String uriExtension = null;
				// -1 marks an entry with no sortWeight.
				int sortWeight = -1;
				Map<String, String> uriParamMap = null;
				// The flag separates an entry whose binding is present with null fields from one
				// with no binding, since only the latter falls back to the global binding.
				boolean lpBinding = false;
				String lpBindToObjectType = null;
				String lpBindgingCriteria = null;
				String lpCategoryID = null;
				String lpBrowserWindowID = null;

				JSONObject lpJsonObject = (JSONObject) launchPoints.get(index);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASS_NAME, "parse", "Processing launch point json : " + lpJsonObject.serialize(false));
				}
				if (lpJsonObject.containsKey(KEY_LAUNCHPOINT_ID)) {
					launchPointID = (String) lpJsonObject.get(KEY_LAUNCHPOINT_ID);
					// A present but null ID stays null, and two such entries collide in the
					// duplicate check below.
					launchPointID = (launchPointID != null) ? launchPointID.trim() : null;
				} else {
					// Default auto generated id
					launchPointID = "" + index;
				}
				// Launch point ids must be unique
				if (processedLPIDs.contains(launchPointID)) {
					// Example: a first entry with launchPointID "1" and a second with no ID, whose
					// default is its index "1", raise this error on the second; " a " and "a" also
					// collide after trimming.
					throw new OutboundLaunchException("DUPLICATE_LP_ID_ERROR", new Object[] { launchPointID, appID });
				} else {
					processedLPIDs.add(launchPointID);
				}
				if (lpJsonObject.containsKey(KEY_DISPLAYNAME)) {
					displayNameMap = getLocalizedMap((JSONArray) lpJsonObject.get(KEY_DISPLAYNAME));
				}
				if (lpJsonObject.containsKey(KEY_DESCRIPTION)) {
					descriptionMap = getLocalizedMap((JSONArray) lpJsonObject.get(KEY_DESCRIPTION));
				}
				uriExtension = (String) lpJsonObject.get(KEY_URI_EXTENSION);
				uriExtension = (uriExtension != null) ? uriExtension.trim() : null;
				if (lpJsonObject.containsKey(KEY_SORT_WEIGHT)) {
					// sortWeight must be a JSON integer (a Long); intValue keeps only the low 32
					// bits of larger values.
					sortWeight = ((Long) lpJsonObject.get(KEY_SORT_WEIGHT)).intValue();
				}

				if (lpJsonObject.containsKey(KEY_URI_PARMS)) {
					// Keys are copied in document order via getOrder into a LinkedHashMap, so the
					// parameter order the user wrote is preserved; a non-string value fails the
					// String cast and becomes a parsing error.
					OrderedJSONObject uriParams = (OrderedJSONObject) lpJsonObject.get(KEY_URI_PARMS);
					uriParamMap = new LinkedHashMap<String, String>(uriParams.size());
					Iterator itr = uriParams.getOrder();
					while (itr.hasNext()) {
						String paramKey = (String) itr.next();
						// value is expected to be a String
						String paramValue = (String) uriParams.get(paramKey);
						uriParamMap.put(paramKey, paramValue);
					}
				}
				// Launch point values override the global ones
				if (lpJsonObject.containsKey(KEY_CAT_ID)) {
					lpCategoryID = (String) lpJsonObject.get(KEY_CAT_ID);
					// A present but null or absent category leaves lpCategoryID null, and the
					// constructor call below then falls back to the global categoryID.
					lpCategoryID = (lpCategoryID != null) ? lpCategoryID.trim() : null;
				}

				// If the property is null, the global value is used
				if (lpJsonObject.containsKey(KEY_BWSR_WIN_ID)) {
					lpBrowserWindowID = (String) lpJsonObject.get(KEY_BWSR_WIN_ID);
					lpBrowserWindowID = (lpBrowserWindowID != null) ? lpBrowserWindowID.trim() : null;
				}

				// A launch point binding replaces the global binding
				if (lpJsonObject.containsKey(KEY_BINDING)) {
					// Both fields come from this entry even if one is missing. Example: global
					// binding objectType "A" with criteria "x", and an entry binding holding only
					// objectType "B", give objectType "B" with null criteria.
					JSONObject bindingObject = (JSONObject) lpJsonObject.get(KEY_BINDING);
					lpBindToObjectType = (String) bindingObject.get(KEY_BINDING_OBJECTTYPE);
					lpBindToObjectType = (lpBindToObjectType != null) ? lpBindToObjectType.trim() : null;
					lpBindgingCriteria = (String) bindingObject.get(KEY_BINDING_CRITERIA);
					lpBindgingCriteria = (lpBindgingCriteria != null) ? lpBindgingCriteria.trim() : null;
					lpBinding = true;
				}

				// Create this launch point only if type = URI
				if (ILaunchPoint.LaunchPointTypeEnum.URI.toString().equalsIgnoreCase(type)) {
					// Construct the URI launch point
					URILaunchPoint uriLaunchPoint = new URILaunchPoint(version, appID, launchPointID, (lpCategoryID != null) ? lpCategoryID
							: categoryID, (lpBinding) ? lpBindToObjectType : bindToObjectType, (lpBinding) ? lpBindgingCriteria
							: bindingCriteria, ssoEnabled, ssoType, authRegType, authRegUrl, authCredPassing, userNameKey, passwordKey,
							displayNameMap, descriptionMap, resolveURI, uriBase, uriExtension, uriParamMap,
							(lpBrowserWindowID != null) ? lpBrowserWindowID : browserWindowID, sortWeight);
					// Entries are added in array order, and only when the document type is URI;
					// other types still run the ID and field checks above.
					uriLaunchpoints.add(uriLaunchPoint);
				}
			}
		} catch (Exception ex) {
			// Errors already carrying a message key pass through unchanged and are not logged
			// here; any other exception, such as a cast failure or a syntax error, is logged and
			// wrapped as a parsing error with the cause attached.
			if (ex instanceof OutboundLaunchException) {
				throw (OutboundLaunchException) ex;
			}
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "parse", ex.getLocalizedMessage(), ex);
			throw new OutboundLaunchException("JSON_PARSING_MSG_ERROR", new Object[] { ex.getLocalizedMessage() }, ex);
		}
		return uriLaunchpoints;
	}

	/**
	 * Return a map of localized text keyed by language
	 * 
	 * @param localizedTextArray
	 *            - array of lang/text objects
	 * @return the localized text map, or null if the array is null
	 * @throws OutboundLaunchException
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, String> getLocalizedMap(JSONArray localizedTextArray) throws OutboundLaunchException,
			ClassCastException {
		Map<String, String> localizedTextMap = null;

		// A null array yields null rather than an empty map, and the launch point then receives
		// null for that text.
		if (localizedTextArray == null) {
			return localizedTextMap;
		}
		// Entries go into a HashMap, so a repeated lang keeps the text of its last occurrence.
		localizedTextMap = new HashMap<String, String>(localizedTextArray.size());

		for (int index = 0; index < localizedTextArray.size(); index++) {

			String lang = null;
			String text = null;
			JSONObject localizedTextObject = (JSONObject) localizedTextArray.get(index);
			// Both keys must be present; the error names the missing one, lang being checked
			// first. A present key with a null value is still accepted.
			if (!localizedTextObject.containsKey(KEY_LOCALIZED_LANG)) {
				throw new OutboundLaunchException("BAD_LOCALIZED_JSON_ERROR", new Object[] { KEY_LOCALIZED_LANG });
			}
			lang = (String) localizedTextObject.get(KEY_LOCALIZED_LANG);

			if (!localizedTextObject.containsKey(KEY_LOCALIZED_TEXT)) {
				throw new OutboundLaunchException("BAD_LOCALIZED_JSON_ERROR", new Object[] { KEY_LOCALIZED_TEXT });
			}
			text = (String) localizedTextObject.get(KEY_LOCALIZED_TEXT);
			localizedTextMap.put(lang, text);
		}

		return localizedTextMap;
	}
}
