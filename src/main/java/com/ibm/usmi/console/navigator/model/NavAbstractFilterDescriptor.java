package com.ibm.usmi.console.navigator.model;

/**
 * NavAbstractFilterDescriptor represents a basic filter descriptor for filtering on relationship participants,
 * relationships, and links. A filter descriptor is used to define a criterion that can be used to filter
 * the values of a collection. Consumers use the filter descriptor to create criteria which select
 * the values for a collection that conform to a particular filter's context.<p>
 * <p> 
 * A filter descriptor has an ID from which the criterion ID is
 * derived (but does not need to match), a value type, and an active status.  The ID is usually the ID
 * of a <code>IProperty</code> for the entity being filtered.  The value type
 * is as defined by <code>IProperty</code> constants.  A filter descriptor that is active means that a
 * criteria based on it is automatically included in queries for collections regardless of whether a
 * criteria is explicitly provided in the query attributes.  This allows for default filtering on queries
 * (when the collection attributes do not specify criteria).
 */
public abstract class NavAbstractFilterDescriptor implements INavFilterDescriptor
{

    private String m_id;
    private int m_valueType;
    private boolean m_active;
    
    /**
     * Create a new instance of a NavAbstractFilterDescriptor.
     * 
     * @param id the filter ID (may not be <code>null</code>)
     * @param valueType the value type (either <code>IProperty.VALUE_STRING</code>, 
     * <code>IProperty.VALUE_INTEGER</code>, etc.)
     */
    public NavAbstractFilterDescriptor(String id, int valueType)
    {
        m_id = id;
        m_valueType = valueType;
        // Filters always start inactive; only setActive(true) turns them on, so a new descriptor
        // adds no default criterion until then.
        m_active = false;
    }
    
    /**
     * Get the ID of this filter.
     * 
     * @return the filter ID
     */
    public String getId() 
    { 
        return m_id; 
    }

    /**
     * Get the value type of this filter.
     * 
     * @return the filter value type
     */
    public int getValueType() 
    { 
        return m_valueType; 
    }

    /**
     * Get the active status of this filter.
     * 
     * @return true for an active filter
     */
    public boolean isActive() 
    { 
        return m_active; 
    }
    
    /**
     * Set the active status of this filter.
     * 
     * @param active true for active status
     */
    public void setActive(boolean active)
    {
        m_active = active;
    }
    
   /**
    * Format the specified ID which is associated with the specified resource type.
    * 
    * If the resource type is non-null and has length > 0, this method
    * prefixes the ID with the resource type.  The format is <resourcetype>.<ID>.
    * 
    * @param propId the simple ID to format
    * @param resourceType a resource type
    * @return the ID, potentially prefixed with the resource type
    */
   protected String formatPropertyId(String propId, String resourceType)
   {
       // The simple ID is returned unchanged when the resource type is null or empty.
       String id = propId;
       if ((resourceType != null) && (resourceType.length() > 0))
       {
           // For example, propId "status" with resource type "disk" gives "disk.status". The
           // prefix is added on every call, so passing an already prefixed ID prefixes it again.
           id = resourceType + "." + id; //$NON-NLS-1$
       }
       return id;
   }
}
