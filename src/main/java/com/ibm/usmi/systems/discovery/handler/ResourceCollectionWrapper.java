package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A wrapper to resource collection to maintain extra data maps to ease data operations.
 */
public class ResourceCollectionWrapper {

	public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme\n\n" +
        "(C) Copyright Acme Corp. 2007, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Corp.\n\n\n";
	
    //The wrapped resource collection
    private ResourceCollection collection;

	private ResourceMetaDataService metaData;
	
	/** A map with key [ResourceId] and value a List of [ResourceInstances] */
	private Map relatedResourcesMap;
	
	/** A map with key [ResourceId] and value a List of [RelationshipInstances] */
	private Map rscRelationshipMap;
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");
	
	/**
	 * Constructor
	 * 
	 * @param collection ResourceCollection to be wrapped
	 */
	public ResourceCollectionWrapper(ResourceCollection collection) {
        this.collection = collection;
        // This must run before buildRelatedResourceMaps. Building the maps calls getResource, and
        // getResource uses metaData for every type check.
        metaData = BaseResourceCachingService.getInstance().getMetaDataService();
        // The two indexes cover the relationships present now, plus later calls to addRelationship
        // and removeRelationship. Anything added straight to the wrapped collection afterwards is
        // not indexed.
        this.buildRelatedResourceMaps();
	}



    /**
	 * Locate the desired resource instance.
	 *  
	 * @param rscType Resource type of the resource instance
	 * @param rscId Resource ID of the resource instance
	 * @return
	 */
	public ResourceInstance getResource(String rscType, String rscId) {
        // Resource lists are searched before the context instances. An id present in both resolves
        // to the list's instance.
        ResourceList[] lists = collection.getResourceLists();
        //Check in the resource lists
        for (int i = 0; lists != null && i < lists.length; i++) {
        	ResourceList list = lists[i];
        	String listType = list.getResourceType();
        	//If list is for a supertype
        	if(metaData.isResourceType(listType, rscType)) {
                ResourceInstance rsc = list.getResourceInstance(rscId);
                if(rsc != null) {
                	return rsc;
                }
        	}
        	else if( metaData.isResourceType(rscType, listType)) {     
                ResourceInstance rsc = list.getResourceInstance(rscId);
                if(rsc != null && metaData.isResourceType(rsc.getResourceType(), rscType)) {
                	return rsc;
                }        		
        	}
        }
        
        //Check the context resource instances. 
        ResourceCollectionContext context = collection.getResourceCollectionContext();
        ResourceInstance[] contextInsts = null;
        
        if(context != null) {
        	contextInsts = context.getResourceInstances();
        }
        
        // Context ids match case-insensitively. rscId must be non-null here, or this throws
        // NullPointerException.
        for (int i = 0; contextInsts != null && i < contextInsts.length; i++) {
        	String instType = contextInsts[i].getResourceType();
        	if( rscId.equalsIgnoreCase(contextInsts[i].getResourceId()) && 
        		metaData.isResourceType(instType, rscType) ) {
        		return contextInsts[i];
        	}
        }	        	
		// Reached when neither the lists nor the context hold a matching instance.
		return null;
	}

    /**
	 * Locate the desired list of resource instances.
	 *  
	 * @param rscType Resource type of the resource instance
	 * @return
	 */
	public ResourceInstance[] getResources(String rscType) {
        // Gathers from lists and context alike, using the same two type rules as getResource.
        // Returns an empty array, never null, when nothing matches.
        ResourceList[] lists = collection.getResourceLists();
        ArrayList matches = new ArrayList();
        //Get resources from the resource lists
        for (int i = 0; lists != null && i < lists.length; i++) {
        	ResourceList list = lists[i];
        	String listType = list.getResourceType();
        	//If list is for a supertype
        	if(metaData.isResourceType(listType, rscType)) {
                ResourceInstance[] insts = lists[i].getResources();
                for(int j=0; insts != null && j < insts.length; j++) {
                	matches.add(insts[j]);
                }
        	}
        	else if(metaData.isResourceType(rscType, listType)) {
                ResourceInstance[] insts = lists[i].getResources();
                for(int j=0; insts != null && j < insts.length; j++) {
                	String instType = insts[j].getResourceType();
                	if(metaData.isResourceType(instType, rscType)) {
                		matches.add(insts[j]);
                	}                	
                }
        	}        	
        }
        
        //Check the context resource instances. 
        ResourceCollectionContext context = collection.getResourceCollectionContext();
        ResourceInstance[] contextInsts = null;
        
        if(context != null) {
        	contextInsts = context.getResourceInstances();
        }
        for (int i = 0; contextInsts != null && i < contextInsts.length; i++) {
        	String instType = contextInsts[i].getResourceType();
        	if( metaData.isResourceType(instType, rscType)) {
        		matches.add(contextInsts[i]);
        	}
        }
        ResourceInstance[] instances = new ResourceInstance[matches.size()];        
		return (ResourceInstance[])matches.toArray(instances);		
	}

