/*
 * Holds the property id "OccupiedSlots" and type code 21, which OccupiedSlotsProperty reads as its
 * id and type.
 */
package com.ibm.director.properties;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public abstract class PropertyConstants
{
    public static final String PROPID_OCCUPIED_SLOTS   = "OccupiedSlots";
    public static final int    PROPTYPE_OCCUPIED_SLOTS = 21;
}
