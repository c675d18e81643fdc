package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateComplianceIssueCriteriaUtil {
	//Class name for logging
	private static final String CLASS = UpdateComplianceIssueCriteriaUtil.class.getName();
	//Trace and Log files
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	
	
	
	 /**
	  * Builds one filter that selects resources of resourceType linked by relationshipType to the
	  * single resource with the given id and type. It is used by getIssue, getSystem and getTask,
	  * which pass a resource id, not a GUID.
	  */
	 public static ResourceFilter criteriaRelationToResource(String relatedResourceId,
															   String relatedResourceType,
															   String relationshipType,
															   String resourceType,
															   boolean isSource){
        // create filters
        ResourceFilter filter = new ResourceFilter(resourceType);
        ResourceFilter relatedResourceFilter = 
            new ResourceFilter(relatedResourceId, relatedResourceType);
        RelationshipFilter relationshipFilter = 
            new RelationshipFilter(relationshipType);
        // isSource sets the direction of the edge. true makes the given resource the source, false
        // makes it the target. Flipping it queries the reverse relationship.
        if(isSource) {
            relationshipFilter.setSourceResourceFilter(relatedResourceFilter);
        } else {
            relationshipFilter.setTargetResourceFilter(relatedResourceFilter);
        }
        RelationshipFilterClause relationshipFilterClause = 
            new RelationshipFilterClause(RelationshipFilterClause.UNION);
        relationshipFilterClause.addRelationshipFilter(relationshipFilter);
        filter.addRelationshipFilterClause(relationshipFilterClause);
        
        return filter;
    }
    
	 /**
	  * Adds one ResourceFilter per element of relatedResources to a single list criteria. Each
	  * element is identified by its GUID. An empty list gives criteria with no filters, and a null
	  * list throws NullPointerException in the loop.
	  */
	 public static ResourceListCriteria criteriaRelationToResource(List<IManageableElement> relatedResources,
																 String relationshipType,
																 String resourceType, 
																 boolean isSource){
		// create global ResourceListCriteria
		ResourceListCriteria resourceListCriteria = new ResourceListCriteria(resourceType);
		// Iterate through each related resource
		for (IManageableElement relatedResource : relatedResources) {
			// create filters within the context of the current related resource
			ResourceFilter filter = new ResourceFilter(resourceType);
			ResourceFilter relatedResourceFilter = 
				new ResourceFilter(relatedResource.getGUID(), relatedResource.getResourceType());
			RelationshipFilter relationshipFilter = 
				new RelationshipFilter(relationshipType);
			// put the related resource on the appropriate side of this relationship
			if(isSource) {
				relationshipFilter.setSourceResourceFilter(relatedResourceFilter);
			} else {
				relationshipFilter.setTargetResourceFilter(relatedResourceFilter);
			}
			// Each clause holds exactly one relationship filter, as in the single-resource
			// overload, which uses UNION instead.
			RelationshipFilterClause relationshipFilterClause = 
				new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			relationshipFilterClause.addRelationshipFilter(relationshipFilter);
			filter.addRelationshipFilterClause(relationshipFilterClause);
			// add the final filter to the new ResourceListCriteria for this related resource
			resourceListCriteria.addResourceFilter(filter);
		}
		return resourceListCriteria;
	}


	/**
	 * This method returns the criteria for the compliance Issues of a given System
	 * @param target - The System
	 * @return ResourceListCriteria - criteria selecting the compliance Issues
	 */
	public static ResourceListCriteria getIssuesForSystem(IManageableElement target){
		// create global ResourceListCriteria

		ResourceListCriteria resourceListCriteria = new ResourceListCriteria("ComplianceIssue");

		ResourceFilter filter = new ResourceFilter("ComplianceIssue");
		
		RelationshipFilter exposesRelationshipFilter = 
			new RelationshipFilter("exposes");
		// The nested result filter sits on the source side, so the issue is the target of exposes.
		exposesRelationshipFilter.setSourceResourceFilter(getResultsForSystem(target));

		RelationshipFilterClause systemIssueRelationshipFilterClause = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		systemIssueRelationshipFilterClause.addRelationshipFilter(exposesRelationshipFilter);

		filter.addRelationshipFilterClause(systemIssueRelationshipFilterClause);
		
		// add the final filter to the new ResourceListCriteria for this related resource
		resourceListCriteria.addResourceFilter(filter);

		return resourceListCriteria;
	}
    
	
	/**
	 * Selects ComplianceResult resources whose appliesTo relationship has target as its target.
	 * target must not be null, because its GUID and resource type are read directly.
	 */
	private static ResourceFilter getResultsForSystem(IManageableElement target) {
		ResourceFilter filter = new ResourceFilter("ComplianceResult");
		// the appliesTo relationship between the System and the result
		RelationshipFilter appliesToRelationshipFilter = 
			new RelationshipFilter("appliesTo");
		appliesToRelationshipFilter.setTargetResourceFilter(
				new ResourceFilter(
						target.getGUID(), 
						target.getResourceType()));
		
		RelationshipFilterClause clause = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		clause.addRelationshipFilter(appliesToRelationshipFilter);

		filter.addRelationshipFilterClause(clause);
		
		return filter;
	}
	
	/**
	 * This method returns the compliance Recommendation for a given Issu and system
	 * @param issue - Resource instance of the Issue
	 * @param system - System for which Issue &  Recommentation is in question
	 * @return ResourceListCriteria - Recommendation for use in setting up the View Model
	 */
	public static ResourceListCriteria getRecommentationForIssue(
			ResourceInstance issue, 
			IManageableElement system){
		// create global ResourceListCriteria
		ResourceListCriteria resourceListCriteria = 
			new ResourceListCriteria("SoftwareInstallRecommendation");
		
		// A recommendation must meet both relationships in one INTERSECTION clause: the issue is
		// the source of resolvesFrom, and the system is the target of appliesTo. The issue is
		// matched by resource id with its type fixed to ComplianceIssue, while the system is
		// matched by GUID.
		ResourceFilter filter = new ResourceFilter("SoftwareInstallRecommendation");
		// create filters
		ResourceFilter issueResourceFilter = 
			new ResourceFilter(issue.getResourceId(), "ComplianceIssue");
		
		RelationshipFilter resolvesFromRelationshipFilter = 
			new RelationshipFilter("resolvesFrom");
		resolvesFromRelationshipFilter.setSourceResourceFilter(issueResourceFilter);
		// create another filter to add the constraint for the System
		ResourceFilter systemResourceFilter = new ResourceFilter(system.getGUID(), system.getResourceType());
		
		// let's also use this opportunity to add a filter for the System in question
		RelationshipFilter appliesToSystemRelationshipFilter = 
			new RelationshipFilter("appliesTo");
		appliesToSystemRelationshipFilter.setTargetResourceFilter(systemResourceFilter);
		
		// the clause combines its relationship filters as an intersection
		RelationshipFilterClause recommendationRelationshipFilterClause = 
			new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

		// now add one or more relationship filters for the rule
		recommendationRelationshipFilterClause.addRelationshipFilter(resolvesFromRelationshipFilter);
		// Without this filter the system constraint is dropped and recommendations for the issue
		// on any system would match.
		recommendationRelationshipFilterClause.addRelationshipFilter(appliesToSystemRelationshipFilter);

		filter.addRelationshipFilterClause(recommendationRelationshipFilterClause);
	
        // add the final filter to the new ResourceListCriteria for this related resource
        resourceListCriteria.addResourceFilter(filter);
    	return  resourceListCriteria;
	}
	
	
	/**
	 * This method returns the criteria for the recommendations of a given set of Instructions and Systems.
	 * Returned Recommendation matches with the Instruction/Description set provided.
	 * @param intructions - Instruction and Description
	 * @param systems - Systems for which Issue &  Recommentation is in question.
	 * @return ResourceListCriteria - Recommendation for use in setting up the View Model
	 */
	public static ResourceListCriteria getRecommentationsForDescriptionAndSystems(String[] intructions, List<IManageableElement> systems){
		// create global ResourceListCriteria
		ResourceListCriteria resourceListCriteria = 
			new ResourceListCriteria("SoftwareInstallRecommendation");
		
		// Builds one filter per system, and every filter carries the same Instructions/Description
		// match. An empty systems list gives criteria with no filters. intructions needs at least
		// two entries: [0] is the Instructions value and [1] is the Description value. A shorter
		// array throws ArrayIndexOutOfBoundsException. For example, {"a","b"} gives Instructions==
		// 'a' && Description== 'b'.
		for (IManageableElement system : systems) {
			ResourceFilter filter = new ResourceFilter("SoftwareInstallRecommendation");
			// matching on the instruction and description
			filter.setFilterString("Instructions== '"+intructions[0]+"' && "+"Description"+"== '"+intructions[1]+"'");
		
			// the clause combines its relationship filters as an intersection
			RelationshipFilterClause recommendationRelationshipFilterClause = 
				new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			// create another filter to add the constraint for the System
			ResourceFilter systemResourceFilter = 
				new ResourceFilter(system.getGUID(), system.getResourceType());
		
			// let's also use this opportunity to add a filter for the System in question
			RelationshipFilter appliesToSystemRelationshipFilter = 
				new RelationshipFilter("appliesTo");
			appliesToSystemRelationshipFilter.setTargetResourceFilter(systemResourceFilter);

			// now add the relationship filters for the rule
			recommendationRelationshipFilterClause.addRelationshipFilter(appliesToSystemRelationshipFilter);

			filter.addRelationshipFilterClause(recommendationRelationshipFilterClause);
			// add the final filter to the new ResourceListCriteria for this related resource
			resourceListCriteria.addResourceFilter(filter);
		}
		
		return resourceListCriteria;
		
	}
    
    /**
	 * This returns all updateComplianceRecommendations that are present in RCS. 
	 * @return ResourceInstance[] - all Recommendation found.
	 * @throws ResourceCachingException 
	 */
    public static ResourceInstance[] getRecommendations() throws ResourceCachingException{
    	// Every SoftwareInstallRecommendation in the cache is returned, with no relationship
    	// filtering.
    	ResourceInstance[] recommendations = null;
    	//retrieve all UpdateComplianceRecommendation from the RCS
		recommendations =  MgrUpdatesConsoleBundleActivator.getDefault().getCachingService()
		.getResources("SoftwareInstallRecommendation");
		return recommendations;
    }
    
    /**
     * This returns Resource Instance of the ComplianceIssue who has the 
     * relation to the provided ComplianceRecommentation instance
     * @param recommendation - Resource Instance of Compliance Recommendation
     * @return Resource Instance of Compliance Issue 
     * @throws ResourceCachingException 
     */
    public static ResourceInstance getIssue(ResourceInstance recommendation) throws ResourceCachingException{
    	//Method Name for logging
        String methodName = "getIssue"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);

        //Search criteria
        ResourceInstance[] issues = null;
       // ResouceCriteria
        ResourceListCriteria criteria = new ResourceListCriteria();
        // false makes the recommendation the target of resolvesFrom. This matches
        // getRecommentationForIssue, where the issue is the source. The recommendation's type is
        // passed as a fixed string, not read from the instance.
        criteria.addResourceFilter(criteriaRelationToResource(recommendation.getResourceId(), 
        		"SoftwareInstallRecommendation", 
        		"resolvesFrom", 
        		"ComplianceIssue", false));
        issues = getResources(criteria);
        // Only the first match is returned and any further issues are ignored. No match gives
        // null.
        ResourceInstance issue = issues.length > 0?issues[0]:null;
		if (m_logger.isLoggable(Level.FINER)) 
			m_logger.exiting(CLASS, methodName, issue); 
        return issue;
    }
    
    /**
     * This returns System  that has a applied (REL) relation to the provided recommendation.
     * @param recommendation - A ComplianceRecommendation
     * @return IManageableComponent -  System that has the REL with originating instance
     * @throws ResourceCachingException 
     */
    public static IManageableComponent getSystem(ResourceInstance recommendation) throws ResourceCachingException{
       //Method Name for logging
       String methodName = "getSystem"; //$NON-NLS-1$;
	   if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);
       //Search criteria
       IManageableComponent system = null;
       // ResouceCriteria
       ResourceListCriteria criteria = new ResourceListCriteria();
       // true makes the recommendation the source of appliesTo, and the System is the target.
       criteria.addResourceFilter(criteriaRelationToResource(recommendation.getResourceId(), 
    		   "SoftwareInstallRecommendation", 
    		   "appliesTo", 
    		   "System", true));
       
       // The query goes through the manageable element service rather than the caching service, so
       // the results come back as IManageableElement objects that can be cast to
       // IManageableComponent.
       ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
       rcc.addResourceListCriteria(criteria);
       // The list starts empty so that a MessageException, which is only logged, falls through to
       // the size check and yields null.
       List<IManageableElement> systems = new ArrayList<IManageableElement>(0);
		try { 
			systems = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService().getByCriteria(rcc);
	   } catch (MessageException e) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, 
					CLASS, 
					"getSystem",criteria.toString(), e); //$NON-NLS-1$					
	   }
       // Zero matches and several matches are handled the same way: both log SEVERE and return
       // null, so callers must handle null.
       if(systems.size()==1){
    	   //exactly one match expected, otherwise log it and return null
    	   system = (IManageableComponent)systems.get(0);
       } else { 
 		   m_logger.logp(Level.SEVERE, 
 				   CLASS, 
 					"getSystem","Unexpected number of resources found for the Recommendation. " +
 							"Expected 1 but found: " + systems.size()); //$NON-NLS-1$
 	   }
       
	   if (m_logger.isLoggable(Level.FINER)) 
			m_logger.exiting(CLASS, methodName, system); 
       return system;
    }

 
    /**
     * Resolves the single SoftwarePatch that the issue is basedOn. It returns null after showing a
     * message when no patch is found (ID_MESSAGE_097), when more than one is found
     * (ID_MESSAGE_098), or when an UpdateServiceException occurs. The more-than-one case is logged
     * at WARNING, not SEVERE.
     */
    public static IManageableUpdate getUpdate(ResourceInstance issue) throws ResourceCachingException{
      //Method Name for logging
      String methodName = "getUpdate"; //$NON-NLS-1$;
	  if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);
      //Search criteria
      IManageableUpdate update = null;
      List<ResourceInstance> updateRIs  = null;
  	  try {
			updateRIs = RcsUtilities.getResourceInstanceList(issue.getResourceId(),
					issue.getResourceType(), 
					"basedOn", 
					"SoftwarePatch");
			if(updateRIs.isEmpty()){
				m_logger.logp(Level.SEVERE, CLASS, methodName, "Unable to resolve update");//$NON-NLS-1$
				UpdateBaseBean.displayMessage("ID_MESSAGE_097");//$NON-NLS-1$
				return null;
			}
			if(updateRIs.size()>1){
				m_logger.logp(Level.WARNING, CLASS, methodName, "More than on updates resolved for issue");//$NON-NLS-1$
				UpdateBaseBean.displayMessage("ID_MESSAGE_098");//$NON-NLS-1$
				return null;
			}
			// The cast throws ClassCastException if the element returned for the patch is not an
			// IManageableUpdate.
			update  = (IManageableUpdate)MesUtilities.getElementForResource(updateRIs.get(0));
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Unable to resolve updates due to error: " + e.getMessage(), e);//$NON-NLS-1$
			UpdateBaseBean.displayMessage(e);
		}
	     
	   if (m_logger.isLoggable(Level.FINER)) 
	 			m_logger.exiting(CLASS, methodName, update); 
    
	   return update;
    }

    /**
     * Retrieve Recommendations for the provided instruction/description set and systems
     * @param instructions - composite attribite (Instructions and Description) of a Recommendation
     * @param systems - for which recommendation are available
     * @return all applicable Recommentation found
     * @throws ResourceCachingException 
     */
	public static ResourceInstance[] getRecommendations(String[] instructions,
			List<IManageableElement> systems) throws ResourceCachingException {
		
		//Method Name for logging
        String methodName = "getRecommendations"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);

		ResourceInstance[] recommendations = null;
       // ResouceCriteria
        ResourceListCriteria criteria = 
            getRecommentationsForDescriptionAndSystems(instructions, systems);
        // instructions must hold at least two entries, Instructions and then Description, or
        // building the criteria throws.
        recommendations = getResources(criteria);

        if (m_logger.isLoggable(Level.FINER)) 
 			m_logger.exiting(CLASS, methodName); 
        
        return recommendations;
		
	}

    /**
     * Retrieve recommendations for the provided systems
     * @param systems - Systems for which Recommendation is needed
     * @return - Recommendations found for the provided systems
     * @throws ResourceCachingException 
     */
	public static ResourceInstance[] getRecommendationsForSystems(
			List<IManageableElement> systems) throws ResourceCachingException{
		//Method Name for logging
        String methodName = "getRecommendationsForSystems"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);

		ResourceInstance[] recommendations = null;
       // ResouceCriteria
        ResourceListCriteria criteria = 
            criteriaRelationToResource(systems, 
            		"appliesTo", 
            		"SoftwareInstallRecommendation", 
            		false);
        recommendations = getResources(criteria);

        if (m_logger.isLoggable(Level.FINER)) 
 			m_logger.exiting(CLASS, methodName); 
        
        return recommendations;
		
	}

	/**
	 * Retrieve list of Recommendations from RCS identified by the given lis tof GUIDs
	 * @param guidList - Lis of GUIDs for which Recommendation must be retrieved 
	 * @return Lis of Recommendations identified by the provided GUIDs
	 * @throws ResourceCachingException
	 */
	public static List<ResourceInstance> getRecommendationsForGuidList(List<String> guidList) throws ResourceCachingException{
		//Method Name for logging
        String methodName = "getRecommendationsForGuidList"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);

		// The array is sized to the list, so toArray fills it in place. An empty list gives no
		// references.
		String[] list = new String[guidList.size()];
		String[] guids = guidList.toArray(list);
		ResourceReference[] references = new ResourceReference[guids.length];
		for ( int i = 0; i < guids.length; i++ )
		{
			// The resource id is null, so each reference identifies its recommendation by GUID and
			// type alone.
			references[i] = new ResourceReference(
					null /* resource id not known */, 
					guids[i],
					"SoftwareInstallRecommendation");
		}
		ResourceInstance[] results = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService().getResources(references);
		List<ResourceInstance> recommendations = new ArrayList<ResourceInstance>(results.length);
		// The results are copied into a new ArrayList sized to them, so the caller gets a
		// modifiable list.
		Collections.addAll(recommendations, results);

        if (m_logger.isLoggable(Level.FINER)) 
 			m_logger.exiting(CLASS, methodName); 
        
        return recommendations;
		
	}
	
	
	
	
	/**
	 * Returns the first TaskDefinition that the recommendation is the source of a basedOn
	 * relationship to, or null when there is none. Unlike getIssue and getSystem, this method
	 * passes the recommendation's own resource type.
	 */
	public static ResourceReference getTask(ResourceInstance recommendation) throws ResourceCachingException{
	      //Method Name for logging
	      String methodName = "getTask"; //$NON-NLS-1$;
		  if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName);
	      //Search criteria
	      ResourceReference[] tasks = null;
	      // ResouceCriteria
	      ResourceListCriteria criteria = new ResourceListCriteria();
	      criteria.addResourceFilter(criteriaRelationToResource(recommendation.getResourceId(), 
	    		  recommendation.getResourceType(), 
	    		  "basedOn", 
	    		  "TaskDefinition",true));
	      tasks = getResourceReferences(criteria);
	      
		  if (m_logger.isLoggable(Level.FINER)) 
		 			m_logger.exiting(CLASS, methodName); 

	      return tasks.length > 0?tasks[0]:null;
	}
	
	/**
	 * Execute RCS query with the criteria provided
	 * @param criteria - Criteria to be used for query execution
	 * @return Results identified by the crtieria
	 * @throws ResourceCachingException
	 */
	private static ResourceInstance [] getResources(ResourceListCriteria criteria) throws ResourceCachingException{
        //Method Name for logging
        String methodName = "getResources"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName, criteria);

        //Query RCS
        ResourceInstance[] results = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService()
        .getResources(criteria);        
        // The exit trace records only the result count, not the resources themselves.
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, methodName, results.length);
        return results;
	}

	/**
	 * Execute RCS query for resource references with the criteria provided
	 * @param criteria - Criteria to be used for query execution
	 * @return Results identified by the crtieria
	 * @throws ResourceCachingException
	 */
	private static ResourceReference [] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException{
        //Method Name for logging
        String methodName = "getResources"; //$NON-NLS-1$;
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, methodName, criteria);

        //Query RCS
        ResourceReference[] results = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService()
        .getResourceReferences(criteria);        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, methodName, results.length);
        return results;
	}

}
