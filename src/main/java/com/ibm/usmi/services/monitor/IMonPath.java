package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    The Monitor path data object.
 *    This path object allows users acess to the path components of a given path.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IMonPath extends java.lang.Cloneable 
{
    /**
     * addLevel returns an IMonPath, so calls can be chained; use the returned value.
     */
    public IMonPath addLevel(String level);
    public int      getLevels();
    public String   getLevel(int location);
    /**
     * Public clone so callers outside the package can copy a path.
     */
    public Object clone();
    @Override
    public boolean equals(java.lang.Object obj);
    /**
     * Use setLocale(Locale) instead of this String form.
     */
    @Deprecated
    public void setLocale(String name);  //DEPRECATED
    public void setLocale(Locale mylocale);
    public Locale getLocale();
    public String [] toArray();
    @Override
    public String   toString();
}
