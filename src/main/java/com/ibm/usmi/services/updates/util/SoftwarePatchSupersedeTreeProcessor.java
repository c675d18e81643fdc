package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.tree.DefaultFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A tree processor implementation that is used to resolve supersedes
 * relationships among SoftwarePatch resources.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +  
	 "(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\n" +  
	 "US Government Users Restricted Rights - Use, duplication or\n" +  
	 "disclosure restricted by GSA ADP Schedule Contract with\n" +  
	 "Acme Systems\n\n\n")

public class SoftwarePatchSupersedeTreeProcessor
	extends DefaultFreeTreeNodeProcessor<ResourceReference>
{
	/**
	 * The full name of this class, including package.
	 */
	static final String CLASS = SoftwarePatchSupersedeTreeProcessor.class
		.getName();

	/**
	 * The logger to use for all log statements.
	 */
	private static final Logger m_logger = Logger
		.getLogger(SoftwarePatchSupersedeTreeProcessor.class.getPackage()
			.getName());

	/**
	 * The ISupersedeUtilities implementation to use for processing.
	 */
	private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();

	/**
	 * The singleton instance of this class.
	 */
	private static SoftwarePatchSupersedeTreeProcessor m_singleton = null;

	/**
	 * Private constructor; use getInstance to get reference to singleton
	 * instance.
	 */
	private SoftwarePatchSupersedeTreeProcessor()
	{
		// Do nothing.
	}

	/**
	 * Gets the singleton instance of this class.
	 * 
	 * @return The singleton instance of this class.
	 */
	public static synchronized SoftwarePatchSupersedeTreeProcessor getInstance()
	{
		// The synchronized method ensures that concurrent first callers still share one lazily
		// created instance.
		if (m_singleton == null)
		{
			m_singleton = new SoftwarePatchSupersedeTreeProcessor();
		}
		return m_singleton;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public	List<ResourceReference>	getChildNodes(ResourceReference nodeObject)
		throws TreeProcessingException
	{
		try
		{
			// In this tree, children are the updates the node supersedes directly, one level only.
			// The caching service is fetched from the activator on every call rather than held.
			return m_supersedeUtils.
				getUpdatesThatAreImmediatelySupersededByUpdate(nodeObject,
					MgrUpdatesServerBundleActivator.getDefault()
					.getCachingService());
		}
		catch (ResourceCachingException rce)
		{
			m_logger.logp(Level.SEVERE, CLASS, "getChildNodes", 
					"ResourceCachingException: " + rce.getMessage(), rce);
			// The node is carried in the exception so the caller can tell which SoftwarePatch
			// failed.
			throw new TreeProcessingException("An error occurred "
				+ "while getting superseded SoftwarePatch resources.",
				nodeObject, rce);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public	List<ResourceReference>	getParentNodes(ResourceReference nodeObject)
		throws TreeProcessingException
	{
		try
		{
			// Parents are the updates that directly supersede the node, which is the reverse
			// direction of getChildNodes.
			return m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(
				nodeObject, 
				MgrUpdatesServerBundleActivator.getDefault()
					.getCachingService());
		}
		catch (ResourceCachingException rce)
		{
			m_logger.logp(Level.SEVERE, CLASS, "getParentNodes", 
					"ResourceCachingException: " + rce.getMessage(), rce);
			throw new TreeProcessingException("An error occurred while "
				+ "getting superseding SoftwarePatch resources.", nodeObject,
				rce);
		}
	}
}
