/*
 * A table column for a dynamic property, identified by "DYNAMIC_PROP:" plus the property name. The
 * label is looked up once from the dynamic property service in the current locale and then cached.
 * Searching and filtering are offered only for simple collections. Sort settings are accepted only
 * for simple or hybrid-complete collections and are silently ignored otherwise. The filter
 * descriptor is chosen by value type and built on first use.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterBooleanDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterDateDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterNumberDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterStringDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

public class UsmiDynamicPropertyColumnDescriptor extends NavAbstractTableColumnDescriptor {
    public UsmiDynamicPropertyColumnDescriptor(Property property) {
        super();
        setId("DYNAMIC_PROP:"+property.getName());
        setValueType(UsmiProperty.translatePropertyType(property));
    }
    
    /**
     * Rebuilds a column from persisted bytes, which supply the id. isValid then tells whether that
     * property still exists.
     */
    public UsmiDynamicPropertyColumnDescriptor(byte[] bytes) {
        super(bytes);
    }
    
    /**
     * Once filled, the label stays cached even if the locale changes later.
     */
    private String m_label;
    
    @Override
    public String getLabel() {
        if (m_label == null) {
            // Strips the prefix to recover the property name: "DYNAMIC_PROP:Load" gives "Load".
            String id = getId().substring("DYNAMIC_PROP:".length());
            Property prop = UsmiService.DynamicProperty.getSupportedProperty(id, NavLocale.current());
            // Falls back to the full id when the service no longer supports the property.
            m_label = (prop != null)? prop.getDisplayName(): getId();
        }
        return m_label;
    }

    /**
     * A column rebuilt from kept bytes is valid while its dynamic property is still supported.
     */
    public boolean isValid() {
        // Also false when no dynamic property service is present.
        return UsmiService.DynamicProperty != null && UsmiService.DynamicProperty.getSupportedProperty(
            getId().substring("DYNAMIC_PROP:".length()), NavLocale.current()) != null;
    }

    @Override
    public boolean isSearchable() { return isSimpleCollection(); }

    @Override
    public boolean isFilterable() { return isSimpleCollection(); }

    @Override
    public void setSortPriority(int sortPriority) {
        if (isSimpleCollection() || isHybridCompleteCollection())
            super.setSortPriority(sortPriority);
    }

    @Override
    public void setSortAscending(boolean sortAscending) {
        if (isSimpleCollection() || isHybridCompleteCollection())
            super.setSortAscending(sortAscending);
    }
    
    private INavFilterDescriptor m_filter;

    @Override
    public INavFilterDescriptor getFilterDescriptor() {
        // Value types fall into string, number, boolean and date filter groups. A type in none of
        // the groups leaves m_filter null, so null is returned and the switch runs again on the
        // next call.
        if (!isFilterable()) return null;
        
        else {
            if (m_filter == null) {
                switch(getValueType()) {
                case 0:
                case 16:
                    m_filter = new NavFilterStringDescriptor(getId(),getValueType());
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
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 33:
                    m_filter = new NavFilterNumberDescriptor(getId(),getValueType());
                    break;
                case 12:
                case 27:
                    m_filter = new NavFilterBooleanDescriptor(getId(), getValueType());
                    break;
                case 13:
                case 14:
                case 15:
                case 28:
                case 29:
                case 30:
                    m_filter = new NavFilterDateDescriptor(getId(),getValueType());
                    break;
                }
            }
            
            return m_filter;
        }
    }
    
    // Returns a collator for the current locale
    private Collator m_collator;
    @Override
    protected Collator getCollator() {
        // Created with the locale in effect at the first call and reused after that.
        if (m_collator == null)
            m_collator = Collator.getInstance(NavLocale.current());
        return m_collator;
    }
}
