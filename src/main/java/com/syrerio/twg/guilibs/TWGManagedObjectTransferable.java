package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.engine.TWGConManagedObject;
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
 * This class is to disclose data for any clients need to copy data from this program and paste.
 */
public class TWGManagedObjectTransferable implements Transferable, ClipboardOwner {

    /**
     * These indexes must follow the order of the flavors array, since getTransferData picks
     * flavors by them.
     */
    private static final int MOPRETTYNAME = 0;
    private static final int MOID = 1;
    private static final int STRING = 2;
    private static final int PLAIN_TEXT = 3;

    public static final DataFlavor ManagedObjectPrettyNameSetFlavor = new DataFlavor(StringValueSet.class, "Managed Object Pretty Name StringValueSet");
    public static final DataFlavor MOIDSetFlavor = new DataFlavor(MOIDSetFlavor.class, "MOID LongValueSet");
    public static final DataFlavor MOPrettyNamesSringFlavor = new DataFlavor(String.class,
            "Managed Object Pretty Name Unicode String");
    public static final DataFlavor MOPrettyNamesPlainTextFlavor = new DataFlavor("text/plain; charset=unicode; class=java.io.InputStream", "Managed Object Pretty Name Plain Text String");

    private static final DataFlavor flavors[] = { ManagedObjectPrettyNameSetFlavor, MOIDSetFlavor, MOPrettyNamesSringFlavor,
            MOPrettyNamesPlainTextFlavor };

    private MOIDSetFlavor moidSet;

    /**
     * <code>TWGManagedObjectTransferable</code> is constructed with <code>LongValueSet</code>
     *
     * @param moidSet the set of MOIDs for managed objects.
     */
    public TWGManagedObjectTransferable(LongValueSet moidSet) {
        // The given set is wrapped once, and every later MOID request returns this same wrapper.
        this.moidSet = new MOIDSetFlavor(moidSet);
    }

    /**
     * Returns an array of the DataFlavors. This implementation
     * always returns a new DataFlavor array to prevent this
     * java.awt.datatransfer.Transferable instance from being
     * modified unexpectedly.
     */
    public DataFlavor[] getTransferDataFlavors() {
        return flavors.clone();
    }

    /**
     * Returns a boolean indicates the data flavor is supported or not.
     *
     * @param flavor the data type be checked whether or not supported.
     * @return boolean value indicates if this data flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        for (int i = 0; i < flavors.length; i++) {
            if (flavor.equals(flavors[i]))
                return true;
        }
        return false;
    }

    /**
     * Returns the MOIDs of all selected managed objects.
     */
    private MOIDSetFlavor getMOIDs() {
        return moidSet;
    }

    /**
     * Returns a StringValueSet of Pretty names of all selected managed objects.
     */
    private StringValueSet getPrettyNames() {
        StringValueSet monames = new StringValueSet();
        for (int i = 0; i < moidSet.Length(); i++) {
            // IDs that find no object, or an object of another type, are skipped. As a result, the
            // name set can be shorter than the MOID set.
            TWGConObject obj = TWGConObject.FindObject(moidSet.GetValue(i));
            if (obj instanceof TWGConManagedObject)
                monames.InsertValue(((TWGConManagedObject) obj).getName());
            else if (obj instanceof TWGConContentInfoObject)
                monames.InsertValue(((TWGConContentInfoObject) obj).getName());
        }

        return monames;
    }

    /**
     * Returns the Pretty names of all selected managed objects, separated by spaces.
     */
    private String getPrettyNameString() {
        StringValueSet monames = getPrettyNames();
        String monameStr = "";
        String tmpStr = null;

        for (int i = 0; i < monames.Length(); i++) {
            tmpStr = monames.GetValue(i);
            monameStr += tmpStr;
            // Names are joined with one space and no trailing space. For example, "a" and "b" give
            // "a b", and an empty set gives "".
            if (i < monames.Length() - 1)
                monameStr += " ";
        }
        return monameStr;
    }

    /**
     * Returns the data for the given flavor. If a request is made for a data
     * flavor which is not supported, an UnsupportedFlavorException is thrown.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {

        flavor.getHumanPresentableName();

        if (flavor.equals(flavors[MOPRETTYNAME])) {
            return getPrettyNames();
        } else if (flavor.equals(flavors[MOID])) {
            return getMOIDs();
        } else if (flavor.equals(flavors[STRING])) {
            return getPrettyNameString();
        } else if (flavor.equals(flavors[PLAIN_TEXT])) {
            // The plain-text flavor gets an InputStream over the same joined names as the String
            // flavor.
            return new ByteArrayInputStream(getPrettyNameString().getBytes("unicode"));
        } else {
            throw new UnsupportedFlavorException(flavor);
        }
    }

    /**
     * When the ownership of the clipboard contents changes, this method is called.
     * Since our contents never change, we don't actually need to do anything here.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }

}
