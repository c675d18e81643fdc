/*
 * Works out which of a list of updates are missing from the host of the management server, and
 * returns only those. checkInstalled first returns an empty list for null or empty input, for an
 * endpoint that is not the management server, or when no host server resolves. For each update it
 * checks an "installedOn" relationship to the host directly, and then through a walk up the
 * update's supersedes tree: any installed node found there counts as installing the update. Each
 * outcome is published as a message through the activation and CLI contexts, and a caching failure
 * outside the visitor stops the whole call with an UpdateServiceException.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;
import com.ibm.usmi.services.updates.extensions.IUpdatingValidator;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Updating validator for platform agent updates
 */
@Copyright
(
    "\n\n"
    + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
)
public class PlatformAgentInstallUpdatingValidator
   implements IUpdatingValidator
{
   // Source class name given to every entering, exiting and logp call, including the calls made
   // from the anonymous visitor.
   private static final String CLASS = PlatformAgentInstallUpdatingValidator.class.getName();
   // The logger is named after the package rather than the class, so its level follows the
   // package's logging configuration.
   private static final Logger m_logger = Logger.getLogger(PlatformAgentInstallUpdatingValidator.class.getPackage().getName());

   // These helpers are created once per validator and shared by every call: endpoint utilities
   // test and resolve the server, RCS utilities look up relationships, and supersede utilities
   // walk the supersedes tree.
   private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
   private final IRcsUtilities m_rcsUtils = new RcsUtils();
   private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.extensions.IUpdatingValidator#checkInstalled(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.util.List, com.ibm.usmi.services.updates.common.CLIContext, com.ibm.usmi.services.task.IActivationContext)
    */
   @SuppressWarnings("hiding")
   @Override
   public List<IManageableUpdate> checkInstalled
   (
      final IManageableComponent endpoint, 
      final List<IManageableUpdate> updates, 
      final CLIContext cliContext, 
      final IActivationContext activationContext
   )
   throws UpdateServiceException
   {
      String METHOD = "checkInstalled";
      // Entry logging records both the endpoint and the full update list.
      m_logger.entering(CLASS, METHOD, new Object[] { endpoint, updates });
      
      //This is the list of missing updates in the return
      List<IManageableUpdate> missingUpdates = new ArrayList<IManageableUpdate>();

      /**********************Validate Input Parameters*****************************/
      if ( endpoint == null || updates == null || updates.isEmpty() )
      {
         // Bad input is not an error here: an empty list is returned, so the caller sees nothing
         // missing. For example, an empty updates list yields an empty result.
         m_logger.logp(Level.WARNING, CLASS, METHOD, "Invalid input: Updates is " + updates + ", endpoint is " + endpoint);
         m_logger.exiting(CLASS, METHOD, missingUpdates);
         return missingUpdates;
      }
      
      // Only the management server is validated, and any other endpoint also yields an empty list.
      if ( ! m_endpointUtilities.isManagementServer(endpoint) )
      {
         m_logger.logp(Level.WARNING, CLASS, METHOD, "The input endpoint is not the management server. Endpoint passed in: " + UpdateServicesUtilities.getDisplayName(endpoint));
         m_logger.exiting(CLASS, METHOD, missingUpdates);
         return missingUpdates;
      }

      // Relationship checks are made against the host server resolved from the endpoint, not
      // against the endpoint itself.
      final IManageableComponent hostServer = m_endpointUtilities.getHostServer(endpoint);
      if ( hostServer == null )
      {
         m_logger.logp(Level.WARNING, CLASS, METHOD, "The host server is null.");
         m_logger.exiting(CLASS, METHOD, missingUpdates);
         return missingUpdates;
      }

      // The display name is resolved once and reused in every message published in the loop.
      final String displayName = UpdateServicesUtilities.getDisplayName(hostServer);
      
      /****************************Check Each Input Update****************************/
      for (IManageableUpdate update : updates)
      {
         try
         {
            //If the update is installed on the host, it's installed
            if ( m_rcsUtils.doesRelationshipExist("installedOn", update, hostServer) )
            {
               // The update has a direct installedOn relationship to the host, so it is reported
               // as installed, and the continue below skips the supersedes walk.
               UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(), 
                                                 UpdateCommandResources.class.getName(), 
                                                 "VALIDATE_UPDATE_INSTALLED",
                                                 new String[]{update.getUpdateId(),displayName}, 
                                                 150,
                                                 0,
                                                 activationContext, 
                                                 cliContext);
               continue;
            }

            /****************************Check Update's Supersedes****************************/
            //If the update is not installed, check its supersedes, if one of them is installed
            //then it's considered installed.
            final List<IManageableUpdate> installedSupersedes = new ArrayList<IManageableUpdate>();
            // The list is final so the anonymous visitor can add to it; the walk fills it with
            // every visited node that is installed on the host.
            m_supersedeUtils.traverseUpSupersedesTree( update, new IFreeTreeNodeVisitor<IManageableUpdate>()
            {
				@Override
				public void visit(IFreeTreeNodeInspector<IManageableUpdate> inspector) 
				{
					// This local METHOD shadows the outer one, so visitor log records carry their
					// own method name.
					String METHOD = "checkInstalled_visit";
					IManageableUpdate visitedUpdate = inspector.getNodeObject();
					m_logger.entering(CLASS, METHOD, visitedUpdate.getUpdateId());

					try 
					{
						// A caching failure for one node is only logged as a warning and the walk
						// goes on, so that node simply counts as not installed instead of failing
						// the update.
						if ( m_rcsUtils.doesRelationshipExist("installedOn", visitedUpdate, hostServer))
						{
							if ( m_logger.isLoggable(Level.FINEST) )
							{
								m_logger.logp(Level.FINEST, CLASS, METHOD, "Update is installed on the host server. Update ID is: " + visitedUpdate.getUpdateId() );
							}
							// Every installed node is kept, though only the first one is named in
							// the message below.
							installedSupersedes.add(visitedUpdate);
						}
					} 
					catch (ResourceCachingException rce) 
					{
						//Log the exception
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Error occurs when visiting update :" + visitedUpdate.getUpdateId(), rce );
					} 
				}
            });

            //The update isn't directly installed, but a supersede of it
            //is installed, so skip it.
            if ( !installedSupersedes.isEmpty() )
            {
               // The message names the update, the first installed supersede in traversal order,
               // and the host display name.
               UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(), 
                                                 UpdateCommandResources.class.getName(),
                                                 "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED",
                                                 new String[]{update.getUpdateId(),installedSupersedes.get(0).getUpdateId(),displayName}, 
                                                 150,
                                                 0,
                                                 activationContext,
                                                 cliContext);
               // A superseded update that is covered by an installed successor is left out of the
               // result.
               continue;
            }

            //Update is not directly installed, and none of its supersedes are either.
            //So we definitely have a missing updates.
            missingUpdates.add(update);
            // The update is added to the result before its not-installed message is published.
            UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(), 
                                              UpdateCommandResources.class.getName(),
                                              "VALIDATE_UPDATE_NOT_INSTALLED",
                                              new String[]{update.getUpdateId(),displayName}, 
                                              75,
                                              0,
                                              activationContext,
                                              cliContext);            
         }
         catch (ResourceCachingException e)
         {
            // A caching failure on the direct check, or one thrown out of the walk itself, is
            // logged as severe and published. The call then throws, so the partial result is
            // dropped and the remaining updates are not checked.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error occurs when validating update :" + update.getUpdateId(), e );
            UpdateLogUtilities.publishMessage(PlatformAgentInstallResources.class.getClassLoader(), 
                                              PlatformAgentInstallResources.class.getName(),
                                              "PA_UPDATING_VALIDATOR_EXCEPTION",
                                              new String[]{update.getUpdateId(),UpdateServicesUtilities.getDisplayName(hostServer)},
                                              50,
                                              0,
                                              activationContext, 
                                              cliContext);            
            // The wrapped exception keeps the original cause and carries the update ID and host
            // display name as message arguments.
            throw new UpdateServiceException(PlatformAgentInstallResources.class.getName(),
                                             PlatformAgentInstallResources.class.getClassLoader(),
                                            "PA_UPDATING_VALIDATOR_EXCEPTION",
                                             e,
                                             update.getUpdateId(), UpdateServicesUtilities.getDisplayName(hostServer));
         }                                 
      }
      
      // Example: for updates A, B and C, where A is installed, B is superseded by an installed B2,
      // and C is neither, the result is [C].
      m_logger.exiting(CLASS, METHOD, missingUpdates);
      return missingUpdates;
   }
}
//End class PlatformAgentInstallUpdatingValidator
