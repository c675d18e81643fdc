/*
 * Decides whether a common agent install fits one request, taking software product, server and
 * software resource template IDs as decimal strings in otherArgs[0], [1] and [2]. Each ID is
 * looked up, then the matching resource is found by GUID, and checks run in order: installable
 * display name, server resource with remote access point, template resource with exactly one
 * feature ID. The first failed check returns false, so later IDs are parsed only when earlier
 * checks pass.
 */
package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;
import com.ibm.usmi.datamodel.software.SoftwareInstallable;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.services.workflows.WorkflowException;
import com.ibm.usmi.services.workflows.util.WorkflowsFindbyId;
import com.ibm.usmi.services.workflows.util.WorkflowsStringFetcher;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Decides whether the common agent/subagent installer applies to a software product and server.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class CommonAgentServiceSubagentInstallerResolver 
{
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.workflows.cas");
    
    /**
     * Check whether the software product, server and software resource template fit a common agent/subagent install.
     * 
     * @param arg the argument
     * @param otherArgs software product ID, server ID and software resource template ID as strings
     * @return true if applicable, otherwise false
     */
    public boolean isApplicable (String arg, Object[] otherArgs) 
    {
        // The argument count is logged as null when otherArgs is null, and the message string is
        // built only when FINE is enabled.
        if (logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "In isApplicable with arg="+arg+", # other args=" + (otherArgs==null?null:otherArgs.length));

        // Only ResourceCachingException and WorkflowException are caught here and turned into
        // false; a non-numeric ID makes Integer.parseInt throw NumberFormatException, which leaves
        // the method.
        try 
        {
            // Check software product
            int swId = Integer.parseInt((String) otherArgs[0]);
            SoftwareInstallable swp = WorkflowsFindbyId.findSoftwareProductById(swId);
            if (swp == null) 
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "No SoftwareProduct found for id: {0}", swId);
                return false;
            }
            // The product's GUID selects its SoftwareInstallable resource, whose DisplayName
            // property is the name tested below.
            ResourceInstance swiRI = CommonAgentServiceSubagentInstaller.getResourceInstanceFromDcmGuid (swp.getGuid(), "SoftwareInstallable");
            if (swiRI == null) 
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "No SoftwareInstallable instance found for SoftwareProduct: {0}", swp);
                return false;
            }
            
            // Check software installable
            String swiName = CommonAgentServiceSubagentInstaller.getStringProperty(swiRI, "DisplayName", false);
            
            // A missing display name becomes the empty string, which matches no prefix and so
            // returns false; upper-casing makes the test case-insensitive, e.g. "Common Agent
            // Services" passes while "Platform Agent" fails.
            swiName = swiName==null?"":swiName.toUpperCase();
            if (swiName.startsWith("COMMONAGENT")
                        || swiName.startsWith("COMMON AGENT")
                        || swiName.startsWith("CAS"))
                ; // passed all tests
            else
            {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "SoftwareInstallable does not have name of a common agent/subagent: <{0}>", swiName);
                return false;
            }
            
            // Check if endpoint is on CAS
            int devId = Integer.parseInt((String) otherArgs[1]);
            Server server = WorkflowsFindbyId.findServerById(devId);
            if (server == null) 
            {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "No Server found with ID: {0}", devId);
                return false;
            }
            ResourceInstance serverRI = CommonAgentServiceSubagentInstaller.getResourceInstanceFromDcmGuid (server.getGuid(), "Server");
            // Both the server resource and a remote service access point are required, and the
            // null check comes first so the access point lookup never receives a null resource.
            if (serverRI == null || CommonAgentServiceSubagentInstaller.getRemoteSAPFromServer(serverRI) == null)
            {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "No Server resource found, or no RemoteServiceAccessPoint found, for Server GUID: {0}", server.getGuid());
                return false;
            }
            
            // Check software resource template
            int srtId = Integer.parseInt((String) otherArgs[2]);
            SoftwareResourceTemplate srt = WorkflowsFindbyId.findSoftwareResourceTemplateById(srtId);
            if (srt == null) 
            {
                logger.log(Level.WARNING, "No SoftwareResourceTemplate found with id: {0}", srtId);
                // Unlike the earlier misses this throws, but the WorkflowException catch below
                // logs it at WARNING and the method still returns false.
                throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID",String.valueOf(srtId)));
            }
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Found SoftwareResourceTemplate: name={0}, id={1}, guid={2}", new Object[] {srt.getName(), srt.getOID(), srt.getGuid()});
            
            // Check number of feature IDs
            ResourceInstance srtRI = CommonAgentServiceSubagentInstaller.getResourceInstanceFromDcmGuid(srt.getGuid(), "SoftwareResourceTemplate");
            if (srtRI == null)
            {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "No SoftwareResourceTemplate resource found for GUID: {0}", srt.getGuid());
                // Same path as a missing template: the exception is caught within this method and
                // the result is false.
                throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID",
                        srt.getGuid()));
            }
            ResourceInstance[] featureIds = CommonAgentServiceSubagentInstaller.getFeatureIds(srtRI);
            // Zero feature IDs and several feature IDs are both rejected; only a template with
            // exactly one passes.
            if (featureIds.length != 1)
            {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "SoftwareResourceTemplate does not have exactly one featureId parameter: {0}", srt);
                return false;
            }
            return true;
        } 
        catch (ResourceCachingException e) 
        {
            logger.log(Level.WARNING, "Exception while in isApplicable()", e); 
        } 
        catch (WorkflowException e) 
        {
            logger.log(Level.WARNING, "Exception while in isApplicable()", e); 
        }
        
        // Reached only after one of the two caught exceptions, since every path through the try
        // block returns or throws.
        return false;
    }   // end of isApplicable() method
}