    /**
	 * Locate the desired relationship instance.
	 *  
	 * @param relType Relationship type of the relationship instance
	 * @param relId Relationship ID of the relationship instance
	 * @return
	 */
	public RelationshipInstance getRelationship(String relType, String relId) {
        // Types match case-insensitively and untyped lists are skipped, so a null relType matches
        // nothing. The first list holding relId wins.
        RelationshipList[] lists = collection.getRelationshipLists();
        for (int i = 0; lists != null && i < lists.length; i++) {
        	String listType = lists[i].getRelationshipType();
        	if(listType != null && listType.equalsIgnoreCase(relType)) {
        		RelationshipInstance relInst = lists[i].getRelationshipInstance(relId);
        		if(relInst != null) {
        			return relInst;
        		}
        	}
        }
		return null;
	}

    /**
	 * Locate the desired list of relationship instances.
	 *  
	 * @param relType Relationship type of the relationship instance
	 * @return
	 */
	public RelationshipInstance[] getRelationships(String relType) {
		ArrayList matches = new ArrayList();
        RelationshipList[] lists = collection.getRelationshipLists();
        // Results from every list of the matching type are concatenated in list order.
        for (int i = 0; lists != null && i < lists.length; i++) {
        	String listType = lists[i].getRelationshipType();
        	if(listType != null && listType.equalsIgnoreCase(relType)) {
        		RelationshipInstance[] insts = lists[i].getRelationships();
        		for(int j= 0; j<insts.length; j++ ) {
        			matches.add(insts[j]);
        		}
        	}
        }
        RelationshipInstance[] instances = 
        	new RelationshipInstance[matches.size()];        
		return (RelationshipInstance[])matches.toArray(instances);
	}

    /**
	 * Returns the relationships of type C that connecting to resources of type A and resource of type B
	 * 
	 * @param relType Relationship type 
	 * @param srcType Resource type of the relationship's source resource 
	 * @param tgtType Resource type of the relationship's target resource
	 *  
	 * @return the matching relationships
	 */
	public RelationshipInstance[] getRelationships(String relType, String srcType, String tgtType) {
		ArrayList matches = new ArrayList();
        RelationshipList[] lists = collection.getRelationshipLists();
        for (int i = 0; lists != null && i < lists.length; i++) {
        	String listType = lists[i].getRelationshipType();
        	if(listType != null && listType.equalsIgnoreCase(relType)) {
        		RelationshipInstance[] insts = lists[i].getRelationships();
        		for(int j= 0; j<insts.length; j++ ) {
        			// A relationship lacking either end is logged and left out, rather than
        			// failing the whole query.
        			if (insts[j].getSourceReference() != null &&
        				insts[j].getTargetReference() != null){
        				String relSrc = insts[j].getSourceReference().getResourceType();
        				String relTgt = insts[j].getTargetReference().getResourceType();
        				// Both ends use the subtype rule. For example, a relationship whose source
        				// type satisfies srcType and whose target type satisfies tgtType is kept.
        				if(metaData.isResourceType(relSrc, srcType) &&
        				   metaData.isResourceType(relTgt, tgtType)) {
        					matches.add(insts[j]);
        				}
        			}else {
        				logger.log(Level.WARNING,"Source or Target is null for the relationship, it will be ignored"+insts[j]);
        			}
        		}
        	}
        }
        RelationshipInstance[] instances = 
        	new RelationshipInstance[matches.size()];        
		return (RelationshipInstance[])matches.toArray(instances);
	}

