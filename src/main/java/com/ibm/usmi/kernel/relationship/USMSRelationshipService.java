/*
 * Answers relationship and factory queries by scanning every element registered under the matching
 * interface name with the manageable-element service and filtering the results. getRelationships
 * and getRelationshipFactories share matchesCriteria, which treats each of the three lists as a
 * set of accepted values and requires all three to accept. Relationship types match by
 * case-insensitive name, while source and target types match through the metadata service's
 * resource-type checks. Each call builds and returns a new list.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.relationship.IRelationshipService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMSRelationshipService implements IRelationshipService
{

    private static String CLASSNAME = "USMSRelationshipService";
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.relationship");
    // Reference to singleton instance of this service
	private static USMSRelationshipService relService=null;
	/**
	 * Fetched once when the singleton is built, and used only by matchesCriteria for the
	 * resource-type checks.
	 */
	protected ResourceMetaDataService metadataSvc = USMSServiceTracker.getInstance().getRMDService();

	private USMSRelationshipService(){}
	
	public static USMSRelationshipService getInstance() 
	{
		synchronized (USMSRelationshipService.class) 
		{
			if (relService == null) 
			{
				relService=new USMSRelationshipService();
			}
		}			
		return relService;
	}


	public java.util.List<IRelationship> getAll()
	{
		String method = "getAll";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
		USMSManageableElementService mes = USMSManageableElementService.getInstance();
		// Elements are looked up by interface name, and the instanceof check drops any entry that
		// does not implement IRelationship.
		List<IManageableElement> allMERels = mes.getByType(IRelationship.class.getName());
		List<IRelationship> allRels = new ArrayList<IRelationship>();
		for (Iterator<IManageableElement> it = allMERels.iterator(); it.hasNext();)
		{
			IManageableElement me = it.next();
		    if (me instanceof IRelationship) allRels.add((IRelationship) me);		    
		}
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, allRels);
		return allRels;	
	}	
	
	public List<IRelationship> getRelationships(List<String> relationshipTypes, List<String> sourceResourceTypes, List<String> targetResourceTypes) 
	{
        String  method = "getRelationships";
        Object[] args = {relationshipTypes, sourceResourceTypes, targetResourceTypes};
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, args);
		USMSManageableElementService mes = USMSManageableElementService.getInstance();
		List<IManageableElement> relMEs = mes.getByType(IRelationship.class.getName());
		List<IRelationship> matchingRels = new ArrayList<IRelationship>();
		for (Iterator<IManageableElement> it = relMEs.iterator(); it.hasNext();)
		{
			IManageableElement relME = it.next();
			if (relME instanceof IRelationship)
			{
				IRelationship rel = (IRelationship)relME;
				if (matchesCriteria(rel.getRelationshipType(), rel.getSourceType(), rel.getTargetType(), relationshipTypes, sourceResourceTypes, targetResourceTypes))
						matchingRels.add((IRelationship)relME);
			}
		}
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, matchingRels);
		return matchingRels;	

	}
	
	public List<IRelationshipFactory> getRelationshipFactories(List<String> relationshipTypes, List<String> sourceResourceTypes, List<String> targetResourceTypes) 
	{
        String  method = "getRelationshipFactories";
        Object[] args = {relationshipTypes, sourceResourceTypes, targetResourceTypes};
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, args);
		USMSManageableElementService mes = USMSManageableElementService.getInstance();
		List<IManageableElement> rfMEs = mes.getByType(IRelationshipFactory.class.getName());
		List<IRelationshipFactory> matchingRFs = new ArrayList<IRelationshipFactory>();
		for (Iterator<IManageableElement> it = rfMEs.iterator(); it.hasNext();)
		{
			IManageableElement rfME = it.next();
			if (rfME instanceof IRelationshipFactory)
			{
				IRelationshipFactory relF = (IRelationshipFactory)rfME;
				if (matchesCriteria(relF.getRelationshipType(), relF.getSourceType(), relF.getTargetType(), relationshipTypes, sourceResourceTypes, targetResourceTypes))
						matchingRFs.add((IRelationshipFactory) rfME);				
			}
		}
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, matchingRFs);
		return matchingRFs;	

	}	
	
	/**
	 * A null or empty list accepts any value, and so does a null or empty entry inside a list.
	 * Example: types ["hosts"], sources null, targets ["Disk"] accept a relationship of type
	 * "HOSTS" whose target type isResourceType relates to "Disk". It returns false as soon as one
	 * list rejects, so later metadata lookups are skipped.
	 */
	private boolean matchesCriteria(String relType, String srcType, String tgtType, List<String> relationshipTypes, List<String> sourceResourceTypes, List<String> targetResourceTypes)
	{
		boolean relMatch = relationshipTypes == null || relationshipTypes.isEmpty();
		boolean srcMatch = sourceResourceTypes == null || sourceResourceTypes.isEmpty();
		boolean tgtMatch = targetResourceTypes == null || targetResourceTypes.isEmpty();
		
		for (int i = 0; (!relMatch && i < relationshipTypes.size()); i++)
		{
		    String tempRel = relationshipTypes.get(i);
		    if (tempRel == null || tempRel.length() == 0 || tempRel.equalsIgnoreCase(relType)) relMatch = true;
		}
		if (!relMatch) return false;
		
		for (int i = 0; (!srcMatch && i < sourceResourceTypes.size()); i++)
		{
		    String tempSrc = sourceResourceTypes.get(i);
		    // The check runs in both argument orders, so it matches whichever of the two types
		    // isResourceType relates to the other.
		    if (tempSrc == null || tempSrc.length() == 0 || metadataSvc.isResourceType(tempSrc, srcType) || metadataSvc.isResourceType(srcType, tempSrc)) srcMatch = true;
		}
		if (!srcMatch) return false;
		
		for (int i = 0; (!tgtMatch && i < targetResourceTypes.size()); i++)
		{
		    String tempTgt = targetResourceTypes.get(i);
		    if (tempTgt == null || tempTgt.length() == 0 || metadataSvc.isResourceType(tempTgt, tgtType) || metadataSvc.isResourceType(tgtType, tempTgt)) tgtMatch = true;
		}
		if (!tgtMatch) return false;
			
		// This line is reached only when all three flags are true, so it always returns true.
		return relMatch && srcMatch && tgtMatch;
	}	
	
}
