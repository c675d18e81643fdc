package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * The interface for the RCS Change Utilities
 * This will be functionality for working with the RCS Change Layer
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface IRcsChangeUtils {

	/**
	 * This routine will draw a relationship between two
	 * resources. If the relationship does not currently
	 * exist, then it will be added.
	 * @param relationshipName Name of the relationsip to create
	 * @param meSource Source element
	 * @param meDestination Destination/target element
	 * @throws ResourceCachingException Unable to add relationship
	 */
	public void drawRelationship(String relationshipName,
			IManageableElement meSource,
			IManageableElement meDestination)
	throws ResourceCachingException;

	/**
	 * This routine will draw a relationship between two
	 * resources. The relationship does not currently need
	 * to be checked for existance
	 * @param relationshipName Name of the relationship to create
	 * @param resourceRef1 Source resource reference
	 * @param resourceRef2 Destination/target resource reference
	 * @throws ResourceCachingException Unable to add relationship
	 */
	public void drawRelationship(String relationshipName,
			ResourceReference resourceRef1,
			ResourceReference resourceRef2)
	throws ResourceCachingException;

	/**
	 * This routine will draw a relationship between two
	 * resources. The relationship does not currently need
	 * to be checked for existance
	 * @param relationshipName Name of the relationship to create
	 * @param resourceInstance1 Source resource instance
	 * @param resourceInstance2 Destination/target resource instance
	 * @throws ResourceCachingException Unable to add relationship
	 */
	public void drawRelationship(String relationshipName,
			ResourceInstance resourceInstance1,
			ResourceInstance resourceInstance2)
	throws ResourceCachingException;

	/**
	 * This routine will remove a relationship from the RCS.
	 * It also will remove the MCs associates to this relationship.
	 *
	 * @param collection collection that will be affected
	 * @param relationshipName Relationship name
	 * @param meSource the source of the relationship
	 * @param meDestination the destination of the relationship
	 * @param removeMe true if the me is to be removed
	 * @param removeMc true if the MCs are to be removed
	 * @throws ResourceCachingException exception if unable to remove
	 * @return true if removal was successful, false otherwise
	 */
	public boolean removeRelationship(ResourceCollection collection, String relationshipName,
			IManageableElement meSource, IManageableElement meDestination,
			boolean removeMe, boolean removeMc) throws ResourceCachingException;

	/**
	 * This routine will clear the compliance relationsihps associated
	 * with the MC
	 * @param component The component representing the compliance relationships to clear
	 * @param validList List of the FQID of an element MC that will validate against the MEs
	 * @param methodName the method Name to use for logging only
	 * @throws ResourceCachingException exception
	 */
	public void clearComplianceRelationships(final IManageableComponent component,
			List<String> validList, String methodName) throws ResourceCachingException;

}
