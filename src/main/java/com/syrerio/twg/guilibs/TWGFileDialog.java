package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.RootPaneContainer;
import javax.swing.filechooser.FileFilter;

/**
 * The console's file dialog: mode 1 opens a file, 2 saves one. It starts in the initial drive and
 * directory and shows the files that match the initial filter (a name pattern such as "*.xml",
 * with * and ? as wild cards); while the filter may not change, only that filter is offered, and
 * while the location may not change, only the starting folder.
 * Further filters may be offered beside it (addFileFilter); getFileFilter gives the one chosen,
 * and with the extension check on, a file saved without that filter's extension gets it. The name
 * may be kept from being typed (setFilenameEditable(false)), so that only a listed file is chosen.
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
   private java.util.List<String> ivFilters = new java.util.ArrayList<String>();
   private boolean ivFilenameEditable = true;
   private boolean ivCheckWithExtension = false;
   private String ivInitialFilename = null;
   private String ivChosenFilter = null;
   private TWGFileValidator ivValidator = null;
   private boolean ivExistsWarning = false;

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

   /** Offers one more name pattern, such as "*.thrshplan". */
   public void addFileFilter(String filter)
   {
      if (!ivFilters.contains(filter))
         ivFilters.add(filter);
   }

   /** Stops offering a name pattern. */
   public void removeFileFilter(String filter)
   {
      ivFilters.remove(filter);
   }

   /** Whether saving over a file that exists asks first (when not confirmed, the dialog opens again). */
   public void showExistsWarning(boolean warn)
   {
      ivExistsWarning = warn;
   }

   public void setFilenameEditable(boolean editable)
   {
      ivFilenameEditable = editable;
   }

   /** Whether a saved name without the chosen filter's extension gets it. */
   public void setCheckWithExtension(boolean check)
   {
      ivCheckWithExtension = check;
   }

   public void setInitialFilename(String name)
   {
      ivInitialFilename = name;
   }

   /** The pattern of the filter chosen (the initial one, or "*.*" when none was). */
   public String getFileFilter()
   {
      return (ivChosenFilter == null) ? "*.*" : ivChosenFilter;
   }

   /** Checks each file chosen; one it refuses is not taken and the dialog opens again. */
   public void setFileValidator(TWGFileValidator validator)
   {
      ivValidator = validator;
   }

   /** The pane of the window the dialog opens over, for the validator's messages. */
   public Container getContentPane()
   {
      return (ivParent instanceof RootPaneContainer) ? ((RootPaneContainer)ivParent).getContentPane() : (Container)ivParent;
   }

   public void setVisible(boolean visible)
   {
      if (!visible)
         return;
      choose();
      while (ivFile != null && ((ivValidator != null && !ivValidator.validateFile(this, ivDirectory, ivFile)) || !overwriteConfirmed()))
         choose();
   }

   private boolean overwriteConfirmed()
   {
      if (ivMode != SAVE || !ivExistsWarning || !new File(ivDirectory, ivFile).exists())
         return true;
      String msg = java.util.ResourceBundle.getBundle("com.syrerio.twg.guilibs.TWGGUILibsResources").getString("FileOverwriteWarning");
      return JOptionPane.showConfirmDialog(ivParent, msg, ivTitle, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
   }

   private void choose()
   {
      ivDirectory = null;
      ivFile = null;
      JFileChooser fc = new JFileChooser(startDirectory(ivDrive, ivInitialDirectory));
      fc.setDialogTitle(ivTitle);
      if (!ivLocationChangeable)
         keepFolder(fc);
      ivChosenFilter = ivFilter;
      for (String pattern : ivFilters)
      {
         if (!pattern.equals(ivFilter))
            fc.addChoosableFileFilter(new PatternFilter(pattern));
      }
      if (ivFilter != null && ivFilter.length() > 0)
      {
         FileFilter ff = new PatternFilter(ivFilter);
         fc.setFileFilter(ff);
         fc.setAcceptAllFileFilterUsed(ivFilterChangeable);
      }
      if (ivInitialFilename != null && ivInitialFilename.length() > 0)
         fc.setSelectedFile(new File(fc.getCurrentDirectory(), ivInitialFilename));
      if (!ivFilenameEditable)
         setNameEditable(fc, false);
      int rc = (ivMode == SAVE) ? fc.showSaveDialog(ivParent) : fc.showOpenDialog(ivParent);
      if (rc == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null)
      {
         File f = fc.getSelectedFile();
         if (fc.getFileFilter() instanceof PatternFilter)
            ivChosenFilter = ((PatternFilter)fc.getFileFilter()).getDescription();
         ivDirectory = f.getAbsoluteFile().getParent();
         ivFile = f.getName();
         // "*.thrshplan" gives ".thrshplan"; a pattern without one fixed extension adds none
         String ext = (ivChosenFilter == null || !ivChosenFilter.startsWith("*.")) ? "" : ivChosenFilter.substring(1);
         if (ivMode == SAVE && ivCheckWithExtension && ext.length() > 1 && ext.indexOf('*') < 0
             && !ivFile.toLowerCase().endsWith(ext.toLowerCase()))
            ivFile += ext;
      }
   }

   /** The source system of the chosen file: 0 this system, 1 the server. */
   public int getSourceLocation()
   {
      return ivSource;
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

   /** Makes the chooser's file name field editable or not. */
   private static void setNameEditable(java.awt.Container c, boolean editable)
   {
      for (java.awt.Component child : c.getComponents())
      {
         if (child instanceof javax.swing.JTextField)
            ((javax.swing.JTextField)child).setEditable(editable);
         else if (child instanceof java.awt.Container)
            setNameEditable((java.awt.Container)child, editable);
      }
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
                  sb.append(java.util.regex.Pattern.quote(String.valueOf(Character.toLowerCase(c))));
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
            if (name.matches(r))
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
