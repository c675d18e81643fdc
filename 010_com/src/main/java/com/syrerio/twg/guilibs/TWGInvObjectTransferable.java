package com.syrerio.twg.guilibs;

import com.syrerio.twg.inventory.TWGInvObject;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;
import java.io.ByteArrayInputStream;

/**
 * Offers inventory objects in four flavors. The caller's array is kept as given, so later changes
 * to it show up in the data.
 */
public class TWGInvObjectTransferable implements Transferable, ClipboardOwner {

    /**
     * Indexes into flavors; each value must match its entry's position in the array below.
     */
    private static final int INVOBJECTPRETTYNAME       = 0;
    private static final int INVOBJECTVECTOR               = 1;
    private static final int STRING             = 2;
    private static final int PLAIN_TEXT         = 3;

    public static final DataFlavor InvObjectPrettyNameSetFlavor      = new DataFlavor(StringValueSet.class, "Inventory Object Pretty Name StringValueSet");
    public static final DataFlavor InvObjectVectorFlavor                  = new DataFlavor(InvDataVectorFlavor.class, "Inventory Object OID LongValueSet");
    public static final DataFlavor InvObjectPrettyNamesSringFlavor   = new DataFlavor(String.class, "Inventory Object Pretty Name Unicode String");
    public static final DataFlavor InvObjectPrettyNamesPlainTextFlavor = new DataFlavor(
	"text/plain; charset=unicode; class=java.io.InputStream", "Inventory Object Pretty Name Plain Text String");

    private static final DataFlavor[] flavors  =
    {
        InvObjectPrettyNameSetFlavor,
        InvObjectVectorFlavor,
        InvObjectPrettyNamesSringFlavor,
        InvObjectPrettyNamesPlainTextFlavor
    };

    private TWGInvObject[] invNodes;

    public TWGInvObjectTransferable(TWGInvObject[] invNodes) {

	this.invNodes = invNodes;

    }

    /**
	 * Returns an array of DataFlavor objects indicating the flavors the data
	 * can be provided in.  The array should be ordered according to preference
	 * for providing the data (from most richly descriptive to least descriptive).
	 * @return an array of data flavors in which this data can be transferred
	 */
	public DataFlavor[] getTransferDataFlavors() {

	    // Returns a copy so callers can't replace entries in the shared static array that
	    // getTransferData indexes.
	    return (DataFlavor[]) flavors.clone();

	}

    /**
	 * Returns whether or not the specified data flavor is supported for
	 * this object.
	 * @param flavor the requested flavor for the data
	 * @return boolean indicating wether or not the data flavor is supported
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {

	    for (int i=0; i<flavors.length; i++)
		if (flavor.equals(flavors[i]))
		    return true;

	    return false;

	}

    /**
	 * Returns the inventory objects held by this transferable
	 * @return a vector of the inventory objects
	 */
	private InvDataVectorFlavor getInvObjects() {

	    // Builds a new vector on each request, in array order.
	    InvDataVectorFlavor InvObjectVector = new InvDataVectorFlavor(invNodes.length);

	    for (int i=0; i < invNodes.length; i++) {
            InvObjectVector.addElement(invNodes[i]);
	    }

	    return InvObjectVector;

	}

    /**
	 * Collects the captions of the inventory objects
	 */
	private StringValueSet getPrettyNames() {

	    StringValueSet InvObjectNames = new StringValueSet();

	    // Adds one caption per object with no filtering. Every element must be non-null.
	    for(int i=0; i < invNodes.length; i++)	{
			InvObjectNames.InsertValue(invNodes[i].getCaption());
	    }

	    return InvObjectNames;

	}

    /**
     * Generates a string containing all the Inventory Object Pretty Names,
     * separated by spaces
     */
	private String getPrettyNameString() {

	    // Captions are joined by single spaces with no trailing separator. For example, "A" and
	    // "B" give "A B", and an empty array gives "".
	    StringValueSet invObjectNames = getPrettyNames();
	    String invObjectNameStr = "";
	    String tmpStr = null;

	    for(int i = 0; i< invObjectNames.Length(); i++)
	    {
		tmpStr = invObjectNames.GetValue(i);
		invObjectNameStr = invObjectNameStr + tmpStr;
		if(i<invObjectNames.Length() - 1 )
		    invObjectNameStr = invObjectNameStr + " ";
	    }
	    return invObjectNameStr;
	}



	/**
	 * Returns the data under the specified data format
	 * @param flavor the requested flavor for the data
	 * @return the data object in the requested flavor
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {

	    flavor.getHumanPresentableName();

	    // Any flavor not matched below ends in UnsupportedFlavorException.
	    if (flavor.equals(flavors[INVOBJECTPRETTYNAME])) {
			return getPrettyNames();
		} else if (flavor.equals(flavors[INVOBJECTVECTOR])) {
			return getInvObjects();
		} else if (flavor.equals(flavors[STRING])) {
			return getPrettyNameString();
		} else if (flavor.equals(flavors[PLAIN_TEXT])) {
			// Builds a new stream over the space-separated captions on each request.
			return new ByteArrayInputStream(getPrettyNameString().getBytes(flavors[PLAIN_TEXT].getParameter("charset")));
		}

	    throw new UnsupportedFlavorException(flavor);

	}

    /**
	 * ClipboardOWner interface
	 * Simple implementation to satisfy the interface
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents){}

}
