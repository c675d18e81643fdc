/*
 * Runs TWGCorrelatorManager.main on a file that holds plain ASCII text rather than a store. The
 * test has no assertion, so it passes only if main returns without throwing.
 */
package com.syrerio.twg.alertmgr;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGCorrelatorManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void aFileThatCannotBeOpenedEndsTheToolQuietly() throws Exception
  {
    File notAStore = tmp.newFile("TWGCorrelator.ini");
    Files.write(notAStore.toPath(), "plain text".getBytes("US-ASCII"));
    TWGCorrelatorManager.main(new String[] { notAStore.getPath() });
  }
}
