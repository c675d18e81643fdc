package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The console's tree of objects (UFTreeListViewObject nodes) in a scroll pane. View 1 shows the
 * whole tree; views 2, 3 and 4 (large icons, small icons, list) show the root's children in a
 * flat pane that shares the tree's model and selection. Selecting, opening (double click or
 * Enter), popping up (popup trigger), deleting (Delete key), expanding and collapsing a node are
 * sent as UFTreeListViewEvents to the registered UFTreeListViewListeners. Nodes can be kept
 * sorted by sort weight and caption.
 */
public class UFTreeListView extends JScrollPane
   implements UFEventSource, TreeSelectionListener, TreeExpansionListener,
              MouseListener, MouseMotionListener, KeyListener
{
   /** The tree of view 1. */
   protected TWGTree ivTree = null;
   /** The component that takes the mouse and keys: the tree, or what a subclass shows it in. */
   protected JComponent ivTreeComponent = null;
   /** The flat pane of views 2 to 4, or null in view 1. */
   protected JTree ivIconPane = null;
   /** A focus listener a subclass puts on the tree component, removed with it. */
   protected FocusListener ivFocusListener = null;
   /** The renderer set for the tree. */
   protected TreeCellRenderer treeRenderer = null;

   private UFEventTracker ivTracker = new UFEventTracker(this);
   private DefaultTreeModel ivModel = null;
   private int ivView = 0;
   private boolean ivSorted = false;
   private boolean ivSingleSelect = false;
   private boolean ivBusy = false;
   private boolean ivRefreshEnabled = true;
   private int ivRowHeight = 0;
   private Color ivPanelBackground = null;
   private Color ivPanelForeground = null;
   private String ivAccessibleName = null;
   private String ivAccessibleDescription = null;

   /**
    * A tree view (view 1) with an empty root.
    */
   public UFTreeListView()
   {
      this(1);
   }

   /**
    * A view of the given type (1 tree, 2 large icons, 3 small icons, 4 list) with an empty root.
    */
   public UFTreeListView(int viewType)
   {
      ivModel = makeModel(new UFTreeListViewObject("", null));
      initialize();
      setView(viewType);
   }

   /**
    * The model of the view's nodes; subclasses may give another one.
    */
   protected DefaultTreeModel makeModel(DefaultMutableTreeNode root)
   {
      return new DefaultTreeModel(root);
   }

   /** Sets up what does not depend on the view type. */
   protected void initialize()
   {
   }

   public UFEventTracker getEventTracker()
   {
      return ivTracker;
   }

   public void addTreeListViewListener(UFTreeListViewListener l)
   {
      ivTracker.register(l, UFTreeListViewEvent.class.getName());
   }

   public void removeTreeListViewListener(UFTreeListViewListener l)
   {
      ivTracker.unregister(l, UFTreeListViewEvent.class.getName());
   }

   public DefaultTreeModel getModel()
   {
      return ivModel;
   }

   public DefaultMutableTreeNode getRoot()
   {
      return (DefaultMutableTreeNode) ivModel.getRoot();
   }

   public TWGTree getTree()
   {
      return ivTree;
   }

   public int getView()
   {
      return ivView;
   }

   /**
    * Shows the nodes as a tree (1) or flat under the root (2, 3, 4).
    */
   public void setView(int viewType)
   {
      if (ivTree == null) {
         instantiateTree();
         if (ivTreeComponent == null)
            ivTreeComponent = ivTree;
         ivTree.addTreeSelectionListener(this);
         ivTree.addTreeExpansionListener(this);
         ivTreeComponent.addMouseListener(this);
         ivTreeComponent.addMouseMotionListener(this);
         ivTreeComponent.addKeyListener(this);
         applySettings(ivTree);
      }
      ivView = viewType;
      if (viewType == 1) {
         ivIconPane = null;
         setViewportView(ivTreeComponent);
      } else {
         ivIconPane = new JTree(ivModel);
         ivIconPane.setRootVisible(false);
         ivIconPane.setShowsRootHandles(false);
         ivIconPane.setToggleClickCount(0);
         ivIconPane.setSelectionModel(ivTree.getSelectionModel());
         ivIconPane.addMouseListener(this);
         ivIconPane.addKeyListener(this);
         applySettings(ivIconPane);
         setViewportView(ivIconPane);
      }
      refresh();
   }

   /** Makes the tree of view 1. */
   protected void instantiateTree()
   {
      ivTree = new TWGTree(ivModel);
      ivTree.setRootVisible(false);
      ivTree.setShowsRootHandles(true);
   }

   private void applySettings(JTree tree)
   {
      tree.getSelectionModel().setSelectionMode(ivSingleSelect
         ? TreeSelectionModel.SINGLE_TREE_SELECTION : TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
      if (treeRenderer != null)
         tree.setCellRenderer(treeRenderer);
      if (ivRowHeight > 0)
         tree.setRowHeight(ivRowHeight);
      if (ivPanelBackground != null)
         tree.setBackground(ivPanelBackground);
      if (ivPanelForeground != null)
         tree.setForeground(ivPanelForeground);
      if (ivAccessibleName != null)
         tree.getAccessibleContext().setAccessibleName(ivAccessibleName);
      if (ivAccessibleDescription != null)
         tree.getAccessibleContext().setAccessibleDescription(ivAccessibleDescription);
   }

   private void applySettings()
   {
      if (ivTree != null)
         applySettings(ivTree);
      if (ivIconPane != null)
         applySettings(ivIconPane);
   }

   public void setTreeCellRenderer(TreeCellRenderer tcr)
   {
      treeRenderer = tcr;
      applySettings();
   }

   public void setRowHeight(int height)
   {
      ivRowHeight = height;
      applySettings();
   }

   public int getRowHeight()
   {
      return ivTree != null ? ivTree.getRowHeight() : ivRowHeight;
   }

   public void setLargeModel(boolean large)
   {
      if (ivTree != null)
         ivTree.setLargeModel(large);
   }

   public void setAccessibleName(String name)
   {
      ivAccessibleName = name;
      getAccessibleContext().setAccessibleName(name);
      applySettings();
   }

   public void setAccessibleDescription(String desc)
   {
      ivAccessibleDescription = desc;
      getAccessibleContext().setAccessibleDescription(desc);
      applySettings();
   }

   public void setPanelBackground(Color c)
   {
      ivPanelBackground = c;
      applySettings();
   }

   public Color getPanelBackground()
   {
      return ivPanelBackground != null ? ivPanelBackground
         : (ivTree != null ? ivTree.getBackground() : getBackground());
   }

   public void setPanelForeground(Color c)
   {
      ivPanelForeground = c;
      applySettings();
   }

   /** Only one node at a time can be selected. */
   public void setAsSingleSelect()
   {
      ivSingleSelect = true;
      applySettings();
   }

   /** 1: nodes added from now on are put in order of sort weight, then caption; 0: at the end. */
   public void setAsSorted(int sorted)
   {
      ivSorted = sorted != 0;
   }

   /** While busy, the tree ignores clicks and shows the wait cursor. */
   public void setBusy(boolean busy)
   {
      ivBusy = busy;
      if (ivTree != null)
         ivTree.setUpdating(busy);
      setCursor(busy ? java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR) : null);
   }

   public boolean isUpdating()
   {
      return ivBusy;
   }

   public boolean isRefreshEnabled()
   {
      return ivRefreshEnabled;
   }

   /** Shows the view again after its nodes or settings changed. */
   public void refresh()
   {
      if (isRefreshEnabled()) {
         revalidate();
         repaint();
      }
   }

   /**
    * Adds the node under the parent (the root if null), in sorted place when sorting is on.
    */
   public void addNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
   {
      if (parent == null)
         parent = getRoot();
      int index = parent.getChildCount();
      if (ivSorted && node instanceof UFTreeListViewObject) {
         for (int i = 0; i < parent.getChildCount(); i++) {
            Object other = parent.getChildAt(i);
            if (other instanceof UFTreeListViewObject
                && compare((UFTreeListViewObject) node, (UFTreeListViewObject) other) < 0) {
               index = i;
               break;
            }
         }
      }
      ivModel.insertNodeInto(node, parent, index);
      if (parent == getRoot() && parent.getChildCount() == 1)
         ivModel.reload();
   }

   private static int compare(UFTreeListViewObject a, UFTreeListViewObject b)
   {
      if (a.getSortWeight() != b.getSortWeight())
         return a.getSortWeight() < b.getSortWeight() ? -1 : 1;
      if (a.getCaption() == null || b.getCaption() == null)
         return 0;
      return a.compareCaption(b);
   }

   public void removeNode(DefaultMutableTreeNode node)
   {
      if (node.getParent() != null)
         ivModel.removeNodeFromParent(node);
   }

   /** Removes all the children of the node. */
   public void removeAllNodes(DefaultMutableTreeNode node)
   {
      node.removeAllChildren();
      ivModel.nodeStructureChanged(node);
   }

   public void selectNode(DefaultMutableTreeNode node)
   {
      TreePath path = new TreePath(node.getPath());
      ivTree.setSelectionPath(path);
      scrollNodeToVisible(node);
   }

   public boolean isNodeSelected(DefaultMutableTreeNode node)
   {
      return ivTree.isPathSelected(new TreePath(node.getPath()));
   }

   public void clearSelection()
   {
      ivTree.clearSelection();
   }

   public int getSelectionCount()
   {
      return ivTree.getSelectionCount();
   }

   /** The selected nodes, in the tree's selection order; empty when none is selected. */
   public DefaultMutableTreeNode[] getSelectedNodes()
   {
      TreePath[] paths = ivTree.getSelectionPaths();
      if (paths == null)
         return new DefaultMutableTreeNode[0];
      DefaultMutableTreeNode[] nodes = new DefaultMutableTreeNode[paths.length];
      for (int i = 0; i < paths.length; i++)
         nodes[i] = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
      return nodes;
   }

   public DefaultMutableTreeNode getLastSelectedNode()
   {
      return (DefaultMutableTreeNode) ivTree.getLastSelectedPathComponent();
   }

   public void scrollNodeToVisible(DefaultMutableTreeNode node)
   {
      TreePath path = new TreePath(node.getPath());
      if (ivIconPane != null)
         ivIconPane.scrollPathToVisible(path);
      else
         ivTree.scrollPathToVisible(path);
   }

   /**
    * Asks for a text and selects the next node, after the last selected one, whose caption
    * holds it (as the find parameters say), wrapping to the start when they allow.
    */
   public void findLabeledObject(Component parent, String title, TWGFindParameters params)
   {
      Object text = JOptionPane.showInputDialog(parent, null, title, JOptionPane.QUESTION_MESSAGE,
         null, null, params.getChoiceCount() > 0 ? params.getChoice(0) : null);
      if (text == null || text.toString().length() == 0)
         return;
      String find = text.toString();
      params.addChoice(find);
      if (!params.isCaseSensitiveSearch())
         find = find.toLowerCase();
      DefaultMutableTreeNode last = getLastSelectedNode();
      boolean passed = last == null;
      for (int round = 0; round < (params.isWrapOn() ? 2 : 1); round++) {
         for (Enumeration e = getRoot().preorderEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (!passed) {
               passed = node == last;
               continue;
            }
            if (node == getRoot() || node == last)
               continue;
            String caption = node.toString();
            if (caption == null)
               continue;
            if (!params.isCaseSensitiveSearch())
               caption = caption.toLowerCase();
            boolean found = params.isMatchPrefix() ? caption.startsWith(find)
               : params.isPartialWordSearch() ? caption.indexOf(find) >= 0 : caption.equals(find);
            if (found) {
               selectNode(node);
               return;
            }
         }
         passed = true;
      }
   }

   /** The node under the point of the tree (a drag's origin), as internalOverNode finds it. */
   protected DefaultMutableTreeNode overNode(Point p, boolean onlyLabel)
   {
      return internalOverNode(p, onlyLabel);
   }

   /**
    * The node under the point of the tree component, or null; with onlyLabel, only when the
    * point is on the node's row bounds.
    */
   protected DefaultMutableTreeNode internalOverNode(Point p, boolean onlyLabel)
   {
      JTree tree = ivIconPane != null ? ivIconPane : ivTree;
      TreePath path = onlyLabel ? tree.getPathForLocation(p.x, p.y)
         : tree.getClosestPathForLocation(p.x, p.y);
      if (path == null)
         return null;
      Rectangle r = tree.getPathBounds(path);
      if (r == null || p.y < r.y || p.y >= r.y + r.height)
         return null;
      return (DefaultMutableTreeNode) path.getLastPathComponent();
   }

   /** Moves the point where a popup is asked for; subclasses with a header shift it. */
   protected void adjustPopupPosition(Point p)
   {
   }

   /** Drops the listeners and the nodes' display. */
   public void pCleanUp()
   {
      if (ivTree != null) {
         ivTree.removeTreeSelectionListener(this);
         ivTree.removeTreeExpansionListener(this);
      }
      if (ivTreeComponent != null) {
         ivTreeComponent.removeMouseListener(this);
         ivTreeComponent.removeMouseMotionListener(this);
         ivTreeComponent.removeKeyListener(this);
      }
      ivTracker.dispose();
   }

   private void fire(int type, Object node, Point p)
   {
      UFTreeListViewEvent evt = new UFTreeListViewEvent(this);
      switch (type) {
         case UFTreeListViewEvent.TLVE_SELECT_ITEM: evt.initSelectItem(node); break;
         case UFTreeListViewEvent.TLVE_DESELECT_ITEM: evt.initDeselectItem(node); break;
         case UFTreeListViewEvent.TLVE_NO_ITEMS_SELECTED: evt.initNoSelectionItem(node); break;
         case UFTreeListViewEvent.TLVE_OPEN_ITEM: evt.initOpenItem(node); break;
         case UFTreeListViewEvent.TLVE_POPUP_ITEM: evt.initPopupItem(node); break;
         case UFTreeListViewEvent.TLVE_DELETE_ITEM: evt.initDeleteItem(node); break;
         case UFTreeListViewEvent.TLVE_ITEM_EXPANDED: evt.initItemExpanded(node); break;
         default: evt.initItemCollapsed(node); break;
      }
      if (p != null)
         evt.setPoint(p);
      ivTracker.broadcast(evt);
   }

   public void valueChanged(TreeSelectionEvent e)
   {
      TreePath[] paths = e.getPaths();
      for (int i = 0; i < paths.length; i++) {
         fire(e.isAddedPath(i) ? UFTreeListViewEvent.TLVE_SELECT_ITEM
            : UFTreeListViewEvent.TLVE_DESELECT_ITEM, paths[i].getLastPathComponent(), null);
      }
      if (ivTree.getSelectionCount() == 0)
         fire(UFTreeListViewEvent.TLVE_NO_ITEMS_SELECTED, getRoot(), null);
   }

   public void treeExpanded(TreeExpansionEvent e)
   {
      fire(UFTreeListViewEvent.TLVE_ITEM_EXPANDED, e.getPath().getLastPathComponent(), null);
   }

   public void treeCollapsed(TreeExpansionEvent e)
   {
      fire(UFTreeListViewEvent.TLVE_ITEM_COLLAPSED, e.getPath().getLastPathComponent(), null);
   }

   private void mouseAction(MouseEvent e)
   {
      if (ivBusy)
         return;
      Point p = e.getPoint();
      Object node = internalOverNode(p, true);
      if (e.isPopupTrigger()) {
         if (node != null && !isNodeSelected((DefaultMutableTreeNode) node))
            selectNode((DefaultMutableTreeNode) node);
         Point at = SwingUtilities.convertPoint(e.getComponent(), p, this);
         adjustPopupPosition(at);
         fire(UFTreeListViewEvent.TLVE_POPUP_ITEM, node, at);
      } else if (e.getID() == MouseEvent.MOUSE_CLICKED && e.getClickCount() == 2 && node != null
                 && SwingUtilities.isLeftMouseButton(e)) {
         fire(UFTreeListViewEvent.TLVE_OPEN_ITEM, node, p);
      }
   }

   public void mouseClicked(MouseEvent e)
   {
      mouseAction(e);
   }

   public void mousePressed(MouseEvent e)
   {
      mouseAction(e);
   }

   public void mouseReleased(MouseEvent e)
   {
      mouseAction(e);
   }

   public void mouseEntered(MouseEvent e)
   {
   }

   public void mouseExited(MouseEvent e)
   {
   }

   public void mouseDragged(MouseEvent e)
   {
   }

   public void mouseMoved(MouseEvent e)
   {
   }

   public void keyPressed(KeyEvent e)
   {
      DefaultMutableTreeNode node = getLastSelectedNode();
      if (node == null || ivBusy)
         return;
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
         fire(UFTreeListViewEvent.TLVE_OPEN_ITEM, node, null);
      else if (e.getKeyCode() == KeyEvent.VK_DELETE)
         fire(UFTreeListViewEvent.TLVE_DELETE_ITEM, node, null);
      else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU
               || (e.getKeyCode() == KeyEvent.VK_F10 && e.isShiftDown())) {
         Rectangle r = ivTree.getPathBounds(new TreePath(node.getPath()));
         Point at = r == null ? new Point(0, 0)
            : SwingUtilities.convertPoint(ivTree, new Point(r.x, r.y + r.height), this);
         adjustPopupPosition(at);
         fire(UFTreeListViewEvent.TLVE_POPUP_ITEM, node, at);
      }
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * The tree of the view: it says whether its nodes are being updated, when clicks are
    * ignored.
    */
   public static class TWGTree extends JTree
   {
      private boolean ivUpdating = false;

      public TWGTree(TreeModel model)
      {
         super(model);
      }

      public boolean isUpdating()
      {
         return ivUpdating;
      }

      public void setUpdating(boolean updating)
      {
         ivUpdating = updating;
      }

      /** Sets the row height to fit the tree's font. */
      public void initializeRowHeight()
      {
         if (getFont() != null)
            setRowHeight(Math.max(getFontMetrics(getFont()).getHeight() + 2, 16));
      }
   }
}
