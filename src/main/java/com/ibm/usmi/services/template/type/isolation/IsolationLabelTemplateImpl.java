/*
 * Handles isolation label templates, a composite template that accepts only isolation tag
 * templates as children. Export writes an IsolationLabelTemplate XML element holding each tag
 * child's export and the generic template fields. Import builds the template, adds it to the
 * caching service, then links every embedded tag template first and every tag template referenced
 * by name after that. modifyTemplate queues the label, passes child updates to
 * CompositeTemplateUtil and detaches unmatched children by flagging their parent links
 * non-existent. modifyTemplateData queues changed label instances and hands the remaining changes
 * to each child's type handler.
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
 * Class for the Isolation Label Template
 */
public class IsolationLabelTemplateImpl extends CompositeTemplateImpl {
	//Class that implements template type Isolation Label

	private static final String LOGGER = "com.ibm.usmi.services.template.type"; //$NON-NLS-1$

	/**
	 * @see com.ibm.usmi.services.template.type.composite.CompositeTemplateImpl#addChildTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance, com.ibm.sysmgmt.resource.collection.ResourceInstance, int)
	 */
	public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException {

		// Check that both templates were passed in.
		if (parentTemplate == null || childTemplate == null) {
			// A null parent or child is rejected with false before the type check, so nothing is
			// linked.
			return false;
		}
		// Check the child template type. 
		if (!childTemplate.getResourceType().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE)) {
			// Any other child type is refused; for example, an exclusion rule template gives false
			// and the label is left unchanged.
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
		// Create the Isolation Label Template Root element
		Element templateElement = new Element(IsolationConstants.TAG_ISOLATION_LABEL_TEMPLATE);
		// Add the template element to the parent element
		parentElement.addContent(templateElement);
		// Export the IsolationTagTemplate elements.
		ResourceInstance[] childTemplates = getChildrenTemplates(template);

		// The tag template handler is looked up once and reused for each child in the loop.
		AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE);

		for (int i = 0; i < childTemplates.length; i++) {
			// Children of other resource types are skipped, so only tag templates are exported
			// under the label element.
			if (childTemplates[i].getResourceType().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE)) {
				// Each child export receives templateElement as its parent, so tag elements nest
				// inside the label element, which is already attached to parentElement.
				typeImpl.exportTemplate(templateElement, childTemplates[i]);
			}
		}
		//Populate the rest of the template elements
		GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
		// The returned element is already attached to parentElement.
		return templateElement;
	}

	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#importTemplate(org.jdom.Element, java.lang.String)
	 */
	public ResourceInstance importTemplate(Element templateElement, String customData) throws MessageException {

		// Builds the label resource from the element's generic fields, using the label tag as its
		// type.
		ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties(IsolationConstants.TAG_ISOLATION_LABEL_TEMPLATE,
				templateElement, customData);
		try {
			// The template is added to the caching service without any existence check, before any
			// child is linked.
			TemplateServiceUtil.getResourceCachingService().addResource(template);
			Element childElement;
			ResourceInstance childTemplate;
			Iterator iter;
			int position = 0;
			// getChildren with a name returns only the direct children with that name, so this
			// first pass handles embedded tag templates alone.
			List templateElements = templateElement.getChildren(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE);
			AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE);
			iter = templateElements.iterator();

			while (iter.hasNext()) {
				childElement = (Element) iter.next();
				childTemplate = typeImpl.importTemplate(childElement, null);
				// The imported child is not null-checked; addChildTemplate returns false for null,
				// but position still advances.
				addChildTemplate(template, childTemplate, position++);
			}
			// Name references are handled in a second pass, so they follow all embedded tags
			// whatever the document order: [name A, tag B, name C] links B at 0, A at 1 and C at
			// 2.
			templateElements = templateElement.getChildren(IsolationConstants.TAG_ISOLATION_TAG_TEMPLATE_NAME);
			iter = templateElements.iterator();
			while (iter.hasNext()) {
				Element tagElement = (Element) iter.next();
				String tagTemplateName = tagElement.getText();
				ResourceInstance tagTemplate = TemplateServiceUtil.getTemplateByTypeAndName(IsolationConstants.RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE, tagTemplateName);
				// An unknown name resolves to null and is skipped without using a position.
				if(tagTemplate != null) {
					addChildTemplate(template, tagTemplate, position++);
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

		// equals is called on the constant, so a null templateType gives false rather than an
		// exception.
		if (IsolationConstants.RESOURCE_TYPE_ISOLATION_LABEL_TEMPLATE.equals(templateType)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see com.ibm.usmi.services.template.AbstractTemplateType#modifyTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance, com.ibm.usmi.services.template.TemplateManageableComponent, com.ibm.sysmgmt.resource.collection.ResourceCollection)
	 */
	public void modifyTemplate(ResourceInstance template, TemplateManageableComponent data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException { 
		// Nothing is queued unless data is an isolation label and its GUID matches this template's
		// resource id.
		if (!isApplicable(data.getResourceType()) || !template.getResourceId().equals(data.getGUID())) {
			return;
		}
		// Once past the guard, the label itself is queued before any child is processed.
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
			// resource itself is left as it is.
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
			// A change of label type is looked up in the cache by GUID and type, queued for
			// update, and removed from the copy.
			if (updateComponent.getResourceType().equals(IsolationConstants.RESOURCE_TYPE_ISOLATION_LABEL_TEMPLATE)) {
				ResourceInstance updateInstance = TemplateServiceUtil.getResourceCachingService().getResource(
						new ResourceReference(null, updateComponent.getGUID(),
								updateComponent.getResourceType()));
				newDataList.remove(updateComponent);
				objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
			} 
		}
		// Example: data [label L, isolation tag T] queues L and forwards [T] to the children; if
		// every entry was a label, no child handler runs.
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
				// Every child gets the same remaining list regardless of its type, and its own
				// handler decides which entries apply to it.
				typeImpl.modifyTemplateData(childrenTemplates[i], newDataList, objectsToBeUpdated); 
			}
		}
		data = newDataList;
	}
}
