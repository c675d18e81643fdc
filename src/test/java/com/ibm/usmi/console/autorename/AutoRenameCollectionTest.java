/*
 * Checks that two Auto Rename collections keep separate selections. Each collection receives its
 * selection through getGlobalTasks, and the empty selection given to the other collection
 * afterwards must leave the first one's selected nodes unchanged.
 */
package com.ibm.usmi.console.autorename;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionSelection;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Each Auto Rename page (one collection per user's page) keeps its own selection for its Edit
 * task.
 */
public class AutoRenameCollectionTest
{
   @Test
   public void aSelectionOnAnotherPageLeavesThisPagesSelection() throws Exception
   {
      // This is a node proxy that does nothing; only its place in the list matters.
      INavNode node = (INavNode) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { INavNode.class }, (p, m, a) -> null);
      List<INavNode> mine = Collections.singletonList(node);
      AutoRenameCollection page = new AutoRenameCollection();
      AutoRenameCollection other = new AutoRenameCollection();
      page.getGlobalTasks(new NavCollectionSelection(mine, null));
      // This runs after page's call, so if the instances shared a selection, page would now report
      // an empty one.
      other.getGlobalTasks(new NavCollectionSelection(Collections.<INavNode>emptyList(), null));
      assertEquals(mine, page.getSelectedNodes());
   }
}
