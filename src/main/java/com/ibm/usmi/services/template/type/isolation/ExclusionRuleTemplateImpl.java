/*
 * Handles exclusion rule templates, a composite template whose only accepted children are
 * isolation tag templates. Export writes an ExclusionRuleTemplate XML element that holds each tag
 * child's export plus the generic template fields; import reverses this by building the template
 * from the element, caching it when it does not yet exist, then linking embedded or
 * name-referenced tag templates as ordered children. modifyTemplate queues the template, lets
 * CompositeTemplateUtil handle the listed children and flags the parent links of unmatched
 * children as non-existent. modifyTemplateData queues changed exclusion rule instances and
 * forwards the remaining changes to every child's type handler.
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
 * Class for the Exclusion Rule Template implementation.
 */
public class ExclusionRuleTemplateImpl extends CompositeTemplateImpl {

	private static final String LOGGER = "com.ibm.usmi.services.template.type"; //$NON-NLS-1$
	
	/**
	 * @see com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl#addChildTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance, com.ibm.sysmgmt.resource.collection.ResourceInstance, int)
	 */
	public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException {

		// Check that both templates were passed in.
		if (parentTemplate == null || childTemplate == null) {
			// A null parent or child is rejected with false before any type check, so nothing is
			// linked.
			return false;
		}
		// Check the child template type. 
		if (!childTemplate.getResourceType().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE)) {
			// Any other child type is refused; for example, an isolation label template gives
			// false and the parent is left unchanged.
			return false; 
		}
		// The returned flag is whatever CompositeTemplateUtil reports for linking the child at the
		// given position.
		return CompositeTemplateUtil.addChildrenTemplate(parentTemplate, childTemplate, position);
	}


	/**
	 * @see com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl#exportTemplate(org.jdom.Element, com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException {
		// Create the Exclusion Rule Template Root element
		Element templateElement = new Element(IsolationConstants.TAG_EXCLUSION_RULE_TEMPLATE);
		// Add the template element to the parent element
		parentElement.addContent(templateElement);
		// Export the IsolationTagTemplate elements.
		ResourceInstance[] childTemplates = getChildrenTemplates(template);

		// The tag template handler is looked up once and reused for every child.
		AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE);
		for (int i = 0; i < childTemplates.length; i++) {
			// Children of other resource types are skipped, so only tag templates are exported
			// inside this element.
			if (childTemplates[i].getResourceType().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE)) {
				// Each child export gets templateElement as its parent, so tag elements nest under
				// this rule's element, which was already attached to parentElement.
				typeImpl.exportTemplate(templateElement, childTemplates[i]);
			}
		}
		//Populate the rest of the template elements
		GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
		// The returned element is already attached to parentElement, so callers need not add it
		// again.
		return templateElement;
	}


	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#importTemplate(org.jdom.Element, java.lang.String)
	 */
	public ResourceInstance importTemplate(Element templateElement, String customData) throws MessageException {

		// Builds the template resource from the element's generic fields, using the exclusion rule
		// tag as its type.
		ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties(IsolationConstants.TAG_EXCLUSION_RULE_TEMPLATE,
				templateElement, customData);
		try {
			// Only a template whose existence flag is false is added to the caching service; one
			// already marked as existing is used as it is.
			if (!template.getExistence()) {
				TemplateServiceUtil.getResourceCachingService().addResource(template);
			}
			// position advances only when a child template was found, so found children get
			// consecutive positions starting at zero.
			int position = 0;
			List templateElements = templateElement.getChildren();
			AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE);
		    Iterator iter = templateElements.iterator();
			while (iter.hasNext()) {
				Element childElement = (Element) iter.next();
				ResourceInstance childTemplate = null;
				// The resource type constant has the same text as the XML tag, so an embedded
				// IsolationTagTemplate element is imported in full through the tag handler; any
				// element that is neither this nor a name reference is ignored.
				if (childElement.getName().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE)) {
					childTemplate = typeImpl.importTemplate(childElement, null);
				} else if (childElement.getName().equals(IsolationConstants.TAG_ISOLATION_TAG_TEMPLATE_NAME)) {
					// Get the name of the Tag Template and get child template.
					String tagTemplateName = childElement.getText();
					// A name reference is resolved against existing tag templates; an unknown name
					// gives null and is skipped below.
					childTemplate = TemplateServiceUtil.getTemplateByTypeAndName(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE, tagTemplateName);
				} 
				if (childTemplate != null) {
					// Example: children [IsolationTagTemplate A, Description,
					// IsolationTagTemplateName "missing", IsolationTagTemplateName B] link A at 0
					// and B at 1, while the unhandled element and the unresolved name use no
					// position.
					addChildTemplate(template, childTemplate, position++);
				}
			}
			return template;
		} catch (ResourceCachingException rCachingEx) {
			// A caching failure is logged at SEVERE and rethrown wrapped in a MessageException,
			// which keeps the method within its declared throws clause.
			LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_ADD_TEMPLATE_FAILED")); //$NON-NLS-1$
			Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}

	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#isApplicable(java.lang.String)
	 */
	protected boolean isApplicable(String templateType) {

		// equals is called on the constant, so a null templateType gives false instead of an
		// exception.
		if (IsolationConstants.RESOURCE_TYPE_EXCLUSION_RULE_TEMPLATE.equals(templateType)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#modifyTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance, com.ibm.usmi.services.template.TemplateManageableComponent, com.ibm.sysmgmt.resource.collection.ResourceCollection)
	 */
	public void modifyTemplate(ResourceInstance template, TemplateManageableComponent data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException { 
		// Nothing is queued unless data is an exclusion rule and its GUID matches this template's
		// resource id.
		if (!isApplicable(data.getResourceType()) || !template.getResourceId().equals(data.getGUID())) {
			return;
		}
		// Once past the guard, the parent itself is queued for update before any child is
		// processed.
		objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);
		ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
		HashMap<String, ResourceInstance> childrenMap = new HashMap<String, ResourceInstance>();

		for (int i = 0; i < childrenTemplates.length; i++) {
			// The map is keyed by resource id, so children sharing an id would collapse into one
			// entry.
			childrenMap.put(childrenTemplates[i].getResourceId(), childrenTemplates[i]);
		}
		int position=0;
		// position is passed by value, so this local stays at zero after the call.
		CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE, position); 

		// Children left in the map were not passed in; remove their association to the parent
		for(int i=0; i< childrenTemplates.length; i++) {
			// An entry still in the map is a current child that the update did not match; its
			// parent link, if one is found, is flagged non-existent and queued, and the child
			// resource itself is not changed here.
			if(childrenMap.get(childrenTemplates[i].getResourceId())!=null){
				// Child needs to be deleted remove the association
				ResourceInstance currentChild = childrenMap.get(childrenTemplates[i].getResourceId());
				RelationshipInstance parentRel = CompositeTemplateUtil.getCompositeTemplateAssoc(template,currentChild );
				if (parentRel != null) {
					parentRel.setExistence(false);
					objectsToBeUpdated.addRelationshipInstance(parentRel.getRelationshipType(), parentRel);

				}
			}	
		}
	}

	public void modifyTemplateData(ResourceInstance template, List<IManageableComponent> data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException {			

		// An empty change list returns at once and queues nothing.
		if (data.size() == 0) {
			return;
		}
		// Entries are removed from a copy, not from data, so the list being iterated is never
		// modified.
		List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
		newDataList.addAll(data);
		Iterator dataIter = data.iterator();
		while (dataIter.hasNext()) {
			IManageableComponent updateComponent = (IManageableComponent) dataIter.next();
			// A change of exclusion rule type is looked up in the cache by GUID and type, queued,
			// and dropped from the copy.
			if (updateComponent.getResourceType().equals(IsolationConstants.RESOURCE_TYPE_EXCLUSION_RULE_TEMPLATE)) {
				ResourceInstance updateInstance = TemplateServiceUtil.getResourceCachingService().getResource(
						new ResourceReference(null, updateComponent.getGUID(),
								updateComponent.getResourceType()));
				newDataList.remove(updateComponent);
				objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
			} 
		}
		// Example: data [exclusion rule X, isolation tag T] queues X and forwards [T]; if every
		// entry was an exclusion rule, no child is visited.
		if (newDataList.size() != 0) {
			// All mutable and immutable properties are set to the corresponding children template instance. 
			// Find the child and invoke it's handlers modifyTemplateData
			ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
			for (int i = 0; i < childrenTemplates.length; i++) {
				// Get children template Type 
				String childTemplateType = childrenTemplates[i].getResourceType();
				// Get the template type registry instance and invoke added modify
				// template function.
				AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplateType);
				// Every child gets the same remaining list, whatever its type, and its own type
				// handler decides which entries apply to it.
				typeImpl.modifyTemplateData(childrenTemplates[i], newDataList, objectsToBeUpdated); 
			}
		}
		data = newDataList;
	}

}
