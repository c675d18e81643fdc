package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.KernelThreadPool;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.properties.AbstractProperty;
import com.ibm.usmi.properties.CategoryProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayableProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.GroupMemberTypeProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MCFChildOidsProperty;
import com.ibm.usmi.properties.MCFParentOidProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.TasksProperty;
import com.ibm.usmi.properties.USMIDataModelProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExtension;

/**
 * An default implementation of IManageableComponentFactory. Extensions can be configured by user to use this class.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Systems.\n\n\n")
public abstract class DefaultManageableComponentFactory implements IManageableComponentFactory, IExecutableExtension,
        TransactionalResourceCachingListener {
    /**
     * A map of custom property extension components that are registered with this factory component.
     */
    protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>(7));
    /**
     * A list of managed components that are in the process of being deleted. This list is necessary for resources that were ordered to be
     * deleted but have not yet been properly deleted.
     */
    protected Map<Long, IManageableElement> deleteList = Collections.synchronizedMap(new HashMap<Long, IManageableElement>(5));
    /**
     * A list of managed components that are in the process of being destroyed. This list is necessary for resources that were ordered to be
     * destroyed but have not yet been successfully deleted.
     */
    protected Map<Long, IManageableElement> destroyList = Collections.synchronizedMap(new HashMap<Long, IManageableElement>(5));
    /**
     * The resource caching service to receive resources from, this resource collection methods on this service will be used when retrieving
     * resources from the broker.
     */
    protected ResourceCachingService resourceCachingService;
    /**
     * The resource meta data service to be used to resolve resourceType inheritance.
     */
    protected ResourceMetaDataService resourceMetaDataService;

    /**
     * The keys used in the extension information defined in plugin.xml and it's properties file.
     */
    private static final String EXT_ATTR_RESOURCE_TYPE = "resourceType";
    /**
     * Attribute names read from the extension's configuration element in setInitializationData.
     */
    private static final String EXT_ATTR_FILTER_STRING = "filterString";
    private static final String EXT_ATTR_NAME = "name";
    private static final String EXT_ATTR_DESCRIPTION = "description";
    private static final String EXT_ATTR_CATEGORY = "category";
    private static final String EXT_ATTR_IMAGE1 = "image1";
    private static final String EXT_ATTR_IMAGE2 = "image2";
    private static final String EXT_ATTR_IMAGE3 = "image3";
    private static final String EXT_ATTR_RESOURCE_BUNDLE = "resourceBundle";
    private static final String EXT_ATTR_DEFAULT_RELATIONSHIP = "defaultRelationship";
    private static final String EXT_ATTR_DEFAULT_COLUMNS = "defaultColumns";
    private static final String EXT_ATTR_CREATE_OBJECTS = "createObjects";
    private static final String EXT_ATTR_IS_DISPLAYABLE = "isDisplayable";
    private static final String EXT_ATTR_SEARCH_FOR_ATTRIBUTES = "searchForAttrs";
    private static final String EXT_ATTR_CACHE_LEVEL = "cacheLevel";
    private static final String EXT_ATTR_OVERRIDE_DEFAULT = "overrideDefault";

    /**
     * The key strings to use for retrieving properties
     */
    private static final String[] PROP_KEYS = {"ElementType", "ObjectType", "DisplayName", "Description",
            "Guid", "OID", "ImageSet", "Category", "MCType", "ParentOID",
            "ChildOIDS", "GroupMemberType", "isDisplayable", "isAbstract"};
    /**
     * the logger name of DefaultManageableComponentFactory
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageablecomponent");
    /**
     * the class name of DefaultManageableComponentFactory
     */
    private static final String CLASSNAME = DefaultManageableComponentFactory.class.getName();
    /**
     * The name of this factory.
     */
    private String name;
    /**
     * A description string for this factory.
     */
    private String description;
    /**
     * The category for this factory.
     */
    private String category;
    /**
     * The globally unique ID (GUID) for this factory.
     */
    private String guid;
    /**
     * The OID for this factory.
     */
    private long oid = Long.MIN_VALUE;
    /**
     * An array of string URN's or filenames designating the image(s) to associate with this factory.
     */
    private String[] imageSet;
    /**
     * The resource bundle name to use for retrieving locale specific strings for this factory.
     */
    private String resourceBundleLocation;
    /**
     * The resource bundle to use for retrieving locale specific strings not found in the default bundle.
     */
    protected ResourceBundle resourceBundle;
    /**
     * The resource type for the components that this factory will create
     */
    private String resourceType;
    /**
     * A filter String to select only a subset of all resourceType instances that exist in the broker.
     */
    private String filterString;
    /**
     * The cache level that will be used for all instances of resourceType
     */
    private int cacheLevel = 2;
    /**
     * The relationship to use when adding to the default container.
     */
    private RelationshipDefinition defaultRelationship;
    /**
     * List of columns to use when displaying resources for this factory.
     */
    private String[] defaultColumnList;
    /**
     * A boolean value indicating whether or not to register for and create objects for resources that meet the criteria.
     */
    private boolean doCreateObjects;
    /**
     * A boolean value indicating whether or not the ResourceTypes to which this factory applies is group memberable... Overrided class can
     * set this flag by calling <code>setGroupMemberType(boolean)</code>. All ResourceTypes handled by DefaultManageableComponentFactory
     * have this flag set to the default value, which is currently false.
     */
    private boolean groupMemberType = false;
    /**
     * A boolean value indicating whether or not to display this MC Factory and all its children under IManageableComponentFactory.
     */
    private boolean isDisplayable;
    /**
     * A boolean value indicating whether or not to search for existing resources of type of this factory at startup and add them to the
     * USMSManageableElementService.
     */
    private boolean searchForAttrs;
    /**
     * A boolean value indicating whether or not the current Resource type (resourceType) is abstract.
     */
    private boolean isAbstract;
    /**
     * The override default attribute from the factory definition.
     */
    boolean overrideDefault;
    /**
     * The unique identifier of the extension that declares this factory.
     */
    private String extID;
    /**
     * true indicates that needs to translate name. false otherwise.
     */
    private boolean bXlateName = false;
    /**
     * The parent factory oid.
     */
    private Long parentFactoryOid = null;
    /**
     * a reference of KernelThreadPool
     */
    protected KernelThreadPool threadpool;

    /**
     * Creates a new instance of DefaultManageableComponentFactory.
     */
    public DefaultManageableComponentFactory() {
        // Services are fetched once, at construction. ProcessInitializationData checks the caching
        // service for null before registering.
        resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        resourceMetaDataService = USMSServiceTracker.getInstance().getRMDService();
        threadpool = KernelThreadPool.getInstance();
    }

    /**
     * Subclasses that want to override this method should call <code>super.getListenerCriteria()</code> in the first line of their override,
     * then add resource filters to the list criteria object returned.
     * 
     * @return a ResourceListCriteria object instance.
     */
    public ResourceListCriteria getListenerCriteria() {
        // The query always tests the type first. Example: type Disk with no filter gives
        // ObjectType='Disk'.
        StringBuilder queryStr = new StringBuilder("ObjectType='");
        queryStr.append(resourceType);
        queryStr.append('\'');

        // A blank or whitespace-only filter is ignored. The parentheses keep an OR in the filter
        // from escaping the type test. Example: type Disk with filter "a=1 OR b=2" gives
        // ObjectType='Disk' AND (a=1 OR b=2).
        if (filterString != null && filterString.trim().length() > 0) {
            queryStr.append(" AND (");
            queryStr.append(filterString);
            queryStr.append(')');
        }
        return new ResourceListCriteria(resourceType, null, queryStr.toString());
    }

    /**
     * This method is called when the initialization data for the Extension is set.
     * 
     * @param ice The configuration element that contains the initialization data to use in order to initialize the Extension object.
     * @param propertyName The property name that is to be instantiated.
     */
    public void setInitializationData(IConfigurationElement ice, String propertyName, Object data) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering("DefaultManageableComponentFactory", "setInitializationData", new String[] {ice.toString(), propertyName,
                                                                                                        data == null ? "null" : data.toString()});
        }
        //get the plugin extension extensionID
        IExtension extension = ice.getDeclaringExtension();
        // This runs before setObjectID. The values read here drive ProcessInitializationData
        // later.
        extID = extension.getUniqueIdentifier();
        resourceType = ice.getAttribute(EXT_ATTR_RESOURCE_TYPE);
        if (resourceType == null) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, "setInitializationData", "resourceType is null!");
            }
        }
        filterString = ice.getAttribute(EXT_ATTR_FILTER_STRING);
        String cache = ice.getAttribute(EXT_ATTR_CACHE_LEVEL);
        if (cache == null) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, "setInitializationData", "cacheLevel is not set");
            }
        } else {
            int temp = Integer.parseInt(cache);
            // Only 0, 1 and 2 are accepted; any other number is logged and the default 2 stays. A
            // non-numeric value throws NumberFormatException from this method.
            if (temp == 0 || temp == 1 || temp == 2) {
                cacheLevel = temp;
            } else {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.logp(Level.INFO, CLASSNAME, "setInitializationData", "cacheLevel is set to incorrect value " + cache);
                }
            }
        }

        name = ice.getAttribute(EXT_ATTR_NAME);
        if (name == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "name is null!");
            }
        }
        description = ice.getAttribute(EXT_ATTR_DESCRIPTION);
        if (description == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "description is null!");
            }
        }
        category = ice.getAttribute(EXT_ATTR_CATEGORY);
        // Always three slots, in image1 to image3 order. Missing attributes stay null in their own
        // slot, so after this method getImageURLs returns a 3-element array.
        imageSet = new String[3];
        String image1 = ice.getAttribute(EXT_ATTR_IMAGE1);
        imageSet[0] = image1;
        String image2 = ice.getAttribute(EXT_ATTR_IMAGE2);
        imageSet[1] = image2;
        String image3 = ice.getAttribute(EXT_ATTR_IMAGE3);
        imageSet[2] = image3;
        if (image1 == null || image2 == null || image3 == null) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, "setInitializationData", "imageSet is null!");
            }
        }
        resourceBundleLocation = ice.getAttribute(EXT_ATTR_RESOURCE_BUNDLE);
        if (resourceBundleLocation == null) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, "setInitializationData", "resourceBundleLocation is null!");
            }
        }
        // Only a location with at least three dot-separated parts is instantiated as an executable
        // extension, and never the shared default bundle name. For example, "a.b.Res" splits into
        // 3 parts and is loaded, while "b.Res" splits into 2 and is not. A result that is not a
        // ResourceBundle is ignored, and any failure is logged and leaves resourceBundle null.
        if (resourceBundleLocation != null && resourceBundleLocation.split("\\.").length > 2
            && !resourceBundleLocation.equals("com.ibm.usmi.manageablecomponentdefs.ComponentsResource")) {
            try {
                Object rscBundle = ice.createExecutableExtension(EXT_ATTR_RESOURCE_BUNDLE);
                if (rscBundle instanceof ResourceBundle) {
                    resourceBundle = (ResourceBundle)rscBundle;
                }
            } catch (Exception e) {
                LOGGER.log(Level.INFO, "Resource Bundle Error" + e);
            }
        }
        String relationshipAttr = null;
        try {
            relationshipAttr = ice.getAttribute(EXT_ATTR_DEFAULT_RELATIONSHIP);
        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "setInitializationData", "Exception caught in ice.getAttribute: ", e);
        }
        if (relationshipAttr != null) {
            // Split on single spaces. "Contains Disk" gives type Contains, source this
            // resourceType, target Disk. "Host Contains Disk" gives source Host, type Contains,
            // target Disk. Two adjacent spaces add an empty token and change the count. Any other
            // count leaves no default relationship.
            String[] relationshipDef = relationshipAttr.split(" ");
            if (relationshipDef.length == 2) {
                defaultRelationship = new RelationshipDefinition(relationshipDef[0], resourceType, relationshipDef[1]);
            } else {// three tokens: sourceType relationshipType targetType
                if (relationshipDef.length == 3) {
                    defaultRelationship = new RelationshipDefinition(relationshipDef[1], relationshipDef[0], relationshipDef[2]);
                } else {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER,
                                CLASSNAME,
                                "setInitializationData",
                                "relationshipDef has incorrect number of tokens: (" + relationshipDef.length
                                + ") It should have 2 parts, relationshipType and targetType. " + "defaultRelationship will only include sourceType...");
                    }
                    defaultRelationship = null;
                }
            }
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData",
                        "relationshipAttr is null, defaultRelationship will only include sourceType...");
            }
            defaultRelationship = null;
        }
        // When the attribute is absent, the defaults are: displayable true, searchForAttrs false,
        // overrideDefault false. Present values follow Boolean.parseBoolean, so anything but
        // "true" (case-insensitive) is false.
        String displayableValue = ice.getAttribute(EXT_ATTR_IS_DISPLAYABLE);
        if (displayableValue != null) {
            isDisplayable = Boolean.parseBoolean(displayableValue);
        } else {
            isDisplayable = true; // default is displayable
        }
        displayableValue = ice.getAttribute(EXT_ATTR_SEARCH_FOR_ATTRIBUTES);
        if (displayableValue != null) {
            searchForAttrs = Boolean.parseBoolean(displayableValue);
        } else {
            searchForAttrs = false; // default is don't search
        }
        String overrideDfltValue = ice.getAttribute(EXT_ATTR_OVERRIDE_DEFAULT);
        if (overrideDfltValue != null) {
            overrideDefault = Boolean.parseBoolean(overrideDfltValue);
        } else {
            overrideDefault = false;
        }
        ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();
        // The resource type must be known to the metadata service, because rd is used below
        // without a null check.
        ResourceDefinition rd = rmds.getResourceDefinition(resourceType);

        // for debug
        Qualifier[] qualifiers = rd.getQualifiers();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "Qualifiers for " + rd.getResourceType() + " include:");
        }
        for (int i = 0; i < qualifiers.length; i++) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "    " + rd.getResourceType() + " : " + qualifiers[i].getName());
            }
        }

        // Only a value that parseBoolean reads as true marks the type abstract. A missing
        // qualifier or a missing value leaves isAbstract false.
        Qualifier qualifier = rd.getQualifier("Abstract");
        isAbstract = false;
        if (qualifier == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "The abstract qualifier for " + rd.getResourceType() + " is null");
            }
        } else if (qualifier.getValue() == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "The value for abstract qualifier " + qualifier.getName()
                                                                              + " for " + rd.getResourceType() + " is null");
            }
        } else {
            if (Boolean.parseBoolean(qualifier.getValue())) {
                isAbstract = true;
            }
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "The value for abstract qualifier " + qualifier.getName()
                                                                              + " for " + rd.getResourceType() + " is "
                                                                              + qualifier.getValue());
            }
        }
        // for debug

        // take string and turn into array of strings at spaces...
        String defaultColumns = ice.getAttribute(EXT_ATTR_DEFAULT_COLUMNS);
        if (defaultColumns != null) {
            // Split on single spaces; the order is the column order used by getDefaultColumns. A
            // missing attribute gives an empty array, never null.
            defaultColumnList = defaultColumns.split(" ");
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "setInitializationData", "no default columns set!");
            }
            defaultColumnList = new String[0];
        }
        String createObjects = ice.getAttribute(EXT_ATTR_CREATE_OBJECTS);
        if (createObjects != null) {
            doCreateObjects = Boolean.parseBoolean(createObjects);
        } else {
            // Objects are created by default. Only an explicit value other than "true" turns
            // creation off.
            doCreateObjects = true;
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "setInitializationData", "Exiting");
        }
    }

    /**
     * Runnable class which handles processing that needs to be done after the setInitializationData() method is called.
     */
    private class ProcessInitializationData implements Runnable {
        /**
         * ProcessInitializationData with no argument.
         */
        public ProcessInitializationData() {
        }

        /**
         * Performs necessary work after the initialization data for this class is set.
         */
        public void run() {
            // Runs on a kernel pool thread after setObjectID. Existing resources are added before
            // the listener is registered. Registration is skipped when createObjects is false or
            // no caching service was found, and a registration failure is only logged.
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "ProcessInitializationData", "Entering run", getResourceType());
            }

            // be sure to add existing components on run
            if (searchForAttrs) {
                addExistingComponents();
            }

            if (doCreateObjects) {
                if (resourceCachingService != null) {
                    try {
                        resourceCachingService.registerListener(DefaultManageableComponentFactory.this, getListenerCriteria(), 5);
                    } catch (ResourceCachingException exception) {
                        LOGGER.throwing("DefaultManageableComponentFactory", "setResourceType", exception);
                    }
                }
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "ProcessInitializationData", "run", getResourceType());
            }
        }
    }

    /**
     * Add existing resources that meet the criteria to USMSManageableElementService as IManageableComponent instances.
     */
    private void addExistingComponents() {
        // Uses the same criteria as the listener, so a subclass override of getListenerCriteria
        // also narrows this startup search. Null criteria skip the search.
        ResourceListCriteria rlc = getListenerCriteria();

        if (rlc != null) {
            try {
                ResourceInstance[] resources = resourceCachingService.getResources(rlc);
                List<DefaultManageableComponent> components = new ArrayList<DefaultManageableComponent>(resources.length);

                for (int i = 0; i < resources.length; i++) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, CLASSNAME, "addExistingComponents", "resourcesAdded resource = " + resources[i]);
                    }
                    components.add(new DefaultManageableComponent(resources[i], imageSet, this));
                }

                try {
                    // Registered as one batch. A duplicate OID is logged at INFO and not retried.
                    USMSManageableElementService.getInstance().registerElements(components, this);
                } catch (DuplicateObjectIdException exception) {
                    LOGGER.logp(Level.INFO, CLASSNAME, "addExistingComponents",
                            "DuplicateObjectIdException while adding components to Manageable Element Service", exception);
                }
            } catch (ResourceCachingException rce) {
                LOGGER.logp(Level.INFO, CLASSNAME, "addExistingComponents",
                        "ResourceCachingException while getting resources from Resource Caching Service", rce);
            }
        }
    }

    /**
     * Subclasses implement this to lookup locale specific strings.
     * 
     * @param locale The locale to use for the string lookup
     * @param key The key to lookup
     * @return the string to use for <code>key</code> in <code>locale</code>; the key itself is expected back when no string is found.
     */
    public abstract String getString(Locale locale, String key);

    /**
     * Returns the resource type associated with this factory.
     * 
     * @return the resource type
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Returns the manageable component type of the MCs handled by this factory.<br>
     * <br>
     * Currently, this method returns the same values as getResourceType().
     * 
     * @return the manageable component type associated with this factory.
     */
    public String getManageableComponentType() {
        return resourceType;
    }

    /**
     * Returns the resource bundle location string specified for this factory.<br/>
     * <br/>
     * The specification for this string may differ between various implementations of this factory class.
     * 
     * @return the resource bundle location specified for this factory.
     */
    public String getResourceBundleLocation() {
        return resourceBundleLocation;
    }

    /**
     * Returns the key that can be used to retrieve the name for this factory, if translatable.
     * 
     * @return the key for the name for this factory
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the name of the factory and flags that it needs to be translated.
     * 
     * @param loc the locale in which to translate the factory's name
     * @return the name for the factory
     */
    public String getName(Locale loc) {
        // getProperty("DisplayName") relies on this side effect: it clears the flag, calls this
        // method and reads the flag back to choose between a translation key and the name. The
        // flag is an instance field, so DisplayName lookups on one factory hold its lock around it.
        bXlateName = true;
        return name;
    }

    /**
     * Evaluates the list of managed component references and only returns true if every member of the list is managed by the factory. This
     * factory is used to manage resources of type resourceType.
     * 
     * @return true if and only if every member of the list is managed by the factory
     */
    public boolean isResourceType(List<IManageableElement> elements) {
        Iterator<IManageableElement> it = elements.iterator();

        // An empty list returns true. Every element's type must match resourceType as the metadata
        // service decides it.
        while (it.hasNext()) {
            IManageableElement me = it.next();
            if (!resourceMetaDataService.isResourceType(me.getResourceType(), resourceType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the factory that created this IManageableComponentFactory
     * 
     * @return the parent factory
     */
    public IManageableComponentFactory getParentFactory() {
        // The cached OID is tried first. If it no longer resolves to a factory, it is cleared and
        // the type-based search below runs again.
        if (parentFactoryOid != null) {
            USMSManageableElementService meService = USMSManageableElementService.getInstance();
            List<IManageableElement> parentFactories = meService.getByID(Arrays.asList(parentFactoryOid));
            if (parentFactories.size() > 0 && parentFactories.get(0) instanceof IManageableComponentFactory) {
                return (IManageableComponentFactory)parentFactories.get(0);
            }

            parentFactoryOid = null;
        }

        ResourceDefinition resourceDefinition = getResourceDefinition();
        if (resourceDefinition != null) {

            ResourceDefinition parentResource = resourceDefinition.getParent();
            if (parentResource != null) {
                USMSManageableElementService meService = USMSManageableElementService.getInstance();
                // The first DefaultManageableComponentFactory whose resource type equals the
                // parent definition's type wins, and its OID is cached. Every element returned for
                // the factory element type is cast to IManageableElementFactory.
                List<IManageableElement> instanceList = meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
                for (int i = 0; i < instanceList.size(); i++) {
                    IManageableElementFactory factory = (IManageableElementFactory)instanceList.get(i);
                    if (factory instanceof DefaultManageableComponentFactory) {
                        if (factory.getResourceType().equals(parentResource.getResourceType())) {
                            parentFactoryOid = factory.getObjectID();
                            return (IManageableComponentFactory)factory;
                        }
                    }
                }
            }
        }
        // Null when this type has no parent definition or no registered factory handles the parent
        // type.
        return null;
    }

    /**
     * Returns the sub-factories of this IManageableComponentFactory
     * 
     * @return a List of sub-factories
     */
    public List<IManageableComponentFactory> getChildFactories() {
        ArrayList<IManageableComponentFactory> childList = new ArrayList<IManageableComponentFactory>();
        ResourceDefinition resourceDefinition = getResourceDefinition();
        if (resourceDefinition != null) {

            String[] children = resourceDefinition.getChildren();
            if (children != null) {
                USMSManageableElementService meService = USMSManageableElementService.getInstance();
                List<IManageableElement> instanceList = meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
                for (int i = 0; i < instanceList.size(); i++) {
                    IManageableComponentFactory factory = (IManageableComponentFactory)instanceList.get(i);
                    if (factory instanceof DefaultManageableComponentFactory) {
                        // A factory is added once per matching entry in children, so duplicates in
                        // children produce duplicates here. Only DefaultManageableComponentFactory
                        // instances are considered. The result is an empty list, never null.
                        for (int j = 0; j < children.length; j++) {
                            if (factory.getResourceType().equals(children[j])) {
                                childList.add(factory);
                            }
                        }
                    }
                }
            }
        }
        return childList;
    }

    /**
     * Returns a list of all the manageable components for this factory
     * 
     * @return a List containing references to all the associated components
     */
    public List<IManageableComponent> getAllAssociatedInstances() {
        ArrayList<IManageableComponent> associatedInstances = new ArrayList<IManageableComponent>();
        USMSManageableElementService meService = USMSManageableElementService.getInstance();
        // Elements that are not IManageableComponent are skipped.
        List<IManageableElement> instanceList = meService.getByResourceType(resourceType, false);
        for (int i = 0; i < instanceList.size(); i++) {
            if (instanceList.get(i) instanceof IManageableComponent) {
                associatedInstances.add((IManageableComponent)instanceList.get(i));
            }
        }
        return associatedInstances;
    }

    /**
     * Returns a list of all the relationship types that are supported by this Factory
     * 
     * @return a List of relationship types that are supported by this factory
     */
    public List<String> getAllSupportedRelationships() {
        ArrayList<String> relationships = new ArrayList<String>();
        ResourceDefinition resourceDefinition = getResourceDefinition();
        if (resourceDefinition != null) {
            RelationshipDefinition[] relationshipDefinitions = resourceDefinition.getRelationships();
            if (relationshipDefinitions != null) {
                for (int i = 0; i < relationshipDefinitions.length; i++) {
                    String relType = relationshipDefinitions[i].getRelationshipType();
                    // Duplicate relationship types are dropped, and the order of first appearance
                    // is kept.
                    if (!relationships.contains(relType)) {
                        relationships.add(relType);
                    }
                }
            }
        }
        return relationships;
    }

    /**
     * Returns the property for this factory which has the property name specified
     * 
     * @param locale for retrieving locale specific strings.
     * @param propertyName of the property to retrieve
     * @return Property with name propertyName from the supported properties.
     */
    public Property getSupportedProperty(Locale locale, String propertyName) {
        Object o = null;
        IManageableComponentFactory factory = this; // start with child factory
        String className = null;
        boolean bFactoryHasStrings = true;

        try {
            // Built-in properties are created with a null value; they only describe the property
            // through its name, display strings and qualifiers. DisplayName and Description are
            // forced read-only. Names not listed here, such as Category or ParentOID, fall through
            // to the definition search below.
            if (propertyName.equals("ElementType")) {
                o = new ElementTypeProperty(null, locale);
            } else if (propertyName.equals("ObjectType")) {
                o = new ResourceTypeProperty(null, locale);
            } else if (propertyName.equals("DisplayName")) {
                o = new NameProperty(null, locale);
                ((Property)o).setReadOnly(1);
            } else if (propertyName.equals("Description")) {
                o = new DescriptionProperty(null, locale);
                ((Property)o).setReadOnly(1);
            } else if (propertyName.equals("Guid")) {
                o = new GUIDProperty(null, locale);
            } else if (propertyName.equals("OID")) {
                o = new OIDProperty(null, locale);
            } else if (propertyName.equals("Task")) {
                o = new TasksProperty(null, locale);
            } else if (propertyName.equals("IsDeleteable")) {
                o = new DeleteableProperty(null, locale);
            } else if (propertyName.equals("IsRenameable")) {
                o = new RenameableProperty(null, locale);
            } else if (propertyName.equals("ImageSet")) {
                o = new ImageSetProperty(null, locale);
            } else if (propertyName.equals("MCType")) {
                o = new MCTypeProperty(null, locale);
            } else if (propertyName.equals("isDisplayable")) {
                o = new DisplayableProperty(null, locale);
            } else if (propertyName.equals("isAbstract")) {
                o = new AbstractProperty(null, locale);
            }
        } catch (ResourceCollectionException exception) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getSupportedProperty", "ResourceCollectionException instantiating a property class: "
                                                                          + propertyName, exception);
        }

        if (o != null) {
            ResourceDefinition resourceDefinition = getResourceDefinition();
            if (resourceDefinition != null) {
                // walk up the resource definition hierarchy looking for the property definition
                for (ResourceDefinition currentResDef = resourceDefinition; currentResDef != null; currentResDef = currentResDef.getParent()) {
                    // The walk stops at the first definition found from this type upward. Only
                    // that definition's qualifiers are applied before the property is returned. If
                    // no ancestor defines the property, the bare built-in property is returned.
                    PropertyDefinition propDefinition = currentResDef.getProperty(((Property)o).getName());
                    if (propDefinition != null) {
                        Qualifier[] qualifiers = propDefinition.getQualifiers();
                        // see if any qualifiers were defined for this property
                        if (qualifiers != null) {
                            for (int j = 0; j < qualifiers.length; j++) {
                                // Any Hidden value other than "true" (case-insensitive) clears the
                                // hidden flag. Qualifier values must be non-null, because they are
                                // dereferenced here.
                                if (qualifiers[j].getName().equalsIgnoreCase("Hidden")) {
                                    ((Property)o).setHidden(qualifiers[j].getValue().equalsIgnoreCase("true") ? true : false);
                                }
                                ((Property)o).setQualifier(qualifiers[j].getName(), qualifiers[j].getValue());
                                if (qualifiers[j].getName().equalsIgnoreCase("Enum")) {
                                    if (qualifiers[j].getValue().equalsIgnoreCase("True") && propDefinition.getEnumValues() != null) {
                                        // if the enum property is true, then use USMIDataModel toolkit to define
                                        // display strings
                                        className = propDefinition.getContainingClass();
                                        if (className == null) {
                                            className = factory.getResourceType();
                                        }
                                        // These descriptor properties have a null value object, so
                                        // enumVal is 0 and the first enumerated value supplies the
                                        // display value. A non-null value object is expected to be
                                        // an Integer.
                                        int enumVal = (((Property)o).getValueObject()) != null
                                                ? ((Integer)((Property)o).getValueObject()).intValue()
                                                : 0;
                                        String[] enumValues = propDefinition.getEnumValues();
                                        if (enumVal >= 0 && enumVal < enumValues.length) {
                                            String value = enumValues[enumVal];
                                            // Key example: containing class Disk, property State,
                                            // value "Not Ready" gives
                                            // "Disk.State.NotReady.EnumName.Key". Spaces, ®, ©, ™,
                                            // '.', '-', '/' and ':' are stripped, so
                                            // "On-Line/Ready" becomes "OnLineReady".
                                            StringBuilder enumKey = new StringBuilder(className);
                                            enumKey.append('.');
                                            enumKey.append(propDefinition.getName());
                                            enumKey.append('.');
                                            enumKey.append(value.replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace("\u2122",
                                                    "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                            enumKey.append(".EnumName.Key");
                                            String displayValue = ((DefaultManageableComponentFactory)factory).getString(locale,
                                                    enumKey.toString());
                                            // getString returns the key itself when no string
                                            // exists. That marks the factory as lacking enum
                                            // strings, and bFactoryHasStrings stays false for the
                                            // rest of this call.
                                            if (displayValue.equals(enumKey.toString())) {
                                                // No match, use classname as key
                                                bFactoryHasStrings = false;
                                            } else {
                                                ((Property)o).setDisplayValue(displayValue);
                                            }
                                        }
                                        // When strings are available, every enum value is
                                        // translated under this factory's resource type rather
                                        // than the containing class used for the single value
                                        // above. A missing key leaves the key itself in the array.
                                        // Otherwise USMIDataModelProperty supplies the strings and
                                        // replaces the property.
                                        if (bFactoryHasStrings) {
                                            String[] se = propDefinition.getEnumValues();
                                            String se2[] = new String[se.length];
                                            // Get enum values from extensions properties for display
                                            for (int k = 0; k < enumValues.length; k++) {
                                            	StringBuilder enumKey = new StringBuilder(factory.getResourceType());
                                                enumKey.append('.');
                                				enumKey.append(propDefinition.getName());
                                				enumKey.append('.');
                                				enumKey.append(enumValues[k].replace(" ", "").replace("\u00AE", "").replace("\u00A9",
                                                		"").replace("\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(
                                                		":", ""));
                                				enumKey.append(".EnumName.Key");	
                                				se2[k] = ((DefaultManageableComponentFactory)factory).getString(locale, enumKey.toString());
                                            }
                                            ((Property)o).setEnumValues(se2);
                                        } else { // otherwise set property displayName and description via USMIDataModel
                                            // toolkit calls
                                            try {
                                                // If this fails, the original property is kept and
                                                // returned without enum display strings.
                                                Property cloneProperty = new USMIDataModelProperty((Property)o, className,
                                                        propDefinition.getName(), enumValues, locale);
                                                o = cloneProperty;
                                            } catch (ResourceCollectionException rce) { // could not instantiate
                                                // USMIDataModelProperty
                                                LOGGER.logp(Level.WARNING, CLASSNAME, "getSupportedProperty",
                                                        "ResourceCollectionException instantiating USMIDataModelProperty class: "
                                                                + propertyName, rce);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return (Property)o;
                    }
                }
                return (Property)o;
            } else {
                return (Property)o;
            }
        }

        // not hardcoded, manually loop over properties for factory and it's parent(s)
        try {
            ResourceDefinition resourceDefinition = getResourceDefinition();

            StringBuilder displayNameKey = null;
            StringBuilder descriptionKey = null;

            // Definitions and factories are walked in step, so each level uses its own factory's
            // getString. The walk ends at the first level with no parent factory, or a parent that
            // is not a DefaultManageableComponentFactory, even when parent definitions remain.
            while (resourceDefinition != null && factory != null && factory instanceof DefaultManageableComponentFactory) {

                PropertyDefinition[] propertyDefinitions = resourceDefinition.getProperties();
                if (propertyDefinitions != null) {
                    for (int i = 0; i < propertyDefinitions.length; i++) {
                        // The property is built with a null value, so its value object is null
                        // below and enumVal is 0.
                        Property property = new Property(propertyDefinitions[i].getName(), null, propertyDefinitions[i].getType());

                        if (propertyName.equals(property.getName())) {
                            // retrieve from the resource bundle the display name and description
                            className = propertyDefinitions[i].getContainingClass();
                            if (className == null) {
                                className = factory.getResourceType();
                            }
                            // Key example: containing class Disk, property Capacity gives
                            // "Disk.Capacity.DisplayName.Key" and "Disk.Capacity.Description.Key".
                            // Without a containing class, the current factory's type is used.
                            displayNameKey = new StringBuilder(className);
                            displayNameKey.append('.');
                            displayNameKey.append(propertyName);
                            displayNameKey.append(".DisplayName.Key");

                            descriptionKey = new StringBuilder(className);
                            descriptionKey.append('.');
                            descriptionKey.append(propertyName);
                            descriptionKey.append(".Description.Key");

                            // retrieve display name string...
                            String displayName = ((DefaultManageableComponentFactory)factory).getString(locale, displayNameKey.toString());
                            String descript = ((DefaultManageableComponentFactory)factory).getString(locale, descriptionKey.toString());
                            // When the display-name key is missing, the toolkit property receives
                            // both keys and supplies both strings. The description fetched just
                            // above is then unused.
                            if (displayName.compareTo(displayNameKey.toString()) == 0) { // i.e. the
                                // getString failed
                                // to find the displayname key
                                // substitute USMIDataModel toolkit here to get strings from the underlying resource
                                Property cloneProperty = new USMIDataModelProperty(property, displayNameKey.toString(),
                                        descriptionKey.toString(), locale);
                                property = cloneProperty;
                            } else {
                                property.setDisplayName(displayName);
                                property.setDescription(descript);
                            }

                            Qualifier[] qualifiers = propertyDefinitions[i].getQualifiers();

                            if (qualifiers != null) {
                                for (int j = 0; j < qualifiers.length; j++) {
                                    if (qualifiers[j].getName().equalsIgnoreCase("Hidden")) {
                                        property.setHidden(qualifiers[j].getValue().equalsIgnoreCase("true") ? true : false);
                                    }
                                    property.setQualifier(qualifiers[j].getName(), qualifiers[j].getValue());
                                    // get enum string value (so it can be translated)
                                    if (qualifiers[j].getName().equalsIgnoreCase("Enum")) {
                                        if (qualifiers[j].getValue().equalsIgnoreCase("True") && propertyDefinitions[i].getEnumValues() != null) {
                                            int enumVal = (property.getValueObject()) != null
                                                    ? ((Integer)property.getValueObject()).intValue()
                                                    : 0;
                                            String[] enumValues = propertyDefinitions[i].getEnumValues();
                                            if (enumVal >= 0 && enumVal < enumValues.length) {
                                                String value = enumValues[enumVal];
                                                StringBuilder enumKey = new StringBuilder(className);
                                                enumKey.append('.');
                                                enumKey.append(propertyName);
                                                enumKey.append('.');
                                                enumKey.append(value.replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace(
                                                        "\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                                enumKey.append(".EnumName.Key");
                                                String displayValue = ((DefaultManageableComponentFactory)factory).getString(locale,
                                                        enumKey.toString());
                                                if (displayValue.compareTo(enumKey.toString()) == 0) {
                                                    bFactoryHasStrings = false;
                                                } else {
                                                    property.setDisplayValue(displayValue);
                                                }
                                            }
                                            if (bFactoryHasStrings) {
                                                // Get all values from extensions property file for display
                                                String[] se = propertyDefinitions[i].getEnumValues();
                                                String se2[] = new String[se.length];
                                                for (int k = 0; k < enumValues.length; k++) {
                                                    StringBuilder enumKey = new StringBuilder(factory.getResourceType());
                                                    enumKey.append('.');
                                                    enumKey.append(propertyName);
                                                    enumKey.append('.');
                                                    enumKey.append(enumValues[k].replace(" ", "").replace("\u00AE", "").replace("\u00A9",
                                                            "").replace("\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(
                                                            ":", ""));
                                                    enumKey.append(".EnumName.Key");
                                                    se2[k] = ((DefaultManageableComponentFactory)factory).getString(locale, enumKey.toString());
                                                }
                                                property.setEnumValues(se2);
                                            } else {
                                                // otherwise set property displayName and description via usmi model toolkit calls
                                                Property cloneProperty = new USMIDataModelProperty(property, className, propertyName, enumValues,
                                                        locale);
                                                property = cloneProperty;
                                            }
                                        }
                                    }
                                }
                            }
                            // Returns at the first level that defines the property; further
                            // ancestors are not consulted.
                            return property;
                        }
                    }
                }
                // next
                resourceDefinition = resourceDefinition.getParent();
                factory = factory.getParentFactory();
            }
        } catch (ResourceCollectionException exception) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getSupportedProperty", "ResourceCollectionException while getting component property definition",
                    exception);
        }
        // Null when the name is neither built in nor defined along the walked hierarchy, or when a
        // ResourceCollectionException ends the search.
        return null;
    }

    /**
     * Returns a list of all of the properties that are supported by this Factory
     * 
     * @param locale for retrieving locale specific strings.
     * @return a List of properties that are supported by this factory
     */
    public List<Property> getAllSupportedProperties(Locale locale) {
        ArrayList<Property> supportedProperties = new ArrayList<Property>();
        String className = null;

        // Add the hardcoded built-in properties first
        for (int i = 0; i < DefaultManageableComponent.PROP_KEYS.length; i++) {
            Property property = null;
            // The built-in names come from DefaultManageableComponent.PROP_KEYS, not from this
            // class's PROP_KEYS. Names that getSupportedProperty cannot resolve return null and
            // are skipped.
            property = getSupportedProperty(locale, DefaultManageableComponent.PROP_KEYS[i]);
            if (property != null) {
                supportedProperties.add(property);
            }
        }

        try {
            ResourceDefinition resourceDefinition = getResourceDefinition();
            IManageableComponentFactory factory = this; // start with child factory
            StringBuilder displayNameKey = null;
            StringBuilder descriptionKey = null;
            // Declared outside both loops. Once one enum lookup misses, every later enum property
            // in this call goes through USMIDataModelProperty.
            boolean bFactoryHasStrings = true;
            while (resourceDefinition != null && factory != null && factory instanceof DefaultManageableComponentFactory) {
                PropertyDefinition[] propertyDefinitions = resourceDefinition.getProperties();
                if (propertyDefinitions != null) {
                    for (int i = 0; i < propertyDefinitions.length; i++) {
                        Property property = new Property(propertyDefinitions[i].getName(), null, propertyDefinitions[i].getType());
                        // retrieve from the resource bundle the display name and description
                        className = propertyDefinitions[i].getContainingClass();
                        if (className == null) {
                            className = factory.getResourceType();
                        }
                        // The display key is tried first under the factory's resource type. Only
                        // on a miss are the containing-class keys built, and those are what the
                        // toolkit property receives. Example: factory type Disk, containing class
                        // Device, property Size gives "Disk.Size.DisplayName.Key", then
                        // "Device.Size.DisplayName.Key".
                        displayNameKey = new StringBuilder(factory.getResourceType());
                        displayNameKey.append('.');
                        displayNameKey.append(property.getName());
                        displayNameKey.append(".DisplayName.Key");

                        descriptionKey = new StringBuilder(factory.getResourceType());
                        descriptionKey.append('.');
                        descriptionKey.append(property.getName());
                        descriptionKey.append(".Description.Key");

                        // retrieve display name string...
                        String displayName = ((DefaultManageableComponentFactory)factory).getString(locale, displayNameKey.toString());
                        String descript = ((DefaultManageableComponentFactory)factory).getString(locale, descriptionKey.toString());
                        if (displayName.compareTo(displayNameKey.toString()) == 0) { // i.e. the getString
                            // failed to find the
                            // displayname key
                            // set alternate displayname and description whose strings might be in the resource file
                            displayNameKey = new StringBuilder(className);
                            displayNameKey.append('.');
                            displayNameKey.append(property.getName());
                            displayNameKey.append(".DisplayName.Key");

                            descriptionKey = new StringBuilder(className);
                            descriptionKey.append('.');
                            descriptionKey.append(property.getName());
                            descriptionKey.append(".Description.Key");
                            // substitute USMIDataModel toolkit here to get strings from the underlying resource
                            Property cloneProperty = new USMIDataModelProperty(property, displayNameKey.toString(), descriptionKey.toString(),
                                    locale);
                            property = cloneProperty;
                        } else {
                            property.setDisplayName(displayName);
                            property.setDescription(descript);
                        }

                        Qualifier[] qualifiers = propertyDefinitions[i].getQualifiers();

                        if (qualifiers != null) {
                            for (int j = 0; j < qualifiers.length; j++) {
                                if (qualifiers[j].getName().equalsIgnoreCase("Hidden")) {
                                    property.setHidden(qualifiers[j].getValue().equalsIgnoreCase("true") ? true : false);
                                }
                                property.setQualifier(qualifiers[j].getName(), qualifiers[j].getValue());
                                // get enum string value (so it can be translated)
                                if (qualifiers[j].getName().equalsIgnoreCase("Enum") && qualifiers[j].getValue().equalsIgnoreCase("True")) {
                                    int enumVal = (property.getValueObject()) != null ? ((Integer)property.getValueObject()).intValue() : 0;
                                    String[] enumValues = propertyDefinitions[i].getEnumValues();
                                    // The current value's display string is only looked up when
                                    // the definition has enum values and enumVal is within range;
                                    // with the null value object, enumVal is 0.
                                    if (enumValues != null) {
                                        if (enumVal >= 0 && enumVal < enumValues.length) {
                                            String value = enumValues[enumVal];
                                            StringBuilder enumKey = new StringBuilder(factory.getResourceType());
                                            enumKey.append('.');
                                            enumKey.append(propertyDefinitions[i].getName());
                                            enumKey.append('.');
                                            enumKey.append(value.replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace("\u2122",
                                                    "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                            enumKey.append(".EnumName.Key");

                                            String displayValue = ((DefaultManageableComponentFactory)factory).getString(locale,
                                                    enumKey.toString());
                                            if (displayValue.compareTo(enumKey.toString()) == 0) { // i.e. the
                                                // getString failed to
                                                // find the
                                                // displayname key
                                                // substitute USMIDataModel toolkit here to get strings from the underlying resource
                                                bFactoryHasStrings = false;
                                            } else {
                                                property.setDisplayValue(displayValue);
                                            }
                                        }
                                    }
                                    if (enumValues == null) {
                                        // no enumerated values are defined for this property
                                    } else if (bFactoryHasStrings) {
                                        // get display strings for all possible enum values from the factory
                                        String se2[] = new String[enumValues.length];
                                        for (int k = 0; k < enumValues.length; k++) {
                                            StringBuilder enumKey = new StringBuilder(factory.getResourceType());
                                            enumKey.append('.');
                                            enumKey.append(propertyDefinitions[i].getName());
                                            enumKey.append('.');
                                            enumKey.append(enumValues[k].replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace(
                                                    "\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                            enumKey.append(".EnumName.Key");
                                            se2[k] = ((DefaultManageableComponentFactory)factory).getString(locale, enumKey.toString());
                                            // if not found under the factory type, try the containing class name
                                            if (se2[k].compareTo(enumKey.toString()) == 0) {

                                                // Per-value fallback: when the factory-type key is
                                                // missing, the containing-class key is tried. If
                                                // that also misses, the key string itself ends up in
                                                // the array.
                                                enumKey = new StringBuilder(className);
                                                enumKey.append('.');
                                                enumKey.append(propertyDefinitions[i].getName());
                                                enumKey.append('.');
                                                enumKey.append(enumValues[k].replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace(
                                                        "\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                                enumKey.append(".EnumName.Key");
                                                se2[k] = ((DefaultManageableComponentFactory)factory).getString(locale, enumKey.toString());
                                            }
                                        }
                                        property.setEnumValues(se2);
                                    } else {
                                        // otherwise set property displayName and description via usmi model toolkit calls...
                                        Property cloneProperty = new USMIDataModelProperty(property, className, propertyDefinitions[i].getName(),
                                                enumValues, locale);
                                        property = cloneProperty;
                                    }
                                }
                            }
                        }

                        // if it's already on the list, remove before adding,
                        // otherwise it won't replace the original entry...
                        if (supportedProperties.contains(property)) {
                            // Removing first lets the later property replace an equal entry, as
                            // Property.equals judges it, and moves it to the end of the list. The
                            // walk goes from this type toward its ancestors, so an ancestor's
                            // definition replaces this type's. A definition can also replace a
                            // built-in added above.
                            supportedProperties.remove(property);
                        }
                        supportedProperties.add(property);
                    }
                }

                // next
                resourceDefinition = resourceDefinition.getParent();
                factory = factory.getParentFactory();
            }
        } catch (ResourceCollectionException exception) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getAllSupportedProperties", "ResourceCollectionException getting resource definition",
                    exception);
        }
        // Partial results are returned when a ResourceCollectionException stops the walk.
        return supportedProperties;
    }

    /**
     * Returns the category String for the factory.
     */
    public String[] getCategory() {
        // first, check if we have something specified on extension point...
        if (category != null && category.length() > 0) {
            // The extension's category attribute wins over the resource definition's Category
            // qualifier, and an empty attribute counts as unset. With neither, the method returns
            // null rather than an empty array.
            return new String[] {category};
        }
        // if nothing specified, check for resource definition Categories...
        ResourceDefinition rscDfn = getResourceDefinition();
        if (rscDfn != null) {
            Qualifier catQual = rscDfn.getQualifier("Category");
            if (catQual != null && catQual.getValue() != null) {
                return new String[] {catQual.getValue()};
            }
        }
        // no categories...
        return null;
    }

    /**
     * Returns a list containing the property instances for all of the managed components with the specified property name
     * 
     * @param locale The Locale used to retrieve property values (units, etc).
     * @param propertyName Name of the property to retrieve
     * @return a List of all property instances for this property name
     */
    public List<Property> getCurrentPropertyValues(Locale locale, String propertyName) {
        ArrayList<Property> propertyValues = new ArrayList<Property>();

        List<IManageableComponent> componentInstances = getAllAssociatedInstances();

        for (int i = 0; i < componentInstances.size(); i++) {
            IManageableComponent mcInstance = componentInstances.get(i);
            Property property = mcInstance.getProperty(propertyName, locale);
            if (property != null) {
                propertyValues.add(property);
            }
        }

        return propertyValues;
    }

    /**
     * Returns the default relationship to use when adding a component that is generated by this factory to a containment relationship.
     * 
     * @return default relationship to use when adding a component that is generated by this factory to a containment relationship.
     */
    public IRelationshipFactory getDefaultRelationship() {
        if (defaultRelationship != null) {
            USMSRelationshipService relationshipService = USMSRelationshipService.getInstance();
            ArrayList<String> typeList = new ArrayList<String>(1);
            ArrayList<String> sourceList = new ArrayList<String>(1);
            ArrayList<String> targetList = new ArrayList<String>(1);
            typeList.add(defaultRelationship.getRelationshipType());
            sourceList.add(defaultRelationship.getSourceType());
            targetList.add(defaultRelationship.getTargetType());

            // Tried as configured first, then with source and target swapped; the first factory
            // returned wins. The result is null when nothing matches or no defaultRelationship was
            // configured.
            List<IRelationshipFactory> relationships = relationshipService.getRelationshipFactories(typeList, sourceList, targetList);
            if (relationships.size() == 0) {
                relationships = relationshipService.getRelationshipFactories(typeList, targetList, sourceList);
            }
            if (relationships.size() > 0) {
                return relationships.get(0);
            }
        }
        return null;
    }

    /**
     * Returns a list of Properties that should be used as the default columns to display for this factory.
     * 
     * @param locale for retrieving locale specific strings.
     * @return a List of Properties identifying the default columns to displayed. The ordering of the list indicates the default column order.
     */
    public List<Property> getDefaultColumns(Locale locale) {
        String className = null;
        IManageableComponentFactory factory = this;
        boolean bFactoryHasStrings = true;

        // At most one entry per configured column, in configured order. Names that are neither
        // built in nor defined anywhere in the hierarchy are dropped silently.
        ArrayList<Property> defaultColumnProps = new ArrayList<Property>(defaultColumnList.length);
        ResourceDefinition resourceDefinition = getResourceDefinition();
        for (int i = 0; i < defaultColumnList.length; i++) {
            Object o = null;

            try {
                // Unlike getSupportedProperty, DisplayName is not made read-only here. MCType is
                // not built in here, so it is looked up among the definitions.
                if (defaultColumnList[i].equals("ElementType")) {
                    o = new ElementTypeProperty(null, locale);
                } else if (defaultColumnList[i].equals("ObjectType")) {
                    o = new ResourceTypeProperty(null, locale);
                } else if (defaultColumnList[i].equals("DisplayName")) {
                    o = new NameProperty(null, locale);
                } else if (defaultColumnList[i].equals("Description")) {
                    o = new DescriptionProperty(null, locale);
                    ((Property)o).setReadOnly(1);
                } else if (defaultColumnList[i].equals("Guid")) {
                    o = new GUIDProperty(null, locale);
                } else if (defaultColumnList[i].equals("OID")) {
                    o = new OIDProperty(null, locale);
                } else if (defaultColumnList[i].equals("Task")) {
                    o = new TasksProperty(null, locale);
                } else if (defaultColumnList[i].equals("IsDeleteable")) {
                    o = new DeleteableProperty(null, locale);
                } else if (defaultColumnList[i].equals("IsRenameable")) {
                    o = new RenameableProperty(null, locale);
                } else if (defaultColumnList[i].equals("ImageSet")) {
                    o = new ImageSetProperty(null, locale);
                } else if (defaultColumnList[i].equals("isDisplayable")) {
                    o = new DisplayableProperty(null, locale);
                } else if (defaultColumnList[i].equals("isAbstract")) {
                    o = new AbstractProperty(null, locale);
                }

                if (o == null) {
                    PropertyDefinition propDefinition = null;
                    if (resourceDefinition != null) {
                        propDefinition = resourceDefinition.getProperty(defaultColumnList[i]);

                        ResourceDefinition parentDef = resourceDefinition.getParent();
                        // The nearest definition from this type upward wins.
                        while ((propDefinition == null) && (parentDef != null)) {
                            propDefinition = parentDef.getProperty(defaultColumnList[i]);
                            if (propDefinition == null) {
                                parentDef = parentDef.getParent();
                            }
                        }
                    }
                    if (propDefinition != null) {
                        o = new Property(propDefinition.getName(), null, propDefinition.getType());

                        // The first keys always use this factory's type, e.g.
                        // "Disk.Capacity.DisplayName.Key", whatever class contains the definition.
                        StringBuilder displayNameKey = new StringBuilder(this.getResourceType());
                        displayNameKey.append('.');
                        displayNameKey.append(((Property)o).getName());
                        displayNameKey.append(".DisplayName.Key");

                        StringBuilder descriptionKey = new StringBuilder(this.getResourceType());
                        descriptionKey.append('.');
                        descriptionKey.append(((Property)o).getName());
                        descriptionKey.append(".Description.Key");
                        // retrieve display name string...
                        String displayName = this.getString(locale, displayNameKey.toString());
                        String descript = this.getString(locale, descriptionKey.toString());
                        if (displayName.compareTo(displayNameKey.toString()) == 0) { // i.e. the getString
                            // failed to find
                            // the displayname key
                            // substitute USMIDataModel toolkit here to get strings from the underlying resource
                            Property cloneProperty = new USMIDataModelProperty((Property)o, displayNameKey.toString(), descriptionKey.toString(),
                                    locale);
                            o = cloneProperty;
                            displayName = ((Property)o).getDisplayName();
                        } else {
                            ((Property)o).setDisplayName(displayName);
                            ((Property)o).setDescription(descript);
                        }
                        // search to see if parent factories have a displayname
                        IManageableComponentFactory tempFactory = this;
                        // Keeps climbing parent factories while the display name still equals the
                        // current key. After a toolkit property is used, its own display name is
                        // compared, so a toolkit-supplied name ends the climb. A parent that is
                        // not a DefaultManageableComponentFactory is passed over without a lookup.
                        while (displayName.compareTo(displayNameKey.toString()) == 0 && tempFactory != null) {
                            tempFactory = tempFactory.getParentFactory();
                            if (tempFactory != null && tempFactory instanceof DefaultManageableComponentFactory) {
                                displayNameKey = new StringBuilder(tempFactory.getResourceType());
                                displayNameKey.append('.');
                                displayNameKey.append(((Property)o).getName());
                                displayNameKey.append(".DisplayName.Key");

                                descriptionKey = new StringBuilder(tempFactory.getResourceType());
                                descriptionKey.append('.');
                                descriptionKey.append(((Property)o).getName());
                                descriptionKey.append(".Description.Key");
                                // retrieve display name string...
                                displayName = ((DefaultManageableComponentFactory)tempFactory).getString(locale, displayNameKey.toString());
                                descript = ((DefaultManageableComponentFactory)tempFactory).getString(locale, descriptionKey.toString());
                                if (displayName.compareTo(displayNameKey.toString()) == 0) { // i.e. the getString
                                    // failed to find
                                    // the displayname key
                                    // substitute USMIDataModel toolkit here to get strings from the underlying resource
                                    Property cloneProperty = new USMIDataModelProperty((Property)o, displayNameKey.toString(),
                                            descriptionKey.toString(), locale);
                                    o = cloneProperty;
                                    displayName = ((Property)o).getDisplayName();
                                } else {
                                    ((Property)o).setDisplayName(displayName);
                                    ((Property)o).setDescription(descript);
                                }
                            }
                        }
                        // If no name was found anywhere, the column is hidden. The Hidden
                        // qualifier below is applied afterward, so an explicit Hidden value
                        // overrides this.
                        if (displayName.equals(displayNameKey.toString())) {
                            ((Property)o).setHidden(true);
                        }

                        Qualifier[] qualifiers = propDefinition.getQualifiers();
                        // see if any qualifiers were defined for this property
                        if (qualifiers != null) {
                            for (int j = 0; j < qualifiers.length; j++) {
                                if (qualifiers[j].getName().equalsIgnoreCase("Hidden")) {
                                    ((Property)o).setHidden(qualifiers[j].getValue().equalsIgnoreCase("true") ? true : false);
                                }
                                ((Property)o).setQualifier(qualifiers[j].getName(), qualifiers[j].getValue());
                                if (qualifiers[j].getName().equalsIgnoreCase("Enum")) {
                                    if (qualifiers[j].getValue().equalsIgnoreCase("True") && propDefinition.getEnumValues() != null) {
                                        // if the enum property is true, then use USMIDataModel toolkit to define display strings
                                        className = propDefinition.getContainingClass();
                                        // In this method, factory is always this factory, so the
                                        // fallback class name is this factory's type.
                                        if (className == null) {
                                            className = factory.getResourceType();
                                        }

                                        // get enum string value (so it can be translated)
                                        int enumVal = (((Property)o).getValueObject()) != null
                                                ? ((Integer)((Property)o).getValueObject()).intValue()
                                                : 0;
                                        String[] enumValues = propDefinition.getEnumValues();
                                        if (enumVal >= 0 && enumVal < enumValues.length) {
                                            String value = enumValues[enumVal];
                                            StringBuilder enumKey = new StringBuilder(className);
                                            enumKey.append('.');
                                            enumKey.append(propDefinition.getName());
                                            enumKey.append('.');
                                            enumKey.append(value.replace(" ", "").replace("\u00AE", "").replace("\u00A9", "").replace("\u2122",
                                                    "").replace(".", "").replace("-", "").replace("/", "").replace(":", ""));
                                            enumKey.append(".EnumName.Key");
                                            String displayValue = ((DefaultManageableComponentFactory)factory).getString(locale,
                                                    enumKey.toString());
                                            if (displayValue.compareTo(enumKey.toString()) == 0) {
                                                // No match use classname as key
                                                bFactoryHasStrings = false;
                                            } else {
                                                ((Property)o).setDisplayValue(displayValue);
                                            }
                                        }
                                        if (bFactoryHasStrings) {
                                            String[] se = propDefinition.getEnumValues();
                                            String se2[] = new String[se.length];
                                            // Get enum values from extensions properties for display
                                            for (int k = 0; k < enumValues.length; k++) {
                                                StringBuilder enumKey = new StringBuilder(factory.getResourceType());
                                                enumKey.append('.');
                                                enumKey.append(propDefinition.getName());
                                                enumKey.append('.');
                                                enumKey.append(enumValues[k].replace(" ", "").replace("\u00AE", "").replace("\u00A9",
                                                        "").replace("\u2122", "").replace(".", "").replace("-", "").replace("/", "").replace(
                                                        ":", ""));
                                                enumKey.append(".EnumName.Key");
                                                se2[k] = ((DefaultManageableComponentFactory)factory).getString(locale, enumKey.toString());
                                            }
                                            ((Property)o).setEnumValues(se2);
                                        } else { // otherwise set property displayName and description via USMIDataModel toolkit calls...
                                            try {
                                                Property cloneProperty = new USMIDataModelProperty((Property)o, className,
                                                        propDefinition.getName(), enumValues, locale);
                                                o = cloneProperty;
                                            } catch (ResourceCollectionException rce) { // could not instantiate USMIDataModelProperty
                                                LOGGER.logp(Level.SEVERE, CLASSNAME, "getDefaultColumns",
                                                        "ResourceCollectionException creating USMIDataModelProperty", rce);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ResourceCollectionException exception) {
                // unlikely for built-in properties
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getDefaultColumns", "ResourceCollectionException getting resource definition", exception);
            }

            if (o != null) {
                defaultColumnProps.add((Property)o);
            }
        }
        return defaultColumnProps;
    }

    /**
     * Returns the IManageableElement representing the object with the specified object ID.
     * 
     * @param oid the object ID of the managed object to return
     * @return IManageableElement that has oid as it's object ID.
     */
    public IManageableElement getElement(long oid) {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "getElement", "Entering, oid = " + oid);
        }

        DefaultManageableComponent defaultMC = null;

        // Components being deleted are served from deleteList, because the cache may already have
        // dropped their resources. The entries placed there by processResourcesRemoved are
        // DefaultManageableComponent instances.
        if (deleteList.containsKey(oid)) {
            defaultMC = (DefaultManageableComponent)deleteList.get(oid);
        } else {
            try {
                // The OID is looked up as an internal ID, filtered by this factory's resource
                // type. Each call wraps the first match in a new component. The result is null
                // when nothing matches or the cache lookup fails.
                ResourceListCriteria criteria = new ResourceListCriteria();
                ResourceFilter resF = new ResourceFilter(resourceType);
                resF.addInternalId(oid);
                criteria.addResourceFilter(resF);
                ResourceInstance[] resourceInstances = resourceCachingService.getResources(criteria);

                if (resourceInstances.length > 0) {
                    defaultMC = new DefaultManageableComponent(resourceInstances[0], imageSet, this);
                } else {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "getElement", "Resource type " + resourceType + " with OID: " + oid
                                                                         + " not found in the Resource Caching Service.");
                    }
                }
            } catch (ResourceCachingException exception) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getElement", "Error loading resource with OID: " + oid, exception);
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "getElement", "Exiting");
        }
        return defaultMC;
    }

    /**
     * Returns the cache level that will be used for all instances of resourceType.
     * 
     * @return the cache level that will be used for all instances of resourceType.
     */
    public int getRequiredCacheLevel() {
        // The configured cacheLevel attribute, or 2 when it is unset or invalid.
        // processResourcesChanged reads this to set restoreIfNeeded.
        return cacheLevel;
    }

    /**
     * This method is called to assign an OID to the element.
     * 
     * @param oid The object ID of the element.
     */
    public final void setObjectID(long oid) {
        // The GUID is the decimal OID, e.g. 42 gives "42". Each call also schedules
        // ProcessInitializationData on the kernel pool. Adding existing components and registering
        // the listener therefore happen after the OID is known, and off the caller's thread.
        this.oid = oid;
        guid = Long.toString(oid);
        // Do ProcessInitializationData on the thread supplied by Kernel Thread Pool
        KernelThreadPool.getInstance().execute(new ProcessInitializationData());
    }

    /**
     * This method will be implemented to return the object ID of the element. Note: The object ID of an element should be assigned by an
     * IManageableElementFactory and is not required to be unique (although it is desirable for it to be so).
     * 
     * @return The object ID of the element.
     */
    public long getObjectID() {
        return oid;
    }

    /**
     * This method returns the GUID that uniquely identifies this element.
     * 
     * @return The globally unique ID (GUID) of the element.
     */
    public String getGUID() {
        return guid;
    }

    /**
     * This method returns a list of Task instances that are associated with this element.
     * 
     * @return A List of Task instances associated with this element.
     */
    public List<ITask> getTasks() {
        // Returns null, not an empty list.
        return null;
    }

    /**
     * This method is called to get the description for the Factory based on the ThreadContextService.getLocale().
     * 
     * @return the description for the Factory.
     */
    public String getDescription() {
        return getDescription(ThreadContextService.getLocale());
    }

    /**
     * This method is called to get some descriptive text for the Factory for the particular Locale requested.
     * 
     * @param locale The locale of the Description.
     * @return A descriptive string for the Factory.
     */
    public String getDescription(Locale locale) {
        // The description attribute is a key passed to getString. Without it, an empty string is
        // returned, never null.
        if (description != null) {
            return getString(locale, description);
        }
        return "";
    }

    /**
     * Indicates whether or not components handled by this factory can be deleted from the USMI.
     * 
     * @return true if components handled by this factory can be deleted from the USMI
     */
    public boolean isDeleteable() {
        return true;
    }

    /**
     * Indicates whether or not components handled by this factory can be renamed.
     * 
     * @return true if components handled by this factory can be renamed
     */
    public boolean isRenameable() {
        return false;
    }

    /**
     * Returns a String[] containing 3 images that have different resolutions.
     * 
     * @return a 3 element array containing the location of the images associated with this factory
     */
    public String[] getImageURLs() {
        return imageSet;
    }

    /**
     * This method is called to register a set of property extensions with this factory.
     * 
     * @param propertyExts A reference to a set of property extensions that are to be registered with this factory instance.
     */
    public void addProperties(IManageableElement propertyExts) {
        if (propertyExts != null) {
            List<String> propertyIDList = propertyExts.getPropertyIDList();

            // A later extension that lists the same ID replaces the earlier one for that ID. A
            // null argument is ignored.
            for (int i = 0; i < propertyIDList.size(); i++) {
                propertyExtMap.put(propertyIDList.get(i), propertyExts);
            }
        }
        return;
    }

    /**
     * This method is called to delete a set of property extensions for this factory.
     * 
     * @param propertyIDs A reference to a list of property extensions that are to be deleted from this factory instance.
     */
    public List<String> deleteProperties(List<String> propertyIDs) {
        ArrayList<String> notDeletedProps = new ArrayList<String>();
        if (propertyIDs != null) {
            for (int i = 0; i < propertyIDs.size(); i++) {
                Object propertyIdObj = propertyIDs.get(i);
                // Non-String entries are skipped silently and are not reported back. The returned
                // list holds the IDs that had no registration.
                if (propertyIdObj instanceof String) {
                    String propertyName = (String)propertyIdObj;

                    if (propertyExtMap.remove(propertyName) == null) {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }
        return notDeletedProps;
    }

    /**
     * This method is called to return the "type" of the element.
     * 
     * @return IManageableComponentFactory that represents the type of this table.
     */
    public String getElementType() {
        return "com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory";
    }

    /**
     * This method is called to return the set of well-known property IDs to which this element will respond.
     * 
     * @return A List of Strings containing the IDs of supported properties.
     */
    public List<String> getPropertyIDList() {
        ArrayList<String> propIdList = new ArrayList<String>(7);
        for (int i = 0; i < PROP_KEYS.length; i++) {
            propIdList.add(PROP_KEYS[i]);
        }
        // Built-in IDs come first, then extension IDs in map order. An extension ID equal to a
        // built-in ID appears twice.
        propIdList.addAll(propertyExtMap.keySet());

        return propIdList;
    }

    /**
     * This method is called to return a particular Property object from the element.
     * 
     * @param propID The well-known ID of the property to retrieve.
     * @param locale The locale returned values should be filtered for
     * @return A Property object containing the property that matches the propID parameter, if the element does not support the property
     *         defined by propID, null is returned.
     */
    public Property getProperty(String propID, Locale locale) {
        Object o = null;
        String sDispValue = null;
        StringBuilder sDispValueKey = null;
        String sString = null;
        boolean bFactoryHasStrings = true;

        // A null ID, an unknown ID, or a property constructor that throws
        // ResourceCollectionException all result in null.
        if (propID != null) {
            try {
                if (propID.equals("ElementType")) {
                    o = new ElementTypeProperty(getElementType(), locale);
                } else if (propID.equals("ObjectType")) {
                    // ObjectType and Description look up the same
                    // "<type>Factory.Description.DisplayValue" key. getString returning the key
                    // itself means it was not found; the key is then passed to the property
                    // constructor instead of a display value.
                    sDispValueKey = new StringBuilder(getResourceType());
                    sDispValueKey.append("Factory.Description.DisplayValue");
                    sDispValue = getString(locale, sDispValueKey.toString());
                    if (sDispValue.compareTo(sDispValueKey.toString()) == 0) { // i.e. the getString
                        // failed to find the
                        // displayname key
                        // substitute USMIDataModel toolkit here to get strings from the underlying resource
                        o = new ResourceTypeProperty(getResourceType(), sDispValueKey.toString(), locale);
                    } else {
                        o = new ResourceTypeProperty(getResourceType(), locale);
                        ((Property)o).setDisplayValue(sDispValue);
                    }
                } else if (propID.equals("DisplayName")) {
                    // getName(Locale) sets bXlateName as a side effect. Clearing the flag first
                    // and reading it after the call shows whether this class's getName(Locale)
                    // ran. When it did, the NameProperty gets the
                    // "<type>Factory.Description.DisplayValue" key to translate instead of the raw
                    // name. A subclass override that does not call super leaves the flag false,
                    // and its returned string is used as it is.
                    boolean xlate;
                    synchronized (this) {
                        bXlateName = false;
                        sDispValue = getName(locale);
                        xlate = bXlateName;
                    }
                    if (xlate) {
                        sDispValueKey = new StringBuilder(getResourceType());
                        sDispValueKey.append("Factory.Description.DisplayValue");
                        o = new NameProperty(sDispValueKey.toString(), locale, xlate);
                    } else {
                        o = new NameProperty(sDispValue, locale);
                    }
                    ((Property)o).setReadOnly(1);
                } else if (propID.equals("Description")) {
                    sDispValueKey = new StringBuilder(getResourceType());
                    sDispValueKey.append("Factory.Description.DisplayValue");
                    sDispValue = getString(locale, sDispValueKey.toString());
                    if (sDispValue.compareTo(sDispValueKey.toString()) == 0) { // i.e. the getString
                        // failed to find the
                        // displayname key
                        // substitute USMIDataModel toolkit here to get strings from the underlying resource
                        o = new DescriptionProperty(new String(getDescription(locale)), sDispValueKey.toString(), locale);
                    } else {
                        o = new DescriptionProperty(new String(getDescription(locale)), locale);
                        ((Property)o).setDisplayValue(sDispValue);
                    }
                    ((Property)o).setReadOnly(1);
                } else if (propID.equals("Guid")) {
                    o = new GUIDProperty(getGUID(), locale);
                } else if (propID.equals("OID")) {
                    o = new OIDProperty(Long.valueOf(getObjectID()), locale);
                } else if (propID.equals("ImageSet")) {
                    o = new ImageSetProperty(getImageURLs(), locale);
                } else if (propID.equals("Category")) {
                    String[] category = getCategory();
                    // getCategory returns null when no category is configured, and then this
                    // property is null too.
                    if (category != null) {
                        o = new CategoryProperty(category, locale, true);
                    }
                } else if (propID.equals("MCType")) {
                    String smctype = getManageableComponentType();
                    // In this class getManageableComponentType and getResourceType both return
                    // resourceType. The dotted-name fallbacks only change the result when a
                    // subclass overrides those getters; without an override, a dotted type is used
                    // as it is.
                    if (smctype.indexOf(".") >= 0) // maybe an extID, try getResourceType
                    {
                        smctype = getResourceType();
                        if (smctype.indexOf(".") >= 0) // maybe an extID, use resourceType itself
                        {
                            smctype = resourceType;
                        }
                    }
                    // The key has no separator between type and suffix: type Disk gives
                    // "DiskFactory.Description.DisplayValue". The display value is set only when
                    // getString finds that key.
                    sDispValueKey = new StringBuilder(smctype);
                    sDispValueKey.append("Factory.Description.DisplayValue");
                    sDispValue = getString(locale, sDispValueKey.toString());
                    o = new MCTypeProperty(smctype, locale);
                    if (sDispValue.compareTo(sDispValueKey.toString()) != 0) {
                        ((Property)o).setDisplayValue(sDispValue);
                    }
                } else if (propID.equals("ParentOID")) {
                    IManageableComponentFactory parentFactory = getParentFactory();
                    if (parentFactory != null) {
                        o = new MCFParentOidProperty(parentFactory.getObjectID(), locale);
                    } else {
                        // Long.MIN_VALUE marks "no parent". It is the same value an unassigned
                        // factory OID holds.
                        o = new MCFParentOidProperty(Long.MIN_VALUE, locale);
                    }
                } else if (propID.equals("ChildOIDS")) {
                    List<IManageableComponentFactory> childList = getChildFactories();
                    // No child factories gives an empty array, not null.
                    long[] childOIDs = new long[childList.size()];
                    for (int i = 0; i < childList.size(); i++) {
                        childOIDs[i] = childList.get(i).getObjectID();
                    }
                    o = new MCFChildOidsProperty(childOIDs, locale);
                } else if (propID.equals("GroupMemberType")) {
                    o = new GroupMemberTypeProperty(isGroupMemberType(), locale);
                } else if (propID.equals("isDisplayable")) {
                    o = new DisplayableProperty(isDisplayable, locale);
                } else if (propID.equals("isAbstract")) {
                    o = new AbstractProperty(Boolean.valueOf(isAbstract), locale);
                } else if (propertyExtMap.containsKey(propID)) {
                    // Extension properties are checked last, so an extension that registers a
                    // built-in ID such as OID never overrides the built-in value.
                    IManageableElement manageableElement = propertyExtMap.get(propID);
                    o = manageableElement.getProperty(propID, locale);
                }
            } catch (ResourceCollectionException exception) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getProperty", "ResourceCachingException getting property", exception);
            }
        }
        return(Property)o;
    }

    /**
     * This method is called to return a list Property objects from the element.
     * 
     * @param propNames A List of well-known IDs of the property to retrieve.
     * @param locale The locale returned values should be filtered for
     * @return A List of Property objects containing the property that match the propNames parameter, if the element does not support some of
     *         the properties defined in propNames they are skipped.
     */
    public List<Property> getProperties(List propNames, Locale locale) {
        List<Property> matchedProps = new ArrayList<Property>();

        if (propNames != null) {
            for (int i = 0; i < propNames.size(); i++) {
                Object propNameObj = propNames.get(i);
                if (propNameObj instanceof String) {
                    Property property = getProperty((String)propNameObj, locale);
                    if (property != null) {
                        matchedProps.add(property);
                    }
                }
            }
        }
        return matchedProps;
    }

    /**
     * This method is called to set a particular Property object on the element.
     * 
     * @param property A reference to the Property object to set.
     * @return true if the property was successfully set, false if the property was not set. If a property cannot be set, a message explaining
     *         this should be logged.
     */
    public boolean setProperty(Property property) {
        return setPropertyData(property, true);
    }

    /**
     * This method is called to set a list of Property objects on the element.
     * 
     * @param properties A List of references to the Property objects to set.
     * @return A list of Strings containing the names of the properties that were set on the element.
     */
    public List<String> setProperties(List<Property> properties) {

        ArrayList<String> changedPropertyNames = new ArrayList<String>();
        if (properties != null) {
            for (int i = 0; i < properties.size(); i++) {
                Object propertyObj = properties.get(i);
                if (propertyObj instanceof Property) {
                    Property property = (Property)propertyObj;
                    if (setPropertyData(property, false)) {
                        changedPropertyNames.add(property.getName());
                    }
                }
            }
        }
        String[] changedPropNames = new String[changedPropertyNames.size()];
        changedPropertyNames.toArray(changedPropNames);
        // One notification covers the whole batch. It is sent even when nothing changed, with an
        // empty name array.
        USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);

        return changedPropertyNames;
    }

    /**
     * Sets the property data for the property, notifying listeners only if fireEvent is true.
     * 
     * @param property the property to set
     * @param fireEvent true to notify listeners of the change
     * @return true iff successfully set
     */
    protected boolean setPropertyData(Property property, boolean fireEvent) {
        // Only properties supplied by registered property extensions are set here;
        // built-in properties of the MC are not modified.
        boolean result = false;

        if (property != null) {
            if (propertyExtMap.containsKey(property.getName())) {
                IManageableElement manageableElement = propertyExtMap.get(property.getName());

                Property oldProperty = manageableElement.getProperty(property.getName(), ThreadContextService.getLocale());
                // Only extension properties are written here, never the factory's built-in ones.
                // The extension's current property must be non-null, must report isReadOnly() ==
                // 2, and must have exactly the same type as the new property.
                if (oldProperty.isReadOnly() == 2) {
                    if (property.getType() == oldProperty.getType()) {
                        result = manageableElement.setProperty(property);
                    }
                }
            }

            // Listeners are notified only after a successful single set. setProperties passes
            // false and sends one combined notification instead.
            if (fireEvent && result) {
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] {property.getName()});
            }
        }
        return result;
    }

    /**
     * Add resources to the USMSManageableElementService map (USMSManageableElementService.map)
     * 
     * @param resources an array of resources to add.
     */
    private void processResourcesAdded(ResourceInstance[] resources) {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "resourcesAdded", "Entering, resources length = " + resources.length);
        }

        List<DefaultManageableComponent> components = new ArrayList<DefaultManageableComponent>(resources.length);

        for (int i = 0; i < resources.length; i++) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "processResourcesAdded", "resourcesAdded resource = " + resources[i]);
            }

            // A type mismatch is logged with a stack trace, but the resource is still wrapped and
            // registered.
            if (!resourceMetaDataService.isResourceType(resources[i].getResourceType(), resourceType)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "processResourcesAdded", "NOTIFICATION ERROR:  Resource being added to factory "
                                                                               + getObjectID() + " is expected to have a type of: "
                                                                               + resourceType + "\n" + resources[i], new Exception("ERROR"));
            }

            components.add(new DefaultManageableComponent(resources[i], imageSet, this));
        }

        try {
            // All components go to the element service in one call. A DuplicateObjectIdException
            // is logged, and the batch is not retried.
            USMSManageableElementService.getInstance().registerElements(components, this);
        } catch (DuplicateObjectIdException exception) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "resourcesAdded", "DuplicateObjectIDException registering elements", exception);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "resourcesAdded", "Exiting");
        }
    }

    /**
     * Retrieves resources from the USMSManageableElementService map and replaces data so that it stays in sync with the real resource's
     * data.
     * 
     * @param oldResources an array of descriptions of the old resources
     * @param newResources an array of descriptions of the new resources
     */
    protected void processResourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "processResourcesChanged", "Entering, oldResources length = " + oldResources.length);
        }

        // getRequiredCacheLevel returns the configured cacheLevel, so restoreIfNeeded is true
        // unless that level, or a subclass override, is 0.
        boolean restoreIfNeeded = getRequiredCacheLevel() != 0;

        // oldResources and newResources are parallel arrays: entry i of each describes the same
        // resource, so newResources must be at least as long. Components are found by the old
        // resource ID, and only DefaultManageableComponent instances are updated.
        for (int i = 0; i < oldResources.length; i++) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "processResourcesChanged", "resourcesChanged oldResource = " + oldResources[i]);
            }
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "processResourcesChanged", "resourcesChanged newResources = " + newResources[i]);
            }

            List<IManageableElement> manageableComponents = USMSManageableElementService.getInstance().getByGUID(
                    oldResources[i].getResourceId(), restoreIfNeeded);

            for (int j = 0; j < manageableComponents.size(); j++) {
                if (manageableComponents.get(j) instanceof DefaultManageableComponent) {
                    DefaultManageableComponent defaultComponent = (DefaultManageableComponent)manageableComponents.get(j);
                    defaultComponent.setResourceInstance(oldResources[i], newResources[i]);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "processResourcesChanged", "Exiting processResourcesChanged");
        }
    }

    /**
     * Handles resources removed from the Resource Caching Service by removing references to the deleted resources.
     * 
     * @param resources an array of descriptions of the removed resources
     */
    public void processResourcesRemoved(ResourceInstance[] resources) {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "resourcesRemoved", "Entering, resources length = " + resources.length);
        }
        // Each removed resource is wrapped in a throwaway component only so that its OID can be
        // read. That OID keys both destroyList and deleteList.
        for (int i = 0; i < resources.length; i++) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "resourcesRemoved", "processing resource " + resources[i]);
            }

            // instance only needed to get the OID out
            DefaultManageableComponent defaultMC = new DefaultManageableComponent(resources[i], imageSet, this);
            // A matching entry means this removal follows a destroy the factory was told about
            // through notifyComponentDestroyed, so nothing is deleted here. The entry is dropped
            // on every callback type except BEFORE_COMMIT, where it stays for the later callback.
            if (destroyList.containsKey(defaultMC.getObjectID())) {
                if (TransactionalListenerCallbackType.BEFORE_COMMIT != getCallbackType()) {
                    destroyList.remove(defaultMC.getObjectID());
                }
            } else {
                // Now we deal with object deletion
                if (TransactionalListenerCallbackType.BEFORE_COMMIT == getCallbackType()) {
                    // Inside the transaction the component is only unregistered. It is neither
                    // deleted nor put on deleteList.
                    if (resources[i] != null) {
                        USMSManageableElementService.getInstance().unregisterElement(this, defaultMC);
                    }
                } else {
                    // This is recorded before delete() is called. While the deletion runs,
                    // getElement still returns this component and isDeleteInProgress reports true.
                    // notifyComponentDeleted removes the entry once the component has finished
                    // deleting.
                    deleteList.put(defaultMC.getObjectID(), defaultMC);
                    List<IManageableElement> manageableComponents = new ArrayList<IManageableElement>();

                    // After commit only this component is deleted; otherwise every component with this resource ID is deleted
                    if (TransactionalListenerCallbackType.AFTER_COMMIT == getCallbackType()) {
                        manageableComponents.add(defaultMC); // add the DMC to the list we go through...
                    } else {
                        // This runs for every callback type other than AFTER_COMMIT. In this class
                        // that means always, since getCallbackType returns NOT_TRANSACTIONAL.
                        // Every component registered under the removed resource ID is deleted, not
                        // just the one built above.
                        manageableComponents = USMSManageableElementService.getInstance().getByGUID(resources[i].getResourceId());
                    }

                    // delete each of the collected components
                    for (int j = 0; j < manageableComponents.size(); j++) {
                        manageableComponents.get(j).delete();
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "resourcesRemoved", "Exiting");
        }
    }

    /**
     * This method returns NONE.
     * 
     * @return NONE
     * @see com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener#getBeforeCommitNotificationsType()
     */
    public BeforeCommitNotificationsType getBeforeCommitNotificationsType() {
        return BeforeCommitNotificationsType.NONE;
    }

    /**
     * This method does nothing.
     * 
     * @see com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener#setCallbackType(com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.TransactionalListenerCallbackType)
     */
    public void setCallbackType(TransactionalListenerCallbackType type) {
    }

    /**
     * This method always returns NOT_TRANSACTIONAL.
     * 
     * @see com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener#getCallbackType()
     */
    public TransactionalListenerCallbackType getCallbackType() {
        // This is a constant, and setCallbackType ignores its argument. Unless a subclass
        // overrides both, the BEFORE_COMMIT and AFTER_COMMIT branches in the callbacks and in
        // processResourcesRemoved never run in this class.
        return TransactionalListenerCallbackType.NOT_TRANSACTIONAL;
    }

    /**
     * This method does nothing.
     * 
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsAdded(RelationshipInstance[] relationships) {
    }

    /**
     * This method does nothing.
     * 
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[],
     *      com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
    }

    /**
     * This method does nothing.
     * 
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships) {
    }

    /**
     * This method is called back when resources are added in ResourceCachingService.
     * 
     * @param resources the list of new resources
     */
    public void resourcesAdded(ResourceInstance[] resources) {
        // pass the current callback type on to the worker thread
        final TransactionalListenerCallbackType callbackType = getCallbackType();

        // BEFORE_COMMIT callbacks are processed on the calling thread, inside the transaction
        if (TransactionalListenerCallbackType.BEFORE_COMMIT == callbackType) {
            // Processed on the calling thread so that registration happens inside the transaction,
            // before it commits.
            processResourcesAdded(resources);
        } else {
            // The callback type was read on the notifying thread and is handed to the worker,
            // which sets it before processing. The work is therefore done under the type of the
            // original notification, not whatever the listener reports when the pool thread
            // starts.
            threadpool.execute(new Runnable() {
                public void run() {
                    setCallbackType(callbackType);
                    processResourcesAdded(resources);
                }
            });
        }
    }

    /**
     * This method is called back when resources are changed in ResourceCachingService.
     * 
     * @param oldResources, the list of old resources
     * @param newResources, the list of new resources
     */
    public void resourcesChanged(final ResourceInstance[] oldResources, final ResourceInstance[] newResources) {
        // changes are not processed for BEFORE_COMMIT callbacks
        if (TransactionalListenerCallbackType.BEFORE_COMMIT != getCallbackType()) {
            // Unlike adds and removes, the callback type is not passed to the worker, because
            // processResourcesChanged does not consult it.
            threadpool.execute(new Runnable() {
                public void run() {
                    processResourcesChanged(oldResources, newResources);
                }
            });
        }
    }

    /**
     * This method is called back when resources are removed from ResourceCachingService.
     * 
     * @param resources the list of removed resources
     */
    public void resourcesRemoved(ResourceInstance[] resources) {
        // The callback type is captured here on the notifying thread, for the same reason as in
        // resourcesAdded.
        final TransactionalListenerCallbackType callbackType = getCallbackType();

        // BEFORE_COMMIT callbacks are processed on the calling thread, inside the transaction
        if (TransactionalListenerCallbackType.BEFORE_COMMIT == callbackType) {
            // Processed on the calling thread so that unregistration happens inside the
            // transaction, before commit.
            processResourcesRemoved(resources);
        } else {
            threadpool.execute(new Runnable() {
                public void run() {
                    setCallbackType(callbackType);
                    processResourcesRemoved(resources);
                }
            });
        }
    }

    /**
     * This method is called when one of this Factory's components has finished being deleted.
     * 
     * @param oid The oid of the component that is being deleted.
     */
    void notifyComponentDeleted(long oid) {
        if (deleteList.containsKey(oid)) {
            deleteList.remove(oid);
        }
    }

    /**
     * This method is called to query whether or not the component with the specified OID is in the process of being deleted.
     * 
     * @param oid The oid of the component that is being queried for.
     * @return true if the component is in the process of being deleted, false otherwise.
     */
    boolean isDeleteInProgress(long oid) {
        return deleteList.containsKey(oid);
    }

    /**
     * This method is called when this Factory has been notified to destroy one of it's components.
     * 
     * @param oid The oid of the component that is being destroyed.
     * @param me The manageable element instance that corresponds to the oid.
     */
    void notifyComponentDestroyed(long oid, IManageableElement me) {
        // A delete already in progress takes precedence. Such a component is not also recorded as
        // destroyed, so processResourcesRemoved does not treat its removal as an expected destroy.
        if (!deleteList.containsKey(oid)) {
            destroyList.put(oid, me);
        }
    }

    /**
     * This method is called to query whether or not the component with the specified OID is in the process of being destroyed.
     * 
     * @param oid The oid of the component that is being queried for.
     * @return true if the component is in the process of being destroyed, false otherwise.
     */
    boolean isDestroyInProgress(long oid) {
        return destroyList.containsKey(oid);
    }

    /**
     * This method is called to delete this element.
     */
    public void delete() {
        USMSManageableElementService.getInstance().unregisterElement(this);

        // Clearing doCreateObjects first means a second delete does not deregister again. A
        // ProcessInitializationData run that checks the flag after this point skips registration.
        if (doCreateObjects) {
            doCreateObjects = false;
            try {
                resourceCachingService.deregisterListener(this);
            } catch (ResourceCachingException exception) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "delete", "ResourceCachingException deregistering listener", exception);
            }
        }
    }

    /**
     * This method is called to destroy this element.
     */
    public void destroy() {
        // After destroy the three maps are null. getProperty, addProperties, getElement, the
        // removal callbacks and isDeleteInProgress must not be called on this instance afterward.
        // destroyList is created alongside deleteList, so it is handled under the same check.
        if (propertyExtMap != null) {
            propertyExtMap.clear();
            propertyExtMap = null;
        }

        if (deleteList != null) {
            deleteList.clear();
            deleteList = null;

            destroyList.clear();
            destroyList = null;
        }
    }

    /**
     * This method is called to get the string description of this element. This string should contain as much information as possible about
     * the element and should be used primarily for debugging purposes.
     * 
     * @return A string description of this element.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append(this.getClass().getName());
        sb.append("[oid=");
        sb.append(getObjectID());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", resourceType=");
        sb.append(getResourceType());
        sb.append(", guid=");
        sb.append(getGUID());
        sb.append(", description=");
        sb.append(getDescription());
        sb.append(", elementType=");
        sb.append(getElementType());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns a flag indicating whether or not the ResourceTypes that this factory handles are group memberable. Unless
     * <code>setGroupMemberType(true)</code> has been called, this will return false.
     * 
     * @return true if managed components handled by this manager can be group members, or false otherwise.
     */
    public boolean isGroupMemberType() {
        return groupMemberType;
    }

    /**
     * Sets the flag indicating whether or not this factory handles ResourceTypes that can be group members.
     * 
     * @param gmt true if the managed components handled by this manager can be used as group members, false otherwise.
     */
    public void setGroupMemberType(boolean gmt) {
        groupMemberType = gmt;
    }

    /**
     * Gets the resource definition from ResourceMetadataService for this factory's resource type.
     * 
     * @return null or the ResourceDefinition
     */
    public ResourceDefinition getResourceDefinition() {
        return resourceMetaDataService.getResourceDefinition(resourceType);
    }

    /**
     * Gets the PropertyDefinition from resource definition object.
     * 
     * @param property the property name
     * @return the property definition associated with the name.
     */
    protected PropertyDefinition getPropertyDefinition(String property) {
        // The factory's own resource definition must exist. Returns the nearest definition of the
        // property from this type upward, or null if there is none.
        ResourceDefinition resDef = getResourceDefinition();
        PropertyDefinition propDef = resDef.getProperty(property);
        while (null == propDef && resDef.getParent() != null) {
            resDef = resDef.getParent();
            propDef = resDef.getProperty(property);
        }
        return propDef;
    }
}
