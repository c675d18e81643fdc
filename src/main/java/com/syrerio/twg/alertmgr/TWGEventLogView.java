/*
 * Builds the view in buildView, which creates the menus, the table and details panels and the
 * split pane, then reads the log once; readLog, the enable methods and printing need those objects
 * and so must come after it. readLog turns the system ids and the filter key into a log filter and
 * sends one partial-events command for at most MAX_EVENTS events over the chosen range in hours.
 * It empties the details panel and then hands the events to the table panel. Menu commands return
 * through actionPerformed, except the export items, which go to the table panel. A new time range
 * comes back through processResult, is saved and triggers a new read. Column colours are kept in
 * the same preference group as three parallel vectors.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * The event log view (the TWGEventLog subtask of TWGEventTaskFrame): the events that the event
 * server logged in the last N hours, days or weeks (for the task's systems, and through the
 * event filter that the task names, if any) in a TWGEventTablePanel, and the selected event's
 * details in a TWGEventDetailsPanel below. Its menus: File (Set Time Range, Export, Print, Close), Edit
 * (Delete, Select All, Deselect All) and View (Refresh). The time range and the colours chosen
 * for column values are kept as the user's preferences.
 */
public class TWGEventLogView extends JPanel implements ActionListener, TWGEventDialogListener
{
   /**
    * Name of the user preference group that holds the time range ("Time", "Unit") and the column
    * colours ("Colors").
    */
   private static final String PREFS = "TWGEventLogView";
   /** Hours a unit of the time range (TWGEventLogTimeDialog.HOURS, DAYS, WEEKS). */
   private static final int[] UNIT_HOURS = { 1, 24, 168 };
   /**
    * Bundle keys for the unit names, indexed by lastNUnit in the same way as UNIT_HOURS, so a unit
    * must be 0, 1 or 2.
    */
   private static final String[] UNIT_KEYS = { "EventmgrHours", "EventmgrDays", "EventmgrWeeks" };
   /** The most events a view reads. */
   private static final int MAX_EVENTS = 20000;

   private TWGEventTaskFrame taskFrame;
   private ServiceNode conn;
   /**
    * Systems whose events are read; null reads without a system restriction.
    */
   private LongValueSet moids;
   /**
    * Event filter to apply on the server; 0 together with null moids makes readLog send no filter
    * at all.
    */
   private long filterKey;

   private TWGEventTablePanel tablePanel;
   private TWGEventDetailsPanel detailsPanel;
   private JSplitPane split;

   /**
    * Default range of 24 hours, used until a saved or newly chosen range replaces it.
    */
   private int lastNTime = 24;
   private int lastNUnit = TWGEventLogTimeDialog.HOURS;
   /**
    * Null until the table sets a column; getSortCol turns null into an empty string for callers.
    */
   private String sortCol = null;
   private boolean sortDirection = false;

   /**
    * Kept so the enable methods can switch these entries on and off; they stay null until
    * buildView runs.
    */
   private JMenu exportMenu;
   private JMenuItem deleteItem, selectAllItem, deselectAllItem, refreshItem, printItem;

   /**
    * Stores the arguments only; nothing is built or read until buildView is called.
    */
   public TWGEventLogView(TWGEventTaskFrame frame, ServiceNode conn, LongValueSet moids, long filterKey)
   {
      taskFrame = frame;
      this.conn = conn;
      this.moids = moids;
      this.filterKey = filterKey;
   }

