package com.syrerio.twg.snmp;

import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>The SNMP browser's panel: the targeted systems in a tree beside the details of the selected
 * node. Walk asks the SNMP task (command 32: the system, the OID of the subtree, and the key of the
 * tree node the result goes under) to walk the subtree on the system's agent; the task answers with
 * command 33, which the frame hands to <code>createNodeForWalk</code>. A one-level browse answered
 * with command 3 goes to <code>createNode</code>.</p>
 *
 * <p>The property "statusChange" tells the frame the state: 2 while a request is pending, 0 when it
 * has ended; <code>getStatusText</code> gives the text for the status line.</p>
 */
public class TWGSNMPClassBrowser extends JPanel implements ActionListener, TreeSelectionListener
{
   private static final String SNMP_TASK_NODE = "com.syrerio.twg.snmp.TWGSNMPTask";
   /** The subtree a walk of a system starts with: mib-2's system group. */
   private static final String DEFAULT_WALK_OID = "1.3.6.1.2.1.1";

   private TWGBrowserGUI frame;
   private ServiceNode sn;
   private UFTreeListView tree;
   private JTextField oidField;
   private JButton walkButton;
   private JTextArea details;
   private String statusText;
   private int status = 0;
   /** The tree nodes that a pending request's answer goes under, by the key sent with it. */
   private Map pending = new HashMap();

