package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.file.Files;
import com.syrerio.twg.libs.file.NotRecognizedException;
import com.syrerio.twg.libs.file.TWGIndexedFile;

import java.io.IOException;
import java.util.Enumeration;

/**
An abstract class that allows objects to be put in a persistent storage and retrieved
from a table.
The files are maintained using TWGIndexedFile.
The file contents is described in {@link #put} and {@link #restore()}. 
 */
public abstract class AbstractFiler {
	/**
	 * Maps file key to element, or element to file key when iKeyAddressable is false (see put).
	 */
	protected AnyKeyTable iIndexTable = new AnyKeyTable();
	/**
	 * file where the objects are stored 
	 */
	protected TWGIndexedFile iFile;
	private String iFileName;
	/**
	 * file index 
	 */
	private long iIndex;
	/**
	 * <code>true</code> if the index is both the key for the hashtable and the file. false otherwise. 
	 */
	protected boolean iKeyAddressable = true;
	
	protected AbstractFiler() {}
	/** Create a filer <br>
	   which is empty if the file contains no objects or
	   which is made up from objects in the input file where  
	   requires using restore() to add the objects to the index table.
	   The index is a AnyKeyTable with the key beeing represented by the input file entry reference.
	 */
	public AbstractFiler(String aFileName) {
	  iFileName = aFileName;

	  getFile();    // the file is kept open

	  if (iFile.isEmpty())  // no restart needed when the file is empty
		close();
	}
	/** get the object for the TWGIndexedFile or re-create the file 
	 */
	protected void getFile() {
		getFile( true );
	}
	private void getFile(boolean firstPass) {
		RasAdapter ra = RasAdapter.entry(this, "getFile", "open / create file:" + iFileName);
		// Opens the file only once; a second call keeps the handle already open.
		if (iFile == null) {
			try {
			  iFile = new TWGIndexedFile(iFileName, true);
			} catch (java.io.IOException e) {
				ra.error("IndexedFile exception ", e);
			} catch (NotRecognizedException e) {
				// The file is deleted so that the single retry below can create it fresh. If that
				// retry also fails, or an IOException occurs, iFile stays null and restore() reads
				// nothing.
				boolean status = Files.delete(iFileName);
				ra.error( "IndexedFile not recognized exception for file: " + iFileName + " with delete status: " + status );
				if( firstPass ) getFile( false ); // the file was corrupted, try again from the beginning
			}
		}
		ra.exit();		
	}
	
	/**
	 * retrieve the next index to use for the file
	 * @return next index for file
	 */
	protected long getNextKey() { 
		// Returns the current value and then increments it, so after restore() with keys 3 and 7
		// the first key handed out is 8.
		return iIndex++; 
	}
	/**
	Re-create objects which was written to the file.
	Read from the file then re-create the object from the byte array
	and store the object in the index table.

	Do not use super in your subclass definitions!

	@see #restore(Object)
  	@see #put(Object, Object)
	*/
	public synchronized void restore() {
		RasAdapter ra = RasAdapter.entry(this, "restore", "recreate objects from file"); 
		iIndexTable.clear();   // no, don't dispose - we are simply cleaning the table
		iIndex = 1L;    // reset counter in case not done by a subclass

		if (iFile != null) {
			if (ra.isReg()) {
				ra.debug("file found: \n" + iFile);
			}
			// When the file is empty the constructor has already closed it, so this point is
			// reached only for a non-empty file.
			Enumeration kEnum = iFile.keys();
			try {
		    	while (kEnum.hasMoreElements()) {
			
		    		Long aKey = (Long)kEnum.nextElement();
					long key = aKey.longValue();

		    		Object anEntry = restore(iFile.readBytes(key));
					if (ra.isHigh()) {
						ra.debugH("\nindex: " + key + " element: " + anEntry);
					}
		    		
		    		// Entries that cannot be restored are skipped; they are not put in the table
		    		// and do not raise iIndex.
		    		if (anEntry != null) {
			    		// The element must be in the table before restore(Object) runs, because
			    		// that method may link or change it in place.
			    		put(aKey, anEntry);
			    	
			    		// Keeps iIndex above every key read, whatever the order of the keys: keys
			    		// 3 then 7 leave it at 8.
			    		iIndex = Math.max(key + 1, iIndex);

			    		restore(anEntry);   // this method can alter the element that was put in table!
			    	}
		    	} // end while
		    } 
		    catch (java.io.IOException e) { 
				ra.error("retrieve objects from persistent storage for: " + iFileName, e); 
		    }
		} // end if file found
		ra.exit();
	}
	/**
	  Insert an element in the index table using key as the reference.
	  The key could be either the file reference for the element or
	  the object reference for the element depending on the subclass.
	 */
	protected void put(Object aKey, Object anElement) {
		// With iKeyAddressable false the roles are swapped, so the element is the lookup key and
		// the file key is the value.
		if (iKeyAddressable)
			iIndexTable.put(aKey, anElement);
		else
			iIndexTable.put(anElement, aKey);	
	}
	/**
	  Convert the object into a byte array to put in the file

	  @see #put(Object, Object)
	 */
	protected abstract byte[] serialize(Object anEntry);
	/**
	Restore an object from a byte array
	 * @param b A byte array representing a serialized object that aim to restore.
	 * @return A re-created object from the serialized object in b or <code>null</code> if unable to restore.  

	@see #restore()
	*/
	protected abstract Object restore(byte[] b);

	/**
	Re-create special contents for the object.
	Typically linked objects like a threshold &lt;-&gt; event
	This method is called after the object is put in the table.
	The method is called one object at the time.

	@see #put(Object, Object)
	@see #restore()
	*/
	protected abstract void restore(Object aNewObject);
	public void close() {
		RasAdapter ra = RasAdapter.entry(this, "close", "close the file: " + iFileName);

		if (iFile == null)
			return;

		try {
  			iFile.close();
  			iFile = null;
		} 
		catch (java.io.IOException e) {
			ra.error("IndexedFile exception", e);
		}
		ra.exit();
	}

	public String toString() {
		return GpUtil.forToString(this, " File: " + iFileName + " Index table: " + iIndexTable);
	}

}
