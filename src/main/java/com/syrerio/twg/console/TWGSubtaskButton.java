package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGSubtask;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A toolbar button of the main console that launches a subtask (discovery, the message browser,
 * user administration) with no target.
 */
public class TWGSubtaskButton extends JButton implements ActionListener
{
   private TWGSubtask ivSubtask;

   public TWGSubtaskButton(TWGSubtask subtask, String text)
   {
      super(text);
      ivSubtask = subtask;
      addActionListener(this);
   }

   public TWGSubtask getSubtask()
   {
      return ivSubtask;
   }

   public void actionPerformed(ActionEvent e)
   {
      if (ivSubtask != null && TWGMainGUI.getMainConsole() != null)
         TWGMainGUI.getMainConsole().launchTask(ivSubtask, null, null, null);
   }
}
