/*
 * Static helpers for the template service. They fetch OSGi services through the activator's bundle
 * context, query and update template, device and TemplateTarget resources through the resource
 * caching service, and validate XML against a schema found under the install directory. Caching
 * failures are logged at SEVERE and rethrown as MessageException with a localized message. The
 * resource methods share one relationship shape: a Template "targets" a TemplateTarget, which
 * "appliesTo" a device, and a derived template is the source of a "derivedFrom" relationship whose
 * target is its base template. Deletion gathers related items into one collection, lets the
 * type-specific implementation add to it, then submits it in a single update.
 */
package com.ibm.usmi.services.template.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateServiceActivator;
import com.ibm.usmi.services.template.resources.TemplateStringFetcher;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TemplateServiceUtil {

	/**
	 * Logger name used by every log call in this class.
	 */
	private static final String LOGGER = "com.ibm.usmi.services.template";

	/**
	 * When non-null, getResourceCachingService returns this directly without asking the service
	 * registry.
	 */
	private static ResourceCachingService rcs = null;

	private static final String INSTALL_DIRECTORY = "InstallDirectory";
	
	/**
	 * Relative path; validateXML appends it to the install directory, which already ends in a
	 * slash.
	 */
	private static final String XSD_LOCATION = "runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_1.0.0/schema/Template.xsd";

	/**
	 * Returns the ResourceCachingService
	 * 
	 * @return ResourceCachingService instance
	 * @throws MessageException
	 */
	public static ResourceCachingService getResourceCachingService()
			throws MessageException {

		if (rcs != null) {
			return rcs;
		}

		// Without a bundle context no service can be looked up, so the failure is logged and
		// thrown rather than returned as null.
		BundleContext ctx = TemplateServiceActivator.getContext();
		if (ctx == null) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT"));
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString());

			throw new MessageException(msg);
		}

		// By OSGi rules, if several services are registered under this name, the highest-ranked
		// one is returned; if none are, the result is null.
		ServiceReference serviceRef = ctx
				.getServiceReference(ResourceCachingService.class.getName());
		if (serviceRef == null) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_GET_RCS_FAILED_NULL_SRV_REF"));
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString());
			throw new MessageException(msg);
		}

		// getService can still return null if the service was unregistered after the reference was
		// taken, and that null goes back to the caller.
		return (ResourceCachingService) ctx.getService(serviceRef);
	}

	/**
	 * Returns the IJobService
	 * 
	 * @return IJobService instance
	 * @throws MessageException
	 */
	public static IJobService getIJobService() throws MessageException {
		// Unlike getResourceCachingService, there is no field shortcut here, so every call queries
		// the registry, keyed by IJobService.SERVICE_NAME.
		BundleContext ctx = TemplateServiceActivator.getContext();
		if (ctx == null) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT")); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString());

			throw new MessageException(msg);
		}

		ServiceReference serviceRef = ctx
				.getServiceReference(IJobService.SERVICE_NAME);
		if (serviceRef == null) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF")); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString()); 
			throw new MessageException(msg);
		}

		return (IJobService) ctx.getService(serviceRef);
	}

	/**
	 * Fetches the Id from the Resource Instance
	 * 
	 * @param ResourceInstance resource
	 * @return Integer
	 */
	public static Integer getDcmId(ResourceInstance resource) {

		// Returns null when the property is absent or has no value; otherwise the value is parsed
		// from its string form, so a non-numeric value throws NumberFormatException.
		Property dcmIdProp = resource.getProperty("Id");
		if (dcmIdProp != null && dcmIdProp.getValueObject() != null) {
			return new Integer(dcmIdProp.getValue());
		} else {
			return null;
		}
	}

	/**
	 * Fetches the OID from the Resource Instance
	 * 
	 * @param ResourceInstance resource
	 * @return Long
	 */
	public static Long getObjectId(ResourceInstance resource) {

		Property oidProp = resource.getProperty("OID");
		if (oidProp != null && oidProp.getValueObject() != null) {
			// The stored value object must already be a Long; any other type fails the cast with
			// ClassCastException.
			return (Long) oidProp.getValueObject();
		} else {
			return null;
		}
	}

	/**
	 * Fetches the Template Resource based on the DCM Id
	 * 
	 * @param int templateId
	 * @return ResourceInstance to represent the Template Resource
	 * @throws MessageException
	 */
	public static ResourceInstance getTemplateByDcmId(int templateId)
			throws MessageException {
		try {
			// For templateId 42 the filter is "Id=42". An empty or null result is reported as an
			// invalid id and thrown without logging; only a caching failure is logged.
			ResourceListCriteria criteria = new ResourceListCriteria("Template",
					null, "Id=" + templateId);
			ResourceInstance[] templates = getResourceCachingService()
					.getResources(criteria);
			if (null == templates || templates.length <= 0) {
				LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
						.getString("MESSAGE_INVALID_TEMPLATE_DCM_ID", Long
								.toString(templateId))); 
				throw new MessageException(msg);

			} else {
				// Only the first match is used if several templates share the id.
				return templates[0];
			}
		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_INVALID_TEMPLATE_DCM_ID", Long
							.toString(templateId))); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);

		}

	}

	/**
	 * Fetches the Device Resource based on DCM Id
	 * 
	 * @param int deviceId
	 * @return ResourceInstance to represent the Device Resource
	 * @throws MessageException
	 */
	public static ResourceInstance getDeviceByDcmId(int deviceId)
			throws MessageException {

		try {
			// The device is matched by internal id on the ManagedElement type. Unlike
			// getTemplateByDcmId, no match returns null instead of throwing.
			ResourceListCriteria criteria = new ResourceListCriteria();
			ResourceFilter filter = new ResourceFilter("ManagedElement");
			filter.addInternalId(deviceId);
			criteria.addResourceFilter(filter);
			ResourceInstance[] devices = getResourceCachingService()
					.getResources(criteria);
			if (null == devices || devices.length <= 0) {
				return null;
			} else {
				return devices[0];
			}
		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID", Long
							.toString(deviceId))); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);

		}
	}

	/**
	 * Fetches the Template Resource object
	 * 
	 * @param String
	 *            templateType
	 * @param String
	 *            templateName
	 * @return ResourceInstance to represent the Template Resource
	 * @throws MessageException
	 */
	public static ResourceInstance getTemplateByTypeAndName(
			String templateType, String templateName) throws MessageException {

		try {
			// The name is wrapped in double quotes, so for "Default" the filter is Name="Default".
			// No match returns null, and only the first match is returned.
			ResourceListCriteria criteria = new ResourceListCriteria(
					templateType, null, "Name=\"" + templateName + "\"");
			ResourceInstance[] tagTemplates = getResourceCachingService()
					.getResources(criteria);
			if (null == tagTemplates || tagTemplates.length <= 0) {
				return null;
			} else {
				return tagTemplates[0];
			}
		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_GET_TEMPLATE_FAILED", templateName)); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}

	}

	/**
	 * Creates a TemplateTarget
	 * 
	 * @param ResourceInstance
	 *            template
	 * @param ResourceInstance
	 *            target
	 * @param String
	 *            status
	 * @param Date
	 *            deploymentDate
	 * @return ResourceInstance templateTarget
	 * @throws MessageException
	 */
	public static ResourceInstance createTemplateTarget(
			ResourceInstance template, ResourceInstance target, String status,
			Date deploymentDate) throws MessageException {

		// Missing template, target or status yields null with no exception; deploymentDate is
		// optional and is only set when given.
		if (template == null || target == null || status == null) {
			return null;
		}

		try {
			// For template "T1" and target "dev7" the new resource is named "T1_dev7".
			String templateTargetName = template.getResourceName() + "_"
					+ target.getResourceName();
			ResourceInstance templateTarget = new ResourceInstance(
					templateTargetName, null, "TemplateTarget");
			templateTarget.setProperty(new Property("TemplateStatus", status));
			if (deploymentDate != null) {
				templateTarget.setProperty(new Property("DeployTime",
						deploymentDate, 2));
			}

			// Relationships are created without an id. The "targets" relationship points from the
			// template to the new TemplateTarget, and "appliesTo" points from the TemplateTarget
			// to the device.
			RelationshipInstance templateRel = new RelationshipInstance(null,
					"targets");
			templateRel.setSourceReference(template);
			templateRel.setTargetReference(templateTarget);

			RelationshipInstance deviceRel = new RelationshipInstance(null,
					"appliesTo");
			deviceRel.setSourceReference(templateTarget);
			deviceRel.setTargetReference(target);

			// Both endpoints go into the same collection as the new resource and its two
			// relationships, so everything is submitted in one updateResourceCollection call.
			ResourceCollection resourceCollection = new ResourceCollection();
			resourceCollection.addResourceInstance(template.getResourceType(),
					template);
			resourceCollection.addResourceInstance(target.getResourceType(),
					target);
			resourceCollection.addResourceInstance(templateTarget
					.getResourceType(), templateTarget);
			resourceCollection.addRelationshipInstance(templateRel
					.getRelationshipType(), templateRel);
			resourceCollection.addRelationshipInstance(deviceRel
					.getRelationshipType(), deviceRel);

			getResourceCachingService().updateResourceCollection(
					resourceCollection);
			return templateTarget;

		} catch (ResourceCollectionException rCollectionEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_ADD_TEMPLATE_TARGET_FAILED", template
							.getResourceName(), target.getResourceName())); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCollectionEx);
			throw new MessageException(msg, rCollectionEx);
		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_ADD_TEMPLATE_TARGET_FAILED", template
							.getResourceName(), target.getResourceName())); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}

	}

	/**
	 * Fetches the TemplateTarget object based on the Template and the Target
	 * objects
	 * 
	 * @param ResourceInstance
	 *            template
	 * @param ResourceInstance
	 *            target
	 * @param String
	 *            status
	 * @return List<ResourceInstance> templateTargets
	 * @throws ResourceCachingException
	 * @throws MessageException
	 */
	public static List<ResourceInstance> getTemplateTargets(
			ResourceInstance template, ResourceInstance target, String status)
			throws ResourceCachingException, MessageException {

		// This local variable shadows the static field of the same name.
		ResourceCachingService rcs = TemplateServiceUtil
				.getResourceCachingService();

		List<ResourceInstance> resultTemplateTargets = null;

		// If any argument is null, the method returns an empty list, never null.
		if (template != null && target != null && status != null) {

			// Starts from the device and collects the TemplateTarget resources related to it
			// through "appliesTo".
			ResourceInstance[] templateTargets = rcs.getRelatedResources(
					new ResourceReference(target.getResourceName(), target
							.getResourceId(), target.getResourceType()),
					"appliesTo", "TemplateTarget");

			resultTemplateTargets = new ArrayList<ResourceInstance>();
			for (int i = 0; i < templateTargets.length; i++) {

				Property statusProp = templateTargets[i]
						.getProperty("TemplateStatus");
				// The status comparison ignores case, so "deployed" matches "Deployed".
				// TemplateTargets without a TemplateStatus property are skipped.
				if (statusProp == null
						|| !status.equalsIgnoreCase(statusProp.getValue())) {
					continue;
				}

				// Retrieve the template resource.
				ResourceInstance[] templateInstances = rcs
						.getRelatedResources(new ResourceReference(
								templateTargets[i].getResourceName(),
								templateTargets[i].getResourceId(),
								templateTargets[i].getResourceType()),
								"targets", "Template");
				// A TemplateTarget is kept only if one of its "targets" templates has the same
				// resource id as the given template; the break stops it from being added twice.
				for (int j = 0; j < templateInstances.length; j++) {
					if (templateInstances[j].getResourceId().equals(
							template.getResourceId())) {
						resultTemplateTargets.add(templateTargets[i]);
						break;
					}
				}
			}

		} else {
			resultTemplateTargets = new ArrayList<ResourceInstance>();
		}

		return resultTemplateTargets;
	}

	/**
	 * Deletes a Template
	 * 
	 * @param ResourceInstance
	 *            template
	 * @throws MessageException
	 */
	public static void deleteTemplate(ResourceInstance template)
			throws MessageException {

		try {
			
			ResourceCachingService rcs = getResourceCachingService();

			ResourceCollection objectsToBeDeleted = new ResourceCollection();
			
			// Gathers every TemplateTarget the template points to through "targets" so that each
			// is removed along with it.
			ResourceInstance[] templateTargets = rcs.getRelatedResources(
					new ResourceReference(template.getResourceName(), template
							.getResourceId(), template.getResourceType()),
					"targets", "TemplateTarget");
			
			for (int i = 0; i < templateTargets.length; i++) {
				// Setting existence to false marks the instance for deletion when the collection
				// is submitted.
				templateTargets[i].setExistence(false);
				objectsToBeDeleted.addResourceInstance(templateTargets[i].getResourceType(), templateTargets[i]);
			}
			
			// TemplateHandlerInfo resources related to the template through "appliesTo" are
			// removed as well.
			ResourceInstance[] templateHandlers = rcs.getRelatedResources(
					new ResourceReference(template.getResourceName(), template
							.getResourceId(), template.getResourceType()),
					"appliesTo", "TemplateHandlerInfo");
			
			for (int i = 0; i < templateHandlers.length; i++) {
				templateHandlers[i].setExistence(false);
				objectsToBeDeleted.addResourceInstance(templateHandlers[i].getResourceType(), templateHandlers[i]);
			}
			
			// Only the "derivedFrom" relationships that point at this template are removed; the
			// derived templates themselves are not added to the deletion set.
			RelationshipInstance[] derviedRelationships = getDerivedTemplateRelationships(template);
			for (int i = 0; i < derviedRelationships.length; i++) {
				derviedRelationships[i].setExistence(false);
				objectsToBeDeleted.addRelationshipInstance(derviedRelationships[i].getRelationshipType(), derviedRelationships[i]);
			}


	        // Get the TemplateImpl associated with the type of the
	        // template being deleted.
			AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(template.getResourceType());
			// This call runs after the generic items are collected, so the type implementation
			// receives them and can add its own deletions before the single update below.
			typeImpl.deleteTemplate(template, objectsToBeDeleted);
			
			getResourceCachingService().updateResourceCollection(objectsToBeDeleted);
			
			
		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher
					.getString("MESSAGE_REMOVE_TEMPLATE_FAILED", template
							.getResourceName())); 
			Logger
					.getLogger(LOGGER).log(Level.SEVERE,
							msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}

	}
	
	/*
	 * Returns the list of derived relationships which are pointing towards the resource
	 */
	public static RelationshipInstance[] getDerivedTemplateRelationships(ResourceInstance template) 
	                                           throws MessageException, ResourceCachingException {

		// A null template yields an empty array rather than a query.
		if (template == null) {
			return new RelationshipInstance[] {};
		}
		
		// Create a resource filter matching the template
		ResourceFilter targetTemplateFilter = new ResourceFilter(template.getResourceId(), template.getResourceType());

		// Filters on the relationship's target end, so the result holds the "derivedFrom"
		// relationships that lead into this template, with derived templates as their sources.
		RelationshipFilter relationshipFilter = new RelationshipFilter("derivedFrom");
		relationshipFilter.setTargetResourceFilter(targetTemplateFilter);

		RelationshipListCriteria criteria = new RelationshipListCriteria();
		criteria.addRelationshipFilter(relationshipFilter);

		return getResourceCachingService().getRelationships(criteria);
		
	}

	/**
	 * Turns each "derivedFrom" relationship into its source reference and fetches all of them in
	 * one getResources call. A null or empty input returns an empty array without touching the
	 * caching service.
	 */
	public static ResourceInstance[] getDerivedTemplates(RelationshipInstance[] derviedRelationships)
                                            throws MessageException, ResourceCachingException {

		if (derviedRelationships == null || derviedRelationships.length == 0) {
			return new ResourceInstance[] {};
		}
		
		ResourceReference[] derviedTemplateRefs = new ResourceReference[derviedRelationships.length];
		for (int i=0; i<derviedRelationships.length; i++)
			derviedTemplateRefs[i] = derviedRelationships[i].getSourceReference();
		
		ResourceInstance[] derivedTemplates = getResourceCachingService().getResources(derviedTemplateRefs);
		
		return derivedTemplates;
		
	}

	
    /**
     * Checks for a valid XML User Input Data.
     * @param xmlString to check for validation.
     * @return true for valid caller input else false.
     */
    public static boolean validateXML(final String xmlString) {

        try {
        	
        	 // With InstallDirectory set to "/opt/lwi", the schema is read from
        	 // "/opt/lwi/runtime/USMiMain/.../schema/Template.xsd".
        	 File schemaFile = new File(getLwiInstallDirectory() + XSD_LOCATION);
        	
        	if(null == schemaFile) {
        		Logger.getLogger(LOGGER).log(Level.WARNING, "MESSAGE_LOAD_XSD_FAILED");
        		return false;
        	}
        	
        	// This constant selects the W3C XML Schema language for the factory.
        	SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

            // Create a new schema
            Schema schemaXSD = schemaFactory.newSchema(schemaFile);
            Validator validator = schemaXSD.newValidator();
            
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
                    .newInstance();
            // Namespace awareness is needed so that namespace-qualified elements in the parsed
            // document match the declarations in the schema.
            docBuilderFactory.setNamespaceAware(true);
            // Reject DOCTYPE declarations so caller input cannot pull in external entities
            docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            DocumentBuilder parser = docBuilderFactory.newDocumentBuilder();
            StringReader reader = new StringReader(xmlString);
            // Malformed input fails here with a SAXException, before schema validation runs.
            Document document = parser.parse(new InputSource(reader));
            
            // A schema violation also raises a SAXException, which the handler below turns into a
            // false result.
            validator.validate(new DOMSource(document));

            return true;

        } catch (ParserConfigurationException pcEx) {
        	// Each failure branch logs a message key at WARNING with the cause and falls through
        	// to return false.
        	Logger.getLogger(LOGGER).log(Level.WARNING, "MESSAGE_XML_VALIDATION_FAILED", pcEx);
        	
        } catch (SAXException saxEx) {
        	Logger.getLogger(LOGGER).log(Level.WARNING, "MESSAGE_XML_VALIDATION_FAILED", saxEx);

        } catch (IOException ioEx) {
        	Logger.getLogger(LOGGER).log(Level.WARNING, "MESSAGE_XML_VALIDATION_FAILED", ioEx);

        }

        return false;
    }
    
    /**
     * Reads the InstallDirectory system property and makes sure a non-empty value ends with a
     * separator. A null or empty value is returned as it is.
     */
    private static String getLwiInstallDirectory() {

        String prefix = System.getProperty(INSTALL_DIRECTORY);

        if ((prefix != null) && (!"".equals(prefix))) {
            prefix = addEndSlash(prefix);
        }
 
        return prefix;
 
    }
    
    /**
     * Appends "/" unless the string already ends in "/" or "\", so "/opt/lwi" becomes "/opt/lwi/"
     * and "C:\lwi\" is left unchanged. An empty string becomes "/", and null stays null.
     */
    private static String addEndSlash(String inString) {
        String aString = inString;
        if (aString == null) {
            return null;
        }

        if (aString.length() == 0) {
            aString = "/";
        } else {
            char lastChar = aString.charAt(aString.length() - 1);
            if ((lastChar != '/') && (lastChar != '\\')) {
                aString = aString + '/';
            }
        }

        return aString;
    }
    
	/**
	 * This method returns the value of <i>key</i> from the resource bundle
	 * specific to the given locale.
	 * 
	 * @param locale
	 *            to specify which locale resource bundle to get the value from.
	 * @param key
	 *            is the lookup parameter of the value to return.
	 * @return the value associated with <i>key</i> or <i>key</i> if the value
	 *         is NULL or bundle cannot be found or is invalid.
	 */
	public static String getString(Locale locale, String key) {
		// The key itself is the default result for every failure path below.
		String returnValue = key;
		try {
			if (key == null || locale == null)
				return returnValue;

			// getBundle applies the standard locale fallback and throws MissingResourceException
			// when no bundle is found.
			ResourceBundle bundle = ResourceBundle.getBundle(
					"com.ibm.usmi.services.template.resources.TemplateResources",
					locale);

			// A key missing from the bundle also throws MissingResourceException, so the key is
			// returned in that case too.
			returnValue = bundle.getString(key);
		}

		catch (MissingResourceException mre) {
			// do nothing except return key as default
		}

		return returnValue;
	}

}
