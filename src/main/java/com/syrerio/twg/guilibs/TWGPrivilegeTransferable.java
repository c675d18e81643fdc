/*
 * Offers a set of privilege object ids for the clipboard or drag and drop in four flavors: a set
 * of pretty names, the id set itself, the names joined by spaces, and that string as a byte
 * stream. Names are looked up through TWGConObject.FindObject each time data is requested, and
 * only ids that resolve to a TWGConPrivToken produce a name.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConPrivToken;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class TWGPrivilegeTransferable implements Transferable, ClipboardOwner
{
	// These values must match the order of the flavors array.
	private final static int POPRETTYNAME = 0;
	/**
	 * Each index selects one entry of flavors, which getTransferData compares against.
	 */
	private final static int POID = 1;
	private final static int STRING = 2;
	private final static int PLAIN_TEXT = 3;

	public static final DataFlavor PrivilegeObjectPrettyNameSetFlavor = 
			new DataFlavor(StringValueSet.class, "Privilege Object Pretty Name StringValueSet");
	public static final DataFlavor POIDSetFlavor = 
			new DataFlavor(POIDSetFlavor.class, "POID LongValueSet");
	public static final DataFlavor POPrettyNamesSringFlavor =
			new DataFlavor(String.class, "Privilege Object Pretty Name Unicode String");
	public static final DataFlavor POPrettyNamesPlainTextFlavor =
			new DataFlavor("text/plain; charset=unicode; class=java.io.InputStream", "Privilege Object Pretty Name Plain Text String");

	/**
	 * Entry order must match the index constants above.
	 */
	private static final DataFlavor[] flavors = {
	  TWGPrivilegeTransferable.PrivilegeObjectPrettyNameSetFlavor,
	  TWGPrivilegeTransferable.POIDSetFlavor,
	  TWGPrivilegeTransferable.POPrettyNamesSringFlavor,
	  TWGPrivilegeTransferable.POPrettyNamesPlainTextFlavor};
	
	private POIDSetFlavor poidSet;

	// Constructors
	public TWGPrivilegeTransferable(LongValueSet poidSet)
	{
	  // Wraps the given id set once; getTransferData returns this same wrapper for the POID
	  // flavor.
	  this.poidSet = new POIDSetFlavor(poidSet);
	}

	/**
	 * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		// Returns a copy, so callers cannot change the shared static array.
		return flavors.clone();
	}

	/**
	 * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.datatransfer.DataFlavor)
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
	    for (int i = 0; i < flavors.length; i++) 
		{
	    	// DataFlavor.equals compares MIME type and representation class, so only these four
	    	// flavors match.
	    	if (flavor.equals(flavors[i])) 
			{
			  return true;
	    	}
	    }
	    return false;
	}

	/**
	 * Private routine to get the transferable data
	 * 
	 * @return the POID set
	 */
	private POIDSetFlavor getPOIDs()
	{
	  return poidSet;
	}


	private StringValueSet getPrettyNames()
	{
	  StringValueSet fonames = new StringValueSet();
      
	  // An id that does not resolve to a privilege token is skipped, so the name set can be
	  // shorter than the id set or empty.
	  for (int i = 0; i < poidSet.Length(); i++)
      {
        TWGConObject obj = TWGConObject.FindObject(poidSet.GetValue(i));
        if (obj instanceof TWGConPrivToken)
        {
          fonames.InsertValue(((TWGConPrivToken)obj).getName());
        }
      }
	    
      return fonames;
	}

	/**
	 * Retrieves a String of pretty names from a transferable
	 * 
	 * @return String containing pretty names as separated by
	 * 		 a space.
	 */	
	private String getPrettyNameString()
	{
	  StringValueSet fonames = getPrettyNames(); 
	  
	  // Names "a" and "b" give "a b"; an empty name set gives an empty string.
	  String fonamestr = "";
	  String tmpStr = null;
	    
	  for (int i = 0; i < fonames.Length(); i++)
	  {   
        tmpStr = fonames.GetValue(i);
        fonamestr += tmpStr;
        if(i < fonames.Length() - 1)
        {
		  fonamestr += " ";
        }
	  }
	    
	  return fonamestr;
	}

	/**
	 * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
	 */
	public Object getTransferData(DataFlavor flavor) 
			throws UnsupportedFlavorException, IOException
	{
	  flavor.getHumanPresentableName();
	    	
	  if (flavor.equals( flavors[POPRETTYNAME]))
	  { 
	    return getPrettyNames();
	  }
	  else if (flavor.equals(flavors[POID]))
	  {
        return getPOIDs();
      }
	  else if (flavor.equals(flavors[STRING]))
	  {
        return getPrettyNameString();
      }
      else if (flavor.equals(flavors[PLAIN_TEXT]))
	  {
        // Java's "unicode" charset name encodes UTF-16 with a byte order mark, which matches the
        // charset=unicode parameter of this flavor.
        return new ByteArrayInputStream(getPrettyNameString().getBytes("unicode"));
      }
      else 
      {
		// Thrown for any flavor outside the four offered.
		throw new UnsupportedFlavorException(flavor);
      }
	}
	
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
        // nop
	}
}
