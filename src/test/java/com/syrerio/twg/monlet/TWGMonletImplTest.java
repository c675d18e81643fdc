/*
 * Tests a monlet that serves attributes listed in a node file on disk. The test writes a node file
 * naming a scalar provider class and an attribute, and starts the monlet with properties pointing
 * at it. It then takes two handles on the attribute and checks that releasing one leaves the other
 * readable.
 */
package com.syrerio.twg.monlet;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.monlet.core.MonletAttributeDef;
import com.syrerio.twg.monlet.core.MonletScalarProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

public class TWGMonletImplTest
{
  /** A scalar provider whose attribute always reads 42. */
  public static class FortyTwo implements MonletScalarProvider
  {
    public void openAttribute(String name) { }
    public void closeAttribute(String name) { }
    /**
     * Returns a Long, which the test compares with 42L.
     */
    public Object getData(String name) { return Long.valueOf(42); }
    public MonletAttributeDef getAttributeDef(String name) { return null; }
  }

  /** Two handles on one scalar attribute: releasing the first leaves the second readable. */
  @Test
  public void secondHandleStaysReadableAfterTheFirstIsReleased() throws Exception
  {
    String root = System.getProperty("twg.directory.root");
    // The old value is kept in root, so finally clears the property only when the test set it.
    if (root == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    // The node file sits under the agent extension classes directory, in the folder monlettest,
    // named after the root name Answer.
    Path node = Paths.get(TWGAgentExtensionRunner.getClassesDirectory(), "monlettest", "Answer.MonletNode");
    try
    {
      Files.createDirectories(node.getParent());
      // One line naming the provider class and the attribute Value, followed by %d.
      Files.write(node, (FortyTwo.class.getName() + " Value %d\n").getBytes());
      // The instance initializer of an anonymous subclass sets extProp before initAgentExtension
      // reads it; the root name matches the node file's name.
      TWGMonletImpl monlet = new TWGMonletImpl() { {
        extProp = new Properties();
        extProp.setProperty(NODE_FILE_PATH_PROPERTY, "monlettest/");
        extProp.setProperty("twg.monlet.root.name", "Answer");
      } };
      monlet.initAgentExtension();

      Vector path = new Vector(Arrays.asList("Answer", "Value"));
      // The handle numbers 1 and 2 are chosen by the caller; both refer to Answer/Value.
      monlet.MonletAssignHandle(path, 1);
      monlet.MonletAssignHandle(path, 2);
      monlet.MonletReleaseHandle(1);

      assertEquals(42L, monlet.MonletGetData(2));
    }
    finally
    {
      // Only the node file is removed; the temporary root directory stays.
      Files.deleteIfExists(node);
      if (root == null)
        System.clearProperty("twg.directory.root");
    }
  }
}
