package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Utility methods that relate to Manageable Elements. This class has been
 * introduced to help simplify otherwise complicated operations on Manageable
 * Elements.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Deprecated
public final class MesUtilities
{
	/**
	 * Member holding onto the wrapper that wraps this utility.
	 */
	static final IMesUtils m_mesUtils = new MesUtils();

	/**
	 * Private constructor to prevent instantiation of an instance of this utility class.
	 */
	private MesUtilities()
	{		
	}

	/**
	 * Tells when a relationship exists between two given elements.
	 *
	 * @param relationType
	 * @param source
	 * @param target
	 * @return True when there is a relationType between the given ME's.
	 */
	@Deprecated
	public static boolean doesRelationshipExist(String relationType, IManageableElement source, IManageableElement target)
	{
		// Relationship, element and installable lookups go through the shared m_mesUtils instance.
		// The name, version and conversion helpers go to UpdateServicesUtilities instead.
		return m_mesUtils.doesRelationshipExist(relationType, source, target);
	}
	/**
	 * Gets a single element by its resource type and name from the MES.
	 *
	 * @param elementTypeString
	 * @param elementName
	 * @return Element of specified resource type. Null if not found.
	 */
	@Deprecated
	public static IManageableElement getElementByTypeAndName(final String elementTypeString, final String elementName)
	{
		return m_mesUtils.getElementByTypeAndName(elementTypeString, elementName);
	}

	/**
	 * Get the internal name of the ManageableElement.
	 *
	 * @param ime
	 * @return internal name of the ManageableElement
	 */
	@Deprecated
	public static String getElementName(IManageableElement ime)
	{
		// Name, display-name and version helpers forward to UpdateServicesUtilities rather than to
		// m_mesUtils; behaviour changes for these belong there.
		return UpdateServicesUtilities.getElementName(ime);
	}

	/**
	 * Get the name string of the ManageableElement.
	 *
	 * @param ime
	 * @return name of the ManageableElement or the empty string if something bad happened
	 */
	@Deprecated
	public static String getElementNameString(IManageableElement ime)
	{
		return UpdateServicesUtilities.getElementNameString(ime);
	}

	/**
	 * Get the name string of the ManageableElements.
	 * @param list
	 * @return names of the ManageableElements or the empty string if something bad happened
	 */
	@Deprecated
	public static String getElementNamesString(List<? extends IManageableElement> list)
	{
		return UpdateServicesUtilities.getElementNamesString(list);
	}

	/**
	 * Get the user-visible name of the ManageableElement, using the
	 * system default locale.
	 *
	 * @param ime
	 * @return user-visible name of the ManageableElement
	 */
	@Deprecated
	public static String getDisplayName(IManageableElement ime)
	{
		// Uses the system default locale, so output can differ between hosts. Use the Locale
		// overload for a fixed result.
		return UpdateServicesUtilities.getDisplayName(ime);
	}

	/**
	 * Get the user-visible name of the ManageableElement, using the
	 * given Locale.
	 *
	 * @param ime
	 * @param loc
	 * @return user-visible name of the ManageableElement
	 */
	@Deprecated
	public static String getDisplayName(IManageableElement ime, Locale loc)
	{
		return UpdateServicesUtilities.getDisplayName(ime, loc);
	}

	/**
	 * Get the display names of the ManageableElements as a single string. If the display name is
	 * not set, the element name will be used.
	 * @param list the elements
	 * @return the display names of the elements
	 */
	@Deprecated
	public static String getElementDisplayNamesString(List<? extends IManageableElement> list)
	{
		return UpdateServicesUtilities.getElementDisplayNamesString(list);
	}

	/**
	 * Gets the version of the Managable Element.
	 * @param me
	 * @return String The version of the me
	 */
	@Deprecated
	public static String getVersion(IManageableElement me)
	{
		return UpdateServicesUtilities.getVersion(me);
	}

	/**
	 * Gets the Manageable Element that represents the passed in ResourceInstance.
	 * The passed in ResourceInstance must be an TPM Resource.
	 *
	 * @param ri
	 * @return MES if member of ResourceInstance has the ManageableElement stored as
	 * its OBJECT.
	 */
	@Deprecated
	public static IManageableElement getElementForResource(ResourceInstance ri)
	{
		// ResourceInstance form; the overload below resolves a ResourceReference against elements
		// already loaded in MES.
		return m_mesUtils.getElementForResource(ri);
	}

