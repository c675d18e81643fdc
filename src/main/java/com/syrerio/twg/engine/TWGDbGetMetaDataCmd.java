/*
 * Carries a request for a database's metadata and packs it into, or reads it from, the first input
 * parameter of a Command. The parameter is a 12-byte little-endian header followed by two compact
 * Unicode strings, the version and the database name. The header gives the header length and the
 * absolute offset of each string. The version is fixed at "1.2" and is written but never read
 * back.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class TWGDbGetMetaDataCmd implements Serializable {

    /**
     * Command Code for DB_Get_MetaData command
     */
    public final static int TWG_DB_GET_METADATA_CMD = 0x00010005;
    public final static int TWG_DB_GET_METADATA_CMD_INTEL = 0x00011005;

    // Class global fields
    private String dbName = "";

    // define constants
    private String dbVersion = "1.2";
    static final long serialVersionUID = -8695097634634903620L;
    /**
     * The header stores its own length at byte 0, the version string's offset at byte 4 and the
     * name's offset at byte 8.
     */
    private static final int HEADER_SIZE_OFFSET = 0;
    private static final int DB_VERSION_OFF_OFFSET = 4;
    private static final int DB_NAME_OFF_OFFSET = 8;
    private static final int HEADER_SIZE = 12;

    /**
     * TWGDbGetMetaDataCmd constructor.
     * @param databaseName name of the database whose metadata is requested.
     */
    public TWGDbGetMetaDataCmd(String databaseName) throws TWGDbException {
        // An empty name is refused; the no-argument constructor supplies "TWGSERVER" instead.
        dbName = databaseName;
        if (dbName.equals("")) {
            throw new TWGDbException(
                    "datbase name is not specified for the TWGDbGetMetaDataCmd command");
        }
    }

    public TWGDbGetMetaDataCmd() {
        dbName = "TWGSERVER";
    }

    /**
     * TWGDbGetMetaDataCmd constructor.
     * @param cmd Command containing get metadata command parms.
     */
    TWGDbGetMetaDataCmd(Command cmd) throws TWGDbException {

        int num_parms = cmd.NumInputParms();

        String err = null;
        // Zero parameters is an error. With one or more, only the first is parsed, and only the
        // database name is taken from it.
        switch (num_parms) {
            case 0:
                err = "No paramaters found for get metadata command";
                TWGRas.error(2L, err);
                throw new TWGDbParameterException(err);
            default:
                byte buf[] = cmd.InputParm(0);

                // retrieve the database name
                try {
                    long offset = IntelByteBuffer.ReadLONG(buf,
                            DB_NAME_OFF_OFFSET);
                    // The offset is read from header byte 8 and used as an absolute position in
                    // buf.
                    dbName = IntelByteBuffer.ReadCompUnicode(buf, (int) offset);
                } catch (NullPointerException e) {
                    err = "Null pointer exception parsing find table by class name command parms";
                    TWGRas.error(2L, err, e);
                    throw new TWGDbParameterException(err, e);
                }
                break;
        }

    }

    /**
     * Return String containing database name specified in this command
     */
    public String getDatabaseName() {
        return dbName;
    }

    /**
     * Fills supplied Command object
     * @param cmd Command object to fill.
     */
    public void setIntelByteBufferParms(Command cmd) {
        // The buffer is sized exactly by getIntelByteBufferSize. The version starts at byte 12,
        // right after the header, and the name follows where the version ends; its start is
        // recorded in byte 8.
        byte buf[] = new byte[getIntelByteBufferSize()];

        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, HEADER_SIZE_OFFSET);
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, DB_VERSION_OFF_OFFSET);
        int next_offset = IntelByteBuffer.WriteCompUnicode(buf, dbVersion,
                HEADER_SIZE);
        IntelByteBuffer.WriteLONG(buf, next_offset, DB_NAME_OFF_OFFSET);
        next_offset = IntelByteBuffer.WriteCompUnicode(buf, dbName, next_offset);

        cmd.AddInputParm(buf);
    }

    private int getIntelByteBufferSize() {
        int offset = HEADER_SIZE;

        offset += IntelByteBuffer.GetCompUnicodeLength(dbVersion);
        // Each string's compact Unicode length is added to the fixed header, so the total matches
        // what setIntelByteBufferParms writes.
        offset += IntelByteBuffer.GetCompUnicodeLength(dbName);

        return offset;
    }
}
