package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.IRemoteCommandUtil;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;

import java.util.Map;

/**
 * Interface to define a set of common utility methods used by both installer steps.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
public interface IPlatformAgentInstallUtils {
        
       /**
        * Get the target's resource ID and use it to query for it's properties to 
        * then determine if it is L1 or L2 target.
        * @param targetCS the object representing the target endpoint.
    * @return TRUE if the tatget endpoint is an L1 target, FALSE otherwise
    * @throws ResourceCachingException if there was a problem determining type of agent, L1 or L2
        */
       public abstract boolean isL1Agent(IManageableComponent targetCS) 
               throws ResourceCachingException;

       /** 
        * Reads the template parameter values from the RCS
        * @param targetEndpointID the ID of the endpoint for which we want to get the parameters.
        * @return Map of parameters with parameter key and value.
        */
       public abstract Map<String, String> getTemplateParametersFromRCS(Long targetEndpointID);

       /**
        * Returns an array of RelationshipInstance matching the specified parameters
        *
        * @param srcType the type of the source resource, e.g. ManageableEndpoint, or null for wildcard
        * @param srcAttribute the attribute of the source resource, or null for wildcard
        * @param srcValue the value corresponding to srcAttribute, or null for wildcard
        * @param relationshipType the relationship type, or null for wildcard
        *
        * @return the instances
        *
        * @throws ResourceCachingException if the relationship instances could not be fetched
        */
       public abstract RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(String srcType, String srcAttribute, String srcValue, String relationshipType) throws ResourceCachingException;

       /**
        * Returns a RelationshipListCriteria object for searching the RelationshipList
        *
        * @param srcType the type of the source resource, e.g. ManageableEndpoint, or null for wildcard
        * @param srcAttribute the attribute of the source resource, or null for wildcard
        * @param srcValue the value corresponding to srcAttribute, or null for wildcard
        * @param relationshipType the relationship type, or null for wildcard
        *
        * @return the RelationshipListCriteria to find the relationship instances.
        */
       public abstract RelationshipListCriteria buildRelationshipListCriteria(String srcType, String srcAttribute, String srcValue, String relationshipType);

       /**
        * Retrieve the install command line keyword property from the Update and return it.
        * @param update The update object.
        * @return The keyword value if found, otherwise an exception is thrown.
        * @throws PlatformAgentInstallException Throws a PlatformAgentInstallException if the keyword value cannot be retrieved.
        */    
       public abstract String getCmdInstallLine(IManageableUpdate update) throws PlatformAgentInstallException;

       /** 
        * Build the location of the update install file on the endpoint.
        * @param targetCS The endpoint the update is to be installed on
        * @param update The update to be installed
        * @param fullAgentPath Whether to use the full agent path for the install file
        * @return A String containing the update location
        * @throws UpdateServiceException, PlatformAgentInstallException. 
        */
       public abstract String getUpdateLocation(IManageableComponent targetCS, IManageableUpdate update, boolean fullAgentPath) throws UpdateServiceException, PlatformAgentInstallException;

       /**
        * Will set the permissions of the update payload either recursively or non-recursively, 
        *  as specified by parameter, for the supplied user and group name. Also allows setting execute 
        *  permissions where appropriete. 
        *
        *  @param remoteCommandUtil RemoteCommandUtil object to use for running 'chown/chmod' remote commands.
        *  @param sudoUtil SudoUtil object to use for running 'chown/chmod' remote commands as sudo.
        *  @param endpointCS EndPoint ManagedComponent object.
        *  @param update IManageableUpdate object.
        *  @param userName User Name for the use 'chown'
        *  @param groupName Group Name for the use 'chown'
        *  @param recursive Does the 'chown' need to be applied to the files contained in the payload, 
        *         or just thw payload package dir itself.
        *  @param setExecute Will set execute on when true.
        * @throws UpdateServiceException, PlatformAgentInstallException 
        */    
       public abstract void setInstallerPermissions(IRemoteCommandUtil remoteCommandUtil, ISudoUtil sudoUtil, IManageableComponent endpointCS, 
               IManageableUpdate update, String userName, String groupName, boolean recursive, boolean setExecute) 
               throws UpdateServiceException, PlatformAgentInstallException;

       /**
        * Each update is packaged within an installation payload file, get the content of that file.  
        * 
        *  @param update The IManageableUpdate to work with.
        *  @return The payload file content.  
        * @throws PlatformAgentInstallException Throws a PlatformAgentInstallException if the content file could not be read
        */
       public abstract IUpdateFileContent getUpdatePayloadFile(IManageableUpdate update) throws PlatformAgentInstallException;
       
       /**
        * Retrieve the name of the update payload file from the Update and return it.
        * @param update The update object.
        * @return The payload file name if found, otherwise an exception is thrown.
        * @throws PlatformAgentInstallException Throws a PlatformAgentInstallException if the file name cannot be retrieved.
        */    
       public abstract String getUpdatePayloadFilename(IManageableUpdate update) throws PlatformAgentInstallException;
       
       
      /**
       * Do a "lightQuery" for the specified endpoint.
       * @param endpointCS the ManageableComponent representing the endpoint
       * @param waitMillis the time to wait in milliseconds
       * @return true if successful "lightQuery", otherwise false.
       */
       public abstract boolean doLightQuery(IManageableComponent endpointCS, Long waitMillis);



}
