package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.ProgramLimitException;
import com.syrerio.twg.libs.RcHashtable;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;
import com.syrerio.twg.libs.container.RefreshingValue;

import java.util.Enumeration;

/**
 * Intermediate class providing a Rc hashtable.
 * Handles a single keyword (handle, which also may be a handle object).
 * Note that the class is NOT synchronized.
 * The synchronization must be performed from the outside  
 * depending on the usage.
 * 
 */
public abstract class AbstractHandleTable implements CommonConstants {

	/**
       RefreshingContainer table: keywords are mapped to their values
     */
    private RcHashtable iRct;               // the handle table

    /**
       Create an empty handle table.
     */
	public AbstractHandleTable() {
	   iRct = new RcHashtable();
	}
	
	/**
	 * Register a change.
	 * Used to forward registrations from this class to a derived class, to trigger some action.
	 * @param handle
	 * @param data
	 * @param isNumber true if the data of the handle could be a numeric value.
	 */
	public abstract void forwardSet(String handle, Object data, boolean isNumber);
	
	/**
	 * Register a removal.
	 * Used to forward registrations from this class to a derived class, to trigger some action.
	 * @param handle
	 * @param element
	 */
	public abstract void forwardRemove(String handle, Object element);

	
	/**
	 * Prepare the connection for this handle.
	 * Make sure that a connection to a given handle is available.
	 * @param handle
	 * @return true if a connection is available.
	 */
	public abstract boolean connect(String handle);
	
	/**
	 * Verifies if a CI object is available for a given handle.
	 * @param handle
	 * @return  true if a CI object already exists for the handle.
	 */
	public abstract boolean tryHandle(String handle);
	
	/**
	 * Verification if the path is OK.
	 * @param handle
	 * @return true if the path is OK.
	 */
	public abstract boolean tryPath(String handle);
	
	/**
	 * Returns the type for a handle.
	 * @param handle
	 * @return the type associated with the handle.
	 */
	public abstract Object getType(String handle);
	
    /**
       Retrieve a data element associated with a handle (The return code).
       @param handle The handle whose associated data element is retrieved.
       @return The data element associated with the given handle.
     */
    public Result get(String handle) {

    	RasAdapter ra = RasAdapter.entryH(this, "get", "retrieve an object by specifying a handle");
    	
    	// A null result is not enough on its own; containsKey separates a handle with no value
    	// from a missing handle.
    	Object obj = iRct.get(handle);
    	
    	// 3: key present without value, 4: key not in table, 0: ok
    	int rc = (obj == null)? (iRct.containsKey(handle)? 3 : 4) : 0;    	
    	if (ra.isHigh()){
    		ra.debugH("rc=" + rc + " obj="+ obj);
    	}
		ra.exitH();
		return new Result(obj, rc);
    }

    /**
     * Gets a list of data elements.
     * @param handle
     * @return
     */    public Result[] get(String[] handle) {
		// Returns one Result per handle, in the same order as the input array.
		Result[] result = new AbstractHandleTable.Result[handle.length];
		for (int i = 0; i < handle.length; i++) {
			result[i] = get(handle[i]);
		}
    	return result;    	
    }
    
    /**
     * If there is an entry for the handle. 
     * @param handle
     * @return <code>true</code> if an entry is existing for the handle.
     */
    public boolean containsHandle(String handle){
    	return iRct.containsKey(handle);
    }
    
	/**
	 * Contains an element in the hashtable with an attached return code. 
	 */
	public class Result{ 
		
		private Object iObject;
		private int iRc;
		
		Result(Object obj, int rc){
			iObject = obj;
			iRc = rc;
		}
		public Object getValue(){
			return iObject;
		}
		
		public int getRc(){
			return iRc;
		}
	}

	public long getCount(String handle) {
		return iRct.getCount(handle);
	}
	
	
	/**
	 * Connect and add the handle to the map.
	 * @param handle
	 * @return
	 */
	public int add(String handle) {
		return add(handle, false);
	}
	/**
     * Connect and add the handle to the table.
     * first, try a connection, after that verify the handle, then verify the path, eventually add new keyword.
	 * @param handle
	 * @param restore also store the type of the handle as value after the put(). 
	 * @return a return code.
	 */
	public int add(String handle, boolean restore) {
		RasAdapter ra = RasAdapter.entry(this, "add", "add the handle to table");
		
		if (ra.isReg()) {
			ra.debug("handle=" + handle);
		}
		
		int rc = 0;
		
		// The checks run in order (connection, handle, path) and each runs only if the one before
		// it passed. Return codes: 7 no connection, 5 handle rejected, 6 path rejected, 1
		// ProgramLimitException, 4 NoSuchKeyException, 0 added.
		if (!connect(handle)){
			// failing connection attempt
			rc = 7;
		}
		else{
		    ra.debug( "connected" ); 
		    if (!tryHandle(handle)){
		    	rc = 5;
		    }
		    else{
		    	ra.debug( "handle ok" ); 
		        if (!tryPath(handle)){
			    	rc = 6;
		        }
		        else{
		        	ra.debug( "path ok" ); 
		        	try{	        	
		        		//add entry in handle table
		        		iRct.rcPut(handle);
		        		// The type is stored only after the one-argument rcPut succeeded; an
		        		// exception from either call gives the same return code.
		        		if (restore){
		        			iRct.rcPut(handle,getType(handle));
		        		}
		        	}
		        	catch(ProgramLimitException e){
		        		rc = 1;
		        	}
		        	catch(NoSuchKeyException e){
		        		rc = 4;
		        	}
		        }
		    }
		}
		
		if (ra.isReg()) {
			ra.debug("Return code: " + rc);
			ra.debug("result after " + handle + " =" + (null == iRct.getRco(handle)? "null" : "" + iRct.getRco(handle)));
		}
		ra.exit();
		return rc;
	}
	
