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
 * This class provides an implementation for an "ALL" USMI topology perspective.
 */
public class UsmiAllTopologyPerspective implements IUsmiPerspective
{
    //
    // NOTE: This perspective MAY NOT appear in the perspectives combo,
    //       depending upon a property set to include it or not.
    //
    public static final String ALL_TOPOLOGY = "ALL";
    
    /**
     * Property names for the three numeric settings. Each is read when an instance is constructed,
     * not when the class loads.
     */
    private static final String ALL_TOPOLOGY_DEPTH = 
        "com.ibm.usmi.console.navigator.model.allTopologyDepth";
    private static final String ALL_TOPOLOGY_MAX_DEPTH =
        "com.ibm.usmi.console.navigator.model.allTopologyMaxDepth";
    private static final String ALL_TOPOLOGY_FOLDER_THRESHOLD =
        "com.ibm.usmi.console.navigator.model.allTopologyFolderThreshold";
    
    /**
     * Used when a property is missing or does not parse as an int.
     */
    private static final int DEFAULT_ALL_TOPOLOGY_DEPTH = 3;
    private static final int DEFAULT_ALL_TOPOLOGY_MAX_DEPTH = 6;
    private static final int DEFAULT_ALL_TOPOLOGY_FOLDER_THRESHOLD = 25;
    
    private ResourceCollectionCriteria m_criteria;
    
    public UsmiAllTopologyPerspective()
    {
        // Each value is taken as given, with no range check here. Zero, negative values, or a
        // depth above the maximum reach the criteria unchanged.
        int depth = getPropertyValue(ALL_TOPOLOGY_DEPTH, 
                DEFAULT_ALL_TOPOLOGY_DEPTH);
        int maxDepth = getPropertyValue(ALL_TOPOLOGY_MAX_DEPTH, 
                DEFAULT_ALL_TOPOLOGY_MAX_DEPTH);
        int folderThreshold = getPropertyValue(ALL_TOPOLOGY_FOLDER_THRESHOLD, 
                DEFAULT_ALL_TOPOLOGY_FOLDER_THRESHOLD);
        
        //
        // NOTE: null resource and relationship types results 
        //       in processing any and all 
        //
        m_criteria = new ResourceCollectionCriteria();
        // The ints are boxed because the criteria setters take Integer objects.
        m_criteria.setBuildDepth(new Integer(depth));
        m_criteria.setMaximumDepth(new Integer(maxDepth));
        m_criteria.setFolderThreshold(folderThreshold);
        
        // A null type means every resource type is included. Only the non-displayable ones are
        // filtered out.
        ResourceListCriteria resourceCriteria = new ResourceListCriteria(null);
        resourceCriteria.setExcludeNonDisplayable(true);
        m_criteria.addResourceListCriteria(resourceCriteria);
        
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
        return ALL_TOPOLOGY;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria()
    {
        // The same criteria object is returned on every call, so changes made by a caller affect
        // every later user of this perspective.
        return m_criteria;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective#getLabel(java.util.Locale)
     */
    public String getLabel(Locale locale)
    {
        // The locale argument is ignored, and the label comes from the "ALL" string key.
        return UsmiStringFetcher.getString("ALL");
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
        
        // Falls back to the default for any value that is missing or does not parse as an int. For
        // example, " 7 " gives 7, while "seven" or "99999999999" (too big for an int) are logged
        // and give the default.
        int value = defaultValue;
        
        String prop = PropertiesHandler.getProperty(name);
        
        if (prop != null)
        {
            try
            {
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

} // UsmiAllTopologyPerspective
