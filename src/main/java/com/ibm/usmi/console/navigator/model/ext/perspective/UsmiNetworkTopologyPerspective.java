/*
 * Builds the collection criteria for the NETWORK topology view when constructed. Depth, maximum
 * depth and folder threshold come from integer properties, and the resource types come from a
 * comma-separated property; each setting has a default. Each type becomes its own resource list
 * criteria, and one relationship criteria with no type is added. getCriteria returns this one
 * object every time, and getLabel looks up fixed text.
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
 * This class provides an implementation for a "NETWORK" USMI topology perspective.
 */
public class UsmiNetworkTopologyPerspective implements IUsmiPerspective
{
    /**
     * This is the key under which the Eclipse registry stores this perspective. A later
     * contribution that reports the same id is skipped.
     */
    public static final String NETWORK_TOPOLOGY = "NETWORK";
    
    private static final String NETWORK_TOPOLOGY_DEPTH = 
        "com.ibm.usmi.console.navigator.model.networkTopologyDepth";
    private static final String NETWORK_TOPOLOGY_MAX_DEPTH = 
        "com.ibm.usmi.console.navigator.model.networkTopologyMaxDepth";
    private static final String NETWORK_TOPOLOGY_FOLDER_THRESHOLD = 
        "com.ibm.usmi.console.navigator.model.networkTopologyFolderThreshold";
    private static final String NETWORK_TOPOLOGY_RESOURCE_TYPES = 
        "com.ibm.usmi.console.navigator.model.networkTopologyResourceTypes";
    
    /**
     * These are kept when a property is missing or is not a valid integer.
     */
    private static final int DEFAULT_NETWORK_TOPOLOGY_DEPTH = 3;
    private static final int DEFAULT_NETWORK_TOPOLOGY_MAX_DEPTH = 6;
    private static final int DEFAULT_NETWORK_TOPOLOGY_FOLDER_THRESHOLD = 25;
    // Comma-separated resource types used when the property is not set
    private static String DEFAULT_NETWORK_TOPOLOGY_RESOURCE_TYPES = "System,NetworkVLAN,ServiceAccessPoint";
    
    /**
     * Built once in the constructor and never rebuilt. Property changes made after construction
     * have no effect on an existing instance.
     */
    private ResourceCollectionCriteria m_criteria;
    
    public UsmiNetworkTopologyPerspective()
    {
        int depth = getPropertyValue(NETWORK_TOPOLOGY_DEPTH, 
                DEFAULT_NETWORK_TOPOLOGY_DEPTH);
        int maxDepth = getPropertyValue(NETWORK_TOPOLOGY_MAX_DEPTH, 
                DEFAULT_NETWORK_TOPOLOGY_MAX_DEPTH);
        int folderThreshold = getPropertyValue(NETWORK_TOPOLOGY_FOLDER_THRESHOLD, 
                DEFAULT_NETWORK_TOPOLOGY_FOLDER_THRESHOLD);
        
        // The whole string is trimmed, but the entries are not: "System, NetworkVLAN" gives
        // "System" and " NetworkVLAN".
        String resourceTypesString = getPropertyValue(
                NETWORK_TOPOLOGY_RESOURCE_TYPES, DEFAULT_NETWORK_TOPOLOGY_RESOURCE_TYPES);
        // The default splits into System, NetworkVLAN and ServiceAccessPoint. An empty setting
        // gives one empty entry.
        String[] resourceTypes = resourceTypesString.split(",");
                
        m_criteria = new ResourceCollectionCriteria();
        m_criteria.setBuildDepth(new Integer(depth));
        m_criteria.setMaximumDepth(new Integer(maxDepth));
        m_criteria.setFolderThreshold(folderThreshold);
        
        for (String resourceType : resourceTypes)
        {
            // Each entry is wrapped on its own, in list order, and non-displayable resources are
            // excluded.
            ResourceListCriteria resourceCriteria = new ResourceListCriteria(resourceType);
            resourceCriteria.setExcludeNonDisplayable(true);
            m_criteria.addResourceListCriteria(resourceCriteria);
        }
        
        // A null type leaves relationships unrestricted by type, and non-displayable ones are
        // excluded.
        RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria(null);
        relationshipCriteria.setExcludeNonDisplayable(true);
        m_criteria.addRelationshipListCriteria(relationshipCriteria);
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getId()
     */
    public String getId()
    {
        // to identify which perspective is being asked for
        return NETWORK_TOPOLOGY;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria()
    {
        return m_criteria;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getLabel(java.util.Locale)
     */
    public String getLabel(Locale locale)
    {
        // The label does not vary with the locale passed in.
        return UsmiStringFetcher.getString("NETWORK");
    }
    
    /**
     * Get the property value.
     * 
     * @param name the name of the property.
     * @param defaultValue the default value, if the property does not exist.
     * 
     * @return The value of the property.
     */
    private int getPropertyValue(String name, int defaultValue)
    {
        final String methodName = "getPropertyValue";
        
        int value = defaultValue;
        
        String prop = PropertiesHandler.getProperty(name);
        
        if (prop != null)
        {
            try
            {
                // " 25 " parses as 25 after trimming. Text such as "abc" or an empty value throws,
                // is logged at error level, and leaves the default in place.
                value = Integer.parseInt(prop.trim());
            }
            catch (NumberFormatException nfe)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {                
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                            "********** unexpected exception:", nfe);
                }
            }
        }
        
        return value;
    }
    
    /**
     * Get the property value.
     * 
     * @param name the name of the property.
     * @param defaultValue the default value, if the property does not exist.
     * 
     * @return The value of the property.
     */
    private String getPropertyValue(String name, String defaultValue)
    {
        String value = defaultValue;
        
        String prop = PropertiesHandler.getProperty(name);
        
        if (prop != null)
        {
            // The default is used only for a missing property. An empty or blank value is returned
            // as an empty string.
            value = prop.trim();
        }
        
        return value;
    }

} // UsmiNetworkTopologyPerspective
