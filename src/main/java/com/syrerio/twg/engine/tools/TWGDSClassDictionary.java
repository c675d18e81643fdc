/*
 * Keeps a two-way mapping between class names and short identifiers, backed by a DataStore file in
 * which each record holds one name written as UTF. The constructor opens the file and replays
 * every stored record through the inner enumeration, which fills both in-memory tables. After
 * that, lookup by name either answers from memory or appends a new record and caches the key the
 * store returns, while lookup by identifier reads only memory. terminate closes the store; the
 * tables stay filled, so lookup by identifier still answers after it.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGClassDictionaryException;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.UTFDataFormatException;
import java.util.Hashtable;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")

public class TWGDSClassDictionary {
    /**
     * Used only when the constructor gets a null file name; it is then placed under the
     * environment's data directory.
     */
    private static final String
    DATASTORE_FILE_NAME = "TWGSRVCD.DAT";
    
    /**
     * Passed to the DataStore constructor as the signature for this store's file.
     */
    private static final int
    DATASTORE_SIGNATURE = (	/* "SRV:" */
    ((int) 'S' << 24) |
    ((int) 'R' << 16) |
    ((int) 'V' << 8) |
    ((int) ':' << 0));

    /**
     * Added to the name length to size the output buffer that lookup serializes a new name into.
     */
    private static final int
    SIZEOF_INT = 4;
    
    
    /**
     * Maps identifier to class name; filled by the enumeration and by lookup(String), read by
     * lookup(short).
     */
    private IntKeyTable
    dictionary = null;
    
    /**
     * Reverse map from class name to Integer identifier, checked first by lookup(String) so a
     * known name never adds a second record.
     */
    private Hashtable
    dictionary2 = null;

    /**
     * Open from the constructor until terminate closes it; each new name becomes one record.
     */
    private DataStore
    datastore = null;


	public TWGDSClassDictionary(String fileName)
	{
	    ClassDictionaryDataStoreEnumeration
		enumerator = null;
	    String
		path = null;
	    
	    try
		{
		    // A null name selects the default file, e.g. data directory d gives d, then the
		    // separator, then TWGSRVCD.DAT.
		    if (fileName == null)
			{
			    path = TWGEnvironment.getDataDirectory() + File.separator;
			    if (path != null)
				{
				    fileName = path + DATASTORE_FILE_NAME;
				}
			    else
				{
				    fileName = DATASTORE_FILE_NAME;
				}
			}
	    
		    if (TWGRas.isTraceENGINE)
			{
			    TWGRas.debug(4L,
					 "TWGClassDictionary.static: file name = \""
					 + fileName + "\"");
			}

		    // Both tables must exist before enumerate runs, because each record the store reports
		    // is inserted into them through the inner class.
		    this.dictionary = new IntKeyTable();
		    this.dictionary2 = new Hashtable();
		    this.datastore = new DataStore(fileName, TWGDSClassDictionary.DATASTORE_SIGNATURE, true, false);

		    enumerator = new ClassDictionaryDataStoreEnumeration();
		    // Replays every existing record into the tables, so identifiers handed out earlier map
		    // to the same names again.
		    this.datastore.enumerate(enumerator);
		}
	    catch (DataStoreException
		   exception)
		{
		    TWGRas.error(4L,
				 "TWGClassDictionary.static: exception!",
				 exception);
		    TWGOpSysEvent.logApplicationError("TWGServer", 101, "TWGClassDictionary.static: exception: " + exception, exception);
		    // A store failure is logged and made fatal, so no dictionary object exists without its
		    // file.
		    throw new Error("TWGClassDictionary.static: exception!", exception);
		} /* end catch DataStoreException */
	    if (TWGRas.isTraceENGINE)
		{
		    TWGRas.exit(4L, "TWGClassDictionary.static");
		}
	} /* end TWGDSClassDictionary method */

    public void terminate()
	{
	    // Close errors of any kind are only logged, so terminate never throws.
	    try
		{
		    if (this.datastore != null)
			{
			    this.datastore.close();
			}
		}
	    catch (DataStoreException
		   exception)
		{
		    TWGRas.error(4L,
				 "TWGClassDictionary.terminate: exception while closing: ",
				 exception);
		}
	    catch (Throwable
		   exception)
		{
		    TWGRas.error(4L,
				 "TWGClassDictionary.terminate: throwable while closing: ",
				 exception);
		}
	    return;
	} /* end terminate method */
	
    public int getIdentifier() {
    	return this.datastore.getIdentifier();
    }
	
    public String lookup(short
			 identifier)
    {
	// Reads only the in-memory table and never touches the store.
	return (String) this.dictionary.FindObject((int) identifier);
    } /* end lookup method */
	
    public short lookup(String
				name)
	throws TWGClassDictionaryException
    {
	TWGByteArrayOutputStream
	    buffer = null;
	byte[]
	    data = null;
	Integer
	    element = null;
	short
	    identifier = 0;
	Integer
	    key = null;
	String
	    value = null;
	    
	try
	    {
		// A known name returns its cached identifier without adding a record.
		element = (Integer) this.dictionary2.get(name);
		if (element != null )
		    {
			identifier = element.shortValue();
		    }
		else
		    {
      
			buffer = new TWGByteArrayOutputStream(TWGDSClassDictionary.SIZEOF_INT + name.length());
			// The name is stored in UTF form, the same form element reads back with readUTF.
			buffer.writeUTF(name);
			data = buffer.toByteArray();
			// The store's key for the new record becomes the identifier, narrowed to short; the
			// tables are updated only after add returns, so a failed add leaves them unchanged.
			identifier = (short)datastore.add(data, data.length);
	     
			this.dictionary.InsertObject(identifier, name);
			this.dictionary2.put(name, new Integer(identifier));
		    }
	    }
	catch (DataStoreException
	       exception)
	    {
		TWGRas.error(4L,
			     "TWGClassDictionary.lookup: exception!",
			     exception);
		// Store failures reach the caller as a checked TWGClassDictionaryException, unlike the
		// constructor, which throws Error.
		throw new TWGClassDictionaryException("exception!", exception);
	    }
	return identifier;
    } /* end lookup method */
	
    private class ClassDictionaryDataStoreEnumeration implements DataStoreEnumeration
    {
	public ClassDictionaryDataStoreEnumeration() {}

	/**
	 * Called by the store once per record during the constructor's enumerate; data holds length
	 * bytes of one UTF name.
	 */
	public void element (long key, byte data[], int length)
	{
	    TWGByteArrayInputStream
		buffer = null;
	    Integer
		classIdentifier = null;
	    String
		className = null;
	    
	    try
		{
		    classIdentifier = new Integer((int) key);
		    buffer = new TWGByteArrayInputStream(data, 0, length);
		    className = buffer.readUTF();
	   
		    // The forward table is keyed by the record key narrowed to short, while the reverse
		    // table keeps the int key.
		    TWGDSClassDictionary.this.dictionary.InsertObject((short) key, className);
		    TWGDSClassDictionary.this.dictionary2.put(className, classIdentifier);
		}
	    catch (UTFDataFormatException
		   exception)
		{
		    // A record that is not valid UTF is logged at debug level and left out of both tables;
		    // loading goes on with the next record.
		    TWGRas.debug(4L,
				 "TWGClassDictionary.ClassDictionaryDataStoreEnumeration.element: exception!",
				 exception);
		}
	    return;
	} /* end element method */
    } // end class ClassDictionaryDataStoreEnumeration
    
}// end class TWGDSClassDictionary
