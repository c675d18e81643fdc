package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Provides the extensions for the column of a table and sorting descriptor for a WtableColumn
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIEnhancedTableColumn extends UIColumnEx implements WTableColumn, IColumnSortDescriptor {
   
	/**
	 * the type of the column (WTABLECOLUMN_TYPE)
	 */
	public static final int WTABLECOLUMN_TYPE = WTableColumn.class.hashCode();
	
	/**
	 * Value marking an automatic size or an unset model index
	 */
    public static final int AUTO_SIZE = -1;
    
    /**
	 * Facet name of the filter of this column 
	 */
    public static final String FILTER = "filter";
    
    /**
     * Name for the comparator 
     */
    public static final String COMPARATOR = "comparator";
    
    /**
     * Name for the sort order 
     */
    public static final String ASCENDING = "ascending";
    
    /**
     * Name for the modelIndex 
     */
    public static final String MODELINDEX = "modelIndex";
    
    /**
     * Name for the headerValue of the column 
     */
    public static final String HEADERVALUE = "headerValue";
	
    /**
     * Name for filterable attribute
     */
    public static final String FILTERABLE = "filterable";

    /**
     * Name for sortable attribute
     */
    public static final String SORTABLE = "sortable";

    /**
     * Name for resizable attribute
     */
    public static final String RESIZABLE = "resizable";

    /**
     * Name for searchable attribute
     */
    public static final String SEARCHABLE = "searchable";

    /**
     * Name for preferred width attribute
     */
    public static final String PREFERREDWIDTH = "preferredWidth";


    protected Comparator     comparator_  = null;
    protected String         comparatorClass = null;            // used when not using value binding, it is the default comparator name used
    protected ITableQuickFilter        quickFilter = null;
    protected String         quickFilterClass = null;
    protected String         filterClass = null;
    
    protected boolean        ascending_   =  true;
    protected int            modelIndex_;
    protected Boolean         filterable_;
    protected Boolean         sortable_;
    protected Boolean         resizable_;
    protected Boolean         configurable_;
    protected Boolean         searchable_;
    protected Object          headerValue_;
    private Boolean         forcedFixedOrder_;
    
    /**
     * Each *Set flag records an explicit setter call. While it is true, the matching getter
     * returns the local field and skips the value binding. While it is false, a binding wins over
     * the constructor default.
     */
    private boolean filterableSet;
	private boolean sortableSet;
	private boolean resizableSet;
	private boolean configurableSet;
	
	private boolean comparatorClassSet;
	private boolean filterClassSet;
	private boolean quickFilterClassSet;
	
    private Object value;                                   // local variable for the value without using the data model
    private boolean valueSet;
    
	// Component type we need for the faces RenderKit
    /**
     * store the family for the tables
     */
    public final static String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIEnhancedTableColumn";  //$NON-NLS-1$
    /**
     * store the component type
     */
    public final static String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIEnhancedTableColumn";  //$NON-NLS-1$
	
	/**
	 * Create an UIEnhancedTableColumn with no model index defined ( is set to 0 )
	 */
	public UIEnhancedTableColumn() {
        // Index 0 is a real model index, not AUTO_SIZE, so getModelIndex returns 0 without looking
        // at any binding.
        this(0);
    }
    
	/**
	 * Create an UIEnhancedTableColumn
	 * @param modelIndex the model index of the column
	 */
	public UIEnhancedTableColumn(int modelIndex) {
        this.modelIndex_ = modelIndex;
        this.filterable_ = Boolean.TRUE;
        this.sortable_ = Boolean.TRUE;
        this.resizable_ = Boolean.TRUE;
		this.value = null;
		this.valueSet = false;
		this.configurable_ = Boolean.TRUE;
		// Null means not set. getSearchable then falls back to the binding and finally to TRUE.
		// There is no searchableSet flag, so setSearchable(null) brings back that fallback.
		this.searchable_ = null;
    }

	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponent#getFamily()
	 */
	public String getFamily() {
        return COMPONENT_FAMILY;
    }    
    
    /**
     * WTABLECOLUMN_TYPE is the identity hash of the WTableColumn class object. It is consistent
     * within one JVM but not across runs, so it must not be persisted or compared between
     * processes.
     */
    public boolean isOfType(int type) {
		if( WTABLECOLUMN_TYPE == type )
			return true;
		else
			return false;
	}

	/**
	 * Returns the comparator for this column. If not explicitly specified
	 * a DefaultColumnComparator is used.
	 */
	public Comparator getComparator()
    {
        // The comparator is created lazily and cached. setComparatorClass clears the cache, so the
        // next call builds an instance of the new class.
        if(comparator_ == null)
        {
            if(comparatorClass != null)
            {
                comparator_ = (Comparator)createNewInstance(comparatorClass);
            }
            else
            {
            	initializeDefaultComparator();
            }

        }
        return comparator_;
    }

    /**
     * Derives the class name from an existing comparator instance. When neither a name nor an
     * instance exists, it installs DefaultColumnComparator, so both fields are non-null
     * afterwards.
     */
    private void prepareComparatorClass() {
		if( comparatorClass == null ) {
			if( comparator_ != null ) {
				comparatorClass = comparator_.getClass().getName();
			} else {
				initializeDefaultComparator();
			}
		}
	}
    
    /**
     * Derives filterClass only from an existing filter facet. Unlike the comparator and quick
     * filter, there is no default filter, so the result may stay null.
     */
    private void prepareFilterClass() {
    	if( filterClass == null ) {
    		Object filter = getFacets().get(FILTER);
    		if( filter != null ) {
    			filterClass = filter.getClass().getName();
    		}
    	}
    }
    
    private void prepareQuickFilterClass() {
    	if( quickFilterClass == null ) {
			if( quickFilter != null ) {
				quickFilterClass = quickFilter.getClass().getName();
			} else {
				initializeDefaultQuickFilter();
			}
		}
	}

    /**
     * Gets the name of the comparator class.
     * @return The comparator class.
     */
    public String getComparatorClass()
    {
    	// An explicit setter value wins, then a non-null binding result. Otherwise
    	// prepareComparatorClass derives the name, which can create the default comparator as a
    	// side effect.
    	if (this.comparatorClassSet)
    		return comparatorClass;
        ValueBinding vb = getValueBinding("comparatorClass");
        if(vb != null)
        {
            final String value = (String)vb.getValue(getFacesContext());
            if (null == value) {
            	prepareComparatorClass();
            	return comparatorClass;
            } else {
            	return value;
            }
        }
        else {
        	prepareComparatorClass();
        	return comparatorClass;
        }
    }
    
    private void initializeDefaultComparator() {
	    this.comparator_ = new DefaultColumnComparator();
		this.comparatorClass = this.comparator_.getClass().getName();
    }
    
    private void initializeDefaultQuickFilter() {
    	this.quickFilter = new DefaultQuickFilter();
		this.quickFilterClass = this.quickFilter.getClass().getName();
    }
    
    /**
     * Same lazy scheme as getComparator: a recorded class name is instantiated once, otherwise
     * DefaultQuickFilter is installed.
     */
    public ITableQuickFilter getQuickFilter() {
		if (quickFilter == null) {
			if (quickFilterClass != null)
				quickFilter = (ITableQuickFilter)createNewInstance(quickFilterClass);
			else 
				initializeDefaultQuickFilter();
		}
		return quickFilter;
	}

	/**
	 * Gets the name of the quick filter class.
	 * @return The quick filter class.
	 */
	public String getQuickFilterClass() {
		if (quickFilterClassSet) {
			return quickFilterClass;
		}
		final ValueBinding vb = getValueBinding("quickFilterClass");
		if (vb != null) {
			final String value = (String)vb.getValue(getFacesContext());
			if (null == value) {
				prepareQuickFilterClass();
				return quickFilterClass;
			} else {
				return value;
			}
		}
		else {
			prepareQuickFilterClass();
			return quickFilterClass;
		}
	}
    
    /**
	 * Retrieves the filter configured for this column
	 * @return the filter for this column
	 */
	public UITableFilter getFilter() {
		// The filter lives in the "filter" facet. When no facet exists but a class name is known,
		// one is created once, tagged with this column's id and stored as the facet, so later
		// calls return that same instance.
		UITableFilter filter = (UITableFilter)getFacets().get(FILTER);
		if( filter == null && filterClass != null ) {
			filter = (UITableFilter)createNewInstance(filterClass);
			filter.setColumnId(getId());
			getFacets().put(FILTER, filter);
		}
		return filter;
	}
	
	/**
     * Gets the name of the filter class.
     * @return The filter class.
     */
    public String getFilterClass()
    {
    	if (this.filterClassSet)
    		return filterClass;
        ValueBinding vb = getValueBinding("filterClass");
        if(vb != null)
        {
            final String value = (String)vb.getValue(getFacesContext());
            if (null == value) {
            	prepareFilterClass();
            	return filterClass;
            } else {
            	return value;
            }
        }
        else {
        	prepareFilterClass();
        	return filterClass;
        }
    }

	/**
	 * Used to get whether the order of the column is fixed at runtime.
	 * @return The order.
	 */
    public Boolean getForcedFixedOrder() {
    	// An explicit value wins. Otherwise a bound expression is returned as is, even when it is
    	// null, and FALSE is returned only when there is no binding at all.
    	if( null != forcedFixedOrder_ ) 
    		return forcedFixedOrder_; 
        ValueBinding vb = getValueBinding("forcedFixedOrder"); 
        if( vb != null ) 
        { 
            Boolean value = (Boolean) vb.getValue(getFacesContext()); 
            if (null == value) { 
                return value; 
            } else { 
            	return value;
            } 
        } 
        else { 
        	return Boolean.FALSE;
        } 
    }
    
    public int getModelIndex() {
    	// AUTO_SIZE (-1) is the only value that lets the modelIndex binding be consulted. A column
    	// built with the no-argument constructor has index 0, so its binding is ignored until
    	// setModelIndex(AUTO_SIZE) is called. When consulted, the binding must yield a non-null
    	// Integer.
    	if( AUTO_SIZE != this.modelIndex_ )
    		return this.modelIndex_;
        ValueBinding vb = getValueBinding(MODELINDEX); 
        if( vb != null ) 
        { 
        	return ((Integer) vb.getValue(getFacesContext())).intValue(); 
        } 
        else 
        {
        	return AUTO_SIZE;
        }
    }

    public Object getHeaderValue() {
    	if( null != this.headerValue_ )
    		return this.headerValue_;
        ValueBinding vb = getValueBinding(HEADERVALUE); 
        if( vb != null ) 
        { 
            return vb.getValue(getFacesContext());
        } 
        else 
        {
        	return null;
        }
    }

    public boolean isSortedAscending() {
        return ascending_;
    }

    /**
     * Precedence is explicit setter, then binding, then the local default (TRUE from the
     * constructor). A binding that evaluates to null yields null, not the default, so callers must
     * handle a null Boolean. getSortable, getResizable and getConfigurable follow the same rule.
     */
    public Boolean isFilterable() {
    	if (this.filterableSet)
    		return this.filterable_;
        ValueBinding vb = getValueBinding(FILTERABLE); 
        if( vb != null ) 
        { 
            Boolean value = (Boolean) vb.getValue(getFacesContext()); 
            if (null == value) { 
                return value; 
            } else { 
            	return value;
            } 
        } 
        else { 
        	return this.filterable_;
        } 
    }
    
    public Boolean isSortable() {
        // Return the sortable attribute
        return getSortable();
    }
    
    /**
     * Gets the sortable flag.
     * @return The sortable flag.
     */
    public Boolean getSortable() {
        if (this.sortableSet)
    		return this.sortable_;
        ValueBinding vb = getValueBinding(SORTABLE); 
        if (vb != null) {
            Boolean value = (Boolean) vb.getValue(getFacesContext());
            if (null == value) {
                return value;
            } else {
            	return value;
            }
        } else {
        	return this.sortable_;
        }
    }
    
    
    /**
     * Whether this column can be resized.
     * true if this column can be resized, false otherwise.
     */
    public Boolean isResizable() {
        // Return the resizable attribute
        return getResizable();
    }

    /**
     * Gets the resizable flag.
     * @return The resizable flag.
     */
    public Boolean getResizable() {
        if (this.resizableSet)
    		return this.resizable_;
        ValueBinding vb = getValueBinding(RESIZABLE); 
        if (vb != null) {
            Boolean value = (Boolean) vb.getValue(getFacesContext());
            if (null == value) {
                return value;
            } else {
            	return value;
            }
        } else {
        	return this.resizable_;
        }
    }
        
    
    /**
     * Whether this column can be configurable.
     * true if this column can be configurable, false otherwise.
     */
    public Boolean isConfigurable() {
        // Return the configurable attribute
        return getConfigurable();
    }
    
    /**
     * Gets the configurable flag.
     * @return The configurable flag.
     */
    public Boolean getConfigurable() {
        if (this.configurableSet)
    		return this.configurable_;
        ValueBinding vb = getValueBinding("configurable"); 
        if (vb != null) {
            Boolean value = (Boolean) vb.getValue(getFacesContext());
            if (null == value) {
                return value;
            } else {
            	return value;
            }
        } else {
        	return this.configurable_;
        }
    }
    
    /**
     * Whether this column can be searchable.
     * true if this column can be searchable, false otherwise.
     */
    public Boolean isSearchable() {
    	// Return the searchable attribute
    	return getSearchable(); 
    }
    
    /**
     * Gets the searchable flag.
     * @return The searchable flag.
     */
    public Boolean getSearchable() {
    	// Unlike the other flags, a binding that evaluates to null falls back to TRUE. This getter
    	// never returns null.
    	if (this.searchable_ != null) {
    		return this.searchable_; 
    	}
    	ValueBinding vb = getValueBinding(SEARCHABLE); 
    	if (vb != null) {
    		Boolean value = (Boolean) vb.getValue(getFacesContext());
    		return (value != null)?value:Boolean.TRUE; 
    	} else {
    		return Boolean.TRUE;
    	}
    }

	/**
	 * Sets the default header value, if one is not declared in the
	 * jsp file with a value binding.
	 * @param headerValue
	 */
	public void setHeaderValue(Object headerValue) {
    	// Non-null takes precedence over the headerValue binding in getHeaderValue, and null
    	// brings the binding back into use.
    	headerValue_ = headerValue;
    }

    public void setFilterable(Boolean filterable) {
    	this.filterable_ = filterable;
    	this.filterableSet = true;
    }

    public void setSortable(Boolean sortable) {
    	this.sortable_ = sortable;
    	this.sortableSet = true;
    }

	/**
	 * Sets whether this column can be resized.
	 * @param resizable true to set the resizable attribute of this column.
	 */
	public void setResizable(Boolean resizable)
	{
		this.resizable_ = resizable;
		this.resizableSet = true;
	}
	
	/**
	 * Sets whether this column can be configurable.
	 * @param configurable true to set the configurable attribute of this column, 
	 * false otherwise.
	 */
	public void setConfigurable(Boolean configurable)
	{
		this.configurable_ = configurable;
		this.configurableSet = true;
	}

	 /**
	 * Sets whether this column is searchable.
	 * @param searchable true if this column can take a filter and can be included in quick search.
	 */
	 public void setSearchable(Boolean searchable)
	 {
		this.searchable_ = searchable;
	}

	
    public void setComparator(Comparator comparator)
    {
        // The comparator must be non-null; its class name is recorded so getComparatorClass and
        // the saved state stay in step with the instance.
        this.comparator_ = comparator;
        this.comparatorClass = comparator.getClass().getName();
        this.comparatorClassSet = true;
    }
    
    /**
     * Sets the comparator class to use.
     */
    public void setComparatorClass(String comparatorClass)
    {
    	// Dropping the cached instance makes getComparator instantiate the new class on its next
    	// call instead of returning the old comparator.
    	this.comparator_ = null;
        this.comparatorClass = comparatorClass;
        this.comparatorClassSet = true;
    }
    
    /**
	 * Puts a filter for this column
	 * @param filter the filter for this column
	 */
    public void setFilter(UITableFilter filter) {
    	// The filter must be non-null. It is tagged with this column's current id, so a later
    	// setId does not update it.
    	getFacets().put(FILTER, filter);
    	this.filterClass = filter.getClass().getName();
    	this.filterClassSet = true;
    	filter.setColumnId(getId());
    }
    
    /**
     * Sets the filter class to use.
     */
    public void setFilterClass(String filterClass) {
    	// Any existing filter facet is dropped first, so passing null leaves the column without a
    	// filter. A non-null name is instantiated at once, and a bad class name fails here with a
    	// FacesException rather than at render time.
    	getFacets().remove(FILTER);
    	this.filterClass = filterClass;
    	this.filterClassSet = true;
    	if (filterClass != null) {
			UITableFilter filter = (UITableFilter)createNewInstance(filterClass);
			filter.setColumnId(getId());
			getFacets().put(FILTER, filter);
    	}
    }
    
    /**
     * Sets whether the order of the column is fixed or not.
     * @param newForcedFixedOrder
     */
    public void setForcedFixedOrder(Boolean newForcedFixedOrder) {
    	this.forcedFixedOrder_ = newForcedFixedOrder;
    }
    
    /**
     * The quick filter must be non-null, since its class name is read immediately.
     */
    public void setQuickFilter(ITableQuickFilter quickFilter) {
		this.quickFilter = quickFilter;
		this.quickFilterClass = quickFilter.getClass().getName();
		this.quickFilterClassSet = true;
	}

	/**
     * Sets the quick filter class to use.
     */
    public void setQuickFilterClass(String quickFilterClass)
    {
    	// Clearing the instance forces getQuickFilter to build one from the new class name.
    	this.quickFilter = null;
        this.quickFilterClass = quickFilterClass;
        this.quickFilterClassSet = true;
    }
    
    /**
     * Sets the model index.
     * @param modelIndex
     */
    public void setModelIndex(int modelIndex) {
    	this.modelIndex_ = modelIndex;
    }
    
    public void setSortedAscending(boolean ascending) {
        ascending_ = ascending;
    }

    /**
     * Prefers the thread's context class loader so that classes from the web application are
     * found. It falls back to Class.forName when there is none. The class needs an accessible
     * no-argument constructor, and every failure is rethrown wrapped in a FacesException.
     */
    private Object createNewInstance(String type) throws FacesException
    {
        Object newInstance = null;
        try
        {
            Class clazz = null;
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if(loader == null)
            {
                clazz = Class.forName(type);
            }
            else
            {
                clazz = loader.loadClass(type);
            }
            newInstance = clazz.newInstance();
        }
        catch(Exception e)
        {
            throw new FacesException(e);
        }

        return newInstance;
    }
	
	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
        // The slot order here is a contract with restoreState: each index must be read back at the
        // same position and with the same type, and a new field needs a new slot in both methods
        // and a larger array. The eight boolean fields are boxed because the array holds objects;
        // restoreState unboxes them again.
        Object[] values = new Object[23];
        values[0] = super.saveState( context );
        values[1] = this.comparatorClass;
        values[2] = ascending_ ? Boolean.TRUE : Boolean.FALSE;
        values[3] = Integer.valueOf( this.modelIndex_ );
        values[4] = this.filterable_;
        values[5] = this.sortable_;
        values[6] = this.value;
        values[7] = this.valueSet ? Boolean.TRUE : Boolean.FALSE;
        values[8] = this.quickFilterClass;
		values[9] = this.filterableSet ? Boolean.TRUE : Boolean.FALSE;
		values[10] = this.sortableSet ? Boolean.TRUE : Boolean.FALSE;
		values[11] = this.comparatorClassSet ? Boolean.TRUE : Boolean.FALSE;
		values[12] = this.filterClassSet ? Boolean.TRUE : Boolean.FALSE;
		values[13] = this.quickFilterClassSet ? Boolean.TRUE : Boolean.FALSE;
		// The comparator and quick filter go through saveAttachedState so that an instance
		// implementing StateHolder keeps its own state. Other instances are stored as they are.
		values[14] = saveAttachedState( context, this.comparator_ );
		values[15] = saveAttachedState( context, this.quickFilter );
		values[16] = this.configurable_;
		values[17] = this.configurableSet ? Boolean.TRUE : Boolean.FALSE;
		values[18] = this.resizable_;
		values[19] = this.resizableSet ? Boolean.TRUE : Boolean.FALSE;
		values[20] = this.forcedFixedOrder_;
		values[21] = this.headerValue_;
		values[22] = this.searchable_;
		return values;
    }

	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state)
    {
        // Expects exactly the array built by saveState. Slots 0 to 22 are read back at the same
        // indices, so any change to one method must be mirrored in the other.
        Object[] values = ((Object[])state);
        super.restoreState( context, values[0] );
        this.comparatorClass = (String) values[1] ;
        this.ascending_ = ((Boolean) values[2]).booleanValue();
        this.modelIndex_ = ((Integer) values[3]).intValue();
        this.filterable_ = (Boolean) values[4] ;
        this.sortable_ = (Boolean) values[5];
        this.value = values[6];
        this.valueSet = ((Boolean) values[7]).booleanValue();
        this.quickFilterClass = (String) values[8];
		this.filterableSet = (Boolean) values[9];
		this.sortableSet = (Boolean) values[10];
		this.comparatorClassSet = (Boolean) values[11];
		this.filterClassSet = (Boolean) values[12];
		this.quickFilterClassSet = (Boolean) values[13];
		this.comparator_ = (Comparator)restoreAttachedState( context, values[14] );
		this.quickFilter = (ITableQuickFilter)restoreAttachedState( context, values[15] );
		this.configurable_ = (Boolean) values[16];
		this.configurableSet = (Boolean) values[17];
		this.resizable_ = (Boolean) values[18];
		this.resizableSet = (Boolean) values[19];
		this.forcedFixedOrder_ = (Boolean) values[20];
		this.headerValue_ = (String) values[21];
		this.searchable_ = (Boolean) values[22];
    }
	
	
	/**
	 * Returns the value of the column
	 * @return the value of the column
	 */
	public Object getValue() {
		// An explicit setValue wins, even with null. Otherwise a bound value is used, and the
		// local field is the last fallback.
		if (this.valueSet)
    		return this.value;
        ValueBinding vb = getValueBinding("value"); 
        if (vb != null) {
            Object value = vb.getValue(getFacesContext());
            if (null == value) {
                return value;
            } else {
            	return value;
            }
        } else {
        	return this.value;
        }
	}
	
	/**
	 * Sets the value of the column
	 * @param value the value of the column to set
	 */
	public void setValue(Object value) {
		this.value = value;
		this.valueSet = true;
	}
	

	/**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the usual 31-multiplier combination. 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + (this.ascending_ ? 1231 : 1237);
        result = PRIME * result + ((this.comparatorClass == null) ? 0 : this.comparatorClass.hashCode());
        result = PRIME * result + ((this.comparator_ == null) ? 0 : this.comparator_.hashCode());
        result = PRIME * result + ((this.filterClass == null) ? 0 : this.filterClass.hashCode());
        result = PRIME * result + (this.filterable_.booleanValue() ? 1231 : 1237);
        result = PRIME * result + ((this.headerValue_ == null) ? 0 : this.headerValue_.hashCode());
        result = PRIME * result + this.modelIndex_;
        result = PRIME * result + ((this.quickFilter == null) ? 0 : this.quickFilter.hashCode());
        result = PRIME * result + ((this.quickFilterClass == null) ? 0 : this.quickFilterClass.hashCode());
        result = PRIME * result + (this.sortable_.booleanValue() ? 1231 : 1237);
        result = PRIME * result + ((this.value == null) ? 0 : this.value.hashCode());
        result = PRIME * result + (this.valueSet ? 1231 : 1237);
        return result;
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Return true if identity comparison returns true 
        if (this == obj)
            return true;
        
        // Return false if obj is null
        if (obj == null)
            return false;
        
        // Return false if obj is of a different class
        if (getClass() != obj.getClass())
            return false;
        
        // Two columns of the same class are equal exactly when their component ids are equal; no
        // other field is compared.
        final UIEnhancedTableColumn other = (UIEnhancedTableColumn) obj;
        
        // Return the result of the id comparison
        return getId().equals( other.getId() );
   }
    
    /**
     * Alias required by IColumnSortDescriptor; it shares the single ascending_ field with
     * isSortedAscending.
     */
    public boolean isAscending() {
        return isSortedAscending();
    }

    public void setAscending(boolean ascending) {
        setSortedAscending(ascending);
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor
     * #getColumnId()
	 */
	public String getColumnId() {
        // The sort descriptor identifies the column by the component id, so setColumnId renames
        // the component itself.
        return getId();  
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor
	 * #setColumnId(java.lang.String)
	 */
	public void setColumnId(String id) {
	    setId(id);
	}
    
}
