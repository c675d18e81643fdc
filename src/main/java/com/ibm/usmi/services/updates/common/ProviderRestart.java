package com.ibm.usmi.services.updates.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.RestartUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProviderRestart is a container for Restart Action data.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class ProviderRestart {

	//////////////////////////////////////////////////////////////////////////
	// Statics
	//////////////////////////////////////////////////////////////////////////
	static final String CLASS = ProviderRestart.class.getName();

	//////////////////////////////////////////////////////////////////////////
	// Class Variables
	//////////////////////////////////////////////////////////////////////////	  
	/** The restart action represented by this class. */
	private RestartAction m_restartAction = null;

	/**
	 * 
	 * ProviderRestart constructor without a completion action GUID.
	 * 
	 * @param restartType restart type of the restart action.
	 * @param orderIndex order of execution
	 * 
	 * 
	 */
	public ProviderRestart(String restartType, int orderIndex){

		// A null GUID skips the completion action lookup. The delegated constructor still fetches
		// the caching service from the bundle activator, even though it is not used.
		this(restartType,orderIndex,null);

	}

	/**
	 * 
	 * ProviderRestart constructor using the default resource caching service.
	 * 
	 * @param restartType restart type of the restart action.
	 * @param orderIndex order of execution
	 * @param completionActionGUID GUID of the completion action to build the restart action from. May be null.
	 * 
	 * 
	 */
	public ProviderRestart(String restartType, int orderIndex, String completionActionGUID){


		this(restartType, orderIndex, completionActionGUID, MgrUpdatesServerBundleActivator.getDefault().getCachingService());
	}


	/**
	 * 
	 * ProviderRestart constructor with all parameters specified.
	 * 
	 * @param restartType restart type of the restart action.
	 * @param orderIndex order of execution
	 * @param completionActionGUID GUID of the completion action to build the restart action from. May be null.
	 * @param rcs resource caching service
	 * 
	 * 
	 */
	protected ProviderRestart(String restartType, int orderIndex, String completionActionGUID, ResourceCachingService rcs){
		final String METHOD = "ProviderRestart<init>";
		Logger logger = Logger.getLogger(ProviderRestart.class.getPackage().getName());

		// With a null GUID the caching service is never touched, so rcs may be null in that case.
		if (completionActionGUID != null){
			ResourceInstance completionAction = null;

			// build a resource reference to the CompletionAction resource with the given GUID
			try {
				// A lookup failure is logged and not rethrown. Construction continues, and the
				// fallback below builds the action from the given values.
				completionAction = rcs.getResource(new ResourceReference(
						null, completionActionGUID, "CompletionAction"));
			} catch (ResourceCachingException rce){
				logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred getting CompletionAction " +
						"with GUID '" + completionActionGUID + "' from the RCS.", rce);
			}

			if (completionAction != null){

				// The action built from the completion action takes precedence. restartType and
				// orderIndex are ignored whenever this returns non-null.
				m_restartAction = RestartUtil.createRestartActionFromCompletionAction(completionAction, null, null, null);
		
			} else {
				logger.logp(Level.SEVERE, CLASS, METHOD, "CompletionAction with GUID '" + completionActionGUID + "' not found in the RCS.");
			}
		}

		// This is reached when no GUID was given, the lookup failed or found nothing, or the
		// conversion returned null. In each case the given type and index are used.
		if (m_restartAction == null){
			// No restart action was built from a completion action, so create it from the given values.
			m_restartAction = new RestartAction();
			m_restartAction.setRestartType(restartType);
			m_restartAction.setOrderIndex(orderIndex);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS, METHOD, "Created ProviderRestart with RestartAction: {0}", m_restartAction);
		}
	}

	/**
	 * @return The restartAction associated with this provider restart object.
	 */
	public RestartAction getRestartAction() {
		return m_restartAction;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ProviderRestart [m_restartAction=").append(
				m_restartAction).append("]");
		return builder.toString();
	}

}
