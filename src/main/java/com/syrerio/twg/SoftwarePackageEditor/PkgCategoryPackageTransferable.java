/*
 * Carries a set of package names through a drag as a single data flavor. The constructor wraps the
 * names in a PackageNameSetFlavor, and getTransferData hands back that wrapper only for the
 * matching flavor.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Transfers the names of the packages dragged between the package category panel's list of all
 * packages and its table of the category's packages.
 */
public class PkgCategoryPackageTransferable implements Transferable, ClipboardOwner {

    public static final DataFlavor PackageNameSetFlavor =
        new DataFlavor(com.syrerio.twg.SoftwarePackageEditor.PackageNameSetFlavor.class, "Package Name StringValueSet");

    private final com.syrerio.twg.SoftwarePackageEditor.PackageNameSetFlavor names;

    public PkgCategoryPackageTransferable(StringValueSet names) {
        // The wrapper is built once here, so every getTransferData call returns the same object.
        this.names = new com.syrerio.twg.SoftwarePackageEditor.PackageNameSetFlavor(names);
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { PackageNameSetFlavor };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return PackageNameSetFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        // Any other flavor, including null, throws UnsupportedFlavorException instead of returning
        // the names.
        if (!isDataFlavorSupported(flavor))
            throw new UnsupportedFlavorException(flavor);
        return names;
    }

    /**
     * Nothing is released when ownership is lost.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }
}