	/**
	 * Delete reference to multiple objects.
	 * @param handles The handles for which the statistics are to be deleted.
	 * @return rc
	 */
	public int[] delete( String[] handles ) {
    	// Returns one return code per handle, in input order; delete(String) always gives 0.
    	int[] rc = new int[ handles.length ];
    	for( int i = 0; i < handles.length; i++ )
    		rc[ i ] = delete( handles[ i ] );
    	return rc;
	}

	/**
	 * Decrement the number of reference to a single handle.
	 * @param handle The handle to be deleted.
	 * @return rc
	 */
	public int delete(String handle) {
		RasAdapter ra = RasAdapter.entry(this, "delete", "remove a reference to an object by specifying a handle");

		// Only one reference is dropped here; the handle can still have a value afterwards.
		Object anElement = iRct.rcRemove(handle);
		
		// Subclasses are told of the removal only once no value is left for the handle.
		if( null == iRct.get(handle))
			forwardRemove(handle, anElement);
			
		if (ra.isReg()) {
			ra.debug("remains for " + handle + " =" + (null == iRct.getRco(handle)? "null" : "" + iRct.getRco(handle)));
		}
		ra.exit();
		return 0;
	}

	/**
	 * Delete an object reference from the map.
	 * @param handle
	 * @return
	 */
	public int remove(String handle) {
		RasAdapter ra = RasAdapter.entry(this, "remove", "remove an object by specifying a handle");

		// forwardRemove is called every time, even for a handle that was not in the table, and
		// receives whatever remove returned.
		forwardRemove(handle, iRct.remove(handle));
		if (ra.isReg()) {
			ra.debug("remains for " + handle + " =" + (null == iRct.getRco(handle)? "null" : "" + iRct.getRco(handle)));
		}
		ra.exit();
		return 0;
	}

    
 /**
   *  Update the data associated with a handle and
   *  send the new data down the call chain.
   *  @param handle The handle under which we store the provided data
   *  @param data The data to be stored, it is an existing String or Number.
   *  @throws NoSuchKeyException If the key is not existing in {@link RcHashtable}
  */

   public void set( String handle, Object data ) throws NoSuchKeyException {
	   set (handle, data, isNumber(handle));
   }
   
   /**
    * Trigger a change to the statistic elements.
    * @param handle
    * @param data
    * @param isNumber
    * @throws NoSuchKeyException
    */
   public void set( String handle, Object data, boolean isNumber ) throws NoSuchKeyException {

       RasAdapter ra = RasAdapter.entryH( this, "set", "store a data element associated with a handle" );
       // A RefreshingValue entry is neither replaced nor forwarded to forwardSet.
       Object anElement = iRct.get(handle);
       /* RefreshingValue entries are left untouched. */
       if (anElement instanceof RefreshingValue){
       } else {
           iRct.rcPut(handle, data);
    	   forwardSet(handle, data, isNumber);
       }
       if (ra.isHigh()){
    	   ra.debugH("current handle table "+ iRct);
       }
       ra.exitH();       
   }
   
	/**
	 * Check if the stats associated to a handle can have a numeric type.
	 * @param handle
	 * @return true if it could be a numeric value (enforcing thresholding!)
	 */
   private boolean isNumber( String handle ) {
	   try {
	     handle = Handle.setType (handle, 23); // the stats type of the handle
	   } catch (ProgramErrorException pe){
		   RasAdapter.errorAlone(this, "isNumber", "Invalid handle" + handle, pe);
		   return false;
	   }
	   // The stats-type handle must already have a StatType value; an invalid handle gives false
	   // instead.
	   return ((StatType)get( handle ).getValue()).isNumber();
   }




    /**
       Return the handles that are currently stored in the handle table.
       @return An enumeration of the currently stored handles.
    */
    synchronized public Enumeration keys(){
    	// Only keys() and elements() lock this instance; every other method relies on the caller
    	// for synchronization.
    	return new EnumerationAdapter( iRct.keys() ); 
    }
    
    public synchronized Enumeration elements() {
    	return new EnumerationAdapter( iRct.elements() );
    }
    public String toString(){
    	return GpUtil.forToString( this, iRct.toString() );            
	}    
}
