/*
 * Defines attribute keys without the cdm: prefix that CDMConstants uses, for CDM version and
 * class-type metadata and three ComputerSystem fields.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = {
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class DISConstants {

    // Metadata fields
    public static final String ATTR_CDM_VERSION = "CDMVersion";
    public static final String ATTR_CDM_RELEASE = "CDMRelease";
    public static final String ATTR_CDM_MODIFIER = "CDMModifier";
    public static final String ATTR_CLASS_TYPE = "ClassType";

    // ComputerSystem
    public static final String ATTR_HOSTNAME = "Hostname";
    // Hostname, ManufacturerName and ProductName match the unprefixed parts of the CDMConstants
    // keys with the same names.
    public static final String ATTR_MANUFACTURER_NAME = "ManufacturerName";
    public static final String ATTR_PRODUCT_NAME = "ProductName";

}
