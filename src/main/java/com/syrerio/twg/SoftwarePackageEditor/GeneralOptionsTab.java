/*
 * Edits a package's name and web request flag and, for install packages, its disk and memory
 * prerequisites and two install options. The install flag picks the help topic and decides whether
 * buildView lays out the prerequisite rows. setPkgObject fills the fields from a package, and
 * verify checks the input before getPkgObject writes it back into that same package. number turns
 * the prerequisite fields into ints for both the check and the write.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.Pkg;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgObject;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * The package editor's General tab: the package's name and whether it is published on a web
 * site; for an install package also its prerequisites (disk space and memory on the target), and
 * whether symbolic links are followed and the package goes straight to the managed system.
 */
class GeneralOptionsTab extends OptionsTab
{
   private static final long serialVersionUID = 1L;

   /**
    * Set once; false leaves the prerequisite and option controls out of the layout and uses the
    * uninstall help topic.
    */
   private final boolean install;
   private Pkg pkg;
   private JLabel nameLabel = new JLabel(bundle.getString("packageName_colon"));
   private JTextField name = new SWDPackageTextField(30);
   private JCheckBox web = new JCheckBox(bundle.getString("isWebRequestable"));
   private JLabel diskLabel = new JLabel(bundle.getString("reqDisk"));
   private JTextField disk = new JTextField(8);
   private JLabel memLabel = new JLabel(bundle.getString("reqMem"));
   private JTextField mem = new JTextField(8);
   private JCheckBox followLinks = new JCheckBox(bundle.getString("followLinks"));
   private JCheckBox streaming = new JCheckBox(bundle.getString("forcedStreaming"));
   private QuickGridLayPanel panel;

   GeneralOptionsTab(boolean install)
   {
      this.install = install;
      name.getAccessibleContext().setAccessibleName(nameLabel.getText());
      name.getAccessibleContext().setAccessibleDescription(bundle.getString("packageNameAccessibleDesc"));
      disk.getAccessibleContext().setAccessibleDescription(bundle.getString("reqDiskAccessibleDesc"));
      mem.getAccessibleContext().setAccessibleDescription(bundle.getString("reqMemAccessibleDesc"));
   }

   public String getTitle()
   {
      return bundle.getString("general");
   }

   public String getHelpTopicID()
   {
      return install ? "TWGSwDistMgr.Custom.General" : "TWGSwDistMgr.Uninstall.General";
   }

   public Container buildView()
   {
      GridBagLayout grid = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      panel = new QuickGridLayPanel(grid);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(nameLabel, grid, gbc, 0, 0, 1, 1, 5, 5, 5, 5);
      // Only the name field gets horizontal weight, so it takes the panel's spare width; the
      // weight is reset before the next row.
      gbc.weightx = 1.0;
      panel.add(name, grid, gbc, 1, 0, 1, 1, 5, 5, 5, 5);
      gbc.weightx = 0.0;
      panel.add(web, grid, gbc, 0, 1, 2, 1, 5, 5, 5, 5);
      if (install)
      {
         panel.add(new JLabel(bundle.getString("preReqs")), grid, gbc, 0, 2, 2, 1, 15, 5, 5, 5);
         panel.add(diskLabel, grid, gbc, 0, 3, 1, 1, 5, 5, 5, 5);
         // Fill is switched off for the two number fields so they keep their eight-column width,
         // and switched back on for the labels and check boxes after them.
         gbc.fill = GridBagConstraints.NONE;
         panel.add(disk, grid, gbc, 1, 3, 1, 1, 5, 5, 5, 5);
         gbc.fill = GridBagConstraints.HORIZONTAL;
         panel.add(memLabel, grid, gbc, 0, 4, 1, 1, 5, 5, 5, 5);
         gbc.fill = GridBagConstraints.NONE;
         panel.add(mem, grid, gbc, 1, 4, 1, 1, 5, 5, 5, 5);
         gbc.fill = GridBagConstraints.HORIZONTAL;
         panel.add(followLinks, grid, gbc, 0, 5, 2, 1, 15, 5, 5, 5);
         panel.add(streaming, grid, gbc, 0, 6, 2, 1, 5, 5, 5, 5);
      }
      add(panel, BorderLayout.NORTH);
      return this;
   }

   public void setPkgObject(PkgObject obj)
   {
      pkg = (Pkg) obj;
      // A package without a name shows an empty field.
      name.setText(pkg.getName() == null ? "" : pkg.getName());
      web.setSelected(pkg.isWebRequestable());
      if (pkg instanceof PkgCustom)
      {
         PkgCustom custom = (PkgCustom) pkg;
         // A prerequisite of 0 or less shows as an empty field, which number reads back as 0; the
         // prerequisite fields and check boxes are filled only for a PkgCustom.
         disk.setText(custom.getRequiredDiskSpace() > 0 ? String.valueOf(custom.getRequiredDiskSpace()) : "");
         mem.setText(custom.getRequiredMemory() > 0 ? String.valueOf(custom.getRequiredMemory()) : "");
         followLinks.setSelected(custom.isFollowLinks());
         streaming.setSelected(custom.isForcedStreaming());
      }
   }

   public PkgObject getPkgObject()
   {
      // The trimmed name is stored; the numbers go through number, which throws
      // NumberFormatException on text that is not a whole number, so verify runs the same parse
      // first.
      pkg.setName(name.getText().trim());
      pkg.setWebRequestable(web.isSelected());
      if (pkg instanceof PkgCustom)
      {
         PkgCustom custom = (PkgCustom) pkg;
         custom.setRequiredDiskSpace(number(disk));
         custom.setRequiredMemory(number(mem));
         custom.setFollowLinks(followLinks.isSelected());
         custom.setForcedStreaming(streaming.isSelected());
      }
      return pkg;
   }

   private static int number(JTextField f)
   {
      // A blank field counts as 0; otherwise the trimmed text must parse as an int, so " 512 "
      // gives 512 while "512MB" or a value past Integer.MAX_VALUE throws.
      return f.getText().trim().length() == 0 ? 0 : Integer.parseInt(f.getText().trim());
   }

   /**
    * The package needs a name (its field takes no '#' or '%'), and the prerequisites are whole
    * numbers; the input is then written into the package.
    */
   public boolean verify()
   {
      String n = name.getText().trim();
      String msg = null;
      // An empty name is reported on its own, because the numbers are checked only when a name is
      // present.
      if (n.length() == 0)
         msg = bundle.getString("noNameMessage");
      else
      {
         try
         {
            // Negative values and text that does not parse both give badNumber; "-5" fails, while
            // an empty field passes as 0.
            if (number(disk) < 0 || number(mem) < 0)
               msg = bundle.getString("badNumber");
         }
         catch (NumberFormatException e)
         {
            msg = bundle.getString("badNumber");
         }
      }
      if (msg != null)
      {
         JOptionPane.showMessageDialog(this, msg, bundle.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
         return false;
      }
      // Only input that passed the checks is written into the package.
      getPkgObject();
      return true;
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
      // panel is created in buildView, so that must run before the colours are applied.
      JComponent[] panels = {this, panel, nameLabel, web, diskLabel, memLabel, followLinks, streaming};
      wa.applyColors(null, null, panels);
   }
}
