package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

/**
 * On-disk node layout, big-endian as RandomAccessFile writes it: int indexlen, int keylen, key
 * bytes, long crc, long dataloc, long datalen, long indexloc. A node with keylen 0 is a filler
 * left by a delete.
 */
@SuppressWarnings( { "deprecation", "deprecation" })
@Copyright("\n\nLicensed Materials - Property of Fabrikam\n\n(C) Copyright Fabrikam Ltd. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFabrikam Ltd.\n\n\n")
public class IDXNode {
    // 4 + 4 + 8 * 4 = 40 fixed bytes; a node for the 3-byte key "abc" has indexlen 43.
    public static final int IDXNODELEN = BTreeTools.SIZEOFINT + // the index
                                                                // length value
                                                                // that defines
                                                                // the length in
                                                                // bytes of the
                                                                // index node
            BTreeTools.SIZEOFINT + // the key length
            0 + // the key itself is variable length and not counted here
            BTreeTools.SIZEOFLONG + // the crc of the node
            BTreeTools.SIZEOFLONG + // the data location offset in the DAT file
            BTreeTools.SIZEOFLONG + // the data length
            BTreeTools.SIZEOFLONG; // the index location in the IDX file

    int indexlen; // length of the node, in bytes

    int keylen; // length of the key in bytes (may differ from the
    // length of the string)

    String key;

    long crc;

    long dataloc;

    long datalen;

    long indexloc;

    // False only for fillers read from the file; every other path sets it true.
    boolean active;

    /* Construct an index node with a key, indexlocation, datalength and datalocation */
    public IDXNode(String key, long indexloc, long datalen, long dataloc) {
        // key must be non-null. keylen counts bytes in the platform default charset, so it can
        // exceed key.length(). The CRC covers only key, dataloc and datalen.
        this.key = key;
        keylen = key.getBytes().length;
        this.indexloc = indexloc;
        indexlen = IDXNODELEN + keylen;
        this.dataloc = dataloc;
        this.datalen = datalen;
        active = true;
        crc = computecrc();
    }

    /* Construct an index node from the byte serialized representation in a RandomAccessFile */
    public IDXNode(RandomAccessFile raf) throws IOException,
            PersistentStorageCRCException {
        // propose that the IDXNode is not active until we deserialize it
        // completely.
        long stepback = raf.getFilePointer();
        // Reading starts at the current file pointer. stepback keeps the node start for error
        // messages and for finding a filler's trailing fields.
        indexlen = raf.readInt();
        keylen = raf.readInt();
        if (keylen != 0) {
            // make sure we haven't just gotten some garbage
            if (raf.getFilePointer() + keylen
                    + (IDXNODELEN - 8) > raf.length()) {
                // Fires when keylen plus the 32 bytes of crc and three longs would run past the
                // end of the file, e.g. an oversized keylen read from damaged data.
                throw new PersistentStorageCRCException(
                        "Index Node consistency check failed on reading indexnode at location "
                                + stepback);
            }
            byte keybytes[] = new byte[keylen];
            // A short read is treated as corruption and is not retried.
            int keyreadlen = raf.read(keybytes);
            if (keyreadlen != keylen) {
                throw new PersistentStorageCRCException(
                        "Index Node consistency check failed on reading indexnode at location "
                                + stepback + " the number of bytes read:"
                                + keyreadlen
                                + " is not the same as the number of bytes indicated in the header:"
                                + keylen);
            }
            // Decoded with the platform default charset, which must match the one used when
            // writing or the CRC check below fails.
            key = new String(keybytes);
            crc = raf.readLong();
            dataloc = raf.readLong();
            datalen = raf.readLong();
            indexloc = raf.readLong();
            // this is the case where we have read a valid node
            active = true;
            if (crc != computecrc()) {
                throw new PersistentStorageCRCException(
                        "Index Node crc failed on key \"" + key
                                + "\" at location " + stepback);
            }
        } else {
            // skip to the data location and then complete reading
            active = false; // the indicator that this node is a "blank filler"
            // and can be used to write over the same space
            // again...
            raf.seek(stepback + indexlen
                    - (BTreeTools.SIZEOFLONG + BTreeTools.SIZEOFLONG + BTreeTools.SIZEOFLONG));

            // The seek lands 24 bytes before the node's end, past the key and crc; after these
            // reads the pointer is at the next node. key stays null for a filler.
            dataloc = raf.readLong();
            datalen = raf.readLong();
            indexloc = raf.readLong();
        }
    }

