/*
 * Serves rows by index. Subclasses supply rows(), a Hashtable mapping each row name to an Integer.
 * rowNames returns that table's keys, and getArgForRowName looks up a name's Integer, so the
 * attribute methods receive the index instead of the name.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class TabularDataProbeByIndex extends TabularDataProbe
{
	protected abstract Hashtable rows()
		throws MonletProviderException;

    public Enumeration rowNames()
		throws MonletProviderException
	{
		Hashtable rowsHash;
		try {
			rowsHash = rows();
		}
		catch (MonletProviderException e) {
			// The error is logged, then rethrown unchanged.
			TWGRas.error(512L, "Error getting row names: " + e.toString());
			throw e;
		}
		return rowsHash.keys();
	}

	protected Object getArgForRowName(String rowName)
		throws MonletProviderException
	{
		// rows() is queried on every lookup. A name missing from it is an invalid row.
		Integer rowIndex = (Integer)rows().get(rowName);
		if (rowIndex == null)
			throw new MonletTableInvalidRowException(
				"Invalid row name: "+ rowName);
		else
			return (Object)rowIndex;
	}
}