    /**
	 * Locate the relationships associated with the resource instance.
	 *  
	 * @param rscInst The resource instance
	 * @param relType Relationship type of desired relationship instances
	 * @return
	 */
	public RelationshipInstance[] getResourceRelationships(ResourceInstance rscInst, String relType) {
		//Note: This operation assumes that all the relationships have been added to the collection.
		//If user wants to operate on the "entire" collection, use the collection object 

		List rels = new ArrayList();	
		// This is answered from the index, not by scanning the collection. The id is a HashMap
		// key, so its case must match exactly.
		List relRels = (List)rscRelationshipMap.get(rscInst.getResourceId());
		for(int i = 0; relRels != null && i < relRels.size(); i++) {
			// A null relType returns every indexed relationship of the resource.
			if (relType == null || relType.equalsIgnoreCase(
					((RelationshipInstance)relRels.get(i)).getRelationshipType())) {
				rels.add(relRels.get(i));
			}
		}
		return (RelationshipInstance[])rels.toArray(new RelationshipInstance[rels.size()]);
	}

    
	/**
	 * Add a resource instance onto to the wrapped resource collection.
	 * 
	 * @param 	rscInst 	Resource instance to be added
	 */
	public void addResource(ResourceInstance rscInst) {
		collection.addResourceInstance(rscInst.getResourceType(), rscInst);
	}

    /**
	 * Add a relationship instance onto to the wrapped resource collection.
	 *  
	 * @param relInst The relationship instance
	 */
	public void addRelationship(RelationshipInstance relInst) {
		// Both references must be non-null here, or this throws before indexing. Add the endpoint
		// resources first: the index resolves them through getResource and leaves out any it
		// cannot find.
		collection.addRelationshipInstance(relInst.getRelationshipType(), 
				relInst.getSourceReference().getResourceType(), 
				relInst.getTargetReference().getResourceType(),
				relInst);	
		this.updateRelatedResourceMap(relInst, true);
	}

     
	/**
	 * Remove the resource instance from the resource collection
	 *  
	 * @param rscInst The resource instance
	 */
	public void removeResource(ResourceInstance rscInst) {
        // Removes only the first match, trying the lists in order and then the context. Nothing
        // happens if the id is found nowhere. The relationship index is not touched.
        ResourceList[] lists = collection.getResourceLists();
        for (int i = 0; lists != null && i < lists.length; i++) {
        	ResourceList list = lists[i];
        	ResourceInstance inst = list.getResourceInstance(rscInst.getResourceId());
        	if(inst != null) {
        		list.removeResourceInstance(rscInst.getResourceId());
        		return;        		
        	}
        }
        
        //Check the context resource instance
        ResourceCollectionContext context = collection.getResourceCollectionContext();
        ResourceInstance[] contextInsts = null;
        
        if(context != null) {
        	contextInsts = context.getResourceInstances();
        }
        for (int i = 0; contextInsts != null && i < contextInsts.length; i++) {
        	String id = contextInsts[i].getResourceId();
        	// The context match ignores case. Removal passes the stored id and type.
        	if(id.equalsIgnoreCase(rscInst.getResourceId())) {
        		context.removeResourceInstance(id, contextInsts[i].getResourceType());
        		return;
        	}
        }	
	}

   
	/**
	 * Remove a relationship instance from the related resource maps
	 *  
	 * @param relInst The relationship instance to be removed
	 */
	public void removeRelationship(RelationshipInstance relInst) {
		// Only the index changes; the relationship stays in the wrapped collection.
		// ArrayList.remove drops one equal entry, so a relationship indexed twice stays indexed
		// once.
		this.updateRelatedResourceMap(relInst, false);
	}

    
	/**
	 * Locate the maximum one resource of type <tt>rscType</tt> that is related to 
	 * resource identified as <tt>rscInst</tt>
	 * 
	 * @param rscInst The resource to be matched
	 * @param relType The type of the relationship
	 * @param rscType The resource type of the related resource
	 * @return <tt>null</tt> if such resource cannot be located
	 */
	public ResourceInstance
		getRelatedResource(ResourceInstance rscInst, String relType, String rscType) {
		ResourceInstance [] rscInsts = this.getRelatedResources(rscInst, relType, rscType);
	 	// Returns the first entry in index order, which follows the order in which the
	 	// relationships were indexed.
	 	return rscInsts != null && rscInsts.length != 0 ? rscInsts[0] : null;
	}
    
