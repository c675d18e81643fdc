package com.syrerio.uif.core;

/**
 * A preference holding a Boolean.
 */
public class UFBooleanPreference extends UFPreference
{
    public UFBooleanPreference(String name, Boolean value)
    {
        super(name, value);
    }
}
