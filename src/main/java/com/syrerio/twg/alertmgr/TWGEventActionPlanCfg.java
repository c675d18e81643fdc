/*
 * Shows the event server's action plans and event filters side by side, and opens filter builders
 * from them. buildView lays out the two lists and a row of buttons, then calls readLists.
 * readLists sends two get-handles commands over the shared connection and refills both list
 * models. filterHandles keeps the handles in the same order as the filter list, so a selected
 * index maps straight to its handle. New and Edit open a builder that reports back to this panel
 * through processResult and is tracked in filterDialogs until it returns a result or cleanup runs.
 * buildView must run before any action arrives, because filterProps is set there and
 * actionPerformed indexes it.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * The event action plan builder (the TWGEventCfgSubtask view of TWGEventTaskFrame): the event
 * server's event action plans beside its event filters. A button per kind of filter opens that
 * kind's filter builder for a new filter; Edit (or a double click) opens the builder on the
 * selected filter; a saved filter comes back through processResult and the lists are read again.
 */
public class TWGEventActionPlanCfg extends JPanel implements ActionListener, TWGEventDialogListener
{
   private TWGEventTaskFrame taskFrame;
   private ServiceNode conn;

   private DefaultListModel planModel = new DefaultListModel();
   private DefaultListModel filterModel = new DefaultListModel();
   private JList filterList = new JList(filterModel);
   /**
    * Holds the filter handles in the same order as the names in filterModel, so editSelectedFilter
    * can turn a list index into a handle.
    */
   private Vector filterHandles = new Vector();
   private TWGEventManageProperties[] filterProps;

   /** The filter builders opened from here that are still open. */
   private Vector filterDialogs = new Vector();

   public TWGEventActionPlanCfg(TWGEventTaskFrame frame, ServiceNode conn)
   {
      taskFrame = frame;
      this.conn = conn;
   }

