package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.dynamicproperty.USMSDynamicPropertyService;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.dynamicproperty.DynamicPropertyTarget;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyNotifier;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyProvider;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a dynamic property provider for live data metrics.
 * Each registered metric is registered as a dynamic property with the Dynamic Property Service.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataDynamicPropertyProvider implements IDynamicPropertyProvider {

    /**
     * Default used when a metric definition names no Column Management Resource Types.
     */
    private static final String[] RESOURCE_TYPE_COMPUTER_SYSTEM = { "ComputerSystem" };

    private static final String LOGGER = "com.ibm.usmi.kernel.metric";
    
    private static final String CLASSNAME = USMSLiveDataDynamicPropertyProvider.class.getName();
    
    private static final Logger logger = Logger.getLogger(LOGGER);

    // Single instance of this provider
    private static USMSLiveDataDynamicPropertyProvider s_liveDataDynamicPropertyProvider = null;

    // Metric definitions for each metric
    private static Map<String, ResourceInstance> s_metricDefinitions = new HashMap<String, ResourceInstance>();

    // Hashmap of hashmaps for dynamic properties (each dynamic property is a managed element+property id pair)
    // 1st key = Locale
    // 2nd key = Property ID (string; treated as read-only)
    // 3rd key = Managed element ID (long)
    // DynamicProperty (managed element+property id pair) = object value
    private static Map<Locale, Map<String, Map<Long, DynamicProperty>>> s_dynamicProperties = new HashMap<Locale, Map<String, Map<Long, DynamicProperty>>>();

    // Hashmap of property IDs to properties
    // 1st key = Locale
    // 2nd key = Property ID; value = Property object
    private static Map<Locale, Map<String, Property>> s_properties = new HashMap<Locale, Map<String, Property>>();

    // Notifier; used to send notification upon updates to property
    private static IDynamicPropertyNotifier s_notifier;

    /**
     * Creates a new provider for a live data metric property
     */
    public USMSLiveDataDynamicPropertyProvider() {
        // Add this instance to the static singleton and register the provider's
        // dynamic properties with the Dynamic Property Service
        synchronized (s_metricDefinitions) {
            // Set the singleton
            s_liveDataDynamicPropertyProvider = this;

            // Add static dynamic properties first
            Collection<ResourceInstance> values = s_metricDefinitions.values();
            // Metrics stored before any provider existed are registered with the service here, and
            // registerMetric registers those that come later. Both run under the
            // s_metricDefinitions lock, so each stored metric gets registered on exactly one of
            // the two paths. The last instance constructed becomes the singleton.
            for (ResourceInstance metricDefinition : values) {
                String propertyId = metricDefinition.getResourceId();

                // Get supported resource types from the metric definitions
                String[] supportedResourceTypes = getSupportedResourceTypes(metricDefinition);

                USMSDynamicPropertyService.getInstance().registerDynamicProperty(this, propertyId,
                        supportedResourceTypes, null);
            }
        }
    }

    @Override
    public DynamicProperty getDynamicProperty(IManageableElement mE, String propId, Locale locale) {
        // See if we have the property in our hash map already
        DynamicProperty dynProp = lookupDynamicProperty(mE, propId, locale);
        // Instances are cached by locale, property ID and element object ID, so repeated requests
        // share one live data subscription. propId must be a registered metric ID, because its
        // definition and base property are read from the registered metrics.
        if (dynProp == null) {
            // Otherwise, create new dynamic property for the managed element based on the property ID
            ResourceInstance metricDefinition;
            synchronized (s_metricDefinitions) {
                metricDefinition = s_metricDefinitions.get(propId);
            }

            // Dynamic property handles the data
            dynProp = new USMSLiveDataDynamicProperty(mE, metricDefinition, locale, getProperty(propId, locale),
                    USMSLiveDataDynamicPropertyProvider.this, s_notifier);

            // Add the property to our hash map, unless another thread cached one first
            synchronized (s_dynamicProperties) {
                DynamicProperty existing = lookupDynamicProperty(mE, propId, locale);
                if (existing != null) {
                    ((USMSLiveDataDynamicProperty) dynProp).stopMonitoring();
                    dynProp = existing;
                } else {
                    addDynamicProperty(mE, propId, locale, dynProp);
                }
            }
        }

        return dynProp;
    }

    @Override
    public Property getSupportedProperty(String propId, Locale locale) {
        // Return the property with the matching ID
        return getProperty(propId, locale);
    }

    /**
     * Monitoring starts when getDynamicProperty builds a property, not here.
     */
    @Override
    public void registerTargets(List<DynamicPropertyTarget> targets) {
        // Nothing to do
    }

    /**
     * Held statically and handed to each property when it is created. Properties created before
     * this call keep a null notifier and never report changes.
     */
    @Override
    public void setNotifier(IDynamicPropertyNotifier notifier) {
        // Save notifier for later use
        s_notifier = notifier;
    }

    @Override
    public void unregisterTargets(List<DynamicPropertyTarget> targets) {
        // Synchronized locally
        synchronized (s_dynamicProperties) {
            // The locale comes from the calling thread's context, not from the target. Only
            // properties cached under the caller's current locale are stopped and removed.
            for (DynamicPropertyTarget target : targets) {
                // Get the current dynamic property
                USMSLiveDataDynamicProperty dynProp = (USMSLiveDataDynamicProperty) lookupDynamicProperty(
                        target.getManageableElement(), target.getPropId(), getLocale());

                // Stop monitoring the dynamic property
                if (dynProp != null) {
                    // Monitoring is stopped before the entry leaves the cache, so the listener and
                    // the subscription are released for that element.
                    dynProp.stopMonitoring();

                    // Remove the dynamic property from our hash map
                    removeDynamicProperty(target.getManageableElement(), target.getPropId(), getLocale());
                }
            }
        }
    }

    /**
     * Returns the singleton instance for the live data dynamic property provider
     *
     * @return An instance of the USMSLiveDataDynamicPropertyProvider class
     */
    public static USMSLiveDataDynamicPropertyProvider getInstance() {
        // Null until the first provider instance is constructed.
        return s_liveDataDynamicPropertyProvider;
    }

    /**
     * Registers the metric with this service.
     *
     * @param metricDefinition The resource instance representing the live data metric
     */
    public static void registerMetric(ResourceInstance metricDefinition) {
        // Register the metric with the dynamic property provider
        synchronized (s_metricDefinitions) {
            // Registering the same resource ID again replaces the stored definition. Base
            // properties already cached in s_properties for that ID keep the old definition's
            // values.
            String propertyId = metricDefinition.getResourceId();

            String[] supportedResourceTypes = getSupportedResourceTypes(metricDefinition);

            // Store metric definition in static hash map
            s_metricDefinitions.put(propertyId, metricDefinition);

            // With no provider yet, the definition is only stored; the constructor registers it
            // later.
            if (s_liveDataDynamicPropertyProvider != null) {
                // Register the dynamic property with the service
                USMSDynamicPropertyService.getInstance().registerDynamicProperty(s_liveDataDynamicPropertyProvider,
                        propertyId, supportedResourceTypes, null);
            }
        }
    }

    /**
     * Unregisters the metric from this service.
     *
     * @param metricDefinition The resource instance representing the live data metric
     */
    public void unregisterMetric(ResourceInstance metricDefinition) {
        // Unregister the metric from the dynamic property provider
        synchronized (s_metricDefinitions) {
            // Only the stored definition and the service registration are removed. Cached dynamic
            // properties and base properties for this ID stay in their maps and keep monitoring.
            String propertyId = metricDefinition.getResourceId();

            // Remove metric definition from the static hash map
            s_metricDefinitions.remove(propertyId);

            // Unregister the dynamic property from the service
            USMSDynamicPropertyService.getInstance().unregisterDynamicProperty(this, propertyId);
        }
    }

    /**
     * Looks up the dynamic property in our hash map based on a managed element and property ID.
     *
     * @param mE A managed element
     * @param propId A property ID
     * @param locale The locale
     * @return A DynamicProperty instance for the managed element and property, null if it does not exist in the map
     */
    private static DynamicProperty lookupDynamicProperty(IManageableElement mE, String propId, Locale locale) {
        // Synchronize the hash map
        synchronized (s_dynamicProperties) {
            // Lookup the hash map for the locale specified
            Map<String, Map<Long, DynamicProperty>> propIdsMap = s_dynamicProperties.get(locale);
            // A missing locale, property ID or element entry all give null.
            if (propIdsMap != null) {
                // Lookup the hash map for the property ID specified by the locale
                Map<Long, DynamicProperty> oidsMap = propIdsMap.get(propId);
                if (oidsMap != null) {
                    // Lookup the dynamic property specified by the managed element ID
                    DynamicProperty dynProp = oidsMap.get(new Long(mE.getObjectID()));
                    if (dynProp != null) {
                        return dynProp;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Adds the dynamic property to our hash map based on its managed element and property ID.
     *
     * @param mE A managed element
     * @param propId A property ID
     * @param locale The locale
     * @param dynamicProperty A dynamic property instance for the managed element and property id
     */
    private static void addDynamicProperty(IManageableElement mE, String propId, Locale locale,
            DynamicProperty dynamicProperty) {
        // Synchronize the hash map
        synchronized (s_dynamicProperties) {
            // Lookup the hash map for the locale
            Map<String, Map<Long, DynamicProperty>> propIdsMap = s_dynamicProperties.get(locale);
            // Inner maps are created on first use. An existing entry for the same element is
            // replaced without being stopped.
            if (propIdsMap == null) {
                propIdsMap = new HashMap<String, Map<Long, DynamicProperty>>();
                s_dynamicProperties.put(locale, propIdsMap);
            }

            // Lookup the hash map for the property ID
            Map<Long, DynamicProperty> oidsMap = propIdsMap.get(propId);
            if (oidsMap == null) {
                oidsMap = new HashMap<Long, DynamicProperty>();
                propIdsMap.put(propId, oidsMap);
            }

            // Add the dynamic property into the map
            oidsMap.put(new Long(mE.getObjectID()), dynamicProperty);
        }
    }

    /**
     * Removes the dynamic property from our hash map based on its managed element and property ID.
     *
     * @param mE A managed element
     * @param propId A property ID
     * @param locale The locale
     */
    private static void removeDynamicProperty(IManageableElement mE, String propId, Locale locale) {
        // Synchronize the hash map
        synchronized (s_dynamicProperties) {
            // Lookup the hash map for the locale
            Map<String, Map<Long, DynamicProperty>> propIdsMap = s_dynamicProperties.get(locale);
            if (propIdsMap != null) {
                // Lookup the hash map for the property ID
                Map<Long, DynamicProperty> oidsMap = propIdsMap.get(propId);
                // Inner maps left empty by removal stay in place.
                if (oidsMap != null) {
                    // Remove the dynamic property from the map
                    oidsMap.remove(new Long(mE.getObjectID()));
                }
            }
        }
    }

    /**
     * Retrieves the base property based on the property ID
     *
     * @param propId A property ID
     * @param locale The locale
     * @return A copy of the Property object, null if it could not be cloned
     */
    private static Property getProperty(String propId, Locale locale) {
        // Synchronize our property hash map
        synchronized (s_properties) {
            // Get the current hash map for the locale
            Map<String, Property> localeBasedProperties = s_properties.get(locale);

            // If the hash map for the locale does not exist, create one
            if (localeBasedProperties == null) {
                // Base properties are built once per locale and property ID and then cached.
                // Nothing in the built property depends on the locale, which only selects the
                // cache.
                localeBasedProperties = new HashMap<String, Property>();
                s_properties.put(locale, localeBasedProperties);
            }

            // Lookup the property based on the ID
            Property prop = localeBasedProperties.get(propId);

            // If we didn't find a property, create the property
            if (prop == null) {
                // Create a new property
                prop = new Property(propId);

                // Get the metric definition for the property ID
                ResourceInstance metricDefinition;
                synchronized (s_metricDefinitions) {
                    metricDefinition = s_metricDefinitions.get(propId);
                }

                // DisplayName must be present in the definition; Description, Data Type and Unit
                // Label are optional.
                prop.setDisplayName(metricDefinition.getProperty("DisplayName").getDisplayValue());
                if (metricDefinition.getProperty("Description") != null) {
                    prop.setDescription(metricDefinition.getProperty("Description").getDisplayValue());
                }

                // If the data type is numeric, use a base type double; otherwise use a string
                if (metricDefinition.getProperty("Data Type") != null) {
                    // Any Data Type other than exactly "Numeric" gives type 1. Without a Data
                    // Type, no type is set here.
                    if (metricDefinition.getProperty("Data Type").getValue().equals("Numeric")) {
                        prop.setType(14);
                    } else {
                        prop.setType(1);
                    }
                }

                // If there is a label specified, use that as the unit label
                if (metricDefinition.getProperty("Unit Label") != null) {
                    // This is the qualifier USMSLiveDataDynamicProperty reads; a label of "%"
                    // makes it divide numeric samples by 100.
                    prop.setQualifier("UNITS", metricDefinition.getProperty("Unit Label").getValue());
                }

                // Add the property to our lookup cache
                localeBasedProperties.put(propId, prop);
            }

            // Clone the property for the caller of this method
            try {
                // Each caller gets its own clone, so changes to it never reach the cache. If
                // cloning throws, the error is logged and null is returned.
                return (Property) prop.clone();
            } catch (Throwable t) {
                if (getLogger().isLoggable(Level.SEVERE)) {
                    getLogger().logp(Level.SEVERE, CLASSNAME, "getProperty",
                            "Error cloning the property: " + propId, t);
                }
            }
        }

        return null;
    }

    /**
     * @return The logger for this class
     */
    private static Logger getLogger() {
        return logger;
    }

    /**
     * Returns the current locale
     *
     * @return The locale of the current thread context
     */
    private static Locale getLocale() {
        // The locale is taken from the calling thread's context.
        return ThreadContextService.getLocale();
    }

    /**
     * Returns the supported resource types for the metric
     *
     * @param metricDefinition The resource instance representing the metric
     * @return The supported resource types for the metric
     */
    private static String[] getSupportedResourceTypes(ResourceInstance metricDefinition) {
        // Get supported resource types from the metric definitions
        Property prop = metricDefinition.getProperty("Column Management Resource Types");
        // A String[] value is returned as is, a single String is wrapped in a one-element array,
        // and any other value or a missing property gives ComputerSystem.
        if (prop != null) {
            Object valueObject = prop.getValueObject();
            if (valueObject instanceof String[]) {
                return (String[]) valueObject;
            }
            if (valueObject instanceof String) {
                return new String[] { (String) valueObject };
            }
        }
        // Return the default resource type
        return RESOURCE_TYPE_COMPUTER_SYSTEM;
    }
}
