/*
 * Implements the template-type operations for generic, non-composite templates: plain, server,
 * storage, network and system chassis templates. Import turns an XML element into a resource
 * through GenericTemplateUtil and adds it to the resource caching service, and export writes the
 * matching element. Clone, modify and delete stage instances in the ResourceCollection the caller
 * passes in. These templates never hold children, but they can sit under a composite, so parent
 * lookups and removal are handed to CompositeTemplateUtil. Caching failures are logged at SEVERE
 * and rethrown as a MessageException with a localized message.
 */
package com.ibm.usmi.services.template.type.generic;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.TemplateManageableComponent;
import com.ibm.usmi.services.template.type.composite.CompositeTemplateUtil;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.jdom.Element;

public class GenericTemplateImpl extends AbstractTemplateType 
{	
	
	private static final String LOGGER = "com.ibm.usmi.services.template.type";
	
	/**
	 * Callers get false for every parent, child and position, and nothing is changed.
	 */
	public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException 
	{
		//no children for this type
		return false;
	}
	
	/**
	 * cloneGenericTemplate has already added the clone to the caching service; here it is also
	 * staged in objectsToBeUpdated under its resource type.
	 */
	public ResourceInstance cloneTemplate(ResourceInstance template, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException
	{

		ResourceInstance newTemplate = GenericTemplateUtil.cloneGenericTemplate(template);
			
		objectsToBeUpdated.addResourceInstance(newTemplate.getResourceType(), newTemplate);
		
		return newTemplate;	
	}

	/**
	 * Marks the template as no longer existing and stages it in objectsToBeDeleted; this method
	 * does not itself remove anything from the cache.
	 */
	public void deleteTemplate(ResourceInstance template, ResourceCollection objectsToBeDeleted) throws MessageException
	{
		template.setExistence(false);
		objectsToBeDeleted.addResourceInstance(template.getResourceType(), template);
	}
	
	/**
	 * The element is named after the template's resource type, for example ServerTemplate, so
	 * importTemplate can read the type back from the element name.
	 */
	public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException 
	{
		
		Element templateElement = new Element(template.getResourceType());
				
		// Populate properties
		GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
		
		parentElement.addContent(templateElement);
		
		return templateElement;	
	}
  	
	public ResourceInstance[] getChildrenTemplates(ResourceInstance parentTemplate) throws MessageException 
	{
		//no children for this type
		return new ResourceInstance[0];
	}

	public ResourceInstance[] getParentTemplates(ResourceInstance childTemplate) throws MessageException
	{
		return CompositeTemplateUtil.getParentTemplates(childTemplate);
	}

	public TemplateManageableComponent getTemplate(ResourceInstance template, List<String> resourceTypes) throws MessageException
	{
		return new TemplateManageableComponent(template);
	}

	/**
	 * Queries the caching service for the ManagedElement whose internal id is targetId. It returns
	 * the first match, or null when the query gives null or an empty array.
	 */
	public ResourceInstance getValidTarget(long targetId) throws MessageException
	{
		try
		{
			ResourceListCriteria criteria = new ResourceListCriteria();		
			ResourceFilter filter = new ResourceFilter("ManagedElement");
			filter.addInternalId(targetId);
			criteria.addResourceFilter(filter);
			ResourceInstance[] managedSystem = 
							TemplateServiceUtil.getResourceCachingService().getResources(criteria);
			if(managedSystem != null && managedSystem.length > 0)
			{
				return managedSystem[0];
			}
			return null;
		}
		catch(ResourceCachingException rCachingEx)
		{
			LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher
					.getString("MESSAGE_GET_MANAGED_ELEMENT_FAILED", 
							Long.toString(targetId)));
			java.util.logging.Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}

	/**
	 * The element name is used as the template type, so a ServerTemplate element yields a
	 * ServerTemplate resource. The instance that populateGenericTemplateProperties returns is then
	 * added to the caching service. That instance is either newly built or an existing one with
	 * the same type and name.
	 */
	public ResourceInstance importTemplate(Element templateElement, String customData) throws MessageException	
	{		
		String templateType = templateElement.getName();
		
		ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties(templateType, templateElement, customData);			

        try 
        {
        	TemplateServiceUtil.getResourceCachingService().addResource(template);
        	return template;
        } 
        catch (ResourceCachingException rCachingEx) 
        {
        	LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher
					.getString("MESSAGE_ADD_TEMPLATE_FAILED"));
        	java.util.logging.Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}

	/**
	 * Accepts exactly five type names: Template, ServerTemplate, StorageTemplate,
	 * SystemChassisTemplate and NetworkTemplate. Any other value, null included, gives false.
	 */
	protected boolean isApplicable(String templateType) 
	{
		if(!GenericTemplateConstants.TAG_TEMPLATE.equals(templateType) &&
				!GenericTemplateConstants.TAG_SERVER_TEMPLATE.equals(templateType) &&
				!GenericTemplateConstants.TAG_STORAGE_TEMPLATE.equals(templateType) &&
				!GenericTemplateConstants.RESOURCE_TYPE_SYSTEM_CHASSIS_TEMPLATE.equals(templateType) &&
				!GenericTemplateConstants.RESOURCE_TYPE_NETWORK_TEMPLATE.equals(templateType))		
		{
			return false;
		}
		return true;
	}

	/**
	 * Stages the template for update only when isApplicable accepts the data's resource type and
	 * the template's resource id is the same as the data's GUID. Otherwise it returns without
	 * touching objectsToBeUpdated.
	 */
	public void modifyTemplate(ResourceInstance template, TemplateManageableComponent data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException 
	{
		if(!isApplicable(data.getResourceType()))
		{
			return;
		}	
		
		if(template.getResourceId() != data.getGUID())
		{
			//Do not apply data back to template
			return;
		}
		
		objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);
	}

	public void modifyTemplateData(ResourceInstance template, List<IManageableComponent> data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException 
	{
		if(data.size() == 0)
		{
			return;
		}
		
		//copy of the data from which the template components are removed.
		List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
		newDataList.addAll(data);
		
		Iterator dataIter = data.iterator();
		while (dataIter.hasNext())
		{
			IManageableComponent updateComponent = (IManageableComponent)(dataIter.next());
			
			String resourceType = updateComponent.getResourceType();
			
			// Only Template, ServerTemplate and StorageTemplate components are handled here, so
			// network and system chassis components are passed over. For each match, the current
			// instance is fetched from the cache by GUID and type and staged for update.
			if(GenericTemplateConstants.TAG_TEMPLATE.equals(resourceType) || 
					GenericTemplateConstants.TAG_SERVER_TEMPLATE.equals(resourceType) ||
					GenericTemplateConstants.TAG_STORAGE_TEMPLATE.equals(resourceType))
			{
				ResourceInstance updateInstance = TemplateServiceUtil
										.getResourceCachingService().getResource(
	   			   		 								    new ResourceReference(null,
													   		 					         updateComponent.getGUID(),
													   		 					         updateComponent.getResourceType())); 
				// The removal is done on the copy, so the iterator over data is not disturbed
				// partway through the loop.
				newDataList.remove(updateComponent);
				objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
			}
		}
		data = newDataList;
	}

	public void removeTemplateFromParent(ResourceInstance parentTemplate, ResourceInstance childTemplate) throws MessageException 
	{
		CompositeTemplateUtil.removeTemplateFromParent(parentTemplate, childTemplate);
	}	
}
