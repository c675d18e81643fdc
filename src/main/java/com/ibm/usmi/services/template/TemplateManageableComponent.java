package com.ibm.usmi.services.template;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.TasksProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.template.util.TemplateManageableComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * An IManageableComponent object implementation for the Template Base
 * 
 *  
 */
public class TemplateManageableComponent extends DefaultManageableComponent
{
	private static final String LOGGER = "com.ibm.usmi.services.template";
	private static final String CLASSNAME = "com.ibm.usmi.services.template.TemplateManageableComponent";

	/**
	 * Suffix used to retrieve the DisplayName from the locale bundle.
	 * */
	private static final String DISPLAY_NAME_SUFFIX = "_DisplayName";

	/**
	 * Suffix used to retrieve the Description from the locale bundle.
	 * */
	private static final String DESCRIPTION_SUFFIX = "_Description";

	/**
	 * Hash map to hold property objects
	 */
	private Map<String, Object> templateExtPropMap = Collections.synchronizedMap(new HashMap<String, Object>(7));
	
	/**
	 * Hash map to hold related managable components (like agent type and tasks)
	 */
	private Map<String, Object> subComponentsMap = Collections.synchronizedMap(new HashMap<String, Object>(7));

	/**
	 * Constructs a TemplateManageableComponent.
	 * 
	 * @param resourceInstance
	 *            ResourceInstance object to be wrapped by the
	 *            DefaultManageableComponent
	 */
	public TemplateManageableComponent(ResourceInstance resourceInstance)
	{
		super(resourceInstance, null, new TemplateManageableComponentFactory());
	}

