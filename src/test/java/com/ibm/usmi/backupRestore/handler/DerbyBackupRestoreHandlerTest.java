package com.ibm.usmi.backupRestore.handler;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DerbyBackupRestoreHandlerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aRestoreFromAMissingBackupKeepsTheDatabase() throws Exception {
        File database = tmp.newFolder("LegacyDB");
        File data = new File(database, "service.properties");
        assertTrue(data.createNewFile());
        String missing = new File(tmp.getRoot(), "nosuchbackup").getPath();

        DerbyBackupRestoreHandler handler = new DerbyBackupRestoreHandler();
        handler.setDatabaseName(database.getPath());
        try {
            handler.restore(null, Logger.getAnonymousLogger(), new StringWriter(), missing, missing);
            fail("a restore from a missing backup succeeded");
        } catch (Exception expected) {
            // the source is not a valid path
        }
        assertTrue(data.exists());
    }
}
