package com.syrerio.uif.core;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A named group of preferences, saved and read back as a whole (UFPlugInComponent). It is dirty
 * while it holds changes not yet saved.
 */
public class UFPrefGroup implements Serializable
{
    private String ivName;
    private Hashtable ivPrefs = new Hashtable();
    private transient boolean ivDirty = false;

    public UFPrefGroup(String name)
    {
        ivName = name;
    }

    public String getName()
    {
        return ivName;
    }

    /**
     * Adds the preference, replacing one of the same name, and marks the group dirty.
     */
    public void addPreference(UFPreference pref)
    {
        ivPrefs.put(pref.getName(), pref);
        ivDirty = true;
    }

    /** The preference of that name, or null. */
    public UFPreference getPreference(String name)
    {
        return (UFPreference) ivPrefs.get(name);
    }

    public boolean isDirty()
    {
        return ivDirty;
    }

    public void setDirty(boolean dirty)
    {
        ivDirty = dirty;
    }
}
