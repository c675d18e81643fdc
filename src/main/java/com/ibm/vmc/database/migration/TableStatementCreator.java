/*
 * Builds the SQL CREATE TABLE statements for ten tables as plain strings, one static method per
 * table, with no database access of its own. Callers pass one of the public name constants to
 * createString, which picks the matching builder and returns its text, or null when the name
 * matches none. Every statement declares only column names and types, with no keys, NOT NULL or
 * other constraints. Each column is therefore nullable, and the tables are related only through
 * matching column names and types.
 */
package com.ibm.vmc.database.migration;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TableStatementCreator {

    /**
     * Table names used both as the keys that createString matches and as the names written into
     * each statement, so changing one changes both the lookup key and the created table.
     */
    public static final String table_LRTM_VS = "LRTM_VS";
    public static final String table_LRTM_HOST = "LRTM_HOST";
    public static final String table_LRTM_POOL = "LRTM_POOL";
    public static final String table_LRTM_ALLOC = "LRTM_ALLOC";
    public static final String table_LRTM_IMG = "LRTM_IMG";
    public static final String table_LRTM_VSC = "LRTM_VSC";
    public static final String table_LRTM_NIC = "LRTM_NIC";
    /**
     * The last three names are two-column tables that pair the ID values of two other tables, one
     * row per pairing.
     */
    public static final String table_LRTM_HOST_LRTM_NIC = "LRTM_HOST_LRTM_NIC";
    public static final String table_LRTM_VSC_LRTM_IMG = "LRTM_VSC_LRTM_IMG";
    public static final String table_LRTM_VS_LRTM_NIC = "LRTM_VS_LRTM_NIC";

    /**
     * Compares the argument with each constant using case-sensitive equals, so "lrtm_nic" matches
     * nothing and returns null, and a null argument throws NullPointerException at the first
     * comparison. For example, createString("LRTM_NIC") reaches the seventh branch and returns the
     * statement from createStringLRTMNic, with columns ID BIGINT and IP_ADDRESS VARCHAR(255).
     */
    public static String createString(String tableName) {
        // Stays null when no branch matches, so callers must check the result before running it as
        // SQL.
        String tableStatement = null;

        if (tableName.equals(table_LRTM_VS)) {
            tableStatement = createStringLRTMVs();
        } else if (tableName.equals(table_LRTM_HOST)) {
            tableStatement = createStringLRTMHost();
        } else if (tableName.equals(table_LRTM_POOL)) {
            tableStatement = createStringLRTMPool();
        } else if (tableName.equals(table_LRTM_ALLOC)) {
            tableStatement = createStringLRTMAlloc();
        } else if (tableName.equals(table_LRTM_IMG)) {
            tableStatement = createStringLRTMImg();
        } else if (tableName.equals(table_LRTM_VSC)) {
            tableStatement = createStringLRTMVsc();
        } else if (tableName.equals(table_LRTM_NIC)) {
            tableStatement = createStringLRTMNic();
        } else if (tableName.equals(table_LRTM_HOST_LRTM_NIC)) {
            tableStatement = createStringLRTMHostNic();
        } else if (tableName.equals(table_LRTM_VSC_LRTM_IMG)) {
            tableStatement = createStringLRTMVscImg();
        } else if (tableName.equals(table_LRTM_VS_LRTM_NIC)) {
            tableStatement = createStringLRTMVsNic();
        }

        return tableStatement;
    }

    /**
     * Builds the widest table, with ID BIGINT first and VSC_ID BIGINT last. The padding spaces
     * between names and types are only layout, because SQL treats any run of whitespace as one
     * separator. MEMBER_ID, VSC_ID and IMAGE_IMAGE_ID have the same types as the ID of LRTM_VS_C
     * and the IMAGE_ID of LRTM_IMG. No foreign key ties them, so values are not checked against
     * those tables.
     */
    public static String createStringLRTMVs() {
        String tableStatement = " CREATE TABLE "
                + table_LRTM_VS
                + " ( ID"
                + "                  BIGINT,"
                + "  ADDRESS_WIDTH"
                + "         INTEGER,"
                + "  CPU_LIMIT"
                + "             BIGINT,"
                + "  CPU_RESERVATION"
                + "       BIGINT,"
                + "  IS_ENCAPSULATED"
                + "       SMALLINT,"
                + "  ISOLATION_POLICY"
                + "      VARCHAR(255),"
                + "  JUNIT_STRING"
                + "          VARCHAR(50),"
                + "  MEMORY_LIMIT"
                + "          BIGINT,"
                + "  MEMORY_RESERVATION"
                + "    BIGINT,"
                + "  VS_NAME"
                + "               VARCHAR(255),"
                + "  NUM_OF_DISKS"
                + "          INTEGER,"
                + "  NUM_OF_ETH_ADAPTERS" + "   INTEGER," + "  OID" + "                   BIGINT,"
                + "  OS_TYPE" + "               INTEGER," + "  OS_VERSION"
                + "            VARCHAR(255)," + "  PID" + "                   VARCHAR(255),"
                + "  POWER_STATE" + "           SMALLINT," + "  PREVIOUS_AUTO_START"
                + "   VARCHAR(10)," + "  PREVIOUSHOST" + "          VARCHAR(255),"
                + "  REMOTE_RESTART_CAPABLE" + " VARCHAR(10)," + "  SCHEMA_VERSION"
                + "        VARCHAR(255)," + "  SECTIONS" + "              VARCHAR(255),"
                + "  SECURITY_LABEL" + "        VARCHAR(255)," + "  CPU_SHARES"
                + "            INTEGER," + "  MEMORY_SHARES" + "         INTEGER,"
                + "  STRING_VALUE1" + "         VARCHAR(255),"
                + "  STRING_VALUE2" + "         VARCHAR(255)," + "  STRING_VALUE3"
                + "         VARCHAR(10)," + "  STRING_VALUE4" + "         VARCHAR(10),"
                + "  STRING_VALUE5" + "         VARCHAR(10)," + "  STRING_VALUE6"
                + "         VARCHAR(10)," + "  STRING_VALUE7" + "         VARCHAR(20),"
                + "  STRING_VALUE8" + "         VARCHAR(20)," + "  STRING_VALUE9"
                + "         VARCHAR(10)," + "  STRING_VALUE10" + "        VARCHAR(10),"
                + "  STRING_VALUE11" + "        VARCHAR(10)," + "  STRING_VALUE12"
                + "        VARCHAR(10)," + "  STRING_VALUE13" + "        VARCHAR(10),"
                + "  STRING_VALUE14" + "        VARCHAR(10)," + "  TIME_SLICE"
                + "            VARCHAR(255)," + "  TOTAL_MEMORY" + "          BIGINT,"
                + "  VCPUS" + "                 INTEGER," + "  IMAGE_IMAGE_ID"
                + "        VARCHAR(255)," + "  MEMBER_ID" + "             BIGINT,"
                + "  VSC_ID" + "                BIGINT) ";

        return tableStatement;
    }

    /**
     * Host table with ID BIGINT and no column naming network interfaces. Hosts are linked to NIC
     * rows only through the LRTM_HOST_LRTM_NIC table built by createStringLRTMHostNic.
     */
    public static String createStringLRTMHost() {
        String tableStatement = " CREATE TABLE "
                + table_LRTM_HOST
                + " ( ID "
                + "                  BIGINT,"
                + "  ACTIVE_LPAR_MOBILITY"
                + "   INTEGER," + "  ADDRESS_WIDTH" + "          INTEGER,"
                + "  ARCHITECTURE" + "           VARCHAR(255)," + "  CORE_NUMBER"
                + "            INTEGER," + "  CPU_FAMILY" + "             VARCHAR(255),"
                + "  CPU_STRENGTH" + "           INTEGER," + "  HMC_VERSION"
                + "            VARCHAR(50)," + "  HYPERVISOR_VERSION" + "     VARCHAR(255),"
                + "  INACTIVE_LPAR_MOBILITY" + " INTEGER," + "  JUNIT_STRING"
                + "           VARCHAR(50)," + "  KERNEL_VERSION" + "         VARCHAR(255),"
                + "  MACHINE_TYPE" + "           VARCHAR(255),"
                + "  MAX_REMOTE_RESTART_ALLOWED" + " VARCHAR(10),"
                + "  MAX_SUSPEND_RESUME_ALLOWED" + " VARCHAR(10),"
                + "  MODEL" + "                  VARCHAR(255)," + "  HOST_NAME"
                + "              VARCHAR(255)," + "  OS_TYPE" + "                INTEGER,"
                + "  OSTYPESTRING" + "           VARCHAR(255)," + "  OS_VERSION"
                + "             VARCHAR(255)," + "  PAGE_SIZE" + "              BIGINT,"
                + "  PROC_FEAT" + "              VARCHAR(255),"
                + "  REMOTE_RESTART_CAPABLE" + " VARCHAR(10)," + "  STATE"
                + "                  INTEGER," + "  STRING_VALUE1"
                + "          VARCHAR(255)," + "  STRING_VALUE2" + "          VARCHAR(10),"
                + "  STRING_VALUE3" + "          VARCHAR(10)," + "  STRING_VALUE4"
                + "          VARCHAR(10)," + "  STRING_VALUE5" + "          VARCHAR(10),"
                + "  STRING_VALUE6" + "          VARCHAR(10)," + "  STRING_VALUE7"
                + "          VARCHAR(10)," + "  STRING_VALUE8" + "          VARCHAR(10),"
                + "  STRING_VALUE9" + "          VARCHAR(10)," + "  TOT_MEM_SIZE"
                + "           INTEGER," + "  TOTAL_MEMORY_SWAPSPACE_SIZE" + " VARCHAR(255),"
                + "  TYPE" + "                   VARCHAR(255)," + "  VERSION"
                + "                VARCHAR(10)," + "  ENSEMBLE_ID" + "            VARCHAR(255)) ";

        return tableStatement;
    }

    /**
     * Unlike most tables here, the pool's ID is VARCHAR(255) rather than BIGINT. It also carries a
     * separate OID BIGINT column. The extra leading spaces before NAME change nothing in the SQL.
     */
    public static String createStringLRTMPool() {
        String tableStatement = " CREATE TABLE "
                + table_LRTM_POOL
                + " ( ID "
                + "                  VARCHAR(255),"
                + "  DESCRIPTION" + "            VARCHAR(255)," + "  IMAGE_LIB_LOC"
                + "          VARCHAR(255)," + "  JUNIT_STRING" + "           VARCHAR(50),"
                + "   NAME" + "                   VARCHAR(255)," + "  OID" + "                    BIGINT,"
                + "  POLICY" + "                 VARCHAR(255)," + "  STRING_VALUE1"
                + "          VARCHAR(255)," + "  STRING_VALUE2" + "          VARCHAR(255),"
                + "  STRING_VALUE3" + "          VARCHAR(255)," + "  STRING_VALUE4"
                + "          VARCHAR(10)," + "  TYPE" + "                   VARCHAR(255),"
                + "  VIMADDRESS" + "             VARCHAR(255)) ";

        return tableStatement;
    }

    /**
     * Collection table keyed by ID BIGINT, the value that LRTM_VS.VSC_ID and
     * LRTM_VSC_LRTM_IMG.VIRTUALSYSTEMCOLLECTIONIMPL_ID share by type. The tab characters between
     * VSC_NAME or OID and their types are ordinary SQL whitespace. Adding columns means editing
     * this single string, keeping a comma between entries and the closing parenthesis at the end.
     */
    public static String createStringLRTMVsc() {
        String tableStatement = " CREATE TABLE "
                + table_LRTM_VSC
                + " ( ID "
                + "                  BIGINT,"
                + "  AUTOMATION_POLICY"
                + "      VARCHAR(255)," + "  AVAILABILITY_POLICY"
                + "    VARCHAR(255)," + "  VSC_NAME\t\t\t\t VARCHAR(255),"
                + "  OID\t\t\t\t\t BIGINT," + "  PLACEMENT_REQ"
                + "          VARCHAR(255)," + "  RELOCATION_RESILIENCY "
                + " VARCHAR(10)," + "  REMOTE_RESTART_RESILIENCY" + " VARCHAR(10),"
                + " REQ_TOKEN" + "              VARCHAR(255)," + "  SCHEMA_VERSION"
                + "         VARCHAR(255)," + "  SECTIONS" + "               VARCHAR(255),"
                + "  SECURITY_REQ" + "           VARCHAR(255)," + "  STATE"
                + "                  VARCHAR(255)," + "  STORAGE_REQ"
                + "            VARCHAR(255)," + "  STRING_VALUE1" + "          VARCHAR(10),"
                + "   ENSEMBLE_ID" + "            VARCHAR(255))";

        return tableStatement;
    }

    /**
     * Allocation table with ID BIGINT, four INTEGER bounds (MAXVAL, MINVAL, NORMAL, RESERVATION)
     * and two VARCHAR(255) descriptors. No check enforces that MINVAL does not exceed MAXVAL.
     */
    public static String createStringLRTMAlloc() {
        String tableStatement = " CREATE TABLE "
                + table_LRTM_ALLOC
                + " ( ID "
                + "                  BIGINT,"
                + "  ALLOCATION_UNIT" + "        VARCHAR(255)," + "  MAXVAL"
                + "                 INTEGER," + "  MINVAL" + "                 INTEGER,"
                + "  NORMAL" + "                 INTEGER," + "  RESERVATION"
                + "            INTEGER," + "  RESOURCE_TYPE" + "          VARCHAR(255))";

        return tableStatement;
    }

    /**
     * Smallest entity table, with just a BIGINT ID and an address string. Both join tables that
     * name NETWORKINTERFACES_ID refer to this ID by type.
     */
    public static String createStringLRTMNic() {
        String tableStatement = " CREATE TABLE " + table_LRTM_NIC + " ( ID "
                + "                  BIGINT," + "  IP_ADDRESS"
                + "             VARCHAR(255))";

        return tableStatement;
    }

    /**
     * Image table keyed by IMAGE_ID VARCHAR(255), the same type as LRTM_VS.IMAGE_IMAGE_ID and
     * LRTM_VSC_LRTM_IMG.IMAGES_IMAGE_ID. Its first column is not a BIGINT, unlike the other entity
     * tables. IS_INSTANCE is a SMALLINT, separated from its name by tabs.
     */
    public static String createStringLRTMImg() {
        String tableStatement = " CREATE TABLE " + table_LRTM_IMG + " ( IMAGE_ID "
                + "             VARCHAR(255)," + "  META_DATA"
                + "              VARCHAR(255)," + "  IS_INSTANCE"
                + "\t\t\t SMALLINT," + "  PATHNAME"
                + "               VARCHAR(255)," + "  REPOSITORY"
                + "             VARCHAR(255))";

        return tableStatement;
    }

    /**
     * Pairs a host ID in MEMBERIMPL_ID with a NIC ID in NETWORKINTERFACES_ID, both BIGINT. Without
     * a primary key, the same pair can be inserted more than once.
     */
    public static String createStringLRTMHostNic() {
        String tableStatement = " CREATE TABLE " + table_LRTM_HOST_LRTM_NIC + " ( MEMBERIMPL_ID "
                + "        BIGINT," + "  NETWORKINTERFACES_ID" + "   BIGINT)";

        return tableStatement;
    }

    /**
     * Pairs a collection's BIGINT ID with an image's VARCHAR(255) ID, so the two columns have
     * different types to match their respective target tables.
     */
    public static String createStringLRTMVscImg() {
        String tableStatement = " CREATE TABLE " + table_LRTM_VSC_LRTM_IMG
                + " ( VIRTUALSYSTEMCOLLECTIONIMPL_ID "
                + "      BIGINT," + "  IMAGES_IMAGE_ID   \t\t\t\t\tVARCHAR(255))";

        return tableStatement;
    }

    /**
     * Pairs a virtual server ID with a NIC ID, both BIGINT. It mirrors the host join table except
     * for the first column's name, so the two tables cannot share one builder without passing in
     * that name.
     */
    public static String createStringLRTMVsNic() {
        String tableStatement = " CREATE TABLE " + table_LRTM_VS_LRTM_NIC + " ( VIRTUALSERVERIMPL_ID "
                + "        BIGINT," + "  NETWORKINTERFACES_ID   \t\tBIGINT)";

        return tableStatement;
    }

}
