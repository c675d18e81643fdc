package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.ByteBufferUtils;

import java.util.List;
import java.util.Map;

/**
 * Equality and hashing use only the id. compareTo orders by localized label instead, so two
 * columns with the same label compare as 0 even when their ids differ, and two with the same id
 * can compare as non-zero.
 */
public abstract class NavAbstractTableColumnDescriptor
 implements INavTableColumnDescriptor
{
    /*
     * Object serialization.
     * Get the fully-qualified class name stored at the start of a persisted byte array.
     */
    public static String getClassName(byte[] persistedByteArray)
    {
        // toByteArray always writes the class name first, at offset 0. That lets a caller learn
        // which subclass to build before it parses anything else.
        return ByteBufferUtils.ReadUTF8(persistedByteArray, 0);
    }
    /**
     * Written as a short right after the class name. fromByteArray reads it and discards it, so
     * changing the field layout without changing that reader breaks old byte arrays.
     */
    private static final int VERSION = 1;

    /**
     * Default constructor.
     */
    public NavAbstractTableColumnDescriptor()
    {
        // Nothing
    }

    /**
     * Constructor.
     *
     * Sets the id and value type data members.
     *
     * @param id  the column id
     * @param valueType  the column value type
     */
    public NavAbstractTableColumnDescriptor(String id, int valueType)
    {
        // Every property not passed here keeps its field default: sortable, ascending, filterable
        // and searchable are true, sort priority and width are -1, and the data strings are empty.
        m_id = id;
        m_valueType = valueType;
    }

    /**
     * Constructor.
     *
     * This version of the constructor initializes most of the descriptor's properties.
     *
     * @param id  the column id
     * @param valueType  the column value type
     * @param sortable  true if the column is available for sorting
     * @param sortAscending  true for ascending sort order by default, or false for
     *                       descending sort order by default; not relevant if the column is not sortable
     * @param sortPriority  the sort priority: 0 for right-most column of primary sort,
     *                      1 or greater for other columns; negative if the column is not sorted by default
     * @param width  the column width in pixels, or -1 if the initial width is unspecified
     */
    public NavAbstractTableColumnDescriptor(String id, int valueType, boolean sortable,
                                            boolean sortAscending, int sortPriority, int width)
    {
        // displayValueRequired, filtered and the data strings are not set here and keep their
        // field defaults.
        m_id = id;
        m_valueType = valueType;
        m_sortable = sortable;
        m_sortAscending = sortAscending;
        m_sortPriority = sortPriority;
        m_width = width;
    }

    /**
     * Constructor.
     *
     * Reconstruct this table column descriptor from a serialized version of it.
     * The byte array has usually been produced by calling the toByteArray() method
     * on a column descriptor.
     *
     * This implementation just delegates to the fromByteArray() method.
     *
     * @param byteArray  a byte array representation of an <code>INavTableColumnDescriptor</code>.
     */
    public NavAbstractTableColumnDescriptor(byte[] byteArray)
    {
        // fromByteArray can be overridden, so a subclass override runs here before that subclass's
        // own field initializers. Those initializers then run and replace anything the override
        // assigned to such fields.
        fromByteArray(byteArray);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#setCollection(com.ibm.usmi.console.navigator.model.INavCollection)
     */
    public void setCollection(INavCollection collection)
    {
        this.m_collection = collection;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getCollection()
     */
    public INavCollection getCollection() {

        return this.m_collection;

    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getLabel()
     */
    public abstract String getLabel();

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getFilterDescriptor()
     */
    public abstract INavFilterDescriptor getFilterDescriptor();

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getId()
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Set the column's id.
     *
     * @param id  the identifier
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getValueType()
     */
    public int getValueType()
    {
        return m_valueType;
    }

    /**
     * Set the column's Value Type.
     *
     * @param valueType  the value type.
     */
    public void setValueType(int valueType)
    {
        m_valueType = valueType;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isDisplayValueRequired()
     */
    public boolean isDisplayValueRequired()
    {
        return m_displayValueRequired;
    }

    /**
     * Set whether this column should have its display value computed.
     *
     * @param required  true if getDisplayValue() on the property must be called, otherwise false
     */
    public void setDisplayValueRequired(boolean required)
    {
        m_displayValueRequired = required;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isSortable()
     */
    public boolean isSortable()
    {
        return m_sortable;
    }

    /**
     * Set whether this column is sortable or not.
     *
     * @param sortable  true to allow the column to sort its rows, otherwise false
     */
    public void setSortable(boolean sortable)
    {
        m_sortable = sortable;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isSortAscending()
     */
    public boolean isSortAscending()
    {
        return m_sortAscending;
    }

    /**
     * Set whether this column sorts in ascending order or not.
     *
     * @param sortAscending  true for ascending order, false for descending order.
     */
    public void setSortAscending(boolean sortAscending)
    {
        m_sortAscending = sortAscending;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getSortPriority()
     */
    public int getSortPriority()
    {
        return m_sortPriority;
    }

    /**
     * Set the sort priority for this column.
     *
     * @param priority  the sort priority: 0 for right-most column of primary sort,
     *                  1 or greater for other columns; negative if the column is not sorted by default
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getSortPriority()
     */
    public void setSortPriority(int priority)
    {
        m_sortPriority = priority;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getSortWeight()
     */
    public int getSortWeight()
    {
        return m_sortWeight;
    }

    /**
     * Set the sort weight for this column.
     *
     * @param sortWeight  the extra sort weight that the column's cell renderer might have.
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getSortWeight()
     */
    public void setSortWeight(int sortWeight)
    {
        m_sortWeight = sortWeight;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isFilterable()
     */
    public boolean isFilterable()
    {
        return m_filterable;
    }

    /**
     * Set whether this column is filterable or not.
     *
     * @param filterable  true to allow the column to be filtered, otherwise false
     */
    public void setFilterable(boolean filterable)
    {
        m_filterable = filterable;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isFiltered()
     */
    public boolean isFiltered()
    {
        return m_filtered;
    }

    /**
     * Set whether this column's filter should be applied or not.
     *
     * @param applyFilter  true for apply this column's filter, otherwise false
     *
     */
    public void setFiltered(boolean applyFilter)
    {
        m_filtered = applyFilter;
        // The flag is stored even when no filter descriptor exists. When one does exist, its
        // active state is kept in step with the flag.
        INavFilterDescriptor filterDescriptor = getFilterDescriptor();
        if (filterDescriptor != null)
            filterDescriptor.setActive(applyFilter);
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isSearchable()
     */
    public boolean isSearchable()
    {
        return m_searchable;
    }

    /**
     * Set whether this column is searchable or not.
     *
     * @param searchable  true to allow the column to be searched, otherwise false
     */
    public void setSearchable(boolean searchable)
    {
        m_searchable = searchable;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getWidth()
     */
    public int getWidth()
    {
        return m_width;
    }

    /**
     * Set the width of this column.
     *
     * @param width  the width in pixels
     */
    public void setWidth(int width)
    {
        m_width = width;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getData1()
     */
    public String getData1()
    {
        return m_data1;
    }

    /**
     * Set the string valued data that can be associated with this column.
     *
     * @param data1  the String data.
     */
    public void setData1(String data1)
    {
        m_data1 = data1;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getData2()
     */
    public String getData2()
    {
        return m_data2;
    }

    /**
     * Set the string valued data that can be associated with this column.
     *
     * @param data2  the String data.
     */
    public void setData2(String data2)
    {
        m_data2 = data2;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#getData3()
     */
    public String getData3()
    {
        return m_data3;
    }

    /**
     * Set the string valued data that can be associated with this column.
     *
     * @param data3  the String data.
     */
    public void setData3(String data3)
    {
        m_data3 = data3;
    }

    /**
     * Serialize to a byte array for persistence.
     *
     * This implementation serializes the base class data members, plus the
     * fully-qualified class name, using an optimized technique.
     *
     * Subclasses should override to serialize any data members defined
     * on the subclass and be sure to call super.toByteArray().
     *
     * @return  byte[]  a byte array representation of this table column descriptor
     *                  that can be used to reconstruct it using the constructor that
     *                  takes a byte array.
     */
    public byte[] toByteArray()
    {
        // Compute the buffer size needed.
        int bufferLength = ByteBufferUtils.GetUTF8Length(getClass().getName());
        // Each fixed-size field takes two bytes, and booleans are stored as 1 or 0. Nine such
        // fields add 18 bytes to the class name, id and three data string lengths.
        bufferLength += 2;  // serialization format version
        // displayValueRequired, filtered and the collection reference are not part of this format.
        // After a round trip they keep whatever value the receiving object already had.
        bufferLength += ByteBufferUtils.GetUTF8Length(m_id);
        bufferLength += 2;  // value type
        bufferLength += 2;  // sortable flag
        bufferLength += 2;  // sort ascending flag
        bufferLength += 2;  // sort priority
        bufferLength += 2;  // sort weight
        bufferLength += 2;  // filterable flag
        bufferLength += 2;  // searchable flag
        bufferLength += 2;  // column width
        bufferLength += ByteBufferUtils.GetUTF8Length(m_data1);
        bufferLength += ByteBufferUtils.GetUTF8Length(m_data2);
        bufferLength += ByteBufferUtils.GetUTF8Length(m_data3);
        // Create a buffer and use an optimized technique for serialization.
        ByteBufferUtils buffer = new ByteBufferUtils(bufferLength);
        // The writes must follow the same order as the reads in fromByteArray. Every write must
        // also be counted in bufferLength above.
        buffer.WriteUTF8(getClass().getName()); // write the classname first
        buffer.WriteSHORT(VERSION);             // write the serialization version
        buffer.WriteUTF8(m_id);
        // Only two bytes are reserved for each of these int fields, so value type, priority,
        // weight and width are stored in short form.
        buffer.WriteSHORT(m_valueType);
        buffer.WriteSHORT(m_sortable ? 1 : 0);
        buffer.WriteSHORT(m_sortAscending ? 1 : 0);
        buffer.WriteSHORT(m_sortPriority);
        buffer.WriteSHORT(m_sortWeight);
        buffer.WriteSHORT(m_filterable ? 1 : 0);
        buffer.WriteSHORT(m_searchable ? 1 : 0);
        buffer.WriteSHORT(m_width);
        buffer.WriteUTF8(m_data1);
        buffer.WriteUTF8(m_data2);
        buffer.WriteUTF8(m_data3);
        // Return the byte array
        return buffer.GetBuffer();
    }

    /**
     * Reconstruct this table column descriptor from a byte array.
     *
     * The byte array should have been produced earlier by calling toByteArray().
     *
     * This implementation deserializes the base class data members, plus skips
     * the fully-qualified class name, using an optimized technique.  Note that the
     * class that deserializes should be the same class that serialized.
     *
     * The getClassName method provides a way to get the class name of the serialized
     * content inside a byte array.
     *
     * Subclasses should override this method if they need to deserialize any data
     * members defined on the subclass.  The subclass is responsible for skipping
     * over the serialized class name and then calling super.fromByteArray().
     *
     * @param byteArray   a byte array representation of an INavTableColumnDescriptor.
     */
    protected void fromByteArray(byte[] byteArray)
    {
        // Use the optimized deserialization from the ByteBufferUtils helper.
        ByteBufferUtils buffer = new ByteBufferUtils(byteArray);
        // A new buffer always starts at offset 0, so the class name and version are consumed here
        // whoever calls this. The version is never compared against VERSION.
        buffer.ReadUTF8();  // skip the class name
        buffer.ReadSHORT(); // skip serialization version to start
        m_id = buffer.ReadUTF8();
        m_valueType = buffer.ReadSHORT();
        // Only a stored value of exactly 1 yields true; any other value yields false.
        m_sortable = buffer.ReadSHORT() == 1;
        m_sortAscending = buffer.ReadSHORT() == 1;
        m_sortPriority = buffer.ReadSHORT();
        m_sortWeight = buffer.ReadSHORT();
        m_filterable = buffer.ReadSHORT() == 1;
        m_searchable = buffer.ReadSHORT() == 1;
        m_width = buffer.ReadSHORT();
        m_data1 = buffer.ReadUTF8();
        m_data2 = buffer.ReadUTF8();
        m_data3 = buffer.ReadUTF8();
    }

    /**
     * Determine whether this column is associated with, and thereby working with, a
     * "simple" (not a "hybrid") collection.
     *
     * A simple collection is one with all of its rows in memory all the time,
     * and for which its getCollectionType method returns 0.
     *
     * Note that if the column's collection reference is null, then we are dealing
     * with the default collection type, which is OK.
     *
     * @return boolean   true if this column is associated with a simple collection,
     *                   otherwise false
     */
    public int getColumnType()
    {
        return m_columnType;
    }

    public void setColumnType(int colType)
    {
        m_columnType = colType;
    }

    /**
     * No description unless a subclass gives one.
     */
    public String getDescription()
    {
        return null;
    }

    /**
     * No header icon unless a subclass gives one.
     */
    public String getIcon()
    {
        return null;
    }

    /**
     * Every operator of the value type is supported unless a subclass lists some.
     */
    public List<String> getUnsupportedFilterOperators()
    {
        return null;
    }

    /**
     * Possible values are not served by URL unless a subclass says so.
     */
    public boolean possibleValuesUrlAddressable()
    {
        return false;
    }

    public boolean isHidden()
    {
        return m_hidden;
    }

    public void setHidden(boolean hidden)
    {
        m_hidden = hidden;
    }

    public boolean isLocked()
    {
        return m_locked;
    }

    public void setLocked(boolean locked)
    {
        m_locked = locked;
    }

    public boolean isResizeable()
    {
        return m_resizeable;
    }

    public void setResizeable(boolean resizeable)
    {
        m_resizeable = resizeable;
    }

    public boolean isLineWrap()
    {
        return m_lineWrap;
    }

    public void setLineWrap(boolean lineWrap)
    {
        m_lineWrap = lineWrap;
    }

    public String getWidthValue()
    {
        return m_widthValue;
    }

    public void setWidthValue(String widthValue)
    {
        m_widthValue = widthValue;
    }

    public Object getAttribute(String name)
    {
        return m_attributes.get(name);
    }

    public void setAttribute(String name, Object attr)
    {
        m_attributes.put(name, attr);
    }

    public void clearAttribute(String name)
    {
        m_attributes.remove(name);
    }

    public Map<String, Object> getAttributes()
    {
        return m_attributes;
    }

    protected boolean isSimpleCollection()
    {
        INavCollection collection = getCollection();
        // A null collection counts as simple (type 0), so a column without a collection behaves as
        // if its rows are all in memory.
        return collection == null || collection.getCollectionType() == 0;
    }

    /**
     * Determine whether this column is associated with, and thereby working with, a
     * "hybrid" collection (collection type 1).
     *
     * A hybrid collection is one whose model is initially loaded from the "top"
     * (first large chunk of rows), and thereafter "automatically dripped" loaded
     * from the collection one large chunk at a time.
     *
     * Note that if the column's collection reference is null, then we are dealing
     * with the default collection type, which is not a hybrid collection.
     *
     * @return boolean   true if this column is associated with a hybrid collection.
     */
    protected boolean isHybridCollection()
    {
        INavCollection collection = getCollection();
        // Only collection type 1 counts as hybrid. A null collection is never hybrid.
        return collection != null && collection.getCollectionType() == 1;
    }

    /**
     * Determine whether this column is associated with, and thereby working with, a
     * "hybrid" and COMPLETE collection.
     *
     * A hybrid collection is one whose model is initially loaded from the "top"
     * (first large chunk of rows), and thereafter "automatically dripped" loaded
     * from the collection one large chunk at a time.
     *
     * A complete hybrid collection is one for which its isComplete method returns true,
     * which indicates that we actually have all the node's in memory.
     *
     * Note that if the column's collection reference is null, then we are dealing
     * with the default collection type, which is not a hybrid collection.
     *
     * @return boolean   true if this column is associated with a hybrid collection,
     *                   and it is complete (has all nodes in memory).
     */
    protected boolean isHybridCompleteCollection()
    {
        INavCollection collection = getCollection();
        // The null and type checks run before isComplete, so isComplete is only called on a
        // non-null hybrid collection.
        return collection != null &&
               collection.getCollectionType() == 1 &&
               collection.isComplete();
    }

    /**
     * Determine whether this column is associated with, and thereby working with, a
     * "hybrid" and NOT COMPLETE collection.
     *
     * A hybrid collection is one whose model is initially loaded from the "top"
     * (first large chunk of rows), and thereafter "automatically dripped" loaded
     * from the collection one large chunk at a time.
     *
     * An incomplete hybrid collection is one for which its isComplete method returns false,
     * which indicates that we actually do NOT have all the node's in memory.
     *
     * Note that if the column's collection reference is null, then we are dealing
     * with the default collection type, which is not a hybrid collection.
     *
     * @return boolean   true if this column is associated with a hybrid collection,
     *                   and it is not complete (does not have all nodes in memory).
     */
    protected boolean isHybridIncompleteCollection()
    {
        INavCollection collection = getCollection();
        // This is the same guard as above with isComplete negated. A null or non-hybrid collection
        // returns false here as well, not true.
        return collection != null &&
               collection.getCollectionType() == 1 &&
               !collection.isComplete();
    }

    /*
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(INavTableColumnDescriptor col)
    {
        // A fresh collator from the current NavLocale is used on each call, so the order follows
        // the locale active at comparison time.
        Collator collator = getCollator();
        return collator.compare(getLabel(), col.getLabel());
    }

    /**
     * Get the Collator for the current locale.
     *
     * @return Collator to use for sorting columns by localized label.
     */
    protected Collator getCollator()
    {
        // Subclasses can override this to change how labels are ordered in compareTo.
        return Collator.getInstance(NavLocale.current());
    }

    /**
     * Calculate the hash code based on the id of the column.
     *
     * @return hashCode to use for the column descriptor
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // The hash is built from the id alone to match equals. A null id gives 31 * 1 + 0 = 31.
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
        return result;
    }

    /**
     * Determine if two column descriptors are equal.
     *
     * Two column descriptors are equal if their ids are equal.
     *
     * @param obj                 the object in question
     * @return boolean            true if the objects are equal, else false
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof accepts any subclass, so descriptors of different subclasses are equal when
        // their ids match.
        if (!(obj instanceof NavAbstractTableColumnDescriptor))
            return false;
        final NavAbstractTableColumnDescriptor other = (NavAbstractTableColumnDescriptor) obj;
        // Two null ids count as equal.
        if (m_id == null)
        {
            if (other.m_id != null)
                return false;
        }
        else if (!m_id.equals(other.m_id))
            return false;
        return true;
    }

// ===========================================================================
//                          Member Variables
// ===========================================================================

    // A string identifier for this column, which is probably the uid of the
    // property the column represents.
    private String m_id = "";

    // The value type of the column.
    private int m_valueType = 0;

    // If true, this column's display value must be  computed for each
    // node in the collection (using getDisplayValue method on the property).
    private boolean m_displayValueRequired = false;

    // If true, then this column is available for sorting.
    private boolean m_sortable = true;

    // If true, then this column sorts in ascending order.
    private boolean m_sortAscending = true;

    // The sorting priority.
    // 0 is the rightmost column of the primary sort, 1 is the next column
    // of the primary sort, with ascending priorities indicating that the
    // column is used as part of a secondary sort.
    // Negative means the column is not sorted.
    private int m_sortPriority = -1;

    // The additional sort weight that the column's cell renderer can have.
    private int m_sortWeight = 0;

    // If true, then the column is filterable.
    private boolean m_filterable = true;

    // If true, then the column's filter should be applied.
    private boolean m_filtered = false;

    // If true, then the column is searchable.
    private boolean m_searchable = true;

    // When the column is initially presented, this is the desired width in pixels.
    // Negative means there's no desired width, such as is the case when
    // a collection comes in without any preferred column widths.
    private int m_width = -1;

    // This is general purpose string valued data we might want to hang on to.
    private String m_data1 = "";
    private String m_data2 = "";
    private String m_data3 = "";

    /**
     * Set only through setCollection. It is never written by toByteArray, so a column rebuilt from
     * bytes has no collection and isSimpleCollection returns true for it.
     */
    private INavCollection m_collection = null;
    private int m_columnType = NODE_COL_TYPE;
    private boolean m_hidden = false;
    private boolean m_locked = false;
    private boolean m_resizeable = true;
    private boolean m_lineWrap = false;
    private String m_widthValue = null;
    private final Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

}
