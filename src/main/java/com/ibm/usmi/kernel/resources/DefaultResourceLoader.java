/*
 * Opens classpath resources by name through the calling thread's context class loader rather than
 * the loader of this class. At FINEST level it logs both loaders, so a lookup that finds nothing
 * can be traced to the loader used. The returned stream, or null when nothing is found, is passed
 * straight back. Closing the stream is left to the caller.
 */
package com.ibm.usmi.kernel.resources;

import com.ibm.usmi.services.resources.IResourceLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultResourceLoader implements IResourceLoader {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
	
	/**
	 * The logger is named after IResourceLoader's package, so its output follows the log settings
	 * of the services package, not this class's package.
	 */
	private static final Logger LOGGER = Logger.getLogger(IResourceLoader.class.getPackage().getName());
	
	private static final String CLASSNAME = "DefaultResourceLoader";

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.resources.IResourceLoader#getResourceAsStream(String)
	 */
	@Override
	public InputStream getResourceAsStream(String resourceName) {
	if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, "getResourceAsStream", "Entering " + resourceName);


	if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, "getResourceAsStream", "Getting resource " + resourceName + " with classloader "
			+ Thread.currentThread().getContextClassLoader());
	
	if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, "getResourceAsStream", " Class classloader = " + this.getClass().getClassLoader().toString());
	if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, "getResourceAsStream", " Context classloader = " + Thread.currentThread().getContextClassLoader().toString());
	
	
	// ClassLoader lookup takes a path relative to the classpath root without a leading slash, for
	// example "config/app.properties". It returns null when no such resource exists.
	InputStream resourceStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
	if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINEST, CLASSNAME, "getResourceAsStream", " Exiting, resourceStream = " + resourceStream);
		return resourceStream;
	}

}