   public TWGSNMPClassBrowser(TWGBrowserGUI frame, TWGTaskActivator ta, LongValueSet targetSet,
                              Vector snapins, ServiceNode sn)
   {
      super(new BorderLayout());
      this.frame = frame;
      this.sn = sn;
      statusText = TWGBrowserGUI.getNlsString("Ready");

      tree = new UFTreeListView();
      tree.setAccessibleName(TWGBrowserGUI.getNlsString("BR_ClassesPanelAccessibleName"));
      tree.setAccessibleDescription(TWGBrowserGUI.getNlsString("BR_ClassesPanelAccessibleDesc"));
      tree.getTree().addTreeSelectionListener(this);
      for (int i = 0; targetSet != null && i < targetSet.Length(); i++)
      {
         long moid = targetSet.GetValue(i);
         SNMPMIBNode station = new SNMPMIBNode(systemName(moid), TWGBrowserGUI.NodeIcon, moid);
         station.Station = true;
         station.setMoid(moid);
         tree.addNode(tree.getRoot(), station);
      }

      details = new JTextArea();
      details.setEditable(false);
      details.setLineWrap(true);
      details.setWrapStyleWord(true);
      details.getAccessibleContext().setAccessibleName(TWGBrowserGUI.getNlsString("BR_SelDet"));
      details.setText(TWGBrowserGUI.getNlsString("BR_SelMIB"));

      JPanel walkPanel = new JPanel(new BorderLayout(5, 0));
      JLabel oidLabel = new JLabel(TWGBrowserGUI.getNlsString("BR_WalkOID"));
      oidField = new JTextField(DEFAULT_WALK_OID);
      oidLabel.setLabelFor(oidField);
      walkButton = new JButton(TWGBrowserGUI.getNlsString("BR_Walk"));
      walkButton.addActionListener(this);
      walkPanel.add(oidLabel, BorderLayout.WEST);
      walkPanel.add(oidField, BorderLayout.CENTER);
      walkPanel.add(walkButton, BorderLayout.EAST);

      JPanel right = new JPanel(new BorderLayout(0, 5));
      right.add(walkPanel, BorderLayout.NORTH);
      right.add(new JScrollPane(details), BorderLayout.CENTER);
      JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree, right);
      split.setDividerLocation(320);
      add(split, BorderLayout.CENTER);
      setPreferredSize(new Dimension(700, 600));
      if (tree.getRoot().getChildCount() > 0)
         tree.selectNode((DefaultMutableTreeNode) tree.getRoot().getChildAt(0));
   }

   private static String systemName(long moid)
   {
      TWGConObject object = TWGConObject.FindObject(moid);
      if (object instanceof TWGConManagedObject && ((TWGConManagedObject) object).getName() != null)
         return ((TWGConManagedObject) object).getName();
      return Long.toString(moid);
   }

   public String getStatusText()
   {
      return statusText;
   }

   private void setStatus(int newStatus, String text)
   {
      statusText = text;
      int old = status;
      status = newStatus;
      firePropertyChange("statusChange", new Integer(old), new Integer(newStatus));
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == walkButton)
         walk();
   }

   /** Shows the selected node's details and offers its OID for the next walk. */
   public void valueChanged(TreeSelectionEvent e)
   {
      DefaultMutableTreeNode node = tree.getLastSelectedNode();
      if (!(node instanceof SNMPMIBNode))
         return;
      SNMPMIBNode mib = (SNMPMIBNode) node;
      if (mib.isStation())
      {
         details.setText(mib.getName());
         return;
      }
      StringBuffer text = new StringBuffer();
      text.append(TWGBrowserGUI.getNlsString("nameLabel")).append(' ').append(mib.getName()).append('\n');
      text.append("OID: ").append(mib.getRawOID()).append('\n');
      if (mib.Value != null)
         text.append(TWGBrowserGUI.getNlsString("valueLabel")).append(": ").append(mib.Value).append('\n');
      TWGMIBItem2 item = mib.GetMIBData();
      if (item != null && item.getDescription() != null && item.getDescription().length() > 0)
         text.append('\n').append(TWGBrowserGUI.getNlsString("descLabel")).append('\n')
             .append(item.getDescription().trim()).append('\n');
      details.setText(text.toString());
      details.setCaretPosition(0);
      if (mib.getOID() != null && mib.getOID().length() > 0)
         oidField.setText(mib.Value == null ? mib.getOID() : mib.getRawOID());
   }

   /**
    * Asks the SNMP task to walk the OID of the field (two arcs or more) on the selected node's
    * system; the answer replaces the children of the selected node.
    */
   public void walk()
   {
      DefaultMutableTreeNode node = tree.getLastSelectedNode();
      if (!(node instanceof SNMPMIBNode))
         return;
      final SNMPMIBNode parent = (SNMPMIBNode) node;
      final long moid = stationOf(parent).getID();
      final String oid = oidField.getText().trim();
      // The task's walk of the whole tree ("" or "1") asks for 1.3 again and again: a walk starts
      // below an arc of the tree
      if (oid.indexOf('.') < 0)
         return;
      final String key = moid + ":" + oid;
      pending.put(key, parent);
      parent.setImage(TWGBrowserGUI.PendingIcon);
      setStatus(2, TWGBrowserGUI.getNlsString("pending"));
      new Thread("SNMP browser walk request")
      {
         public void run()
         {
            boolean started = false;
            try
            {
               Command cmd = new Command(32L);
               cmd.SetDestinationAddress(SNMP_TASK_NODE);
               cmd.AddObjectAsInputParm(new Long(moid));
               cmd.AddObjectAsInputParm(oid);
               cmd.AddObjectAsInputParm(key);
               if (sn.SendCommand(cmd) && cmd.ReturnCode() == 0 && cmd.NumOutputParms() > 0)
                  started = ((Boolean) cmd.GetObjectFromOutputParm(0)).booleanValue();
            }
            catch (Exception e)
            {
               started = false;
            }
            if (!started)
               SwingUtilities.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     pending.remove(key);
                     parent.setImage(TWGBrowserGUI.NotRespIcon);
                     tree.getModel().nodeChanged(parent);
                     setStatus(0, TWGBrowserGUI.getNlsString("BR_WalkFailed"));
                  }
               });
         }
      }.start();
   }

   private SNMPMIBNode stationOf(SNMPMIBNode node)
   {
      while (!node.isStation() && node.getParent() instanceof SNMPMIBNode)
         node = (SNMPMIBNode) node.getParent();
      return node;
   }

   /** A walk's result: the walked tree goes under the node that asked for it. */
   public void createNodeForWalk(Object parentKey, SNMPMIBNode node)
   {
      insert(parentKey, node);
   }

   /** A one-level browse's result: its nodes go under the node that asked for it. */
   public void createNode(Object parentKey, SNMPMIBNode node)
   {
      insert(parentKey, node);
   }

   private void insert(final Object parentKey, final SNMPMIBNode node)
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            SNMPMIBNode parent = (SNMPMIBNode) pending.remove(parentKey);
            if (parent == null)
               return;
            parent.setImage(TWGBrowserGUI.NodeIcon);
            tree.removeAllNodes(parent);
            int count = addChain(parent, node);
            tree.getModel().nodeStructureChanged(parent);
            tree.getTree().expandPath(new javax.swing.tree.TreePath(parent.getPath()));
            setStatus(0, TWGBrowserGUI.getNlsString("Ready") + " (" + count + ")");
         }
      });
   }

   /** Adds a node, its siblings and their children below parent; answers the count of values. */
   private int addChain(SNMPMIBNode parent, SNMPMIBNode first)
   {
      int count = 0;
      for (SNMPMIBNode n = first; n != null; n = n.Sibling)
      {
         n.setCaption(n.Value == null ? n.getName() : n.toString());
         n.setImage(n.Value == null ? TWGBrowserGUI.BranchIcon : TWGBrowserGUI.NodeIcon);
         parent.add(n);
         if (n.Value != null)
            count++;
         count += addChain(n, n.Child);
      }
      return count;
   }

   public void pCleanUp()
   {
      walkButton.removeActionListener(this);
      tree.getTree().removeTreeSelectionListener(this);
      tree.pCleanUp();
      pending.clear();
      frame = null;
      sn = null;
   }
}
