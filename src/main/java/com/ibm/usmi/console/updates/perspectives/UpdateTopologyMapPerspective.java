/*
 * Builds, once in the constructor, a fixed ResourceCollectionCriteria for a topology view of
 * individual updates and the systems they touch. The first resource list takes "System" resources
 * that are the target of an "installedOn" or "appliesTo" link from a "SoftwarePatch". The second
 * takes "SoftwarePatch" resources whose Description is not 'placeholder' and that have one of
 * those links to a System. It adds a "federates" filter from "SoftwarePatchCollection" whose
 * exists flag is false and whose directionality is enforced. Four relationship lists of type and
 * link name, plus smaller depth and folder values than the collection perspective, finish the
 * criteria, which getCriteria returns as the same shared instance.
 */
package com.ibm.usmi.console.updates.perspectives;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**
 * Topology perspective when an Update GROUP (Individual Update) navigator is selected.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n" )
public class UpdateTopologyMapPerspective implements IUsmiPerspective
{
	/**
	 * The fully qualified class name, so the id follows any rename or move of the class.
	 */
	private static final String PERSPECTIVE_ID = UpdateTopologyMapPerspective.class.getName();

	/**
	 * Build depth 2 stays under the maximum of 4. The values are passed unchanged to the criteria
	 * at the end of the constructor.
	 */
	private static final int DEFAULT_TOPOLOGY_DEPTH = 2;
	private static final int DEFAULT_TOPOLOGY_MAX_DEPTH = 4;
	private static final int DEFAULT_TOPOLOGY_FOLDER_THRESHOLD = 10;
	
     /**
      * Populated only by the constructor; getCriteria hands out this same object.
      */
     private ResourceCollectionCriteria m_criteria = new ResourceCollectionCriteria();
     
     /**
      * Constructs a new perspective.
      */
     public UpdateTopologyMapPerspective() {
    	 super();
    	 
    	 // This list has no type argument, so it is narrowed only by systemFilter below.
    	 ResourceListCriteria resourceCSCriteria = new ResourceListCriteria();

    	 ResourceFilter systemFilter = new ResourceFilter("System");
         RelationshipFilter relationshipFilter = new RelationshipFilter("installedOn");
         relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatch"));
         // With UNION, a System qualifies through either link. The two filters added to this
         // clause both take SoftwarePatch as their source side.
         RelationshipFilterClause  relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
         relationshipClause.addRelationshipFilter(relationshipFilter);
         // The variable is reused; the installedOn filter already added stays in the clause, and
         // this new appliesTo filter is added beside it.
         relationshipFilter = new RelationshipFilter("appliesTo");
         relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatch"));
         relationshipClause.addRelationshipFilter(relationshipFilter);
         // The clause must be attached before the filter is added to the list, so the list
         // receives the fully built system filter.
         systemFilter.addRelationshipFilterClause(relationshipClause);
         resourceCSCriteria.addResourceFilter(systemFilter);
         
         resourceCSCriteria.setExcludeNonDisplayable(true);
         m_criteria.addResourceListCriteria(resourceCSCriteria);

         ResourceListCriteria resourceUpdateCriteria = new ResourceListCriteria();
         // The type is "SoftwarePatch", the second argument is null, and the third is a condition
         // string that leaves out patches whose Description equals 'placeholder'.
         ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder'");
         
         // The mirror of the system clause: here the patch is the source and System is the target
         // side of appliesTo or installedOn.
         relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
         relationshipFilter = new RelationshipFilter("appliesTo");
         relationshipFilter.setTargetResourceFilter(new ResourceFilter("System"));
         relationshipClause.addRelationshipFilter(relationshipFilter);
         relationshipFilter = new RelationshipFilter("installedOn");
         relationshipFilter.setTargetResourceFilter(new ResourceFilter("System"));
         relationshipClause.addRelationshipFilter(relationshipFilter);
         filter.addRelationshipFilterClause(relationshipClause);

         // A second clause, of kind INTERSECTION, on the same patch filter; it holds only the
         // federates filter.
         relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
         relationshipFilter = new RelationshipFilter("federates");
         relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatchCollection"));
         // Directionality is enforced and exists is set to false on the federates link from
         // SoftwarePatchCollection, which is the link that UpdateCollectionTopologyMapPerspective
         // uses to place patches under collections.
         relationshipFilter.setEnforceDirectionality(true);
         relationshipFilter.setExists(false);
         relationshipClause.addRelationshipFilter(relationshipFilter);
         filter.addRelationshipFilterClause(relationshipClause);

         // The patch filter now carries both clauses, the UNION of links to systems and the
         // federates clause.
         resourceUpdateCriteria.addResourceFilter(filter);         
         
         resourceUpdateCriteria.setExcludeNonDisplayable(true);         
         
         m_criteria.addResourceListCriteria(resourceUpdateCriteria);



         
         // The relationship lists name "ComputerSystem" while the resource filters above use
         // "System"; each list is built by the helper with source, link name and target.
         m_criteria.addRelationshipListCriteria(createRelationshipListCriteria("SoftwarePatch", "appliesTo", "ComputerSystem"));
         m_criteria.addRelationshipListCriteria(createRelationshipListCriteria("ComputerSystem", "needs", "SoftwarePatch"));

         m_criteria.addRelationshipListCriteria(createRelationshipListCriteria("SoftwarePatch", "installedOn", "ComputerSystem"));
         // This list links OperatingSystem to ComputerSystem by "runsOn", a link that none of the
         // resource filters use.
         m_criteria.addRelationshipListCriteria(createRelationshipListCriteria("OperatingSystem", "runsOn", "ComputerSystem"));
         
         // These settings apply to the whole criteria once all lists are added.
         m_criteria.setBuildDepth( DEFAULT_TOPOLOGY_DEPTH );
         m_criteria.setMaximumDepth( DEFAULT_TOPOLOGY_MAX_DEPTH );
         m_criteria.setFolderThreshold( DEFAULT_TOPOLOGY_FOLDER_THRESHOLD );
     }

 	public String getId() {
 		return PERSPECTIVE_ID;
 	}

 	public ResourceCollectionCriteria getCriteria() {
 		return m_criteria;
 	}
 	
 	public String getLabel(Locale locale) {
 		// Label key differs from the collection perspective's "PERSPECTIVE_UPDATECOLLECTION".
 		// NON-NLS marks the literal key as not for translation.
 		return UpdateStringFetcher.getString("PERSPECTIVE_UPDATES", locale ); //$NON-NLS-1$
 	}
	
	/**
	 * Sets the source and target types on the criteria built by the one-argument overload.
	 */
	private RelationshipListCriteria createRelationshipListCriteria(String sourceType, String relationshipType, String targetType) {
	    RelationshipListCriteria relationshipCriteria = createRelationshipListCriteria(relationshipType);
	    relationshipCriteria.setSourceType(sourceType);
	    relationshipCriteria.setTargetType(targetType);
	    return relationshipCriteria;
	}

	/**
	 * Each relationship list gets the exclude-non-displayable flag here.
	 */
	private RelationshipListCriteria createRelationshipListCriteria(String relationshipType) {
	    RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria(relationshipType);
	    relationshipCriteria.setExcludeNonDisplayable(true);
	    return relationshipCriteria;
	}
	
	
 	
}
