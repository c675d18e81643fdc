/*
 * Defines a persistent type of distributed configuration record and keeps every registered
 * definition in a static registry keyed by ID string. Each definition stores its per-object
 * records in a bag file, where record 0 holds a table of 16-byte hashcodes that is mirrored in
 * memory. Records are keyed by a managed object or by a filter; a filter record is a group record
 * that applies to every member of that filter's managed object set. Filters are activated by
 * subscribing one shared listener and are reference counted. Changes to agent-sync definitions
 * that are not agent-owned queue a one-at-a-time synchronization of the affected agents through
 * ProcessAgentSynchronize. initializeDistConfigManager creates the default definitions, preloads
 * every table and registers the lifecycle listener, and terminateDistConfigManager unregisters it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDistConfigRecordDef extends TWGPersistentObject {
    /**
     * Key under which saveData stores this class's byte block in the persistent object dictionary
     * and restoreData reads it back.
     */
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGDistConfigRecordDef";
    /**
     * Byte offsets of the 32-byte header written by saveData. In order they hold the header
     * length, the offsets of the name, the resource bundle name and the ID string, the flags, the
     * file name offset, the class name count and the offset of the first class name, each 4 bytes
     * wide.
     */
    private static final int RECDEF_PERS_HDRLEN_OFF = 0;
    private static final int RECDEF_PERS_NAMEOFF_OFF = RECDEF_PERS_HDRLEN_OFF + 4;
    private static final int RECDEF_PERS_NLSRESOFF_OFF = RECDEF_PERS_NAMEOFF_OFF + 4;
    private static final int RECDEF_PERS_IDSTRINGOFF_OFF = RECDEF_PERS_NLSRESOFF_OFF + 4;
    private static final int RECDEF_PERS_FLAGS_OFF = RECDEF_PERS_IDSTRINGOFF_OFF + 4;
    private static final int RECDEF_PERS_FNAMEOFF_OFF = RECDEF_PERS_FLAGS_OFF + 4;
    private static final int RECDEF_PERS_MOCLASSCNT_OFF = RECDEF_PERS_FNAMEOFF_OFF + 4;
    private static final int RECDEF_PERS_MOCLASSOFF_OFF = RECDEF_PERS_MOCLASSCNT_OFF + 4;
    /**
     * Sums to 32. saveData and restoreData write and read the matching literal offsets, so a
     * change here must be mirrored in both methods.
     */
    private static final int RECDEF_PERS_HDRLEN = RECDEF_PERS_MOCLASSOFF_OFF + 4;
    /**
     * Either the display name itself or, when nlsbundle is set, the key that getName(Locale) looks
     * up in that shared bundle.
     */
    private String name = "";
    private String nlsbundle = null;
    /**
     * Registry key in recdef_list, and the record ID stamped on every record and hashcode built
     * here. It is null only for a definition built with the no-argument constructor before
     * restoreData runs.
     */
    private String id_string = null;
    /**
     * Storage file name relative to the data directory; it defaults to the ID string plus .dcf.
     */
    private String fname = null;
    /**
     * Class names written and restored with the definition; the constructor falls back to a single
     * TWGManagedObject entry when none are given.
     */
    private String[] mo_classnames = null;
    /**
     * Bit set of the FLAGS_ constants below, tested by isAgentSyncRecord, isAgentOwned and
     * isGroupRecordAllowed.
     */
    private int flags = 0;
    /**
     * Cache filled on the first call of getRecordStorageFile.
     */
    private File store_file = null;
    /**
     * Set by the first readHashcodeTable call, so later calls skip the load and work from the
     * in-memory table.
     */
    private boolean hashtable_loaded = false;
    /**
     * Changes to records queue agent synchronization, unless FLAGS_AGENT_OWNED_RECORDS is also
     * set; the only_agt_sync lookups also filter definitions on this bit.
     */
    public static final int FLAGS_REFLECT_DATA_TO_AGENTS = 1;
    public static final int FLAGS_PUBLIC_UPDATE_ALLOWED = 2;
    /**
     * Allows records keyed by filter IDs; setRecordForObjects and setRecord reject filter IDs when
     * this bit is clear.
     */
    public static final int FLAGS_GROUP_RECORDS_ALLOWED = 4;
    /**
     * Records of such a definition never trigger synchronization from this side, and the flag is
     * passed into each record's hashcode.
     */
    public static final int FLAGS_AGENT_OWNED_RECORDS = 8;
    /**
     * Static switch that is set only while filterDestroyedNotification runs. While it is true,
     * readHashcodeTable deletes each listed bag file record instead of loading it, for whichever
     * definition is being loaded.
     */
    private static boolean deleting_filter = false;
    /**
     * Lock object held while deleting_filter is set and cleared in filterDestroyedNotification.
     */
    public static Object filter_destroy_sem = new Object();

    /**
     * In-memory table entry holding the 16-byte hashcode of one stored record, kept in recs under
     * its object ID.
     */
    private static class DCF_records {
        byte[] hashcode;

        DCF_records(byte[] hash) {
            this.hashcode = hash;
        }
    }

    /**
     * Map from object ID to DCF_records that mirrors record 0 of the bag file. readHashcodeTable
     * fills it, and writeHashcodeTable writes it back after each change.
     */
    private IntKeyTable recs = new IntKeyTable();
    /**
     * IDs of managed objects, as opposed to filters, that hold a record in this definition.
     */
    private IntValueSet rec_mo_ids = new IntValueSet();
    /**
     * IDs of filters that hold a group record here. The hashcode and record lookups read it to add
     * the group records of every filter whose member set contains the object.
     */
    private IntValueSet rec_grp_ids = new IntValueSet();
    /**
     * Created lazily by openBagFile and reused for the life of the definition.
     */
    private BagFile datafile = null;
    /**
     * Static registry from ID string to definition. SetObjectID and restoreData fill it, and every
     * static lookup and the synchronization code walk it.
     */
    private static Hashtable recdef_list = new Hashtable();

    public TWGDistConfigRecordDef() {
    }

    /**
     * Builds an unsaved definition. It joins recdef_list only once an object ID is assigned
     * through SetObjectID, and the duplicate check at the end compares against the registry as it
     * stands at that moment.
     */
    public TWGDistConfigRecordDef(String id, String[] mo_classes, boolean copy_to_agents, boolean public_record, boolean group_records_allowed, String store_fname, boolean agent_owned_records) throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
        this.id_string = id;
        if (mo_classes == null) {
            this.mo_classnames = new String[1];
            this.mo_classnames[0] = "com.syrerio.twg.engine.TWGManagedObject";
        } else {
            // The caller's array is copied, so later changes to it do not reach this definition.
            this.mo_classnames = new String[mo_classes.length];
            System.arraycopy(mo_classes, 0, this.mo_classnames, 0, mo_classes.length);
        }
        this.store_file = null;
        this.flags = 0;
        if (copy_to_agents) {
            this.flags = this.flags | 1;
        }
        if (public_record) {
            this.flags = this.flags | 2;
        }
        if (group_records_allowed) {
            this.flags = this.flags | 4;
        }
        if (agent_owned_records) {
            // Agent-owned records force the agent-sync bit and clear the group bit: 9 sets bits 1
            // and 8, and -5 is every bit except 4. For example, with copy_to_agents,
            // group_records_allowed and agent_owned_records all true, flags go from 5 to 13 and
            // end at 9.
            this.flags = this.flags | 9;
            this.flags = this.flags & -5;
        }
        if (store_fname == null) {
            // For example, id "a.b" gives the file name "a.b.dcf", which is resolved under the
            // data directory.
            this.fname = id + ".dcf";
        } else {
            this.fname = store_fname;
        }
        // The check runs after the fields are set; on a duplicate the exception means the caller
        // never receives the object.
        if (recdef_list.get(id) != null) {
            throw new DuplicateObjectIDException("Duplicate config record ID=" + id);
        }
    }

    /**
     * Same as the full constructor, with agent-owned records turned off.
     */
    public TWGDistConfigRecordDef(String id, String[] mo_classes, boolean copy_to_agents, boolean public_record, boolean group_records_allowed, String store_fname) throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
        this(id, mo_classes, copy_to_agents, public_record, group_records_allowed, store_fname, false);
    }

    @Override
    public void SetObjectID(long id) throws DuplicateObjectIDException {
        // Drops the registry entry under the current ID before the superclass assigns the new
        // object ID. The entry is added back only if the object is valid afterwards.
        if (this.isValid() && this.id_string != null) {
            recdef_list.remove(this.id_string);
        }
        try {
            super.SetObjectID(id);
            if (this.isValid() && this.id_string != null) {
                recdef_list.put(this.id_string, this);
            }
        }
        catch (DuplicateObjectIDException doidx) {
            // Rethrown unchanged, and the registry entry removed above stays removed.
            throw doidx;
        }
    }

    @Override
    public void Destroy() throws TWGObjectDestroyException {
        // Removes the record storage file before the superclass destroys the persistent object;
        // the result of delete is not checked.
        File f = this.getRecordStorageFile();
        if (f != null && f.exists()) {
            f.delete();
        }
        super.Destroy();
    }

    @Override
    public void Delete() {
        super.Delete();
    }

    @Override
    protected void saveData(TWGPersistentObjectDictionary dict) throws TWGPersistentObjectSaveException {
        int i;
        // Length is the 32-byte header plus the encoded length of each string; nlsbundle is
        // counted only when present, matching the write below.
        int len = 32 + IntelByteBuffer.GetCompUnicodeLength(this.name);
        if (this.nlsbundle != null) {
            len += IntelByteBuffer.GetCompUnicodeLength(this.nlsbundle);
        }
        if (this.id_string != null) {
            len += IntelByteBuffer.GetCompUnicodeLength(this.id_string);
        }
        for (i = 0; i < this.mo_classnames.length; ++i) {
            len += IntelByteBuffer.GetCompUnicodeLength(this.mo_classnames[i]);
        }
        len += IntelByteBuffer.GetCompUnicodeLength(this.fname);
        byte[] buf = new byte[len];
        // Header length and name offset are both 32 because the name starts right after the
        // header.
        IntelByteBuffer.WriteLONG(buf, 32, 0);
        IntelByteBuffer.WriteLONG(buf, 32, 4);
        // WriteCompUnicode returns the offset just past the written string, which becomes the
        // start of the next one. For example, if the name encodes to 10 bytes and nlsbundle is
        // null, the ID string starts at 42, and 42 is stored at byte offset 12.
        int off = IntelByteBuffer.WriteCompUnicode(buf, this.name, 32);
        if (this.nlsbundle != null) {
            IntelByteBuffer.WriteLONG(buf, off, 8);
            off = IntelByteBuffer.WriteCompUnicode(buf, this.nlsbundle, off);
        } else {
            // An offset of 0 marks an absent bundle name, and restoreData reads 0 back as null.
            IntelByteBuffer.WriteLONG(buf, 0, 8);
        }
        IntelByteBuffer.WriteLONG(buf, off, 12);
        off = IntelByteBuffer.WriteCompUnicode(buf, this.id_string, off);
        IntelByteBuffer.WriteLONG(buf, off, 20);
        off = IntelByteBuffer.WriteCompUnicode(buf, this.fname, off);
        IntelByteBuffer.WriteLONG(buf, this.flags, 16);
        // Class names are written last and back to back. Only the first offset is stored, so
        // restoreData steps through them by their encoded lengths.
        IntelByteBuffer.WriteLONG(buf, this.mo_classnames.length, 24);
        IntelByteBuffer.WriteLONG(buf, off, 28);
        for (i = 0; i < this.mo_classnames.length; ++i) {
            off = IntelByteBuffer.WriteCompUnicode(buf, this.mo_classnames[i], off);
        }
        dict.put(CLASSNAME, buf);
        // Superclass data is added after this block is placed in the dictionary.
        super.saveData(dict);
    }

    @Override
    protected void restoreData(TWGPersistentObjectDictionary dict, boolean do_references) throws TWGPersistentObjectRestoreException {
        int i;
        // The superclass restores first. This class's fields are decoded only on the pass where
        // do_references is false.
        super.restoreData(dict, do_references);
        if (!do_references) {
            byte[] buf = dict.get(CLASSNAME);
            if (buf == null) {
                throw new TWGPersistentObjectRestoreException("Data missing in TWGAssociation.restoreData()");
            }
            // Each string except the class names is found through its header offset rather than by
            // its position.
            int off = IntelByteBuffer.ReadLONG(buf, 4);
            this.name = IntelByteBuffer.ReadCompUnicode(buf, off);
            off = IntelByteBuffer.ReadLONG(buf, 8);
            if (off != 0) {
                this.nlsbundle = IntelByteBuffer.ReadCompUnicode(buf, off);
            } else {
                this.nlsbundle = null;
            }
            off = IntelByteBuffer.ReadLONG(buf, 12);
            this.id_string = IntelByteBuffer.ReadCompUnicode(buf, off);
            // Restoring a definition whose ID string is already registered fails before this
            // object is added to recdef_list.
            if (TWGDistConfigRecordDef.findByIDString(this.id_string) != null) {
                throw new TWGPersistentObjectRestoreException("ID string duplicate in TWGDistConfigRecordDef.restoreData");
            }
            recdef_list.put(this.id_string, this);
            off = IntelByteBuffer.ReadLONG(buf, 20);
            this.fname = IntelByteBuffer.ReadCompUnicode(buf, off);
            this.flags = IntelByteBuffer.ReadLONG(buf, 16);
            // Array size comes from the count at byte offset 24; a count of 0 gives an empty
            // array, and the loop below does not run.
            this.mo_classnames = new String[IntelByteBuffer.ReadLONG(buf, 24)];
            off = IntelByteBuffer.ReadLONG(buf, 28);
            for (i = 0; i < this.mo_classnames.length; ++i) {
                this.mo_classnames[i] = IntelByteBuffer.ReadCompUnicode(buf, off);
                off += IntelByteBuffer.GetCompUnicodeLength(this.mo_classnames[i]);
            }
        }
    }

    public String getName() {
        // Resolves the name for the JVM default locale.
        return this.getName(Locale.getDefault());
    }

    public String getName(Locale loc) {
        if (this.nlsbundle != null) {
            try {
                // The stored name serves as the resource key. A MissingResourceException from the
                // bundle lookup falls back to the key itself.
                MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(this.nlsbundle);
                return mlb.getString(loc, this.name);
            }
            catch (MissingResourceException mrx) {
                return this.name;
            }
        }
        return this.name;
    }

    public void setName(String n) {
        // Skips the save mark when nothing changes; setting a plain name always clears any bundle
        // name.
        if (n.equals(this.name) && this.nlsbundle == null) {
            return;
        }
        this.name = n;
        this.nlsbundle = null;
        this.setSaveRequired();
    }

    public void setName(String nameid, String namerb) {
        // Returns early only when both the key and the bundle name match an existing bundle name,
        // so a null namerb always causes a write.
        if (this.name.equals(nameid) && this.nlsbundle != null && this.nlsbundle.equals(namerb)) {
            return;
        }
        this.name = nameid;
        this.nlsbundle = namerb;
        this.setSaveRequired();
    }

    public String getIDString() {
        return this.id_string;
    }

    public boolean isAgentSyncRecord() {
        // Agent-owned definitions also carry this bit, because the constructor sets it for them.
        return (this.flags & 1) != 0;
    }

    public boolean isAgentOwned() {
        return (this.flags & 8) != 0;
    }

    public boolean isGroupRecordAllowed() {
        return (this.flags & 4) != 0;
    }

    /**
     * Returns null for an ID that is not in recdef_list.
     */
    public static TWGDistConfigRecordDef findByIDString(String id) {
        return (TWGDistConfigRecordDef)recdef_list.get(id);
    }

    public File getRecordStorageFile() {
        // Resolved once against the data directory in effect at the first call, then cached.
        if (this.store_file == null) {
            String pth = TWGEnvironment.getDataDirectory() + File.separator;
            this.store_file = new File(pth, this.fname);
        }
        return this.store_file;
    }

    public BagFile openBagFile() throws IOException {
        // RequestFileOpen runs on every call, and every caller in this class pairs it with
        // closeBagFile in a finally block. writeHashcodeTable opens the file again while its
        // callers still hold it open.
        if (this.datafile == null) {
            this.datafile = new BagFile(this.getRecordStorageFile().getAbsolutePath(), 0, 370797091, 20, Integer.MAX_VALUE, false, false);
        }
        this.datafile.RequestFileOpen();
        return this.datafile;
    }

    public void closeBagFile() throws IOException {
        if (this.datafile != null) {
            // Does nothing if the file was never opened.
            this.datafile.ReleaseFileOpen();
        }
    }

    /**
     * Default handling for agents that cannot take config updates: it reports result code 1 at
     * once. ProcessAgentSynchronize, in its unsupported state, takes that as the cue to move to
     * the next definition.
     */
    public void handleUnsupportedDistConfigAgent(TWGManagedObject mo, TWGDistConfigRecordHashcode[] recs, DistConfigAgentResult result_listener) {
        result_listener.reportDistConfigAgentResult(mo, 1);
    }

    public TWGDistConfigRecord getRecordForObject(long obj_id) throws IOException {
        DCF_records rec;
        TWGRas.debug(4L, "Calling readHashcodeTable from getRecordForObject");
        // Loads the table on the first call. A missing table entry means there is no record, so
        // the bag file is not touched.
        this.readHashcodeTable();
        // The object ID is narrowed to int for both the table key and the bag file record key, so
        // only its low 32 bits are used.
        if ((rec = (DCF_records)this.recs.FindObject((int)obj_id)) == null) {
            return null;
        }
        // An entry whose object no longer exists yields null rather than an exception.
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            return null;
        }
        BagFile bf = this.openBagFile();
        try {
            TWGDistConfigRecord dcr;
            byte[] buf = bf.ReadRecord((int)obj_id);
            if (buf == null) {
                return null;
            }
            // The boolean marks the key as a filter, that is, a group record.
            dcr = new TWGDistConfigRecord(this.getIDString(), obj_id, obj instanceof TWGFilter, buf);
            return dcr;
        }
        finally {
            this.closeBagFile();
        }
    }

    public static byte[] getRecordDataForHashcodeRecord(TWGDistConfigRecordHashcode hcr) {
        // Finds the definition by the hashcode's record ID and reads the bag file directly,
        // without loading or checking the hashcode table.
        TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(hcr.getRecordID());
        if (def == null) {
            return null;
        }
        long obj_id = hcr.getObjectID();
        byte[] recdata = null;
        try {
            BagFile bf = def.openBagFile();
            try {
                recdata = bf.ReadRecord((int)obj_id);
            }
            catch (IOException iox) {
                // Read and open failures are logged and produce a null result.
                TWGRas.error(4L, "Error loading record " + obj_id + " for " + hcr.getRecordID());
            }
            finally {
                def.closeBagFile();
            }
        }
        catch (IOException iox) {
            TWGRas.error(4L, "Error accessing file for " + hcr.getRecordID());
        }
        return recdata;
    }

    public void setRecordForObjects(long[] obj_ids, byte[] rec) throws IOException, InvalidObjectIDException {
        int i;
        // Every ID is validated before anything changes, so one bad ID rejects the whole batch.
        // Each ID must name an existing filter or managed object, and a filter only if group
        // records are allowed.
        TWGObject[] objs = new TWGObject[obj_ids.length];
        for (i = 0; i < obj_ids.length; ++i) {
            objs[i] = TWGObject.FindObject(obj_ids[i]);
            if (objs[i] == null) {
                throw new InvalidObjectIDException("Bad object ID : " + obj_ids[i]);
            }
            if (objs[i] instanceof TWGFilter || objs[i] instanceof TWGManagedObject) {
                // Managed objects and permitted filters go on to the next ID; disallowed filters
                // and other object types fall through to an exception.
                if (!(objs[i] instanceof TWGFilter) || this.isGroupRecordAllowed()) continue;
                throw new InvalidObjectIDException("Group object ID not allowed : " + obj_ids[i]);
            }
            throw new InvalidObjectIDException("Bad object ID : " + obj_ids[i]);
        }
        TWGRas.debug(4L, "Calling readHashcodeTable from setRecordForObjects");
        this.readHashcodeTable();
        BagFile bf = this.openBagFile();
        try {
            // A null record deletes the records of all the given IDs; otherwise the same data is
            // stored under each ID.
            if (rec == null) {
                for (i = 0; i < obj_ids.length; ++i) {
                    this.recs.RemoveObject((int)obj_ids[i]);
                    bf.DeleteRecord((int)obj_ids[i]);
                    // For a filter, sync is queued while the filter is still in use, so its member
                    // set is walked before endFilterUse may unsubscribe it.
                    if (objs[i] instanceof TWGFilter) {
                        if (this.isAgentSyncRecord() && !this.isAgentOwned()) {
                            TWGDistConfigRecordDef.enqueueGroupRecordSynchronize((TWGFilter)objs[i]);
                        }
                        this.endFilterUse((TWGFilter)objs[i]);
                        continue;
                    }
                    if (this.isAgentSyncRecord() && !this.isAgentOwned()) {
                        TWGDistConfigRecordDef.enqueueAgentRecordSynchronize((TWGManagedObject)objs[i]);
                    }
                    this.rec_mo_ids.RemoveValue((int)obj_ids[i]);
                }
            } else {
                for (i = 0; i < obj_ids.length; ++i) {
                    // The hashcode is computed per object from the definition ID, the data, the
                    // object ID and the agent-owned flag. The data is then stored and the
                    // in-memory entry replaced.
                    byte[] hash = TWGDistConfigRecordHashcode.computeHashcode(this.getIDString(), rec, 0, rec.length, obj_ids[i], this.isAgentOwned());
                    bf.InsertRecord((int)obj_ids[i], rec, rec.length);
                    DCF_records r = new DCF_records(hash);
                    this.recs.InsertObject((int)obj_ids[i], r);
                    if (objs[i] instanceof TWGFilter) {
                        // Activation comes first, so the member set that
                        // enqueueGroupRecordSynchronize reads comes from a subscribed filter.
                        this.startFilterUse((TWGFilter)objs[i]);
                        if (!this.isAgentSyncRecord() || this.isAgentOwned()) continue;
                        TWGDistConfigRecordDef.enqueueGroupRecordSynchronize((TWGFilter)objs[i]);
                        continue;
                    }
                    this.rec_mo_ids.InsertValue((int)obj_ids[i]);
                    if (!this.isAgentSyncRecord() || this.isAgentOwned()) continue;
                    TWGDistConfigRecordDef.enqueueAgentRecordSynchronize((TWGManagedObject)objs[i]);
                }
            }
        }
        finally {
            try {
                // The table is written back even if the loop throws, and the bag file is then
                // released even if that write throws.
                this.writeHashcodeTable();
            }
            finally {
                this.closeBagFile();
            }
        }
    }

    public static void setRecord(TWGDistConfigRecord rec) throws IOException, InvalidObjectIDException {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entryH(4L, "TWGDistConfigRecordDef.setRecord:  record id=" + rec.getRecordID());
        }
        // Finds the definition named in the record. Unlike setRecordForObjects, this stores the
        // hashcode the record carries instead of computing one.
        TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)recdef_list.get(rec.getRecordID());
        if (def == null) {
            throw new InvalidObjectIDException("Bad record ID : " + rec.getRecordID());
        }
        TWGRas.debug(4L, "Calling readHashcodeTable from setRecord1");
        // The table loads before the object check, so even a bad object ID triggers the first
        // load.
        def.readHashcodeTable();
        TWGObject obj = TWGObject.FindObject(rec.getObjectID());
        if (obj == null) {
            throw new InvalidObjectIDException("Bad object ID : " + rec.getObjectID());
        }
        if (obj instanceof TWGFilter || obj instanceof TWGManagedObject) {
            // Same rule as setRecordForObjects: managed objects are always accepted, and filters
            // only when group records are allowed.
            if (!(obj instanceof TWGFilter) || def.isGroupRecordAllowed()) {
                byte[] buf = rec.getRecordData();
                byte[] hash = rec.getHashcode();
                BagFile bf = def.openBagFile();
                try {
                    long oid = rec.getObjectID();
                    int id = (int)oid;
                    // Null record data means delete, mirroring the null rec case of
                    // setRecordForObjects, including the sync and filter release order.
                    if (buf == null) {
                        if (TWGRas.isTraceENGINE) {
                            TWGRas.debugH(4L, "TWGDistConfigRecordDef.setRecord:  handling delete case");
                        }
                        def.recs.RemoveObject(id);
                        bf.DeleteRecord(id);
                        if (obj instanceof TWGFilter) {
                            if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                                TWGDistConfigRecordDef.enqueueGroupRecordSynchronize((TWGFilter)obj);
                            }
                            def.endFilterUse((TWGFilter)obj);
                        } else {
                            if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                                TWGDistConfigRecordDef.enqueueAgentRecordSynchronize((TWGManagedObject)obj);
                            }
                            def.rec_mo_ids.RemoveValue(id);
                        }
                    } else {
                        if (TWGRas.isTraceENGINE) {
                            TWGRas.debugH(4L, "TWGDistConfigRecordDef.setRecord:  handling update case");
                        }
                        bf.InsertRecord(id, buf, buf.length);
                        DCF_records r = new DCF_records(hash);
                        def.recs.InsertObject(id, r);
                        if (obj instanceof TWGFilter) {
                            def.startFilterUse((TWGFilter)obj);
                            if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                                TWGDistConfigRecordDef.enqueueGroupRecordSynchronize((TWGFilter)obj);
                            }
                        } else {
                            def.rec_mo_ids.InsertValue(id);
                            if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                                TWGDistConfigRecordDef.enqueueAgentRecordSynchronize((TWGManagedObject)obj);
                            }
                        }
                    }
                }
                finally {
                    try {
                        def.writeHashcodeTable();
                    }
                    finally {
                        def.closeBagFile();
                    }
                }
            } else {
                throw new InvalidObjectIDException("Group object ID not allowed : " + rec.getObjectID());
            }
        } else {
            throw new InvalidObjectIDException("Bad object ID : " + rec.getObjectID());
        }
    }

    public TWGDistConfigRecordHashcode getRecordHashcodeForObject(long obj_id) throws InvalidObjectIDException {
        try {
            TWGRas.debug(4L, "Calling readHashcodeTable from getRecordHashcodeForObject");
            // A load failure is logged and returns null, while a missing entry or object throws
            // instead.
            this.readHashcodeTable();
        }
        catch (IOException iox) {
            TWGRas.error(4L, "Error loadding hashcode table");
            return null;
        }
        DCF_records r = (DCF_records)this.recs.FindObject((int)obj_id);
        if (r == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (obj instanceof TWGFilter || obj instanceof TWGManagedObject) {
            // Built from this definition's ID and agent-owned flag, with the stored hashcode set
            // on it.
            TWGDistConfigRecordHashcode rhash = new TWGDistConfigRecordHashcode(this.getIDString(), obj_id, obj instanceof TWGFilter, this.isAgentOwned());
            rhash.setHashcode(r.hashcode);
            return rhash;
        }
        throw new InvalidObjectIDException("Invalid object ID : " + obj_id);
    }

    /**
     * Combines, by byte-wise XOR, the 16-byte hashcodes of every record that applies to the
     * object. That means its own record in each definition, plus the group record of each filter
     * in rec_grp_ids whose member set contains it. XOR makes the result independent of the order
     * in which recdef_list is walked: for example, bytes 0x0F and 0xF0 combine to 0xFF, and two
     * equal hashcodes cancel out.
     */
    public static byte[] getCompositeHashcodeForObject(long obj_id, boolean only_agt_recs) throws InvalidObjectIDException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        byte[] val = new byte[16];
        Enumeration enumeration = recdef_list.elements();
        while (enumeration.hasMoreElements()) {
            int grp_id;
            TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)enumeration.nextElement();
            // When only_agt_recs is true, definitions without the agent-sync bit are skipped.
            if (only_agt_recs && !def.isAgentSyncRecord()) continue;
            try {
                TWGRas.debug(4L, "Calling readHashcodeTable from getCompositeHashcodeForObject");
                def.readHashcodeTable();
            }
            catch (IOException iox) {
                // A definition whose table fails to load is logged and left out of the composite.
                TWGRas.error(4L, "Error initializing hashcode table");
                continue;
            }
            DCF_records r = (DCF_records)def.recs.FindObject((int)obj_id);
            if (r != null) {
                for (int i = 0; i < 16; ++i) {
                    int n = i;
                    val[n] = (byte)(val[n] ^ r.hashcode[i]);
                }
            }
            for (int ii = 0; ii < def.rec_grp_ids.Length(); ++ii) {
                grp_id = def.rec_grp_ids.GetValue(ii);
                TWGObject o = TWGObject.FindObject(grp_id);
                // Filters that no longer exist, or IDs that now name something other than a
                // filter, are skipped.
                if (o == null || !(o instanceof TWGFilter)) continue;
                TWGManagedObjectSet mos = ((TWGFilter)o).getManagedObjectSet();
                // A group record counts only if the object is in the filter's current member set
                // and the filter still has a table entry.
                if (mos == null || mos.getValueSet().Find((int)obj_id) == -1) continue;
                if ((r = (DCF_records)def.recs.FindObject(grp_id)) == null) continue;
                for (int i = 0; i < 16; ++i) {
                    int n = i;
                    val[n] = (byte)(val[n] ^ r.hashcode[i]);
                }
            }
        }
        return val;
    }

    public static byte[] getCompositeHashcodeForObject(long obj_id) throws InvalidObjectIDException {
        // Defaults to agent-sync definitions only.
        return TWGDistConfigRecordDef.getCompositeHashcodeForObject(obj_id, true);
    }

    /**
     * Collects the getHashcodesForObject results of each definition, in the order recdef_list
     * enumerates them.
     */
    public static TWGDistConfigRecordHashcode[] getAllHashcodesForObject(long obj_id, boolean only_agt_sync) throws InvalidObjectIDException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        Vect result = new Vect();
        Enumeration enumeration = recdef_list.elements();
        while (enumeration.hasMoreElements()) {
            TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)enumeration.nextElement();
            if (only_agt_sync && !def.isAgentSyncRecord()) continue;
            try {
                TWGRas.debug(4L, "Calling readHashcodeTable from getAllHashcodesForObject");
                def.readHashcodeTable();
            }
            catch (IOException iox) {
                TWGRas.error(4L, "Error initializing hashcode table");
                continue;
            }
            // readHashcodeTable has already loaded this table, so the load inside
            // getHashcodesForObject returns at once.
            TWGDistConfigRecordHashcode[] r = def.getHashcodesForObject(obj_id);
            if (r == null) continue;
            for (int i = 0; i < r.length; ++i) {
                result.addElement(r[i]);
            }
        }
        TWGDistConfigRecordHashcode[] rslt = new TWGDistConfigRecordHashcode[result.size()];
        for (int i = 0; i < result.size(); ++i) {
            rslt[i] = (TWGDistConfigRecordHashcode)result.elementAt(i);
        }
        return rslt;
    }

    public static TWGDistConfigRecordHashcode[] getAllHashcodesForObject(long obj_id) throws InvalidObjectIDException {
        return TWGDistConfigRecordDef.getAllHashcodesForObject(obj_id, true);
    }

    public TWGDistConfigRecordHashcode[] getHashcodesForObject(long obj_id) throws InvalidObjectIDException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        // The object's own hashcode comes first, if present, followed by one entry per filter that
        // holds a group record and currently contains the object. A table load failure gives an
        // empty array.
        Vect result = new Vect();
        try {
            TWGRas.debug(4L, "Calling readHashcodeTable from getHashcodesForObject");
            this.readHashcodeTable();
        }
        catch (IOException iox) {
            TWGRas.error(4L, "Error initializing hashcode table");
            return new TWGDistConfigRecordHashcode[0];
        }
        DCF_records r = (DCF_records)this.recs.FindObject((int)obj_id);
        if (r != null) {
            TWGDistConfigRecordHashcode rhash = new TWGDistConfigRecordHashcode(this.getIDString(), obj_id, obj instanceof TWGFilter, this.isAgentOwned());
            rhash.setHashcode(r.hashcode);
            result.addElement(rhash);
        }
        for (int ii = 0; ii < this.rec_grp_ids.Length(); ++ii) {
            int grp_id = this.rec_grp_ids.GetValue(ii);
            TWGObject o = TWGObject.FindObject(grp_id);
            if (o == null || !(o instanceof TWGFilter)) continue;
            TWGManagedObjectSet mos = ((TWGFilter)o).getManagedObjectSet();
            if (mos == null || mos.getValueSet().Find((int)obj_id) == -1) continue;
            if ((r = (DCF_records)this.recs.FindObject(grp_id)) == null) continue;
            // Group entries are keyed by the filter ID and marked as group records, so the caller
            // sees which filter each record came from.
            TWGDistConfigRecordHashcode rhash = new TWGDistConfigRecordHashcode(this.getIDString(), grp_id, true, this.isAgentOwned());
            rhash.setHashcode(r.hashcode);
            result.addElement(rhash);
        }
        TWGDistConfigRecordHashcode[] rslt = new TWGDistConfigRecordHashcode[result.size()];
        for (int i = 0; i < result.size(); ++i) {
            rslt[i] = (TWGDistConfigRecordHashcode)result.elementAt(i);
        }
        return rslt;
    }

    /**
     * Unlike getAllHashcodesForObject, an IOException from any definition propagates and ends the
     * whole call.
     */
    public static TWGDistConfigRecord[] getAllRecordsForObject(long obj_id, boolean only_agt_sync) throws InvalidObjectIDException, IOException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        Vect result = new Vect();
        Enumeration enumeration = recdef_list.elements();
        while (enumeration.hasMoreElements()) {
            TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)enumeration.nextElement();
            if (only_agt_sync && !def.isAgentSyncRecord()) continue;
            TWGDistConfigRecord[] r = def.getRecordsForObject(obj_id);
            for (int i = 0; i < r.length; ++i) {
                result.addElement(r[i]);
            }
        }
        TWGDistConfigRecord[] rslt = new TWGDistConfigRecord[result.size()];
        for (int i = 0; i < result.size(); ++i) {
            rslt[i] = (TWGDistConfigRecord)result.elementAt(i);
        }
        return rslt;
    }

    public static TWGDistConfigRecord[] getAllRecordsForObject(long obj_id) throws InvalidObjectIDException, IOException {
        return TWGDistConfigRecordDef.getAllRecordsForObject(obj_id, true);
    }

    /**
     * Reads the object's own record and each applying group record from the bag file, in the same
     * order as getHashcodesForObject; table entries whose bag record is missing are left out.
     */
    public TWGDistConfigRecord[] getRecordsForObject(long obj_id) throws InvalidObjectIDException, IOException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        TWGRas.debug(4L, "Calling readHashcodeTable from getRecordsForObject");
        this.readHashcodeTable();
        DCF_records r = (DCF_records)this.recs.FindObject((int)obj_id);
        // The bag file is opened only when a record is actually read, and it is released in
        // finally only if it was opened.
        BagFile bf = null;
        Vect result = new Vect();
        try {
            if (r != null) {
                bf = this.openBagFile();
                byte[] val = bf.ReadRecord((int)obj_id);
                if (val != null) {
                    TWGDistConfigRecord rrec = new TWGDistConfigRecord(this.getIDString(), obj_id, obj instanceof TWGFilter, val);
                    result.addElement(rrec);
                }
            }
            for (int ii = 0; ii < this.rec_grp_ids.Length(); ++ii) {
                int grp_id = this.rec_grp_ids.GetValue(ii);
                TWGObject o = TWGObject.FindObject(grp_id);
                if (o == null || !(o instanceof TWGFilter)) continue;
                TWGManagedObjectSet mos = ((TWGFilter)o).getManagedObjectSet();
                if (mos == null || mos.getValueSet().Find((int)obj_id) == -1) continue;
                if ((r = (DCF_records)this.recs.FindObject(grp_id)) == null) continue;
                if (bf == null) {
                    bf = this.openBagFile();
                }
                byte[] val = bf.ReadRecord(grp_id);
                if (val == null) continue;
                TWGDistConfigRecord rrec = new TWGDistConfigRecord(this.getIDString(), grp_id, true, val);
                result.addElement(rrec);
            }
        }
        finally {
            if (bf != null) {
                this.closeBagFile();
                bf = null;
            }
        }
        TWGDistConfigRecord[] rslt = new TWGDistConfigRecord[result.size()];
        for (int i = 0; i < result.size(); ++i) {
            rslt[i] = (TWGDistConfigRecord)result.elementAt(i);
        }
        return rslt;
    }

    /**
     * Removes the object's own record from every registered definition, including those without
     * the agent-sync bit, and handles sync and filter release as in the delete case of setRecord.
     * Group records of filters that contain the object are not touched.
     */
    public static void deleteAllRecordsForObject(long obj_id) throws IOException, InvalidObjectIDException {
        TWGObject obj = TWGObject.FindObject(obj_id);
        if (obj == null) {
            throw new InvalidObjectIDException("Invalid object ID: " + obj_id);
        }
        if (!(obj instanceof TWGFilter || obj instanceof TWGManagedObject)) {
            throw new InvalidObjectIDException("Bad object ID : " + obj_id);
        }
        new Vect();
        Enumeration enumeration = recdef_list.elements();
        while (enumeration.hasMoreElements()) {
            TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)enumeration.nextElement();
            TWGRas.debug(4L, "Calling readHashcodeTable from deleteAllRecords Object ID:" + obj_id);
            // An IOException here, or from the bag file below, stops the loop and leaves the
            // remaining definitions unchanged.
            def.readHashcodeTable();
            // Definitions with no entry for the object are skipped without opening the bag file.
            if (def.recs.FindObject((int)obj_id) == null) continue;
            TWGRas.debug(4L, "object is not nul");
            def.recs.RemoveObject((int)obj_id);
            if (obj instanceof TWGFilter) {
                if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                    TWGDistConfigRecordDef.enqueueGroupRecordSynchronize((TWGFilter)obj);
                    TWGRas.debug(4L, "object is instance of twgfilter");
                }
                def.endFilterUse((TWGFilter)obj);
                TWGRas.debug(4L, "ended filter use");
            } else {
                if (def.isAgentSyncRecord() && !def.isAgentOwned()) {
                    TWGDistConfigRecordDef.enqueueAgentRecordSynchronize((TWGManagedObject)obj);
                    TWGRas.debug(4L, "object is agent owned");
                }
                def.rec_mo_ids.RemoveValue((int)obj_id);
                TWGRas.debug(4L, "removed Values");
            }
            // The table is rewritten only after the bag record is deleted, and the continue takes
            // effect after finally releases the file.
            BagFile bf = def.openBagFile();
            try {
                bf.DeleteRecord((int)obj_id);
                TWGRas.debug(4L, "deletedRecord");
                def.writeHashcodeTable();
                TWGRas.debug(4L, "written hashcode table");
                continue;
            }
            finally {
                def.closeBagFile();
            }
        }
    }

    // Record 0 of the bag file holds the hashcode table: a count followed by
    // 20-byte entries of object ID and 16-byte hashcode.
    private synchronized void readHashcodeTable() throws IOException {
        // The flag is set before the read, so a read that throws is not retried by later calls.
        if (this.hashtable_loaded) {
            return;
        }
        TWGRas.debug(4L, "Hash Code Table loaded Synchronized");
        this.hashtable_loaded = true;
        BagFile bf = this.openBagFile();
        // The in-memory table is cleared before reloading, while rec_mo_ids and rec_grp_ids are
        // only added to here.
        this.recs.EmptyTable();
        try {
            // A first read with a null buffer returns the length of record 0. A negative length is
            // treated as no table, leaving recs empty.
            int len = bf.ReadRecord(0L, null, 0);
            if (len < 0) {
                return;
            }
            byte[] buf = new byte[len];
            bf.ReadRecord(0L, buf, len);
            int cnt = IntelByteBuffer.ReadLONG(buf, 0);
            // Caps the count at the number of whole 20-byte entries that fit after the 4-byte
            // count, so an oversized count cannot read past the buffer. For example, a length of
            // 44 allows at most 2 entries.
            if (cnt > (len - 4) / 20) {
                cnt = (len - 4) / 20;
            }
            for (int i = 0; i < cnt; ++i) {
                int k = IntelByteBuffer.ReadLONG(buf, 4 + 20 * i);
                TWGObject obj = TWGObject.FindObject(k);
                boolean is_valid = false;
                boolean do_filter_start = false;
                if (obj != null) {
                    if (obj instanceof TWGFilter) {
                        do_filter_start = true;
                        is_valid = true;
                    } else if (obj instanceof TWGManagedObject) {
                        this.rec_mo_ids.InsertValue(k);
                        is_valid = true;
                    }
                }
                // While a filter is being destroyed, the bag record of each listed object is
                // deleted and no entry is loaded.
                if (deleting_filter) {
                    TWGRas.debug(4L, "Deleting bagfileRecord=" + i);
                    bf.DeleteRecord(k);
                    TWGRas.debug(4L, "returned from deleting record=" + i + "deleting filter value=" + deleting_filter);
                    continue;
                }
                TWGRas.debug(4L, "Entering StartFilteruse or deleteRecordPath=" + i);
                // Entries for existing filters and managed objects are loaded with their hashcode
                // bytes taken from 8 + 20*i. Loading a filter entry also activates that filter
                // through startFilterUse.
                if (is_valid) {
                    DCF_records r = new DCF_records(IntelByteBuffer.ReadCHARArray(buf, 8 + 20 * i, 16));
                    this.recs.InsertObject(k, r);
                    if (!do_filter_start) continue;
                    this.startFilterUse((TWGFilter)obj);
                    TWGRas.debug(4L, "Returned from startFilteruse=" + i);
                    continue;
                }
                // Entries whose object is gone or of another type lose their bag record. Record 0
                // itself is not rewritten here, so the entry stays on disk until the next
                // writeHashcodeTable.
                bf.DeleteRecord(k);
                TWGRas.debug(4L, "deleted Record for=" + i);
            }
        }
        finally {
            this.closeBagFile();
        }
    }

    private void writeHashcodeTable() throws IOException {
        BagFile bf = this.openBagFile();
        try {
            // Rebuilds record 0 entirely from recs at 4 + 20 bytes per entry, so 3 entries give 64
            // bytes. Each ID goes at 4 + 20*i and its hashcode at 8 + 20*i, matching
            // readHashcodeTable.
            int[] keys = this.recs.GetAllKeys();
            int cnt = keys.length;
            int len = 4 + 20 * cnt;
            byte[] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, cnt, 0);
            for (int i = 0; i < cnt; ++i) {
                IntelByteBuffer.WriteLONG(buf, keys[i], 4 + 20 * i);
                DCF_records r = (DCF_records)this.recs.FindObject(keys[i]);
                IntelByteBuffer.WriteCHARArray(buf, r.hashcode, 8 + 20 * i);
            }
            bf.InsertRecord(0L, buf, len);
        }
        finally {
            this.closeBagFile();
        }
    }

    /**
     * One listener shared by all definitions. As a lifecycle listener it deletes all records of
     * destroyed managed objects. As a filter subscriber it completes pending activations and
     * deactivations and queues agent sync when filter membership changes.
     */
    private static class MOListener implements TWGManagedObjectLifeCycleListener, TWGFilterSubscriber {
        MOListener() {
        }

        @Override
        public void managedObjectCreated(TWGManagedObject twgmo) {
        }

        @Override
        public void managedObjectDestroyed(TWGManagedObject twgmo) {
            try {
                TWGDistConfigRecordDef.deleteAllRecordsForObject(twgmo.ObjectID());
            }
            catch (InvalidObjectIDException ioidx) {
                TWGRas.error(4L, "Error deleting records for managed object - " + ioidx);
            }
            catch (IOException iox) {
                TWGRas.error(4L, "Error deleting records for managed object - " + iox);
            }
        }

        @Override
        public void managedObjectChanged(TWGManagedObject twgmo, int reason) {
        }

        @Override
        public void filterMOSChangeNotify(TWGFilter filt, TWGManagedObjectSet mos, IntValueSet add_mo_ids, IntValueSet chg_mo_ids, IntValueSet del_mo_ids) {
            // The first notification for a filter whose activation is pending only wakes the
            // thread waiting in doFilterActivate, and no sync is queued for it.
            if (TWGDistConfigRecordDef.completeFilterActivate(filt)) {
                return;
            }
            int flt_id = 0;
            try {
                flt_id = filt.PersistID();
            }
            catch (InvalidObjectIDException ioidx) {
                TWGRas.error(4L, "Invalid object ID for filter");
                return;
            }
            // Objects added to or removed from the filter are queued for sync because the set of
            // group records that applies to them has changed; changed members are not queued. This
            // happens for every subscribed filter, whatever the flags of the definitions that use
            // it.
            for (int i = 0; i < add_mo_ids.Length(); ++i) {
                TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(add_mo_ids.GetValue(i));
                if (mo == null) continue;
                TWGDistConfigRecordDef.enqueueAgentRecordSynchronize(mo);
            }
            for (int i = 0; i < del_mo_ids.Length(); ++i) {
                TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(del_mo_ids.GetValue(i));
                if (mo == null) continue;
                TWGDistConfigRecordDef.enqueueAgentRecordSynchronize(mo);
            }
        }

        @Override
        public void filterSubscribeEnded(TWGFilter filt) {
            // Releases a thread waiting in doFilterDeactivate if this filter is the pending one.
            TWGDistConfigRecordDef.completeFilterDeactivate(filt);
        }
    }

    /**
     * Single instance shared by every definition. It is subscribed once per active filter and
     * registered for lifecycle events by initializeDistConfigManager.
     */
    private static MOListener molistener = new MOListener();

    /**
     * Creates three built-in definitions if the registry lacks them, then loads every registered
     * table, which activates filters holding group records, and only then registers the lifecycle
     * listener. Save and duplicate errors for the built-ins are ignored.
     */
    static void initializeDistConfigManager() {
        TWGDistConfigRecordDef rec = TWGDistConfigRecordDef.findByIDString("test.block.id");
        if (rec == null) {
            try {
                // Agent sync and group records on, giving flags 5.
                rec = new TWGDistConfigRecordDef("test.block.id", null, true, false, true, "testblock.dcf");
                rec.save();
            }
            catch (TWGPersistentObjectSaveException posx) {
            }
            catch (DuplicateObjectIDException doidx) {
            }
        }
        rec = TWGDistConfigRecordDef.findByIDString("test.block.id.server");
        if (rec == null) {
            try {
                // Group records only, giving flags 4 and no agent sync.
                rec = new TWGDistConfigRecordDef("test.block.id.server", null, false, false, true, "testblocksrv.dcf");
                rec.save();
            }
            catch (TWGPersistentObjectSaveException posx) {
            }
            catch (DuplicateObjectIDException doidx) {
            }
        }
        rec = TWGDistConfigRecordDef.findByIDString("test.block.id.agent");
        if (rec == null) {
            try {
                // Agent-owned, so the constructor turns this into flags 9 with group records off.
                rec = new TWGDistConfigRecordDef("test.block.id.agent", null, true, false, false, "testblockagt.dcf", true);
                rec.save();
            }
            catch (TWGPersistentObjectSaveException posx) {
            }
            catch (DuplicateObjectIDException doidx) {
            }
        }
        Enumeration enumeration = recdef_list.elements();
        while (enumeration.hasMoreElements()) {
            TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)enumeration.nextElement();
            try {
                TWGRas.debug(4L, "Calling readHashcodeTable from initializeDistConfigManager");
                def.readHashcodeTable();
            }
            catch (IOException iox) {
                TWGRas.error(4L, "Error loading hash table for " + def.getIDString());
            }
        }
        TWGManagedObject.RegisterLifeCycleListener(molistener);
    }

    static void terminateDistConfigManager() {
        // Only the lifecycle registration is removed here.
        TWGManagedObject.UnregisterLifeCycleListener(molistener);
    }

    /**
     * Persistent IDs of managed objects waiting for a full sync. sync_queue also serves as the
     * lock for unsup_sync_queue and sync_in_progress.
     */
    private static IntValueSet sync_queue = new IntValueSet();
    private static IntValueSet unsup_sync_queue = new IntValueSet();
    /**
     * True while a ProcessAgentSynchronize round runs. Only one runs at a time, and requests that
     * arrive meanwhile are queued.
     */
    private static boolean sync_in_progress = false;

    /**
     * Syncs one managed object per round as a small state machine, then reuses itself for the next
     * queued object. A full sync sends all agent-sync hashcodes to an object that implements
     * TWGDistConfigAgentUpdate. Otherwise, or when the agent reports result 1, each definition's
     * handleUnsupportedDistConfigAgent is called in turn.
     */
    public static class ProcessAgentSynchronize
    implements DistConfigAgentResult {
        TWGManagedObject mo;
        TWGDistConfigRecordHashcode[] recs = null;
        /**
         * State 1 waits for the agent's result, 2 walks the definition list, and 3 is finished;
         * callbacks arriving in any state other than 1 or 2 are ignored.
         */
        static final int INIT_STATE = 0;
        static final int CALLING_MO_STATE = 1;
        static final int CALLING_UNSUP_STATE = 2;
        static final int DONE_STATE = 3;
        int state = 0;
        Vect unsup_def_to_do = null;

        ProcessAgentSynchronize(int obj_id) {
            this.mo = TWGManagedObject.getManagedObjectByID(obj_id);
        }

        void startSynchronize() {
            if (TWGRas.isTraceENGINE) {
                TWGRas.entryH(4L, "TWGDistConfigRecordDef.ProcessAgentSynchronize.startSynchronize for " + (this.mo != null ? this.mo.getName() : null));
            }
            if (this.mo == null) {
                this.synchronizeDone(4);
            } else {
                try {
                    // Collects hashcodes from agent-sync definitions only, through the default
                    // overload.
                    this.recs = TWGDistConfigRecordDef.getAllHashcodesForObject(this.mo.ObjectID());
                }
                catch (InvalidObjectIDException ioidx) {
                    TWGRas.error(4L, "TWGDistConfigRecordDef.ProcessAgentSynchronize.startSynchronize:  Invalid object ID, returning");
                    this.synchronizeDone(4);
                    return;
                }
                if (this.mo instanceof TWGDistConfigAgentUpdate) {
                    TWGDistConfigAgentUpdate updtmo = (TWGDistConfigAgentUpdate)this.mo;
                    this.state = 1;
                    updtmo.issueConfigRecordSynchronize(this.recs, this);
                } else {
                    this.startUnsupportedSynchronize();
                }
            }
            if (TWGRas.isTraceENGINE) {
                TWGRas.exitH(4L, "TWGDistConfigRecordDef.ProcessAgentSynchronize.startSynchronize");
            }
        }

        void startUnsupportedSynchronize() {
            this.state = 2;
            // Snapshot of the registry taken now, so definitions added later are not visited in
            // this round.
            this.unsup_def_to_do = new Vect();
            Enumeration enumeration = recdef_list.elements();
            while (enumeration.hasMoreElements()) {
                this.unsup_def_to_do.addElement(enumeration.nextElement());
            }
            this.doNextUnsupported();
        }

        void doNextUnsupported() {
            int len = this.unsup_def_to_do.size();
            if (len == 0) {
                // Result 1 is passed on once every definition has been visited.
                this.synchronizeDone(1);
            } else {
                // Takes definitions from the end of the snapshot. When a definition reports back
                // synchronously, as the default handler does, the next call nests inside this one.
                TWGDistConfigRecordDef def = (TWGDistConfigRecordDef)this.unsup_def_to_do.elementAt(len - 1);
                this.unsup_def_to_do.setSize(len - 1);
                def.handleUnsupportedDistConfigAgent(this.mo, this.recs, this);
            }
        }

        /**
         * Ends this round, then claims the next object under the queue lock. That is the last
         * queued full-sync ID whose object still exists or, failing that, the last
         * unsupported-sync ID. The chosen start runs outside the lock, on this same instance and
         * thread.
         */
        void synchronizeDone(int rc) {
            boolean do_unsup_start;
            this.state = 3;
            this.unsup_def_to_do = null;
            this.recs = null;
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "TWGDistConfigRecordDef.ProcessAgentSynchronize.synchronizeDone: managed object = " + (this.mo != null ? this.mo.getName() : null) + ", rc = " + rc);
            }
            this.mo = null;
            boolean do_start = false;
            do_unsup_start = false;
            Object object = sync_queue;
            synchronized (object) {
                sync_in_progress = false;
                // The loop stops as soon as an existing object sets sync_in_progress; IDs of
                // objects that no longer exist are dropped.
                while (sync_queue.Length() > 0 && !sync_in_progress) {
                    int moid = sync_queue.GetValue(sync_queue.Length() - 1);
                    sync_queue.RemoveValue(moid);
                    this.mo = TWGManagedObject.getManagedObjectByID(moid);
                    if (this.mo == null) continue;
                    sync_in_progress = true;
                    this.state = 0;
                    do_start = true;
                }
                // Runs only if no full-sync entry was claimed.
                while (unsup_sync_queue.Length() > 0 && !sync_in_progress) {
                    int moid = unsup_sync_queue.GetValue(unsup_sync_queue.Length() - 1);
                    unsup_sync_queue.RemoveValue(moid);
                    this.mo = TWGManagedObject.getManagedObjectByID(moid);
                    if (this.mo == null) continue;
                    sync_in_progress = true;
                    this.state = 0;
                    do_unsup_start = true;
                }
            }
            if (do_start) {
                this.startSynchronize();
            }
            if (do_unsup_start) {
                this.startUnsupportedSynchronize();
            }
        }

        @Override
        public void reportDistConfigAgentResult(TWGManagedObject mo, int result_code) {
            // In state 1, result 1 from the agent switches to the per-definition path, and any
            // other code ends the round with that code.
            if (this.state == 1) {
                if (result_code == 1) {
                    this.startUnsupportedSynchronize();
                } else {
                    this.synchronizeDone(result_code);
                }
            } else if (this.state == 2) {
                this.doNextUnsupported();
            }
        }

        @Override
        public void reportDistConfigAgentRecordUpdated(TWGManagedObject mo, String rec_id, long obj_id) {
            // Agent notifications are routed by record ID to the matching definition's listeners;
            // unknown record IDs are dropped.
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null) {
                def.distConfigAgentRecordUpdated(mo, obj_id);
            }
        }

        @Override
        public void reportDistConfigAgentRecordDeleted(TWGManagedObject mo, String rec_id, long obj_id) {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null) {
                def.distConfigAgentRecordDeleted(mo, obj_id);
            }
        }
    }

    /**
     * Starts the sync in the calling thread when none is running; otherwise it queues the object's
     * persistent ID for synchronizeDone to pick up.
     */
    public static void enqueueAgentRecordSynchronize(TWGManagedObject mo) {
        boolean do_start = false;
        int moid = 0;
        try {
            // Objects without a valid persistent ID are logged and skipped.
            moid = mo.PersistID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID");
            return;
        }
        if (TWGRas.isTraceENGINE) {
            TWGRas.debugH(4L, "TWGDistConfigRecordDef.enqueueAgentRecordSynchronize:  moid name=" + mo.getName());
        }
        Object object = sync_queue;
        synchronized (object) {
            if (sync_in_progress) {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debugH(4L, "TWGDistConfigRecordDef.enqueueAgentRecordSynchronize:  sync already in progress");
                }
                sync_queue.InsertValue(moid);
            } else {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debugH(4L, "TWGDistConfigRecordDef.enqueueAgentRecordSynchronize:  need a new sync");
                }
                sync_in_progress = true;
                do_start = true;
            }
        }
        if (do_start) {
            ProcessAgentSynchronize sync = new ProcessAgentSynchronize(moid);
            sync.startSynchronize();
        }
    }

    /**
     * Queues a sync for each existing managed object in the filter's current member set. A filter
     * with no set, or with an invalid ID, queues nothing.
     */
    public static void enqueueGroupRecordSynchronize(TWGFilter flt) {
        long flt_id = 0L;
        try {
            flt_id = flt.ObjectID();
        }
        catch (InvalidObjectIDException ioidx) {
            return;
        }
        TWGManagedObjectSet mos = flt.getManagedObjectSet();
        if (mos != null) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "TWGDistConfigRecordDef.enqueueGroupRecordSynchronize:  found group moids");
            }
            IntValueSet obj_ids = mos.getValueSet();
            if (obj_ids != null) {
                for (int i = 0; i < obj_ids.Length(); ++i) {
                    TWGManagedObject mo;
                    int moid = obj_ids.GetValue(i);
                    if ((mo = TWGManagedObject.getManagedObjectByID(moid)) == null) continue;
                    TWGDistConfigRecordDef.enqueueAgentRecordSynchronize(mo);
                }
            }
        }
    }

    /**
     * Like enqueueAgentRecordSynchronize, but it goes straight to the per-definition path and uses
     * unsup_sync_queue, which synchronizeDone serves only when sync_queue yields no object.
     */
    public static void enqueueUnsupportedAgentRecordSynchronize(TWGManagedObject mo) {
        boolean do_start = false;
        int moid = 0;
        try {
            moid = mo.PersistID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID");
            return;
        }
        Object object = sync_queue;
        synchronized (object) {
            if (sync_in_progress) {
                unsup_sync_queue.InsertValue(moid);
            } else {
                sync_in_progress = true;
                do_start = true;
            }
        }
        if (do_start) {
            ProcessAgentSynchronize sync = new ProcessAgentSynchronize(moid);
            sync.startUnsupportedSynchronize();
        }
    }

    /**
     * Deletes every record keyed by the destroyed filter while deleting_filter is set, so any
     * table first loaded during this call deletes its listed bag records instead of loading them.
     * The finally clears the flag even if the delete throws, and errors are logged rather than
     * thrown.
     */
    static void filterDestroyedNotification(TWGFilter flt) {
        try {
            Object object = filter_destroy_sem;
            synchronized (object) {
                deleting_filter = true;
                TWGRas.debug(4L, "Setting DeletingFilter value=" + deleting_filter);
                TWGRas.error(4L, "Setting DeletingFilter value=" + deleting_filter);
                try {
                    TWGDistConfigRecordDef.deleteAllRecordsForObject(flt.ObjectID());
                }
                finally {
                    deleting_filter = false;
                }
                TWGRas.error(4L, "Setting DeletingFilter value=" + deleting_filter);
            }
        }
        catch (IOException iox) {
            TWGRas.error(4L, "Error cleaning up filter data - " + iox);
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Error cleaning up filter data - " + ioidx);
        }
    }

    /**
     * Lock and wait/notify monitor for all the activation state below: the use counts in
     * active_filters, and one pending slot each for activation and deactivation, where -1 means
     * nothing is pending.
     */
    public static Object filter_activate_sem = new Object();
    private static boolean filter_activate_done = false;
    private static long pending_activate_filter_id = -1L;
    private static boolean filter_deactivate_done = false;
    private static long pending_deactivate_filter_id = -1L;
    private static LongKeyTable active_filters = new LongKeyTable();

    /**
     * Counts uses of each filter across definitions, and only the first use subscribes the shared
     * listener.
     */
    private static void doFilterActivate(TWGFilter flt) {
        TWGRas.error(4L, "doFilteractivate for ids in " + flt.getName());
        long flt_id = 0L;
        try {
            flt_id = flt.ObjectID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID in " + flt.getName());
            return;
        }
        Object object = filter_activate_sem;
        synchronized (object) {
            Integer cnt = (Integer)active_filters.FindObject(flt_id);
            if (cnt != null) {
                active_filters.InsertObject(flt_id, new Integer(cnt + 1));
            } else {
                // First use: the pending ID is recorded before subscribing, because
                // subscribeToFilter may deliver the first notification, and so reach
                // completeFilterActivate, during the call.
                active_filters.InsertObject(flt_id, new Integer(1));
                filter_activate_done = false;
                pending_activate_filter_id = flt_id;
                flt.subscribeToFilter(molistener);
                // Waits on the monitor, which releases the lock so completeFilterActivate can
                // enter, unless activation already completed or the member set is already valid.
                // In those cases the members are queued for sync directly. An interrupt ends the
                // wait with no retry.
                if (!filter_activate_done && !flt.isManagedObjectSetValid()) {
                    try {
                        TWGRas.error(4L, "Waiting for filter activate");
                        filter_activate_sem.wait();
                        TWGRas.error(4L, "passed filter activate");
                    }
                    catch (InterruptedException ix) {
                    }
                } else {
                    TWGManagedObjectSet mos = flt.getManagedObjectSet();
                    if (mos != null) {
                        IntValueSet set = mos.getValueSet();
                        for (int i = 0; i < set.Length(); ++i) {
                            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(set.GetValue(i));
                            if (mo == null) continue;
                            TWGDistConfigRecordDef.enqueueAgentRecordSynchronize(mo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from filterMOSChangeNotify. It returns true only for the filter whose activation is
     * pending, after clearing the slot and waking the waiter with notify.
     */
    private static boolean completeFilterActivate(TWGFilter flt) {
        long flt_id = 0L;
        boolean completed = false;
        try {
            flt_id = flt.ObjectID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID in " + flt.getName());
            return false;
        }
        Object object = filter_activate_sem;
        synchronized (object) {
            if (flt_id == pending_activate_filter_id) {
                pending_activate_filter_id = -1L;
                filter_activate_done = true;
                filter_activate_sem.notify();
                completed = true;
            }
        }
        return completed;
    }

    /**
     * Lowers the filter's use count and, on its last use, unsubscribes the shared listener and
     * waits for completeFilterDeactivate. A filter not present in active_filters is ignored.
     */
    private static void doFilterDeactivate(TWGFilter flt) {
        long flt_id = 0L;
        try {
            flt_id = flt.ObjectID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID in " + flt.getName());
            return;
        }
        Object object = filter_activate_sem;
        synchronized (object) {
            Integer cnt = (Integer)active_filters.FindObject(flt_id);
            if (cnt != null) {
                // A count above one is decremented. Only a call that finds one or less removes
                // the entry and unsubscribes, then waits for filterSubscribeEnded.
                if (cnt <= 1) {
                    active_filters.RemoveObject(flt_id);
                    filter_deactivate_done = false;
                    pending_deactivate_filter_id = flt_id;
                    flt.unsubscribeFromFilter(molistener);
                    if (!filter_deactivate_done) {
                        try {
                            filter_activate_sem.wait();
                        }
                        catch (InterruptedException ix) {
                        }
                    }
                } else {
                    active_filters.InsertObject(flt_id, new Integer(cnt - 1));
                }
            }
        }
    }

    /**
     * Returns true and wakes the waiting deactivation only for the pending filter;
     * filterSubscribeEnded does not use the result.
     */
    private static boolean completeFilterDeactivate(TWGFilter flt) {
        long flt_id = 0L;
        boolean completed = false;
        try {
            flt_id = flt.ObjectID();
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid object ID in " + flt.getName());
            return completed;
        }
        Object object = filter_activate_sem;
        synchronized (object) {
            if (flt_id == pending_deactivate_filter_id) {
                pending_deactivate_filter_id = -1L;
                filter_deactivate_done = true;
                filter_activate_sem.notify();
                completed = true;
            }
        }
        return completed;
    }

    private void startFilterUse(TWGFilter flt) {
        try {
            int flt_id = flt.PersistID();
            // Activation is requested only when InsertValue returns true, and endFilterUse
            // deactivates only when RemoveValue returns true, so each definition adds at most one
            // use count per filter.
            if (this.rec_grp_ids.InsertValue(flt_id)) {
                TWGDistConfigRecordDef.doFilterActivate(flt);
            }
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid filter object ID");
        }
    }

    private void endFilterUse(TWGFilter flt) {
        try {
            int flt_id = flt.PersistID();
            if (this.rec_grp_ids.RemoveValue(flt_id)) {
                TWGDistConfigRecordDef.doFilterDeactivate(flt);
            }
        }
        catch (InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid filter object ID");
        }
    }

    /**
     * Change listeners of this definition, notified in registration order.
     */
    private Vect listeners = new Vect();

    /**
     * Forwards an agent's report, routed here by ProcessAgentSynchronize, to each registered
     * listener in the calling thread.
     */
    public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            TWGDistConfigRecordChangeListener list = (TWGDistConfigRecordChangeListener)this.listeners.elementAt(i);
            list.distConfigAgentRecordUpdated(mo, obj_id);
        }
    }

    public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            TWGDistConfigRecordChangeListener list = (TWGDistConfigRecordChangeListener)this.listeners.elementAt(i);
            list.distConfigAgentRecordDeleted(mo, obj_id);
        }
    }

    public void registerChangeListener(TWGDistConfigRecordChangeListener list) {
        this.listeners.addElement(list);
    }

    public void deregisterChangeListener(TWGDistConfigRecordChangeListener list) {
        this.listeners.removeElement(list);
    }
}
