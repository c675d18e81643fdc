package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A factory for accessing the {@link IAdditionalContentHandler} for a
 * specific type. For example, 'jar' for an executable JAR file.
 * 
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n"
		)
public final class AdditionalContentHandlerFactory {
	/** Source class name. */
	private final static String sourceClass = AdditionalContentHandlerFactory.class.getName();

	/**
	 * Prevent instantiation of this class for use as a utility class.
	 */
	private AdditionalContentHandlerFactory() {

	}

	/**
	 * Gets the handler for the specified content type.
	 * 
	 * @param type
	 *            the content type, compared ignoring case
	 * @return the handler, or null if the type is not supported
	 */
	public static IAdditionalContentHandler getHandler(String type) {
		final String sourceMethod = "getHandler";
		// The logger is looked up on every call under the package name, so its level follows the
		// package-wide logging configuration.
		final Logger m_logger = Logger.getLogger(AdditionalContentHandlerFactory.class.getPackage().getName());

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(sourceClass, sourceMethod, type);
		}

		IAdditionalContentHandler handler = null;

		// Calling equalsIgnoreCase on the constant lets a null type fail the match and reach the
		// warning branch instead of throwing. Every match creates a new handler instance.
		if (ExecutableJarContentHandler.TYPE.equalsIgnoreCase(type)) {
			handler = new ExecutableJarContentHandler();
		} else {
			// An unsupported type is only logged, and the caller receives null and must check for
			// it.
			m_logger.logp(Level.WARNING, sourceClass, sourceMethod, "Unsupported type for additional content: {0}", type);
		}

		m_logger.exiting(sourceClass, sourceMethod, handler);
		return handler;
	}
}
