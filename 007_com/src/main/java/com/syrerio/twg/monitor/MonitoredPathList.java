/*
 * Keeps an ordered list of monitored attribute rows and converts it to and from an
 * IntelByteBuffer. Each row pairs a programmatic path and a display path with a locale and an
 * attribute type. The outer class writes a version word and a row count, then hands each row to
 * the nested RowInfoBlob. RowInfoBlob's size, write and read methods must handle the same fields
 * in the same order, so that a buffer sized by getIntelByteBufferSize matches exactly what
 * writeIntelByteBuffer puts into it.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/** MonitoredPathList Object.
 *
 *  Holds a list of monitored attribute paths and streams it to and from an IntelByteBuffer.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitoredPathList implements Serializable, TWGByteStreamable {

    static final long serialVersionUID = 1594008214635004430L;

    /**
     * The only version the stream constructor accepts, and the one every write stamps at the front
     * of the stream.
     */
    public static final int CURRENT_VERSION = 2;
    public static final int ORGINAL_VERSION = 1;

    /**
     * Holds RowInfoBlob entries in insertion order. Since the field is public, anything put in
     * directly must be a RowInfoBlob, or the casts in the accessors, sizing and writing throw
     * ClassCastException.
     */
    public Vector pathList = new Vector();


    public String toString() {
        String result = "MonitoredPathList object: ";
        result += " pathList.size() "+pathList.size();
        for (int index = 0; index < pathList.size(); index++) {
            result += " pathList["+index+"] = "+ pathList.elementAt(index);
        }
        return result;
    }

    public MonitoredPathList() {
    }

    /**
     * Reads the version word first. For version 2 it reads a row count and then that many rows,
     * each consuming its own fields from the buffer. Any other version is logged, and the list is
     * left empty without reading any further.
     */
    public MonitoredPathList(IntelByteBuffer iBuf) {
        int version = iBuf.ReadLONG();
        if (version == CURRENT_VERSION) {
            int blobCount = iBuf.ReadLONG();
            // A count of zero or less reads no rows and leaves the list empty.
            for (int index = 0; index < blobCount; index++) {
                RowInfoBlob tempBlob = new RowInfoBlob(iBuf);
                pathList.addElement(tempBlob);
            }
        } else {
                TWGRas.error(512L,
                    "MonitoredPathList.constructor: Unsupported version = " + version +
                    " Expecting version = " + CURRENT_VERSION );
        }
    }

    /**
     * Must agree byte for byte with writeIntelByteBuffer: 4 bytes for the version, 4 for the
     * count, plus each row's own size. An empty list gives 8.
     */
    public int getIntelByteBufferSize() {
        int offset = 0;
        offset += 4;  // version
        offset += 4;  // how many blobs
        for (int index = 0; index < pathList.size(); index++) {
            offset += ((RowInfoBlob)pathList.elementAt(index)).getIntelByteBufferSize();
        }
        return offset;
    }

    /**
     * Writes into the given buffer in the same order the stream constructor reads, and returns
     * that buffer so calls can be chained.
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        iBuf.WriteLONG(CURRENT_VERSION);
        iBuf.WriteLONG(pathList.size());
        for (int index = 0; index < pathList.size(); index++) {
            ((RowInfoBlob)pathList.elementAt(index)).writeIntelByteBuffer(iBuf);
        }
        return iBuf;
    }

    /**
     * Appends at the end, so the new row's index equals the getMonitorPathCount value from before
     * the call.
     */
    public void addMonitoredPath(TWGMonAttributePath progPath, TWGMonAttributePath dispPath,
                                 Locale   locale, int attributeType) {
        pathList.addElement(new RowInfoBlob(progPath, dispPath, locale, attributeType));
    }

    public int getMonitorPathCount() {
        return pathList.size();
    }

    /**
     * The index must run from 0 to getMonitorPathCount minus one, or Vector.elementAt throws
     * ArrayIndexOutOfBoundsException. The same holds for the other accessors ending in At.
     */
    public TWGMonAttributePath getProgPathAt(int index) {
        TWGMonAttributePath result = null;
        result = ((RowInfoBlob)pathList.elementAt(index)).getProgPath();
        return result;
    }

    public TWGMonAttributePath getDispPathAt(int index) {
        TWGMonAttributePath result = null;
        result = ((RowInfoBlob)pathList.elementAt(index)).getDispPath();
        return result;
    }

    public Locale getLocaleAt(int index) {
        Locale result = null;
        result = ((RowInfoBlob)pathList.elementAt(index)).getLocale();
        return result;
    }

    public int getAttributeTypeAt(int index) {
        int result = 0;
        result = ((RowInfoBlob)pathList.elementAt(index)).getAttributeType();
        return result;
    }

    /**
     * One row of the list. It is streamed as progPath, dispPath, the locale as a compressed
     * Unicode string, and then a 4-byte attribute type.
     */
    static class RowInfoBlob implements TWGByteStreamable {

        private TWGMonAttributePath progPath = null;
        private TWGMonAttributePath dispPath = null;
        private Locale locale = null;
        private int attributeType = 0;

        public String toString() {
            String result = "MonitoredPathList$RowInfoBlob object:";
            result += "  progPath = " + progPath;
            result += ", dispPath = " + dispPath;
            result += ", locale = " + locale;
            result += ", attributeType = " + attributeType;
            return result;
        }

        public RowInfoBlob(TWGMonAttributePath progPath, TWGMonAttributePath dispPath,
                           Locale locale, int attributeType) {
            this.progPath = progPath;
            this.dispPath = dispPath;
            this.locale   = locale;
            this.attributeType   = attributeType;
        }

        /**
         * The field order here mirrors writeIntelByteBuffer; reordering either side misaligns
         * every row that follows in the buffer.
         */
        public RowInfoBlob(IntelByteBuffer iBuf) {
            progPath = new TWGMonAttributePath(iBuf);
            dispPath = new TWGMonAttributePath(iBuf);
            String tempLocale = iBuf.ReadCompUnicode();
            locale = TWGMonLocale.getLocaleFromString(tempLocale);
            attributeType   = iBuf.ReadLONG();
        }

        /**
         * Turns the locale into a string with the same call that writing uses, so the counted
         * length matches the bytes actually written.
         */
        public int getIntelByteBufferSize() {
            int offset = 0;
            offset += progPath.getIntelByteBufferSize();
            offset += dispPath.getIntelByteBufferSize();
            String tempLocale = TWGMonLocale.getStringFromLocale(locale);
            offset += IntelByteBuffer.GetCompUnicodeLength(tempLocale);
            offset += 4;  // attribute type
            return offset;
        }

        public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
            progPath.writeIntelByteBuffer(iBuf);
            dispPath.writeIntelByteBuffer(iBuf);
            String tempLocale = TWGMonLocale.getStringFromLocale(locale);
            iBuf.WriteCompUnicode(tempLocale);
            iBuf.WriteLONG(attributeType);
            return iBuf;
        }

        public TWGMonAttributePath getProgPath() {
            return progPath;
        }

        public TWGMonAttributePath getDispPath() {
            return dispPath;
        }

        public Locale getLocale() {
            return locale;
        }

        public int getAttributeType() {
            return attributeType;
        }

    } // end  inner class  MonitoredPathList.RowInfoBlob
}
