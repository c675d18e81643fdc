package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

/**
 * The class stores a list of filter factory ids, each of which is a grouping of filters
 * that all share the same table/monitored object type
 */
public class TWGFilterFactoryList extends TWGPersistentObject
{
    private static final int VERSION = 1;
 
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGFilterFactoryList";

    //
    // = PRIVATE DATA
    //

    /***
      A static table of factory lists; it is not referenced by this class.
     ***/
    private static Hashtable factoryLists = new Hashtable(5, (float) 0.7);

    /**
      A hashtable is used to store a list of factories unique to a list.  
      This will facilite ensuring that there are no factory id duplicates
     **/

    private Hashtable factoriesById = new Hashtable(100, (float) 0.7);

    /**
      The factories in this list, in the order they were added.
     **/

    private Vector factories = new Vector();

    /**
     * Identifier of this list, used in trace messages and in toString.
     **/

    private String id_string = null;

    /**
     * Add a filter factory to this list.
     *<p>Ensures that there are no factory id duplicates.  
     * If the id is blank, an exception will be thrown.  If an attempt is 
     * made to add a duplicate id, it will return false.  <br>
     * @exception TWGDbException
     *        -  Id is blank or null
     *@param  factory a TWGFilterFactory object
     **/

    protected synchronized boolean add(TWGFilterFactory factory)throws TWGDbException
    {
        // A null factory fails here with a NullPointerException. A blank or null id is logged and
        // thrown as TWGDbException, and neither table is changed.
        String id = factory.getId();
        System.out.println("Adding factory: " + id);
        if (id == null || id.equals("")) {
            TWGDbException e = new TWGDbException("Filter factory id is invalid.  May not be blank or null.");
            TWGRas.error(2L,"TWGFilterFactorList.add: exception!", e);
            throw e;
        }

        // Duplicates are detected by id, not by object identity. The first factory added with a
        // given id stays, and a rejected add does not mark the list for saving.
        if (factoriesById.get(id) != null) {
            return false;
        }
        else {
            // factoriesById and factories must always be updated together. The Vector keeps
            // insertion order, and flatten writes that order, so a restored list keeps the order
            // in which factories were added.
            factoriesById.put(id, factory );
            factories.addElement(factory);
            setSaveRequired();
            return true;
        }

    }

    /**
    * Gets the vector of filter factories that this TWGFilterFactoryList contains.
    @return Vector - a Vector of TWGFilterFactory objects.
    **/
    protected Vector getFilterFactories()
    {
        // This returns the live Vector, not a copy. Changes made through it skip the id table and
        // setSaveRequired.
        return factories;
    }

    /**
    * Gets the enumeration of filter factories that this TWGFilterFactoryList contains.
    @return Enumeration - the enumeration of TWGFilterFactory objects.
    **/
    protected Enumeration elements()
    {
        return factories.elements();
    }

    /**
     * Gets the filter factory for this id string.  
     * @return TWGFilterFactory - a filter factory
     * @param  id a string containing the id of the filter factory
     **/

    protected TWGFilterFactory getFilterFactory(String id)
    {
        return (TWGFilterFactory) factoriesById.get(id);
    }

    /***
     * Returns the number of factories in this list
     *@return int the number of factories in this list
     */
    protected int size()
    {
        return factories.size();
    }

     /***
     * Removes the factory from the list
     *@param factory the TWGFilterFactory object to remove
     */
    protected void delete(TWGFilterFactory factory)
    {
        // A null id skips the table removal because Hashtable rejects null keys. The list is
        // marked for saving even if the factory was not in it.
        String id = factory.getId();
        if (id != null)
            factoriesById.remove(id);
        factories.removeElement(factory);
        setSaveRequired();
    }
    /**
     * flatten + save the filter factory id list data to the buffer
     * @param data TWGByteArrayOutputStream output buffer that is written
     * @exception 
     *		TWGPersistentObjectSaveException 
     *			- the persistent object id of a filter factory could not be obtained
     * @see #saveData
     **/

    public void flatten(TWGByteArrayOutputStream data)throws TWGPersistentObjectSaveException 
    {
        // Layout is version, count, then one persistent id per factory in list order. For example,
        // two factories give four ints: 1, 2, id1, id2. restoreData reads the ints back in this
        // order.
        data.writeInt( VERSION );
        data.writeInt( factories.size() );
        for( int i = 0; i < factories.size(); i++)
        {
            TWGFilterFactory factory = (TWGFilterFactory) factories.elementAt(i);
            try {
                // If any factory has no valid persistent id, the whole flatten fails. saveData
                // then throws before dict.put, so the partial buffer is never stored.
                data.writeInt(factory.PersistID());
            }
            catch( InvalidObjectIDException e ) {
                String err = "TWGFilterFactoryList.flatten: Error getting persistent object id for filter factory";
                 TWGRas.error(2L, err, e);
                throw new TWGPersistentObjectSaveException(err, e );
            }
            
        }

        
    }