   public void buildView()
   {
      setLayout(new BorderLayout());
      setBorder(new EmptyBorder(10, 10, 10, 10));

      filterProps = TWGEventGUIServiceNode.getEventFilterProperties();
      JPanel newButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
      for (int i = 0; i < filterProps.length; i++)
      {
         JButton b = new JButton(filterProps[i].getTitle(TWGEventGUIServiceNode.getLocale()));
         // The button's index is carried in its action command. For example, "New2" is parsed back
         // to filterProps[2] in actionPerformed.
         b.setActionCommand("New" + i);
         b.addActionListener(this);
         newButtons.add(b);
      }
      JButton edit = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrEditFilter"));
      edit.setActionCommand("Edit");
      edit.addActionListener(this);
      newButtons.add(edit);

      // A double click does the same as the Edit button. Single clicks only change the selection.
      filterList.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e)
         {
            if (e.getClickCount() == 2)
               editSelectedFilter();
         }
      });

      JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
      lists.add(titled(TWGEventGUIServiceNode.getFromBundle("EventmgrEventActionPlans"), new JList(planModel)));
      lists.add(titled(TWGEventGUIServiceNode.getFromBundle("EventmgrFilter"), filterList));
      add(lists, BorderLayout.CENTER);
      add(newButtons, BorderLayout.SOUTH);

      // The lists are filled only after the layout is built, so the models already belong to
      // visible JLists.
      readLists();
   }

   private static JPanel titled(String title, JList list)
   {
      JPanel p = new JPanel(new BorderLayout());
      p.add(new JLabel(title), BorderLayout.NORTH);
      p.add(new JScrollPane(list), BorderLayout.CENTER);
      return p;
   }

   /**
    * Reads the plans and the filters from the event server.
    */
   void readLists()
   {
      try
      {
         TWGGetEventActionPlanHandlesCommand pc = new TWGGetEventActionPlanHandlesCommand(TWGEventGUIServiceNode.getLocale());
         conn.SendCommand(pc);
         // A model is cleared only after its command returns. If SendCommand throws, both lists
         // keep their earlier entries.
         planModel.removeAllElements();
         Vector plans = pc.getHandles();
         for (int i = 0; plans != null && i < plans.size(); i++)
            planModel.addElement(((TWGEventActionPlanHandle)plans.elementAt(i)).getName());
         // Any handles that were returned are shown before a nonzero return code is reported.
         if (pc.ReturnCode() != 0L)
            TWGEventGUIServiceNode.commandComplete(pc.ReturnCode(), "TWGEventActionPlanCfg", taskFrame);

         TWGGetEventFilterHandlesCommand fc = new TWGGetEventFilterHandlesCommand(TWGEventGUIServiceNode.getLocale());
         conn.SendCommand(fc);
         filterModel.removeAllElements();
         Vector filters = fc.getHandles();
         // A null result becomes an empty vector, so the loop below and the index lookup in
         // editSelectedFilter always have a vector to work with.
         filterHandles = (filters == null) ? new Vector() : filters;
         for (int i = 0; i < filterHandles.size(); i++)
            filterModel.addElement(((TWGEventFilterHandle)filterHandles.elementAt(i)).getName());
         if (fc.ReturnCode() != 0L)
            TWGEventGUIServiceNode.commandComplete(fc.ReturnCode(), "TWGEventActionPlanCfg", taskFrame);
      }
      catch (ServiceNodeException ex)
      {
         TWGRas.debug(128L, "TWGEventActionPlanCfg.readLists: exception!", ex);
      }
      catch (InterruptedException ex)
      {
         TWGRas.debug(128L, "TWGEventActionPlanCfg.readLists: exception!", ex);
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      String ac = e.getActionCommand();
      if (ac.startsWith("New"))
      {
         // substring(3) skips the "New" prefix. For example, "New0" selects filterProps[0]; a null
         // GUI opens nothing.
         TWGEventFilterGUI gui = TWGEventFilterGUI.getEventFilterGUI(filterProps[Integer.parseInt(ac.substring(3))]);
         if (gui != null)
            openBuilder(gui, null);
      }
      else if (ac.equals("Edit"))
      {
         editSelectedFilter();
      }
   }

   /**
    * Opens the builder of the selected filter's kind on the filter as the server holds it.
    */
   private void editSelectedFilter()
   {
      int i = filterList.getSelectedIndex();
      // getSelectedIndex gives -1 when nothing is selected, and then nothing happens.
      if (i < 0)
         return;
      TWGEventFilterHandle handle = (TWGEventFilterHandle)filterHandles.elementAt(i);
      TWGGetEventFilterCommand cmd = new TWGGetEventFilterCommand(handle.getKey(), TWGEventGUIServiceNode.getLocale());
      try
      {
         // The full filter is fetched again rather than built from the handle, so the builder
         // starts from the server's current copy.
         conn.SendCommand(cmd);
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventActionPlanCfg.editSelectedFilter: exception!", ex);
         return;
      }
      TWGEventFilter filter = cmd.getFilter();
      // With no filter returned, the command's return code is reported instead, and no builder
      // opens.
      if (filter == null)
      {
         TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(), "TWGEventActionPlanCfg", taskFrame);
         return;
      }
      // The builder kind is looked up from the fetched filter's stored class name.
      TWGEventFilterGUI gui = TWGEventFilterGUI.getEventFilterGUI(
         TWGEventGUIServiceNode.getEventFilterProperties(filter.getObjectClassName()));
      if (gui != null)
         openBuilder(gui, filter);
   }

   private void openBuilder(TWGEventFilterGUI gui, TWGEventFilter filter)
   {
      // The builder is used as a dialog, so every GUI returned by getEventFilterGUI is expected to
      // be a TWGEventFilterDialog.
      TWGEventFilterDialog dlg = (TWGEventFilterDialog)gui;
      if (filter == null)
         dlg.process(taskFrame);
      else
         dlg.process(taskFrame, filter);
      dlg.addTWGEventDialogListener(this);
      dlg.setVisible(true);
      // The dialog is tracked only after it is shown, so verifyOnClose and cleanup can reach it.
      filterDialogs.addElement(dlg);
   }

   /**
    * A filter was saved in one of the builders: the lists are read again.
    */
   public void processResult(TWGEventDialogEvent evt)
   {
      // Only the dialog that sent the result is dropped. Builders closed without a result stay in
      // the vector, so verifyOnClose checks isDisplayable before asking one.
      filterDialogs.removeElement(evt.getSource());
      readLists();
   }

   /**
    * True when every filter builder still open agrees to close.
    */
   public boolean verifyOnClose(int cancelType)
   {
      for (int i = 0; i < filterDialogs.size(); i++)
      {
         TWGEventFilterGUI gui = (TWGEventFilterGUI)filterDialogs.elementAt(i);
         // The first builder that refuses to close stops the loop, and the whole close is refused.
         if (gui.isDisplayable() && !gui.consoleClose(cancelType))
            return false;
      }
      return true;
   }

   public void cleanup()
   {
      // Each tracked builder is cleaned up before the vector is emptied and the panel's components
      // are removed.
      for (int i = 0; i < filterDialogs.size(); i++)
         ((TWGEventFilterGUI)filterDialogs.elementAt(i)).cleanup();
      filterDialogs.removeAllElements();
      removeAll();
   }
}
