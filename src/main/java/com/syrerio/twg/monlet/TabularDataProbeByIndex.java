package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletTableInvalidRowException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class implements common methods needed for table maps where the "id" 
 * of the row is not the row's name (a string) but the row's index.<br> 
 * In this case, the method that is bound to an attribute takes the
 * index of the row as its parameter. <br>
 * The subclass supplies a Hashtable mapping each row name to an
 * <code>Integer</code> index. This class looks up the index for a 
 * row in that table, and passes it to the method to be invoked.
 */

@Copyright(
                    "\n\n" +
                    "Licensed Materials - Property of Examplesoft\n\n" +
                    "(C) Copyright Examplesoft Ltd. 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Examplesoft Ltd.\n\n" +
                    "\n"                                )
public abstract class TabularDataProbeByIndex 

	extends TabularDataProbe { 
	
	private static final Logger logger = Logger.getLogger(	TabularDataProbeByIndex.class.getPackage().getName());
	private static final String CLASSNAME = TabularDataProbeByIndex.class.getName();
	/**
	 * This method is to be implemented in monlets overriding 
	 * TabularDataProbeByIndex. <br>
	 * The return value is a <code>Hashtable</code>
	 * containing for each row specified in the table (screen), 
	 * the row's name and the integer index associated with that row.
	 * @return <code>Hashtable</code>, mapping each row name to an
	 * associated <code>Integer</code> index.
	 * @throws MonletProviderException
	 */
	protected abstract Hashtable rows() throws MonletProviderException;

	/* (non-Javadoc)
	 * @see com.syrerio.twg.monlet.TabularDataProbe#rowNames()
	 */
	public Enumeration rowNames() 
	throws MonletProviderException {
		String METHODNAME="rowNames()";
		Hashtable h =null;
		try {
		   // Errors from rows() are logged at FINEST and then rethrown unchanged.
		   h = this.rows();
		} catch(MonletProviderException ex) {
			//log
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Error getting row names: "+ex.toString());
			throw ex;
		}
	   
		// Rows come out in Hashtable order, not in index order.
		return(h.keys());
	}
	
	/**
	 * This method returns the row's index as the "id" of the row.
	 * @param rowName 
	 * @return Object a reference to the <code>Integer</code> 
	 * index for the specified rowName.
	 */
	protected Object getArgForRowName(String rowName) 
	throws MonletProviderException {
		// rows() is called again on every lookup, so its cost is paid on each getData call.
		Hashtable rows = this.rows();
		// Values must be Integer; any other value type makes this cast throw ClassCastException.
		Integer rowIndex = (Integer)rows.get(rowName);
		// A name missing from rows() is rejected rather than passed on as a null index.
		if(rowIndex == null) {
		    throw(new MonletTableInvalidRowException("Invalid row name: " + rowName));
		}

		return(rowIndex);
	}
}
