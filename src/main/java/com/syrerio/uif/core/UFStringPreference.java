package com.syrerio.uif.core;

/**
 * A preference holding a String.
 */
public class UFStringPreference extends UFPreference
{
    public UFStringPreference(String name, String value)
    {
        super(name, value);
    }
}
