/*
 * Defines the byte layout of the console shadow record for a privilege, the flag bit shared by
 * shadow and persisted records, and the built-in privilege token ids. Each older dotted "engine."
 * id is paired with a current id that TWGPrivToken.mapTokenId returns in its place.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPrivTokenConstants {
    // The current version of the shadow record.
    public static final int SREC_HDRLEN_V1 = 16;
    /**
     * Four 4-byte slots (header length, id offset, name offset, flags) make 16 bytes, so the
     * variable-length strings start at byte 16.
     */
    public static final int SREC_HDRLEN = SREC_HDRLEN_V1;

    // offsets within the shadow header.
    public static final int SREC_HDRLEN_OFF = 0;
    /**
     * Offsets here are byte positions of 4-byte slots in the header; the id and name slots hold
     * the byte offsets of their strings, not the strings.
     */
    public static final int SREC_OFFID_OFF = 4;
    public static final int SREC_OFFNAME_OFF = 8;
    /**
     * This slot holds the flag word, in which only FLGS_DEFAULT_PRIV_ENABLED is set by
     * TWGPrivToken.
     */
    public static final int SREC_FLAGS_OFF = 12;

    // Set if the privilege is allowed by default
    public static final int FLGS_DEFAULT_PRIV_ENABLED = 1;

    // Built-in privilege access tokens
    public static final String USER_ADMIN_ACCESS_TOKEN_OLD = "engine.useradmin";
    public static final String USER_ADMIN_ACCESS_TOKEN = "com.ibm.usmi.console.security.task.manageusers";
    /**
     * Has no older id, and initializeBuiltInPrivs does not create it; mapTokenId returns it
     * unchanged.
     */
    public static final String DATABASE_ADMIN_ACCESS_TOKEN = "engine.databaseadmin";
    public static final String SERVER_PROPERTIES_ACCESS_TOKEN_OLD = "engine.serverprops";
    public static final String SERVER_PROPERTIES_ACCESS_TOKEN = "com.ibm.usmi.console.preferences.server.ServerPreferencesUITask";
    public static final String DISCOVERY_PROPERTIES_ACCESS_TOKEN_OLD = "engine.discoveryprops";
    public static final String DISCOVERY_PROPERTIES_ACCESS_TOKEN = "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    public static final String DISCOVERY_REQUEST_ACCESS_TOKEN_OLD = "engine.discoverreq";
    /**
     * Same string as DISCOVERY_PROPERTIES_ACCESS_TOKEN, so both old discovery ids map to one
     * token, and initializeBuiltInPrivs creates only one of them.
     */
    public static final String DISCOVERY_REQUEST_ACCESS_TOKEN = "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    public static final String RESTART_TARGETS_ACCESS_TOKEN_OLD = "engine.restartMOs";
    public static final String RESTART_TARGETS_ACCESS_TOKEN = "com.ibm.sysmgt.powermgt.powerservice.Restart";
    public static final String SHUTDOWN_TARGETS_ACCESS_TOKEN_OLD = "engine.shutdownMOs";
    public static final String SHUTDOWN_TARGETS_ACCESS_TOKEN = "com.ibm.sysmgt.powermgt.powerservice.ShutDown";
    public static final String WAKEUP_TARGETS_ACCESS_TOKEN_OLD = "engine.wakeupMOs";
    public static final String WAKEUP_TARGETS_ACCESS_TOKEN = "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
    public static final String POWERDOWN_TARGETS_ACCESS_TOKEN_OLD = "engine.powerdownMOs";
    public static final String POWERDOWN_TARGETS_ACCESS_TOKEN = "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff";
    public static final String MODIFY_TARGETS_ACCESS_TOKEN = "engine.modifyMOs";
    public static final String MODIFY_LICENSES_TOKEN = "engine.modifyLicenses";
    /**
     * mapTokenId compares against this _OID constant to map the file-access id.
     */
    public static final String ACCESS_SERVER_FILES_TOKEN_OID = "engine.serverFileAccess";
    public static final String ACCESS_SERVER_FILES_TOKEN = "com.ibm.director.console.file.FileManagerUITask";
    public static final String SECURE_UNSECURE_CLIENTS_TOKEN = "engine.secureclients";
    public static final String MODIFY_CATEGORY_ACCESS_TOKEN = "engine.modifyCatAccess";
    public static final String ENCRYPTION_ACCESS_TOKEN_OLD = "engine.encryptAdmin";
    public static final String ENCRYPTION_ACCESS_TOKEN = "com.ibm.director.console.admin.encryption.EncryptionAdminUITask";
    public static final String AUDITING_ACCESS_TOKEN_OLD = "engine.auditAdmin";
    public static final String AUDITING_ACCESS_TOKEN = "com.ibm.usmi.console.admin.auditing.AuditingUITask";
}
