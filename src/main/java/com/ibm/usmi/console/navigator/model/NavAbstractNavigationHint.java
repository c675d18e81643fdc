package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

import java.util.ArrayList;
import java.util.List;

/**
 * NavAbstractNavigationHint encapsulates logic that should be common to all implementations of
 * INavigationHint.
 */
public abstract class NavAbstractNavigationHint implements INavigationHint
{
    
    private String m_id;
    private int m_hintType;
    private List<INavigationHint> m_subhints;
    private String m_viewType;
    private int m_depth;
    private int m_maxDepth;
    private boolean m_enabled;
    private boolean m_default;
    private Object m_criteria;
    
    
    /**
     * Create a nav hint that queries in the table view with an unlimited depth and no criteria.
     * 
     * @param id the hint ID (may not be <code>null</code>)
     */
    public NavAbstractNavigationHint(String id)
    {
        // Depth and max depth of 0 mean no limit on hops.
        this(id, INavigationHint.TABLE_VIEW, null, 0, 0);
    }
    
    /**
     * Create a nav hint with the specified view type, no criteria, and an unlimited depth/max depth.
     * 
     * @param id the hint ID (may not be <code>null</code>)
     * @param viewType the view type for collections from this hint (may not be <code>null</code>)
     */
    public NavAbstractNavigationHint(String id, String viewType)
    {
        this(id, viewType, null, 0, 0);
    }
    
    /**
     * Create a nav hint with the specified criteria and view type with an unlimited depth/max depth.
     * 
     * @param id the hint ID (may not be <code>null</code>)
     * @param viewType the view type for collections from this hint (may not be <code>null</code>)
     * @param criteria the search criteria (or <code>null</code>)
     */
    public NavAbstractNavigationHint(String id, String viewType, Object criteria)
    {
        this(id, viewType, criteria, 0, 0);
    }
    
    /**
     * Create a nav hint with the specified view type, criteria, depth, and max depth.
     * 
     * @param id the hint ID (may not be <code>null</code>)
     * @param viewType the view type for collections from this hint (may not be <code>null</code>)
     * @param criteria the search criteria (or <code>null</code>)
     * @param depth the query depth traversal level (or 0 for no limit)
     * @param maxDepth the max query depth traversal level (or 0 for no limit)
     */
    public NavAbstractNavigationHint(String id, String viewType, Object criteria, int depth, int maxDepth)
    {
        m_id = id;
        // A hint starts as a normal, enabled, non-default hint with null subhints. It becomes
        // CASCADE only when subhints are set or added.
        m_hintType = HINTTYPE_NORMAL;
        m_viewType = viewType;
        m_criteria = criteria;
        m_enabled = true;
        m_depth = depth;
        m_maxDepth = maxDepth;
    }

    /**
     * Subclasses should retrieve a translated localized string that represents this navigation
     * hint to users.
     * 
     * @return translated label for this hint
     */
    public abstract String getLabel();
    
    public String getId()
    {
        return m_id;
    }
    
    public void setId(String id)
    {
        // Changing the ID changes hashCode and equals. Do not call this while the hint is held in
        // a hash set or used as a map key.
        m_id = id;
    }
    
    public int getHintType()
    {
        return m_hintType;
    }
    
    public void setHintType(int hintType)
    {
        m_hintType = hintType;
    }
    
    /**
     * When creating a new navigation collection for this hint, the new collection will be 
     * of this view type.  The default is the table view.
     */
    public String getViewType()
    {
        return m_viewType;
    }
    
    /**
     * Set the view type for a new collection using INavigationHint.getViewType.  See
     * the INavigationHint.getViewType docs for valid types.
     * 
     * @param viewType view type to use to set the value
     */
    public void setViewType(String viewType)
    {
        m_viewType = viewType;
    }

    /**
     * Get the hint-specific criteria used when a collection is requested for this hint.
     * 
     * @return the hint-specific criteria, if any
     */
    public Object getCriteria()
    {
        return m_criteria;
    }
    
    public void setCriteria(Object criteria)
    {
        m_criteria = criteria;
    }
    
    public int getDepth()
    {
        return m_depth;
    }
    
    public void setDepth(int depth)
    {
        m_depth = depth;
    }

    public int getMaxDepth()
    {
        return m_maxDepth;
    }
    
    public void setMaxDepth(int depth)
    {
        m_maxDepth = depth;
    }

    public boolean isEnabled()
    {
        return m_enabled;
    }
    
    public void setEnabled(boolean isEnabled)
    {
        m_enabled = isEnabled;
    }
    
    public boolean isDefault()
    {
        return m_default;
    }
    
    public void setDefault(boolean isDefault)
    {
        m_default = isDefault;
    }
    
    public List<INavigationHint> getSubhints()
    {
        // This is null until subhints are set or added. The stored list itself is returned, not a
        // copy.
        return m_subhints;
    }
    
    public void setSubhints(List<INavigationHint> hints)
    {
        // The list is stored as given. Any non-null list, even an empty one, makes this a cascade.
        // Passing null keeps the current hint type.
        m_subhints = hints;
    	if (m_subhints != null) {
    		m_hintType = HINTTYPE_CASCADE;
    	}
    }
    
    /**
     * Add a subhint to this nav hint's subhints.  If no sub-hints currently exist, they
     * are created and the hint type is set to {@code INavigationHint#HINTTYPE_CASCADE}.
     * 
     * @param hint hint to add to this nav hint's sub-hints
     */
    public void addSubhint(INavigationHint hint)
    {
    	// Null hints are ignored. The list is created on the first add, and that is the only point
    	// where this method switches the type to CASCADE.
    	if (hint != null) {
	    	if (m_subhints == null) {
	    		m_subhints = new ArrayList<INavigationHint>();
	    		m_hintType = HINTTYPE_CASCADE;
	    	}
	    	m_subhints.add(hint);
    	}
    }
    
    /**
     * Compares this <code>INavigationHint</code> with the specified <code>INavigationHint</code>
     * for order. The labels for hints are compared.
     * 
     * @return -1, 0, or 1 as this object is less than, equal to, or greater than the specified object
     */
    public int compareTo(INavigationHint hint)
    {
    	// Orders by collated label, while equals compares only IDs, so two hints with the same
    	// label but different IDs compare as 0.
    	return getCollator().compare(getLabel(), hint.getLabel());
    }

	/**
	 * @return collator used for comparing language sensitive strings.
	 */
	protected Collator getCollator()
	{
		// A fresh collator for the current locale is returned on each call; subclasses can
		// override this to sort differently.
		return Collator.getInstance(NavLocale.current());
	}

	/**
	 * Compute the <code>int</code> hash code for this abstract navigation hint. The id is used in the 
	 * implementation for hash code computation. 
	 * 
	 * @return the computed hash code (an <code>int</code>).
	 */
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		// Only the ID contributes, to match equals. A null ID gives 31.
		result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
		return result;
	}

	/**
	 * Compare this <code>NavAbstractNavigationHint</code> to another object. The other object
	 * is expected to be a <code>NavAbstractNavigationHint</code> and is determined to be equal if
	 * it is this object, or if it is not null and the two objects' ids are equal.
	 * 
	 * @param obj the other object to test for equality.
	 * 
	 * @return true if the two objects are considered equal.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavAbstractNavigationHint)) {
			return false;
		}
		NavAbstractNavigationHint other = (NavAbstractNavigationHint) obj;
		// Two null IDs count as equal.
		if (m_id == null) {
			if (other.m_id != null) {
				return false;
			}
		} else if (!m_id.equals(other.m_id)) {
			return false;
		}
		return true;
	}

}
