package com.syrerio.twg.SoftwarePackageEditor.pkg;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import org.junit.Test;

public class PkgHPUXDepotTest {

    /** An option and a session file saved with a depot are still named when the depot is loaded again. */
    @Test
    public void optionAndSessionFilesReadBackAsSaved() throws Exception {
        PkgHPUXDepot depot = new PkgHPUXDepot(true);
        depot.addNativePkg("/depots/app.depot");
        depot.setOptionFile("/opts/install.opt");
        depot.setSessionFile("/opts/install.ses");
        TWGPackageDefinition def = new TWGPackageDefinition();
        depot.save(def);

        PkgHPUXDepot back = new PkgHPUXDepot(new TWGPackageDefinition(def.toString()));
        assertEquals("/opts/install.opt", back.getOptionFile());
        assertEquals("/opts/install.ses", back.getSessionFile());
    }
}
