package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

/**
 * A table column of the model extensions. Its label is the UsmiMRI text of an MRI key (the key
 * is kept in the column's first data string, so a column rebuilt from its bytes gets its label
 * back), or the display name of the resource property it shows.
 */
public class UsmiTableColumnDescriptor extends NavTableColumnDescriptor
{
    private String m_label;

    public UsmiTableColumnDescriptor(String id, int valueType, String mriKey)
    {
        this(id, valueType, true, true, -1, -1, mriKey);
    }

    public UsmiTableColumnDescriptor(String id, int valueType, boolean sortable, boolean sortAscending,
                                     int sortPriority, int width, String mriKey)
    {
        super(id, valueType, sortable, sortAscending, sortPriority, width,
              UsmiTableColumnDescriptor.class.getClassLoader(), UsmiMRI.class.getName());
        setData1(mriKey != null ? mriKey : "");
        applyMRIKey(mriKey);
    }

    /**
     * A column for a property that the component factory supports, labelled with its display name.
     */
    public UsmiTableColumnDescriptor(IManageableComponentFactory mcf, Property property)
    {
        super(property.getName(), UsmiProperty.translatePropertyType(property),
              UsmiTableColumnDescriptor.class.getClassLoader(), UsmiMRI.class.getName());
        setLabel(property.getDisplayName());
    }

    public UsmiTableColumnDescriptor(byte[] byteArray)
    {
        super(byteArray, UsmiTableColumnDescriptor.class.getClassLoader(), UsmiMRI.class.getName());
        String mriKey = getData1();
        applyMRIKey((mriKey != null && mriKey.length() > 0) ? mriKey : null);
    }

    /**
     * Sets the label from the MRI key; without a key the column's id is its label.
     */
    protected void applyMRIKey(String mriKey)
    {
        setLabel(mriKey != null ? UsmiStringFetcher.getString(mriKey) : getId());
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    @Override
    public String getLabel()
    {
        return (m_label != null) ? m_label : super.getLabel();
    }

    /**
     * A column rebuilt from kept bytes is valid when it names a column.
     */
    public boolean isValid()
    {
        return getId() != null && getId().length() > 0;
    }
}