	/**
	 * Gets the Manageable Element that represents the passed in reference
	 * from the elements that are loaded and stored in MES.
	 *
	 * @param rr
	 * @return Element from MES.
	 */
	@Deprecated
	public static IManageableElement getElementForResource(ResourceReference rr)
	{
		return m_mesUtils.getElementForResource(rr);
	}

	/**
	 * Accepts any Collection, not only a List, and goes straight to UpdateServicesUtilities.
	 */
	@Deprecated
	public static boolean doesMeListContainMe(Collection<? extends IManageableElement> meList, IManageableElement me)
	{
		return UpdateServicesUtilities.doesMeListContainMe(meList, me);
	}
	
	/**
	 * Gets the Software Installable representing the Update but on the Endpoint.
	 *
	 * @param update the active update in the graph that is being activated
	 * @param endpoint  the manageable element for the manageable component target of
	 *                  the BPA job that is activating the update
	 * @return Software Installable manageable component or null if not found
	 */
	@Deprecated
	public static IManageableComponent getRepresentingSoftwareInstallable(IManageableUpdate update
			, IManageableComponent endpoint)
	{
		return m_mesUtils.getRepresentingSoftwareInstallable(update, endpoint);
	}

	/**
	 * Get the list of Software Installables that represent the passed in Update.
	 *
	 * @param update the Update.
	 * @param getFromMemory boolean true if you want to get the SIs from memory; alternatively,
	 *                      you will get them via a query of the cache
	 * @return A list of zero or more IManageableElements for Software Installables.
	 * @throws ResourceCachingException
	 */
	@Deprecated
	public static List<IManageableElement> getRepresentingSoftwareInstallables(IManageableUpdate update, boolean getFromMemory)
	throws ResourceCachingException
	{
		// The only method in this facade that declares a checked exception
		// (ResourceCachingException); the other lookups surface no checked failure.
		return m_mesUtils.getRepresentingSoftwareInstallables(update, getFromMemory);
	}

	/**
	 * Determines if a given ManageableComponent is a Managed System.
	 *
	 * @param me the ManageableComponent to determine if it is a Manageable System.
	 * @return true if it is a Manageable System, false otherwise.
	 */
	@Deprecated
	public static boolean isManagedSystem(IManageableElement me)
	{
		return m_mesUtils.isManagedSystem(me);
	}

	/**
	 * Looks up a component by tpName on the given module through the shared instance. Neither
	 * argument is checked here.
	 */
	@Deprecated
	public static IManageableComponent getTemplateParameterForModuleByName(IManageableComponent module
			, String tpName)
	{
		return m_mesUtils.getTemplateParameterForModuleByName(module, tpName);
	}

	/**
	 * Check to see if the update is already installed.
	 *
	 * @param update
	 * @return true if the update is installed
	 */
	@Deprecated
	public static boolean isUpdateInstalled(IManageableUpdate update)
	{
		return m_mesUtils.isUpdateInstalled(update);
	}

	/**
	 * Gets the Completion Actions for the update.
	 *
	 * @param update The update to get the Completion Actions for
	 * @return The Completion Actions for the update
	 */
	@Deprecated
	public static List<IManageableElement> getCompletionActions(IManageableUpdate update)
	{
		return m_mesUtils.getCompletionActions(update);
	}

	/**
	 * Get the elements related to a given source element with a given relationship type.
	 * A specific resource type is needed for the element we are searching for.
	 * You may also specify a "direction" to relate that element to the source.
	 *
	 * @param source
	 * @param relationshipType
	 * @param elementResourceType
	 * @param referencesSource   Set to true if you want the built-in relationship,
	 *                           i.e., element --> source
	 * @return A list of all related elements, or an empty list if not found.
	 */
	@Deprecated
	public static List<IManageableElement> getRelatedElements(IManageableElement source, String relationshipType,
			String elementResourceType, boolean referencesSource)
	{
		return m_mesUtils.getRelatedElements(source, relationshipType, elementResourceType, referencesSource);
	}

