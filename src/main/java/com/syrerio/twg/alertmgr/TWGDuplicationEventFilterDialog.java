/*
 * Presets the general event filter dialog for duplication filters: each process overload sets
 * DUPLICATION_FILTER, then calls the same parent overload, so the type is in place before the
 * dialog runs.
 */
package com.syrerio.twg.alertmgr;

import java.awt.Frame;

public final class TWGDuplicationEventFilterDialog extends TWGEventFilterDialog {

   public TWGDuplicationEventFilterDialog(TWGEventManageProperties props) {
      super(props);
   }

   public void process(Frame parentframe, TWGEvent event) {
      setFilterType(TWGEventFilterDialog.DUPLICATION_FILTER);
      super.process(parentframe, event);
   }

   public void process(Frame parentframe) {
      setFilterType(TWGEventFilterDialog.DUPLICATION_FILTER);
      super.process(parentframe);
   }

   public void process(Frame parentframe, TWGEventFilter infilter) {
      setFilterType(TWGEventFilterDialog.DUPLICATION_FILTER);
      super.process(parentframe, infilter);
   }

}
