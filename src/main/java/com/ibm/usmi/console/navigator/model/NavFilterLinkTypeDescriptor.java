/*
 * Builds the choice list of a link or relationship type filter from the link styles of the
 * collection it was given.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter on link (value type 1) or relationship (2) types: the styles of the collection are the
 * possible values.
 */
public class NavFilterLinkTypeDescriptor extends NavFilterValuesDescriptor
{
    private final INavCollection m_collection;

    public NavFilterLinkTypeDescriptor(String id, int valueType, INavCollection collection)
    {
        super(id, valueType);
        m_collection = collection;
    }

    public List<INavValue> getPossibleValuesObjects()
    {
        List<INavValue> values = new ArrayList<INavValue>();
        // Value type 2 reads the relationship styles and any other type reads the link styles; a
        // null collection or null style list gives an empty list, never null.
        List<INavLinkStyle> styles = m_collection == null ? null
            : getValueType() == 2 ? m_collection.getAllRelationshipStyles() : m_collection.getAllLinkStyles();
        if (styles != null) {
            for (INavLinkStyle style : styles) {
                values.add(new NavValue(style.getLabel(), style.getLinkType(), null));
            }
        }
        return values;
    }
}