	/**
	 * Gets the version, from the Software Installable for the Resulting Resource relationship specified by the index.
	 *
	 * @param update The update
	 * @param si     The current representing software installable of the update
	 * @param rrOrderIndex   The insert index of the Resulting Resource
	 * @return The version of the Resulting Resource to be inserted
	 */
	@Deprecated
	public static String getResultingResourceVersion(IManageableUpdate update, IManageableElement si, int rrOrderIndex)
	{
		// rrOrderIndex is passed through without any range check in this facade.
		return m_mesUtils.getResultingResourceVersion(update, si, rrOrderIndex);
	}

	/**
	 * Gets the IManageableElement by GUID. Returns null if the resource with the GUID is not found.
	 *
	 * @param guid The uniquie ID of the object
	 * @return IManageableElement or null if not found.
	 */
	@Deprecated
	public static IManageableElement getMeByGuid(String guid)
	{
		return m_mesUtils.getMeByGuid(guid);
	}

	/**
	 * Gets a list of items that are newly registered based on given type and name.
	 * This method will wait up until the timeout period.
	 *
	 * @param elementTypeString
	 * @param elementName
	 * @param refList
	 * @return List of Manageable Elements
	 */
	@Deprecated
	public static List<IManageableElement> getNewlyRegisteredElements(String elementTypeString, String elementName
			, ResourceReference[] refList)
	{
		// Overload without a wait argument; the timeout used is decided by the shared instance.
		return m_mesUtils.getNewlyRegisteredElements(elementTypeString, elementName, refList);
	}

	/**
	 * Gets a list of items that are newly registered based on given type and name.
	 *
	 * @param elementTypeString  The type of the item
	 * @param elementName The name of the item
	 * @param refList The references to compare against when looking for the new item
	 * @param waitTimePerElementInSeconds Maximum time to wait, per element, for the MES to be updated
	 * @return List of ME of the new item(s)
	 */
	@Deprecated
	public static List<IManageableElement> getNewlyRegisteredElements(String elementTypeString, String elementName
			, ResourceReference[] refList, int waitTimePerElementInSeconds)
	{
		// The wait is counted per element, so a call covering 3 elements at 10 seconds each may
		// block for up to 30 seconds.
		return m_mesUtils.getNewlyRegisteredElements(elementTypeString, elementName, refList, waitTimePerElementInSeconds);
	}

	/**
	 * Gets a list of items that are newly registered based on given type and OID.
	 * This method waits for period of time as defined by seconds passed in parameter.
	 *
	 * @param resourceType type
	 * @param elementName name
	 * @param elementOids oids
	 * @param waitTimePerElementInSeconds timeout in seconds
	 * @return List of me or empty List.
	 */
	@Deprecated
	public static List<IManageableElement> getNewlyRegisteredElements(String resourceType, String elementName
			, Long[] elementOids, int waitTimePerElementInSeconds)
	{
		// Matches on boxed Long OIDs instead of ResourceReferences; the same per-element wait
		// applies.
		return m_mesUtils.getNewlyRegisteredElements(resourceType, elementName, elementOids, waitTimePerElementInSeconds);
	}

	/**
	 * Converts list of IManageableElements to list of ManageableElementReferences
	 *
	 * @param me List of IManageableElements to be converted
	 * @return List of ManageableElementReference objects representing the converted Manageable Elements
	 */
	@Deprecated
	public static List<ManageableElementReference> convertToReferences(List<? extends IManageableElement> me)
	{
		// Conversions in both directions go to UpdateServicesUtilities, so references and elements
		// round-trip through one class.
		return UpdateServicesUtilities.convertToReferences(me);
	}

	/**
	 * Converts a list of ManageableElementReferences to their corresponding ManageableElements.
	 * The reason this call is useful is because it returns MEs which can have their properties accessed.
	 *
	 * @param meRefs  List<ManageableElementReference>  The references to convert
	 * @return A list of IManageableElements
	 */
	@Deprecated
	public static List<IManageableElement> convertToElements(List<ManageableElementReference> meRefs)
	{
		return UpdateServicesUtilities.convertToElements(meRefs);
	}
}
