package com.syrerio.twg.alertmgr;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A tab of the event filter builder (severity, day and time, sender, text, ...). The builder
 * calls init (true when the pane is ready at once; otherwise the pane calls paneReady when its
 * data has come), createPane for its content, validate to move its settings into the filter
 * (an error text, or empty), and cleanup when the builder closes.
 */
public abstract class TWGEventFilterDialogPane extends JPanel
{
   protected TWGEventFilterDialog dlg;

   public TWGEventFilterDialogPane(TWGEventFilterDialog dlg)
   {
      this.dlg = dlg;
   }

   public abstract boolean init();

   public abstract JComponent createPane(TWGEvent template);

   public abstract String getTabLabel();

   public abstract String validate(TWGSimpleEventFilter filter);

   public abstract void cleanup();
}
