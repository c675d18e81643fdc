package com.syrerio.twg.guilibs;

import com.syrerio.twg.filters.TWGFilterObject;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Transfers filter objects in these flavors:
 * the captions as a StringValueSet,
 * the object OIDs as a FOIDSetFlavor (a LongValueSet),
 * the captions joined into a String separated by spaces,
 * and the same String as plain text through an InputStream.
 *
 */
public class TWGFilterObjectTransferable implements Transferable, ClipboardOwner
{
	/**
	 * Indices into flavors; each must match that entry's position in the array below.
	 */
	private static final int FILTEROBJECTPRETTYNAME = 0;
	private static final int FILTEROBJECTOIDS = 1;
	private static final int STRING = 2;
	private static final int PLAIN_TEXT = 3;

	public static final DataFlavor FilterPrettyNameSetFlavor =
		new DataFlavor(StringValueSet.class, "Filter Object Pretty Name StringValueSet");
	public static final DataFlavor FOIDSetFlavor =
		new DataFlavor(com.syrerio.twg.guilibs.FOIDSetFlavor.class, "Filter Object OID LongValueSet");
	public static final DataFlavor FilterPrettyNamesSringFlavor =
		new DataFlavor(String.class, "Filter Object Pretty Name Unicode String");
	public static final DataFlavor FilterPrettyNamesPlainTextFlavor =
		new DataFlavor

      ("text/plain; charset=unicode; class=java.io.InputStream",
      "Filter Object Pretty Name Plain Text String");


	/**
	 * This order is the preference order reported to callers, from richest to plainest.
	 */
	private static final DataFlavor[] flavors
		=
		{
			FilterPrettyNameSetFlavor,
			FOIDSetFlavor,
			FilterPrettyNamesSringFlavor,
			FilterPrettyNamesPlainTextFlavor
		};

	private FOIDSetFlavor filterObjectOIDSet = null;
	private LongKeyTable filterNodeOIDSet = null;

	public TWGFilterObjectTransferable(LongKeyTable filterNodeOIDSet, LongValueSet filterObjectOIDSet)
	{
		super();
		this.filterNodeOIDSet = filterNodeOIDSet;
		// The OID set is wrapped once here. Every OID request returns this same instance, so
		// changes made to it are seen by later requests.
		this.filterObjectOIDSet = new FOIDSetFlavor(filterObjectOIDSet);
	}

	/**
	 * Returns an array of DataFlavor objects indicating the flavors the data 
	 * can be provided in.  The array should be ordered according to preference
	 * for providing the data (from most richly descriptive to least descriptive).
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		// Returns a copy, so callers cannot reorder the shared static array.
		return flavors.clone();
	}

	/**
	 * Returns whether or not the specified data flavor is supported for 
	 * this object.
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		for (int i = 0; i < flavors.length; i++)
		{
			if (flavor.equals(flavors[i]))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the OIDs of the transferred filter objects.
	 * @return - the filter object OID set
	 */
	private LongValueSet getFilterObjectOIDs()
	{	
		return filterObjectOIDSet;
	}
	
	private StringValueSet getPrettyNames()
	{
		StringValueSet fonames = new StringValueSet();
			 		
		// Names are looked up on each call, so they reflect the table's contents at request time,
		// not at construction.
		for(int i = 0; i < filterObjectOIDSet.Length(); i++)
		{
			Object obj = filterNodeOIDSet.FindObject(filterObjectOIDSet.GetValue(i));
			// Only TWGFilterObject entries contribute a caption, so the name set can be shorter
			// than the OID set and no longer lines up with it by index.
			if (obj instanceof TWGFilterObject)
			{
				fonames.InsertValue(((TWGFilterObject)obj).getCaption());
			}
		}
	
		return fonames;
	}
	
	private String getPrettyNameString()
	{
	  	StringValueSet fonames = getPrettyNames();
  		String fonamestr = "";
		String tmpStr = null;

		// Captions are joined by single spaces with no trailing space: "a", "b" gives "a b".
		// Captions containing spaces cannot be split back apart.
		for (int i = 0; i < fonames.Length(); i++)
		{
			tmpStr = fonames.GetValue(i);
			fonamestr += tmpStr;
			if (i < (fonames.Length() - 1))
			{
				fonamestr += " ";
			}
		}	
		return fonamestr; 
	}
	
	/**
	 * Returns an object which represents the data to be transferred.  The class
	 * of the object returned is defined by the representation class of the flavor.
	 *
	 * @param flavor the requested flavor for the data
	 * @exception IOException                if the data is no longer available
	 *              in the requested flavor.
	 * @exception UnsupportedFlavorException if the requested data flavor is
	 *              not supported.
	 */
	public Object getTransferData(DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
		flavor.getHumanPresentableName();     	
		// Matching uses DataFlavor.equals against the table. Any other flavor throws
		// UnsupportedFlavorException.
		if (flavor.equals(flavors[FILTEROBJECTPRETTYNAME]))
		{
			return getPrettyNames();
		}
		else if (flavor.equals(flavors[FILTEROBJECTOIDS]))
		{
			return getFilterObjectOIDs();
		}		
		else if (flavor.equals(flavors[STRING]))
		{
			return getPrettyNameString();
		}		
		else if (flavor.equals(flavors[PLAIN_TEXT]))
		{
			// A new reader is built on every request, so each reader starts at the beginning.
			return new ByteArrayInputStream(getPrettyNameString().getBytes("unicode"));
		}		
		throw new UnsupportedFlavorException(flavor);
	}

	/**
	 * This is the ClipboardOwner interface.
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
	}

}