	/**
	 * Locate resources of type <tt>rscType</tt> that are related to 
	 * resource identified as <tt>rscInst</tt>
	 * 
	 * @param rscInst The resource to be matched
	 * @param relType The type of the relationship
	 * @param rscType The resource type of the related resources
	 * @return
	 */
	public ResourceInstance[] 
		getRelatedResources(ResourceInstance rscInst, String relType, String rscType) {

		List rscs = new ArrayList();
		//Note: This operation assumes that all the relationships have been added to the collection.
		//If user wants to operate on the "entire" collection, use the collection object 
		List rscRscs = (List)relatedResourcesMap.get(rscInst.getResourceId());
		// A null rscType returns all related resources. A resource linked by several relationships
		// appears once per relationship.
		for(int i = 0; rscRscs != null && i < rscRscs.size(); i++) {
			if (rscType == null || metaData.isResourceType(
					((ResourceInstance)rscRscs.get(i)).getResourceType(), rscType)) {
				rscs.add(rscRscs.get(i));
			}
		}
		return  (ResourceInstance[])rscs.toArray(new ResourceInstance[rscs.size()]);
	}
	
	/**
	 * Rebuilds both indexes from scratch over the relationships the collection returns.
	 */
	private void buildRelatedResourceMaps() {
		rscRelationshipMap = new HashMap();
		relatedResourcesMap = new HashMap();
		RelationshipInstance[] relInsts = collection.getRelationships(null);
		for(int i = 0; relInsts != null && i < relInsts.length; i++) {
			this.updateRelatedResourceMap(relInsts[i], true);
		}
	}
	
	private void updateRelatedResourceMap(RelationshipInstance relInst, boolean add) {
		ResourceReference srcRef = relInst.getSourceReference();
		ResourceReference tgtRef = relInst.getTargetReference();
		// A relationship missing either end is logged and not indexed at all.
		if (tgtRef != null && srcRef != null){
			// relSrc holds the resource at the target end and relTgt the one at the source end. So
			// relationship A->B gives relatedResourcesMap[A] = [B] and [B] = [A].
			ResourceInstance relSrc = getResource(tgtRef.getResourceType(), tgtRef.getResourceId());
			ResourceInstance relTgt = getResource(srcRef.getResourceType(), srcRef.getResourceId());
			List srcRels = (List)rscRelationshipMap.get(srcRef.getResourceId());
			List tgtRels = (List)rscRelationshipMap.get(tgtRef.getResourceId());
			List srcRscs = (List)relatedResourcesMap.get(srcRef.getResourceId());
			List tgtRscs = (List)relatedResourcesMap.get(tgtRef.getResourceId());
			// Lists are created on first sight of an id, even when removing. An id once seen
			// therefore always maps to a list, possibly an empty one.
			if(srcRels == null) { 
				rscRelationshipMap.put(srcRef.getResourceId(), srcRels = new ArrayList());
			}
			if(tgtRels == null) { 
				rscRelationshipMap.put(tgtRef.getResourceId(), tgtRels = new ArrayList());
			}
			if(srcRscs == null) { 
				relatedResourcesMap.put(srcRef.getResourceId(), srcRscs = new ArrayList());
			}
			if(tgtRscs == null) { 
				relatedResourcesMap.put(tgtRef.getResourceId(), tgtRscs = new ArrayList());
			}
			if(add) {
				srcRels.add(relInst);
				tgtRels.add(relInst);
				// An end that getResource cannot find is left out of the related-resource list.
				// The relationship itself is still indexed.
				if(relSrc != null) srcRscs.add(relSrc);
				if(relTgt != null) tgtRscs.add(relTgt);				
			}else {
				srcRels.remove(relInst);
				tgtRels.remove(relInst);
				if(relSrc != null) srcRscs.remove(relSrc);
				if(relTgt != null) tgtRscs.remove(relTgt);				
			}
		}else {
			logger.log(Level.WARNING,"Source or Target is null for the relationship, it will be ignored"+relInst);
		}		
	}
}
