package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.UFTreeListView;

/**
 * The tree of a package's distribution history (TWGSwDistHistoryLog): the outcomes (succeeded,
 * failed, unknown) and under each the systems with their completion time.
 */
class SwDistHistoryTreeListView extends UFTreeListView
{
   private static final long serialVersionUID = 1L;

   SwDistHistoryTreeListView(int viewType)
   {
      super(viewType);
   }
}