    /* Write a byte serialized instance to the index file. The "isoverwrite" param will allow overwriting of an already
       written instance. */
    public void writeBytes(RandomAccessFile raf, boolean isoverwrite) throws IOException {
        // loc is the location in the .idx file
        raf.seek(getIndexLocation());

        // Writes at indexloc. With isoverwrite the stored node length is kept. With a null key
        // only keylen is set to 0, leaving the old key, crc and trailing longs in place, so a
        // later read of the filler still finds dataloc, datalen and indexloc.
        if (isoverwrite == true) {
            raf.seek(getIndexLocation());
            // readInt also moves the pointer onto the keylen field written next.
            int len = raf.readInt();
            byte keybytes[] = key.getBytes();
            keylen = keybytes.length;
            // Rejects the write when keylen + 40 exceeds the length stored at the node start.
            if (keylen + IDXNODELEN > len) {
                throw new IOException(
                        "Index Node consistency check failed on write of key \""
                                + key + "\"");
            }
            raf.writeInt(keybytes.length);
            raf.write(keybytes);

            // the crc and the three location/length values sit at the end of the node
            raf.seek(getIndexLocation() + getIndexLength()
                    - (BTreeTools.SIZEOFLONG + BTreeTools.SIZEOFLONG + BTreeTools.SIZEOFLONG + BTreeTools.SIZEOFLONG));

            // Written at the node end minus 32. A reader expects crc straight after the key, so
            // the two agree only when keylen + 40 equals getIndexLength(), as for nodes handed out
            // by FreeIDXTreeMap.getIDX.
            raf.writeLong(computecrc());
            raf.writeLong(dataloc);
            raf.writeLong(datalen);
            raf.writeLong(indexloc);
        } else if (key != null) {
            // new node
            byte keybytes[] = key.getBytes();
            // The stored length counts the key bytes plus the 40 fixed bytes.
            raf.writeInt(keybytes.length + IDXNODELEN);
            raf.writeInt(keybytes.length);
            raf.write(keybytes);
            raf.writeLong(computecrc());
            raf.writeLong(dataloc);
            raf.writeLong(datalen);
            raf.writeLong(indexloc);
        } else {
            // write the null filler without the key stuff
            raf.seek(getIndexLocation() + BTreeTools.SIZEOFINT);
            // be sure to write over the old keylen value with zero
            raf.writeInt(0);
        }
    }

    @SuppressWarnings("boxing")
    private long computecrc() {
        // Key bytes, then dataloc and datalen in little-endian order; indexloc and the length
        // fields are not covered. Needs a non-null key. Changing the inputs or their order makes
        // existing files fail the check.
        CRC32 indexcrc = new CRC32();
        indexcrc.update(key.getBytes());
        indexcrc.update(BTreeTools.converttobytes(dataloc));
        indexcrc.update(BTreeTools.converttobytes(datalen));
        return indexcrc.getValue();
    }

    /*
     * When deleting a value - clear the key and write the node again at the old location
     */
    public void setDeleted(RandomAccessFile raf) throws IOException {
        // The null key sends writeBytes to the filler branch; dataloc, datalen and indexloc stay
        // on disk for reuse.
        key = null;
        writeBytes(raf, false);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setDataLength(long datalen) {
        this.datalen = datalen;
    }

    public int getIndexLength() {
        return this.indexlen;
    }

    // The crc field is set only by the constructors. writeBytes stores a fresh CRC on disk without
    // updating the field, so after setKey or setDataLength this returns false until the node is
    // read again.
    public boolean crccheck() {
        long currentcrc = computecrc();
        if (crc == currentcrc) {
            return true;
        } else {
            return false;
        }
    }

    public long getDataLocation() {
        return dataloc;
    }

    public void setDataLocation(long loc) {
        dataloc = loc;
    }

    public void setIndexLocation(long loc) {
        indexloc = loc;
    }

    public long getIndexLocation() {
        return indexloc;
    }

    public long getDataLength() {
        return datalen;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean act) {
        active = act;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("----- IDX NODE -----");
        buf.append("\nIndexLen: " + indexlen);
        buf.append("\nKey: " + key);
        buf.append("\nkeylen: " + keylen);
        buf.append("\ncrc: " + crc);
        buf.append("\ndataloc: " + dataloc);
        buf.append("\ndatalen: " + datalen);
        buf.append("\nindexloc: " + indexloc);
        buf.append("\n--------------------");
        return buf.toString();
    }
}
