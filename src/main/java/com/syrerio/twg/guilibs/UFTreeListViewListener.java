package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEventListener;

/**
 * Told when a node of a UFTreeListView is selected, opened, popped up, expanded and so on.
 */
public interface UFTreeListViewListener extends UFEventListener
{
   public void ufTreeListViewEvent(UFTreeListViewEvent evt);
}
