package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * The console's file dialog: mode 1 opens a file, 2 saves one. It starts in the initial drive and
 * directory and shows the files that match the initial filter (a name pattern such as "*.xml",
 * with * and ? as wild cards); while the filter may not change, only that filter is offered, and
 * while the location may not change, only the starting folder.
 * After setVisible(true) getDirectory and getFile give the choice, or null when the dialog was
 * cancelled. The files browsed are those of the console's own system (the source location is
 * kept; a location on another system is not browsed).
 */
public class TWGFileDialog
{
   public static final int OPEN = 1;
   public static final int SAVE = 2;

   private Component ivParent;
   private String ivTitle;
   private int ivMode;
   private int ivSource = 0;
   private char ivDrive = (char)0;
   private String ivInitialDirectory = null;
   private String ivFilter = null;
   private boolean ivFilterChangeable = true;
   private boolean ivLocationChangeable = true;
   private String ivDirectory = null;
   private String ivFile = null;

   public TWGFileDialog(Component parent, String title, int mode)
   {
      ivParent = parent;
      ivTitle = title;
      ivMode = mode;
   }

   public void setInitialFileSource(int source)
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

   public void setInitialFileFilter(String filter)
   {
      ivFilter = filter;
   }

   public void setFileFilterChangeable(boolean changeable)
   {
      ivFilterChangeable = changeable;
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
      ivFile = null;
      JFileChooser fc = new JFileChooser(startDirectory(ivDrive, ivInitialDirectory));
      fc.setDialogTitle(ivTitle);
      if (!ivLocationChangeable)
         keepFolder(fc);
      if (ivFilter != null && ivFilter.length() > 0)
      {
         FileFilter ff = new PatternFilter(ivFilter);
         fc.setFileFilter(ff);
         fc.setAcceptAllFileFilterUsed(ivFilterChangeable);
      }
      int rc = (ivMode == SAVE) ? fc.showSaveDialog(ivParent) : fc.showOpenDialog(ivParent);
      if (rc == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null)
      {
         File f = fc.getSelectedFile();
         ivDirectory = f.getAbsoluteFile().getParent();
         ivFile = f.getName();
      }
   }

   public String getDirectory()
   {
      return ivDirectory;
   }

   public String getFile()
   {
      return ivFile;
   }

   /** The chosen directory as the source system names it (the console's own system here). */
   public String getDirectoryForSource()
   {
      return ivDirectory;
   }

   /** The separator of folder names on the source system. */
   public String getPathDelimiterForSource()
   {
      return File.separator;
   }

   /** A path of the source system in the form the file commands take: folders apart by '/'. */
   public String convertStringForAccess(String path)
   {
      return (path == null) ? null : path.replace(File.separatorChar, '/');
   }

   /** While the location may not change, the chooser goes back to its first folder when left. */
   static void keepFolder(final JFileChooser fc)
   {
      final File start = fc.getCurrentDirectory();
      fc.addPropertyChangeListener(JFileChooser.DIRECTORY_CHANGED_PROPERTY, e -> {
         if (!start.equals(fc.getCurrentDirectory()))
            fc.setCurrentDirectory(start);
      });
   }

   /** The folder a chooser starts in: drive and directory where given, else the user's home. */
   static File startDirectory(char drive, String dir)
   {
      String path = (dir == null) ? "" : dir;
      if (drive != (char)0)
         path = drive + ":" + (path.length() == 0 ? File.separator : path);
      return path.length() == 0 ? null : new File(path);
   }

   /** Files whose name matches a pattern with * and ? (several patterns apart by ; or ,). */
   private static class PatternFilter extends FileFilter
   {
      private String ivPattern;
      private String[] ivRegexes;

      PatternFilter(String pattern)
      {
         ivPattern = pattern;
         String[] parts = pattern.split("[;,]");
         ivRegexes = new String[parts.length];
         for (int i = 0; i < parts.length; i++)
         {
            StringBuilder sb = new StringBuilder();
            for (char c : parts[i].trim().toCharArray())
            {
               if (c == '*')
                  sb.append(".*");
               else if (c == '?')
                  sb.append('.');
               else
                  sb.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
            ivRegexes[i] = sb.toString();
         }
      }

      public boolean accept(File f)
      {
         if (f.isDirectory())
            return true;
         String name = f.getName().toLowerCase();
         for (String r : ivRegexes)
         {
            if (name.matches(r.toLowerCase()))
               return true;
         }
         return false;
      }

      public String getDescription()
      {
         return ivPattern;
      }
   }
}