    /*
     * Save TWGFilterFactoryList object in the persistance store. 
     *<p>Calls flatten to get the list data as a byte stream, stores it in the
     *TWGPersistentObjectDictionary under the class name and then lets the
     *superclass save its own data.
     **/
    @Override
    protected void saveData(TWGPersistentObjectDictionary dict) throws TWGPersistentObjectSaveException
    {
        TWGRas.entry(2L,"TWGFilterFactoryList.saveData: " + id_string);

        //
        // Get the bytes needed for the restoreData at a later time
        //
        TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();
        // flatten runs before dict.put, so a flatten failure leaves this class's key in the
        // dictionary untouched.
        flatten( bytes );
        try {
            dict.put(CLASSNAME, bytes.toByteArray());
            super.saveData(dict);
        }
        catch(TWGPersistentObjectSaveException ex) {
            
            TWGRas.error(2L, "TWGFilterFactoryList.saveData: exception!", ex );
            throw ex;
        }
        TWGRas.exit(2L,"TWGFilterFactoryList.saveData" + id_string );

     }

    /**
    * Restore TWGFilterFactoryList object from the persistant store.
    *<p>In the restore phase the version is checked and this list is registered
    *with TWGFilterFactory. In the resolve phase the persistent ids of the filter
    *factories are read, looked up with TWGObject.FindObject and added to this list.
    * @param dict TWGPersistentObjectDictionary holding the saved data of this object
    * @param do_resolve boolean flag which shows the process phase. if it is false the process is in restore mode otherwise if it is true the process is in resolve mode.
    * @exception 
    *    TWGPersistentObjectRestoreException - any error, including a disabled
    *    database, missing data, an unsupported version or an unknown or duplicate factory
    **/
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dict, boolean do_resolve) throws TWGPersistentObjectRestoreException 
    {

        TWGByteArrayInputStream buffer = null;
        byte data[] = null;
        int version = 0;

        TWGRas.entry(2L, "TWGFilterFactory.restoreData");
        try
        {
            // The superclass restores its own data first, in both phases.
            super.restoreData(dict, do_resolve);
            if(!TWGDatabase.isEnabled()) {
                throw new TWGPersistentObjectRestoreException(" database is disabled!");
            }
            data = dict.get(CLASSNAME);
            if( data == null ) {
                throw new TWGPersistentObjectRestoreException( "no restore data" );
            }
            buffer = new TWGByteArrayInputStream(data, 0, data.length );

            // Restore is two-phase. With do_resolve false the version is only checked and the list
            // registered. Factories are looked up only when do_resolve is true.
            if (! do_resolve)
            {  
                version = buffer.readInt();

                switch (version) {
                case 1: 
                    TWGFilterFactory.setFactoryList( this );
                    break;
                default:
                    throw new TWGPersistentObjectRestoreException(
                	    "unsupported version; version = " + version);
                } 
                
            } 
            else
            {  
                // Each call builds a fresh buffer from the same bytes, so the version is read
                // again at the start.
                version = buffer.readInt();
                switch (version) {
                case 1: 
                {
                    int count = buffer.readInt();
                    for( int i =0 ; i < count; i++ )
                    {
                        int poid = buffer.readInt();
                        // Each stored persistent id must resolve to an object. A null result
                        // aborts the resolve phase.
                        TWGFilterFactory factory = (TWGFilterFactory)TWGObject.FindObject( poid );
                        if( factory == null )
                        {
                            System.out.println("TWGFactoryList.restoreData:  Factory is null");
                            throw new TWGPersistentObjectRestoreException( "TWGFactoryList.restoreData: FindObject returned null for id " + poid );
                        }
                        // add rejects a second factory with the same id, so stored data holding a
                        // duplicate id fails the restore. Each successful add also marks the list
                        // for saving.
                        if( ! add(factory) )
                        {
                                throw new TWGPersistentObjectRestoreException( "ID string duplicate in TWGFilterFactoryList.restoreData" );
                        }
                    }
                }
                    break;

                default: 
                    throw new TWGPersistentObjectRestoreException(
                	    "unsupported version; version = " + version);
                }
            }
        } catch( TWGPersistentObjectRestoreException restoreException ) {
            TWGRas.error(2L,"TWGFilterFactoryList.restoreData: exception!", restoreException);
            throw restoreException;
        }
         catch( TWGDbException e) 
         {
            // A blank or null factory id thrown by add arrives here and is rethrown as a restore
            // exception.
            String err = "TWGFilterFactoryList.restoreData: FilterFactoryList restore exception for list id" + id_string;
             TWGRas.error(2L, err, e );
	    throw new TWGPersistentObjectRestoreException( err, e);
        }

        TWGRas.exit(2L, "TWGFilterFactoryList.restoreData");
    }


    //
    //= PUBLIC METHODS
    //

    /**
     * This method is used to print out the info the TWGFilterFactoryList currently
     * holds.
     * @return The list id and the filter factories of this list.
     */
    @Override
    public String toString()
    {
        String out = null;

	out = " TWGFilterFactoryList Object: \n" +
 	 " \tFactory list id   :   " + id_string + "\n" +
   	 " \tFilter Factory ids: \n" + factories.toString() ;

	return out;

    }
}
