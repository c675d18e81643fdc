package com.syrerio.twg.console;

import java.awt.Frame;
import java.awt.print.PrinterException;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Prints the text of a text component (the help viewer's page) with the system's print dialog;
 * the parent frame owns the error message when printing fails.
 */
public class TWGTextPrinter
{
   private JTextComponent ivText;
   private Frame ivParent = null;

   public TWGTextPrinter(JTextComponent text)
   {
      ivText = text;
   }

   public void setParent(Frame parent)
   {
      ivParent = parent;
   }

   public void doPrint()
   {
      try
      {
         ivText.print();
      }
      catch (PrinterException pe)
      {
         JOptionPane.showMessageDialog(ivParent, pe.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
      }
   }
}
