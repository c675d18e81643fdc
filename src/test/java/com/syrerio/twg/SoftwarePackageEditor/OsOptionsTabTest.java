/*
 * Builds a custom package whose AIX program after distribution comes from the source system (not
 * the target) and names a file that does not exist, then saves it into a definition. It opens an
 * SPEMainEditor on the event thread and mounts an AIXOptionsTab over the package's AIX object.
 * verify runs the tab's check on the event thread, while the test thread watches for the error
 * dialog, records its text and closes it so the check can return. After the tab's post-program
 * field is set to a file that exists, the check passes, and the tab's object carries that path
 * with the program still taken from the source.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.libs.ServiceNode;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.Vector;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OsOptionsTabTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The AIX tab of the editor, on a package whose program after the distribution comes from the
    * source system: its check (run by OK) fails while the console's system lacks the program, and
    * passes once the tab names a file that is there.
    */
   @Test
   public void aProgramFromTheSourceMustBeOnTheSourceSystem() throws Exception
   {
      // The check shows dialogs, so the test is skipped when there is no display.
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      // The root is set only when unset, so a value already in the JVM's properties is kept.
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", tmp.newFolder("root").getPath());
      com.syrerio.uif.controls.UFFrameManager.startFrameManager();
      new TWGMainGUI(new TivoliConsole());
      File there = tmp.newFile("setup.sh");
      PkgCustom pkg = new PkgCustom();
      pkg.setName("Demo");
      PkgOS aix = PkgFactory.createOS(PkgFactory.OS_AIX, true);
      aix.setPostProgramOnTarget(false);
      // The ".missing" suffix makes the path name a file that does not exist, while the created
      // setup.sh does.
      aix.addPostProgram(new PkgProgram(there.getPath() + ".missing", "", '/'));
      pkg.addOS(aix);
      TWGPackageDefinition def = new TWGPackageDefinition();
      pkg.save(def);
      ServiceNode sn = new ServiceNode();
      // One-element arrays let lambdas run on the event thread hand their results back to the test
      // thread.
      SPEMainEditor[] editor = new SPEMainEditor[1];
      SwingUtilities.invokeAndWait(() -> editor[0] = new SPEMainEditor(sn, def.keywords, new Vector(), "t", "p"));
      OsOptionsTab[] made = new OsOptionsTab[1];
      // buildView runs before setPkgObject, and both run on the event thread and finish before the
      // test goes on.
      SwingUtilities.invokeAndWait(() -> {
         made[0] = new AIXOptionsTab(editor[0], 0);
         made[0].buildView();
         made[0].setPkgObject(pkg.getOS(PkgFactory.OS_AIX));
      });
      OsOptionsTab tab = made[0];
      try
      {
         String[] message = new String[1];
         assertFalse(verify(tab, message));
         // The failure message must be the bundle text under the key aixBadPreDist.
         assertEquals(OptionsTab.bundle.getString("aixBadPreDist"), message[0]);
         OsOptionsTab aixTab = tab;
         // The field is changed on the event thread, like any edit in the editor.
         SwingUtilities.invokeAndWait(() -> aixTab.postProg.setText(there.getPath()));
         assertTrue(verify(tab, message));
         // The object read back after the passing check holds the new path from the field.
         PkgOS os = (PkgOS) tab.getPkgObject();
         assertEquals(there.getPath(), ((PkgProgram) os.getPostPrograms().get(0)).getPath());
         assertFalse(os.isPostProgramOnTarget());
      }
      finally
      {
         // Disposed in finally, so the editor's window is closed even when an assertion fails.
         editor[0].dispose();
      }
   }

   /** Runs the tab's check as OK does, closing the error it shows (its text in message[0]). */
   private static boolean verify(OsOptionsTab tab, String[] message) throws Exception
   {
      // Wrapping the check in a FutureTask lets its result be read on this thread.
      FutureTask<Boolean> check = new FutureTask<>(tab::verify);
      // invokeLater, not invokeAndWait: the check can block in its modal dialog, and this thread
      // must stay free to close it.
      SwingUtilities.invokeLater(check);
      // Reset first, so a check that shows no dialog leaves null.
      message[0] = null;
      while (!check.isDone())
      {
         Thread.sleep(100);
         for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing())
            {
               // This expects the dialog's content pane to hold a JOptionPane as its first
               // component; any other dialog would raise a ClassCastException here.
               JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
               // If a dialog is still showing at the next poll, its text is read again, so the
               // last message seen is kept.
               message[0] = String.valueOf(pane.getMessage());
               SwingUtilities.invokeLater(w::dispose);
            }
      }
      // get returns the check's result; if verify threw, it rethrows that inside an
      // ExecutionException.
      return check.get();
   }
}
