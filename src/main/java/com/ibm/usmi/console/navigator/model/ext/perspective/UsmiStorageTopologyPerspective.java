/*
 * Builds, once in the constructor, the resource collection criteria for the storage topology
 * perspective from four configurable properties, using fixed defaults when a property is absent or
 * not a valid integer. The build depth, maximum depth and folder threshold go straight onto the
 * criteria. The comma-separated resource type list becomes one list criterion per type, each
 * excluding non-displayable resources. A single relationship criterion with a null type is added
 * last. getCriteria then hands out that same prebuilt instance on every call.
 */
package com.ibm.usmi.console.navigator.model.ext.perspective;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective;
import com.ibm.usmi.console.navigator.model.ext.UsmiStringFetcher;

import java.util.Locale;

/**
 * Perspective for storage topologies.
 * See IUsmiPerspective for additional details on creating perspectives.
 */
public class UsmiStorageTopologyPerspective implements IUsmiPerspective
{
    /**
     * Serves both as the perspective id and as the key for the label lookup in getLabel.
     */
    public static final String STORAGE_TOPOLOGY = "STORAGE";
    
    /**
     * Property names looked up through PropertiesHandler in the constructor.
     */
    private static final String STORAGE_TOPOLOGY_DEPTH = "com.ibm.usmi.console.navigator.model.storageTopologyDepth";
    private static final String STORAGE_TOPOLOGY_MAX_DEPTH = "com.ibm.usmi.console.navigator.model.storageTopologyMaxDepth";
    private static final String STORAGE_TOPOLOGY_FOLDER_THRESHOLD = "com.ibm.usmi.console.navigator.model.storageTopologyFolderThreshold";
    private static final String STORAGE_TOPOLOGY_RESOURCE_TYPES = "com.ibm.usmi.console.navigator.model.storageTopologyResourceTypes";
    
    /**
     * Defaults used when a property is missing or fails to parse; for example, a depth value of
     * "abc" leaves the depth at 3.
     */
    private static final int DEFAULT_STORAGE_TOPOLOGY_DEPTH = 3;
    private static final int DEFAULT_STORAGE_TOPOLOGY_MAX_DEPTH = 6;
    private static final int DEFAULT_STORAGE_TOPOLOGY_FOLDER_THRESHOLD = 25;
    /**
     * Only the whole value is trimmed before it is split, so any spaces around the commas become
     * part of the type names.
     */
    private static String DEFAULT_STORAGE_TOPOLOGY_RESOURCE_TYPES = "System,MediaAccessDevice,StorageExtent,DiskGroup," +
                                                                    "StoragePool,Zone,ZoneSet,StorageSubsystem,Switch," +
                                                                    "HostPlatform,NetworkPort,PhysicalConnector,DiskPartition," +
                                                                    "OperatingSystem,StorageVolume,DiskDrive,Server";
    
    /**
     * Created and filled only in the constructor; every caller of getCriteria receives this one
     * object.
     */
    private ResourceCollectionCriteria m_criteria;
    
    public UsmiStorageTopologyPerspective()
    {
        int depth = getPropertyValue(STORAGE_TOPOLOGY_DEPTH, DEFAULT_STORAGE_TOPOLOGY_DEPTH);
        int maxDepth = getPropertyValue(STORAGE_TOPOLOGY_MAX_DEPTH, DEFAULT_STORAGE_TOPOLOGY_MAX_DEPTH);
        int folderThreshold = getPropertyValue(STORAGE_TOPOLOGY_FOLDER_THRESHOLD, DEFAULT_STORAGE_TOPOLOGY_FOLDER_THRESHOLD);
        String resourceTypesString = getPropertyValue(STORAGE_TOPOLOGY_RESOURCE_TYPES, DEFAULT_STORAGE_TOPOLOGY_RESOURCE_TYPES);
        // String.split drops trailing empty strings but keeps inner ones, so "A,B," yields two
        // types while "A,,B" yields three, the middle one empty.
        String [] resourceTypes = resourceTypesString.split(",");
        
        m_criteria = new ResourceCollectionCriteria();
        // The depth values are boxed because these setters take Integer, while the folder
        // threshold is passed as a plain int.
        m_criteria.setBuildDepth(new Integer(depth));
        m_criteria.setMaximumDepth(new Integer(maxDepth));
        m_criteria.setFolderThreshold(folderThreshold);
        
        // Add all configured displayable resource types to the criteria for this perspective
        for (String resourceType : resourceTypes)
        {
            // Each configured type adds its own list criterion, so a type named twice is added
            // twice.
            ResourceListCriteria resourceCriteria = new ResourceListCriteria(resourceType);
            resourceCriteria.setExcludeNonDisplayable(true);
            
            m_criteria.addResourceListCriteria(resourceCriteria);
        }
        
        // Also, build relationships list with all possible displayable relationship types
        RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria(null);
        relationshipCriteria.setExcludeNonDisplayable(true);
        
        m_criteria.addRelationshipListCriteria(relationshipCriteria);
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getId()
     */
    public String getId()
    {
        return STORAGE_TOPOLOGY;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria()
    {
        return m_criteria;
    }
    
    /**
     * The label text is looked up by the perspective id STORAGE_TOPOLOGY.
     */
    public String getLabel(Locale locale)
    {
        return UsmiStringFetcher.getString(STORAGE_TOPOLOGY);
    }
    
    /**
     * Retrieves an integer property defined in a properties resource.  If the
     * defined property can not be located or if its entry does not contain a valid
     * integer value then a fixed default value is returned.
     */
    private int getPropertyValue(String name, int defaultValue)
    {
        // Used only to tag the error trace.
        String methodName = "getPropertyValue";
        int value = defaultValue;

        // A null result is treated as an unset property, and the default is kept.
        String prop = PropertiesHandler.getProperty(name);

        if (prop != null)
        {
            try
            {
                // Trimming lets " 5 " parse as 5, but "5.0" or an empty string throws, and then
                // the default stays in value.
                value = Integer.parseInt(prop.trim());
            }
            catch (NumberFormatException nfe)
            {
                // The trace call is skipped unless error-level logging is enabled.
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE,
                                     Level.ERROR,
                                     this.getClass(),
                                     methodName,
                                     "********** unexpected exception:",
                                     nfe);
                }
            }
        }

        return value;
    }

    /**
     * Retrieves a String property defined in a properties resource.  If the
     * defined property can not be located then a fixed default value is returned.
     */
    private String getPropertyValue(String name, String defaultValue)
    {
        // A property that is present but blank yields an empty string rather than this default.
        String value = defaultValue;

        String prop = PropertiesHandler.getProperty(name);

        if (prop != null)
            value = prop.trim();

        return value;
    }
}
