/*
 * Checks that a tree monlet refuses a handle with MonletException when the attribute's provider
 * class cannot be loaded. It is set up from a node file, and the handle's path puts a real
 * directory between the root and the attribute.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.monlet.core.MonletException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

public class TWGMonletTreeImplTest
{
  /** A handle on an attribute whose provider class is not there is refused as a monlet error. */
  @Test(expected = MonletException.class)
  public void handleOnAnAttributeWithoutItsProviderIsRefused() throws Exception
  {
    String root = System.getProperty("twg.directory.root");
    if (root == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    Path node = Paths.get(TWGAgentExtensionRunner.getClassesDirectory(), "monlettree", "Tree.MonletNode");
    // A real temporary directory, so the middle level of the path names one that exists.
    Path dir = Files.createTempDirectory("monlettree");
    try
    {
      Files.createDirectories(node.getParent());
      // Names a class that is not on the class path, with the attribute Size.
      Files.write(node, "com.example.NotThere Size %d\n".getBytes());
      TWGMonletTreeImpl monlet = new TWGMonletTreeImpl() { {
        extProp = new Properties();
        extProp.setProperty(NODE_FILE_PATH_PROPERTY, "monlettree/");
        extProp.setProperty("twg.monlet.root.name", "Tree");
        extProp.setProperty(MONLET_ROOT_DIRS_PROPERTY, "TreeDirs");
      } };
      monlet.initAgentExtension();

      // The expected exception ends the test here; finally still runs and cleans up.
      monlet.MonletAssignHandle(new Vector(Arrays.asList("Tree", dir.toString(), "Size")), 1);
    }
    finally
    {
      Files.deleteIfExists(node);
      // The directory stays empty, so deleteIfExists can remove it.
      Files.deleteIfExists(dir);
      if (root == null)
        System.clearProperty("twg.directory.root");
    }
  }
}
