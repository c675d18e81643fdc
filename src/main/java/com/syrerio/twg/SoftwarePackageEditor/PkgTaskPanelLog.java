/*
 * Task panel that, on initialisation for the auditLog subtask, opens the audit log viewer with a
 * localized title and the package frame icon, instead of building a view of its own.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.log.TWGLogViewer;

import java.awt.Dimension;
import java.util.ResourceBundle;

public class PkgTaskPanelLog extends TWGSwPkgTaskPanel {

  private static final String RESOURCE_BUNDLE =
    "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

  public PkgTaskPanelLog(TWGTaskFrame taskFrame)
  {
    super(taskFrame);
  }

  /**
   * Shows the log only when the subtask ID is exactly auditLog, and returns false in every case.
   */
  public boolean pInit()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);

    if (getTaskActivator().getSubtask().getID().equals("auditLog"))
      TWGLogViewer.showLog(
        "SwPAudit",
        bundle.getString("auditLog"),
        getTaskActivator().getMainConsole(),
        PkgUtilities
          .getImageIcon(
            "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif",
            bundle.getString(
              "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_t.gif")),
        0);

    return false;
  }

  /**
   * Returns no frame size.
   */
  public Dimension getFrameSize()
  {
    return null;
  }
}