   public void buildView()
   {
      UFPrefGroup grp = taskFrame.getMainGUI().loadUserPreferences(PREFS);
      // Both saved values are read only when the group holds "Time"; with no saved group the
      // defaults stay in force.
      if (grp != null && grp.getPreference("Time") != null)
      {
         lastNTime = ((Integer)grp.getPreference("Time").getPref(lastNTime)).intValue();
         lastNUnit = ((Integer)grp.getPreference("Unit").getPref(lastNUnit)).intValue();
      }

      JMenuBar bar = new JMenuBar();
      JMenu file = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuFile"));
      file.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHours"), "Time"));
      exportMenu = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrExport"));
      file.add(exportMenu);
      // JMenu.add returns the item it was given, so the field refers to the entry that is actually
      // in the menu.
      printItem = file.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrLogButtonPrint"), "Print"));
      file.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrClose"), "Close"));
      JMenu edit = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuEdit"));
      deleteItem = edit.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"), "Delete"));
      selectAllItem = edit.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrSelectAll"), "SelectAll"));
      deselectAllItem = edit.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrDeselectAll"), "DeselectAll"));
      JMenu view = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuView"));
      refreshItem = view.add(item(TWGEventGUIServiceNode.getFromBundle("EventmgrRefresh"), "Refresh"));
      bar.add(file);
      bar.add(edit);
      bar.add(view);
      // The bar goes on the owning task frame, not on this panel.
      taskFrame.setJMenuBar(bar);

      setLayout(new BorderLayout());
      // Created before the export loop, because each export item registers this panel as its
      // listener.
      tablePanel = new TWGEventTablePanel(this);
      // the table panel answers its own export commands
      String[][] exports = { { "miTEXT", "ExportEventsCSV" }, { "EventmgrXMLDoc", "ExportEventsXML" },
                             { "EventmgrHTMLDoc", "ExportEventsHTML" } };
      // In each row, the first element is the bundle key of the item text and the second is the
      // action command that the table panel receives.
      for (int i = 0; i < exports.length; i++)
      {
         JMenuItem mi = new JMenuItem(TWGEventGUIServiceNode.getFromBundle(exports[i][0]));
         mi.setActionCommand(exports[i][1]);
         mi.addActionListener(tablePanel);
         exportMenu.add(mi);
      }
      detailsPanel = new TWGEventDetailsPanel(this);
      split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tablePanel, detailsPanel);
      // The table gets 60% of any extra height and the details panel 40%.
      split.setResizeWeight(0.6);
      add(split, BorderLayout.CENTER);

