/*
 * Builds a sorted tree list view and checks that a higher sort weight puts a node ahead of
 * captions that come earlier alphabetically. It also checks that selecting a node tells one select
 * event carrying that node. A separate check sends a click to a tree that has no root.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import org.junit.Test;

public class UFTreeListViewTest
{
  @Test
  public void sortedNodesGoByWeightThenCaptionAndSelectionReachesTheListener()
  {
    UFTreeListView view = new UFTreeListView(1);
    view.setAsSorted(1);
    UFTreeListViewObject beta = new UFTreeListViewObject("beta", null);
    UFTreeListViewObject alpha = new UFTreeListViewObject("alpha", null);
    UFTreeListViewObject first = new UFTreeListViewObject("zeta", null);
    // Weight 1 puts "zeta" first, ahead of "alpha" and "beta", which are then ordered by caption.
    first.setSortWeight(1);
    view.addNode(view.getRoot(), beta);
    view.addNode(view.getRoot(), alpha);
    // A null parent still adds the node under the root, as the checks below show.
    view.addNode(null, first);
    DefaultMutableTreeNode root = view.getRoot();
    assertSame(first, root.getChildAt(0));
    assertSame(alpha, root.getChildAt(1));
    assertSame(beta, root.getChildAt(2));

    final List<UFTreeListViewEvent> seen = new ArrayList<UFTreeListViewEvent>();
    view.addTreeListViewListener(new UFTreeListViewListener() {
      public void ufTreeListViewEvent(UFTreeListViewEvent evt) { seen.add(evt); }
    });
    // Selecting one node gives exactly one event, of the select type, with that node as its topic.
    // It also makes the node the first selected.
    view.selectNode(alpha);
    assertEquals(1, seen.size());
    assertEquals(UFTreeListViewEvent.TLVE_SELECT_ITEM, seen.get(0).getType());
    assertSame(alpha, seen.get(0).getTopic());
    assertSame(alpha, view.getSelectedNodes()[0]);
  }

  /** A click on a tree without a root is ignored. */
  @Test
  public void aClickOnATreeWithoutRootIsIgnored()
  {
    JTree tree = new JTree(new DefaultTreeModel(null));
    tree.setUI(new UIDirectorUFTreeBaseUI());
    // A press and release at (5,5) on a tree whose model has a null root.
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    // The click must leave nothing selected.
    assertEquals(0, tree.getSelectionCount());
  }
}
