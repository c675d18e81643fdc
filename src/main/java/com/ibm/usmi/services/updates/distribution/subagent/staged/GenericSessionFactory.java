/*
 * Picks the kind of distribution session to open for an endpoint and hands the request to a
 * matching factory. A management-server endpoint gets a local session unless remote sessions are
 * forced. Otherwise an endpoint with a rich agent gets a subagent session, and any other endpoint
 * gets a remote session. A new factory is built on each call, so the class holds no session state
 * of its own.
 */
package com.ibm.usmi.services.updates.distribution.subagent.staged;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.LocalSessionFactory;
import com.ibm.usmi.services.updates.distribution.subagent.SubagentDistributionSessionFactory;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class GenericSessionFactory implements IDistributionSessionFactory {
    /**
     * Named after the package, so the logger is shared with the other classes in this package.
     */
    private static final Logger m_logger = Logger.getLogger(GenericSessionFactory.class.getPackage().getName());

    private static final String CLASS = GenericSessionFactory.class.getName();

    /**
     * Every endpoint classification in getSession goes through this instance.
     */
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    /**
     * When true, the management-server shortcut is skipped, so even the management server gets a
     * subagent or remote session.
     */
    private boolean m_forceRemoteSession = false;
    
    /*
     * Constructor
     */
    public GenericSessionFactory() {        
    }

    public GenericSessionFactory(boolean forceRemoteSession){
    	m_forceRemoteSession = forceRemoteSession;
    }

    
    @Override
    public IDistributionSession getSession(IManageableComponent endpoint, String user) throws UpdateServiceException {
      String METHOD = "getSession";

      IDistributionSession session = null;

      // Because of short-circuit evaluation, isManagementServer is not called at all when remote
      // sessions are forced.
      if(!m_forceRemoteSession && m_endpointUtilities.isManagementServer(endpoint)){
	  	/*
	  	 * Return a local session if the target is the management server regardless of the agent type
	  	 */
	  LocalSessionFactory factory = new LocalSessionFactory();
	  return factory.getSession(endpoint, user);
	}
		
      // Only the rich-agent check and the two factory calls are inside this try; an
      // UpdateServiceException from a factory still reaches the caller.
      try{
      if(m_endpointUtilities.isRichAgent(endpoint)){
		/*
		 * Use a subagent session if the target endpoint has a rich agent.
		 */
        SubagentDistributionSessionFactory factory = new SubagentDistributionSessionFactory();
        session = factory.getSession(endpoint, user);  
      }else{
		/*
		 * Return a remote session by default.
		 */
	    RemoteSessionFactory factory = new RemoteSessionFactory();
        session = factory.getSession(endpoint, user);
      } 
      }catch (ResourceCachingException e) {
    	// After logging, session is still null, so the caller gets null instead of an exception
    	// when the agent type cannot be read.
    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Un unexpected exception occurred accessing the DCM to determine the agent type." , e);
      } 
      return session;
    }
}
