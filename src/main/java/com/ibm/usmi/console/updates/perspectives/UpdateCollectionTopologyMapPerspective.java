/*
 * Builds, once in the constructor, a fixed ResourceCollectionCriteria for a topology view of
 * update collections and the updates they hold, then serves it through getCriteria. The criteria
 * has two resource lists: resources of type "SoftwarePatchCollection", and resources matched by
 * the filter from UpdateResourceFilterUtility. A single relationship list joins the two lists with
 * a "federates" link from collection to patch, and three numeric settings fix the depths and
 * folder threshold. getCriteria returns the same instance on every call, so any change a caller
 * makes to it is seen by every later caller. The two private overloads chain: the three-argument
 * one builds on the one-argument one.
 */
package com.ibm.usmi.console.updates.perspectives;

import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.Locale;

/**
 * Topology perspective used by the Update Collection GROUP (Group Collection).
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n" )
public class UpdateCollectionTopologyMapPerspective implements IUsmiPerspective
{
	/**
	 * The fully qualified class name, so the id changes if the class is renamed or moved to
	 * another package.
	 */
	private static final String PERSPECTIVE_ID = UpdateCollectionTopologyMapPerspective.class.getName();

	/**
	 * These go to setBuildDepth, setMaximumDepth and setFolderThreshold. They are larger than the
	 * 2, 4 and 10 that UpdateTopologyMapPerspective uses.
	 */
	private static final int DEFAULT_TOPOLOGY_DEPTH = 3;
	private static final int DEFAULT_TOPOLOGY_MAX_DEPTH = 6;
	private static final int DEFAULT_TOPOLOGY_FOLDER_THRESHOLD = 25;
	
     /**
      * Created empty at field initialization, so it exists before the constructor body fills it;
      * no other shown code adds to it.
      */
     private ResourceCollectionCriteria m_criteria = new ResourceCollectionCriteria();
     
     /**
      * Constructs a new perspective.
      */
     public UpdateCollectionTopologyMapPerspective() {
    	 super();
    	 
    	 // The first list is selected by the type name alone. The second is built without a type
    	 // and is narrowed only by the filter added below.
    	 ResourceListCriteria resourceUpdateCollectionCriteria = new ResourceListCriteria("SoftwarePatchCollection");
         ResourceListCriteria resourceUpdateCriteria = new ResourceListCriteria();
         
         resourceUpdateCriteria.addResourceFilter( UpdateResourceFilterUtility.getResourceFilterForUpdatesInUpdateCollections() );
         
         // The exclude-non-displayable flag is set on both resource lists; the relationship list
         // gets the same flag inside createRelationshipListCriteria.
         resourceUpdateCollectionCriteria.setExcludeNonDisplayable(true);
         resourceUpdateCriteria.setExcludeNonDisplayable(true);
         
         m_criteria.addResourceListCriteria(resourceUpdateCollectionCriteria);
         m_criteria.addResourceListCriteria(resourceUpdateCriteria);

         // Source and target types match the two resource lists above, so the federates links
         // connect collections to the patches listed with them.
         m_criteria.addRelationshipListCriteria(createRelationshipListCriteria("SoftwarePatchCollection", "federates", "SoftwarePatch"));
         
         // These settings apply to the whole criteria, not to any single list.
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
 		return UpdateStringFetcher.getString("PERSPECTIVE_UPDATECOLLECTION", locale ); //$NON-NLS-1$
 	}
	
	/**
	 * Adds source and target types to the relationship criteria built by the one-argument
	 * overload.
	 */
	private RelationshipListCriteria createRelationshipListCriteria(String sourceType, String relationshipType, String targetType) {
	    RelationshipListCriteria relationshipCriteria = createRelationshipListCriteria(relationshipType);
	    relationshipCriteria.setSourceType(sourceType);
	    relationshipCriteria.setTargetType(targetType);
	    return relationshipCriteria;
	}

	/**
	 * Every relationship list made here gets the exclude-non-displayable flag, whatever its types.
	 */
	private RelationshipListCriteria createRelationshipListCriteria(String relationshipType) {
	    RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria(relationshipType);
	    relationshipCriteria.setExcludeNonDisplayable(true);
	    return relationshipCriteria;
	}
 	
}
