package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
/**
 * Repository with update methods for the Relationship provider.
 */
public class UpdateUtils
{
    //+-----------------------------------------------------------------------------+
    //| Private attributes
    //+-----------------------------------------------------------------------------+
    private static final String CLASS = UpdateUtils.class.getName();
    protected static final Logger m_logger = Logger.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");

    /**
     * The class that provides utility methods.
     */
    private static final IRcsUtilities m_rcsUtils = new RcsUtils();

    /**
     * The class that provides utility methods to deal with RCS changes.
     */
    private static final IRcsChangeUtils m_changeUtils = new RcsChangeUtils(m_rcsUtils);
    
    private static final ILegacyAgentRcsUtils m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();

    //+-----------------------------------------------------------------------------+
    //| Public methods
    //+-----------------------------------------------------------------------------+
    /**
     * Retrieves the OS requirements associates to the specified update resource instance (if any).
     *
     * @param updateResourceInstance The update's resource instance.
     * @param providerStatus The relationship provider status.
     * @param providerConfig The relationship provider configuration.
     * @return The requirement descriptions with their values, or null if none was found.
     * @throws ResourceCachingException If a fatal error occurred.
     */
	public static List<String> getOsRequirements(ResourceInstance updateResourceInstance, IRelationshipProviderStatus providerStatus, RelationshipProviderConfig providerConfig) throws ResourceCachingException
    {
    	final String METHOD = "getOsRequeriments";
    	
    	if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.entering(CLASS, "getOsRequeriments");
        }
    	
    	List<String> guids = new ArrayList<String>();
    	
    	List<ResourceInstance> swInstallables =  m_rcsUtils.getSoftwareInstallables(updateResourceInstance);
    	
    	// Only the first software installable is consulted. An update without one has no
    	// requirements to look up, so null is returned.
    	if (swInstallables.isEmpty())
    	{
    		return null;
    	}
    	ResourceInstance SwInstallable = swInstallables.get(0);
    	
    	// The installable's resource id is used as the Guid key in the lookup below.
    	guids.add(SwInstallable.getResourceId());
    	
