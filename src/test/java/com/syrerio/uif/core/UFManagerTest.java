/*
 * Exercises how the manager handles child beans: a start list naming one real class and one
 * missing class, a veto during instantiation, lookups while another thread adds and removes
 * children, and saving and reloading a preference group. ChildBean records the context from an
 * Added state event for itself and clears it on any other event for itself. This shows when the
 * manager has told a child it joined or left.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.Test;

public class UFManagerTest
{
  /** A console bean that learns its context from the manager's events. */
  public static class ChildBean extends UFController implements BeanContextChild
  {
    /**
     * Null until an Added event for this bean arrives.
     */
    BeanContext context;

    public void childStateChanged(ChildStateEvent cse)
    {
      // Events for other beans are ignored, and any type name other than Added clears the context.
      if (cse.getSource() == this)
        context = "Added".equals(cse.getTypeName()) ? cse.getBeanContext() : null;
    }

    public BeanContext getBeanContext()
    {
      return context;
    }
  }

  /** A bean that refuses to join. */
  public static class VetoBean extends ChildBean
  {
    public void childStateChanged(ChildStateEvent cse)
    {
      // Throwing from the state callback is how this bean refuses to be added.
      if (cse.getSource() == this)
        throw new ChildVetoException("no");
    }
  }

  @Test
  public void managerLoadsItsStartListAndTellsEachChildItsContext() throws Exception
  {
    UFManager mgr = new UFManager();
    Vector start = new Vector();
    start.add(ChildBean.class.getName());
    // A class that does not exist. loadBeans must skip it and still load the valid entry.
    start.add("com.syrerio.uif.core.NoSuchBean");
    mgr.setStartList(start);
    mgr.loadBeans();

    Object[] children = mgr.getChildren();
    assertEquals(1, children.length);
    ChildBean child = (ChildBean) children[0];
    assertSame(mgr, child.getBeanContext());
    // Context services must also return the child when asked for its class.
    assertSame(child, mgr.contextServices().getInstanceOf(ChildBean.class));

    mgr.removeChildren(children);
    // The context can only become null through a non-Added event for this bean, so removal must
    // have sent one.
    assertNull(child.getBeanContext());
    assertFalse(mgr.isChild(child));
  }

  @Test
  public void aVetoReachesTheCallerAndTheChildStaysOut() throws Exception
  {
    UFManager mgr = new UFManager();
    try {
      mgr.instantiateChild(VetoBean.class.getName());
      fail("veto not seen");
    } catch (ClassNotFoundException expected) {
    }
    // The veto reaches the caller as ClassNotFoundException, and the refused bean must not be left
    // among the children.
    assertEquals(0, mgr.getChildren().length);
  }

  @Test
  public void aLookupWhileChildrenComeAndGoDoesNotThrow() throws Exception
  {
    final UFManager mgr = new UFManager();
    // Fifty plain objects are added and removed together 5000 times while this thread keeps
    // looking up.
    final Object[] children = new Object[50];
    for (int i = 0; i < children.length; i++)
      children[i] = new Object();
    Thread churn = new Thread() {
      public void run() {
        for (int i = 0; i < 5000; i++) {
          mgr.addChildren(children);
          mgr.removeChildren(children);
        }
      }
    };
    churn.start();
    try {
      while (churn.isAlive())
        assertNull(mgr.getInstanceOf(String.class));
    } finally {
      // join in finally keeps the churn thread from outliving a failed check.
      churn.join();
    }
  }

  @Test
  public void savedPreferencesComeBackClean() throws Exception
  {
    File root = Files.createTempDirectory("ufprefs").toFile();
    UFPrefGroup grp = new UFPrefGroup("LoginPrefs");
    grp.addPreference(new UFStringPreference("LastHost", "localhost"));
    UFPlugInComponent.savePreferences(grp, root.getPath(), "prefs/login.ser");
    assertFalse(grp.isDirty());

    UFPrefGroup back = UFPlugInComponent.loadPreferences(root.getPath(), "prefs/login.ser");
    assertEquals("localhost", back.getPreference("LastHost").getPref(""));
    // A preference created with a null value reads back as the empty string.
    assertEquals("", new UFStringPreference("LastUser", null).getPref(""));
    // Loading must not mark the group as changed.
    assertFalse(back.isDirty());
  }
}
