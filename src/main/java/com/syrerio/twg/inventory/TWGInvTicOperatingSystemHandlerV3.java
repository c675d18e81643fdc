/*
 * Turns the operating-system table gathered by the inventory collector into rows of
 * TWG_OPERATING_SYSTEM for one managed object. processGatheredData looks the table up, and for
 * each table row it decodes the packed version-info bytes through the inner OSInfoStruct. It then
 * maps the major and minor version, the product type, the suite mask and the architecture code to
 * short name, type and variant codes, and reads the optional install date, product ID and
 * registration attributes. All rows are gathered into one TWGDbReplaceManagedObjCmd, which is
 * handed to the collector once, after the loop. The init and term methods only trace and return 0.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbDates;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Collector handler for the operating-system table; it keeps no state between calls, since every
 * value lives in locals of processGatheredData.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGInvTicOperatingSystemHandlerV3 extends TWGInvTicCollectorHandler
{

    /*******************************************************

    Constant to designate the operating system name

    @type int
    @const TIC_ATTRIB_OPER_SYS_NAME

    ********************************************************/

    public static final int TIC_ATTRIB_OPER_SYS_NAME = 1;

    /********************************************************

        Constant to designate the operating system machine type

    @type  int
    @const TIC_ATTRIB_OPER_SYS_TYPE

    **********************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_TYPE = 2;

    /**********************************************************

    Constant to designate the operating system major version

    @type  int
    @const TIC_ATTRIB_OPER_SYS_MAJOR_VERSION

    **********************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_MAJOR_VERSION = 3;

    /**********************************************************

    Constant to designate the operating system minor version

    @type  int
    @const TIC_ATTRIB_OPER_SYS_MINOR_VERSION

    **********************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_MINOR_VERSION = 4;

    /**************************************************

    The sub version of the operating system

    @type int
    @const TIC_ATTRIB_OPER_SYS_SUB_VERSION

    ***************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_SUB_VERSION = 5;

    /**************************************************

    Constant to designate the operating system install
    date

    @type  int
    @const  TIC_ATTRIB_OPER_SYS_INSTALL_DATE

    **************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_INSTALL_DATE = 6;

    /**************************************************

    Constant to designate the registered organization
    in the operating system

    @type int
    @const TIC_ATTRIB_OPER_SYS_REG_ORG

    **************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_REG_ORG = 7;

    /**************************************************

    Constant to designate the registered owner

    @type int
    @const TIC_ATTRIB_OPER_SYS_REG_OWNER

    **************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_REG_OWNER = 8;

    /**************************************************

    Constant to designate the product ID in the system

    @type int
    @const TIC_ATTRIB_OPER_SYS_PRODUCT_ID

    **************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_PRODUCT_ID = 9;

    /**************************************************

    Constant to designate the OS_INFO_STRUCT

    @type int
    @const TIC_ATTRIB_OPER_SYS_INFOSTRUCT

    ***************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_INFOSTRUCT = 13;

    /***************************************************

    Constant for the operating system architecture

    @type int
    @const  TIC_ATTRIB_OPER_SYS_WIN_ARCH

    ****************************************************/
    public static final int TIC_ATTRIB_OPER_SYS_WIN_ARCH = 15;

    /**
     * Suite-mask bits, each tested against the wSuiteMask short with (mask & bit) == bit, so
     * several bits can be set at once and later tests in a branch override earlier ones.
     */
    public static final int VER_SUITE_SMALLBUSINESS = 0x00000001;
    public static final int VER_SUITE_ENTERPRISE = 0x00000002;
    public static final int VER_SUITE_BACKOFFICE = 0x00000004;
    public static final int VER_SUITE_COMMUNICATIONS = 0x00000008;
    public static final int VER_SUITE_TERMINAL = 0x00000010;
    public static final int VER_SUITE_SMALLBUSINESS_RESTRICTED = 0x00000020;
    public static final int VER_SUITE_EMBEDDEDNT = 0x00000040;
    public static final int VER_SUITE_DATACENTER = 0x00000080;
    public static final int VER_SUITE_SINGLEUSERTS = 0x00000100;
    public static final int VER_SUITE_PERSONAL = 0x00000200;
    public static final int VER_SUITE_BLADE = 0x00000400;
    public static final int VER_SUITE_EMBEDDED_RESTRICTED = 0x00000800;
    /**
     * Product-type values, compared with bit masks rather than equality. Because VER_NT_SERVER is
     * 3, a product type of 2 passes the domain-controller test and a product type of 3 passes both
     * the server and the domain-controller tests.
     */
    public static final int VER_NT_WORKSTATION = 0x00000001;
    public static final int VER_NT_DOMAIN_CONTROLLER = 0x00000002;
    public static final int VER_NT_SERVER = 0x00000003;
    /**
     * Platform IDs; only the low bit is tested, so a platform ID of 1 selects the WIN95/WINDOWS_9X
     * branches, while 0 and 2 fall through to the NT branches.
     */
    public static final int VER_PLATFORM_WIN32s = 0;
    public static final int VER_PLATFORM_WIN32_WINDOWS = 1;
    public static final int VER_PLATFORM_WIN32_NT = 2;
    /**
     * Architecture codes read from attribute 15. ARCH_INTEL (0) is also the default when a row has
     * no architecture attribute; codes 9, 10 and 6 select the "64" variant names and the non-x86
     * distro arch.
     */
    public static final int ARCH_AMD64 = 9;
    public static final int ARCH_WOW64 = 10;
    public static final int ARCH_IA64 = 6;
    public static final int ARCH_INTEL = 0;
    public static final int ARCH_UNKNOWN = 0xffff;

    /**
     * No setup is needed here; the handler keeps no fields.
     */
    public
    TWGInvTicOperatingSystemHandlerV3()
    {
    }

    /**
     * Does nothing but trace and return 0; the arguments are ignored.
     */
    @Override
    public int
    initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
                            TWGInvTicTableHandler        tictables,
                            int                          objId,
                            TWGInvTicCollector           collector)
            throws TWGInvTicCollectorException
    {
        // Tracing is guarded by the TWGRas.isTraceINVENTORY flag, so the message costs nothing
        // when inventory tracing is off.
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                         "Initializing the Tic Operating System V3 Handler.");
        return 0;
    }

    /**
     * Like the init method, this only traces and returns 0; there is nothing to release.
     */
    @Override
    public int
    termInvCollectorHandler()
            throws TWGInvTicCollectorException
    {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L,
                         "Terminating the Tic Operating System V3 Handler");
        return 0;
    }

    /*****************************************************

    Database values to be filled by this

    OP_SYS_NAME
    OP_SYS_TYPE
    OP_SYS_VERSION
    OP_SYS_REVISION
    OP_SYS_VARIANT
    OP_SYS_DISTRO_ARCH
    OP_SYS_MAJ_VER
    OP_SYS_MIN_VER
    OP_SYS_INS_DATE
    OP_SYS_REG_ORG
    OP_SYS_REG_OWN
    OP_SYS_PRODUCT_ID

    ******************************************************/
    @Override
    public int
    processGatheredData(TWGInvTicCollectorProperties invpfile,
                        TWGInvTicTableHandler        tictables,
                        int                          objId,
                        TWGInvTicCollector           collector)
            throws TWGInvTicCollectorException
    {
        // These locals are declared outside the row loop so that osName can be tested after the
        // loop to decide whether anything is sent.
        String osName = null;
        String osType = null;
        String osVersion = null;
        String osRevision = null;
        String osSuite = null;
        String osDateString = null;
        String productID = null;
        String regOwner = null;
        String regOrganization = null;

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Processing Tic Operating System Handler V3");

        // The loop walks every table element but keeps only the last one in tablestr; with no
        // elements, tablestr stays null when it is passed to GetTableIDVer.
        Enumeration tableelements = invpfile.GetTableElements();
        String tablestr = null;
        while(tableelements.hasMoreElements())
        {
            tablestr = (String) tableelements.nextElement();
        }
        // The table is fetched by the fixed ID 4 together with the version that the properties
        // give for tablestr.
        TicTable temptable = tictables.GetTicTable(new Long(4L),
                                                   invpfile.GetTableIDVer(tablestr));

        // Without a table nothing is built or sent, and the method still reports 0.
        if (temptable == null)
            return 0;
        // The number of rows bounds the loop below; with 0 rows osName is never assigned, so the
        // final send is skipped.
        int numrows = temptable.getNumRows();

        if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Number of rows to process : " + numrows);

        TicTableAttrib tempTicAttrib = null;
        TicTableRow tempTicRow = null;
        TWGDbStoreRow row = null;
        // A single command for this managed object gathers every row built below, so all rows
        // reach the database in one send.
        TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);
        String csdstr, tableName = "TWG_OPERATING_SYSTEM";
        tic_data_type_value tdtv;

        // Each pass builds one database row from one table row; a row index is never reused.
        for(int rowCount = 0; rowCount < numrows; rowCount++)
        {
            // MANAGED_OBJ_ID is added before the null-row check, but a skipped row is never added
            // to dbCmd, so the partial row is dropped.
            row = new TWGDbStoreRow(tableName);
            row.addColumnValue("MANAGED_OBJ_ID", objId);
            // Every per-row value is reset here so that nothing carries over from the previous
            // row. Name, type, version and revision start as empty strings, so their columns are
            // always written, even for a row without version info. Suite, date, product ID and
            // registration start as null, so their columns are written only when found.
            osName = "";
            osType = "";
            int osMajorVersion = 0;
            int osMinorVersion = 0;
            osVersion = "";
            osRevision = "";
            osSuite = null;
            osDateString = null;
            productID = null;
            regOwner = null;
            regOrganization = null;

            if (TWGRas.isTraceINVENTORY)
                TWGRas.debugH(16L, "Process row " + rowCount);

            // A null row is skipped without adding a database row, so OP_SYS_INDEX can have gaps.
            // For example, if row 1 is null, the stored indices are 1 and 3.
            tempTicRow = temptable.getRow(rowCount);

            if (tempTicRow == null)
                continue;

            // OP_SYS_INDEX is one-based: table row 0 is stored as index 1.
            row.addColumnValue("OP_SYS_INDEX", rowCount+1);

            // The architecture is read before the version info because the 5.1, 5.2 and 6.x
            // branches choose "64" suite names from archType.
            tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_WIN_ARCH);
            int archType = ARCH_INTEL;
            if (tempTicAttrib != null) {

                tdtv = tempTicAttrib.getValue();
                archType = tdtv.intValue();

                TWGRas.debug(16L, "archType: " + new Integer(archType));
            }
            else {
                TWGRas.debug(16L, "archType NULL");
            }


            // Everything from here to the end of this block, including product ID, install date
            // and registration data, is read only when the row carries the version-info octets. A
            // row without them keeps the empty name and version and zero major and minor.
            tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_INFOSTRUCT);
            if(tempTicAttrib != null)
            {
                tic_data_type_value tdtv2 = tempTicAttrib.getValue();
                byte tableData[] = tdtv2.octetValue();

                // The constructor parses the whole byte array at once, so the getters below only
                // return the stored fields.
                OSInfoStruct osi = new OSInfoStruct(tableData);

                short suitenum = osi.getwSuiteMask();
                byte wproducttype = osi.getwProductType();

                // The outer switch selects on the major version and each inner switch on the minor
                // version. Any major version not listed leaves osName empty and osSuite null, but
                // osType, osVersion and osRevision are still filled below.
                switch (osi.getdwMajorVersion())
                {
                    // For major version 4, minor 0 is split by the platform ID's low bit: platform
                    // 1 gives WIN95, and 0 or 2 gives WINNT with a suite taken from the product
                    // type.
                    case 0x04:
                        switch (osi.getdwMinorVersion())
                        {
                            case 0x00:
                                if ( (osi.getdwPlatformID() & VER_PLATFORM_WIN32_WINDOWS ) == VER_PLATFORM_WIN32_WINDOWS )
                                    osName = new String("WIN95");
                                else
                                {
                                    osName = new String("WINNT");
                                    // For product type 3, "STANDARD" is set first, then TERMSERV
                                    // or EE override it when their suite bits are set; if both
                                    // bits are set, EE wins because it is tested last. Product
                                    // type 1 fails both server tests and gets WORKSTAT.
                                    if ( (wproducttype & VER_NT_DOMAIN_CONTROLLER) == VER_NT_DOMAIN_CONTROLLER ||
                                            (wproducttype & VER_NT_SERVER) == VER_NT_SERVER )
                                    {
                                        osSuite = new String("STANDARD");
                                        if ( (suitenum & VER_SUITE_TERMINAL) == VER_SUITE_TERMINAL)
                                            osSuite = new String("TERMSERV");
                                        if ( (suitenum & VER_SUITE_ENTERPRISE) == VER_SUITE_ENTERPRISE )
                                            osSuite = new String("EE");
                                    }
                                    else if ( (wproducttype & VER_NT_WORKSTATION) == VER_NT_WORKSTATION)
                                        osSuite = new String("WORKSTAT");
                                }
                                break;
                            case 0x0a:
                                osName = new String("WIN98");
                                break;
                            case 0x5a:
                                osName = new String("WINME");
                                break;
                            // Any other minor under major 4 is treated as WIN95.
                            default:
                                osName = new String("WIN95");
                                break;
                        }
                        break;
                    // Major 3 repeats the NT suite logic of the 4.0 case. Minor 0x33 gives WINNT
                    // with no suite, and any other minor leaves osName empty because this switch
                    // has no default.
                    case 0x03:
                        switch (osi.getdwMinorVersion())
                        {
                            case 0x00:
                                osName = new String("WINNT");
                                if ( ( (wproducttype & VER_NT_DOMAIN_CONTROLLER) == VER_NT_DOMAIN_CONTROLLER ) ||
                                        ( (wproducttype & VER_NT_SERVER) == VER_NT_SERVER ) )
                                {
                                    osSuite = new String("STANDARD");
                                    if ( (suitenum & VER_SUITE_TERMINAL) == VER_SUITE_TERMINAL)
                                        osSuite = new String("TERMSERV");
                                    if ( (suitenum & VER_SUITE_ENTERPRISE) == VER_SUITE_ENTERPRISE )
                                        osSuite = new String("EE");
                                }
                                else if ( (wproducttype & VER_NT_WORKSTATION) == VER_NT_WORKSTATION)
                                    osSuite = new String("WORKSTAT");
                                break;
                            case 0x33:
                                osName = new String("WINNT");
                                break;
                        }
                        break;
                    // Major 5 is split by minor: 0 gives WIN2000, 1 gives WINXP, and 2 gives
                    // WIN2003 for server-like product types and WINXP otherwise. Other minors
                    // leave osName empty.
                    case 0x05:
                        switch (osi.getdwMinorVersion())
                        {
                            case 0x00:
                                osName = new String("WIN2000");
                                // With the server tests passed, the suite starts as SERVER;
                                // DATACENT, then ADVANCED override it. A suite mask of 0x82
                                // (datacenter and enterprise) ends as ADVANCED.
                                if ( (wproducttype & VER_NT_SERVER) == VER_NT_SERVER ||
                                        (wproducttype & VER_NT_DOMAIN_CONTROLLER) == VER_NT_DOMAIN_CONTROLLER )
                                {
                                    osSuite = new String("SERVER");
                                    if ( (suitenum & VER_SUITE_DATACENTER) == VER_SUITE_DATACENTER )
                                        osSuite = new String("DATACENT");
                                    if ( (suitenum & VER_SUITE_ENTERPRISE) == VER_SUITE_ENTERPRISE )
                                        osSuite = new String("ADVANCED");
                                }
                                else if ( (wproducttype & VER_NT_WORKSTATION) == VER_NT_WORKSTATION )
                                    osSuite = new String("PROF");
                                break;
                            case 0x01:
                                osName = new String("WINXP");
                                // The personal-suite bit selects HOME, otherwise PROF;
                                // architecture codes 9, 10 and 6 add the "64" suffix, so a
                                // personal suite on code 9 gives HOME64.
                                if ((suitenum & VER_SUITE_PERSONAL) == VER_SUITE_PERSONAL) {
                                    if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                        osSuite = new String("HOME64");
                                    else
                                        osSuite = new String("HOME");
                                }
                                else {
                                    if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                        osSuite = new String("PROF64");
                                    else
                                        osSuite = new String("PROF");
                                }
                                break;
                            case 0x02:
                                // Product types 2 and 3 take the server path; product types 0 and
                                // 1 take the else branch and are recorded as WINXP PROF or PROF64.
                                if ( ((wproducttype & VER_NT_SERVER) == VER_NT_SERVER ||
                                        (wproducttype & VER_NT_DOMAIN_CONTROLLER) == VER_NT_DOMAIN_CONTROLLER))
                                {
                                    osName = new String("WIN2003");
                                    if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                        osSuite = new String("STAND64");
                                    else
                                        osSuite = new String("STANDARD");

                                    // Datacenter, blade and enterprise are tested in that order,
                                    // and each match overwrites the last. A mask of 0x482
                                    // (datacenter, blade and enterprise) on architecture 0 ends as
                                    // EE.
                                    if ( (suitenum & VER_SUITE_DATACENTER) == VER_SUITE_DATACENTER) {
                                        if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                            osSuite = new String("DATACE64");
                                        else
                                            osSuite = new String("DATACENT");
                                    }

                                    if ( (suitenum & VER_SUITE_BLADE) == VER_SUITE_BLADE)
                                        osSuite = new String("WEB");

                                    if ( (suitenum & VER_SUITE_ENTERPRISE) == VER_SUITE_ENTERPRISE) {
                                        if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                            osSuite = new String("EE64");
                                        else
                                            osSuite = new String("EE");
                                    }

                                    if (TWGRas.isTraceINVENTORY) {
                                        TWGRas.debug(16L, "osSuite = " + osSuite);
                                    }

                                    // This break leaves only the inner minor-version switch. The
                                    // small-business tests below run only while the suite is still
                                    // STANDARD or STAND64, so a datacenter, web or enterprise
                                    // result is never replaced by SMALLB.
                                    if (!osSuite.equals("STANDARD") && !osSuite.equals("STAND64")) {
                                        break;
                                    }

                                    if ( (suitenum & VER_SUITE_SMALLBUSINESS) == VER_SUITE_SMALLBUSINESS) {
                                        if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                            osSuite = new String("SMALLB64");
                                        else
                                            osSuite = new String("SMALLB");
                                    }

                                    // The restricted small-business bit gives the same SMALLB or
                                    // SMALLB64 value as the plain small-business bit, so having
                                    // either bit, or both, produces the same result.
                                    if ( (suitenum & VER_SUITE_SMALLBUSINESS_RESTRICTED) == VER_SUITE_SMALLBUSINESS_RESTRICTED) {
                                        if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                            osSuite = new String("SMALLB64");
                                        else
                                            osSuite = new String("SMALLB");
                                    }

                                }
                                else {
                                    osName = new String("WINXP");
                                    if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                        osSuite = new String("PROF64");
                                    else
                                        osSuite = new String("PROF");
                                }
                                break;
                        }
                        break;
                    // Major 6 ignores the minor version. Masking the product type with 3 and
                    // comparing to 1 means only product type 1 is recorded as WINVISTA; product
                    // types 0, 2 and 3 are recorded as WIN2008 with the suite LONGHORN.
                    case 0x06:
                        if ( (wproducttype & VER_NT_SERVER) == VER_NT_WORKSTATION) {
                            if (TWGRas.isTraceINVENTORY) {
                                TWGRas.debug(16L, "Windows Vista, (wproducttype & VER_NT_SERVER) = " + (wproducttype & VER_NT_SERVER) + ".");
                            }
                            osName = new String("WINVISTA");
                            // The personal bit selects VISTAH, otherwise VISTAB, and architecture
                            // codes 9, 10 and 6 add the "64" suffix.
                            if ((suitenum & VER_SUITE_PERSONAL) == VER_SUITE_PERSONAL) {
                                if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                    osSuite = new String("VISTAH64");
                                else
                                    osSuite = new String("VISTAH");
                            }
                            else {
                                if (archType == ARCH_AMD64 || archType == ARCH_WOW64 ||  archType == ARCH_IA64)
                                    osSuite = new String("VISTAB64");
                                else
                                    osSuite = new String("VISTAB");
                            }
                        }
                        else {
                            if (TWGRas.isTraceINVENTORY) {
                                TWGRas.debug(16L, "Longhorn.");
                            }
                            osName = new String("WIN2008");
                            osSuite = new String("LONGHORN");
                        }
                        break;
                    default:
                        TWGRas.debug(16L, "This is an unrecognized operating system");
                        break;
                }

                // Only major version 4 can be classed as WINDOWS_9X, and only when the platform
                // ID's low bit is set; every other major version, including an unrecognized one,
                // becomes WINDOWS_NT.
                if (osi.getdwMajorVersion() != 0x04)
                    osType = new String("WINDOWS_NT");
                else
                {
                    if ( (osi.getdwPlatformID() & VER_PLATFORM_WIN32_WINDOWS) == VER_PLATFORM_WIN32_WINDOWS )
                        osType = new String("WINDOWS_9X");
                    else
                        osType = new String("WINDOWS_NT");
                }

                // The version is the plain major and minor joined by a dot, so major 5, minor 1
                // gives "5.1"; both numbers are also stored separately as OP_SYS_MAJ_VER and
                // OP_SYS_MIN_VER.
                osVersion = new String(osi.getdwMajorVersion() + "." + osi.getdwMinorVersion());
                // The revision is the build number alone when the CSD string is null or all
                // blanks; otherwise the string is appended after a comma, so build 2600 with CSD
                // "Pack 2" gives "2600, Pack 2".
                csdstr = osi.getszCSDVersion();
                if ( (csdstr == null) || (csdstr.trim().length() == 0) )
                    osRevision = new String( (new Integer(osi.getdwBuildNumber()) ).toString());
                else
                    osRevision = new String(osi.getdwBuildNumber() + ", " + csdstr);

                tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_PRODUCT_ID);
                if(tempTicAttrib != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    productID = tdtv.toString();
                }

                osMajorVersion = osi.getdwMajorVersion();
                osMinorVersion = osi.getdwMinorVersion();

                // The install date attribute is turned into a GMT date string by TWGDbDates before
                // it is stored.
                tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_INSTALL_DATE);
                if(tempTicAttrib != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    osDateString = TWGDbDates.toGMTDateString(tdtv.dateValue());
                }
                tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_REG_ORG);
                if(tempTicAttrib != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    regOrganization = tdtv.toString();
                }
                tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_REG_OWNER);
                if(tempTicAttrib != null)
                {
                    tdtv = tempTicAttrib.getValue();
                    regOwner = tdtv.toString();
                }

            } // end OS Info special case

            /*
             * Map the architecture value
             */
            String osDistroArch = null;
            // Architecture codes 9 and 10 map to x86_64 and code 6 to ia64; code 0 and every other
            // code, including ARCH_UNKNOWN, map to x86, so osDistroArch is never null here.
            if (archType == ARCH_AMD64 || archType == ARCH_WOW64) {
                osDistroArch = "x86_64";
            }
            else if (archType == ARCH_IA64) {
                osDistroArch = "ia64";
            }
            else if (archType == ARCH_INTEL) {
                osDistroArch = "x86";
            }
            else {
                osDistroArch = "x86";
            }

            // Only the null checks on suite, date, product ID and registration values can skip a
            // column, because name, type, version and revision start as empty strings each row.
            if (osName != null) {
                row.addColumnValue("OP_SYS_NAME", osName);
            }
            if (osType != null) {
                row.addColumnValue("OP_SYS_TYPE", osType);
            }
            if (osVersion != null) {
                row.addColumnValue("OP_SYS_VERSION", osVersion);
            }
            if (osRevision != null) {
                row.addColumnValue("OP_SYS_REVISION", osRevision);
            }
            // The major and minor numbers are always written; they stay 0 when the row has no
            // version info.
            row.addColumnValue("OP_SYS_MAJ_VER", osMajorVersion);
            row.addColumnValue("OP_SYS_MIN_VER", osMinorVersion);
            if (osDateString != null) {
                row.addColumnValue("OP_SYS_INS_DATE", osDateString);
            }
            if (productID != null) {
                row.addColumnValue("OP_SYS_PRODUCT_ID", productID);
            }
            if (regOwner != null) {
                row.addColumnValue("OP_SYS_REG_OWN", regOwner);
            }
            if (regOrganization != null) {
                row.addColumnValue("OP_SYS_REG_ORG", regOrganization);
            }
            if (osSuite != null) {
                row.addColumnValue("OP_SYS_VARIANT", osSuite);
            }

            //set the DISTRO_ARCH field
            if (osDistroArch != null) {
                row.addColumnValue("OP_SYS_DISTRO_ARCH", osDistroArch);
            }

            // The row joins the batch; nothing reaches the database until the single send after
            // the loop.
            dbCmd.addRow(row);
        }

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "Sending the data of " + tableName + " to the database.");

        // Commit the data to the database
        if (osName != null)
            collector.sendToDb(65554, dbCmd);

        // The method returns 0 on every path shown.
        return 0;
    }

    // class to handle the MS OS_INFO_STRUCT
    class OSInfoStruct
    {

        /**
         * The fields are filled in declaration order from the byte buffer. The read order in the
         * constructor must match the binary layout, because each read continues where the last one
         * stopped.
         */
        int infoSize;
        int dwMajorVersion;
        int dwMinorVersion;
        int dwBuildNumber;
        int dwPlatformID;
        String szCSDVersion;
        short wServicePackMajor;
        short wServicePackMinor;
        short wSuiteMask;
        byte wProductType;

        /**
         * Parses the version-info bytes in one pass. infoSize is read but not used to check the
         * array length, so every field read depends on the array being long enough.
         */
        OSInfoStruct(byte osinfo[])
        {
            IntelByteBuffer osinfobb = new IntelByteBuffer(osinfo);

            infoSize = osinfobb.ReadLONG();
            dwMajorVersion = osinfobb.ReadLONG();
            dwMinorVersion = osinfobb.ReadLONG();
            dwBuildNumber = osinfobb.ReadLONG();
            dwPlatformID = osinfobb.ReadLONG();
            // The CSD text is read as a zero-terminated string inside a fixed-width area.
            szCSDVersion = osinfobb.ReadASCIIZ();
            // Steps forward 127 minus the string's length, so a longer CSD string leaves a shorter
            // skip; a 14-character string skips 113 bytes before the service-pack fields are read.
            osinfobb.StepOffset(127 - szCSDVersion.length());
            wServicePackMajor = osinfobb.ReadSHORT();
            wServicePackMinor = osinfobb.ReadSHORT();
            wSuiteMask = osinfobb.ReadSHORT();
            // The product type is read as a single byte and is stored as a signed Java byte.
            wProductType = osinfobb.ReadCHAR();

            // The field dump runs only when inventory tracing is on, so parsing has no logging
            // cost otherwise.
            if (TWGRas.isTraceINVENTORY)
                toDebug();

        }

        public int getinfoSize()
        {
            return infoSize;
        }

        public int getdwMajorVersion()
        {
            return dwMajorVersion;
        }

        public int getdwMinorVersion()
        {
            return dwMinorVersion;
        }

        public int getdwBuildNumber()
        {
            return dwBuildNumber;
        }

        public int getdwPlatformID()
        {
            return dwPlatformID;
        }

        public String getszCSDVersion()
        {
            return szCSDVersion;
        }

        public short getwServicePackMajor()
        {
            return wServicePackMajor;
        }

        public short getwServicePackMinor()
        {
            return wServicePackMinor;
        }

        public short getwSuiteMask()
        {
            return wSuiteMask;
        }

        public byte getwProductType()
        {
           return wProductType;
        }

        /**
         * Writes every parsed field to the trace at level 16, in the same order in which the
         * constructor reads them.
         */
        public void toDebug( )
        {
            TWGRas.debug(16L, "The size is " + infoSize);
            TWGRas.debug(16L, "The major is " + dwMajorVersion);
            TWGRas.debug(16L, "The minor is " + dwMinorVersion);
            TWGRas.debug(16L, "The build is " + dwBuildNumber);
            TWGRas.debug(16L, "The platformid is " + dwPlatformID);
            TWGRas.debug(16L, "The csdversion is " + szCSDVersion);
            TWGRas.debug(16L, "The packmajo is " + wServicePackMajor);
            TWGRas.debug(16L, "The packmino is " + wServicePackMinor);
            TWGRas.debug(16L, "The suitemask is " + wSuiteMask);
            TWGRas.debug(16L, "The wProductType is " + wProductType);
        }
    }
}
