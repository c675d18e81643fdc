package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;

import java.util.List;

/**
 * The superseded utilities class to handling finding supersede information.
 * This includes information about the rules and the logic to traverse
 * the supersede tree.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface ISupersedeUtilities {

    /**
     * This API will get the updates directly representing
     * the supersedes relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param resourceCachingService service
     * @return List of updates that are direct superseded update objects
     *         null if no objects are related
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<ResourceInstance> getUpdatesThatImmediatelySupersedeUpdate(ResourceInstance updateRef
    , ResourceCachingService resourceCachingService) throws ResourceCachingException;

    /**
     * This API will get the updates directly representing
     * the supersedes relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param resourceCachingService service
     * @return List of updates that are direct superseded update objects
     *         null if no objects are related
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<ResourceReference> getUpdatesThatImmediatelySupersedeUpdate(ResourceReference updateRef
    , ResourceCachingService resourceCachingService) throws ResourceCachingException;


    /**
     * This API will get the updates directly representing
     * the superseding relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param resourceCachingService service
     * @return List of updates that are direct superseded update objects
     *         null if no objects are related
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<ResourceInstance> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceInstance updateRef
            , ResourceCachingService resourceCachingService) throws ResourceCachingException;

    /**
     * This API will get the updates directly representing
     * the superseding relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param resourceCachingService service
     * @return List of updates that are direct superseded update objects
     *         null if no objects are related
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<ResourceReference> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceReference updateRef
    , ResourceCachingService resourceCachingService) throws ResourceCachingException;


    /**
     * This API will get the updates directly representing
     * the supersedes relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param elementService elementService
     * @return List of updates that are direct superseded update objects
     *         empty list if no objects are related
     */
    public List<IManageableUpdate> getUpdatesThatImmediatelySupersedeUpdate(IManageableUpdate updateRef
    , IManageableElementService elementService);

    /**
     * This routine will get the superseding relationships that exist for the given resource
     * reference that is not already installed. The supersede tree will be traversed down
     * until a level is reached where a supersed update is installed. At that point, we will
     * return the set of superseders that is applicable on the managed system (OS and
     * representing SI appropriate), In addition to this being installed (discrepancy or
     * in compliance). This represents looking to bring this machine to the next update in
     * line to be applied.
     *
     * Only those updates that are not installed that suersed any given order will be added
     * to the installed list
     *
     * @param source The resource to look down the supersede tree
     * @param mcRef MC representing the MS we are looking to find the superseding update for
     * @param resourceCachingSvc The service used to get the relationships
     * @return list of updates representing the supersede tree form sources to
     *          superseding update not installed
     *          null if current update is installed
     * @throws ResourceCachingException unable to query for the superseded relationships
     */
    public List<ResourceReference> getImmediateSupersedingNeededUpdates(IManageableUpdate source
    	, IManageableComponent mcRef, ResourceCachingService resourceCachingSvc) throws ResourceCachingException;


    /**
     * This API will get the updates directly representing
     * the superseding relationships to the given update.
     * This means one level of relationships will be returned.
     * @param updateRef
     *        The update to get the superseded updates for
     * @param elementService elementService
     * @return List of updates that are direct superseded update objects
     *         NULL if no objects are related
     */
    public List<IManageableUpdate> getUpdatesThatAreImmediatelySupersededByUpdate(IManageableUpdate updateRef
    	, IManageableElementService elementService);

    /**
     * This routine will provide access to always traversing the
     * supersede relations in the tree to the end of the tree.
     * It will return an inspectable object for IManageableUpdate objects.
     * It will use the following rules to drive the traversal:
     *     1. If atleast one supersededBy relationship exists going upward, that
     *     will be exercised.
     *     2. If no supersededBy relationship exists, and we have a replaces relationship
     *     to an existing update (non-placeholder), that relationship will be traversed.
     *     3. If we have a replaces relationship with a placeholder, we will return the replaced update
     *        to the user, indicating we are at the end of the tree, but the placeholder update id
     *        as the final node.
     *
     * @param sourceRef
     *        The update to get the tree for
     * @param visitor
     *        the visitor to get called for each update of interest
     *        that we find
     * @return node inspector for the element passed in that provides
     *       the client the needed information. null parent to this node means
     *       it was the parent. null children means it has no more children
     */
    public IFreeTreeNodeInspector<IManageableUpdate> traverseUpSupersedesTree(final IManageableUpdate sourceRef,
                    final IFreeTreeNodeVisitor<IManageableUpdate> visitor);

    /**
     * This routine will provide access to always traversing the
     * supersede relations in the tree to the end of the tree.
     * It will return an inspectable object for IManageableUpdate objects.
     * It will use the following rules to drive the traversal:
     *     1. If atleast one superedes relationship exists going upward, that
     *     will be exercised.
     *     2. If no superseds relationship exists, and we have a replacedBy relationship
     *     to an existing update (non-placeholder), that relationship will be traversed.
     * @param sourceRef
     *        The update to get the tree for
     * @param visitor
     *        the visitor to get called for each update of interest
     *        that we find
     * @return node inspector for the element passed in that provides
     *       the client the needed information. null parent to this node means
     *       it was the parent. null children means it has no more children
     */
    public IFreeTreeNodeInspector<IManageableUpdate> traverseDownSupersedesTree(final IManageableUpdate sourceRef,
                    final IFreeTreeNodeVisitor<IManageableUpdate> visitor);

    /**
     * This routine will get the top level nodes in the supersedes tree.
     * If no superseding updates exist, and there were replacedBy updates
     * these will be returned. If none of those exist, and there exists
     * requiring relationships those will be returned as the top level nodes.
     *
     * @param sourceRef The update to go upward in the tree to find the superseding updates
     * @return array containing the nodes. If any of the top level nodes represent a
     *          placeholder, that will be at the end of the list
     */
    public IFreeTreeNodeInspector<IManageableUpdate> getSupersedesTree(final IManageableUpdate sourceRef);

    /**
     * This routine will return the full supersedes tree. It will compute the tree
     * in a "from the top" perspective
     * @param sourceRef The update to go upward in the tree to find the superseding updates
     * @return array of root nodes representing the superseded tree. Null
     * if sourceRef is null
     */
    public List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromTop(final IManageableUpdate sourceRef);

    /**
     * This routine will return the full supersedes tree. It will compute the tree
     * in a "from the bottom" perspective
     * @param sourceRef The update to go upward in the tree to find the superseding updates
     * @return array of root nodes representing the superseded tree.
     * null if sourceRef is NULL
     */
    public List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromBottom(final IManageableUpdate sourceRef);

    /**
     * This routine will return the full supersedes tree. It will compute the tree
     * Without any discrepancy or filtering of these objects. It will aways
     * go to the top of the trees. In most cases, this should have a size of 1.
     * Rules for the list of X updates that supersede the given update.
     *
     * 1.  if no superseding objects exist, return empty list
     * 2.  Always return the top level in the tree, no checks for discrepancy or
     * 	   anything else. If the tree ends in a placeholder, the placeholder will
     * 	   be returned to the user.
     *
     * @param sourceRef The update without checks for discrepancy filtering of the trees
     * @return list of objects superseding the passed in object.
     * null if sourceRef is NULL
     */
    public List<IManageableUpdate> getTopLevelSupersedeUpdates(final IManageableUpdate sourceRef);

    /**
     * This routine will return the full supersedes tree. It will compute the tree
     * Without any discrepancy or filtering of these objects. It will aways go
     * down to the bottome of the trees. In most cases, this should have a size of 1.
     * Rules for the list of X updates that this update supersedes
     *
     * 1.  if no superseded objects exist, return empty list
     * 2.  Always return the bottom level in the tree, no checks for discrepancy or
     * 	   anything else. If the tree ends in a placeholder, the placeholder will
     * 	   be returned to the user.
     *
     * @param sourceRef The update without checks for discrepancy filtering of the trees
     * @return list of objects superseding the passed in object.
     * null if sourceRef is NULL
     */
    public List<IManageableUpdate> getBottomLevelSupersedeUpdates(final IManageableUpdate sourceRef);

    /**
     * This method will get the list of superseded relationships for the given
     * update
     * @param update
     *        The resource to get the superseded relationships for
     * @param resourceCachingService resource caching service
     * @return List of relationships that are "Superseded" between the source and the supersedingList
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<RelationshipInstance> getSupersededRelationships(final IManageableUpdate update
    , ResourceCachingService resourceCachingService) throws ResourceCachingException;


    /**
     * This method will get the list of superseding relationships for the given
     * update
     *
     * @param update
     *        The update to get the superseding relationships for
     * @param resourceCachingService resource caching service
     * @return List of relationships that are "Superseding" between the source and the supersedingList
     * @throws ResourceCachingException Unable to query for the superseded relationships
     */
    public List<RelationshipInstance> getSupersedingRelationships(final IManageableUpdate update
    , ResourceCachingService resourceCachingService) throws ResourceCachingException;


}
