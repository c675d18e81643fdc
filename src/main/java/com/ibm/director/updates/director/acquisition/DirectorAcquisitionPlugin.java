package com.ibm.director.updates.director.acquisition;

import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The plugin class for the Director acquisition plugin.
 */
public class DirectorAcquisitionPlugin implements BundleActivator
	{	
	static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";
	
	/**
	 * Created when the class loads, so getLogger returns this same logger whether or not the
	 * bundle has been started.
	 */
	private static Logger m_logger = Logger.getLogger(DirectorAcquisitionConstants.LOGGER_NAME);

	/**
	 * Bundle start action.
	 * <p>
	 * {@inheritDoc}
	 */
	public void start(BundleContext context) throws Exception {}
	
	/**
	 * Bundle stop action.
	 * <p>
	 * {@inheritDoc}
	 */
	public void stop(BundleContext context) throws Exception
		{
		}
		
	/**
	 * Get the logger for this plug-in.
	 */
	public static Logger getLogger()
		{
		return m_logger;
		}
	}
