package com.ibm.usmi.services.template;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

import org.jdom.Element;

public abstract class AbstractTemplateType
{
	/**
	 * Indicates whether or not this template implementation supports the template type.
	 * 
	 * @param templateType Type of the template.
	 * @return True is supported; False if NOT supported.
	 */
	protected abstract boolean isApplicable(String templateType);

	/**
	 * Adds child template to the parent's children templates.
	 * 
	 * @param parent Parent template.
	 * @param child Child template.
	 * @param pos Position of the child inside parent.
	 * @return True if template was successfully added to the parent; False if not added due to the child being a parent already.
	 * @throws MessageException 
	 */
	public abstract boolean addChildTemplate(ResourceInstance parent, ResourceInstance child, int pos) throws MessageException;

	/**
	 * Retrieves list of children templates.
	 * 
	 * @param parent
	 * @return List of children templates in the order as they got applied against the parent.
	 * @throws MessageException 
	 */
	public abstract ResourceInstance[] getChildrenTemplates(ResourceInstance parent) throws MessageException;

	/**
	 * Retrieves the template's parents. In case of multiple inheritance, the order of the parent templates returned is undefined.
	 * 
	 * @param child
	 * @return List of parent templates; If not found an empty list is returned.
	 * @throws MessageException 
	 */
	public abstract ResourceInstance[] getParentTemplates(ResourceInstance child) throws MessageException;

	/**
	 * Removes the child template from parent.
	 * 
	 * @param parent
	 * @param child
	 * @throws MessageException 
	 */
	public abstract void removeTemplateFromParent(ResourceInstance parent, ResourceInstance child) throws MessageException;

	/**
	 * Retrieves the managed element's template which is valid for applying. If such exists the most derived template is returned.
	 * 
	 * @param elementID Managed element ID
	 * @return Applicable template for the managed element. If such is not found, <code>null</code> is returned.
	 * @throws MessageException 
	 */
	public abstract ResourceInstance getValidTarget(long elementID) throws MessageException;

	/**
	 * Clones the template resource instance.
	 * 
	 * @param sourceTemplate Template to clone
	 * @param destinationResourceCollection Destination resource collection where clone is being cloned. Set to <code>null</code> if to be cached in the same collection
	 * 										as the source; The collection where source is cached is located by its location and name. If not found the collection
	 * 										is created with properties set based on the target collection. If target is not set, some properties are set to default values.
	 * @return Cloned template resource instance.
	 */
	public abstract ResourceInstance cloneTemplate(ResourceInstance sourceTemplate, ResourceCollection destinationResourceCollection) throws ResourceCachingException, ResourceCollectionException, MessageException;

	/**
	 * Imports the template and fills its properties.
	 * 
	 * @param element XML representation of the template to import.
	 * @param importMode [Mandatory] {@link IManageableComponent#OVERWRITE_ALL} or {@link IManageableComponent#OVERWRITE_TYPE_SPECIFIC_PROPERTIES} flag
	 * @return Imported template resource instance with all properties set (type specific properties included).
	 * @throws MessageException 
	 */
	public abstract ResourceInstance importTemplate(Element element, String importMode) throws MessageException;

	/**
	 * Exports the template to XML representation.
	 * 
	 * @param templatesElement XML root element which will be append by the template XML.  
	 * @param template Template object to export.
	 * @return XML element representing the exported template.
	 * @throws MessageException 
	 */
	public abstract Element exportTemplate(Element templatesElement, ResourceInstance template) throws MessageException;

	/**
	 * Modifies template properties and custom data.
	 * 
	 * @param template Template instance to modify.
	 * @param resourceInMemory Resource instance containing all properties to modify: General properties and type-specific properties.
	 * @param resourceCollectionRef {@link ResourceCollection} reference of the collection where template is located.
	 * @throws MessageException 
	 */
	public abstract void modifyTemplate(ResourceInstance template, TemplateManageableComponent resourceInMemory, ResourceCollection resourceCollectionRef) throws ResourceCachingException, ResourceCollectionException, MessageException;

	/**
	 * Modifies template data.
	 * 
	 * @param template Template instance to get (add) data to.
	 * @param dataComps List of {@link IManageableComponent} objects representing the data.
	 * @param resourceCollectionRef {@link ResourceCollection} reference of the collection where template is located.
	 * @throws MessageException 
	 */
	public abstract void modifyTemplateData(ResourceInstance template, List<IManageableComponent> dataComps, ResourceCollection resourceCollectionRef) throws ResourceCachingException, ResourceCollectionException, MessageException;

	/**
	 * Deletes the template.
	 * 
	 * @param template
	 * @param resourceCollectionRef 
	 * @throws MessageException 
	 */
	public abstract void deleteTemplate(ResourceInstance template, ResourceCollection resourceCollectionRef) throws MessageException;

	/**
	 * Gets template's properties represented by {@link IManageableComponent} object.
	 * 
	 * @param template Template to return
	 * @param propertyIDs Filters Property IDs: If <code>null</code>, no properties are returned.
	 * @return {@link IManageableComponent}
	 * @throws MessageException 
	 */
	public abstract TemplateManageableComponent getTemplate(ResourceInstance template, List<String> propertyIDs) throws MessageException;
}