    	//Fetch the requirement sets required by the software installable
        ResourceInstance[] reqs = m_legacyAgentRcsUtils.fetchRelatedResourceInstanceBySrc("SoftwareInstallable", "Guid", guids, "requires", "RequirementSet");
        
        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.exiting(CLASS, "getOsRequeriments");
        }
        
        
        // The "requires" sets found here are never checked themselves. getReqs starts one
        // "federates" level below them.
        return getReqs(reqs);
        
        
    }
    
    /**
     * Walks "federates" links down from the given requirement sets one level per call. It returns
     * the first level holding any set whose description contains "Verify", or null once a level
     * has no child sets.
     */
    public static List<String> getReqs(ResourceInstance[] requirements) throws ResourceCachingException{
    	
    	final String METHOD = "getRes";
    	
    	if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.entering(CLASS, "getRes");
        }
    	
    	boolean requirementFound = false;
    	
    	ResourceInstance[] reqs = null;

   	
    	List<String> list = new ArrayList<String>();
    	
    	// Every given set contributes its Guid, so all of their children are fetched in a single
    	// query.
    	for(ResourceInstance req : requirements){
    		String guid = req.getResourceId();
    		list.add(guid);
    	}
        
        reqs = m_legacyAgentRcsUtils.fetchRelatedResourceInstanceBySrc("RequirementSet", "Guid", list, "federates", "RequirementSet");
        
        // An empty level ends the walk. Callers must expect null as well as a list.
        if (reqs.length == 0){
			return null;
		}
        
        List<String> results = new ArrayList<String>();
        
        StringBuffer values = new StringBuffer();
       
		// Only children whose description contains "Verify" produce an entry. Children without it
		// are still logged and passed to the next level if no match is found here.
		for(ResourceInstance r:reqs){
        	String description = r.getProperty("Description").getValue();
        	if (description.contains("Verify")){
        		requirementFound = true;
        		String guid = r.getResourceId();
        		
        		List<String>gl = new ArrayList<String>();
        		gl.add(guid);
        		
        		// For a matched set, its own "federates" children of type Requirement are read,
        		// one query per set.
        		ResourceInstance[] requirementSetReqs = m_legacyAgentRcsUtils.fetchRelatedResourceInstanceBySrc("RequirementSet", "Guid", gl, "federates", "Requirement");

        		for(ResourceInstance requireimentSetReq : requirementSetReqs){
        			String riguid = requireimentSetReq.getResourceId();
        			List<String>grl = new ArrayList<String>();
        			grl.add(riguid);
    				// Every resource related by "basedOn" is returned here, whatever its type. The
    				// type check below keeps only RequirementValue instances.
    				ResourceInstance[] requirementValues = m_legacyAgentRcsUtils.fetchRelatedAllResourceInstanceBySrcAttribute("Requirement", "Guid", grl, "basedOn");
    				for(ResourceInstance requirementValue : requirementValues){
        				String ot = requirementValue.getResourceType();
        				
        				if("RequirementValue".equals(ot)){
        					Property reqValue = requirementValue.getProperty("Value");
        					String reqValueString = reqValue.getValue();
        					// A value of "-1" is left out of the result entirely, not kept as an
        					// empty field.
        					if (!"-1".equals(reqValueString)){
        						// Each kept value is followed by a comma, so a non-empty entry
        						// always ends with one.
        						values.append(reqValueString+",");
        					}
        				}
        			}
        		}
        		// With description "Verify A" and values "5" and "2" the entry is "Verify A,5,2,".
        		// With no kept values it is "Verify A,".
        		results.add(description + "," + values);
				// Clears the buffer so the next matched set starts empty. StringBuffer.delete caps
				// the end at the current length, so passing capacity() removes everything.
				values.delete(0,values.capacity());  
        	}
        		// Logged for every child set at this level, matched or not.
        		m_logger.logp(Level.INFO, CLASS, METHOD, description);
        	}
		if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.exiting(CLASS, "getRes");
        }
		// Only matched sets are in results. Unmatched siblings at this level are dropped once any
		// one matches.
		if(requirementFound == true){
			return results;
		}
    	// No match at this level, so the children become the input for the next level down.
    	return getReqs(reqs);
    }

    /**
     * Draws an "appliesTo" relationship between the specified update and the 
     * specified endpoint.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void drawAppliesToRel(ResourceInstance computerSystem,
                                        ResourceInstance softwarePatch,
                                        String endpointName,
                                        String updateId) throws
        LegacyAgentRelationshipException
    {
        final String METHOD = "drawAppliesToRel";
        
        try
        {
            // "appliesTo" is drawn from the update to the endpoint. removeAppliesToRel uses the
            // same direction, so it finds what this draws.
            drawUpdateRelationship("appliesTo", false, computerSystem, 
                                   softwarePatch, endpointName, updateId);
        }
        catch (LegacyAgentRelationshipException e)
        {
            // The cause is logged here and sent to FFDC. The exception thrown below carries only
            // this message.
            String msg = "Got LegacyAgentRelationshipException while drawing "
                + "'applesTo' relationship. endpointName: '" + endpointName 
                + "'. updateId: '" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.log(e, null, 521,
                            new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);
        }
    }
    
    /**
     * Draws an "installedOn" relationship between the specified update and the 
     * specified endpoint.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void drawInstalledOnRel(ResourceInstance computerSystem,
                                          ResourceInstance softwarePatch,
                                          String endpointName,
                                          String updateId) throws
        LegacyAgentRelationshipException
    {
        final String METHOD = "drawInstalledOnRel";
        
        try
        {
            // "installedOn" also runs from the update to the endpoint, matching
            // removeInstalledOnRel.
            drawUpdateRelationship("installedOn", false, computerSystem, 
                                   softwarePatch, endpointName, updateId);
        }
        catch (LegacyAgentRelationshipException e)
        {
            String msg = "Got LegacyAgentRelationshipException while drawing "
                + "'installedOn' relationship. endpointName: '" + endpointName 
                + "'. updateId: '" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.log(e, null, 548,
                            new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);
        }
    }

    /**
     * Draws an "needs" relationship between the specified update and the 
     * specified endpoint.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void drawNeedsRel(ResourceInstance computerSystem,
                                        ResourceInstance softwarePatch,
                                        String endpointName,
                                        String updateId) throws
        LegacyAgentRelationshipException
    {
        final String METHOD = "drawNeedsRel";
        
        try
        {
            // "needs" is the one relationship drawn from the endpoint to the update.
            // removeNeedsRel passes true for the same reason.
            drawUpdateRelationship("needs", true, computerSystem, 
                                   softwarePatch, endpointName, updateId);
        }
        catch (LegacyAgentRelationshipException e)
        {
            String msg = "Got LegacyAgentRelationshipException while drawing "
                + "'needs' relationship. endpointName: '" + endpointName 
                + "'. updateId: '" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.log(e, null, 575,
                            new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);
        }
    }

    
    /**
     * Draws a relationship between a given update resource and the
     * specified endpoint.
     *
     * @param relationshipType The type of the relationship.
     * @param csToUpdate Whether the relationship goes from the computer system
     * to the software patch (otherwise it goes the other way).
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void drawUpdateRelationship(String relationshipType,
                                               boolean csToUpdate,
                                               ResourceInstance computerSystem,
                                               ResourceInstance softwarePatch,
                                               String endpointName,
                                               String updateId) throws
        LegacyAgentRelationshipException
    {
        final String METHOD = "drawUpdateRelationship";
        // Both resource ids are read before the try block, so a null computerSystem or
        // softwarePatch throws NullPointerException. That exception is not wrapped in
        // LegacyAgentRelationshipException.
        m_logger.entering(CLASS, METHOD, new String[] {relationshipType,
                                                       updateId,
                                                       endpointName,
                                                       softwarePatch.getResourceId(),
                                                       computerSystem.getResourceId()});
        
        try
        {
            // csToUpdate only picks the argument order for drawRelationship. The relationship type
            // is passed through unchanged.
            if (csToUpdate)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Drawing '" 
                                  + relationshipType + "' relationship from "
                                  + "endpoint '" + endpointName + "' to update '" 
                                  + updateId + "'...");
                }
                m_changeUtils.drawRelationship(relationshipType, computerSystem, softwarePatch);
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Drawing '" 
                                  + relationshipType + "' relationship from "
                                  + "update '" + updateId + "' to endpoint '" 
                                  + endpointName + "'...");
                }
                m_changeUtils.drawRelationship(relationshipType, softwarePatch, computerSystem);
            }
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Relationship '" +
                                  relationshipType + "' drawn successfully.");
            }
        }
        catch(ResourceCachingException e)
        {
            // Only ResourceCachingException is converted. Other runtime exceptions from
            // drawRelationship pass through unchanged.
            String msg = "Got ResourceCachingException while drawing '" 
               + relationshipType + "' relationship. endpointName: '" 
               + endpointName + "'. updateId: '" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.log(e, null, 621,
                            new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);           
        }

        // Reached only on success. A failure leaves an entering record without a matching exiting
        // record.
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Removes an "appliesTo" relationship.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void removeAppliesToRel(ResourceInstance computerSystem,
                                          ResourceInstance softwarePatch,
                                          String endpointName,
                                          String updateId) throws
        LegacyAgentRelationshipException
    {
        // Must use the same type and direction as drawAppliesToRel, or the lookup will not find
        // the relationship.
        removeUpdateRelationship("appliesTo", false, computerSystem, 
                                 softwarePatch, endpointName, updateId);
    }

    /**
     * Removes an "installedOn" relationship.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void removeInstalledOnRel(ResourceInstance computerSystem,
                                            ResourceInstance softwarePatch,
                                            String endpointName,
                                            String updateId) throws
        LegacyAgentRelationshipException
    {
        removeUpdateRelationship("installedOn", false, computerSystem, 
                                 softwarePatch, endpointName, updateId);
    }

    /**
     * Removes a "needs" relationship.
     *
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @throws LegacyAgentRelationshipException If a fatal error occurred.
     */
    public static void removeNeedsRel(ResourceInstance computerSystem,
                                      ResourceInstance softwarePatch,
                                      String endpointName,
                                      String updateId) throws
        LegacyAgentRelationshipException
    {
        // Direction true matches drawNeedsRel.
        removeUpdateRelationship("needs", true, computerSystem, 
                                 softwarePatch, endpointName, updateId);
    }



    /**
     * Removes a relationship between a given update resource and the
     * specified endpoint.
     *
     * @param relationshipType The type of the relationship.
     * @param csToUpdate Whether the relationship goes from the computer system
     * to the software patch (otherwise it goes the other way).
     * @param computerSystem The endpoint's resource instance.
     * @param softwarePatch The update resource instance.
     * @param endpointName The name of the endpoint.
     * @param updateId The update ID.
     * @throws LegacyAgentRelationshipException If a fatal error occurs.
     */
    public static void removeUpdateRelationship(String relationshipType, 
                                                 boolean csToUpdate,
                                                 ResourceInstance computerSystem,
                                                 ResourceInstance softwarePatch,
                                                 String endpointName,
                                                 String updateId) throws
        LegacyAgentRelationshipException
    {
        final String METHOD = "removeUpdateRelationship";
        // As in drawUpdateRelationship, null resource instances fail here with
        // NullPointerException before any removal is attempted.
        m_logger.entering(CLASS, METHOD, new String[] {relationshipType,
                                                       updateId,
                                                       endpointName,
                                                       softwarePatch.getResourceId(),
                                                       computerSystem.getResourceId()});

        RelationshipInstance[] rel = null;

        try
        {
            if (csToUpdate)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Removing '" 
                                  + relationshipType + "' relationship from "
                                  + "endpoint '" + endpointName + "' to update "
                                  + "'" + updateId + "'...");
                }
                // Looks up the existing relationships of this type in the given direction, then
                // clears what was returned. The reverse direction is not touched.
                rel = m_legacyAgentRcsUtils.getRelations(relationshipType, computerSystem, softwarePatch);
                m_legacyAgentRcsUtils.clearRelations(rel);       
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Removing '" 
                                  + relationshipType + "' relationship from "
                                  + "update '" + updateId + "' to endpoint '" 
                                  + endpointName + "'...");
                }
                // Source and target are swapped compared with the branch above. This matches how
                // drawUpdateRelationship orders them when csToUpdate is false.
                rel = m_legacyAgentRcsUtils.getRelations(relationshipType, softwarePatch, computerSystem);
                m_legacyAgentRcsUtils.clearRelations(rel);       
            }
   
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Relationship '" +
                                  relationshipType + "' removed successfully.");
            }
        }
        catch(ResourceCachingException e)
        {
            String msg = "Got ResourceCachingException while removing '" 
               + relationshipType + "' relationship. endpointName: '" 
               + endpointName + "'. updateId: '" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            // Uses the same FFDC number as drawUpdateRelationship. Draw and remove failures at
            // this level are told apart only by the message text.
            FfdcLogger.log(e, null, 621,
                            new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);           
        }

        m_logger.exiting(CLASS, METHOD);
    }
}
