package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterBooleanDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterDateDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterEnumDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterNumberDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterStringDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiFilterNodeTypeDescriptor;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Column descriptor whose header label is a message looked up by an MRI key. The key is kept in
 * data element 1 so it survives a rebuild from a byte array.
 */
public class LiveDataTableColumnDescriptor extends NavAbstractTableColumnDescriptor {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n\n\n";

    private String m_label = null;

    private Property m_prop;

    private INavCollection m_collection;

    private INavFilterDescriptor m_filter;

    /**
     * Creates a new LiveDataTableColumnDescriptor.
     * 
     * @param id is a String that identifies the column to be created
     * @param valueType is an int that specifies the valueType of data this column will hold.
     */
    public LiveDataTableColumnDescriptor(String id, final int valueType) {
        // The id doubles as the MRI key, so the label is the message found under the id.
        this(id, valueType, id);
    }

    /**
     * Creates a new LiveDataTableColumnDescriptor.
     * 
     * @param id is a String that identifies the column to be created
     * @param valueType is an int that specifies the valueType of data this column will hold.
     */
    public LiveDataTableColumnDescriptor(String id, final int valueType, final String mriKey) {
        // The key goes into data element 1 so the byte-array constructor can read it back and
        // rebuild the label.
        super(id, valueType);

        // set data element 1 with the mri key
        setMRIKey(mriKey);

        // looks up the message and set it in the label
        setLabel(mriKey);
    }

    /**
     * Constructor
     * 
     * @param id
     *            the unique id of the the Column
     * @param valueType is an int that specifies the valueType of data this column will hold.
     * @param sortable
     *            a boolean which is <code>true</code> if the column can
     *            be sorted and <code> false </code> otherwise
     * @param sortAscending
     *            a boolean which is <code>true</code> if the column is to sorted
     *            in ascending order and <code> false </code> otherwise
     * @param sortPriority
     *            a int which is used to "break ties" when sorting by multiple
     *            columns.
     * @param width
     *            as a int
     */
    public LiveDataTableColumnDescriptor(String id, final int valueType, final boolean sortable, final boolean sortAscending, final int sortPriority, int width) {
        this(id, valueType, sortable, sortAscending, sortPriority, width, id);
    }

    /**
     * Constructor
     *
     * @param id
     *            the unique id of the the Column
     * @param valueType is an int that specifies the valueType of data this column will hold.
     * @param sortable
     *            a boolean which is <code>true</code> if the column can
     *            be sorted and <code> false </code> otherwise
     * @param sortAscending
     *            a boolean which is <code>true</code> if the column is to sorted
     *            in ascending order and <code> false </code> otherwise
     * @param sortPriority
     *            a int which is used to "break ties" when sorting by multiple
     *            columns.
     * @param width
     *            as a int
     */
    public LiveDataTableColumnDescriptor(String id, final int valueType, final boolean sortable, final boolean sortAscending, final int sortPriority, int width, String mriKey) {
        super(id, valueType, sortable, sortAscending, sortPriority, width);
        // set data element 1 with the mri key
        setMRIKey(mriKey);

        // looks up the message and set it in the label
        setLabel(mriKey);
    }

    /**
     * Recreates a LiveDataTableColumnDescriptor from a byte array.
     * 
     * @param byteArray is a byte array containing the data values required for
     *            recreating this LiveDataTableColumnDescriptor
     */
    public LiveDataTableColumnDescriptor(byte byteArray[]) {

        // The superclass restores data element 1 from the bytes. m_label is private to this class,
        // so it is looked up again here.
        super(byteArray);

        // read the mri key from data element 1
        String mriKey = getMRIKey();

        // With a null or empty key the label stays null. The other constructors instead fall back
        // to the id when the key is null.
        if (mriKey != null && mriKey.length() > 0) {
            // looks up the message and set it in the label
            setLabel(mriKey);
        }
    }

    /**
     * Returns the label to be displayed in the column header.
     * 
     * @return label is a String containing the value of the column header
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Builds the filter on the first call and caches it; later calls return the same object. Value
     * types with no case, and types 11 or 34 with any other id, leave it null, so the switch runs
     * again on every call.
     */
    public INavFilterDescriptor getFilterDescriptor() {

        if (m_filter == null) {

            switch (getValueType()) {
                case 0:
                case 16:
                case 31:
                    m_filter = new NavFilterStringDescriptor(getId(), getValueType());
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 17:
                case 18:
                case 19:
                case 20:
                case 25:
                case 26:
                case 33:
                    m_filter = new NavFilterNumberDescriptor(getId(), getValueType());
                    break;
                // Only the ThresholdType column gets an enum filter, with its two choices in this
                // fixed order. They are fetched in the locale current at the first call and then
                // cached.
                case 11:
                    // FIXME: this a hard code
                    if (getId().equals("ThresholdType") || getId().equals("ThresholdType")) {
                        List<String> filterValues = new ArrayList<String>(2);
                        filterValues.add(LiveDataStringFetcher.getString("ThresholdTypeIndividual", NavLocale.current()));
                        filterValues.add(LiveDataStringFetcher.getString("ThresholdTypeGroup", NavLocale.current()));
                        m_filter = new NavFilterEnumDescriptor(getId(), filterValues);
                    }
                    break;
                case 12:
                case 27:
                    m_filter = new NavFilterBooleanDescriptor(getId(), getValueType());
                    break;
                case 13:
                case 14:
                case 15:
                    m_filter = new NavFilterDateDescriptor(getId(), getValueType());
                    break;
                case 32:
                    // Uses m_collection as it stands now, so setCollection must be called before
                    // the first getFilterDescriptor call. Otherwise the filter is built with null.
                    m_filter = new UsmiFilterNodeTypeDescriptor(m_collection);
                    break;
                case 34:
                    if (getId().equals("ThresholdStatus")) {
                        m_filter = new FilterMetricThresholdStatusDescriptor(m_collection);
                    }
                    break;
                default:
                    break;
            }
        }
        return m_filter;
    }

    /**
     * Only affects filters not yet built; a cached filter keeps the collection it was made with.
     */
    public void setCollection(INavCollection collection) {
        m_collection = collection;
    }

    /**
     * A null key falls back to the id. Any non-null key, even an empty one, goes through the
     * string fetcher.
     */
    private void setLabel(final String mriKey) {
        // check for a null mri key
        if (mriKey != null) {
            // copy the mri value into the label
            m_label = LiveDataStringFetcher.getString(mriKey, NavLocale.current());
        } else {
            m_label = getId();
        }
    }

    /**
     * Data element 1 holds the MRI key.
     */
    private String getMRIKey() {
        return getData1();
    }

    private void setMRIKey(final String mriKey) {
        setData1(mriKey);
    }

}
