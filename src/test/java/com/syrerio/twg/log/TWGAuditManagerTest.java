/*
 * Tests the audit manager against real log files. Settings are fetched, changed and applied, then
 * entries are written through the audit log and read back from the log directory. Categories are
 * chosen by a bit mask, and an action is written only when its category bit is set. Settings are
 * shared state, so each test sets its own file name and deletes its logs by key.
 */
package com.syrerio.twg.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TWGAuditManagerTest
{
  @BeforeClass
  public static void root() throws Exception
  {
    // Sets a fresh temporary root only when none is set, leaving an existing setting in place.
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
  }

  @Test
  public void recordsTheActionsOfEnabledCategoriesAndReadsThemBack() throws Exception
  {
    TWGAuditSettings s = TWGAuditManager.getAuditSettings();
    // The %g is replaced by the file's generation number, so the first file is audittest0.log, as
    // read below.
    s.fileName = "audittest%g.log";
    s.numberOfFiles = 2;
    s.categoryMask = 0x2L; // Security only
    TWGAuditManager.changeAuditLogSettings(s, true, "admin", "host1");
    // Clears files left by an earlier run, so the line count below starts from zero.
    TWGAuditManager.deleteAuditLogs(s.key);

    TWGAuditLog log = TWGAuditManager.getAuditLog();
    assertTrue(log.auditingEnabled(48));   // ENCRYPTION_ENABLED is a Security action
    assertFalse(log.auditingEnabled(6));   // TASK_ACTIVATION is not
    log.audit(48, "admin", "server1", null, null);
    // Action 6 is filtered out by the mask, so only the entry for 48 reaches the file.
    log.audit(6, "admin", "server1", null, null);

    List<String> lines = Files.readAllLines(new File(TWGEnvironment.getLogDirectory(), "audittest0.log").toPath());
    assertEquals(1, lines.size());
    // The entry ends with the action's message, with the server name inserted in quotes.
    assertTrue(lines.get(0), lines.get(0).endsWith("Encryption enabled for IBM Systems Director Server \"server1\""));
    assertEquals(0x2L, TWGAuditManager.getAuditSettings().categoryMask);

    TWGAuditManager.deleteAuditLogs(s.key);
    // deleteAuditLogs removes the files on disk, not just the entries.
    assertFalse(new File(TWGEnvironment.getLogDirectory(), "audittest0.log").exists());
  }

  @Test
  public void changeRecordsTheSettingsBeforeAndAfter() throws Exception
  {
    TWGAuditSettings s = TWGAuditManager.getAuditSettings();
    s.fileName = "auditchange.log";
    s.numberOfFiles = 1;
    s.categoryMask = 0x2L;
    TWGAuditManager.changeAuditLogSettings(s, true, "admin", "host1");
    TWGAuditManager.deleteAuditLogs(s.key);
    // The same settings object is changed and applied again, going from one file to three.
    s.numberOfFiles = 3;
    s.fileName = "auditchange%g.log";
    TWGAuditManager.changeAuditLogSettings(s, false, "admin", "host1");

    // The change is itself audited: the old settings go to the old file, auditchange.log, and the
    // new ones to the first file of the new set, auditchange0.log.
    List<String> before = Files.readAllLines(new File(TWGEnvironment.getLogDirectory(), "auditchange.log").toPath());
    List<String> after = Files.readAllLines(new File(TWGEnvironment.getLogDirectory(), "auditchange0.log").toPath());
    assertTrue(before.get(0), before.get(0).contains("previously auditing [0x2] to 1 file(s) auditchange.log"));
    assertTrue(after.get(0), after.get(0).contains("currently auditing [0x2] to 3 file(s) auditchange%g.log"));
    TWGAuditManager.deleteAuditLogs(s.key);
  }
}
