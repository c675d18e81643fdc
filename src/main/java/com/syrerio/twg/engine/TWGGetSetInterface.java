package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;

import java.util.Locale;

/**
 * Uniform access to named attributes. getAttributeIDList lists the aids the getter supports,
 * getAttributeType gives a TWATTRIB_TYPE_* code or -1 when undetermined, and setAttributeValue
 * returns false for an invalid aid or wrongly typed value.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n"
)

public interface TWGGetSetInterface
{
    /**
     * Returns the value of an attribute in the list of provided attributes.
     * @param aid The attribute identifier.
     * @param locale The locale to use.
     * @return A data value containing the value of the attribute.
     */
    DataValue getAttributeValue(String aid, Locale locale);

    /**
     * Sets a new attribute value for the given explicitly settable attribute.
     * @param aid The attribute identifier.
     * @param dv The corresponding datavalue.
     * @return true if and only if the operation succeeds.  A false value indicates that the attribute was
     * invalid or that the datavalue was not of the correct type.
     */
    boolean setAttributeValue(String aid, DataValue dv);

    /**
     * Returns an set of string constants, each of which is the AID of an attribute that is supported by the
     * attribute retrieval methods defined in this interface.
     * @return An array that contains the set of attribute identifiers which this interface supports.
     */
    String[] getAttributeIDList();

    /**
     * Returns an integer type ID according to the values in TWATTRIB_TYPE_*.
     * Returns -1 if and only if the attribute type is undetermined.
     * @param aid The attribute identifier.
     * @return Returns an integer type constant corresponding to the type by which the attribute
     * is expressed for retrieval.
     */
    int getAttributeType(String aid);
}
