package com.ibm.usmi.console.navigator.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of a navigator table descriptor that provides a
 * description of a column for the navigator table viewer.
 *
 */
public class NavTableColumnDescriptor extends NavAbstractTableColumnDescriptor
{
	/*
	 * ClassLoader used to look up localized strings from resource bundle
	 */
	private ClassLoader m_loader;
	
	/*
	 * Resource bundle used to look up localized strings
	 */
	private String m_bundle;
	
	/*
	 * Column filter descriptor based on value type
	 */
	private INavFilterDescriptor m_filter;
	
	/**
	 * Creates a new table column descriptor with minimal filter information.
	 * The instance is configured as follows:
	 * <ul>
	 * <li>id: unique identifier of the column value - used as a resource
	 *       key for a localized label</li>
	 * <li>valueType: identifier for the type of data represented in the
	 *       column</li>
	 * <li>sortable: true</li>
	 * <li>sortAscending: true</li>
	 * <li>sortPriority: -1</li>
	 * <li>width: -1</li>
	 * </ul>
	 * @param id Unique identifier of the column value - used as a resource
	 *   key for a localized label. Uniqueness of ids is not enforced, it is
	 *   up to the caller to ensure that ids are unique.
	 * @param valueType Identifier for the type of data represented in the
	 *   column
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized column labels
	 */
	public NavTableColumnDescriptor(String id, int valueType, ClassLoader loader, String bundle)
	{
		// Passes sortable and ascending as true, and -1 for both sort priority and width, as
		// listed above.
		this(id, valueType, true, true, -1, -1, loader, bundle);
	}
	
	/**
	 * Creates a new table column descriptor with sorting and filter
	 * information.
	 * @param id Unique identifier of the column value - used as a resource
	 *   key for a localized label. Uniqueness of ids is not enforced, it is
	 *   up to the caller to ensure that ids are unique.
	 * @param valueType Identifier for the type of data represented in the
	 *   column
	 * @param sortable True if the column is sortable
	 * @param sortAscending If sortable, indicates if the initial sort is
	 *   ascending or descending
	 * @param sortPriority If sortable, a numerical value to set this column's
	 *   priority for page load sorting.
	 * @param width Column width value
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized column labels
	 */
	public NavTableColumnDescriptor(
		String id, int valueType, boolean sortable, boolean sortAscending, int sortPriority, int width, ClassLoader loader, String bundle)
	{
		super(id, valueType, sortable, sortAscending, sortPriority, width);
		m_loader = loader;
		m_bundle = bundle;
	}
	
	/**
	 * Creates a new table column descriptor with sorting information and the column's filter;
	 * null gives the default filter of the value type.
	 */
	public NavTableColumnDescriptor(String id, INavFilterDescriptor filter, int valueType, boolean sortable,
		boolean sortAscending, int sortPriority, int width, ClassLoader loader, String bundle)
	{
		this(id, valueType, sortable, sortAscending, sortPriority, width, loader, bundle);
		setFilterDescriptor(filter);
	}

	/**
	 * Constructor that takes a byte[] that is the result of a toByteArray() 
	 * call. This can be used to maintain persistence between serialization 
	 * sessions.
	 * @param byteArray byte[] that is the result of a toByteArray() call
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized column labels
	 */
	public NavTableColumnDescriptor(byte[] byteArray, ClassLoader loader, String bundle)
	{
		// Only superclass state comes from the byte array. The loader and bundle always come from
		// the arguments, so they must be given again when restoring.
		super(byteArray);
		m_loader = loader;
		m_bundle = bundle;
	}
	
	/**
	 * Sets the resource bundle that holds the localized column label.
	 */
	public void setBundle(String bundle)
	{
		m_bundle = bundle;
	}
	
