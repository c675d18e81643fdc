/*
 * Builds PkgUninstall from two package definitions and checks that rm_empty_dirs = FALSE turns the
 * flag off while a missing keyword leaves it on.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;

import org.junit.Test;

public class PkgUninstallTest {

    /** A stored remove-empty-directories flag is kept; without one the flag stays on. */
    @Test
    public void removeEmptyDirectoriesFlagIsReadWhenStored() throws Exception {
        // The keyword is explicitly FALSE.
        TWGPackageDefinition off = new TWGPackageDefinition("package_title = x\nrm_empty_dirs = FALSE\n%\n%\n");
        assertFalse(new PkgUninstall(off, new ArrayList()).isRemoveEmptyDirectories());
        // The rm_empty_dirs keyword is absent, so the default applies.
        TWGPackageDefinition unset = new TWGPackageDefinition("package_title = x\n%\n%\n");
        assertTrue(new PkgUninstall(unset, new ArrayList()).isRemoveEmptyDirectories());
    }
}
