package com.syrerio.twg.guilibs;

import java.awt.Component;

import javax.swing.JFileChooser;

/**
 * The console's folder chooser: it starts in the initial drive and directory; after
 * setVisible(true) getDirectory gives the chosen folder, or null when the dialog was cancelled.
 * While the location may not change, the chooser stays in its starting folder. The folders browsed
 * are those of the console's own system (the source location is kept; a
 * location on another system is not browsed).
 */
public class TWGDirectoryChooser
{
   private Component ivParent;
   private String ivTitle;
   private int ivSource = 0;
   private char ivDrive = (char)0;
   private String ivInitialDirectory = null;
   private boolean ivLocationChangeable = true;
   private String ivDirectory = null;

   public TWGDirectoryChooser(Component parent, String title)
   {
      ivParent = parent;
      ivTitle = title;
   }

   public void setSourceLocation(int source)
   {
      ivSource = source;
   }

   public void setInitialDrive(char drive)
   {
      ivDrive = drive;
   }

   public void setInitialDirectory(String dir)
   {
      ivInitialDirectory = dir;
   }

   public void setLocationChangeable(boolean changeable)
   {
      ivLocationChangeable = changeable;
   }

   public void setVisible(boolean visible)
   {
      if (!visible)
         return;
      ivDirectory = null;
      JFileChooser fc = new JFileChooser(TWGFileDialog.startDirectory(ivDrive, ivInitialDirectory));
      fc.setDialogTitle(ivTitle);
      fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (!ivLocationChangeable)
         TWGFileDialog.keepFolder(fc);
      if (fc.showOpenDialog(ivParent) == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null)
         ivDirectory = fc.getSelectedFile().getAbsolutePath();
   }

   public String getDirectory()
   {
      return ivDirectory;
   }
}
