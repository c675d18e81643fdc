/*
 * Drives a TivoliConsole through the steps ConsoleLauncher takes: a UFManager loads it as a bean,
 * then it gets a one-view load list and is shown, activated and closed. RecordingView appends each
 * hook's name to the static calls list, which shows which hooks ran and in what order. The list is
 * static, so the test clears it first. A nested-state listener on the manager gathers the children
 * of Removed events, which shows that closing takes the console out of its manager. The test is
 * skipped on headless systems because it opens a frame, and finally disposes that frame.
 */
package com.syrerio.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.console.TWGViewPlugIn;
import com.syrerio.uif.core.NestedStateEvent;
import com.syrerio.uif.core.UFManager;
import com.syrerio.uif.core.UFView;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

public class TivoliConsoleTest
{
  static final List<String> calls = new ArrayList<>();

  /** A view as the launcher loads it: a bean named in the console's load list. */
  public static class RecordingView extends TWGViewPlugIn
  {
    final UFView panel = new UFView(this);

    protected void customizeView() { calls.add("customize"); }
    /**
     * The panel added here is the one the test later finds inside the console frame.
     */
    protected void buildView() { calls.add("build"); addView(panel); }
    protected void prepForClosing() { calls.add("prepForClosing"); }
    /**
     * super.cleanUp still runs after the hook is recorded.
     */
    protected void cleanUp() { calls.add("cleanUp"); super.cleanUp(); }
  }

  /** Loaded as ConsoleLauncher loads it: the console shows the default view, and closing removes it from the manager. */
  @Test
  public void consoleShowsItsDefaultViewAndLeavesTheManagerWhenClosed() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    calls.clear();
    UFManager mgr = new UFManager();
    // The manager creates beans from class names, the way the console is loaded.
    mgr.setStartList(new Vector<>(List.of("com.syrerio.console.TivoliConsole")));
    mgr.loadBeans();
    TivoliConsole console = (TivoliConsole)mgr.getInstanceOf(TivoliConsole.class);
    List<Object> removed = new ArrayList<>();
    mgr.addNestedStateListener((NestedStateEvent e) -> {
      if (e.getTypeName().equals("Removed")) removed.addAll(Arrays.asList((Object[])e.getChildren()));
    });
    // loadBeans creates what the load list names, so the list is set first, and the default view
    // is named only after the bean exists.
    console.setLoadList(new Vector<>(List.of(RecordingView.class.getName())));
    console.loadBeans();
    console.setDefaultView(RecordingView.class.getName());
    RecordingView view = (RecordingView)console.getInstanceOf(RecordingView.class);
    assertSame(console, view.getConsole());
    try
    {
      console.showConsole();
      console.activateConsole();
      assertEquals(List.of("customize", "build"), calls);
      assertTrue(SwingUtilities.isDescendingFrom(view.panel, console.getFrame()));
      console.addStatus("Signing on...");
      // After closing, the frame is not displayable, yet getFrame still returns it, so finally can
      // dispose it when an assertion fails.
      console.closeConsole(true);
      assertTrue(console.isClosing());
      assertEquals(List.of("customize", "build", "prepForClosing", "cleanUp"), calls);
      assertFalse(console.getFrame().isDisplayable());
      assertEquals(List.of(console), removed);
      assertFalse(mgr.isChild(console));
    }
    finally
    {
      console.getFrame().dispose();
    }
  }
}
