/*
 * Drives the persistence extensions against temporary folders: a save then restore of the server
 * settings file, FileFinder's wildcard listing, the private image version check, and a Derby
 * migration that is either finalized or rolled back. PersistentDataService is set up through
 * static fields (roots, operation, extension and file lists), so each test assigns the ones it
 * uses before calling in. Migration is steered by the dbSourceDir and dbTargetDir system
 * properties, which are set and cleared around each call.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.legacy.LegacyTableExtension;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The save, restore and migrate work of the persistence extensions, as PersistentDataService
 * loads them from the shipped bin/pdata files and runs them.
 */
public class PersistentDataExtensionsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void restoreBringsBackTheSavedSettings() throws Exception {
        File root = tmp.newFolder("root");
        File pdata = new File(root, "bin/pdata");
        pdata.mkdirs();
        // The shipped BaseFile.ext comes from the test classpath and is placed under
        // root/bin/pdata, the folder pDataRoot points at below.
        try (InputStream in = getClass().getResourceAsStream("/bin/pdata/BaseFile.ext")) {
            Files.copy(in, new File(pdata, "BaseFile.ext").toPath());
        }
        File settings = new File(root, "data/TWGServer.prop");
        settings.getParentFile().mkdirs();
        Files.write(settings.toPath(), "twg.saved=1\n".getBytes(StandardCharsets.UTF_8));
        PersistentDataService.pDataRoot = pdata.getPath() + File.separator;
        PersistentDataService.dirServerRoot = root.getPath();
        PersistentDataService.dirDataRoot = new File(root, "data").getPath();
        PersistentDataService.dirAgentRoot = new File(root, "agent").getPath();
        PersistentDataService.targetRoot = new File(tmp.getRoot(), "image").getPath();

        // The file holds 1 at save time, is rewritten to 2, and is then restored; reading 1 again
        // shows the restore used the saved copy and not the live file.
        run(IPersistenceExtension.Operation.Save);
        Files.write(settings.toPath(), "twg.saved=2\n".getBytes(StandardCharsets.UTF_8));
        run(IPersistenceExtension.Operation.Restore);

        assertEquals("twg.saved=1\n", new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aWildcardFindsFilesUnderADirectoryWithAPlusInItsName() throws Exception {
        // A plus sign is special in regular expressions, so the listing has to take this folder
        // name literally to find trace.log.
        File dir = tmp.newFolder("c++");
        File log = new File(dir, "trace.log");
        Files.write(log.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        File[] found = FileFinder.listFiles(dir.getAbsolutePath() + File.separator + "*.log");
        assertEquals(1, found.length);
        assertEquals(log.getAbsoluteFile(), found[0].getAbsoluteFile());
    }

    @Test
    public void anImageOfATwoDigitMinorVersionIsNotOlderThanTheMinimum() throws Exception {
        File pdata = tmp.newFolder("pdata");
        try (InputStream in = getClass().getResourceAsStream("/bin/pdata/BaseFile.ext")) {
            Files.copy(in, new File(pdata, "BaseFile.ext").toPath());
        }
        File image = tmp.newFolder("image");
        new File(image, "data").mkdir();
        // The image reports version 6.10.0, whose minor part has two digits; the assertion expects
        // validateDirectorSourceDir to accept it as not older than its minimum.
        Files.write(new File(image, "version.srv").toPath(), "version=6.10.0\n".getBytes(StandardCharsets.UTF_8));
        PersistentDataService.pDataRoot = pdata.getPath() + File.separator;
        // validateDirectorSourceDir is private, so it is reached by reflection and called on a new
        // service with the image path.
        Method validate = PersistentDataService.class.getDeclaredMethod("validateDirectorSourceDir", String.class);
        validate.setAccessible(true);
        assertTrue((Boolean) validate.invoke(new PersistentDataService(), image.getPath()));
    }

    /**
     * Repeats the service's setup order for one operation: set the operation, load the extensions,
     * then build the file and append lists from those extensions, and only then run BaseFileExt.
     * The captured log becomes the failure message if it does not return Success.
     */
    private static void run(IPersistenceExtension.Operation op) {
        PersistentDataService.operation = op;
        PersistentDataService.extensions = PersistentDataService.LoadExtensions();
        PersistentDataService.fileList = PersistentDataService.buildFileList(PersistentDataService.extensions);
        PersistentDataService.fileAppendList = PersistentDataService.buildFileAppendList(PersistentDataService.extensions);
        StringWriter log = new StringWriter();
        assertEquals(log.toString(), IPersistenceExtension.ReturnCode.Success,
            new BaseFileExt().execute(op, log, PersistentDataService.targetRoot));
    }

    @Test
    public void migrateCopiesTheLegacyTablesOnlyWhenFinalized() throws Exception {
        String source = new File(tmp.getRoot(), "source").getPath();
        // The embedded Derby source gets one TWG_KEYBOARD row whose CODEPAGE is 437, the row each
        // migration later counts.
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + source + ";create=true");
            Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE TWG_KEYBOARD (MANAGED_OBJ_ID INTEGER NOT NULL, KEYBOARD_TYPE CHAR(80),"
                + " CODEPAGE INTEGER, TYPEMATIC_RATE INTEGER, TYPEMATIC_DELAY INTEGER)");
            s.executeUpdate("INSERT INTO TWG_KEYBOARD VALUES (7, 'us', 437, 1, 2)");
        }
        System.setProperty("dbSourceDir", source);

        // The finalized migration keeps the row (count 1); the rolled-back one, into a separate
        // fresh target, leaves none (count 0).
        assertEquals(1, migrate(new File(tmp.getRoot(), "kept").getPath(), true));
        assertEquals(0, migrate(new File(tmp.getRoot(), "undone").getPath(), false));

        System.clearProperty("dbSourceDir");
        assertEquals(IPersistenceExtension.ReturnCode.Failure, DatabaseUtilities.migrateInitialize(new StringWriter()));
    }

    /** Migrates into a new target, finalized or rolled back, and counts its keyboard rows. */
    private static int migrate(String target, boolean finalize) throws Exception {
        // Each call uses its own target folder through dbTargetDir, and the finally block clears
        // the property so later calls do not inherit it.
        System.setProperty("dbTargetDir", target);
        StringWriter log = new StringWriter();
        assertEquals(log.toString(), IPersistenceExtension.ReturnCode.Success, DatabaseUtilities.migrateInitialize(log));
        assertEquals(IPersistenceExtension.ReturnCode.Success,
            new LegacyTableExtension().execute(IPersistenceExtension.Operation.Migrate, log, null));
        if (finalize) {
            DatabaseUtilities.migrateFinalize(log);
        } else {
            DatabaseUtilities.migrateRollback(log);
        }
        // Without create=true, Derby opens only an existing database, so the target must still
        // exist after either finalize or rollback.
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + target);
            Statement s = c.createStatement();
            ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM TWG_KEYBOARD WHERE CODEPAGE = 437")) {
            rs.next();
            return rs.getInt(1);
        } finally {
            System.clearProperty("dbTargetDir");
        }
    }
}
