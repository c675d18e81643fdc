package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * A filter on a property whose values map to labels (value type 39): the given values are the
 * possible ones.
 */
public class NavFilterMapDescriptor extends NavFilterValuesDescriptor
{
    private final List<INavValue> m_possibleValues;

    public NavFilterMapDescriptor(String id, List<INavValue> possibleValues)
    {
        super(id, 39);
        m_possibleValues = possibleValues;
    }

    public List<INavValue> getPossibleValues()
    {
        return m_possibleValues;
    }

    public List<INavValue> getPossibleValuesObjects()
    {
        return m_possibleValues;
    }
}
