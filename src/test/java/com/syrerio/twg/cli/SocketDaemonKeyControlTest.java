/*
 * Checks, on systems with POSIX permissions, that the first SocketDaemonKeyControl.init leaves
 * CLISocketKey.dat in the data directory without read permission for other users.
 */
package com.syrerio.twg.cli;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.TWGEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import org.junit.Assume;
import org.junit.Test;

public class SocketDaemonKeyControlTest
{
  /** The first start writes the socket key into a file that other local users cannot read. */
  @Test
  public void theKeyFileIsNotReadableByOtherUsers() throws Exception
  {
    // Windows has no POSIX permission view, so the test is skipped there.
    Assume.assumeFalse(TWGEnvironment.isWindows());
    // A root already given to the run is kept; a temporary one is set only when the property is
    // absent.
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    assertTrue(SocketDaemonKeyControl.init());
    File keyfile = new File(TWGEnvironment.getDataDirectory(), "CLISocketKey.dat");
    assertFalse(Files.getPosixFilePermissions(keyfile.toPath()).contains(PosixFilePermission.OTHERS_READ));
  }
}
