package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Adds locale-dependent text to the get/set contract: a description of each attribute and a string
 * form of its value, both chosen by aid and locale.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n"
)

public interface TWGGetSetDescInterface extends TWGGetSetInterface
{
    /**
     * Returns the string contents which describe the given attribute.  The strings are
     * returned according to the given locale.
     * @param aid The attribute identifier.
     * @param locale The locale to use.
     * @return A string containing a localized description of the attribute.
     */
    String getAttributeDescription(String aid, Locale locale);

    /**
     * Returns a string representation of the datavalue containing the attribute contents,
     * according to the designated locale.
     * @param aid The attribute identifier.
     * @param locale The locale to use.
     * @return A string representation of the attribute.
     */
    String getAttributeValueString(String aid, Locale locale);
}
