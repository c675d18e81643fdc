package com.syrerio.twg.guilibs;

import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Transfers FSTObjects in these flavors:
 * the pretty names as a StringValueSet,
 * the objects as a FSTObjectVectorFlavor (a Vector of FSTObjects),
 * the pretty names joined into a String separated by spaces,
 * and the same String as plain text through an InputStream.
 *
 */
public class TWGFSTObjectTransferable implements Transferable, ClipboardOwner
{
	/**
	 * Indices into flavors; each must match that entry's position in the array below.
	 */
	private static final int FSTOBJECTPRETTYNAME = 0;
	private static final int FSTOBJECTVECTOR = 1;
	private static final int STRING = 2;
	private static final int PLAIN_TEXT = 3;

	public static final DataFlavor FSTObjectPrettyNameSetFlavor =
		new DataFlavor(StringValueSet.class, "FST Object Pretty Name StringValueSet");
	public static final DataFlavor FSTObjectVectorFlavor =
		new DataFlavor(com.syrerio.twg.guilibs.FSTObjectVectorFlavor.class, "FST Object OID LongValueSet");
	public static final DataFlavor FSTObjectPrettyNamesSringFlavor =
		new DataFlavor(String.class, "FST Object Pretty Name Unicode String");
	public static final DataFlavor FSTObjectPrettyNamesPlainTextFlavor =
		new DataFlavor

      ("text/plain; charset=unicode; class=java.io.InputStream",
      "FST Object Pretty Name Plain Text String");


	/**
	 * This order is the preference order reported to callers, from richest to plainest.
	 */
	private static final DataFlavor[] flavors
		=
		{
			FSTObjectPrettyNameSetFlavor,
			FSTObjectVectorFlavor,
			FSTObjectPrettyNamesSringFlavor,
			FSTObjectPrettyNamesPlainTextFlavor
		};

	private FSTObject[] fstObjs = null;

	public TWGFSTObjectTransferable(FSTObject[] fstObjs)
	{
		super();
		this.fstObjs = fstObjs;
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
	 * Collects the transferred objects into a new vector.
	 * @return - a fstObjects Vector
	 */
	private FSTObjectVectorFlavor getFSTObjects()
	{	
		// fstObjs must not be null. Each call builds a new vector sized to the array.
		FSTObjectVectorFlavor FSTOBJECTVECTOR = new FSTObjectVectorFlavor(fstObjs.length);
		
		for (int i = 0; i < fstObjs.length; i++)
		{
			FSTOBJECTVECTOR.addElement(fstObjs[i]);
		}
		return FSTOBJECTVECTOR;
	}
	
	private StringValueSet getPrettyNames()
	{
		StringValueSet FSTObjectNames = new StringValueSet();
 			
 		for (int i = 0; i < fstObjs.length; i++)
 		{
 			// Names come from toString; an empty array gives an empty set.
 			FSTObjectNames.InsertValue(fstObjs[i].toString());
 		}
  		return FSTObjectNames;
	}
	
	private String getPrettyNameString()
	{
	  	StringValueSet FSTObjectNames = getPrettyNames();
  		String FSTObjectNameStr = "";
		String tmpStr = null;

		// Names are joined by single spaces with no trailing space: "a", "b", "c" gives "a b c".
		// An empty set gives "".
		for (int i = 0; i < FSTObjectNames.Length(); i++)
		{
			tmpStr = FSTObjectNames.GetValue(i);
			FSTObjectNameStr += tmpStr;
			if (i < (FSTObjectNames.Length() - 1))
			{
				FSTObjectNameStr += " ";
			}
		}	
		return FSTObjectNameStr; 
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
		if (flavor.equals(flavors[FSTOBJECTPRETTYNAME]))
		{
			return getPrettyNames();
		}
		else if (flavor.equals(flavors[FSTOBJECTVECTOR]))
		{
			return getFSTObjects();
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
