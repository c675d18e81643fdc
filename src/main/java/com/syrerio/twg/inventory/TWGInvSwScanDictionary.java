package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.BagFileTraverseListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;

/**
 * This class provides access to the product signature dictionary file.
 * <p>
 * The inventory object creates this object as a means to accessing the file in
 * which product signature information is stored.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGInvSwScanDictionary extends BagFile implements BagFileTraverseListener {
	/**
	 * This constant represents the signature of the file
	 */
    private static final int PROD_DICT_SIG = 1340941193;
    private TWGInvRootDictionaryEntry rootEntry = null;
    private boolean is_ok = false;
    private long timestamp;
    private String filename;
    private File dictionaryFile;
    /**
     * refresh reloads only while this count is zero. Each addUser therefore needs a matching
     * removeUser, or the dictionary is never reloaded.
     */
    private int useCount = 0;

    public Command swScanCommand;
    public LongKeyTable records = null;



	public void addUser()
    {
        useCount++;
    }
    public void removeUser()
    {
        useCount--;
    }
    /**
     * Refreshes the dictionary if no current users are using it, and then
     * calls addUser() to indicate that it is currently being used
     * 
     * @throws IOException
     *             possibly thrown by the refresh() method
     */
    public synchronized void refreshAddUser() throws IOException {
        refresh();
        addUser();

    }
    /**
     * If no users are using the dictionary and the file has been modified
     * after the saved timestamp, reloads the dictionary.
     * @throws IOException 
     */
    public void refresh() throws IOException {
        // timestamp starts at 0, so the first call loads any existing file. File.lastModified
        // returns 0 for a missing file, so no reload happens then.
        if (useCount == 0 && timestamp < dictionaryFile.lastModified())
        {
            TWGRas.entry(16L, "TWGInvSwScanDictionary.refresh()");
            // A new table replaces the old one, and code holding the old reference keeps the old
            // records.
            records = new LongKeyTable();

            // before re-loading the dictionary records, save off the
            // input parm for two reasons:
            // 1) when reading the block in, the command object needs to be reset
            // which removes the inputParms
            // 2) to be able to set specific fields in the input parm
            byte[] input0 = swScanCommand.InputParm(0);
            long cmd_code = swScanCommand.CommandCode();
            int time_out = swScanCommand.TimeOut();
            swScanCommand.ResetInput();
            swScanCommand.AttachInputParm(input0);
            swScanCommand.SetCommandCode(cmd_code);
            swScanCommand.SetTimeOut(time_out);

            // If the file is not OK, records stays empty and timestamp is not updated, so the next
            // refresh tries again.
            if (IsFileOK()) {
                if (IsNewFile()) {
                    DestroyDictionary();
                } else {
                    int len = 0;
                    len = ReadRecord((long) 0, null, len);
                    if (len > 0) {
                        byte[] buf = new byte[len];
                        ReadRecord((long) 0, buf, len);
                        this.rootEntry = new TWGInvRootDictionaryEntry(buf);
                        records.InsertObject(0, this.rootEntry);
                        this.is_ok = true;
                        TraverseRecords(this, null, 16L, 0xFFFFFFFEL);
                    }
                    // record count, excluding the root entry
                    IntelByteBuffer.WriteLONG(input0, records.Count() - 1, 0);
                    this.timestamp = dictionaryFile.lastModified();
                }
            }
        }
        TWGRas.exit(16L, "TWGInvSwScanDictionary.refresh()");
    }

    /**
     * this constructor is generally used by the TWGInv class to load the
     * signature file into records information
     * 
     * @param filename
     *            the name of the file to load into records
     * @param cmd
     *            the swscan command, this is so that it can maintain the input
     *            parms and update the count field in input parm 0 when refresh() is
     *            called
     * @throws IOException
     */
    public TWGInvSwScanDictionary(String filename, Command cmd) throws IOException {
        super(filename, 0, PROD_DICT_SIG);
        swScanCommand = cmd;
        dictionaryFile = new File(filename);
        // Input parm 0 is twelve bytes. refresh writes the record count into its first four bytes.
        byte[] input0 = new byte[12]; 
        swScanCommand.AttachInputParm(input0);
        this.refresh();
    }

    /**
     * Each new tag becomes a table entry and is also appended to the command as an input parm, in
     * traversal order. The root already holds key 0, so a record tagged 0 is skipped.
     */
    public void BagFileRecordFound(Object parm, long tag, byte[] buf, int cnt) {
        if (records.FindObject(tag) == null) {
            TWGInvSwScanEntry scanEntry = new TWGInvSwScanEntry(buf);
            records.InsertObject(tag, scanEntry);

            // Parm layout: header length (1 byte), type (1), flags (2), tag (4), description
            // length (2), then the description copied from buf starting at header_len. A 50-byte
            // description gives 60 bytes.
            int overall_len = PROD_DESC_HEADER_LEN + scanEntry.prod_desc_len;
            IntelByteBuffer pdesc = new IntelByteBuffer(overall_len);

            pdesc.WriteUCHAR(PROD_DESC_HEADER_LEN);
            pdesc.WriteUCHAR(scanEntry.prod_desc_type);
            pdesc.WriteUSHORT(scanEntry.flags);
            pdesc.WriteULONG(tag);
            pdesc.WriteUSHORT(scanEntry.prod_desc_len);
            pdesc.WriteCHARArray(buf, scanEntry.header_len, scanEntry.prod_desc_len);
            swScanCommand.AttachInputParm(pdesc.GetBuffer());
        }
    }

    /**
     * Always returns true once the file is released and the table emptied.
     */
    public boolean DestroyDictionary() {
        ReleaseFileOpen();
        records.EmptyTable();
        return true;
    }

    /**
     * 1 + 1 + 2 + 4 + 2 bytes of the fields written before the description.
     */
    private static final int PROD_DESC_HEADER_LEN = 10;



}
