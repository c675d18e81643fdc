package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.StringValueSet;

/**
 * The package names that a drag in the package category panel carries
 * (PkgCategoryPackageTransferable's PackageNameSetFlavor).
 */
public class PackageNameSetFlavor extends StringValueSet {
    public PackageNameSetFlavor(StringValueSet names) {
        super(names);
    }
}
