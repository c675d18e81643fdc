package com.syrerio.uif.core;

import java.io.Serializable;

/**
 * A named preference value, kept in a UFPrefGroup.
 */
public class UFPreference implements Serializable
{
    private String ivName;
    private Object ivValue;

    public UFPreference(String name, Object value)
    {
        ivName = name;
        ivValue = value;
    }

    public String getName()
    {
        return ivName;
    }

    /**
     * Returns the value, or the given default when the preference holds none.
     */
    public Object getPref(Object defaultValue)
    {
        return ivValue != null ? ivValue : defaultValue;
    }
}
