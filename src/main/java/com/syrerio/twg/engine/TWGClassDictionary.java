package com.syrerio.twg.engine;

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

/**
 * This class provides a mechanism to lookup the following:
 *
 * <ul>
 *      <li>the fully-qualified name of a class using its short integer identifier</li>
 *      <li>the short integer identifier of a class using its fully-qualified name</li>
 * </ul>
 */
public class TWGClassDictionary
{
    /**
     * This constant specifies the signature for the TWGSRVCD.DAT file.
     */
    private static final int     DATASTORE_SIGNATURE = 1397904954;

    /**
     * This constant specifies the name for the TWGSRVCD.DAT file.
     */
    private static final String  DATASTORE_FILE_NAME = "TWGSRVCD.DAT";

    /**
     * This constant specifies the length of an integer.
     */
    private static final int     SIZEOF_INT = 4;

    /**
     * This variable contains a hashtable used to lookup the fully-qualified
     * name of a class using its short integer identifier.
     */
    private static IntKeyTable  dictionary = null;

    /**
     * This variable contains a hashtable used to lookup the short integer
     * identifier of a class using its fully-qualified name.
     */
    private static Hashtable    dictionary2 = null;

    /**
     * This variable contains the datastore.
     */
    private static DataStore    datastore = null;

    static {
        String fileName = null;
        String path = null;
        ClassDictionaryDataStoreEnumeration enumerator = null;

        TWGRas.entry( 4L, "TWGClassDictionary.static");

        try {
            // obtain the file name
            path = TWGEnvironment.getDataDirectory() + File.separator;

            if( path != null) {
                fileName = path + DATASTORE_FILE_NAME;
            }
            else {
                fileName = DATASTORE_FILE_NAME;
            }

            TWGRas.debug( 4L, "TWGClassDictionary.static: file name = \"" 
                          + fileName + "\"");


            // create the tables
            dictionary = new IntKeyTable();
            // Runs once at class load. It builds both tables and fills them from TWGSRVCD.DAT in
            // the data directory.
            dictionary2 = new Hashtable();

            // create the data store
            datastore = new DataStore( fileName, DATASTORE_SIGNATURE, true, false);

            // enumerate the existing class indexes
            enumerator = new ClassDictionaryDataStoreEnumeration();

            // The enumerator inserts into dictionary and dictionary2, so both tables must be
            // created before this call.
            datastore.enumerate( enumerator);
        }
        catch( DataStoreException exception) {
            TWGRas.error( 4L, "TWGClassDictionary.static: exception!", exception);
            TWGOpSysEvent.logApplicationError("TWGServer",
                                              101,
                                              "TWGClassDictionary.static: exception: " +
                                              exception, exception);
            // Throwing an Error aborts class initialization, and later uses of TWGClassDictionary
            // then fail with NoClassDefFoundError.
            throw new Error( "TWGClassDictionary.static: exception!", exception);
        }

        TWGRas.exit( 4L, "TWGClassDictionary.static");
    }

    /**
     * Close the datastore associated with the class dictionary.
     */
    public static void terminate()
    {
        // Every failure, including unchecked throwables, is ignored so that shutdown can continue.
        try {
            if( datastore != null) {
                datastore.close();
            }
        }
        catch( DataStoreException exception) {
            // ignore
        }
        catch( Throwable exception) {
            // ignore
        }
    }

    /**
     * Get the identifier of the TWGSRVCD.DAT file.
     *
     * @return  The identifier of the TWGSRVCD.DAT file.
     */
    public static int getIdentifier()
    {
        // datastore is set whenever the static initializer completed.
        return( datastore.getIdentifier());
    }

    /**
     * Lookup the fully-qualified name of a class based on its short integer identifier.
     *
     * @param identifier    The short integer identifier.
     *
     * @return  The fully-qualified name of the class, or null for unknown.
     */
    public static String lookup( short identifier)
    {
        // An unknown identifier returns null; unlike lookup(String), this never adds an entry.
        return( (String )dictionary.FindObject( identifier));
    }

    /**
     * Lookup the short integer identifier of a class based on its fully-qualified
     * name.
     *
     * @param name  The fully-qualified name of the class.
     *
     * @return  The short integer identifier.
     *
     * @throws TWGClassDictionaryException The lookup of the class failed or a class with this name
     *                                     does not exist.
     */
    public static short lookup( String name) throws TWGClassDictionaryException
    {
        TWGByteArrayOutputStream  buffer = null;
        byte[]                    data = null;
        Integer                   element = null;
        short                     identifier = 0;
        Integer                   key = null;
        String                    value = null;

        // An unknown name is appended to the data store and given the new key, so unknown names
        // create entries rather than fail. The exception comes only from data store errors.
        try {
            // look for element located by name
            element = (Integer )dictionary2.get( name);

            if( element != null) {
                // set the identifier
                identifier = element.shortValue();
            }
            else {
                // make flat file content for class name
                buffer = new TWGByteArrayOutputStream( SIZEOF_INT + name.length());
                // The record is the name as written by writeUTF, the form the enumerator decodes
                // with readUTF at startup. The key returned by add is narrowed to short, which
                // keeps only its low 16 bits.
                buffer.writeUTF( name);
                data = buffer.toByteArray();

                // add class name to the data store
                identifier = (short )datastore.add( data, data.length);

                // remember name in dictionary and dictionary2
                dictionary.InsertObject( identifier, name);
                // Both tables are updated so that either direction finds the new class without
                // reloading.
                dictionary2.put( name, new Integer( identifier));
            }
        }
        catch( DataStoreException exception) {
            TWGRas.debug( 4L, "TWGClassDictionary.lookup: exception!", exception);

            throw new TWGClassDictionaryException( "exception!", exception);
        }

        return( identifier);
    }

    /**
     * This class provides an implementation for the DataStoreEnumeration interface and is used to
     * enumerate the existing classes in the class dictionary.
     */
    private static class ClassDictionaryDataStoreEnumeration implements DataStoreEnumeration
    {
        /**
         * ClassDictionaryDataStoreEnumeration.
         */
        public ClassDictionaryDataStoreEnumeration()
        {
        }

        /**
         * Receive an element from the datastore.
         *
         * @param key       The long key associated with the element.
         * @param data      The byte array containing the element.
         * @param length    The length of the element.
         */
        public void element( long key, byte[] data, int length)
        {
            TWGByteArrayInputStream  buffer = null;
            Integer                  classIdentifier = null;
            String                   className = null;

            // A record that fails UTF decoding is skipped and logged only at debug level, which
            // leaves that identifier unmapped.
            try {
                // set the class identifier
                classIdentifier = new Integer( (int )key);

                // make buffer for accessing data array
                buffer = new TWGByteArrayInputStream( data, 0, length);

                // get the class name
                className = buffer.readUTF();

                // remember association between classIdentifier and className
                dictionary.InsertObject( (short )key, className);
                dictionary2.put( className, classIdentifier);
            }
            catch( UTFDataFormatException exception) {
                TWGRas.debug( 4L, "TWGClassDictionary.ClassDictionaryDataStoreEnumeration.element: exception!", exception);
            }
        }
    }
}
