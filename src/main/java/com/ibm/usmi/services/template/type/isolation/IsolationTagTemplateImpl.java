/*
 * Implements a leaf isolation tag template that accepts no children and reports none. Import
 * builds the template from generic properties plus a Color attribute, and adds it to the resource
 * caching service when getExistence reports false. Export writes its element and its generic
 * fields. modifyTemplate and modifyTemplateData follow the same steps as the composite policy, but
 * because getChildrenTemplates returns an empty array, their per-child work does nothing and their
 * effect is limited to queuing instances in the update collection.
 */
package com.ibm.usmi.services.template.type.isolation;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateManageableComponent;
import com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl;
import com.ibm.usmi.services.template.type.composite.CompositeTemplateUtil;
import com.ibm.usmi.services.template.type.generic.GenericTemplateUtil;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

/**
 * This class implements Isolation Tag Template
 * 
 */
public class IsolationTagTemplateImpl extends CompositeTemplateImpl
{	
	/** Logger name */
	private final static String LOGGER = "com.ibm.usmi.services.template.type";

	/**
	 * Isolation tag templates accept no child templates.
	 */
	public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException
	{
		return false;
	}

	/**
	 * @see CompositeTemplateImpl#exportTemplate(Element parentElement, ResourceInstance template)
	 */
	public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException
	{
		// The element is appended to parentElement and returned; since getChildrenTemplates here
		// returns an empty array, the loop body does not run and the element carries only what
		// populateGenericTemplateElement writes.
		Element templateElement = new Element("IsolationPolicyTemplate");
		parentElement.addContent(templateElement);
		
		ResourceInstance[] childTemplates = getChildrenTemplates(template);
		for (int i = 0; i < childTemplates.length; i++)
		{
			if(childTemplates[i].getResourceType().equals("IsolationTagTemplate")
					|| childTemplates[i].getResourceType().equals("ExclusionRuleTemplate"))
			{
				AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplates[i].getResourceType());
				typeImpl.exportTemplate(templateElement, childTemplates[i]);
			}
		}
		GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
		return templateElement;
	}
	
	/**
	 * Isolation tag templates have no child templates.
	 */
	public ResourceInstance[] getChildrenTemplates(
			ResourceInstance parentTemplate) throws MessageException
	{
		// A new empty array is returned on each call, so callers loop zero times and never receive
		// null.
		return new ResourceInstance[0];
	}

	/**
	 * @see CompositeTemplateImpl#importTemplate(Element templateElement,String customData)
	 */
	public ResourceInstance importTemplate(Element templateElement, String customData)
			throws MessageException
	{
		try 
		{
			// Generic properties come from the element and customData; when this import is called
			// by the policy import, customData is null.
			ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties("IsolationTagTemplate", templateElement, customData);
			
			// JDOM returns null for a missing Color attribute, and that null is stored unchanged
			// as the property value.
			String tagColor = templateElement.getAttributeValue("Color");
			template.setProperty(new Property("Color", tagColor, 1));
			
			// An instance that already reports existence is returned without being added to the
			// caching service again.
			if(!template.getExistence())
			{
				TemplateServiceUtil.getResourceCachingService().addResource(template);
			}
			return template;
		}
		catch (ResourceCollectionException rCollectionEx)
		{
			// Collection and caching failures are each logged as severe with the same message and
			// rethrown wrapped in a MessageException.
			LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_ADD_TEMPLATE_FAILED"));
			Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCollectionEx);
			throw new MessageException(msg, rCollectionEx);
		}
		catch (ResourceCachingException rCachingEx)
		{
			LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_ADD_TEMPLATE_FAILED"));
			Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}
	
	/**
	 * @see com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl#isApplicable(java.lang.String)
	 */
	protected boolean isApplicable(String templateType)
	{
		// A null type returns false, because equals is called on the literal.
		if ("IsolationTagTemplate".equals(templateType))
			return true;
		
		return false;
	}
	
	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#modifyTemplate
	 */
	public void modifyTemplate(ResourceInstance template,
			TemplateManageableComponent data, ResourceCollection objectsToBeUpdated)
			throws ResourceCachingException, ResourceCollectionException, MessageException
	{
		// Only data of this tag type whose GUID equals the template's resource id causes any
		// change.
		if(isApplicable(data.getResourceType()) && template.getResourceId().equals(data.getGUID()))
		{
			objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);
			// With no children, childrenMap stays empty, and both modifyChildren calls receive an
			// empty map and position 0.
			ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
			HashMap<String, ResourceInstance> childrenMap = new HashMap<String, ResourceInstance>();
			for(int i=0; i<childrenTemplates.length; i++)
			{
				childrenMap.put(childrenTemplates[i].getResourceId(), childrenTemplates[i]);
			}
			int position = 0;
			CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, "IsolationTagTemplate", position);
			CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, "ExclusionRuleTemplate", position);
			// With the empty children array, this loop does not run, so no association is marked
			// as not existing here.
			for(int i=0; i< childrenTemplates.length; i++)
			{
				if(childrenMap.get(childrenTemplates[i].getResourceId()) != null)
				{
					ResourceInstance currentChild = childrenMap.get(childrenTemplates[i].getResourceId());
					RelationshipInstance parentRel = CompositeTemplateUtil.getCompositeTemplateAssoc(template, currentChild);
					if(parentRel != null)
					{
						parentRel.setExistence(false);
						objectsToBeUpdated.addRelationshipInstance(parentRel.getRelationshipType(), parentRel);
					}
				}
			}
		}
	}
	
	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#modifyTemplateData(ResourceInstance, List, ResourceCollection)
	 */
	public void modifyTemplateData(ResourceInstance template, List<IManageableComponent> data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException
	{
		// An empty list returns at once, with nothing queued.
		if(data.size() == 0)
			return;
		
		List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
		newDataList.addAll(data);
		Iterator dataIter = data.iterator();
		while(dataIter.hasNext())
		{
			IManageableComponent updateComponent = (IManageableComponent)dataIter.next();
			// Components whose type is IsolationPolicyTemplate are fetched from the caching
			// service by GUID and type, queued for update, and removed from the copy; every other
			// component stays in newDataList.
			if(updateComponent.getResourceType().equals("IsolationPolicyTemplate"))
			{
				ResourceInstance updateInstance = 
					TemplateServiceUtil.getResourceCachingService().getResource(new ResourceReference(null, updateComponent.getGUID(), 
							updateComponent.getResourceType()));
				newDataList.remove(updateComponent);
				objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
			}
		}
		
		// The remaining components would be forwarded to each child's implementation, but with no
		// children nothing further happens.
		if(newDataList.size() != 0)
		{
			ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
			for(int i = 0;i<childrenTemplates.length;i++)
			{			
				String childTemplateType = childrenTemplates[i].getResourceType();
				AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplateType);
				typeImpl.modifyTemplateData(childrenTemplates[i], newDataList, objectsToBeUpdated);
			}
		}
		data = newDataList;
	}
}
