/*
 * Converts generic templates between XML elements and ResourceInstance objects, and clones them.
 * On import, populateGenericTemplateProperties reads the Name, SubType, Description and
 * DetectApply attributes, sets the standard properties, and then adds one property for each
 * Property child element. populateGenericTemplateElement goes the other way: it writes those
 * attributes, then Property and Value children for the remaining properties. Cloning copies each
 * property outside IGNORE_PROP_NAMES into a new instance, renames it from its object id, and adds
 * it to the resource caching service. Type code 1 goes with single string values and 20 with
 * String[] values.
 */
package com.ibm.usmi.services.template.type.generic;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.jdom.Element;

public class GenericTemplateUtil {

	private static final String LOGGER = "com.ibm.usmi.services.template.type";
	
	public static ResourceInstance populateGenericTemplateProperties(String templateType, Element templateElement, String customData) throws MessageException
	{
			String templateName = 
				templateElement.getAttributeValue(GenericTemplateConstants.ATTR_TEMPLATE_NAME);
			String templateSubType = 
				templateElement.getAttributeValue(GenericTemplateConstants.ATTR_TEMPLATE_SUB_TYPE);
			String description = 
				templateElement.getAttributeValue(GenericTemplateConstants.ATTR_TEMPLATE_DESCRIPTION);
			String detectApply = 
				templateElement.getAttributeValue(GenericTemplateConstants.ATTR_TEMPLATE_DETECT_APPLY);
			
			// A template already stored with this type and name is reused. A WARNING is logged
			// with the name and type as parameters, and the existing instance is returned without
			// applying the element's attributes or properties.
			ResourceInstance templateInstance = 
				TemplateServiceUtil.getTemplateByTypeAndName(templateType, templateName);
			
			if(templateInstance != null)
			{
				java.util.logging.Logger.getLogger(LOGGER).log(Level.WARNING, "MESSAGE_TEMPLATE_ALREADY_EXISTS", 
									new String[] {templateName, templateType});
				return templateInstance;
			}
			
			try 
	        {
				templateInstance = new ResourceInstance(templateName,
									  			        null,
									  			        templateType);
				
				//Add properties.
				templateInstance.setProperty(new Property("Name", 
													 templateName, 1));
				templateInstance.setProperty(new Property("DisplayName", 
													 templateName, 1));
				templateInstance.setProperty(new Property(GenericTemplateConstants.ATTR_TEMPLATE_SUB_TYPE, 
													 templateSubType, 1));
				templateInstance.setProperty(new Property(GenericTemplateConstants.ATTR_TEMPLATE_DESCRIPTION, 
													 description, 1));
				// new Boolean(String) is true only for "true", ignoring case, so a missing
				// DetectApply attribute (null) stores false.
				templateInstance.setProperty(new Property(GenericTemplateConstants.ATTR_TEMPLATE_DETECT_APPLY, 
													 new Boolean(detectApply)));
				templateInstance.setProperty(new Property("CustomData", 
													 customData, 1));
				templateInstance.setProperty(new Property("CreationTime", 
													 new Date(System.currentTimeMillis())));
				
				//Populate properties
				populateProperties(templateInstance, templateElement);
						
	        } 
	        catch (ResourceCollectionException rCollectionEx) 
	        {
	        	LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher
						.getString("MESSAGE_ADD_TEMPLATE_FAILED"));

	        	java.util.logging.Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCollectionEx);
				throw new MessageException(msg, rCollectionEx);
			}
	        return templateInstance;
	    }

		/**
		 * Adds one property for each Property child. Exactly one Value child gives a single-value
		 * property of type 1; any other count, zero included, gives a String[] property of type
		 * 20. For example, Value children "a" and "b" give {"a", "b"}, while no Value children
		 * give an empty array.
		 */
		private static void populateProperties(ResourceInstance template, Element templateElement) throws ResourceCollectionException 
		{
			List properties = templateElement.getChildren(GenericTemplateConstants.TAG_PROPERTY);
			Iterator propIter = properties.iterator();
			while(propIter.hasNext())
			{
				Element propElement = (Element) propIter.next();
				String propName = propElement.getAttributeValue(GenericTemplateConstants.ATTR_PROPERTY_NAME);
				List valueElements = propElement.getChildren(GenericTemplateConstants.TAG_PROPERTY_VALUE);
				if(valueElements.size() == 1)
				{				
					Element valueElement = (Element)valueElements.iterator().next();
					String propValue = valueElement.getText();
					template.setProperty(new Property(propName, propValue,
												 1));
				}
				else
				{
					String[] propValues = new String[valueElements.size()];
					int index=0;
					Iterator valueIter = valueElements.iterator();
					while (valueIter.hasNext()) 
					{
						Element valueElement = (Element)(valueIter.next());
						propValues[index++] = valueElement.getText();							
					}
					template.setProperty(new Property(propName, propValues,
										          20));
				}			
			}
			
		}
		
		/**
		 * Writes Name from the resource name. Description, SubType and DetectApply are written
		 * only when the property exists and has a non-null value, so absent ones are left out of
		 * the element.
		 */
		public static void populateGenericTemplateElement(ResourceInstance template, Element templateElement)
		{
			//Set Name attribute
			templateElement.setAttribute(GenericTemplateConstants.ATTR_TEMPLATE_NAME,
					      template.getResourceName());
			
			//Set Description attribute
			Property prop = template.getProperty(GenericTemplateConstants.ATTR_TEMPLATE_DESCRIPTION);
			if(prop != null )
			{
				String propValue = prop.getValue();
				if(propValue != null)
				{
					templateElement.setAttribute(GenericTemplateConstants.ATTR_TEMPLATE_DESCRIPTION,
											     propValue);
				}
			}
			
			//Set SubType attribute
			prop = template.getProperty(GenericTemplateConstants.ATTR_TEMPLATE_SUB_TYPE);
			if(prop != null)
			{
				String propValue = prop.getValue();
				if(propValue != null)
				{
					templateElement.setAttribute(GenericTemplateConstants.ATTR_TEMPLATE_SUB_TYPE,
											     propValue);
				}
			}
			
			//Set DetectApply attribute
			prop = template.getProperty(GenericTemplateConstants.ATTR_TEMPLATE_DETECT_APPLY);
			if(prop != null)
			{
				String propValue = prop.getValue();
				if(propValue != null)
				{
					templateElement.setAttribute(GenericTemplateConstants.ATTR_TEMPLATE_DETECT_APPLY,
											     propValue);
				}
			}		
			
			//add property and value elements under the template element
			addPropertyElements(template,templateElement);		
		}

		/**
		 * Exports each property whose name is not in GENERIC_PROP_NAMES as a Property element with
		 * one Value child per value. Properties whose type is neither 1 nor 20 are skipped.
		 */
		private static void addPropertyElements(ResourceInstance template,Element templateElement) 
		{
			Property[] properties = template.getProperties();
			
			for(int i=0;i<properties.length;i++)
			{
				if(!GenericTemplateConstants.GENERIC_PROP_NAMES.contains(properties[i].getName()))
				{
					Element propElement = new Element(GenericTemplateConstants.TAG_PROPERTY);
					propElement.setAttribute(GenericTemplateConstants.ATTR_PROPERTY_NAME, properties[i].getName());
					if(properties[i].getType() == 1)
					{
						Element valueElement = new Element(GenericTemplateConstants.TAG_PROPERTY_VALUE);
						valueElement.setText(properties[i].getValue());
						propElement.addContent(valueElement);
						templateElement.addContent(propElement);
					}
					else if(properties[i].getType() == 20)
					{
						// Type 20 values are read back as String[], the form that
						// populateProperties stores them in.
						String[] propValues = (String[])properties[i].getValueObject();
						for(int j=0;j<propValues.length;j++)
						{
							Element valueElement = new Element(GenericTemplateConstants.TAG_PROPERTY_VALUE);
							valueElement.setText(propValues[j]);
							propElement.addContent(valueElement);
						}
						templateElement.addContent(propElement);
					}
				}
			}
		}

		/**
		 * The timestamp suffix gives the clone a provisional name that differs from the source,
		 * for example "Base" followed by the epoch milliseconds. updateClonedObjectName replaces
		 * that name when an object id is available.
		 */
		public static ResourceInstance cloneGenericTemplate(ResourceInstance template)
				throws ResourceCollectionException, ResourceCachingException, MessageException {
			
			ResourceInstance newTemplate = new ResourceInstance(template.getResourceName()+(new Date().getTime()), 
					  null,
	  			  		      template.getResourceType());
			
			// This is set before copying, and cloneProperties skips CreationTime, so the clone
			// keeps this fresh timestamp and not the source's.
			newTemplate.setProperty(new Property("CreationTime", 
							 					 new Date(System.currentTimeMillis())));
			
			GenericTemplateUtil.cloneProperties(template, newTemplate);
			
			GenericTemplateUtil.updateClonedObjectName(template, newTemplate);
			
			//add new template to resourcecaching.
			TemplateServiceUtil.getResourceCachingService().addResource(newTemplate);
	        
	        return newTemplate;
		}
		
		/**
		 * Copies each non-null property whose name is outside IGNORE_PROP_NAMES, keeping its name,
		 * its value object as getValueObject returns it, and its type code.
		 */
		public static void cloneProperties(ResourceInstance oldResource,
				ResourceInstance newResource) throws ResourceCollectionException 
		{
			Property[] properties = oldResource.getProperties();
			for(int i=0; i<properties.length; i++)
			{
				if(properties[i] != null && 
				   !GenericTemplateConstants.IGNORE_PROP_NAMES.contains(properties[i].getName()))
				{
					newResource.setProperty(new Property(properties[i].getName(),
											 properties[i].getValueObject(),
											 properties[i].getType()));
				}
			}
		}

		/*
		 * Sets the "Name" and "DisplayName" properties and the resource name of the
		 * cloned resource to the old resource name followed by the new object id.
		 */
		public static void updateClonedObjectName(ResourceInstance oldResource,
				ResourceInstance newResource) throws ResourceCollectionException {
			//get the new OID for this cloned resource 
			Long oid = TemplateServiceUtil.getObjectId(newResource); 
			// When the new resource has no object id, its names stay as they were set before this
			// call. For example, source "Base" with object id 42 gives "Base.42".
			if(oid != null)
			{
				String oldResourceName = oldResource.getResourceName()+"."+oid.longValue();
				
				//update Name and DisplayName property
				newResource.setProperty(new Property("Name", 
										 			 oldResourceName));
				newResource.setProperty(new Property("DisplayName",
													 oldResourceName));
	
				//update ResourceName
				newResource.setResourceName(oldResourceName);
			}
		}
}
