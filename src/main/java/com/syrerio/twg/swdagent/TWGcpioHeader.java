/*
 * Plain holder for one cpio archive entry header: fixed byte buffers for the magic key and each
 * numeric field, a name buffer left unsized, and shared constants for magic strings, sizes,
 * file-type mode bits and gaps between fields; with no methods, readers fill and interpret these
 * arrays themselves.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;

/**************************************************************************/
/**
 * TWGcpioHeader holds the fields of a cpio archive entry header.
 */
/**************************************************************************/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
class TWGcpioHeader {
    // static constants
    static final String  TIVOLICNTLDIR   = "TivoliCntlDir/";
    /**
     * An entry with this name marks the end of the archive, as in the cpio format.
     */
    static final String  H_TRAILER       = "TRAILER!!!";
    /**
     * Standard cpio magic for the ASCII header format that carries a checksum.
     */
    static final String  CMS_CRC         = "070702";
    static final String  IGNORE_CMS_CRC  = "030308";

    static final int HDR_MAX_SIZ   = 256;
    static final int HDR_KEY_SIZ   = 6;
    /**
     * Not final, so a change here affects every user of the class.
     */
    static int PACKET_SIZE = 2048;

    // file types for Mode
    static final long    S_IFDIR         = 0040000l;
    static final long    S_IFREG         = 0100000l;
    static final long    S_IFLNK         = 0120000l;

    // byte counts to skip between header fields
    static final int    skipCpio1   = 8;
    static final int    skipCpio2   = 24;
    static final int    skipCpio3   = 32;
    static final int    skipCpio4   = 8;


    // members
    byte[]   hdrKey = new byte[HDR_KEY_SIZ];
    byte[]   E_mode = new byte[8];        // file type
    byte[]   E_uid = new byte[8];
    byte[]   E_gid = new byte[8];
    byte[]   E_nlink = new byte[8];
    byte[]   E_mtime = new byte[8];
    byte[]   E_filesize = new byte[8];
    byte[]   E_namesize = new byte[8];
    /**
     * Left null, unlike the fixed-size fields, so it must be allocated before a name is stored.
     */
    byte[]   E_name;
}
