/*
 * Shows the consoles of a remote control session with one system in a non-editable, non-modal
 * table, built from the shared console list when it opens. Later changes reach it through
 * updateDialog, which edits the table's rows on the Swing event thread. Closing the window records
 * its size and place for getLastSize and getLastLocation, which return null until then, and tells
 * the owning console that the dialog is gone.
 */
package com.syrerio.twg.rcconsole;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The console list of a remote control session (Session, Console List): the consoles in the session
 * with the same system, their users and modes, kept up to date while it is open. Its size and place
 * when the user closes it are kept for the next time.
 */
class RCConnectionDialog extends JDialog
{
   private static final String RC_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.rcconsole.RCResources";

   private final RCConsole console;
   private final ResourceBundle resources = ResourceBundle.getBundle(RC_RESOURCES_BUNDLE_NAME);
   private final DefaultTableModel model;
   private Dimension lastSize;
   private Point lastLocation;

   RCConnectionDialog(RCConsole console, String target_name, Vector console_list)
   {
      // The instance field resources is not yet set while super runs, so the title's bundle comes
      // from the static helper.
      super(console, resources(RC_RESOURCES_BUNDLE_NAME).getString("RCConsoleList") + " - " + target_name, false);
      this.console = console;
      model = new DefaultTableModel(new Object[] { resources.getString("RCIndex"), resources.getString("RCUser"),
         resources.getString("RCSession") }, 0)
      {
         public boolean isCellEditable(int row, int column)
         {
            return false;
         }
      };
      // Copies the rows under the list's own lock, the one updateConsoleList takes, so a
      // concurrent update cannot change the list mid-copy.
      synchronized (console_list)
      {
         for (int i = 0; i < console_list.size(); i++)
         {
            RCConnectionData data = (RCConnectionData) console_list.elementAt(i);
            model.addRow(new Object[] { Integer.valueOf(data.console_id), data.user_name, modeName(data.mode) });
         }
      }
      JTable table = new JTable(model);
      table.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
         resources.getString("RCConsoleListTableAccessibleDesc"), new Object[] { Integer.valueOf(console_list.size()), target_name }));
      getContentPane().add(new JScrollPane(table));
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent e)
         {
            // Read here, before DISPOSE_ON_CLOSE disposes the window, so the values survive it.
            lastSize = getSize();
            lastLocation = getLocation();
            RCConnectionDialog.this.console.clear_connection_dialog();
         }
      });
   }

   private static ResourceBundle resources(String name)
   {
      return ResourceBundle.getBundle(name);
   }

   private String modeName(int mode)
   {
      switch (mode)
      {
         case RCConsole.RC_CONSOLE_CONTROL :
            return resources.getString("RCActive");
         case RCConsole.RC_CONSOLE_MONITOR :
            return resources.getString("RCMonitor");
         case RCConsole.RC_CONSOLE_SUSPEND :
            return resources.getString("RCSuspend");
         // Any mode outside the three known ones, such as a terminated console's, shows as
         // unknown.
         default :
            return resources.getString("RCUnknown");
      }
   }

   /** A console joined, changed its mode or (mode RC_CONSOLE_TERMINATE) left. */
   void updateDialog(final int console_id, final String user_name, final int mode)
   {
      // Defers the edit to the event dispatch thread, where the table model is read and changed.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            for (int i = 0; i < model.getRowCount(); i++)
            {
               // Rows are matched on the console id in column 0; an unknown id with mode
               // RC_CONSOLE_TERMINATE changes nothing.
               if (((Integer) model.getValueAt(i, 0)).intValue() == console_id)
               {
                  if (mode == RCConsole.RC_CONSOLE_TERMINATE)
                  {
                     model.removeRow(i);
                  }
                  else
                  {
                     model.setValueAt(user_name, i, 1);
                     model.setValueAt(modeName(mode), i, 2);
                  }
                  // Stops at the first matching row, since each id has one row.
                  return;
               }
            }
            if (mode != RCConsole.RC_CONSOLE_TERMINATE)
               model.addRow(new Object[] { Integer.valueOf(console_id), user_name, modeName(mode) });
         }
      });
   }

   Dimension getLastSize()
   {
      return lastSize;
   }

   Point getLastLocation()
   {
      return lastLocation;
   }
}
