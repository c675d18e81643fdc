package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConObject;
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
 * Offers a set of filter object IDs in four flavors. Names are looked up when the data is
 * requested, not when the object is built.
 */
public class TWGFilterTransferable implements Transferable, ClipboardOwner {

    /**
     * Indexes into flavors; each value must match its entry's position in the array below.
     */
    private static final int FOPRETTYNAME       = 0;
    private static final int FOID               = 1;
    private static final int STRING             = 2;
    private static final int PLAIN_TEXT         = 3;

    public static final DataFlavor FilterPrettyNameSetFlavor      = new DataFlavor(StringValueSet.class, "Filter Pretty Name StringValueSet");
    public static final DataFlavor FOIDSetFlavor                  = new DataFlavor(FOIDSetFlavor.class, "FOID LongValueSet");
    public static final DataFlavor FilterPrettyNamesSringFlavor   = new DataFlavor(String.class, "Filter Pretty Name Unicode String");
    public static final DataFlavor FilterPrettyNamesPlainTextFlavor = new DataFlavor(
	"text/plain; charset=unicode; class=java.io.InputStream", "Filter Pretty Name Plain Text String");

    /**
     * getTransferData reads entries by the index constants above, so reordering this array means
     * renumbering them too.
     */
    private static final DataFlavor[] flavors  =
    {
        FilterPrettyNameSetFlavor,
        FOIDSetFlavor,
        FilterPrettyNamesSringFlavor,
        FilterPrettyNamesPlainTextFlavor
    };

    private FOIDSetFlavor foidSet;

    public TWGFilterTransferable(LongValueSet foidSet) {

	//don't maintain reference to passed LongValueSet; keep a copy of it
	this.foidSet = new FOIDSetFlavor(foidSet);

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
	    return flavors.clone();

	}

    /**
	 * Returns whether or not the specified data flavor is supported for
	 * this object.
	 * @param flavor the requested flavor for the data
	 * @return boolean indicating wether or not the data flavor is supported
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {

	    // DataFlavor.equals ignores the human-presentable name, so the match rests on MIME type
	    // and representation class.
	    for (int i=0; i<flavors.length; i++)
		if (flavor.equals(flavors[i]))
		    return true;

	    return false;

	}

    /**
	 * Returns the set of filter object IDs held by this transferable
	 * @return the filter object IDs
	 */
	private LongValueSet getFOIDs() {

	    // Returns the held copy itself, so a receiver that changes it also changes what later
	    // requests return.
	    return foidSet;

	}

    /**
	 * Collects the names of the filters whose IDs are in the set
	 */
	private StringValueSet getPrettyNames() {

	    StringValueSet fonames = new StringValueSet();

	    // IDs that resolve to nothing, or to an object that isn't a filter, are skipped, so the
	    // name set can be shorter than the ID set. An empty ID set gives an empty name set.
	    for(int i=0; i < foidSet.Length(); i++)	{
		TWGConObject obj = TWGConObject.FindObject(foidSet.GetValue(i));
		if (obj instanceof TWGConFilter) {
			fonames.InsertValue(((TWGConFilter)obj).getName());
		}
	    }

	    return fonames;

	}

    /**
     * Generates a string containing all the Filter Pretty Names,
     * separated by spaces
     */
	private String getPrettyNameString() {

	    // Names are joined by single spaces with no trailing separator. For example, "A" and "B"
	    // give "A B", and no names give "".
	    StringValueSet fonames = getPrettyNames();
	    String fonamestr = "";
	    String tmpStr = null;

	    for(int i = 0; i< fonames.Length(); i++)
	    {
		tmpStr = fonames.GetValue(i);
		fonamestr = fonamestr + tmpStr;
		if(i<fonames.Length() - 1 )
		    fonamestr = fonamestr + " ";
	    }
	    return fonamestr;
	}



	/**
	 * Returns the data under the specified data format
	 * @param flavor the requested flavor for the data
	 * @return the data object in the requested flavor
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {

	    flavor.getHumanPresentableName();

	    // Any flavor not matched below ends in UnsupportedFlavorException.
	    if (flavor.equals(flavors[FOPRETTYNAME])) {
			return getPrettyNames();
		} else if (flavor.equals(flavors[FOID])) {
			return getFOIDs();
		} else if (flavor.equals(flavors[STRING])) {
			return getPrettyNameString();
		} else if (flavor.equals(flavors[PLAIN_TEXT])) {
			// Builds a new stream over the space-separated names on each request.
			return new ByteArrayInputStream(getPrettyNameString().getBytes("unicode"));
		}

	    throw new UnsupportedFlavorException(flavor);

	}

    /**
	 * ClipboardOWner interface
	 * Simple implementation to satisfy the interface
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents){}


}
