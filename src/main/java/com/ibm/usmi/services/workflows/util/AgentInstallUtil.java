/*
 * Static helpers for an agent-install workflow that read server, operating-system and
 * service-access-point resources from the resource caching service and turn their properties into
 * install inputs. Most server-based helpers map the server resource to its managed element, then
 * to that element's operating-system endpoint, and read access points, OS type or object id from
 * there. Access points are picked by AccessType and AccessState, with the shared SortedAccessTypes
 * list giving the order of preference. Property readers either return null or throw
 * AgentInstallException when a value is missing. The remaining string helpers shape install
 * commands, folder paths and response-file options for the target system.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AgentInstallUtil {

    /**
     * Shared by all helpers; the log calls that take a method name pass CLASS as the source class.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.workflows.util");
    
    public static final String CLASS = AgentInstallUtil.class.getName(); 
    
    /**
     * Static, mutable and filled once by the static block below, so its order is the preference
     * order. selectMatchedSAPs walks it in that order, while
     * getUnlockedMgmtRemoteSAPAccessInfoFromServer only tests membership, so there the order has
     * no effect.
     */
    static List<String> SortedAccessTypes= new ArrayList<String>();
    
    static 
    {
    	//The priorities between the three access types are:
    	//DCOM > SSH > CAS
		SortedAccessTypes.add("DCOM");
		SortedAccessTypes.add("SSH");
		SortedAccessTypes.add("CAS");
    }
    /**
     * get related ResourceInstancs from server's DCM Guid. 
     *
      * @param guid : the common model id of ComputerSystem
     * @param resourceType : the ResourceType of the ComputerSystem
     * @return ResourceInstancs : For guid, ResourceInstancs found.
     * @throws ResourceCachingException
     */
    public static ResourceInstance getResourceInstanceFromDcmGuid(
            String guid, String resourceType) throws ResourceCachingException
    {       
        // Get ResourceRegistry service.
        ResourceCachingService cachingService = WorkflowsPlugin
                .getResourceCachingService();
        // The first argument of the reference is left null, so the lookup is keyed only by the
        // GUID and the resource type.
        return cachingService.getResource( new ResourceReference(null,
                guid, resourceType));    
    }
    
    /**
     * get related ResourceInstancs from server's OID 
     *
     * @param oid : the object id of ComputerSystem
     * @param resourceType : the ResourceType of the ComputerSystem
     * @return ResourceInstancs : For oid, ResourceInstancs found.
     * @throws ResourceCachingException
     */
    public static ResourceInstance getResourceInstanceFromOid(long oid, String resourceType) throws ResourceCachingException{
        // Get ResourceRegistry service.
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        ResourceListCriteria listCriteria = new ResourceListCriteria(resourceType);
        // The OID is placed unquoted in the filter text, so for oid 42 the filter is OID=42.
        listCriteria.addResourceFilter(new ResourceFilter(resourceType, null, new String("OID=" + oid)));
        ResourceInstance[] resources = cachingService.getResources(listCriteria);
        // When several resources match the filter, the first element the caching service returns
        // is used; no match gives null rather than an exception.
        return (resources.length == 0) ? null : resources[0];
    }
    
    /**
     * get related ResourceInstances from server's name
     *
     * @param name : the managed element name of ComputerSystem
     * @param resourceType : the ResourceType of the ComputerSystem
     * @return ResourceInstance
     * @throws ResourceCachingException
     */
    public static ResourceInstance getResourceInstanceFromName(String name, String resourceType) throws ResourceCachingException{
        // Get ResourceRegistry service.
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        ResourceListCriteria listCriteria = new ResourceListCriteria(resourceType);
        // Unlike the OID filter, the name is wrapped in single quotes, so for name srv01 the
        // filter reads Name='srv01'.
        listCriteria.addResourceFilter(new ResourceFilter(resourceType, null, new String("Name='" + name + "'")));
        ResourceInstance[] resources = cachingService.getResources(listCriteria);
        return (resources.length == 0) ? null : resources[0];
    }
    
    /**
     * get remote servcie access point with accesstype specified
     *
     * @param serverRI : related server
     * @param accessType : the access type of the RemoteServiceAccessPoint
     * @return ResourceInstance : the specified RemoteServiceAccessPoint
     * @throws ResourceCachingException
     */
    public static ResourceInstance getRemoteSAPFromServer(
            ResourceInstance serverRI, String accessType)
            throws ResourceCachingException
    {
        // Get ResourceRegistry service.
        ResourceCachingService cachingService = WorkflowsPlugin
                .getResourceCachingService();
        // Only access points linked to the server by the accessedVia relationship are searched;
        // their order is whatever the caching service returns.
        ResourceInstance[] rSAPs = cachingService.getRelatedResources(
                serverRI.getResourceReference(), "accessedVia",
                "RemoteServiceAccessPoint");

        // Now find accessInfo on RemoteServiceAccessPoints
        for (ResourceInstance rSAP : rSAPs) {
            // Access points with no AccessType property, or a null value, are skipped instead of
            // failing the search.
            Property accessTypeProp = rSAP.getProperty("AccessType");
            String accessTypeInDB = null;
            if (accessTypeProp != null
                    && (accessTypeInDB = (String) accessTypeProp
                            .getValueObject()) != null) {
                // The comparison ignores case, so a request for "ssh" matches a stored "SSH". The
                // first match is returned, whatever its AccessState.
                if (accessType.equalsIgnoreCase(accessTypeInDB)) {
                    return rSAP;
                }
            }
        }
        // Not found
        return null;
    }
    
    /**
     * For IBM i, the method is used to get the user name of the first identity
     * registered for the CONSOLE service access point.
     * @param serverRI the server resource
     * @return the user name, or null if it cannot be determined
     */
    public static String getUserNameFromI5OSConsoleRSAP(ResourceInstance serverRI) {
    	// The user name is found by walking server, then OS endpoint, then its CONSOLE access
    	// point, then that point's DisplayName as the credential target service, then the first
    	// registry and its first identity. Every failure on that path logs and ends in a null
    	// result.
    	final String METHOD = "getUserNameFromI5OSConsoleRSAP";
    	String username = null;
		// The server resource is mapped to its managed element first, because the operating-system
		// lookup below works on elements rather than on resource instances.
		IManageableComponent serverMEP = (IManageableComponent)MesUtilities.getElementForResource(serverRI);
		if( serverMEP == null){
			logger.logp(Level.WARNING,CLASS,METHOD,"No SERVER MEP for the Server RI {0}",serverRI);
			return null;
		}
    	
		IManageableComponent osMEP = EndpointUtilities.getOperatingSystemForComputerSystem(serverMEP);
		
		if(osMEP == null){
			logger.logp(Level.WARNING,CLASS,METHOD,"No OS MEP for the Server RI {0}",serverRI);
    		return null;
		}
		

        try{
        	List<ResourceInstance> saps  = EndpointUtilities.getSAPs(osMEP);
        	ResourceInstance consoleSAP = null;
        	for(ResourceInstance sap: saps){
        		Property accessType = sap.getProperty("AccessType");
        		String accessTypeString = accessType.getValue();
        		// Only an exact, case-sensitive "CONSOLE" matches, and the loop stops at the first
        		// such access point.
        		if("CONSOLE".equals(accessTypeString)){
        			consoleSAP = sap;
        			break;
        		}
        	}

    		if(consoleSAP == null){
                logger.logp(Level.FINEST,CLASS,METHOD,"Unable to find the CONSOLE SAP for the IBM i endpoint.  Cannot continue, exiting distribution.");
    			return null;
    		}
    		
    		Property propName = consoleSAP.getProperty("DisplayName");
    		// The display value of DisplayName serves as the target-service key for the credential
    		// registries, so the registry lookup depends on that name matching.
    		String targetService = propName.getDisplayValue();
    		ICTS ctsService = WorkflowsPlugin.getCTSService();
    		List<IAuthRegistry> list = ctsService.getAllAuthRegistriesByTargetService(targetService);
    		if( list != null && list.size() > 0){
    			//get the first authRegistry.
    			IAuthRegistry registry = list.get(0);
    			List<IIdentity> identities = registry.getAllIdentities();
    			
    			if( identities != null && identities.size() > 0){
    				//get the first identity
    				IIdentity identity = identities.get(0);
    				//the system user name
    		    	username = identity.getUserPrincipal();
                    // Returns straight away; every other branch falls through to the final return,
                    // which still holds null at that point.
                    return username;
    			}else{
                    logger.logp(Level.WARNING,CLASS,METHOD,"The authentication registry for the IBM i endpoint ''{0}'' does not contain any users, cannot continue, exiting distribution.");
    			}
    		}else{
                logger.logp(Level.WARNING,CLASS,METHOD,"No authentication registry was found for the CONSOLE SAP for the IBM i endpoint ''{0}''.  Cannot continue, exiting distribution.");
    		}
		}catch (CTSException e){
            // CTS and update-service errors are logged and swallowed, so callers see only a null
            // user name, not an exception.
            logger.logp(Level.WARNING,CLASS,METHOD,"An error occurred retrieving the credentials for the IBM i system.",e);
		} catch (UpdateServiceException e) {
            logger.logp(Level.WARNING,CLASS,METHOD,"An error occurred retrieving the credentials for the IBM i system.",e);
		}
		return username;
    }
    
  
    /**
     * Select matched SAPS
     * 
     * @param serverRI
     * @return a list of matched SAPs
     * @throws ResourceCachingException
     */
    public static List<ResourceInstance> selectMatchedSAPs(ResourceInstance serverRI)throws ResourceCachingException
    {
        // The list is filled in preference order and holds at most one access point per access
        // type.
        List<ResourceInstance> matchedSAPs=new ArrayList<ResourceInstance>();
        
        IManageableComponent serverME=(IManageableComponent)MesUtilities.getElementForResource(serverRI);
        IManageableComponent osME=EndpointUtilities.getOperatingSystemForComputerSystem(serverME);
        
        // Anything other than a systems endpoint, including a missing OS endpoint, yields an empty
        // list rather than null.
        if(osME!=null && osME instanceof SystemsManageableEndpoint)
        {
            SystemsManageableEndpoint systemsMEP=(SystemsManageableEndpoint)osME;
            String mgmtIP=systemsMEP.getManagementIPAddress();
            if (mgmtIP==null)
            {
                // Without a management IP no access point can be matched to it, so the empty list
                // is returned.
                return matchedSAPs;
            }
            
            Collection<ResourceInstance> allSAPs=systemsMEP.getServiceAccessPoints();
            // Narrows the endpoint's access points to those tied to the management IP before any
            // type or state check runs.
            Collection<ResourceInstance> rsaps= DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(mgmtIP,allSAPs,false);
            
            // The outer loop runs over the preferred types, so the result order follows DCOM, SSH,
            // CAS. For example, if SSH and CAS are Unlocked and DCOM is locked, the result is
            // [SSH, CAS].
            for(String sortedAccessType:SortedAccessTypes)
            {
                for(ResourceInstance rSAP:rsaps)
                { 
                    String accessType=getStringProperty(rSAP,"AccessType");
                    String accessState=getStringProperty(rSAP,"AccessState");
                    
                    // The type check ignores case but the state check does not, so only an
                    // AccessState of exactly "Unlocked" qualifies.
                    if(sortedAccessType.equalsIgnoreCase(accessType) 
                            && "Unlocked".equals(accessState))
                    {
                        matchedSAPs.add(rSAP);
                        // Leaves the inner loop after the first unlocked point of this type, so a
                        // duplicate of the same type is never added.
                        break;
                    }
                }
            }
        }
        
        return matchedSAPs;   
    }
 
    
    /**
     * Returns a single management access point that is Unlocked and of one of the listed types, or
     * null when the OS endpoint is not a systems endpoint or has none.
     */
    public static ResourceInstance getUnlockedMgmtRemoteSAPAccessInfoFromServer(
            ResourceInstance serverRI) throws ResourceCachingException
    {
    	
        IManageableComponent serverME=(IManageableComponent)MesUtilities.getElementForResource(serverRI);
        IManageableComponent osME=EndpointUtilities.getOperatingSystemForComputerSystem(serverME);
        
        if(osME!=null && osME instanceof SystemsManageableEndpoint)
        {
            SystemsManageableEndpoint systemsMEP=(SystemsManageableEndpoint)osME;
            // The argument 30 is passed through as given to pick which access points of the
            // endpoint are returned.
            Collection<ResourceInstance> mgmtRSAPs=systemsMEP.getServiceAccessPointsForUse(30);
            if(mgmtRSAPs==null||mgmtRSAPs.isEmpty())
            {
                return null;
            }
            
            for(ResourceInstance rSAP:mgmtRSAPs)
            {
                String accessState=getStringProperty(rSAP,"AccessState");
                String accessType=getStringProperty(rSAP,"AccessType");
                
                // contains is exact and case-sensitive and ignores the list's order, so the first
                // qualifying point in the collection's own order wins. A null AccessType never
                // matches.
                if("Unlocked".equals(accessState) && SortedAccessTypes.contains(accessType))
                {
                    return rSAP;
                }
            }
        }
        return null;
    }
    
    /**
     * The OID belongs to the operating-system endpoint, not to the server resource that was passed
     * in.
     */
    public static long getOSMEPOIDFromServer (
            ResourceInstance serverRI) throws ResourceCachingException{
    	
        IManageableComponent serverME=(IManageableComponent)MesUtilities.getElementForResource(serverRI);
        IManageableComponent osME=EndpointUtilities.getOperatingSystemForComputerSystem(serverME);
        
        if(osME!=null && osME instanceof SystemsManageableEndpoint){
        	return osME.getObjectID();
        }

        // 0 stands for "no systems OS endpoint found", so callers must treat 0 as absent.
        return 0;
    }
    
    /**
     * Gets a string property from a given <code>ResourceInstance</code>.
     * 
     *
      * @param ri : ResourceInstance that should have the property attribute.
     * @param propName: property name 
     * @return string : the value of the property.
     * @throws ResourceCachingException
     */
    public static String getStringProperty(ResourceInstance ri, String propName)
            throws ResourceCachingException
    {
        // A missing property and a property whose value is null both give null. A value that is
        // not a String throws ClassCastException from the cast.
        Property prop = ri.getProperty(propName);
        String value = null;
        if (prop != null && (value = (String) prop.getValueObject()) != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Gets a string property from a given <code>ResourceInstance</code>.
     * 
     * @param ri :
     *            ResourceInstance that should have the property attribute.
     * @return string : the value of the property.
     * @throws ResourceCachingException
     * @throws AgentInstallException
     *             If the string attribute is null or empty
     */
    public static String getStringProperty(ResourceInstance ri,
            String propName, boolean allowEmptyString)
            throws ResourceCachingException, AgentInstallException
    {
        // Same read as the two-argument form, but a missing value never comes back as null: it
        // logs a warning and throws AgentInstallException.
        Property prop = ri.getProperty(propName);
        String value = null;
        if (prop != null && (value = (String) prop.getValueObject()) != null) {
            // With allowEmptyString false, an empty string is rejected like a missing value; with
            // true, "" is returned as is.
            if (allowEmptyString || value.length() >= 1) {
                return value;
            }
        }
        logger.log(Level.WARNING, "No {0} specified for : {1}", new Object[] {
                propName, ri });
        throw new AgentInstallException(WorkflowsStringFetcher
                .getResourceString("REQUIRED_PORT_ATTRIBUTE_MISSING"));
    }
    
   public static boolean hasCASAgent(ResourceInstance serverRI) 
   throws ResourceCachingException,AgentInstallException{
	   // True when the server has any accessedVia access point of type CAS, compared without
	   // regard to case and whatever its lock state.
	   return (getRemoteSAPFromServer(serverRI, "CAS")!=null);
   }
    
    public static boolean hasIPCAgent(ResourceInstance serverRI) 
    throws ResourceCachingException,AgentInstallException{
    	// Works like hasCASAgent, but looks for an access point of type IPC.
    	return (getRemoteSAPFromServer(serverRI, "IPC")!=null);
    }
    
    public static boolean isWindows(ResourceInstance serverRI) throws ResourceCachingException,
            AgentInstallException
    {
    	// A missing OS endpoint, OSType property or OSType value each give false with a warning,
    	// so false does not prove the system is something other than Windows.
    	IManageableComponent serverME=(IManageableComponent)MesUtilities.getElementForResource(serverRI);
        IManageableComponent osME=EndpointUtilities.getOperatingSystemForComputerSystem(serverME);
        if(osME==null){
            logger.log(Level.WARNING,"No OperatingSystem is for Server: {0}", serverRI);
            return false;
        }
        
    	// check OSType property
    	Property osTypeProperty = osME.getProperty("OSType", Locale.getDefault());
    	if (osTypeProperty == null)
    	{
            logger.log(Level.WARNING, "No OSTypeProperty specified for : {0}", osME);
    		return false;
    	}
		// OSType holds an Integer code, and the OSTypeProperty helper decides which codes count as
		// Windows.
		Integer osType = (Integer)osTypeProperty.getValueObject();
		if (osType == null)
		{
	    	logger.log(Level.WARNING,"OSType can not be null for : {0}",osME);
			return false;
		}
		if (OSTypeProperty.isWindows(osType))
		{
			if(logger.isLoggable(Level.FINEST)){
			    logger.log(Level.FINEST, "OSType is Windows for : {0}", osME);
			}
			return true;
		}
	   if(logger.isLoggable(Level.FINEST)){
	        logger.log(Level.FINEST, "OSType is Non-Windows for : {0}", osME);
	   }
		return false; 
    }

    public static boolean isOS400(ResourceInstance serverRI) throws ResourceCachingException,AgentInstallException{
    	// Same lookup and same false-on-missing rules as isWindows; only the OSTypeProperty
    	// classification used at the end differs.
    	IManageableComponent serverME=(IManageableComponent)MesUtilities.getElementForResource(serverRI);
        IManageableComponent osME=EndpointUtilities.getOperatingSystemForComputerSystem(serverME);
        if(osME==null) {
            logger.log(Level.WARNING,"No OperatingSystem is for Server: {0}", serverRI);
            return false;
        }
        
    	// check OSType property
    	Property osTypeProperty = osME.getProperty("OSType", Locale.getDefault());
    	if (osTypeProperty == null)
    	{
            logger.log(Level.WARNING, "No OSTypeProperty specified for : {0}", osME);
    		return false;
    	}
		Integer osType = (Integer)osTypeProperty.getValueObject();
		if (osType == null)
		{
	    	logger.log(Level.WARNING,"OSType can not be null for : {0}",osME);
			return false;
		}
		if (OSTypeProperty.isOS400(osType))
		{
			if(logger.isLoggable(Level.FINEST)){
			    logger.log(Level.FINEST, "OSType is OS/400 for : {0}", osME);
			}
			return true;
		}
	    if(logger.isLoggable(Level.FINEST)){
	        logger.log(Level.FINEST, "OSType is Not OS/400 for : {0}", osME);
	    }
		return false; 
    }

public static boolean isAIX(Long oid) throws ResourceCachingException,AgentInstallException{
    	// Unlike isWindows and isOS400, this check starts from an element object id, so the caller
    	// must pass the OS element's OID, not the server resource.
    	IManageableElement osME = WorkflowsPlugin.getElementService().getByID(oid);
        if(osME==null) {
            logger.log(Level.WARNING,"No OperatingSystem is for OID: {0}", oid);
            return false;
        }
        
    	// check OSType property
    	Property osTypeProperty = osME.getProperty("OSType", Locale.getDefault());
    	if (osTypeProperty == null)
    	{
            logger.log(Level.WARNING, "No OSTypeProperty specified for : {0}", osME);
    		return false;
    	}
		Integer osType = (Integer)osTypeProperty.getValueObject();
		if (osType == null)
		{
	    	logger.log(Level.WARNING,"OSType can not be null for : {0}",osME);
			return false;
		}
		// As in the other checks, false covers both a different OS and missing data; only the
		// warnings logged above tell the two apart.
		if (OSTypeProperty.isAIX(osType))
		{
			if(logger.isLoggable(Level.FINEST)){
			    logger.log(Level.FINEST, "OSType is AIX for : {0}", osME);
			}
			return true;
		}
	    if(logger.isLoggable(Level.FINEST)){
	        logger.log(Level.FINEST, "OSType is Not AIX for : {0}", osME);
	    }
		return false; 
    }
    
    /**
     * Wraps the command so that at runs it one minute later instead of inline. For command
     * ./install.sh and folder /tmp/x the result is echo "cd /tmp/x;./install.sh" | /usr/bin/at now
     * + 1 minute. A null command is returned as null, and the folder is then ignored.
     */
    public static String formatAIXInstallCommand(String installCommandStr, String tempDirectory) {
        
        String aixInstallCommandStr = installCommandStr;
        if(aixInstallCommandStr != null) {       
            if(tempDirectory != null) {    
                aixInstallCommandStr = "echo \"cd " + tempDirectory + ";" +installCommandStr + "\" | /usr/bin/at now + 1 minute";
            }
            else {
                // With no temp folder the cd step is left out, so the scheduled command runs in
                // whatever directory at gives it.
                aixInstallCommandStr = "echo \"" +installCommandStr + "\" | /usr/bin/at now + 1 minute";
            }
        }
        if(logger.isLoggable(Level.FINEST)){
            logger.log(Level.FINEST,"Format AIX install command as : {0}",aixInstallCommandStr);
        }
        return aixInstallCommandStr;
    }
    
    /**
     * get installCommand : in db this is SMC_TemplateParameters relative to TemplateParameter.
    
     * @param swResourceTemplate : (get params of SoftwareResourceTemplate)
     * @return installCommand
     * @throws ResourceCachingException
     * @throws AgentInstallException
     */
    public static AgentInstallCommand getInstallCommand(ResourceInstance swResourceTemplate)
            throws ResourceCachingException, AgentInstallException
    {

        // we will fill next from the DB
        AgentInstallCommand installCommand = new AgentInstallCommand();

        // Create the following filter:
        // Filter all TemplateParameter objects associated to swResourceTemplate by "configuredUsing" relationship
        RelationshipFilter configuredUsingFilter = new RelationshipFilter("configuredUsing");
        // The filter matches the template by its type and its resource id, so only
        // TemplateParameter resources reached from this one template through configuredUsing are
        // returned.
        ResourceFilter srtFilter = new ResourceFilter(swResourceTemplate.getResourceType());
        srtFilter.addResourceId(swResourceTemplate.getResourceId());
        configuredUsingFilter.setSourceResourceFilter(srtFilter);
        ResourceFilter tpFilter = new ResourceFilter("TemplateParameter",
                null, null);
        RelationshipFilterClause rfClause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        rfClause.addRelationshipFilter(configuredUsingFilter);
        tpFilter.addRelationshipFilterClause(rfClause);

        // Now, get a ResourceListCritera object for TemplateParameter, and formulate filter
        ResourceListCriteria rlC = new ResourceListCriteria();
        rlC.addResourceFilter(tpFilter);

        // Get ResourceRegistry service.
        ResourceCachingService cachingService = WorkflowsPlugin
                .getResourceCachingService();

        // Query each TemplateParameter and add it to the AgentInstallCommand.
        ResourceInstance[] installCommandsRIes = cachingService.getResources(rlC);
        for (ResourceInstance ri : installCommandsRIes)
        {
            String name = ri.getProperty("Name").getValue();
            String value = null;
            // A missing Value property leaves the value null, and a missing Encrypted property
            // leaves the flag false.
            if(ri.getProperty("Value")!=null){
            	value= ri.getProperty("Value").getValue();
            }
            boolean encypted = false;
            if(ri.getProperty("Encrypted")!=null){
            	encypted = (Boolean)ri.getProperty("Encrypted").getValueObject();
            }
            TemplateParameter templatePara = new TemplateParameter(name ,value, encypted);
            // Each parameter is stored under its Name property, so the command's install options
            // are keyed by the parameter names.
            installCommand.addInstallOptions(name, templatePara);
        }

        return installCommand;
    }
    
     
    public static String folderNormalize(String value ){
        // Uses the separator of the JVM running this code, so "/opt/agent" becomes "/opt/agent/"
        // on a Unix server. A value that already ends with the separator is unchanged, and null
        // throws NullPointerException.
        return (value.endsWith(File.separator)?value: (value+ File.separator));
    }
    
    /**
     * Unlike folderNormalize, the separator follows the target system, so "C:\tmp" becomes
     * "C:\tmp\" when isWindows is true and "/tmp" becomes "/tmp/" when it is false.
     */
    public static String folderNormalizeForClient(String value, boolean isWindows) {
        String fileSeparator = "\\";
        if (!isWindows) {
            fileSeparator = "/";
        }
        return (value.endsWith(fileSeparator) ? value : (value + fileSeparator));
    }


 
    /**
     * Thin delegates to AgentInstallCommand that add no logic; the declared exceptions come from
     * their signatures, not from anything thrown in their bodies.
     */
    public static String getInstallTempDir(AgentInstallCommand command)throws ResourceCachingException, AgentInstallException{
        return command.getInstallTempDirectory();
    } 
    
    public static boolean needToRemoveInstallTempDir(AgentInstallCommand command)throws ResourceCachingException, AgentInstallException{
        return command.isRemoveInstallTempDirecotry();
    }
    
    public static String getResponseFileName(AgentInstallCommand command)throws ResourceCachingException, AgentInstallException{
        return command.getResponseFileName();
    } 
    
    public static String getResponseFileOption(AgentInstallCommand command)throws ResourceCachingException, AgentInstallException{
        return command.getResponseFileName();
    }
    
    /**
     * Gets IP address from AccessInfo, Access info could in the format :
     * http://host1.example/ 
     * host1.example 
     * 203.0.113.10
     * 
     * @param remoteSAP
     * @return
     * @throws ResourceCachingException 
     * @throws URISyntaxException 
     */
    public static String getIPAddress(ResourceInstance remoteSAP) throws ResourceCachingException,
            URISyntaxException, AgentInstallException
    {

        // Passing false makes a missing or empty AccessInfo throw AgentInstallException from
        // getStringProperty before any parsing is done.
        String accessInfo = getStringProperty(remoteSAP,
                "AccessInfo", false);

        if (accessInfo == null)
        {
            throw new AgentInstallException(WorkflowsStringFetcher
                    .getResourceString("NO_ACCESSINFO_ATTRIBUTE_ON_RSAP"));
        }
        // java.net.URI
        URI accessURI = new URI(accessInfo);

        String host = accessURI.getHost();
        return (host != null) ? host : accessInfo;
    }
    
    /**
     * Gets AccessInfo Get Accessinfo attribtue
     * 
     * @param remoteSAP
     * @return
     * @throws ResourceCachingException 
     */
    public static String getAccessInfo(ResourceInstance remoteSAP) throws ResourceCachingException,
            URISyntaxException, AgentInstallException
    {

        // The value is returned raw, with no URI parsing, so it keeps any scheme or path that
        // getIPAddress would strip.
        String accessInfo = getStringProperty(remoteSAP,
                "AccessInfo", false);

        if (accessInfo == null)
        {
            throw new AgentInstallException(WorkflowsStringFetcher
                    .getResourceString("NO_ACCESSINFO_ATTRIBUTE_ON_RSAP"));
        }
        return accessInfo;
    }
    
    /**
     * Gets the accessType attribute of remote service access point.
     * 
     * @param remoteSAP
     * @return
     * @throws ResourceCachingException 
     */
    public static String getAccessType(ResourceInstance remoteSAP) throws ResourceCachingException,
            URISyntaxException, AgentInstallException
    {

        // An empty or missing AccessType throws here, unlike getRemoteSAPFromServer, which just
        // skips such access points.
        String accessType = getStringProperty(remoteSAP,
                "AccessType", false);

        if (accessType == null)
        {
            throw new AgentInstallException(WorkflowsStringFetcher
                    .getResourceString("NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP"));
        }
        return accessType;
    }

    /**
     * Gets the port from the RemoteServiceAccessPoint
     * 
     * @param remoteSAP
     * @return
     * @throws AgentInstallException
     */
    public static int getPort(ResourceInstance remoteSAP) throws AgentInstallException
    {
        Property portProp = remoteSAP.getProperty("Port");
        String port = null;

        // Uses the string form of the property. Empty or missing values raise
        // AgentInstallException, while non-numeric text such as "abc" makes parseInt throw
        // NumberFormatException.
        if (portProp != null && (port = portProp.getValue()) != null
                && port.length() >= 1)
        {
            return Integer.parseInt(port);
        }
        logger.log(Level.WARNING,"No Port specified for RemoteServiceAccessPoint: {0}", remoteSAP);
        throw new AgentInstallException(WorkflowsStringFetcher
                .getResourceString("NO_PORT_ATTRIBUTE_ON_RSAP"));
    }
    
    /**
     * Gets Version of Software Installable
     * 
     * @param softwareInstallable
     * @return
     * @throws AgentInstallException
     */
    public static String getSoftareInstallableVersion(ResourceInstance softwareInstallable) throws AgentInstallException
    {
        Property versionProp = softwareInstallable.getProperty("Version");
        String version = null;

        // An empty string counts as missing, so a Version of "" throws just as an absent property
        // does.
        if (versionProp != null && (version = versionProp.getValue()) != null
                && version.length() >= 1)
        {
            return version;
        }
        logger.log(Level.WARNING,"No Version specified for SoftwareInstallable: {0}", softwareInstallable);
        throw new AgentInstallException(WorkflowsStringFetcher
                .getResourceString("NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE"));
    }
    
    /**
     * Moves an unset temp folder, or one under the C: drive, into the system temp folder. For
     * windowsTempFolder " D:\Temp " and tempFolderName "C:\agent", the trimmed D:\Temp passes the
     * check and the result is D:\Temp\diragent_tmp.
     */
    public static String adjustTempFolder(String windowsTempFolder, String tempFolderName) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Windows Temp Folder is {0}, original temp folder is {1}", new Object[] { windowsTempFolder, tempFolderName });
        }

        //Replace tempFolderName with system temp folder for windows if the tempFolderName is null or with the predefined path "c:\\"
        if (null == windowsTempFolder) {
            logger.log(Level.WARNING, "Windows Driver is null, tempfolder would be {0}", tempFolderName);
            return tempFolderName;
        }
        windowsTempFolder = windowsTempFolder.trim();
        // The system folder is accepted only if it has a colon and at least two characters. "/tmp"
        // fails, so tempFolderName is returned unchanged, even when it is null.
        if ((!(windowsTempFolder.indexOf(":") == -1)) && windowsTempFolder.length() >= 2) {
            // The drive test trims and lowercases first, so "C:\X" and " c:\x" both count. A
            // folder on another drive, such as "E:\work", is kept as given.
            if ((null == tempFolderName) || (tempFolderName.trim().equals(""))
                    || tempFolderName.trim().toLowerCase().startsWith("c:\\")) {
                logger.log(Level.WARNING,
                        "the orginal temp folder is null or predifined with \"c:\\\", the replaced temp folder would be {0}", new Object[] {windowsTempFolder+"\\diragent_tmp"});
                return windowsTempFolder+"\\diragent_tmp";
            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Windows Driver is {0}, replaced temp folder is {1}", new Object[] { windowsTempFolder, tempFolderName });
                }
                return tempFolderName;
            }
        } else {
            logger.log(Level.WARNING, "Windows Temp Folder {0} is not valid, temp folder would be {1}", new Object[] { windowsTempFolder, tempFolderName });
            return tempFolderName;
        }
    }
    
    public static String adjustResFileOption(String tempFolderName, String rspFileOption) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Temp Folder is {0}, original rspFileOption is {1}", new Object[] { tempFolderName, rspFileOption });
        }

        //Move a response file located under "c:\\" into the given temp folder
        if (null == tempFolderName) {
            logger.log(Level.WARNING, "Windows Driver is null, rspFileOption would be {0}", rspFileOption);
            return rspFileOption;
        }
        if(null == rspFileOption){
            return null;
        }
        // Splits at the last backslash. For "-f C:\dir\agent.rsp" the file name is agent.rsp and
        // "c:\" is found at index 3, so with temp folder D:\t the result is "-f D:\t\agent.rsp"
        // inside double quotes.
        int lastFileSep = rspFileOption.lastIndexOf("\\");
        if(lastFileSep==-1){
            return rspFileOption;
        }
        String rspFileName = rspFileOption.substring(lastFileSep + 1);
        String rspFileLowerCase = rspFileOption.toLowerCase();
        int driverIndex = rspFileLowerCase.indexOf("c:\\");
        if (driverIndex == -1) {
            return rspFileOption;
        }
        // The result keeps any text before the first "c:\", replaces everything from there on with
        // the temp folder plus the part after the last backslash, and wraps the whole value in
        // double quotes. For "-f c:\dir\agent.rsp" that keeps "-f " and drops "c:\dir". The "c:\"
        // search ignores case. A null folder or option, an option with no backslash, or one with
        // no "c:\" is returned unchanged.
        rspFileOption = "\""+rspFileOption.substring(0, driverIndex) + tempFolderName+ "\\"+ rspFileName+"\"";
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Temp Folder is {0}, replaced temp folder is {1}", new Object[] { tempFolderName, rspFileOption });
        }
        return rspFileOption;
    }

}
