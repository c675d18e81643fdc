/*
 * Defines the three fix types of an update, pairing each fixed text value, returned by toString,
 * with a label key that getDisplayValue looks up through UpdateStringFetcher for a locale; getEnum
 * maps an ordinal back to a constant.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public enum FixTypeEnum
{
    /**
     * Declaration order sets the ordinals getEnum relies on: INDIVIDUAL is 0, COLLECTION 1 and
     * INFO_ONLY 2, so reordering changes what stored ordinals mean.
     */
    INDIVIDUAL("Individual", "LABEL_FIX_TYPE_INDIVIDUAL"),
    COLLECTION("Collection", "LABEL_FIX_TYPE_COLLECTION"),
    INFO_ONLY("Information Only", "LABEL_FIX_TYPE_INFO_ONLY");
    
    private final String m_value;
    private final String m_labelKey;

    FixTypeEnum(String value, String labelKey)
    {
        m_value = value;
        m_labelKey = labelKey;
    }
    
    @Override
    public String toString()
    {
        return m_value;
    }

    public String getDisplayValue(Locale locale)
    {
        return UpdateStringFetcher.getString(m_labelKey, locale);
    }
    
    /**
     * Returns the FixTypeEnum at the specified ordinal, or null if it is out of range.
     * @param i the ordinal of the enum value
     * @return the matching FixTypeEnum, or null
     */
    public static FixTypeEnum getEnum(int i)
    {
        // An index outside 0..2, such as -1 or 3, is logged as SEVERE and returns null instead of
        // throwing, so callers must check for null.
        if ((i < 0) || (i >= FixTypeEnum.values().length))
        {
            Logger logger = Logger.getLogger(FixTypeEnum.class.getPackage().getName());
            logger.logp(Level.SEVERE, FixTypeEnum.class.getName(), "getEnum", 
                    "Undefined FixType enum value: {0}", i);
            return null;
        }
            
        return FixTypeEnum.values()[i];
    }
}
