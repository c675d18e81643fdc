package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * MES Utilities Interface.  Contains utility methods relating to MES.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface IMesUtils {

	/**
	 * This method will see if a relationship exists between two
	 * ManageableElements based on the relationship type.
	 *
	 * @param relationshipType The name of the relationship to check
	 * @param from The ManageableElement to use as the source of the relationship
	 * @param to The ManageableElement to use as the target of the relationship
	 * @return true if relationship exists, false otherwise
	 */
	public boolean doesRelationshipExist(String relationshipType, IManageableElement from, IManageableElement to);

	/**
	 * This method will get the ManageableElement instance by type and name
	 * @param typeName type name
	 * @param name element name
	 * @return ManageableElement instance
	 */
	public IManageableElement getElementByTypeAndName(String typeName, String name);

	/**
	 * This method will return the ManageableElement by the resource given
	 * @param resource given resource
	 * @return ManageableElement instance
	 */
	public IManageableElement getElementForResource(ResourceInstance resource);

	/**
	 * This method will get element for a given resource reference
	 * @param resourceRef given resource reference
	 * @return ManageableElement for a given resource reference
	 */
	public IManageableElement getElementForResource(ResourceReference resourceRef);

	/**
	 * This method will get the SI representing the passed in component.
	 * @param update given update
	 * @param component given component
	 * @return IManageableComponent for the represesting software installable
	 */
	public IManageableComponent getRepresentingSoftwareInstallable(IManageableUpdate update,
			IManageableComponent component);

	/**
	 * This method will get a list of representing SI for for a given update
	 * @param mUpdate given update
	 * @return List of representing SI
	 */
	public List<IManageableElement> getRepresentingSoftwareInstallables(IManageableUpdate mUpdate);

	/**
	 * This method will get a list of representing SI for a given update
	 * @param mUpdate given update
	 * @param showAllAppropriate flag if showAllAppropriate
	 * @return List of representing SI
	 */
	public List<IManageableElement> getRepresentingSoftwareInstallables(IManageableUpdate mUpdate, boolean showAllAppropriate)
		throws ResourceCachingException;

	/**
	 * This method will see if the passed in element is a managed system
	 * @param mElement given Manageable Element
	 * @return true if element is ManagedSystem, false otherwise
	 */
	public boolean isManagedSystem(IManageableElement mElement);

	/**
	 * This method will remove the matching module to the componentToTest
	 * Returns that module to the caller.
	 * @param componentToTest MC to check
	 * @param moduleName Module to remove
	 * @return Module that matches that was removed.
	 */
	public IManageableComponent getTemplateParameterForModuleByName(IManageableComponent componentToTest, String moduleName);

	/**
	 * This method will determine if the passed in update is installed
	 * @param mUpdate given update to check
	 * @return true if installed, false otherwise
	 */
	public boolean isUpdateInstalled(IManageableUpdate mUpdate);

	/**
	 * This method will get a list of completion actions associated with the
	 * passed in update
	 * @param mUpdate given update
	 * @return List of SoftwareInstallables that represent the completion actions
	 */
	public List<IManageableElement> getCompletionActions(IManageableUpdate mUpdate);

	/**
	 * This method will get a list of related elements for a given element
	 * @param element given element
	 * @param relationship given relationship desired
	 * @param elementType given element type needed
	 * @param throwException true if exception is to be thrown, false otherwise
	 * @return List of related elements
	 */
	public List<IManageableElement> getRelatedElements(IManageableElement element,
		String relationship, String elementType, boolean throwException);

	/**
	 * This method will return the resulting resource version for
	 * an update on a given element
	 * @param mUpdate given update
	 * @param mElement given element
	 * @param channelId given channel id
	 * @return Resulting resource version
	 */
	public String getResultingResourceVersion(IManageableUpdate mUpdate, IManageableElement mElement,
			int channelId);

	/**
	 * This method will find the ME by its guid
	 *
	 * @param guid The guid of the ME
	 * @return the ME
	 */
	public IManageableElement getMeByGuid(String guid);

	/**
	 * This method will return newly registered elements of the given type and
	 * modulename and version
	 * @param element given element
	 * @param modulename given modulename
	 * @param channels given channel list
	 * @return List of new elements
	 */
	public List<IManageableElement> getNewlyRegisteredElements(String element, String modulename,
			ResourceReference channels[]);

	/**
	 * This method will return newly registered elements of the given type and
	 * modulename and version
	 * @param element given element
	 * @param modulename given modulename
	 * @param channels given channel list
	 * @param channelId given channel id
	 * @return List of new elements
	 */
	public List<IManageableElement> getNewlyRegisteredElements(String element, String modulename,
			ResourceReference[] channels, int channelId);

	/**
	 * This method will return newly registered elements of the given type and modulename and version
	 * @param element given element
	 * @param modulename given modulename
	 * @param mSystemsIds given managed systems ids
	 * @param channelId given channel id
	 * @return List of new elements
	 */
	public List<IManageableElement> getNewlyRegisteredElements(String element, String modulename,
			Long mSystemsIds[], int channelId);

}
