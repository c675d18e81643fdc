package com.ibm.usmi.console.navigator.model;

import java.util.List;
import java.util.Map;

/**
 * A parameter that a data set takes: its id, value type code, texts, bounds, default and the
 * values it may take.
 */
public interface INavParameter
{
    public String getId();

    /** The value type code (0 string, 3 int, 11 map, 13 to 15 and 28 to 30 dates, 31 to 38 ISO 8601 times, ...). */
    public int getType();

    public String getLabel();

    public String getDescription();

    public Object getMin();

    public Object getMax();

    public Object getDefault();

    /** The values the parameter may take, or null where any value of its type fits. */
    public List<INavValue> getPossibleValues();

    /** The possible values can be read at a URI of their own rather than inline. */
    public boolean possibleValuesUrlAddressable();

    public boolean isRequired();

    public boolean isHidden();

    public Map<String, Object> getAttributes();
}
