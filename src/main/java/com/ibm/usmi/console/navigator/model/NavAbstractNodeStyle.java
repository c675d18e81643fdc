package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

/**
 * NavAbstractNodeStyle represents the style for a <code>INavNode</code>.
 * A node style specifies the label as well an array of icon IDs which represent
 * the small and large icons for the node.  An icon ID is a logical identifier 
 * which is mapped to the actual icon URL based on the theme.<p>
 * <p> 
 * Subclasses should provide translated labels in the getLabel() method.
 */
public abstract class NavAbstractNodeStyle implements INavNodeStyle 
{

    private String m_nodeType;
    private String[] m_iconIds;
    private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

    public void setAttribute(String name, Object value)
    {
        m_attributes.put(name, value);
    }

    public Object getAttribute(String name)
    {
        return m_attributes.get(name);
    }

    /**
     * Create a NavAbstractNodeStyle with null icon IDs.
     * 
     * @param nodeType node type of this style
     */
    public NavAbstractNodeStyle(String nodeType)
    {
        // With no icon IDs, getIconIds returns null, and NavAbstractNode.getIconId then yields
        // null for nodes using this style.
        this(nodeType, null);
    }
    /**
     * Create a NavAbstractNodeStyle with the specified icon IDs.
     * 
     * @param nodeType node type of this style
     * @param iconIds the icon IDs
     */
    public NavAbstractNodeStyle(String nodeType, String[] iconIds)
    {
        // A null node type is replaced here so hashCode and equals work on a non-null value.
        // setNodeType does no such replacement, so a null type can still be set later.
        m_nodeType = (nodeType != null) ? nodeType : ""; //$NON-NLS-1$
        // The caller's array is kept by reference, so later changes to it show through getIconIds.
        m_iconIds = iconIds;
    }

    /**
     * Subclasses should provide a translated label used to represent this style to end users.
     */
    public abstract String getLabel();

    /**
     * @return the label for this style
     */
    public String getShortLabel()
    {
        return getLabel();
    }
    
    /**
     * Get the node type for this style.  The nodeType represents a unique string for this
     * node style.
     * 
     * @return the nodeType
     */
    public String getNodeType() 
    { 
        return m_nodeType; 
    }
    
    /**
     * Set the node type for this style.
     * 
     * @param nodeType the nodeType to set
     */    
    public void setNodeType(String nodeType)
    {
        // Changing the node type changes hashCode and equals. Do not call this while the style is
        // held in a hash set or used as a map key.
        m_nodeType = nodeType;
    }

    /**
     * Get the icon IDs for this style.  For more information on icon IDs, see
     * INavIconService.
     * 
     * @return the icon IDs
     */
    public String[] getIconIds() 
    { 
        return m_iconIds; 
    }
    
    /**
     * Set the icon IDs for this style.
     * 
     * @param iconIds the icon IDs to set
     */
    public void setIconIds(String[] iconIds)
    {
        m_iconIds = iconIds;
    }
    
    /**
     * Compares this <code>INavNodeStyle</code> with the specified 
     * <code>INavNodeStyle</code> for order.  
     * The labels for the styles are compared.
     * 
     * @return -1, 0, or 1 as this object is less than, equal 
     * to, or greater than the specified object
     */
    public int compareTo(INavNodeStyle style)
    {
        // Orders by collated label, while equals compares node types, so two styles with different
        // types and the same label compare as 0.
        return Collator.getInstance(NavLocale.current()).compare(getLabel(), style.getLabel());
    }
    
    /**
     * Compute the hash code for this <code>NavAbstractNodeStyle</code>. 
     * 
     * @return the computed hash code.
     */
    public int hashCode() {
    	final int PRIME = 31;
    	int result = 1;
    	// Only the node type contributes, to match equals. A null type gives 31.
    	result = PRIME * result + ((m_nodeType == null) ? 0 : m_nodeType.hashCode());
    	return result;
    }

    /**
     * Determine if this <code>NavAbstractNodeStyle</code> is equal to one passed as an instance
     * of the <code>Object</code> class. The object is expected to be a <code>NavAbstractNodeStyle</code>
     * and is determined equal if it is this object, or if it is not <code>null</code> and its
     * node type is equal to this object's node type.
     * 
     * @param obj an instance of <code>NavAbstractNodeStyle</code>.
     * 
     * @return <code>true</code> if the object is equal to the parameter, <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (!(obj instanceof NavAbstractNodeStyle))
    		return false;
    	NavAbstractNodeStyle other = (NavAbstractNodeStyle) obj;
    	if (m_nodeType == null) {
    		if (other.m_nodeType != null)
    			return false;
    	} else if (!m_nodeType.equals(other.m_nodeType))
    		return false;
    	return true;
    }
}
