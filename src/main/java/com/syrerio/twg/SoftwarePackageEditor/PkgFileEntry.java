/*
 * Represents a package file entry whose equality, against another entry of the same type, rests on
 * matching source and destination strings; comparisons with any other object are left to the base
 * class.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

/**
 * A file entry of a package definition, compared by source and destination.
 */
public class PkgFileEntry extends TWGPackageDefinition.FileEntry {

  public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  public PkgFileEntry(String src, String dst) {
    super(src, dst);
  }

  public int hashCode() {
    return super.hashCode();
  }

  public boolean equals(Object obj) {
    // Only another PkgFileEntry gets the field-by-field check.
    if (obj instanceof PkgFileEntry)
      return equalsEntry((PkgFileEntry)obj);
    else
      return super.equals(obj);
  }

  public boolean equalsEntry(PkgFileEntry v) {
    // v, v.source and v.dest must be non-null, since equals is called on them directly; this
    // entry's own null fields just compare unequal.
    return ((v.source.equals(source) && (v.dest.equals(dest))));
  }

}
