/*
 * Keeps a software product dictionary in a signed bag file whose record 0 is a root entry carrying
 * the global revision level. Opening a file reads that root and, when asked, loads every other
 * record into two tables keyed by record tag: one for type 0 entries and one for type 1 entries,
 * each also holding the root under key 0. AddNewProduct and InsertProduct first raise the global
 * revision through UpdateGlobalTimeStamp, stamp the product with it and write the record. With
 * records loaded, they also add a short entry to the matching table. is_ok collects write failures
 * and is the result of both methods. Import copies products from another dictionary file through
 * the same add path.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.BagFileTraverseListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGInvSoftwareDictionary extends BagFile implements BagFileTraverseListener {
	
    public final static String DEFAULT_FILENAME = "default.sid";

    /**
     * Initializes configuration, then builds the absolute path of default.sid in the data
     * directory.
     */
    public static String getDictionaryFilename()
    {
    	TWGConfigProperties.initialize();

		File f = new File(TWGEnvironment.getDataDirectory() + File.separator,
				DEFAULT_FILENAME);
		return f.getAbsolutePath();
    }

    public final static int PROD_DICT_SIG = 1340941193;
    private TWGInvRootDictionaryEntry rootEntry = null;
    private boolean is_ok = false;
    private boolean load_recs = false;
    public LongKeyTable shortDefTable = null;
    public LongKeyTable csdDefTable = null;
    /**
     * A new file is purged at once. An existing file counts as OK only when record 0 has a
     * positive length and becomes the root. Without loadRecords, the file open is released after
     * the root is read.
     */
    public TWGInvSoftwareDictionary(String filename, boolean loadRecords) throws IOException {
    	super(filename,0,PROD_DICT_SIG);
		this.load_recs = loadRecords;
		this.shortDefTable = new LongKeyTable();
		this.csdDefTable = new LongKeyTable();
		if(this.IsFileOK()) {
	    	if(this.IsNewFile()) {
	    			DestroyDictionary();
				} else {
					int len=0;
					// The first call passes a null buffer and only obtains the record length; the
					// second call reads the bytes into a buffer of that size.
					len = ReadRecord((long)0,null,len);
					if(len>0) {
						byte[] buf = new byte[len];
						ReadRecord((long)0,buf,len);

						/* the first record in the file is the root (temporal) record */
						this.rootEntry = new TWGInvRootDictionaryEntry(buf);
						this.shortDefTable.InsertObject(0,this.rootEntry);
						this.csdDefTable.InsertObject(0,this.rootEntry);
						this.is_ok = true;
							
						// permanently keep the descriptions in memory to speed loading
						// however, that could be a pretty hefty mem resource for 10000+ records
						if(this.load_recs) TraverseRecords(this,null,16L,0xFFFFFFFEL);
						else ReleaseFileOpen(); // close up
					}
				}
		}
	}

	/**
	 * Sorts each traversed record by its type byte at offset 1: type 0 goes into shortDefTable and
	 * type 1 into csdDefTable. A tag already present is logged and skipped, and records of other
	 * types are dropped.
	 */
	public void BagFileRecordFound(Object parm, long tag, byte[] buf, int cnt) {
		int prodType = IntelByteBuffer.ReadUCHAR(buf,1);
		switch(prodType) {
			// remember - temporal record has same recordID as rootentry and is already in memory
			case 0:
				if(this.shortDefTable.FindObject(tag)==null) {
					TWGInvShortProductEntry x = new TWGInvShortProductEntry(buf,tag,cnt);
					this.shortDefTable.InsertObject(tag,x);
				} else TWGRas.error(16L,"Dup filelist-type record!");
				break;
			case 1:
				if(this.csdDefTable.FindObject(tag)==null) {
					TWGInvShortProductEntry x = new TWGInvShortProductEntry(buf,tag,cnt);
					this.csdDefTable.InsertObject(tag,x);
				} else TWGRas.error(16L,"Dup CSD-type record!");
				break;
		} 
	}

	/**
	 * Returns false only when the source cannot be opened or is not OK; errors during copying are
	 * printed and do not change the result. Write flushing is switched off for the bulk copy and
	 * switched back on before the file is released.
	 */
	public boolean ImportFromSoftInvDictionary(String name, boolean yield) {
		boolean ok = true;
		TWGInvSoftwareDictionary src = null;
		try { src = new TWGInvSoftwareDictionary(name,false); } catch(IOException iox) { iox.printStackTrace(); }
		if(src!=null && src.IsFileOK()) {
			
			try { this.RequestFileOpen(); this.SetWriteFlush(false); } catch(IOException iox) { iox.printStackTrace(); }
			
			mig_info mig = new mig_info(this,yield,true);
			
			try { src.TraverseRecords(mig,mig,16L,0xFFFFFFFEL); }catch(IOException iox) { iox.printStackTrace(); }
			
			try { this.SetWriteFlush(true); this.ReleaseFileOpen(); } catch(IOException iox) { iox.printStackTrace(); }
		} else ok = false;
		src = null;
		return ok;
	}
	/**
	 * Each source record is rebuilt with LoadProduct and added as a new record, so copied products
	 * get fresh ids and revision levels in this dictionary. Records whose type is neither 0 nor 1
	 * are skipped.
	 */
	public static void migrate_records(Object parm,long tag,byte[] buf,long len) {
		mig_info mig = (mig_info)parm;
		byte[] pds = buf;
		if(mig.yield) Thread.yield();
		if(!mig.ok) return;
		TWGInvProductEntry pd = mig.dest.LoadProduct(0,pds,len);
		if(pd!=null) {
			mig.dest.AddNewProduct(pd,false);
		}
	}

	/**
	 * Carries the destination and options into the static copy routine during a traversal and
	 * forwards each record to it.
	 */
	class mig_info implements BagFileTraverseListener {
		TWGInvSoftwareDictionary dest;
		boolean yield; boolean ok;
		mig_info(TWGInvSoftwareDictionary dest, boolean yield,boolean ok) {
			this.dest = dest; this.yield = yield; this.ok = ok;
		}
		public void BagFileRecordFound(Object parm, long tag, byte[] buf,int cnt) {
			
			TWGInvSoftwareDictionary.migrate_records(this,tag,buf,(long)cnt);
		} 
	}

	/**
	 * The type byte at offset 1 selects the entry class: 0 gives a plain product entry and 1 gives
	 * a CSD entry; any other value returns null.
	 */
	public TWGInvProductEntry LoadProduct(long id,byte[] pds, long len) {
		TWGInvProductEntry def = null;
		short type = IntelByteBuffer.ReadUCHAR(pds,1);
		if(type == 0) def = new TWGInvProductEntry(id,pds);
		else if(type == 1) def = new TWGInvCSDProductEntry(id,pds);
		return def;
	}

	public boolean AddNewProduct(TWGInvProductEntry def, boolean loadtime) {
		if(loadtime == false) {
			// This value is kept when InsertRecord throws. This value, or InsertRecord returning
			// it, counts as failure and clears is_ok.
			long new_id = 4294967295L;
			long new_ts = this.UpdateGlobalTimeStamp();
			def.setRevisionLevel(new_ts);
			byte[] buf = def.getBuffer();
			
			try { new_id = this.InsertRecord(buf,buf.length); } catch(IOException iox) { iox.printStackTrace(); }
			
			if(new_id == 4294967295L) this.is_ok = false;
			else {
				def.setProductID(new_id);
				// The short entry is cut from the bytes just written and filed by description
				// type, but only when records are cached in memory.
				if(this.load_recs) {
					TWGInvShortProductEntry x = new TWGInvShortProductEntry(buf,new_id,buf.length);	
					switch(def.getDescriptionType()) {
						case 0:
							this.shortDefTable.InsertObject(new_id,x);
							break;
						case 1:
							this.csdDefTable.InsertObject(new_id,x);
							break;
					}
				}
			}
		}
		if(this.load_recs == false) def = null;
		return this.is_ok;
	}

	/**
	 * Writes the product at the caller's id instead of taking a new one. The id 4294967295 is
	 * refused and clears is_ok. With loadtime true, nothing is written and the current is_ok is
	 * returned.
	 */
	public boolean InsertProduct(long id, TWGInvProductEntry def, boolean loadtime) {
		if(loadtime == false) {
			if(id != 4294967295L) {
				long new_ts = this.UpdateGlobalTimeStamp();
				def.setRevisionLevel(new_ts);
				byte[] buf = def.getBuffer();
				
				
				try { this.is_ok = this.InsertRecord(id,buf,buf.length); } catch(IOException iox) { iox.printStackTrace(); this.is_ok = false; }
				if(this.is_ok) {
					if(this.load_recs) {
						TWGInvShortProductEntry x = new TWGInvShortProductEntry(buf,id,buf.length);	
						switch(def.getDescriptionType()) {
							case 0:
								this.shortDefTable.InsertObject(id,x);
								break;
							case 1:
								this.csdDefTable.InsertObject(id,x);
								break;
						}	
					}
				}
			} else this.is_ok = false;
		}
		if(this.load_recs == false) def = null;
		return this.is_ok;
	}

	/**
	 * Raises the root revision level by one, rewrites record 0 and returns the new level; for
	 * example, 41 becomes 42. If the write reports failure, is_ok is cleared and both the root
	 * level and the result become 0. Flags are reset to 0 only after the write, so the record just
	 * written still carries the old flags. The root is then put back under key 0 in both tables.
	 * Requires rootEntry, which is set only when an existing file was read.
	 */
	public long UpdateGlobalTimeStamp() {
		long rev_level = this.rootEntry.getGlobalRevLevel();
		rev_level++;
		this.rootEntry.setGlobalRevLevel(rev_level);
		byte[] buf = this.rootEntry.getBuffer();
		try { if(this.InsertRecord(0,buf,buf.length)==false) {
			this.is_ok = false; rev_level = 0;
		} } catch(IOException iox) { iox.printStackTrace(); }
		this.rootEntry.setFlags((short)0);
		this.rootEntry.setGlobalRevLevel(rev_level);
		this.shortDefTable.InsertObject(0, this.rootEntry);
		this.csdDefTable.InsertObject(0, this.rootEntry);
		buf = null;
		return rev_level;
	}

	/**
	 * Purges the file and empties both tables, root included; returns false if the purge fails or
	 * throws.
	 */
	public boolean DestroyDictionary() {
		try { if(this.PurgeFile()==false) return false; this.shortDefTable.EmptyTable(); this.csdDefTable.EmptyTable(); return true; 
		} catch(IOException iox) { return false; }
	}
	/**
	 * Opens the dictionary at a relative path with all records loaded, as a read test.
	 */
	public static void main(String[] argv) {
		System.out.println("Test reading softinv dictionary");
		try	{
			String FILENAME = "com/syrerio/twg/inventory/default.sid";
			new TWGInvSoftwareDictionary(FILENAME, true);
		} catch (java.io.IOException x) { System.out.println("IOException"); }
		System.out.println("DONE!!!!");	
	}
}
