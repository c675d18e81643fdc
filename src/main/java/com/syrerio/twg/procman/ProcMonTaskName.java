package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The modal dialog in which process management names a task: a command definition or a process
 * monitor to create, save under a new name or open. The mode bits tell what is asked: 2 opens an
 * existing task (the name must be one of the list), 64 lists command definitions ("Existing
 * Tasks"), otherwise process monitors ("Existing Monitors"), whose new task either updates the
 * agent's monitors or replaces them all ({@link #getTaskMode()}). The caller reads the pressed
 * button's text through {@link #action()}, then the name.
 */
public class ProcMonTaskName extends JDialog implements ActionListener, ListSelectionListener
{
   static final String bundleName = "com.syrerio.twg.procman.ProcManResources";
   static final ResourceBundle resources = ResourceBundle.getBundle(bundleName);

   private final boolean openMode;
   private final Vector tasks;
   private final JTextField nameField = new JTextField(30);
   private final JList taskList;
   private final JButton okButton;
   private final JButton cancelButton;
   private final JRadioButton updateButton = new JRadioButton(text("PMTaskUpdate"), true);
   private final JRadioButton replaceButton = new JRadioButton(text("PMTaskReplace"));
   private String action;

   /**
    * Builds the dialog over the owner window; tasks holds the names of the existing tasks.
    */
   public ProcMonTaskName(UFFrame owner, int mode, Vector tasks)
   {
      super(owner, text("PMSubtaskCreate"), true);
      this.openMode = (mode & 2) != 0;
      this.tasks = (tasks == null) ? new Vector() : tasks;
      action = text("PMCancel");

      JPanel namePanel = new JPanel(new BorderLayout(5, 5));
      JLabel nameLabel = new JLabel(text("PMSubtask"));
      nameLabel.setLabelFor(nameField);
      nameField.getAccessibleContext().setAccessibleDescription(text("PMSubtaskTextAccessibleDesc"));
      nameField.addActionListener(this);
      nameField.setEditable(!openMode);
      namePanel.add(nameLabel, BorderLayout.NORTH);
      namePanel.add(nameField, BorderLayout.CENTER);

      taskList = new JList(this.tasks);
      taskList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      taskList.addListSelectionListener(this);
      JPanel listPanel = new JPanel(new BorderLayout(5, 5));
      listPanel.add(new JLabel(text(((mode & 64) != 0) ? "PMExistingTasks" : "PMExistingMonitors")), BorderLayout.NORTH);
      listPanel.add(new JScrollPane(taskList), BorderLayout.CENTER);
      if ((mode & 64) == 0 && !openMode)
      {
         ButtonGroup group = new ButtonGroup();
         group.add(updateButton);
         group.add(replaceButton);
         JPanel modePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
         modePanel.add(updateButton);
         modePanel.add(replaceButton);
         listPanel.add(modePanel, BorderLayout.SOUTH);
      }

      okButton = new JButton(text("PMOK"));
      cancelButton = new JButton(text("PMCancel"));
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(okButton);
      buttons.add(cancelButton);

      JPanel content = new JPanel(new BorderLayout(10, 10));
      content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      content.add(namePanel, BorderLayout.NORTH);
      content.add(listPanel, BorderLayout.CENTER);
      content.add(buttons, BorderLayout.SOUTH);
      setContentPane(content);
      getRootPane().setDefaultButton(okButton);
      pack();
   }

   /**
    * The text of the button that closed the dialog: the OK or the Cancel text (Cancel also when
    * the window was closed).
    */
   public String action()
   {
      return action;
   }

   /** The name entered or chosen, without surrounding blanks. */
   public String getTaskName()
   {
      return nameField.getText().trim();
   }

   /** How the monitor task applies its list: 1 updates the agent's monitors, 2 replaces them. */
   public int getTaskMode()
   {
      return replaceButton.isSelected() ? 2 : 1;
   }

   /** Whether the name is that of an existing task, which saving would then replace. */
   public boolean isExistingName()
   {
      return tasks.contains(getTaskName());
   }

   public void valueChanged(ListSelectionEvent e)
   {
      Object selected = taskList.getSelectedValue();
      if (selected != null)
         nameField.setText(selected.toString());
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == cancelButton)
      {
         action = text("PMCancel");
         setVisible(false);
         return;
      }
      // OK needs a name; to open, one of the existing tasks.
      if (getTaskName().length() == 0 || (openMode && !isExistingName()))
      {
         getToolkit().beep();
         return;
      }
      action = text("PMOK");
      setVisible(false);
   }

   private static String text(String key)
   {
      return NLSUtilities.getNLSString(bundleName, resources, key);
   }
}
