/*
 * Turns a status-group record into a text dump. The header is a run of 4-byte fields, most of them
 * offsets into the same buffer, and the length field at offset 0 is not read, so no field is
 * skipped by size. Four single items come first: group id and extension class as compact Unicode
 * strings, label and hover text as typed data values. The definition count at 20 then drives eight
 * parallel arrays. Each array is found through its own offset field and walked with a stride set
 * by its element type. A group sortweight at 68 closes the dump.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGDataValue;

import java.util.Locale;

@Copyright(Copyright.COPYRIGHT)
public
class TWGManagedObjectStatusGroupDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    
    /**
     * Every header slot is 4 bytes, so offsets step by 4 from 0 to 68, and 72 is the byte just
     * past the last slot.
     */
    static private final int PREC_HDRLEN_OFF = 0;
    static private final int PREC_OFFGROUPID_OFF = 4;
    static private final int PREC_OFFLABEL_OFF = 8;
    static private final int PREC_OFFHOVERSTR_OFF = 12;
    static private final int PREC_OFFEXTCLASS_OFF  = 16;
    static private final int PREC_NUMDEFS_OFF = 20;
    static private final int PREC_OFFSTATUSIDS_OFF = 24;
    static private final int PREC_OFFDEFLABELS_OFF = 28;
    static private final int PREC_OFFDEFHOVERS_OFF = 32;
    static private final int PREC_OFFFLAGS_OFF = 36;
    static private final int PREC_OFFTASKIDS_OFF = 40;
    static private final int PREC_OFFSUBTASKIDS_OFF = 44;
    static private final int PREC_FLAGS_OFF = 48;
    static private final int PREC_OFFIMAGESETIDS_OFF = 52;
    static private final int PREC_GROUPIMAGESETID_OFF = 56;
    static private final int PREC_OFFDEFSEV_OFF = 60;
    static private final int PREC_OFFDEFSORT_OFF = 64;
    static private final int PREC_GROUPSORT_OFF = 68;
    static private final int PREC_HDRLEN = 72;

    public 
    StringBuffer 
    dataToText(byte [] buf)
    {
        StringBuffer strbuf=new StringBuffer();
        int i,off;
        int num_defs;

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFGROUPID_OFF);
        strbuf.append("\n Offset to GroupID: "+off);
        String grp_tok_id = IntelByteBuffer.ReadCompUnicode(buf, off);
        strbuf.append("\n group token id : "+grp_tok_id);

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFLABEL_OFF);
        strbuf.append("\n Offset to Label : "+off);
        // A stored data value is one type byte at off followed by its payload from off+1; both are
        // handed to makeAndInitInstanceByType.
        DataValue set_label = TWGDataValue.makeAndInitInstanceByType(buf[off], buf, off+1);
        // toNLSString is given the JVM default locale, so the text is produced for whatever locale
        // the running process has.
        strbuf.append("\n Data Value : "+ set_label.toNLSString(Locale.getDefault()) );

        off = IntelByteBuffer.ReadLONG(buf,PREC_OFFHOVERSTR_OFF);
        strbuf.append("\n Offset to Hover String : "+off);
        DataValue set_hover_string = TWGDataValue.makeAndInitInstanceByType(buf[off], buf, off+1);
        strbuf.append("\n Hover String: "+ set_hover_string.toNLSString(Locale.getDefault()) );

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEXTCLASS_OFF);
        strbuf.append("\n Offset to Extension Class : "+off);
        String extension_class = IntelByteBuffer.ReadCompUnicode( buf, off );
        strbuf.append("\n Extension Class: "+extension_class );

        // A count of zero or less makes every loop below print nothing beyond its offset line.
        num_defs = IntelByteBuffer.ReadLONG(buf,PREC_NUMDEFS_OFF);
        strbuf.append("\n Number of Definitions: "+ num_defs);

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFSTATUSIDS_OFF);
        strbuf.append("\n Offset to Status Definitions: " + off);
        // Status ids are packed back to back. Each one starts where the previous one's encoded
        // length, as computed by GetCompUnicodeLength, ends.
        for( i=0;i<num_defs;i++ ) {
            String status_id = IntelByteBuffer.ReadCompUnicode(buf, off); 
            strbuf.append("\n  Status ID["+i+"]: "+ status_id);
            off += IntelByteBuffer.GetCompUnicodeLength(status_id);
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFLABELS_OFF);
        strbuf.append("\n Offset to labels: " + off);
        for( i=0;i<num_defs;i++ ) {
            DataValue dvalue = TWGDataValue.makeAndInitInstanceByType(buf[off], buf, off+1);
            strbuf.append("\n  Label["+i+"]: "+ dvalue.toNLSString(Locale.getDefault()) ); 
            // The 1 skips the type byte. If a label's writeDataValueLength is 6, the next label
            // starts 7 bytes later.
            off+= 1+dvalue.writeDataValueLength();
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFHOVERS_OFF);
        strbuf.append("\n Offset to hovers: " + off);
        for( i=0;i<num_defs;i++ ) {
            DataValue hover_string = TWGDataValue.makeAndInitInstanceByType(buf[off], buf, off+1);
            strbuf.append("\n  hoverstring["+i+"]: "+ hover_string.toNLSString(Locale.getDefault()) ); 
            off+= 1+hover_string.writeDataValueLength();
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFLAGS_OFF);
        strbuf.append("\n Offset to Flags: " + off);
        // Flags are a packed array of 4-byte ints, so element i lies at the table offset plus 4*i.
        for( i=0;i<num_defs;i++ ) {
            int flags = IntelByteBuffer.ReadLONG(buf,off);
            strbuf.append("\n  flags["+i+"]: "+ flags ); 
            off+= 4;
        }

        // Task ids, and the subtask ids after them, are stepped through the same way as the status
        // ids.
        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTASKIDS_OFF);
        strbuf.append("\n Offset to taskids: " + off);
        for( i=0;i<num_defs;i++ ) {
            String task_id = IntelByteBuffer.ReadCompUnicode(buf, off); 
            strbuf.append("\n  task_id["+i+"]: "+ task_id ); 
            off+= IntelByteBuffer.GetCompUnicodeLength(task_id);
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFSUBTASKIDS_OFF);
        strbuf.append("\n Offset to subtaskids: " + off);
        for( i=0;i<num_defs;i++ ) {
            String subtask_id = IntelByteBuffer.ReadCompUnicode(buf, off);
            strbuf.append("\n  subtask_id["+i+"]: "+ subtask_id); 
            off+= IntelByteBuffer.GetCompUnicodeLength( subtask_id );
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFIMAGESETIDS_OFF);
        strbuf.append("\n Offset to imagesetids: " + off);
        for( i=0;i<num_defs;i++ ) {
            int image_set_id = IntelByteBuffer.ReadLONG(buf,off);
            strbuf.append("\n  image set id["+i+"]: " + image_set_id ); 
            off+= 4;
        }

        int group_image_set_id = IntelByteBuffer.ReadLONG(buf,PREC_GROUPIMAGESETID_OFF);

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFSEV_OFF);
        strbuf.append("\n Offset to default sev: " + off);
        for( i=0;i<num_defs;i++ ) {
            // Severities take one byte each, so the stride here is 1 rather than 4.
            short severity = IntelByteBuffer.ReadUCHAR(buf, off);
            strbuf.append("\n  Severity["+i+"]: "+ severity); 
            off++;
        }

        off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFSORT_OFF);
        strbuf.append("\n Offset to def sortweights: " + off);
        for(i=0;i<num_defs;i++) {
            int sortweight = IntelByteBuffer.ReadLONG(buf, off);
            strbuf.append("\n  sortweight["+i+"]: "+ sortweight ); 
            off+= 4;
        }


        int group_sortweight = IntelByteBuffer.ReadLONG(buf, PREC_GROUPSORT_OFF);
        // The weight is printed in decimal and as hex. Long.toHexString sign-extends, so a
        // negative weight shows sixteen hex digits.
        strbuf.append("\n Group Sortweight: "+group_sortweight + " Hex: " + Long.toHexString( group_sortweight ) );

        return strbuf;
    }
}
