package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Scanner;

/**
 * Data store for event log records. Records evicted beyond the maximum count
 * are appended to backup log files.
 */
@Copyright(
  "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved."
		+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nExample Vendor.\n\n\n")
public class LogDataStore extends DataStore
{
	/**
	 * Initial size of the data store.
	 */
	private static final int INITIAL_SIZE = 2000;
	/**
	 * Reserved count
	 */
	private int reserved;
	/**
	 * Maximum count
	 */
	private int maxCount;
	/**
	 * Number backup file
	 */
	private int numBackupFile = 1;
	/**
	 * Size backup file
	 */
	private long sizeBackupFile = 1024000;
	/**
	 * File Name
	 */
	private static final String BACKUP_FILE_PROPERTIES = "LogManagement.properties";
	/**
	 * Data File Path
	 */
	private String dataPath;
	/**
	 * Create a data store. Creates the reserved records when the data store
	 * is new.
	 *
	 * @param fileName
	 *            file name for the data store.
	 * @param userSignature
	 *            user supplied identifier that is verified when the file is
	 *            re-opened.
	 * @param open
	 *            passed to the base data store.
	 * @param readOnly
	 *            passed to the base data store.
	 * @param order
	 *            passed to the base data store.
	 * @param reserved
	 *            reserved space (in number of records).
	 * @param maxCount
	 *            maximum number of records (greater than 'reserved') in the
	 *            data store.
	 * @throws DataStoreException
	 *             exception condition.
	 */
	public LogDataStore(String fileName, int userSignature, boolean open, boolean readOnly, int order, int reserved, int maxCount)
	throws DataStoreException
	{
		super(fileName, userSignature, open, readOnly, order);

		// reserved records are assumed to exist with keys == 1...reserved
		this.reserved = reserved;
		// Keys 1..reserved belong to the reserved records. The counts and lowest-key lookups below
		// skip the first reserved entries of the record IDs for that reason.
		this.maxCount = maxCount;
		// Reads from its own path, so it does not need dataPath yet. The defaults of one backup
		// file of 1024000 bytes remain when the file is missing or a value is rejected.
		readBackupFileProperties();
		dataPath = TWGEnvironment.getDataDirectory()+File.separator;
		// Only a brand-new store gets the empty reserved records. On reopen they are taken to
		// exist already.
		if ( isNew() )
		{
			long[] keys = new long[reserved];
			byte[][] data = new byte[reserved][];
			int[] length = new int[reserved];
			for (int i = 0; i < reserved; ++i)
			{
				keys[i] = i+1;
				data[i] = new byte[0];
				length[i] = 0;
			}
			super.addUpdateMultiple(reserved, keys, data, length);
		}
	}

	protected int setInitSize() { return INITIAL_SIZE; }

	/**
	 * Counts only log records, leaving out the reserved ones.
	 */
	public synchronized int numRecords() { return getRecordIDs().Length() - reserved;}

	/**
	 * Index reserved is the first ID after the reserved keys 1..reserved.
	 */
	private long lowestKey() {
		LongSortSet ids = getRecordIDs();
		return ids.GetValue(reserved);
	}

	private long[] lowestKeys(int n) {
		LongSortSet ids = getRecordIDs();
		long keys[] = new long[n];
		for ( int i=0; i< n; ++i ) {
			keys[i] = ids.GetValue(reserved+i);
		}
		return keys;
	}

	/**
	 * Lowering the limit removes the lowest-keyed records directly, and unlike add they are not
	 * copied to the backup log. For example, 1200 records and a new limit of 1000 remove the 200
	 * lowest keys.
	 */
	public synchronized void setMaxCount(int _maxCount) throws DataStoreException {
		int numRecords = numRecords();
		if ( numRecords > _maxCount ) {
			long keys[] = lowestKeys(numRecords-_maxCount);
			remove(keys);
		}
		maxCount = _maxCount;
	}

	public synchronized long add(long key, byte[] data, int length) throws DataStoreException
	{
		try
		{
			// At most one record is evicted per call, and only when the count is already above
			// maxCount. So after the add the store holds up to maxCount + 1 log records.
			if (numRecords() > maxCount)
			{
				long lowestkey = this.lowestKey();
				byte[] backupData = super.read(lowestkey);
				IntelByteBuffer intelByteBuffer = new IntelByteBuffer(backupData);
				TWGBaseEvent baseEvent = new TWGBaseEvent(intelByteBuffer);
				// Backup into a file if needed
				File file = new File(dataPath+"eventLogBackup.log");
				// The size check runs before the write, so the main backup file can pass the limit
				// by one line before it is rotated.
				if (file.exists()){
					long len = file.length();
					if (len >= sizeBackupFile){
						backupFile();
					}
				}
				else
					file.createNewFile();
				// write new record(backup content) into file
				writeFile(file, baseEvent);
				// remove record from data store
				super.remove(lowestkey);
			}
		}
		catch(Exception e)
		{
			// Any failure in eviction or backup is only traced, and the new record is still added.
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, e.getMessage());
		}
		return super.add(key, data);
	}

	/**
	 * Backup event logs between different files
	 */

	private void backupFile() {
		// Shifts the chain by one: eventLogBackup.log to _1, old _1 to _2, and so on up to
		// _numBackupFile, whose old content is dropped. The loop stops at the first missing file.
		// tmpBackup carries the displaced file to the next step. Example with numBackupFile 3 and
		// _1, _2 present: main goes to _1, _1 to _2, _2 to a new _3, and main is left empty.
		try {
			File backupFile = null;
			File srcFile = null;
			File dstFile = null;
			for (int i=0; i<numBackupFile;i++){
				if(i==0){
					srcFile = new File(dataPath+"eventLogBackup.log");
				}
				else{
					srcFile = new File(dataPath+"eventLogBackup_"+i+".log");
				}
				int tmpInt = i+1;
				dstFile = new File(dataPath+"eventLogBackup_"+tmpInt+".log");
				if (!dstFile.exists()) {
					// create new file
					dstFile.createNewFile();
					if (backupFile == null){
						// move content from a file to a new file
						copyFile(srcFile, dstFile);
						cleanFile(srcFile);
					}
					else{
						backupFile = new File(dataPath+"tmpBackup");
						cleanFile(dstFile);
						copyFile(backupFile, dstFile);
					}
					break;
				}
				else{
					// backup content's file
					if (backupFile == null){
						backupFile = new File(dataPath+"tmpBackup");
						backupFile.createNewFile();
						copyFile(dstFile, backupFile);

						// move content from one file to another file
						cleanFile(dstFile);
						copyFile(srcFile, dstFile);
					}
					else{
						// tmp lets the current dstFile take the previously displaced content while
						// its own content moves into tmpBackup.
						File tmpFile = new File(dataPath+"tmp");
						tmpFile.createNewFile();
						// move content from one file to another file
						copyFile(dstFile, tmpFile);
						cleanFile(dstFile);
						copyFile(backupFile, dstFile);

						cleanFile(backupFile);
						copyFile(tmpFile, backupFile);
						tmpFile.delete();
						tmpFile=null;
					}
					// Only the main file is emptied; each later source already holds the content
					// of the file before it.
					if(i==0) cleanFile(srcFile);
					if (srcFile != null) srcFile = null;
					if (dstFile != null) dstFile = null;
					if (tmpInt == numBackupFile)
					{
						break;
					}
				}
			}
			if (backupFile!= null) {
				backupFile.delete();
				backupFile = null;
			}
			if (backupFile != null) backupFile = null;
			if (srcFile != null) srcFile = null;
			if (dstFile != null) dstFile = null;
		}
		catch (Exception e) {
			if (TWGRas.isTraceALERTS) TWGRas.debug(128L, e.getMessage());
		}
	}

	/**
	 * Copies line by line, so line separators become the platform's and a final newline is added.
	 * dstFile is overwritten, not appended to.
	 */
	private void copyFile(File srcFile, File dstFile)
	{
		try{
			Scanner freader = new Scanner(srcFile);
			BufferedWriter writer = new BufferedWriter(new FileWriter(dstFile));
			String line = null;
			while (freader.hasNextLine())
			{
				line = freader.nextLine();
				writer.write(line);
				writer.newLine();
			}
			freader.close();
			writer.close();
		}
		catch (FileNotFoundException ex)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "File is not found: "+ex.getMessage());
		}
		catch (IOException e){
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, e.getMessage());
		}
	}

	/**
	 * Empties a file by deleting it and creating an empty one of the same name in dataPath, so
	 * inFile must lie in dataPath.
	 */
	private void cleanFile(File inFile)
	{
		try{
			String fileName = inFile.getName();
			inFile.delete();
			File file = new File(dataPath+fileName);
			file.createNewFile();
		}
		catch (FileNotFoundException ex)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "File is not found: "+inFile.getName());
		}
		catch (IOException e){
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, e.getMessage());
		}
	}
	/**
	 * Append the event to the backup file as a comma separated line
	 */
	private void writeFile(File inFile, TWGBaseEvent event)
	{
		// One comma-separated line per evicted event, with each value in double quotes. Null
		// fields are left out rather than written empty, so column positions can differ between
		// lines.
		try{
			String tmp=null;
			String record = "";
			long time = event.getGeneratedDate().getTime();
			Date date = new Date(time);
			if (date != null){
				record += "\""+date.toString()+"\"";
			}
			if((tmp = event.getText()) != null){
				record += ",\""+tmp+"\"";
			}
			String[] categories = event.getComponentCategory();
			for (int i = 0; i < categories.length; i++)
			{
				record += ",\"";
				if ((tmp = categories[i]) != null)
				{
					record += tmp+"\"";
				}
			}
			if ((tmp = event.getComponentType()) != null)
			{
				record += ",\""+tmp+"\"";
			}
			if ((tmp = event.getComponentInstance()) != null)
			{
				record += ",\""+tmp+"\"";
			}
			if ((tmp = event.getConditionType()) != null)
			{
				record += ",\""+tmp+"\"";
			}
			if ((tmp = event.getConditionValue()) != null)
			{
				record += ",\""+tmp+"\"";
			}
			record += ",\""+event.getSeverity()+"\"";
			record += ",\""+event.getMode()+"\"";
			if ((tmp = event.getTextTemplate()) != null)
			{
				record += ",\""+tmp+"\"";
			}
			// All details go into one final quoted field, one group of ID, Label, Type and Data
			// entries per detail.
			List<IEventDetail> detailsList = event.getDetails();
			ListIterator<IEventDetail> detailIterator = detailsList.listIterator();
			String strDetail = "";
			while (detailIterator.hasNext())
			{
				IEventDetail details = detailIterator.next();
				if ((tmp = details.getID()) != null)
				{
					strDetail += "{ID=";
					strDetail += tmp+"}";
				}
				if ((tmp = details.getLabel()) != null)
				{
					strDetail += ",{Label=";
					strDetail += tmp+"}'";
				}
				strDetail += ",{Type=";
				strDetail += details.getDataType() +"}'";
				if (details.getData() != null)
				{
					strDetail += ",{Data=";
					strDetail += details.getData()+"}";
				}
			}
			record += ",\""+strDetail+"\"";
			// Opened in append mode, so earlier lines are kept.
			BufferedWriter out = new BufferedWriter(new FileWriter(inFile, true));
			out.write(record);
			out.newLine();
			out.close();
		}catch (FileNotFoundException ex)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "File is not found: "+inFile.getName());
		}
		catch (IOException e){
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, e.getMessage());
		}
	}

	public synchronized void addUpdateMultiple(int currentNumProcessed, int count, long[] keys, byte[][] data, int[] length) throws DataStoreException
	{
		boolean flushOff = false;
		try {
			// This exception is traced below and passed on to the caller, and none of the records
			// are written.
			if (count > maxCount) {
				throw new DataStoreException("Number of records for add/update greater than the maximum number of records");
			}

			// Uses the records the caller has already processed, not count. For example, 990
			// stored, 20 processed and maxCount 1000 back up and remove the 10 lowest keys before
			// the batch is written.
			int extra = numRecords() + currentNumProcessed - maxCount;
			if (extra <= 0) {
				super.addUpdateMultiple(count, keys, data, length);
			}
			else
			{
				// Turn write flush to false
				super.setWriteFlush(false);
				flushOff = true;
				long[] tmpLowestKeys = lowestKeys(extra);
				long lowestkey, len;
				int lenKeys = tmpLowestKeys.length;
				for (int i=0; i <lenKeys; i++)
				{
					lowestkey = tmpLowestKeys[i];
					// Get content and tidy buffer
					byte[] backupData = super.read(lowestkey);
					IntelByteBuffer intelByteBuffer = new IntelByteBuffer(backupData);
					TWGBaseEvent baseEvent = new TWGBaseEvent(intelByteBuffer);
					// Backup into a file if needed
					File file = new File(dataPath+"eventLogBackup.log");
					if (file.exists())
					{
						len = file.length();
						if (len >= sizeBackupFile)
						{
							backupFile();
						}
					}
					else
						file.createNewFile();
					// write new record(backup content) into file
					writeFile(file, baseEvent);
					// remove record from data store
					super.remove(lowestkey);
				}
				// write new records into data store
				super.addUpdateMultiple(count, keys, data, length);
				// Turn write flush to true
				super.setWriteFlush(true);
			}
		} catch (Exception e) {
			if (TWGRas.isTraceALERTS)
				TWGRas.debug(128L, e.getMessage());
			if (flushOff)
				super.setWriteFlush(true);
			throw (e instanceof DataStoreException) ? (DataStoreException) e : new DataStoreException(e.getMessage());
		}
	}

	private void readBackupFileProperties()
	{
		// Reads name=value lines. Names match case-insensitively, but nothing is trimmed, so
		// "max_number_of_backup_files = 3" is not used. A value that fails to parse ends reading
		// but keeps settings already read. Values below 1 are logged and ignored.
		String fileName = TWGEnvironment.getDataDirectory() +File.separator+BACKUP_FILE_PROPERTIES;
		DataInputStream in = null;
		try{
			// Open the file
			FileInputStream fstream = new FileInputStream(fileName);
			// Get the object of DataInputStream
			in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strline;
			while ((strline = br.readLine()) != null)
			{
				if (strline.contains("="))
				{
					int index = strline.indexOf("=");
					String variable = strline.substring(0, index);
					if (variable.equalsIgnoreCase("max_number_of_backup_files"))
					{
						String tmpValue = strline.substring(index+1);
						int tmpInt = Integer.parseInt(tmpValue);
						if (tmpInt < 1){
							TWGRas.error(128L, BACKUP_FILE_PROPERTIES+" file. The number of backup file  must greater than 0.  Number: "+ tmpInt);
						}
						else
						{
							numBackupFile = Integer.parseInt(tmpValue);
						}
					}
					else if (variable.equalsIgnoreCase("size_of_each_backup_file"))
					{
						String tmpValue = strline.substring(index+1);
						int intValue = Integer.parseInt(tmpValue);
						if (intValue < 1){
							TWGRas.error(128L, BACKUP_FILE_PROPERTIES+" file.  The number of size of each backup file  must greater than 0.  Number: "+ intValue);
						}
						else
						{
							// The unit is 1024000 bytes, so 5 gives 5120000. The long multiplier
							// keeps large values from overflowing int.
							sizeBackupFile = intValue * 1024000L;
						}
					}
				}
			}
			in.close();
		}
		catch (IOException ioe){
			TWGRas.error(128L, BACKUP_FILE_PROPERTIES+" file. "+ioe.getMessage());
		}catch (NumberFormatException ne){
			TWGRas.error(128L, BACKUP_FILE_PROPERTIES+" file. "+ne.getMessage());
		}catch (Exception e )
		{
			TWGRas.error(128L, BACKUP_FILE_PROPERTIES+" file. "+e.getMessage());
		}
		finally
		{
			if (in != null) {
				try { in.close(); } catch (IOException ioe) { }
			}
		}
	}

}
