/*
 * Sets a temporary root with a classes/snapins folder holding help.txt, plus a notes.txt directly
 * under the root. After initialize, appending the snap-in folder succeeds and its file can be
 * read. Appending the root itself is refused, and its file stays unreadable (null).
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The snap-in node: a remote caller adds a folder to the resource search path and reads a resource from it. */
public class TWGSnapInManagerTest
{
  @Test
  public void aRemoteCallerReadsResourcesOnlyFromFoldersOfTheEngineClasses() throws Exception
  {
    File root = Files.createTempDirectory("twgroot").toFile();
    System.setProperty("twg.directory.root", root.getPath());
    File snapIns = new File(root, "classes/snapins");
    snapIns.mkdirs();
    Files.write(new File(snapIns, "help.txt").toPath(), "help".getBytes("UTF-8"));
    Files.write(new File(root, "notes.txt").toPath(), "private".getBytes("UTF-8"));
    TWGSnapInManager.initialize();

    // appendClassPath reports through its boolean whether the folder was accepted onto the search
    // path.
    assertTrue(TWGRemoteSnapInManager.appendClassPath(snapIns.getPath()));
    assertArrayEquals("help".getBytes("UTF-8"), TWGRemoteSnapInManager.loadResource("help.txt"));

    assertFalse(TWGRemoteSnapInManager.appendClassPath(root.getPath()));
    assertNull(TWGRemoteSnapInManager.loadResource("notes.txt"));
  }
}
