/*
 * Points twg.directory.root at a fresh temporary folder with a data folder before each test and
 * restores the previous value afterwards. License is then used only through static calls, first
 * with no license.key at all and then with an empty one. The tests check that every gate stays
 * closed and that malformed keys are rejected without changing the saved file.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LicenseTest
{
  private String oldRoot;
  private Path root;

  @Before
  public void newRoot() throws IOException
  {
    // Saved so the After method can restore or clear it, keeping this temporary root away from
    // other tests.
    oldRoot = System.getProperty("twg.directory.root");
    root = Files.createTempDirectory("twglic");
    Files.createDirectories(root.resolve("data"));
    System.setProperty("twg.directory.root", root.toString());
  }

  @After
  public void oldRoot()
  {
    // System.setProperty throws on a null value, so a property that was unset before is cleared
    // instead.
    if (oldRoot == null)
      System.clearProperty("twg.directory.root");
    else
      System.setProperty("twg.directory.root", oldRoot);
  }

  @Test
  public void noKeyFileStopsTheLoad()
  {
    try {
      // Without data/license.key, loadKeys throws IOException, and tasks are still reported as
      // disabled.
      License.loadKeys();
      fail("loadKeys read a key file that is not there");
    } catch (IOException expected) {
    }
    assertTrue(License.isTaskDisabled("any.task"));
  }

  @Test
  public void keyFileWithoutKeyLeavesEveryGateClosed() throws IOException
  {
    // An empty file loads without error but holds no key. Every gate stays closed, getLicense
    // gives -1, there are no retail hashes, nothing is reissued and the fallback "0" is returned.
    Files.write(root.resolve("data/license.key"), new byte[0]);
    License.loadKeys();
    assertTrue(License.isTaskDisabled("any.task"));
    assertTrue(License.isSubTaskDisabled("any.task", "sub"));
    assertTrue(License.isAssociationDisabled("any.association"));
    assertTrue(License.isFilterDisabled("any.filter"));
    assertTrue(License.isExtensionDisabled("com.syrerio.twg.engine.SomeExtension"));
    assertEquals(-1, License.getLicense(1, 0, 0));
    assertEquals(0, License.getActiveRetailKeyHashcodes().length);
    assertFalse(License.reissueLicenses());
    assertEquals(0, License.getFunctionalityPropertiesByPrefix("event_action_disable").Length());
    assertEquals("0", License.getProductFunctionalityAttribute("Application.TECEventObserver.Enabled", "0"));
  }

  @Test
  public void malformedKeysAreRefusedAndChangeNothing() throws IOException
  {
    Files.write(root.resolve("data/license.key"), new byte[0]);
    License.loadKeys();
    // Neither string is taken as a key, so both give null.
    assertNull(License.keyStringToBytes("not a key"));
    assertNull(License.keyStringToBytes("A-B-C-D"));
    long[] rcs = new long[1];
    // A null key sets bit 0x100 in the returned mask and gives a bad-format code for that key.
    assertTrue((License.addKeys(new byte[][] { null }, rcs, true) & 0x100L) != 0);
    assertEquals(KeyCmdConstants.RC_BAD_KEY_FORMAT, rcs[0]);
    assertFalse(License.verifyKeys(new byte[][] { new byte[0] }, rcs));
    assertFalse(License.removeKey(new byte[] { 1 }));
    // Saving after the rejected calls leaves the file empty.
    License.saveKeys();
    assertEquals(0, Files.size(root.resolve("data/license.key")));
    assertTrue(License.isExtensionDisabled("any.Extension"));
  }
}
