/*
 * Checks REST request parameter values against a list of blacklisted HTML tag patterns, and writes
 * an audit entry when a request is rejected. The pattern list is loaded once in the static
 * initializer, from a file named by a system property, and no code in this class assigns it again.
 * The map overload walks every value of every parameter and hands each one to the string overload.
 * The first value that matches a pattern throws InvalidInputStringException, which ends the whole
 * check. Auditing is a separate call that callers make after a rejection; it fetches the audit
 * service and looks up a fixed category and action.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.isclite.runtime.util.InvalidInputStringException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Prevents any Cross Site scripting related rest requests to be serviced by the API.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class RESTXSSValidationUtilities {

	private static final String CLASSNAME = "com.ibm.usmi.rest.RESTXSSValidationUtilities";
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");

	private static final String MALICIOUS_REQUEST_INPUT_AUDIT_CATEGORY_ID = "Security";

	private static final String MALICIOUS_REQUEST_INPUT_AUDIT_ACTION_ID = "REQUEST_REJECTED";

	/**
	 * The value of this system property, trimmed, is passed to BlacklistChecker as the file to
	 * load tag patterns from.
	 */
	private static final String OVERRIDE_BLACKLISTED_HTMLTAG_FILE_SYSTEM_PROPERTY_KEY = "com.ibm.isclite.xss.BlackListedHtmlTagFile";

	/* Load up the BlackListedHTML file if it exists */
	private static List<String> BLACKLISTED_HTMLTAGS = null;
	static {
		// Runs once when the class loads, so setting the property later does not change the
		// patterns this class checks against.
		BLACKLISTED_HTMLTAGS = BlacklistChecker.loadBlackListedHTMLTagsRegxFromFile(System.getProperty(
				OVERRIDE_BLACKLISTED_HTMLTAG_FILE_SYSTEM_PROPERTY_KEY, "").trim());
	}

	/*
	 * Set the constructor as private so no one can instantiate the class explicitly
	 */
	private RESTXSSValidationUtilities() {
		/* nothing to be done at this time */
	}

	/**
	 * Validate against blacklisted HTML tags.
	 * 
	 * @param parameters
	 * @throws InvalidInputStringException
	 *             if any parameter value matches a blacklisted tag pattern
	 */
	public static void validateForBlackListedHtmlTags(Map<String, String[]> parameters) throws InvalidInputStringException {
		final String methodName = "validateForBlackListedHtmlTags";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// Precondition: parameters and each of its String[] values must be non-null, or the loop
		// throws NullPointerException. A null element inside an array is allowed, because the
		// string overload skips it.
		Iterator<String> iter = parameters.keySet().iterator();
		while (iter.hasNext()) {
			String paramName = iter.next();
			String[] paramValue = parameters.get(paramName);

			for (int i = 0; i < paramValue.length; i++) {
				validateForBlackListedHtmlTags(paramValue[i]);
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

	}

	/**
	 * Validates the input against the tags supplied in the blacklist.
	 * 
	 * @param input
	 * @throws InvalidInputStringException
	 *             - see above
	 */
	public static void validateForBlackListedHtmlTags(String input) throws InvalidInputStringException {

		final String methodName = "validateForBlackListedHtmlTags";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[] { input, BLACKLISTED_HTMLTAGS });
		}

		if (input == null) {
			return;
		}

		// A non-null result is the pattern the input matched. It is carried in the exception so
		// the caller can report which rule failed.
		String failingregx = BlacklistChecker.determineFailingRegx(input, BLACKLISTED_HTMLTAGS);

		if (failingregx != null) {
			InvalidInputStringException iise = new InvalidInputStringException(input, failingregx);

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Malicious input parameter value: " + iise.getInputString());
			}

			// On this path the method ends here, so the exit trace below is not logged.
			throw iise;

		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Used for audit logging when a malicious request is detected and rejected.
	 * 
	 * @param user
	 * @param hostMEPOID
	 * @param auditMessageParams
	 */
	public static void auditXSSRequestRejection(String user, long hostMEPOID, String... auditMessageParams) {
		final String methodName = "auditXSSRequestRejection";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, methodName, auditMessageParams);
		}

		// Only an explicit null array reaches this branch. A call with no trailing arguments
		// passes an empty array, which goes on to be audited.
		if (auditMessageParams == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Skip auditing malicious request as not enough substitution parameters were provided.");
			}

			return;
		}

		try {
			IAuditService auditService = RESTUtilities.getService(IAuditService.class);
			IAuditCategory auditCategory = auditService.getAuditCategory(MALICIOUS_REQUEST_INPUT_AUDIT_CATEGORY_ID);
			// The action is looked up under the same "Security" category ID as the category
			// itself.
			IAuditAction auditAction = auditService.getAuditAction(MALICIOUS_REQUEST_INPUT_AUDIT_CATEGORY_ID, MALICIOUS_REQUEST_INPUT_AUDIT_ACTION_ID);

			auditService.audit(auditCategory, auditAction, user, hostMEPOID, auditMessageParams);
		} catch (RESTMessageException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Skip auditing malicious request.", e);
			}
		} catch (AuditException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Skip auditing malicious request.", e);
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

}
