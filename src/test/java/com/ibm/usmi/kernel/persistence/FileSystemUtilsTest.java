/*
 * Tests FileSystemUtils.copyFilesWithPermissions copying a source folder into a destination that
 * already exists, checking that a dot-prefixed file arrives beside an ordinary one.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemUtilsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void copyIntoAnExistingDirectoryKeepsHiddenFiles() throws Exception
   {
      File src = tmp.newFolder("src");
      Files.write(new File(src, "plain.txt").toPath(), "a".getBytes(StandardCharsets.UTF_8));
      Files.write(new File(src, ".hidden").toPath(), "b".getBytes(StandardCharsets.UTF_8));
      // The destination exists before the copy, so the call takes the existing-directory case
      // rather than creating dest itself.
      File dest = tmp.newFolder("dest");
      FileSystemUtils.copyFilesWithPermissions(src, dest);
      assertTrue(new File(dest, "plain.txt").exists());
      assertTrue(new File(dest, ".hidden").exists());
   }
}
