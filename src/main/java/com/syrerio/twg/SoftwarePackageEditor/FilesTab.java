/*
 * Shows and edits the file list of an install package in a two-column table. setPkgObject loads
 * the package's files into the FileModel, the Add and Remove buttons change that model, and
 * getPkgObject writes the model's rows back into the same package, so setPkgObject must run before
 * getPkgObject. buildView creates the label and button panel that setWindowAttributes colours, so
 * it runs first too.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgObject;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.io.File;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The package editor's Files tab: the files of an install package, each a file of the console's
 * system (its source) and its path under the target's destination directory. Add picks files on
 * the console's system, each going to its name; Remove takes the selected ones out.
 */
class FilesTab extends OptionsTab
{
   private static final long serialVersionUID = 1L;

   private final SPEMainEditor editor;
   private PkgCustom pkg;
   private FileSource fs;
   private final FileModel model = new FileModel();
   private final JTable table = new JTable(model);
   private JLabel sourceLabel;
   private JPanel buttons;

   FilesTab(SPEMainEditor editor)
   {
      this.editor = editor;
      try
      {
         // When the console's file source cannot be created, the error is logged and fs stays
         // null, which getFileSource then returns.
         fs = new FSConsole();
      }
      catch (FTException e)
      {
         TWGRas.error(262144L, "FilesTab() - no file source of the console: " + e);
      }
   }

   public String getTitle()
   {
      return bundle.getString("filesTabTitle");
   }

   public String getHelpTopicID()
   {
      return "TWGSwDistMgr.Custom.Files";
   }

   /** The system the package's files are read from. */
   public FileSource getFileSource()
   {
      return fs;
   }

   public Container buildView()
   {
      sourceLabel = new JLabel(bundle.getString("filesAreLocal"));
      JButton add = new JButton(bundle.getString("addToPackBtn"));
      add.getAccessibleContext().setAccessibleDescription(bundle.getString("addBtnAccessibleDesc"));
      add.addActionListener(ev -> addFiles());
      JButton remove = new JButton(bundle.getString("removeFromPackBtn"));
      remove.getAccessibleContext().setAccessibleDescription(bundle.getString("removeBtnAccessibleDesc"));
      remove.addActionListener(ev -> {
         // Rows are removed from the highest index down: with rows 1 and 3 selected, removing 3
         // first leaves row 1 where it was, while removing 1 first would shift the old row 3 to
         // index 2.
         int[] rows = table.getSelectedRows();
         for (int i = rows.length - 1; i >= 0; i--)
            model.remove(rows[i]);
      });
      buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(add);
      buttons.add(remove);
      add(sourceLabel, BorderLayout.NORTH);
      add(new JScrollPane(table), BorderLayout.CENTER);
      add(buttons, BorderLayout.SOUTH);
      return this;
   }

   private void addFiles()
   {
      JFileChooser chooser = new JFileChooser();
      chooser.setMultiSelectionEnabled(true);
      // A cancelled or closed dialog adds nothing.
      if (chooser.showOpenDialog(editor) != JFileChooser.APPROVE_OPTION)
         return;
      File[] files = chooser.getSelectedFiles();
      // Each chosen file's full path, with the platform separator turned into '/', is the source,
      // and its bare name is the destination; on Windows C:\pkg\a.txt becomes source C:/pkg/a.txt
      // and destination a.txt.
      for (int i = 0; i < files.length; i++)
         model.add(new PkgFile(files[i].getPath().replace(File.separatorChar, '/'), files[i].getName()));
   }

   public void setPkgObject(PkgObject obj)
   {
      // The cast requires a PkgCustom; the table then shows that package's files.
      pkg = (PkgCustom) obj;
      model.set(pkg.getFiles());
   }

   /** Writes the listed files into the package. */
   public PkgObject getPkgObject()
   {
      // The package's list is rebuilt from the table, in table order, so rows removed in the
      // editor are dropped from it.
      pkg.clearFiles();
      for (Iterator it = model.elements(); it.hasNext(); )
         pkg.addFile((PkgFile) it.next());
      return pkg;
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
      JComponent[] panels = {this, sourceLabel, buttons};
      wa.applyColors(null, null, panels);
   }

   /** A file a row: its source, and its destination. */
   private static class FileModel extends SPEListTableModel
   {
      private static final long serialVersionUID = 1L;

      public int getColumnCount()
      {
         return 2;
      }

      public String getColumnName(int col)
      {
         return bundle.getString(col == 0 ? "srcColumnHeader" : "destDir");
      }

      public Object getValueAt(int row, int col)
      {
         // Column 0 is the source path and any other column is the destination, matching
         // getColumnName.
         PkgFile f = (PkgFile) objs.get(row);
         return col == 0 ? f.getSrc() : f.getDst();
      }
   }
}
