/*
 * Lists the event action plans of the server at destAddr and adds the selected plan to the groups
 * or systems the view was built with. buildView fills planModel once with a single get-handles
 * command, and planHandles keeps those handles in list order so a selected index maps to a plan
 * key. actionPerformed sends an add-objects command for that key and shows either a confirmation
 * or the command's error.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * The event action plan management view (the TWGEventPlan subtask of TWGEventTaskFrame opened
 * without a plan key): the event server's plans; the button adds the selected plan to the
 * groups (filter ids) or systems the task was started on, as the subtask does when it names a
 * plan.
 */
public class TWGEventActionPlanMgmt extends JPanel implements ActionListener
{
   private TWGEventTaskFrame taskFrame;
   private ServiceNode conn;
   private String destAddr;
   private LongValueSet foids;
   /**
    * foids and moids may each be null. When both are set, only foids are used.
    */
   private LongValueSet moids;

   private DefaultListModel planModel = new DefaultListModel();
   private JList planList = new JList(planModel);
   private Vector planHandles = new Vector();

   public TWGEventActionPlanMgmt(TWGEventTaskFrame frame, ServiceNode conn, String destAddr,
      LongValueSet foids, LongValueSet moids)
   {
      taskFrame = frame;
      this.conn = conn;
      this.destAddr = destAddr;
      this.foids = foids;
      this.moids = moids;
   }

   public void buildView()
   {
      setLayout(new BorderLayout());
      setBorder(new EmptyBorder(10, 10, 10, 10));
      add(new JLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrEventActionPlans")), BorderLayout.NORTH);
      add(new JScrollPane(planList), BorderLayout.CENTER);
      JButton add = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrAddPlanToGMO"));
      // The button is enabled only when at least one id set was given, so actionPerformed can rely
      // on one of them being non-null.
      add.setEnabled(foids != null || moids != null);
      add.addActionListener(this);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(add);
      add(buttons, BorderLayout.SOUTH);

      TWGGetEventActionPlanHandlesCommand cmd = new TWGGetEventActionPlanHandlesCommand(TWGEventGUIServiceNode.getLocale());
      cmd.SetDestinationAddress(destAddr);
      try
      {
         conn.SendCommand(cmd);
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventActionPlanMgmt.buildView: exception!", ex);
      }
      Vector plans = cmd.getHandles();
      // A null result keeps the empty vector, so the list stays empty and no index can be
      // selected.
      if (plans != null)
         planHandles = plans;
      for (int i = 0; i < planHandles.size(); i++)
         planModel.addElement(((TWGEventActionPlanHandle)planHandles.elementAt(i)).getName());
   }

   /**
    * Adds the selected plan to the task's groups (id type 3) or else its systems (id type 4).
    */
   public void actionPerformed(ActionEvent e)
   {
      int i = planList.getSelectedIndex();
      if (i < 0)
      {
         TWGOptionPane.showMessageDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorPlanOrMONotSelected"),
            TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
         return;
      }
      long key = ((TWGEventActionPlanHandle)planHandles.elementAt(i)).getKey();
      // foids take precedence. For example, with both sets present the command uses type 3 and the
      // group ids, and the system ids are ignored.
      TWGAddEventActionPlanObjectsCommand cmd = (foids != null)
         ? new TWGAddEventActionPlanObjectsCommand(key, 3, foids)
         : new TWGAddEventActionPlanObjectsCommand(key, 4, moids);
      cmd.SetDestinationAddress(destAddr);
      try
      {
         // If SendCommand throws, the return code check below still runs and reports whatever code
         // the command holds.
         conn.SendCommand(cmd);
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventActionPlanMgmt.actionPerformed: exception!", ex);
      }
      // 262: the objects are in the plan already
      if (cmd.ReturnCode() == 0L || cmd.ReturnCode() == 262L)
         TWGOptionPane.showMessageDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrInfoGMOSAddedToPlan"),
            TWGEventGUIServiceNode.getFromBundle("EventmgrInfo"), JOptionPane.INFORMATION_MESSAGE);
      else
         TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(), "TWGEventActionPlanMgmt", taskFrame);
   }

   public boolean verifyOnClose(int cancelType)
   {
      // There is no open dialog or pending edit here, so closing is always allowed.
      return true;
   }

   public void cleanup()
   {
      // Only the panel's components are removed. The connection and id sets are left as they are.
      removeAll();
   }
}
