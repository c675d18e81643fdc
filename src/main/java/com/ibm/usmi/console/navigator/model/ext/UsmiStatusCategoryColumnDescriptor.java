package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.status.IStatusCategory;

/**
 * A table column showing each resource's status in one status category (value type STATUS). Its
 * id is "STATUS_CAT:" and the category id, the id of the nodes' property it shows.
 */
public class UsmiStatusCategoryColumnDescriptor extends NavAbstractTableColumnDescriptor
{
    public static final String ID_PREFIX = "STATUS_CAT:";

    private INavFilterDescriptor m_filter;

    public UsmiStatusCategoryColumnDescriptor(IStatusCategory category)
    {
        this(category.getCategoryID());
    }

    public UsmiStatusCategoryColumnDescriptor(String categoryId)
    {
        super(ID_PREFIX + categoryId, STATUS);
    }

    public UsmiStatusCategoryColumnDescriptor(byte[] byteArray)
    {
        super(byteArray);
    }

    public String getCategoryId()
    {
        return getId().substring(ID_PREFIX.length());
    }

    /** The category, or null when the status service no longer has it. */
    private IStatusCategory getCategory()
    {
        return (UsmiService.Status != null && getId().startsWith(ID_PREFIX))
            ? UsmiService.Status.getStatusCategory(getCategoryId()) : null;
    }

    /**
     * The category's display name, or the column id when the category is gone.
     */
    @Override
    public String getLabel()
    {
        IStatusCategory category = getCategory();
        Property name = (category != null) ? category.getProperty("DisplayName", NavLocale.current()) : null;
        return (name != null) ? name.getDisplayValue() : getId();
    }

    @Override
    public INavFilterDescriptor getFilterDescriptor()
    {
        if (m_filter == null && isFilterable())
        {
            IStatusCategory category = getCategory();
            if (category != null)
            {
                m_filter = new UsmiFilterStatusCategoryDescriptor(category);
            }
        }
        return m_filter;
    }

    /**
     * A column rebuilt from kept bytes is valid while its status category exists.
     */
    public boolean isValid()
    {
        return getCategory() != null;
    }
}
