/*
 * Builds the collection criteria for the BASIC topology view from system properties, using fixed
 * defaults for anything unset. The constructor reads three integer settings and a comma-separated
 * list of resource types. It adds one resource list criteria per type and a single relationship
 * criteria, and stores the result, which getCriteria returns on every call. Two private
 * getPropertyValue overloads do the reading: one parses integers and the other returns trimmed
 * text.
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
 * This class provides an implementation for a "BASIC" USMI topology perspective.
 */
public class UsmiBasicTopologyPerspective implements IUsmiPerspective
{
    /**
     * getId returns this value. The Eclipse registry keys perspectives by it and keeps only the
     * first perspective it sees with a given id.
     */
    public static final String BASIC_TOPOLOGY = "BASIC";
    
    private static final String BASIC_TOPOLOGY_DEPTH = 
        "com.ibm.usmi.console.navigator.model.basicTopologyDepth";
    private static final String BASIC_TOPOLOGY_MAX_DEPTH = 
        "com.ibm.usmi.console.navigator.model.basicTopologyMaxDepth";
    private static final String BASIC_TOPOLOGY_FOLDER_THRESHOLD = 
        "com.ibm.usmi.console.navigator.model.basicTopologyFolderThreshold";
    private static final String BASIC_TOPOLOGY_RESOURCE_TYPES = 
        "com.ibm.usmi.console.navigator.model.basicTopologyResourceTypes";
    
    /**
     * Used when a property is absent or does not parse as an integer.
     */
    private static final int DEFAULT_BASIC_TOPOLOGY_DEPTH = 3;
    private static final int DEFAULT_BASIC_TOPOLOGY_MAX_DEPTH = 6;
    private static final int DEFAULT_BASIC_TOPOLOGY_FOLDER_THRESHOLD = 25;
    //
    // Criteria for the Basic topology includes: 
    // 1 - Systems
    // 2 - Physical frames
    // 3 - Collections
    // 4 - All relationships
    //
    private static String DEFAULT_BASIC_TOPOLOGY_RESOURCE_TYPES = "System,PhysicalFrame,Collection";
    
    /**
     * getCriteria hands out this very instance, so changes made through it are seen by every later
     * caller of this perspective.
     */
    private ResourceCollectionCriteria m_criteria;
    
    public UsmiBasicTopologyPerspective()
    {
        int depth = getPropertyValue(BASIC_TOPOLOGY_DEPTH, 
                DEFAULT_BASIC_TOPOLOGY_DEPTH);
        int maxDepth = getPropertyValue(BASIC_TOPOLOGY_MAX_DEPTH, 
                DEFAULT_BASIC_TOPOLOGY_MAX_DEPTH);
        int folderThreshold = getPropertyValue(BASIC_TOPOLOGY_FOLDER_THRESHOLD, 
                DEFAULT_BASIC_TOPOLOGY_FOLDER_THRESHOLD);
        
        // Only the whole value is trimmed, not each entry: a setting of "System, Collection"
        // splits into "System" and " Collection", which keeps its leading space.
        String resourceTypesString = getPropertyValue(
                BASIC_TOPOLOGY_RESOURCE_TYPES, DEFAULT_BASIC_TOPOLOGY_RESOURCE_TYPES);
        // The default value yields three types. A property that is set but empty yields one
        // empty-string entry, because splitting an empty string returns a single element.
        String[] resourceTypes = resourceTypesString.split(",");
                
        m_criteria = new ResourceCollectionCriteria();
        m_criteria.setBuildDepth(new Integer(depth));
        m_criteria.setMaximumDepth(new Integer(maxDepth));
        m_criteria.setFolderThreshold(folderThreshold);
        
        // Adds one resource list criteria per entry, in the order listed, and each one drops
        // resources that are not displayable.
        for (String resourceType : resourceTypes)
        {
            ResourceListCriteria resourceCriteria = new ResourceListCriteria(resourceType);
            resourceCriteria.setExcludeNonDisplayable(true);
            m_criteria.addResourceListCriteria(resourceCriteria);
        }
        
        // A null relationship type puts no limit on relationship type, which gives the
        // all-relationships item in the list above.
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
        return BASIC_TOPOLOGY;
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
        // The locale argument is not used; the text comes from the string fetcher under a fixed
        // key.
        return UsmiStringFetcher.getString("BASIC");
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
                // Trimming first lets " 12 " parse as 12. A value that still fails, including an
                // empty one, is logged and the default is kept. Zero or negative values pass
                // through unchecked.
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
        // Only a missing property falls back to the default, unlike in the integer overload. A
        // blank setting comes back as an empty string.
        String value = defaultValue;
        
        String prop = PropertiesHandler.getProperty(name);
        
        if (prop != null)
        {
            value = prop.trim();
        }
        
        return value;
    }
} // UsmiBasicTopologyPerspective
