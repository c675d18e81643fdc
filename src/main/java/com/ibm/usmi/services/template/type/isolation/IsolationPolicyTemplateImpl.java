/*
 * Manages a composite template whose children must be isolation tag or exclusion rule templates.
 * Import reads an XML element and registers the parent in the resource caching service. It then
 * attaches inline and name-referenced children using one running position. Export writes the
 * parent element and hands each accepted child to the implementation that TemplateFactory returns
 * for its type. modifyTemplate queues the template and detaches children left in a shared id map
 * once CompositeTemplateUtil.modifyChildren has run; modifyTemplateData queues policy instances
 * and passes the remaining data to each child's implementation.
 */
package com.ibm.usmi.services.template.type.isolation;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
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
 * This class implements Isolation Policy Template
 * 
 */
public class IsolationPolicyTemplateImpl extends CompositeTemplateImpl
{	
	/** Logger name */
	private final static String LOGGER = "com.ibm.usmi.services.template.type";

	/**
	 * @see CompositeTemplateImpl#addChildTemplate(ResourceInstance,ResourceInstance,int)
	 */
	public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException
	{
		// A null parent or child skips the utility and yields false.
		if(parentTemplate != null && childTemplate != null)
		{
			// Only the two child types named here are accepted; any other type, such as another
			// IsolationPolicyTemplate, returns false and changes nothing.
			if(childTemplate.getResourceType().equals("IsolationTagTemplate")
					|| childTemplate.getResourceType().equals("ExclusionRuleTemplate"))
			{
				return CompositeTemplateUtil.addChildrenTemplate(parentTemplate, childTemplate, position);
			}
		}
		return false;
	}

	/**
	 * @see CompositeTemplateImpl#exportTemplate(Element parentElement,
	 *      ResourceInstance template)
	 */
	public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException
	{
		// The element is appended to the caller's parentElement and also returned, and children
		// are written beneath it.
		Element templateElement = new Element("IsolationPolicyTemplate");
		parentElement.addContent(templateElement);

		// Children of any other type are skipped and never reach the XML; each accepted child is
		// written under templateElement by its own type implementation.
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
		// Generic template fields are written only after the child exports.
		GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
		return templateElement;
	}

	/**
	 * @see CompositeTemplateImpl#importTemplate(Element templateElement,String customData)
	 */
	public ResourceInstance importTemplate(Element templateElement, String customData)
			throws MessageException
	{
		// The parent instance is built from generic properties before any child is imported.
		ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties(
				"IsolationPolicyTemplate", templateElement, customData);
		
		// Only ResourceCachingException is caught here; it is logged as severe and rethrown
		// wrapped in a MessageException, while other failures propagate unchanged.
		try
		{
			// Add the template to the resource caching service
			TemplateServiceUtil.getResourceCachingService().addResource(template);
			
			//Import the children templates
			int position = 0;
			// position is shared by all four loops, so children are ordered inline tags, then
			// named tags, then inline rules, then named rules; for example, two inline tags, one
			// found named tag and one inline rule get positions 0, 1, 2 and 3.
			List templateElements = templateElement.getChildren("IsolationTagTemplate");
			AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl("IsolationTagTemplate");
			Iterator iter = templateElements.iterator();
			while(iter.hasNext())
			{
				Element childElement = (Element) iter.next();
				// Inline children are imported with null customData rather than the parent's
				// customData.
				ResourceInstance childTemplate = typeImpl.importTemplate(childElement, null);
				addChildTemplate(template, childTemplate, position++);
			}
			templateElements = templateElement.getChildren("IsolationTagTemplateName");
			iter = templateElements.iterator();
			while(iter.hasNext())
			{
				Element tagElement = (Element) iter.next();
				String tagTemplateName = tagElement.getText();
				// A name is resolved against existing templates of that type; when no match is
				// found, the name is skipped and position does not advance.
				ResourceInstance tagTemplate = TemplateServiceUtil.getTemplateByTypeAndName("IsolationTagTemplate", tagTemplateName);
				if(tagTemplate != null)
				{
					addChildTemplate(template, tagTemplate, position++);
				}
			}
			templateElements = templateElement.getChildren("ExclusionRuleTemplate");
			typeImpl = TemplateFactory.getTemplateImpl("ExclusionRuleTemplate");
			iter = templateElements.iterator();
			while(iter.hasNext())
			{
				Element childElement = (Element) iter.next();
				ResourceInstance childTemplate = typeImpl.importTemplate(childElement, null);
				addChildTemplate(template, childTemplate, position++);
			}
			templateElements = templateElement.getChildren("ExclusionRuleTemplateName");
			iter = templateElements.iterator();
			while(iter.hasNext())
			{
				Element ruleElement = (Element) iter.next();
				String ruleTemplateName = ruleElement.getText();
				ResourceInstance ruleTemplate = TemplateServiceUtil.getTemplateByTypeAndName("ExclusionRuleTemplate", ruleTemplateName);
				if(ruleTemplate != null)
				{
					addChildTemplate(template, ruleTemplate, position++);
				}
			}
		}
		catch (ResourceCachingException rCachingEx)
		{
			LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_ADD_TEMPLATE_FAILED"));
			Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
		
		return template;
	}
	
	/**
	 * @see com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl#isApplicable(java.lang.String)
	 */
	protected boolean isApplicable(String templateType)
	{
		// Calling equals on the literal makes a null type return false instead of throwing.
		if ("IsolationPolicyTemplate".equals(templateType))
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
		// Nothing happens unless the data is of this template type and its GUID equals this
		// template's resource id.
		if(isApplicable(data.getResourceType()) && template.getResourceId().equals(data.getGUID()))
		{
			objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);
			ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
			// childrenMap keys the current children by resource id, and both modifyChildren calls
			// share the same map.
			HashMap<String, ResourceInstance> childrenMap = new HashMap<String, ResourceInstance>();
			for(int i=0; i<childrenTemplates.length; i++)
			{
				childrenMap.put(childrenTemplates[i].getResourceId(), childrenTemplates[i]);
			}
			// position is an int passed by value, so both modifyChildren calls receive 0.
			int position = 0;
			CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, "IsolationTagTemplate", position);
			CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, "ExclusionRuleTemplate", position);
			// Any child whose id is still in childrenMap after both calls has its composite
			// association marked as not existing and queued in objectsToBeUpdated.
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
		
		// The copy is trimmed while the original list is iterated, so removals do not disturb the
		// loop.
		List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
		newDataList.addAll(data);
		Iterator dataIter = data.iterator();
		while(dataIter.hasNext())
		{
			IManageableComponent updateComponent = (IManageableComponent)dataIter.next();
			if(updateComponent.getResourceType().equals("IsolationPolicyTemplate"))
			{
				// Each IsolationPolicyTemplate component is looked up in the caching service by
				// its GUID and type, queued for update, and dropped from the list that is passed
				// on.
				ResourceInstance updateInstance = 
					TemplateServiceUtil.getResourceCachingService().getResource(new ResourceReference(null, updateComponent.getGUID(), 
					updateComponent.getResourceType()));
				newDataList.remove(updateComponent);
				objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
			}
		}
		
		// The remaining components go to every child's implementation, chosen by that child's
		// resource type.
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
