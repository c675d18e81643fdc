package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

/**
 * Table column descriptor for the system name column.
 */
public class SystemNameTableColumnDescriptor extends UsmiTableColumnDescriptor {

    /**
     * Constructs a new SystemNameTableColumnDescriptor with a given column ID, value type,
     * and label.
     * <p>The value type should be one of: TYPE_STRING, TYPE_INTEGER, TYPE_DATA_SIZE_BYTES,
     * TYPE_PERCENT, TYPE_LONG, TYPE_DOUBLE, TYPE_BOOLEAN, or TYPE_DATE.
     * @param _columnId The column ID.
     * @param _valueType The value type.
     * @param _label The column label.
     */
    public SystemNameTableColumnDescriptor(String _columnId, int _valueType, String _label) {
        super(_columnId, _valueType, _label);
    }
    
    /**
     * Constructs a new SystemNameTableColumnDescriptor with a given column ID, value type, 
     * sortable state, ascending/descending state, sort priority, width, and label.
     * <p>The value type should be one of: TYPE_STRING, TYPE_INTEGER, TYPE_DATA_SIZE_BYTES,
     * TYPE_PERCENT, TYPE_LONG, TYPE_DOUBLE, TYPE_BOOLEAN, or TYPE_DATE.
     * @param _columnId The column ID.
     * @param _valueType The value type.
     * @param _sortable The sortable state.
     * @param _ascending The ascending/descending state.
     * @param _sortPriority The sort priority.
     * @param _width The column width.
     * @param _label The column label.
     */
    public SystemNameTableColumnDescriptor(String _columnId, int _valueType, boolean _sortable, boolean _ascending,
            int _sortPriority, int _width, String _label) {
        super(_columnId, _valueType, _sortable, _ascending, _sortPriority, _width, _label);
    }

    /**
     * Constructs a new SystemNameTableColumnDescriptor with a given ManageableComponentFactory and Property.
     * @param _mcf The manageable component factory.
     * @param _property The property.
     */
    public SystemNameTableColumnDescriptor(IManageableComponentFactory _mcf, Property _property) {
        super(_mcf, _property);

    }

    /**
     * Constructs a new TableColumnDescriptor with a given array of bytes.
     * @param _byteArray The array of bytes.
     */
    public SystemNameTableColumnDescriptor(byte[] _byteArray) {
        // ViewInventoryCollection.newTableColumnDescriptor calls this constructor when the stored
        // class name matches this class. A persisted system name column is therefore rebuilt as
        // this type and keeps the overrides below.
        super(_byteArray);
    }

    /**
     * Returns a value indicating whether this column is searchable. The default is true if
     * this table column descriptor is based on a simple collection.
     * @return <code>true</code> if this column is searchable, otherwise <code>false</code>.
     */
    public boolean isSearchable() {

        // Searching is allowed only when the descriptor is based on a simple collection.
        return isSimpleCollection();
    }

    /**
     * Returns a value indicating whether this column should be included in the column filter
     * for a table view. The default is <code>true</code> if this table column
     * descriptor is based on a simple collection.
     * @return <code>true</code> if this property should be be included in the column filter,
     * otherwise <code>false</code>.
     */
    public boolean isFilterable() {

        // Filtering uses the same test as searching, so a column is either both searchable and
        // filterable or neither. Change both together.
        return  isSimpleCollection();
    }
}
