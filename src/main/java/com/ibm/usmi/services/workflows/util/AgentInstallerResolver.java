package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldoengine.LdResolver;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;
import com.ibm.usmi.datamodel.software.SoftwareInstallable;
import com.ibm.usmi.datamodel.system.Server;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base resolver that decides whether an agent installer fits a device, package and software
 * resource template. Subclasses supply the endpoint check and the package-name check.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2000, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public abstract class AgentInstallerResolver implements LdResolver
{
    protected static Logger logger = Logger.getLogger("com.ibm.usmi.services.workflows.util");
    

    /**
     * Checks whether this installer applies to the selected software, target device
     * and software resource template.
     *
     * @arg 0
     *    The installable id is passed to the method as a resolver arg
     * @arg 1
     *    The device id is passed to the method as a resolver arg
     * @arg 2
     *    The softwareResourceTemplateId is passed to the method as a resolver arg
     */
    @Override
    public boolean isApplicable(String resolverName, Object[] resolverArgs) {
        
        if(logger.isLoggable(Level.FINE))
        {
            // The null check here only protects the log message. Later lines index resolverArgs
            // directly.
            logger.log(Level.FINE,"In isApplicable with arg=" + resolverName + ", # other args=" + (resolverArgs == null ? null : resolverArgs.length ));
        }
        
        // resolverArgs must hold three Strings: installable id, device id and template id. A bad
        // cast or a non-numeric id is not caught here and leaves the method.
        try 
        {
            
            // we need to enforce awareness of the installed agent that is already on the target machine
            
            int devId = Integer.parseInt((String)resolverArgs[1]);
            // The device and its installed agent are checked before the package, so a package is
            // never looked at for a device that fails.
            Server server = WorkflowsFindbyId.findServerById(devId);
            if(null == server) 
            {
                 if(logger.isLoggable(Level.INFO))logger.log(Level.INFO,"No Server found with ID: {0}",devId);
                 return false;
            }
            
            ResourceInstance serverRI =AgentInstallUtil.getResourceInstanceFromDcmGuid(server.getGuid(),"Server");
            if(null == serverRI)
            {
                if(logger.isLoggable(Level.INFO))logger.log(Level.INFO,"No Server ResourceInstance found for Server: {0}", server.getGuid());
                return false;
            }
    
            if (!validateInstalledAgentOnEndpoint(serverRI))
            {
                if(logger.isLoggable(Level.INFO))
                {
                    logger.log(Level.INFO, "The target endpoint has no suitable already installed agent for  this installer: deviceId={0}", devId);
                }
                return false;
            }
            
          
            //Confirm that the Software Product passed is one which we support.
            int swId = Integer.parseInt((String)resolverArgs[0]);
            SoftwareInstallable swp = WorkflowsFindbyId.findSoftwareProductById(swId);
            if(swp == null)
            {
                if(logger.isLoggable(Level.FINEST))logger.log(Level.FINEST,"No SoftwareProduct found for id: {0}",swId);
                return false;
            }
            
            ResourceInstance swiRI =AgentInstallUtil.getResourceInstanceFromDcmGuid(swp.getGuid(),"SoftwareInstallable");
            if(null == swiRI)
            {
                if(logger.isLoggable(Level.FINEST))logger.log(Level.FINEST,"No SoftwareInstallable instance found for SoftwareProduct: {0}",swp);
                return false;
            }
            
            String swiName = AgentInstallUtil.getStringProperty(swiRI,"DisplayName",false);
            // A missing display name becomes "", and names are upper-cased, so
            // validateAgentPackageByName always gets a non-null upper-case string.
            swiName = swiName == null ? "" : swiName.toUpperCase(); 

            if(!validateAgentPackageByName(swiName))    
            {
                if(logger.isLoggable(Level.INFO)) 
                {
                    logger.log(Level.INFO,"The selected agent package is not suitable for this installer: <{0}>",swiName);
                }
                return false;
            }
            
             // At this point - we know the requested Agent is applicable
            // this installer will support - Continue to vallidate the SRT 
            // -  throw exceptions which result in specific error codes
            
            // Gets the software resource template used by this install task and ensures 
            // it contains the installCommand property.
            int srtId = Integer.parseInt((String)resolverArgs[2]);
            SoftwareResourceTemplate srt = WorkflowsFindbyId.findSoftwareResourceTemplateById(srtId);
            // From here on a missing template throws AgentInstallException. The catch below logs
            // it at WARNING and returns false, so the caller sees the same result as any other
            // rejection.
            if (srt == null) {
                logger.log(Level.WARNING,"No SoftwareResourceTemplate found with id: {0}", srtId);
                throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID", String.valueOf(srtId)));
            }
            
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST,"Found SoftwareResourceTemplate: name={0}, id={1}, guid={2}",
                        new Object[]{srt.getName(), srt.getOID(), srt.getGuid()});
            
            ResourceInstance srtRI =AgentInstallUtil.getResourceInstanceFromDcmGuid(srt.getGuid(),"SoftwareResourceTemplate");
    
            if(null == srtRI)
            {
                if(logger.isLoggable(Level.INFO))logger.log(Level.INFO,"No SoftwareResourceTemplate resource found for GUID: {0}",srt.getGuid());
                throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID", srt.getGuid()));
            }
    
            // The result of getInstallCommand is used directly.
            String primaryInstallCommand = AgentInstallUtil.getInstallCommand( srtRI ).getPrimaryInstallCommand();
            
            // A template without a primary install command rejects the installer without an
            // exception.
            if(primaryInstallCommand == null)
            {
                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO,"No agent install command found for SoftwareResourceTemplate: {0}", srt.getGuid());
                return false;
            }
        
            return true;
      
        } catch (ResourceCachingException e) {
            // Cache lookup failures are treated as not applicable rather than passed on.
            logger.log(Level.WARNING,"Exception while in isApplicable()",e);
        } catch (AgentInstallException e) {
            logger.log(Level.WARNING,"Exception while in isApplicable()",e);
        }
    
        return false;
    }
    
    /**
     * Sub classes override these methods in order to determine a list of packages
     * in the Software Flow that is based on already installed agent software.
     * Therefore the filtering is based on dynamic data obtained from the endpoint.
     * 
     * @param serverResourceInstance
     * @return true - if the package is valid for this target machine
     */
    abstract protected boolean validateInstalledAgentOnEndpoint(ResourceInstance serverResourceInstance);
    
    /**
     * Sub classes override these methods to vallidate that the selected agent package
     * is compatible with this type of installer. This is not dependent on the target system,
     * the method is about the names of the packages. Typically it will do some type of string
     * analysis of the name.
     * 
     * @param softwareInstallableName
     * @return true - if the package is applicable to this installer
     */
    abstract protected boolean validateAgentPackageByName(String softwareInstallableName);
}
