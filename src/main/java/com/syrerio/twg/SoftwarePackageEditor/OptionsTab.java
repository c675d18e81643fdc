package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgObject;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.Container;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A tab of the package editor: the page (buildView) that shows one part of the package (the
 * general options, the files, or the options of one operating system), filled from the package
 * object (setPkgObject) and written back into it (getPkgObject) once verify agrees.
 */
abstract class OptionsTab extends TWGPanel
{
   private static final long serialVersionUID = 1L;

   protected static final ResourceBundle bundle =
      ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", Locale.getDefault());

   /** The title of the tab. */
   public abstract String getTitle();

   /** The help topic of the tab. */
   public abstract String getHelpTopicID();

   /** Builds the page of the tab. */
   public abstract Container buildView();

   /** Shows this part of the package. */
   public abstract void setPkgObject(PkgObject obj);

   /** This part of the package as the page shows it now. */
   public abstract PkgObject getPkgObject();

   /** Whether the page's input can be saved; tells the user where it cannot. */
   public boolean verify()
   {
      return true;
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
   }

   /** Lets go of what the page holds once the editor closes. */
   public void pCleanUp()
   {
      removeAll();
   }
}
