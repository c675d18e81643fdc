/*
 * Holds parsed inventory tables in memory, keyed by each table's group id as a Long. AddTicTable
 * decodes a raw packet into a TicTable, starting at offset 0, and stores it under that id. The
 * GetTicTable overloads fetch a table by id, and one of them also requires the table's group
 * version to match a number taken from a version string.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvTicTableHandler extends Hashtable 
{
	
	Hashtable TicTableHash = null;
	
	public TWGInvTicTableHandler()
	{
		super(10);
	
	}
			
	public TWGInvTicTableHandler(int initsize)
	{
		super(initsize);
	}
	
	/**
	 * Returns the key that was used. If parsing runs past the end of the buffer, it returns null,
	 * stores nothing, and dumps the packet to the log.
	 */
	public Long AddTicTable(byte[] tic)
	{
		new IntelByteBuffer(tic);
		Long Id = null;
		try
		{ 
			TicTable temp = new TicTable();
			temp.readBuffer(tic,0);
			// The group id is the key of the table in the handler
			long id = temp.getGroupId();
			Id = new Long(id);
			if(TWGRas.isTraceINVENTORY)
			   		{
						TWGRas.debugH(16L, "Adding table " + Id.toString() + " to the Handler.");
		    		}
			// A later packet with the same group id replaces the earlier table.
			put(Id,temp);	
		}
		catch (ArrayIndexOutOfBoundsException ae)
		{
			TWGRas.error(16L, "ARRAY INDEX OUT OF BOUNDS EXCEPTION IN TWGInvTicTableHandler.AddTicTable()");
			TWGRas.dump(16L, "Data packet", tic, tic.length);
		}
				
		return Id;
	}
	
	public TicTable GetTicTable(long key)
	{
		Long tmp_key = new Long(key);
		// Long.equals compares values, so this boxed key finds entries added by AddTicTable.
		return (TicTable)get(tmp_key);
	}
	
	public TicTable GetTicTable(Long key)
	{
		return (TicTable)get(key);
	}
	
// Returns the table only if its group version equals the version number parsed from the given
// version string (text after the fourth character, up to the next dot); otherwise returns null
	public TicTable GetTicTable(Long key, String version)
	{
		TicTable temp = (TicTable)get(key);
		if(temp == null)
		{
			return null;
		}
		else
		{
			try
			{
				String ver;
				Long verl;
				
				
				int dotindex = version.indexOf(".");
				// For "abcd12.3" the dot is at index 6, giving "12". For "abcd7" there is no dot
				// (index -1), giving "7". A dot at index 4 or lower is ignored, so "ab.d9" yields
				// "9".
				if (dotindex > 4)
					ver = version.substring(4, dotindex);
				else
					ver = (version.substring(4));
				verl = new Long(ver);
				
				if(temp.getGroupVersion() != verl.longValue())
				{
					return null;
				}
				else
				{
					return temp;
				}
			}
			catch (NumberFormatException e)
			{
				if(TWGRas.isTraceINVENTORY)
	    		{
					TWGRas.debugH(16L, "NumberFormatException: Table " + key.toString() + " does not exist in the handler, probably bad version information in the *.TWGInventory file."); 
	    		}
				return null;
			}
		}
	}
}
