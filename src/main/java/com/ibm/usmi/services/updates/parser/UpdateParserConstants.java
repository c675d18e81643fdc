/*
 * Shared string and number constants for the update descriptor parser: an extension point id and
 * its attribute keys, file purpose names, operation and restart names, requirement id fragments
 * and a default severity, plus two values read from the running JVM. Two static blocks run at
 * class load. One fills the binary-purpose list and the other reads the platform line separator,
 * so every value is fixed once the class is first used.
 */
package com.ibm.usmi.services.updates.parser;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateParserConstants {

    public static final String PARSER_PLUGIN_NAME = "com.ibm.usmi.services.updates.parser";

    /**
     * Captured once at class initialization, so a later Locale.setDefault call does not change
     * this value.
     */
    public static final Locale DEFAULT_SERVER_LOCALE = Locale.getDefault();

    public static final String PARSER_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.parser.commonDescriptorGenerator";
    public static final String EXT_ATTR_ID = "id";
    public static final String EXT_ATTR_CLASS = "class";
    public static final String EXT_ATTR_VERSION = "version";

    public static final String SDD_SCHEMA_VERSION = "SDDv1";

    public static final String SDD_FILE_PURPOSE_README = "readMe";
    public static final String SDD_FILE_PURPOSE_DEP_DESC = "deploymentDescriptor";
    public static final String SDD_FILE_PURPOSE_PKG_DESC = "packageDescriptor";
    public static final String SDD_FILE_PURPOSE_NATIVE_DESC = "nativeDescriptor";
    public static final String SDD_FILE_PURPOSE_META_EULA = "endUserLicenseAgreement";
    public static final String SDD_FILE_PURPOSE_RESPONSE = "responseFile";
    public static final String SDD_FILE_PURPOSE_ARCHIVE = "archivePackage";
    public static final String SDD_FILE_PURPOSE_CONTENT = "content";

    /**
     * Filled by the first static block with exactly three purposes: content, archivePackage and
     * responseFile. The other five purposes above are not in it, and although the reference is
     * final, the ArrayList itself can still be modified.
     */
    public static final List<String> SDD_FILE_PURPOSE_BINARY_VALUES = new ArrayList<String>();

    public static final String OPERATION_INSTALL = "install";
    public static final String OPERATION_UPDATE = "update";
    public static final String OPERATION_UNDO = "undo";
    public static final String OPERATION_UNINSTALL = "uninstall";
    public static final String OPERATION_USE = "use";

    public static final String RESTART_REQUIRED_IMMEDIATELY = "restartRequiredImmediately";
    public static final String RESTART_REQUIRED_BEFORE_USE = "restartRequiredBeforeUse";
    public static final String RESTART_OCCURS = "restartOccurs";
    public static final String RESTART_LOGOFF_REQUIRED = "logoffRequired";
    public static final String RESTART_SEE_README = "seeReadme";

    public static final int DEFAULT_SEVERITY = 50;

    public static final String REQ_ID_CA_PREFIX = "CA";
    public static final String REQ_ID_CONDITION_SUFFIX = "Condition";
    public static final String REQ_ID_REQUIRED_BASE = "RequiredBase";
    public static final String REQ_ID_IU_CONDITION = "InstallableUnit_Condition";

    /**
     * Blank final assigned in the static block below, for example "\n" on Linux or "\r\n" on
     * Windows.
     */
    public static final String SERVER_NEWLINE;

    static {
        SDD_FILE_PURPOSE_BINARY_VALUES.add(SDD_FILE_PURPOSE_CONTENT);
        SDD_FILE_PURPOSE_BINARY_VALUES.add(SDD_FILE_PURPOSE_ARCHIVE);
        SDD_FILE_PURPOSE_BINARY_VALUES.add(SDD_FILE_PURPOSE_RESPONSE);
    }

    static {
        SERVER_NEWLINE = System.getProperty("line.separator");
    }
}