	/*
	 * @see com.ibm.usmi.kernel.manageablecomponent.IBaseManageableComponent#getProperty(java.lang.String,
	 *      java.util.Locale)
	 */
	public Property getProperty(String propID, Locale locale)
	{
		// Lookup order is: built-in IDs, then the element extension map, then added template
		// properties, then the resource instance. A name found in an earlier source hides the same
		// name in later ones. A null propID returns null.
		Property property = null;
		ResourceInstance resourceInstance = getResourceInstance();

		if (propID != null)
		{
			// First get the property from kernel
			try
			{
				if (propID.equals("ElementType"))
				{
					property = new ElementTypeProperty(getElementType(), locale);
				}
				else if (propID.equals("ObjectType"))
				{
					property = new ResourceTypeProperty(getResourceType(), locale);

					// The display value key is the resource type plus a fixed suffix. For type "T"
					// the key is "TFactory.Description.DisplayValue".
					property.setDisplayValue(factory.getString(locale, getResourceType() + "Factory.Description.DisplayValue"));
				}
				else if (propID.equals("DisplayName"))
				{
					property = new NameProperty(getName(), locale);
					// Read-only flag 1 marks these as not writable. setPropertyData forwards
					// writes only for properties whose flag is 2.
					property.setReadOnly(1);
				}
				else if (propID.equals("Description"))
				{
					property = resourceInstance.getProperty(propID);

					// A missing description yields an empty-string property, never null.
					if (property != null)
						property = new DescriptionProperty(property.getValue(), locale);
					else
						property = new DescriptionProperty("", locale);

					property.setReadOnly(1);
				}
				else if (propID.equals("Guid"))
				{
					property = new GUIDProperty(getGUID(), locale);
				}
				else if (propID.equals("OID"))
				{
					property = new OIDProperty(new Long(getObjectID()), locale);
				}
				else if (propID.equals("Task"))
				{
					List<ITask> tasks = getTasks();
					long[] taskIds = new long[tasks.size()];
					for (int i = 0; i < tasks.size(); i++)
					{
						taskIds[i] = tasks.get(i).getObjectID();
					}
					property = new TasksProperty(taskIds, locale);
				}
				else if (propID.equals("IsDeleteable"))
				{
					property = new DeleteableProperty(isDeleteable(), locale);
				}
				else if (propID.equals("IsRenameable"))
				{
					property = new RenameableProperty(isRenameable(), locale);
				}
				else if (propID.equals("ImageSet"))
				{
					property = new ImageSetProperty(getImageURLs(), locale);
				}
				else if (propID.equals("MCType"))
				{
					property = new MCTypeProperty(getManageableComponentType(), locale);

					property.setDisplayValue(factory.getString(locale, getManageableComponentType() + "Factory.Description.DisplayValue"));
				}
				else if (propertyExtMap != null && propertyExtMap.containsKey(propID))
				{
					IManageableElement manageableElement = propertyExtMap.get(propID);
					property = manageableElement.getProperty(propID, locale);
				}
				else if (templateExtPropMap != null  && templateExtPropMap.containsKey(propID))
				{
					property = new Property(propID, templateExtPropMap.get(propID));					
				}
			}
			catch (ResourceCollectionException exception)
			{
				// The error is logged and swallowed. The property stays null, so lookup falls
				// through to the resource instance below.
				Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
			}

			if (property == null && resourceInstance != null)
			{
				// Only properties taken from the resource instance get localized labels. For
				// property "Size" the keys are "Size_DisplayName" and "Size_Description".
				property = resourceInstance.getProperty(propID);
				String diplayNameKey = null;
				String descriptionKey = null;
				String displayName = null;
				String descript = null;
				if (property != null)
				{
					diplayNameKey = property.getName() + DISPLAY_NAME_SUFFIX;
					descriptionKey = property.getName() + DESCRIPTION_SUFFIX;
					displayName = factory.getString(locale, diplayNameKey);
					descript = factory.getString(locale, descriptionKey);
					property.setDisplayName(displayName);
					property.setDescription(descript);
				}
			}

			// Metadata qualifiers apply to every property found, built-in ones included. "Hidden"
			// can only switch hiding on, and only for the value "true". Every other qualifier is
			// copied by name.
			if (property != null && resourceInstance != null)
			{
				ResourceMetaDataService resourceMetaDataService = BaseResourceMetaDataService.getInstance();
				if (resourceMetaDataService != null)
				{
					ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(resourceInstance.getResourceType());
					if (resourceDefinition != null)
					{
						PropertyDefinition propDefinition = resourceDefinition.getProperty(property.getName());
						if (propDefinition != null)
						{
							Qualifier[] qualifiers = propDefinition.getQualifiers();
							if (qualifiers != null)
							{
								for (int i = 0; i < qualifiers.length; i++)
								{
									// special handling for Hidden qualifier
									if (qualifiers[i].getName().equals("Hidden"))
									{
										if (qualifiers[i].getValue().equals("true"))
										{
											property.setHidden(true);
										}
									}
									else
									{
										property.setQualifier(qualifiers[i].getName(), qualifiers[i].getValue());
									}
								}
							}
						}
					}
				}
			}
		}

		return property;
	}

	/**
	 * Sets the property
	 * 
	 * @param property
	 *            Property to set
	 * @param fireEvent
	 *            Determines whether or not an IBaseEventLocation.PROPERTY_CHANGED_EVENT event should be fired as a result of calling this method.
	 * @return true if property set false otherwise
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent)
	{
		// A name the resource instance already holds is written there and pushed to the caching
		// service. A name held by an element extension is forwarded only if that property is
		// writable (flag 2) and of the same type. Any other name is added to the resource instance
		// as a new property.
		boolean result = false;
		ResourceInstance resourceInstance = getResourceInstance();

		if (property != null)
		{
			boolean updateRCS = false;

			if (resourceInstance != null && resourceInstance.getProperty(property.getName()) != null)
			{
				result = true;
				updateRCS = true;
			}
			else if (propertyExtMap.containsKey(property.getName()))
			{
				IManageableElement manageableElement = propertyExtMap.get(property.getName());
				Property oldProperty = manageableElement.getProperty(property.getName(), Locale.getDefault());
				// only writeable properties of the same type are passed on
				if ((oldProperty.isReadOnly() == 2) && (property.getType() == oldProperty.getType()))
				{
					result = manageableElement.setProperty(property);
				}
			}
			else
			{
				updateRCS = resourceInstance != null;
			}

			if (updateRCS)
			{
				ResourceCachingService resourceCachingService = BaseResourceCachingService.getInstance();

				try
				{
					// The instance must be updated before changeResource so the cache receives the
					// new value. Caching failures are logged, not thrown.
					resourceInstance.setProperty(property);
					resourceCachingService.changeResource(resourceInstance);

					result = true;
				}
				catch (ResourceCachingException exception)
				{
					result = false;
					Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
				}
				catch (ResourceCollectionException exception)
				{
					result = false;
					Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
				}
			}
		}

		return result;
	}
	
	/**
	 * Adds not explicitly listed property to the property list.
	 * 
	 * @param propertyName - property to add
	 * @param propertyValue - value to assign
	 */
	public void addProperty(String propertyName, Object propertyValue)
	{
		if (propertyName != null)
		{
			// Null names are ignored. An existing entry is overwritten, and getProperty returns it
			// only when no built-in ID or element extension claims the name.
			templateExtPropMap.put(propertyName, propertyValue);
		}
	}
	
