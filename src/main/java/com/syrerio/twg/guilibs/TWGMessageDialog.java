/*
 * Builds a message dialog with the message label at the top and OK and Details buttons at the
 * bottom. The Details button starts hidden, and the read-only details area is not added to the
 * window until it is needed. setDetails fills that area. It then shows the area at once or reveals
 * the Details button, depending on the showDetails flag given to the constructor. actionPerformed
 * serves both buttons: Details adds the pane, and OK closes the dialog.
 */
package com.syrerio.twg.guilibs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A message with an OK button and, once details are set, a Details button that shows them (for
 * example a stack trace) below the message. With showDetails the details show at once.
 */
public class TWGMessageDialog extends JDialog implements ActionListener
{
   private JButton ivOK = new JButton("OK");
   private JButton ivDetailsButton = new JButton("Details");
   private JTextArea ivDetails = new JTextArea(12, 60);
   /**
    * The scroll pane is built once here and only added to the content pane's centre on demand, so
    * the same text area serves whichever way the details appear.
    */
   private JScrollPane ivDetailsPane = new JScrollPane(ivDetails);
   private boolean ivShowDetails;

   public TWGMessageDialog(Frame owner, String message, boolean modal, boolean showDetails)
   {
      super(owner, modal);
      ivShowDetails = showDetails;
      JLabel label = new JLabel(message);
      label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      getContentPane().add(label, BorderLayout.NORTH);
      ivDetails.setEditable(false);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(ivOK);
      buttons.add(ivDetailsButton);
      // Stays hidden until setDetails runs, so a dialog without details offers only OK.
      ivDetailsButton.setVisible(false);
      ivOK.addActionListener(this);
      ivDetailsButton.addActionListener(this);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      pack();
      setLocationRelativeTo(owner);
   }

   public void setDetails(String details)
   {
      ivDetails.setText(details);
      ivDetails.setCaretPosition(0);
      // The button shows only when the details are not shown at once; with showDetails true the
      // pane goes straight into the centre instead.
      ivDetailsButton.setVisible(!ivShowDetails);
      if (ivShowDetails)
         getContentPane().add(ivDetailsPane, BorderLayout.CENTER);
      // Repacks so the dialog grows to fit the added pane or the newly visible button.
      pack();
   }

   public void actionPerformed(ActionEvent e)
   {
      // The dialog listens only to its two buttons, so any source other than Details is the OK
      // button.
      if (e.getSource() == ivDetailsButton)
      {
         getContentPane().add(ivDetailsPane, BorderLayout.CENTER);
         ivDetailsButton.setVisible(false);
         pack();
      }
      else
      {
         setVisible(false);
         dispose();
      }
   }
}