	/**
	 * Sets the ClassLoader used to look up the localized column label.
	 */
	public void setClassLoader(ClassLoader loader)
	{
		m_loader = loader;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getLabel()
	 */
	public String getLabel()
	{
		String label;
		try
		{
			// Resolved on each call with the current locale, so the label follows the request. A
			// missing bundle or key falls back to the id.
			ResourceBundle bundle =
				ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			label = bundle.getString(getId());
		}
		catch (MissingResourceException e)
		{
			// Default to the id if resource key is not found
			label = getId();
		}
		return label;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getFilterDescriptor()
	 */
	public INavFilterDescriptor getFilterDescriptor()
	{
		// Create the filter instance only once, based on the value type
		if (isFilterable() && m_filter == null)
		{
			// Builds a filter from the value type the first time a filterable column is asked. A
			// code not listed leaves m_filter null, so the switch runs again on every later call.
			switch (getValueType())
			{
				case 0 :
				case 16 :
				case 31 :
					m_filter = new NavFilterStringDescriptor(getId(), getValueType());
					break;
					
				case 1 :
				case 2 :
				case 3 :
				case 4 :
				case 5 :
				case 6 :
				case 7 :
				case 8 :
				case 9 :
				case 10 :
				case 17 :
				case 18 :
				case 19 :
				case 20 :
				case 21 :
				case 22 :
				case 23 :
				case 24 :
				case 25 :
				case 26 :
				case 33 :
					m_filter = new NavFilterNumberDescriptor(getId(), getValueType());
					break;
					
				case 11 :
					// getFilterValues() only yields values for type 32 with a collection, so here
					// it passes null unless a subclass overrides it.
					m_filter = new NavFilterEnumDescriptor(getId(), getFilterValues());
					break;
					
				case 12 :
				case 27 :
					m_filter = new NavFilterBooleanDescriptor(getId(), getValueType());
					break;
					
				case 13 :
				case 14 :
				case 15 :
				case 28 :
				case 29 :
				case 30 :
					m_filter = new NavFilterDateDescriptor(getId(), getValueType());
					break;
					
				// The collection is preferred. Without one, getFilterValues() also returns null
				// for this type unless overridden.
				case 32 :
					// Use the collection if one is available
					if (getCollection() != null)
					{
						m_filter =
							new NavFilterNodeTypeDescriptor(getId(), getCollection());
					}
					else
					{
						m_filter =
							new NavFilterNodeTypeDescriptor(getId(), getFilterValues());
					}
					break;
					
				case 34 :
					// As for the enum case, the values passed are null unless getFilterValues() is
					// overridden.
					m_filter = new NavFilterStatusDescriptor(getId(), getFilterValues());
					break;
					
				default :
					break;
			}
		}
		// Once built or set, the filter is reused. Later changes to the collection are not picked
		// up until setFilterDescriptor(null) clears it. A filter set explicitly is returned even
		// when the column is not filterable.
		return m_filter;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#setFilterDescriptor(com.ibm.usmi.console.navigator.model.INavFilterDescriptor)
	 */
	public void setFilterDescriptor(INavFilterDescriptor filter)
	{
		String method = "setFilterDescriptor";
		// Null clears the cache, so the next getFilterDescriptor() call builds a default filter
		// from the value type again.
		if (filter == null)
		{
			m_filter = null;
		}
		else if (filter.getId().equals(getId()))
		{
			// Accepted only when its id matches the column id.
			m_filter = filter;
		}
		else
		{
			// A mismatched filter is rejected without an exception. The previous filter stays in
			// place and only an error trace records it.
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), method,
					"********** filter descriptor id=" + filter.getId() + " does not match column id=" + getId());
		}
	}
	
	/**
	 * Gets the values used by the filter of this column.
	 * @return List of node styles for a node type column with a collection,
	 *   null otherwise
	 */
	protected List getFilterValues()
	{
		// Only node-type columns (value type 32) with a collection supply values. Every other type
		// gets null.
		if (getValueType() == 32 && getCollection() != null)
			return getCollection().getAllNodeStyles();
		return null;
	}
}