      // Comes last, because readLog fills tablePanel and clearDetails needs split.
      readLog();
   }

   private JMenuItem item(String text, String command)
   {
      JMenuItem mi = new JMenuItem(text);
      mi.setActionCommand(command);
      mi.addActionListener(this);
      return mi;
   }

   /**
    * Reads the events of the time range from the event server into the table.
    */
   void readLog()
   {
      // An empty moids set gives a zero-length array rather than null, so a filter is still sent.
      long[] ids = null;
      if (moids != null)
      {
         ids = new long[moids.Length()];
         for (int i = 0; i < ids.length; i++)
            ids[i] = moids.GetValue(i);
      }
      TWGEventLogFilter filter = (filterKey == 0 && ids == null) ? null : new TWGEventLogFilter(filterKey, ids);
      // The range is sent in hours: for example, 3 with DAYS (index 1) becomes 3 * 24 = 72, and 2
      // weeks becomes 2 * 168 = 336.
      TWGGetPartialEventsCommand cmd = new TWGGetPartialEventsCommand(TWGEventGUIServiceNode.getLocale(),
         MAX_EVENTS, lastNTime * UNIT_HOURS[lastNUnit], filter);
      // The status indicator covers the whole send, and the result is read as soon as SendCommand
      // returns.
      startIndicator(TWGEventGUIServiceNode.getFromBundle("EventmgrStatusGettingEvents"));
      try
      {
         conn.SendCommand(cmd);
      }
      catch (Exception ex)
      {
         // A failed send is only logged; the return code is still checked and the table is still
         // refilled below.
         TWGRas.debug(128L, "TWGEventLogView.readLog: exception!", ex);
      }
      stopIndicator();
      // A non-zero code is reported through commandComplete, and the table is still refilled from
      // whatever events the command holds.
      if (cmd.ReturnCode() != 0L)
         TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(), "TWGEventLogView", taskFrame);
      Vect events = cmd.getEvents();
      clearDetails();
      // A null result becomes an empty Vect, so the table is emptied instead of keeping the
      // previous rows.
      tablePanel.fillLog(events == null ? new Vect() : events);
   }

   /**
    * Handles the commands set by item(); export commands never arrive here because their items
    * listen to the table panel.
    */
   public void actionPerformed(ActionEvent e)
   {
      String ac = e.getActionCommand();
      if (ac.equals("Refresh"))
         readLog();
      else if (ac.equals("Delete"))
         tablePanel.sendDeleteEvents();
      else if (ac.equals("SelectAll"))
         tablePanel.selectAll();
      else if (ac.equals("DeselectAll"))
         tablePanel.deselectAll();
      else if (ac.equals("Print"))
         printEvents();
      else if (ac.equals("Close"))
         taskFrame.consoleCancel();
      else if (ac.equals("Time"))
      {
         // The dialog opens with the current range and reports back through processResult, because
         // this view registers itself as its listener.
         TWGEventLogTimeDialog dlg = new TWGEventLogTimeDialog(taskFrame, lastNTime, lastNUnit,
            TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursText"));
         dlg.addTWGEventDialogListener(this);
         dlg.setVisible(true);
      }
   }

   /**
    * The time range dialog's result: the time (element 0) and its unit (element 1).
    */
   public void processResult(TWGEventDialogEvent evt)
   {
      Vector v = (Vector)evt.getResult();
      lastNTime = ((Integer)v.elementAt(0)).intValue();
      lastNUnit = ((Integer)v.elementAt(1)).intValue();
      // The group is loaded again before the two entries are added, so other entries already saved
      // in it, such as the colours, are kept.
      UFPrefGroup grp = prefs();
      grp.addPreference(new UFPreference("Time", Integer.valueOf(lastNTime)));
      grp.addPreference(new UFPreference("Unit", Integer.valueOf(lastNUnit)));
      savePrefs(grp);
      readLog();
   }

   /**
    * Returns the saved group, or a new empty group of the same name when nothing has been saved
    * yet.
    */
   private UFPrefGroup prefs()
   {
      UFPrefGroup grp = taskFrame.getMainGUI().loadUserPreferences(PREFS);
      return (grp == null) ? new UFPrefGroup(PREFS) : grp;
   }

   private void savePrefs(UFPrefGroup grp)
   {
      grp.setDirty(true);
      taskFrame.getMainGUI().saveUserPreferences(PREFS, grp);
   }

   /**
    * The colours chosen for column values: column ids, value indexes (Integer) and Colors, or
    * null when none was chosen.
    */
   public Vector[] loadColorUserPreferences()
   {
      UFPreference pref = prefs().getPreference("Colors");
      return (pref == null) ? null : (Vector[])pref.getPref(null);
   }

   /**
    * Keeps the colour of a severity or category value of a column (the value's text, as the
    * table shows it) for the user's next session.
    */
   public void saveColorUserPreferences(String colid, String fieldValue, Color color)
   {
      // The three vectors run in parallel: position i holds a column id, a value index and a
      // Color.
      Vector[] vecs = loadColorUserPreferences();
      if (vecs == null)
         vecs = new Vector[] { new Vector(), new Vector(), new Vector() };
      int index = valueIndex(fieldValue);
      // Any earlier colour for the same column and value index is removed from all three vectors,
      // so each pair occurs once. For example, with 3 entries and a match at 1, the match is
      // removed and the new colour is appended as entry 2.
      for (int i = 0; i < vecs[0].size(); i++)
      {
         if (vecs[0].elementAt(i).equals(colid) && ((Integer)vecs[1].elementAt(i)).intValue() == index)
         {
            vecs[0].removeElementAt(i);
            vecs[1].removeElementAt(i);
            vecs[2].removeElementAt(i);
            break;
         }
      }
      vecs[0].addElement(colid);
      vecs[1].addElement(Integer.valueOf(index));
      vecs[2].addElement(color);
      UFPrefGroup grp = prefs();
      grp.addPreference(new UFPreference("Colors", vecs));
      savePrefs(grp);
   }

   /** The index of a severity or category text (the table reads it back by the column). */
   private static int valueIndex(String fieldValue)
   {
      // Severity texts are tried before the eight category texts, so a text found in both gets its
      // severity index. A text found in neither gets 0.
      for (int i = 0; i < TWGEvent.getSeverityCount(); i++)
         if (TWGPartialEvent.toStringSeverity(i).equals(fieldValue))
            return i;
      for (int i = 0; i < 8; i++)
         if (TWGPartialEvent.toStringCategory(i).equals(fieldValue))
            return i;
      return 0;
   }

   public TWGEventTaskFrame getEventTaskFrame()
   {
      return taskFrame;
   }

   public TWGEventDetailsPanel eventDetailsPanel()
   {
      return detailsPanel;
   }

   /**
    * Puts an empty details panel in place of the shown event's.
    */
   public void clearDetails()
   {
      // Does nothing before buildView has made the split pane.
      if (split == null)
         return;
      if (detailsPanel != null)
         detailsPanel.cleanup();
      detailsPanel = new TWGEventDetailsPanel(this);
      // The divider position is read before the swap and set again after it, so replacing the
      // bottom component leaves the divider where it was.
      int loc = split.getDividerLocation();
      split.setBottomComponent(detailsPanel);
      split.setDividerLocation(loc);
   }

   public int getLastNTime()
   {
      return lastNTime;
   }

   /**
    * Returns the localized unit name, not the index.
    */
   public String getLastNUnit()
   {
      return TWGEventGUIServiceNode.getFromBundle(UNIT_KEYS[lastNUnit]);
   }

   public String getSortCol()
   {
      return (sortCol == null) ? "" : sortCol;
   }

   public void setSortCol(String col)
   {
      sortCol = col;
   }

   public boolean getSortDirection()
   {
      return sortDirection;
   }

   public void setSortDirection(boolean ascending)
   {
      sortDirection = ascending;
   }

   /** Whether deleting events asks first (the console's delete prompting of category 2, as for thresholds). */
   public boolean confirmDeletes()
   {
      return taskFrame.getMainGUI().getGUIAttributes().isDeletePromptingSet(2);
   }

   public void startIndicator(String text)
   {
      taskFrame.setStatusText(text);
      taskFrame.startStatusIndicator();
   }

   public void stopIndicator()
   {
      taskFrame.stopStatusIndicator();
      taskFrame.setStatusText(" ");
   }

   public void enableDelete(boolean on)
   {
      deleteItem.setEnabled(on);
   }

   public void enableSelectAll(boolean on)
   {
      selectAllItem.setEnabled(on);
   }

   public void enableDeselectAll(boolean on)
   {
      deselectAllItem.setEnabled(on);
   }

   public void enableExport(boolean on)
   {
      exportMenu.setEnabled(on);
   }

   public void enablePrint(boolean on)
   {
      printItem.setEnabled(on);
   }

   public void enableRefresh(boolean on)
   {
      refreshItem.setEnabled(on);
   }

   /**
    * Export, print and refresh are not changed here.
    */
   public void disableEditMenu()
   {
      enableDelete(false);
      enableSelectAll(false);
      enableDeselectAll(false);
   }

   public void printEvents()
   {
      try
      {
         // JTable.print shows the print dialog and prints the table scaled to the page width;
         // printer errors are logged only.
         tablePanel.getTable().print();
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventLogView.printEvents: exception!", ex);
      }
   }

   public void printEventDetails()
   {
      PrinterJob job = PrinterJob.getPrinterJob();
      job.setPrintable(new Printable() {
         public int print(Graphics g, PageFormat pf, int page)
         {
            // The details are printed as a single page, moved to the printable area and drawn at
            // their own size without scaling.
            if (page > 0)
               return NO_SUCH_PAGE;
            g.translate((int)pf.getImageableX(), (int)pf.getImageableY());
            detailsPanel.printAll((Graphics2D)g);
            return PAGE_EXISTS;
         }
      });
      try
      {
         // Printing starts only when the user accepts the dialog.
         if (job.printDialog())
            job.print();
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventLogView.printEventDetails: exception!", ex);
      }
   }

   public boolean verifyOnClose(int cancelType)
   {
      // Returns true when there is no table, that is, before buildView or after cleanup.
      return tablePanel == null || tablePanel.verifyOnClose(cancelType);
   }

   public void cleanup()
   {
      // Each panel is cleaned up before its reference is dropped and before the view's children
      // are removed.
      if (tablePanel != null)
         tablePanel.cleanup();
      if (detailsPanel != null)
         detailsPanel.cleanup();
      tablePanel = null;
      detailsPanel = null;
      removeAll();
   }
}
