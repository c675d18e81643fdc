/*
 * Takes a snapshot of one database table for a given locale: its display and graphic names, four
 * locale-specific phrases for combining conditions across rows, whether a managed object can have
 * several rows, and optionally its filter columns. The constructor reads everything from the
 * TWGDatabaseTable at once, so the object can be serialized and used without the table. The
 * columns are kept both as a list and in a Hashtable keyed by token column name. The factory id
 * stays null until setFactoryId is called from this package or a subclass.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

public class TWGFilterFactoryTableInfo implements Serializable {
	
    static final long serialVersionUID = 5194487309319141692L;

    private String tokenName;
    private String displayName;
    private String graphicName;
    private Vector columns;
    private Hashtable columnsByTokenName;
    private boolean multipleRowsPerMO;
    private String factoryId;
    private String allTrue;
    private String anyTrue;
    private String allTrueForSameRow;
    private String eachTrueForAtLeastOneRow;
   
    public TWGFilterFactoryTableInfo(	String token, 
										TWGDatabaseTable table,
										Locale loc, 
										boolean doColumnInfo)
		throws TWGDbException
	{
        columns = new Vector();
        columnsByTokenName = new Hashtable();

        tokenName = token;
        displayName = table.getDisplayName(loc);
        graphicName = table.getGraphicName();
        
        // A key with more than one element means one managed object can span several rows: a
        // two-part key gives true, while a one-part or empty key gives false.
        int keySize = table.getKey().size();
        if (keySize > 1)
        {
        	multipleRowsPerMO = true;
        }
        else
        {
        	multipleRowsPerMO = false;
        }
        
        allTrue = table.getAllTrue(loc);
        anyTrue = table.getAnyTrue(loc);
        allTrueForSameRow = table.getAllTrueForSame(loc);
        eachTrueForAtLeastOneRow = table.getEachTrueForAtLeastOne(loc);
        
        // When doColumnInfo is false, columns stays the empty Vector created above and every token
        // lookup returns null.
        if (doColumnInfo)
        {
            setFilterColumnInfo(loc, table);
        }
    }
    
    private void setFilterColumnInfo(Locale loc, TWGDatabaseTable table)
    	throws TWGDbException
    {
		// The table's Vector replaces the empty one rather than being copied, so the list and the
		// token map hold the same column objects. If two columns share a token name, both stay in
		// the list but the map keeps only the later one; a null token name throws
		// NullPointerException, since Hashtable rejects null keys.
		columns = table.getFilterColumns(loc);
        Enumeration e = columns.elements();
        while (e.hasMoreElements())
        {
            TWGDbColumn column = (TWGDbColumn)e.nextElement();
            columnsByTokenName.put( column.getTokenColumnName(), column );
        }
    }
    
	public String getTokenName()
	{
		return tokenName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public String getGraphicName()
	{
		return graphicName;
	}

	public String getFactoryId()
	{
		return factoryId;
	}

	protected void setFactoryId(String id)
	{
		factoryId = id;
	}
	
	public Vector getColumnInfo()
	{
		return columns;
	}
	
	/**
	 * Returns null when no column has this token, including when column info was never loaded.
	 */
	public TWGDbColumn getColumnInfo(String token)
	{
    	return (TWGDbColumn )columnsByTokenName.get(token);
	}

	public String getAllTrue() 
	{
			return allTrue;
	}
	
	public String getAnyTrue() 
	{
			return anyTrue;
	}						
	
	public String getAllTrueForSameRow() 
	{
			return allTrueForSameRow;
	}						
	
	public String getEachTrueForAtLeastOneRow() 
	{
			return eachTrueForAtLeastOneRow;
	}						
	
	public boolean hasMultipleRowsPerMO()
	{
		return multipleRowsPerMO;
	}
	
    /**
     * Information associated with this TWGFilterFactoryTableInfo object.
     * @return string representing this TWGFilterFactoryTableInfo object.
     */
	@Override
	public String toString()
    {
        String out = null;

		// The column list is printed through Vector.toString, so each column appears in its own
		// toString form.
		out = 	" TWGFilterFactoryTableInfo Object: \n" +
				" \tTable Token Name:         " + tokenName +  "\n" +
   				" \tDisplay Name:             " + displayName + "\n" +
   				" \tIcon Graphic Name:        " + graphicName + "\n" +
   				" \tMultiple Rows per MO:     " + multipleRowsPerMO + "\n" +
                " \tFactory Id:               " + factoryId + "\n" + 
   				" \tAll true:                 " + allTrue + "\n" +
   				" \tAny true:                 " + anyTrue + "\n" +
   				" \tAll true for same:        " + allTrueForSameRow + "\n" +
   				" \tEach true:                " + eachTrueForAtLeastOneRow + "\n" +
   				" \tColumns:                \n" + columns.toString() ;
	
			return out;

		    }

}