	/**
	 * Sets list of objects representing related components (like agent type and task).
	 * 
	 * @param componentType collection type
	 * @param relatedComponents collection
	 */
	public void setSubComponents(String componentType, List<TemplateManageableComponent> relatedComponents)
	{
		if (componentType != null)
		{
			// The same key may hold a list here or a single component through setSubComponent.
			// Callers of getSubComponents must cast to whichever was stored, and a later call
			// replaces the earlier value.
			subComponentsMap.put(componentType, relatedComponents);
		}
	}
	
	/**
	 * Sets object representing related components (like agent type and task).
	 * 
	 * @param componentType collection type
	 * @param relatedComponent collection
	 */
	public void setSubComponent(String componentType, TemplateManageableComponent relatedComponent)
	{
		if (componentType != null)
		{
			subComponentsMap.put(componentType, relatedComponent);
		}
	}
	
	/**
	 * Get component of type componentType.
	 * 
	 * @param componentType property to query
	 * @return object if found; <code>null</code> otherwise
	 */
	public Object getSubComponents(String componentType)
	{
		return subComponentsMap.get(componentType);
	}

	/**
	 * Get of all the sub-components types of this component.
	 * 
	 * @return set of the sub-component types
	 */
	public Set<String> getSubComponentTypes()
	{
		// This is a live view, so later additions show up in it, and removing a key from it
		// removes the entry.
		return subComponentsMap.keySet();
	}
	
	/**
	 * <p>Deletes properties passed from the active resource instance (or from the property extension map if such is being used).
	 * 
	 * @param propertyIDs List of property names to delete
	 * @return A list of property IDs which did not get deleted
	 */
	public List<String> deleteProperties(List<String> propertyIDs)
	{
		ArrayList<String> notDeletedProps = new ArrayList<String>();
		Property prop;
		Object propertyIdObj;
		String propertyName;

		ResourceInstance resourceInstance = getResourceInstance();

		if (propertyIDs != null)
		{
			for (int i=0; i<propertyIDs.size();i++)
			{
				propertyIdObj = propertyIDs.get(i);
				// Non-String entries are skipped and are not reported as not deleted.
				if (propertyIdObj instanceof String)
				{
					propertyName = (String)propertyIdObj;
					ResourceCachingService resourceCachingService = BaseResourceCachingService.getInstance();
					try
					{
						prop = resourceInstance != null ? resourceInstance.getProperty(propertyName) : null;
						// property types 1 and 20 are cleared in place instead of being removed
						if (prop != null && (prop.getType() == 1 || prop.getType() == 20))
						{
							// The entry stays with a null value, yet the name is not reported as
							// not deleted.
							resourceInstance.setProperty(new Property(propertyName, null, prop.getType()));
							resourceCachingService.changeResource(resourceInstance);
						}
						else if (propertyExtMap.remove(propertyName) == null && templateExtPropMap.remove(propertyName) == null)
						{
							// This is reached only when neither map held the name, including
							// resource-instance properties of other types, which are never
							// removed. Because of the short-circuit, a name present in both maps
							// is removed only from the element extension map.
							notDeletedProps.add(propertyName);
						}
					}
					catch (ResourceCachingException exception)
					{
						notDeletedProps.add(propertyName);
						Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
					}
					catch (ResourceCollectionException exception)
					{
						notDeletedProps.add(propertyName);
						Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
					}
				}
			}
		}

		return notDeletedProps;
	}
}
