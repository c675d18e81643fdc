/*
 * Saves a PkgOSWinNT's reboot flag into a TWGPkgCfg, parses that text back into a new TWGPkgCfg,
 * and checks that the flag read from it matches.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class PkgOSWin32Test {

    /** The reboot option that save writes ("reboot" or "none") reads back the same. */
    @Test
    public void rebootOptionReadsBackAsSaved() throws Exception {
        // Both values are tried, so a reader that always gives the same answer fails one of them.
        for (boolean reboot : new boolean[] { true, false }) {
            PkgOSWinNT os = new PkgOSWinNT(true);
            os.setReboot(reboot);
            TWGPkgCfg cfg = new TWGPkgCfg();
            os.save(cfg);
            // A "%" line is appended after the saved keywords, closing the section as in the
            // package texts of the other tests.
            TWGPkgCfg back = new TWGPkgCfg(new ByteArrayInputStream((cfg.toString() + "%\n").getBytes("UTF8")));
            if (reboot)
                assertTrue(new PkgOSWinNT(back).isReboot());
            else
                assertFalse(new PkgOSWinNT(back).isReboot());
        }
    }
}
