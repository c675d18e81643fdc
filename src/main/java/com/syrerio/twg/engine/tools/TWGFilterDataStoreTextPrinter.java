/*
 * Dumps a filter record whose header has grown over several versions, printing the type, name, ID,
 * static ID list, MO class name and constraints, then the later fields as far as the stored header
 * length reaches. The header length in slot 0 decides which slots exist: a later slot is read only
 * when the header extends past that slot's starting offset. Variable data sits after the header
 * and is reached through offsets held in header slots. A zero offset means absent, and for the
 * later fields so does an offset outside the array. Constraint bytes are handed to a helper that
 * parses them as a separate stream.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import java.io.IOException;
import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGFilterDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    /**
     * Byte positions of the header slots; each slot is 4 bytes wide except the two dates, which
     * take 8 bytes each, which is why the GUID slot sits at 68.
     */
    private static final int FILTER_PREC_HDRLEN_OFF = 0;
    private static final int FILTER_PREC_TYPE_OFF = 4;
    private static final int FILTER_PREC_NAMEOFF_OFF = 8;
    private static final int FILTER_PREC_NAMERBOFF_OFF = 12;
    private static final int FILTER_PREC_IDSTRINGOFF_OFF = 16;
    private static final int FILTER_PREC_STATICLISTOFF_OFF = 20;
    private static final int FILTER_PREC_MOCLASSNAMEOFF_OFF = 24;
    private static final int FILTER_PREC_CONSTRAINTS_LENGTH = 28;
    private static final int FILTER_PREC_CONSTRAINTSOFF_OFF = 32;
    private static final int FILTER_PREC_IMGSET_OFF = 36;
    private static final int FILTER_PREC_SUBNAME_OFF = 40;
    private static final int FILTER_PREC_TASK_IDS_OFF = 44;
    private static final int FILTER_PREC_TASK_COMBO_CODE_OFF = 48;
    private static final int FILTER_PREC_DATE_CREATED_OFF = 52;
    private static final int FILTER_PREC_DATE_LAST_UPDATED_OFF = 60;
    private static final int FILTER_PREC_GUID_OFF = 68;
    private static final int FILTER_PREC_USER_CUST = 72;
    private static final int FILTER_PREC_EXT_CLASS_NAME_OFF_OFF = 76;
    private static final int FILTER_PREC_DEF_ASSOCIATION_OFF = 80;

    /**
     * Header lengths of successive record versions, each equal to the offset where the first field
     * added by the next version starts.
     */
    private static final int FILTER_PREC_HDRLEN_001 = FILTER_PREC_SUBNAME_OFF;
    private static final int FILTER_PREC_HDRLEN_002 = FILTER_PREC_TASK_IDS_OFF;
    private static final int FILTER_PREC_HDRLEN_003 = FILTER_PREC_DATE_CREATED_OFF;
    private static final int FILTER_PREC_HDRLEN_004 = FILTER_PREC_EXT_CLASS_NAME_OFF_OFF;
    private static final int FILTER_PREC_HDRLEN_005 = FILTER_PREC_DEF_ASSOCIATION_OFF;

    private static final int FILTER_PREC_HDRLEN = FILTER_PREC_HDRLEN_005 + 4;

    @Override
    public StringBuffer dataToText(byte[] classData) {
        StringBuffer strbuf = new StringBuffer();
        int off = 0;

        // hdrlen decides which of the optional slots further down are read.
        int hdrlen = IntelByteBuffer.ReadLONG(classData, 0);
        long type = IntelByteBuffer.ReadLONG(classData, 4);
        strbuf.append("Filter Type: " + type + "\n");

        off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_NAMEOFF_OFF);
        // The header is treated as ending no later than where the name string starts, if there is one
        if (off > 0 && hdrlen > off) {
            hdrlen = off;
        }
        if (off > 0) {
            String name = IntelByteBuffer.ReadCompUnicode(classData, off);
            strbuf.append("Filter Name: " + name);
        } else {
            strbuf.append("Filter Name: Not Defined...! ");
        }

        strbuf.append("\n");
        off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_IDSTRINGOFF_OFF);
        if (off != 0) {
            String ID = IntelByteBuffer.ReadCompUnicode(classData, off);
            strbuf.append("Filter ID:" + ID);
        } else {
            strbuf.append("Filter ID not present");
        }

        strbuf.append("\n");
        off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_STATICLISTOFF_OFF);
        if (off != 0) {
            IntValueSet ivs = IntelByteBuffer.ReadIntValueSet(classData, off);
            strbuf.append(ivs.toString());
        } else {
            strbuf.append("List of Static ID's not present");
        }

        strbuf.append("\n");
        off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_MOCLASSNAMEOFF_OFF);
        if (off != 0) {
            String str = IntelByteBuffer.ReadCompUnicode(classData, off);
            strbuf.append(str);
        } else {
            strbuf.append("ClassName not present");
        }

        strbuf.append("\n");
        int conleng = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_CONSTRAINTS_LENGTH);
        // The length is checked first, and the constraints offset is read only when there are
        // constraint bytes to fetch.
        if (conleng != 0) {
            off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_CONSTRAINTSOFF_OFF);
            byte[] bytes = IntelByteBuffer.ReadCHARArray(classData, off, conleng);
            strbuf.append("Got " + bytes.length + " of filter constraints\n");
            strbuf.append(getTextforConstraints(bytes));
        } else {
            strbuf.append("No constraints with this filter.");
        }

        strbuf.append("\n");
        // A slot is present when it starts inside the header; a version 1 header of 40 bytes
        // includes the image set slot at 36 but not the sub-name slot at 40.
        if (hdrlen > FILTER_PREC_IMGSET_OFF) {
            long imageSetOid = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_IMGSET_OFF);
            strbuf.append("Image Set OID: " + imageSetOid);
        } else {
            strbuf.append("Image Set OID: not present");
        }

        strbuf.append("\n");
        String subname = null;
        if (hdrlen > FILTER_PREC_SUBNAME_OFF) {
            off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_SUBNAME_OFF);
            // The sub-name is printed only when its offset points inside the array; otherwise
            // nothing at all is appended, not even a placeholder line.
            if (off < classData.length && off > 0) {
                subname = IntelByteBuffer.ReadCompUnicode(classData, off);
                strbuf.append("Filter Sub Name: " + subname + "\n");
            }
        }

        long task_combo_code = 0;
        if (hdrlen > FILTER_PREC_HDRLEN_002) {
            task_combo_code = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_TASK_COMBO_CODE_OFF);
            int task_off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_TASK_IDS_OFF);
            // The task ID list is printed only when its offset is nonzero, and then as a set of
            // strings.
            if (task_off != 0) {
                StringValueSet task_ids = IntelByteBuffer.ReadStringValueSet(classData, task_off);
                strbuf.append("Task IDs: " + task_ids);
                strbuf.append("\n");
            }
        }

        if (hdrlen > FILTER_PREC_HDRLEN_003) {
            long tod = 0; // Time of Day
            // The 8-byte value goes to java.util.Date, which takes milliseconds since the epoch;
            // zero marks a missing date.
            tod = IntelByteBuffer.ReadLong64(classData, FILTER_PREC_DATE_CREATED_OFF);
            if (tod != 0) {
                Date dateCreated = new Date(tod);
                strbuf.append("Date Created: " + dateCreated.toString());
            } else {
                strbuf.append("Date Created: not present in record. (will use today's)");
            }
            strbuf.append("\n");
        }

        // Like the creation date, the fields from here down to the user flag are read only when the
        // header length covers them.
        if (hdrlen > FILTER_PREC_DATE_LAST_UPDATED_OFF) {
        long tod = IntelByteBuffer.ReadLong64(classData, FILTER_PREC_DATE_LAST_UPDATED_OFF);
        if (tod != 0) {
            Date dateLastUpdated = new Date(tod);
            strbuf.append("Date Last Updated: " + dateLastUpdated.toString());
        } else {
            strbuf.append("Date Last Updated: Not Present");
        }
        strbuf.append("\n");
        }

        if (hdrlen > FILTER_PREC_GUID_OFF) {
        off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_GUID_OFF);
        if (off < classData.length && off > 0) {
            // The GUID is built from a buffer created over the record at the stored offset.
            GlobalUniqueID guid = new GlobalUniqueID(new IntelByteBuffer(classData, off));
            strbuf.append("GlobalUniqueID: " + guid.toString());
        } else {
            strbuf.append("GlobalUniqueID: Not Present");
        }

        strbuf.append("\n");
        }
        if (hdrlen > FILTER_PREC_USER_CUST) {
        int value = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_USER_CUST);
        // Only the exact value 1 counts as customized; 0, 2 or any other value prints the NOT
        // line.
        boolean userCustomized = (value == 1);
        if (userCustomized) {
            strbuf.append("Filter is User Customized.");
        } else {
            strbuf.append("Filter is NOT User Customized.");
        }
        
        strbuf.append("\n");
        }
        if (hdrlen > FILTER_PREC_HDRLEN_004) {
            // Newer headers carry the offset of the filter class name
            off = IntelByteBuffer.ReadLONG(classData, FILTER_PREC_EXT_CLASS_NAME_OFF_OFF);
            if (off < classData.length && off > 0) {
                // Unlike the other strings in this record, this one is decoded as UTF-8 rather
                // than with ReadCompUnicode.
                String ext_class_name = IntelByteBuffer.ReadUTF8(classData, off);
                strbuf.append("Filter Class Name: " + ext_class_name);
            } else {
                strbuf.append("Filter Class Name: Not Present");
            }
        }
        
        strbuf.append("\n");
        return strbuf;
    }

    /**
     * Parses the constraint blob: a count, then for each constraint a length followed by that many
     * bytes. Each body is parsed on its own stream, so reading one constraint stays within its
     * stated length. Both the plain and the versioned constraint layouts are handled. An
     * IOException ends the text with the error, after whatever was already decoded.
     */
    private String getTextforConstraints(byte[] bytes) {
        StringBuffer buf = new StringBuffer();
        try {
            TWGByteArrayInputStream tbais = new TWGByteArrayInputStream(bytes);
            int numconstraints = tbais.readInt();
            buf.append("Constraints: " + numconstraints);
            for (int i = 0; i < numconstraints; i++) {

                int conlen = tbais.readInt();
                byte[] conbytes = new byte[conlen];
                // bytesRead is printed, so a body shorter than its stated length shows up in the
                // dump.
                int bytesRead = tbais.read(conbytes);
                buf.append("\n---- Constraint " + i + " Number of bytes is " + bytesRead + " ------");

                TWGByteArrayInputStream data = new TWGByteArrayInputStream(conbytes);
                String level = data.readUTF();

                int version = 0;
                // A versioned constraint starts with a marker, followed by the version and the real level
                if (level.equals("ADDED_VERSION")) {
                    version = data.readInt();
                    buf.append("\nContraint Version: " + version);
                    level = data.readUTF();
                    buf.append("\nConstraint Level: " + level);
                }

                int op = data.readInt();
                buf.append("\nOP: " + op);
                String factoryId = data.readUTF();
                buf.append("\nFactoryID: " + factoryId);
                String sql = data.readUTF();
                buf.append("\nSQL: " + sql);

                // Only versioned constraints, with version above 0, carry an extra where-clause
                // string after the SQL.
                if (version > 0) {
                    String where_clause = data.readUTF();
                    buf.append("\nWhere Clause: " + where_clause);
                }
                buf.append("\n");
                buf.append("----------End Constraint-------------\n");
            }
        } catch (IOException ioe) {
            buf.append("Read of Constraint Failed:" + ioe.toString());
            buf.append("\n");
        }
        return buf.toString();
    }
}
