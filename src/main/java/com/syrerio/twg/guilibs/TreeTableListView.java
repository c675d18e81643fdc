/*
 * Gives the tree list view a second form for view 1, a tree table whose first column is the tree,
 * allowed only when the model is a TWGAbstractTreeTableModel. setUseTreeTable detaches and drops
 * the current tree component and asks the superclass to rebuild view 1, while instantiateTree
 * builds the tree table or the plain tree according to the flag. While the tree table is in use,
 * row height, scrolling, popup placement, mouse releases and the space key are handled through it
 * or its inner tree. Views 2, 3 and 4 turn the tree table off before switching.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A view that displays an object as a full list in a tree control.
 */
public abstract class TreeTableListView extends UFTreeListView {

  /**
   *  Set the view type for this view.
   * 
   * @param viewType The view type for this view.
   */
  public TreeTableListView(int viewType) {
    super(viewType);
  } // constructor(int)

  private boolean ivUseTreeTable=false;

  public synchronized void setUseTreeTable(boolean useTreeTable) {
    
    if(useTreeTable != ivUseTreeTable) {
      // Without a tree table model the request is ignored and the flag stays as it was.
      if(!(getModel() instanceof TWGAbstractTreeTableModel)) {
	return;
      }
      ivUseTreeTable=useTreeTable;
      
      if(ivTree != null) {
	// Saved so the rebuilt tree keeps the old tree's large-model setting.
	largeModel = ivTree.isLargeModel();
	ivTree.removeTreeExpansionListener(this);
	ivTree.removeTreeSelectionListener(this);
	ivTree.setModel(null);
      }
      
      if(ivTreeTable != null) {
	ivTreeTable.cleanup();
      }
      
      
      // Listeners are removed from the old component so it no longer reports events to this view
      // once replaced.
      if(ivTreeComponent != null) {
	if(ivFocusListener != null) {
	  ivTreeComponent.removeFocusListener(ivFocusListener);
	}
	ivTreeComponent.removeMouseListener(this);
	ivTreeComponent.removeMouseMotionListener(this);
	ivTreeComponent.removeKeyListener(this);
      }
      
      ivTree = null;
      ivTreeTable = null;
      ivTreeComponent = null;
      ivIconPane = null;
      
      // rebuild the tree component through the super's view 1
      super.setView(1);
      // The icon pane shares the new tree's selection model so both show the same selection.
      if(ivIconPane != null) {
	ivIconPane.setSelectionModel(ivTree.getSelectionModel());
      }
    } // if necessary to redo the component
  } // setUseTreeTable(boolean)

  public boolean isUseTreeTable() {
    return ivUseTreeTable;
  } // isUseTreeTable()

  private TWGTreeTable ivTreeTable = null;

  public TWGTreeTable getTreeTable() {
    return ivTreeTable;
  } // getTreeTable() 
  
  public AccessibleContext getAccessibleContext() {
    if(isUseTreeTable()) {
      return getTreeTable().getAccessibleContext();
    } else {
	return super.getAccessibleContext();
    }
  }
  public void setRowHeight(int height) {
    super.setRowHeight(height);
    if(ivTreeTable != null) {
      ivTreeTable.setRowHeight(height);
    }
  } // setRowHeight()

  public void setTreeCellRenderer(TreeCellRenderer tcr) {
    // In tree table mode the renderer is only stored, not passed to the superclass.
    if(ivUseTreeTable) {
      // just stick it in treeRenderer var
      treeRenderer = tcr;
    } else {
      
      super.setTreeCellRenderer(tcr);
      
    }
  } // setTreeCellRende() 

  public void refresh() {
    super.refresh();
    if(isRefreshEnabled()) {
      if(getView() == 1) {
	if(ivUseTreeTable) {
	  ivTreeTable.invalidate();
	  ivTreeTable.validate();
	  // A font change can leave the row height stale; when it differs, the height, header and
	  // column widths are all refreshed.
	  if(ivTreeTable.getRowHeight() != 
	     ivTreeTable.getRowHeightForFont()) {
	    ivTreeTable.setRowHeight(ivTreeTable.getRowHeightForFont());
	    ivTreeTable.getTableHeader().updateUI();
	    sizeAllColumnsToFitContent();
	  }
	}
      }
    } // if refresh enabled
  }// refresh()
  public void scrollNodeToVisible(DefaultMutableTreeNode node) {
    if(ivUseTreeTable) {
      // Bounds come from the inner tree and are scrolled in the table; a null result, when the
      // path has no bounds, scrolls nothing.
      Rectangle rect = ivTree.getPathBounds(new TreePath(node.getPath()));
      if(rect != null) {
	ivTreeTable.scrollRectToVisible(rect);
      }
    } else {
      super.scrollNodeToVisible(node);
    }
  } // scrollNodeToVisible()



  /**
   * Carries the large-model setting across rebuilds of the tree.
   */
  private boolean largeModel = false;
  protected void instantiateTree() {
    if(isUseTreeTable()) {
      // The cast requires the model to be a TWGAbstractTreeTableModel, which setUseTreeTable
      // checks before turning this mode on.
      ivTreeTable = new TWGTreeTable((TWGAbstractTreeTableModel)getModel(),5) {
	  protected TableColumnModel createDefaultColumnModel() {
	    return new DefaultTableColumnModel() {
		//overriding moveColumn from the class DefaultTableColumnModel
		//so that the first column i.e the TreeColumn cannot be moved
	        public void moveColumn(int columnIndex, int newIndex) {
	          // Column 0 holds the tree, so moves from or to it are ignored; moveColumn(2, 0) does
	          // nothing while moveColumn(2, 1) goes through.
	          if((columnIndex == 0) || (newIndex == 0)) {
	            return;
	          }
 	          super.moveColumn(columnIndex, newIndex);
	        }
	      };
	  }
	};
      // The table becomes the component that receives this view's listeners, and its inner tree
      // serves as ivTree.
      ivTreeComponent = ivTreeTable;
      ivTreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      ivTree = (UFTreeListView.TWGTree)ivTreeTable.getTree();
      ivTree.setLargeModel(largeModel);
      ivTreeTable.setShowSelectionAcrossRow(false);
      ivTreeTable.setIncludeHeaderInResize(true);
    } else {
      super.instantiateTree();
      ivTree.initializeRowHeight();

    }
  } // instantiateTree() 


  public void setView(int viewType) {
    // Views 2, 3 and 4 fall back to the UFTreeListView model.
    switch( viewType ) {
      // These views fall back to the plain tree form.
      case 2:
      case 3:
      case 4:
        setUseTreeTable( false );
        break;
      default:
        break;
    }

    super.setView(viewType);
    if(viewType == 1) {
      getViewport().setBackground(getPanelBackground());
    }
  } 

  public void setPanelBackground(Color c) {
    super.setPanelBackground(c);
    getViewport().setBackground(c);
  } 

  protected void initialize() {
    super.initialize();
    // Lets clicks on empty viewport space reach this view; pCleanUp removes the listener again.
    getViewport().addMouseListener(this);
    
  } 

  public void pCleanUp() {
    getViewport().removeMouseListener(this);
    super.pCleanUp();
  } 

  protected abstract DefaultTreeModel makeModel(DefaultMutableTreeNode root);
  /**
   * Called when you want to resize all the columns full width based on their contents.
   */
  public void sizeAllColumnsToFitContent() {
    // Requires the tree table to exist, that is tree table mode after instantiation.
    ivTreeTable.sizeAllColumnsToFitContent();
  } // sizeAllColumnsToFitContent

  protected void adjustPopupPosition(Point p) {
    if(isUseTreeTable()) {
      // Moves the popup down by the header height, for example 20 pixels for a 20-pixel header.
      p.translate(0, getTreeTable().getTableHeader().getHeight());
    }
  }

  public void mouseReleased(MouseEvent e) {
    super.mouseReleased(e);
    if(isUseTreeTable()) {
      Point p = e.getPoint();
      // A release that internalOverNode finds over no node clears the selection.
      if(internalOverNode(p, false) == null) {
	clearSelection();
      }
    }
  } // mouseReleased(MouseEvent)

  /**
   * In tree table mode space toggles selection of the anchor row's path and is not passed to the
   * superclass; other keys go to the superclass.
   */
  public void keyPressed(KeyEvent e) {
    // if the tree table is using multi-select treetable
    // to allow multi-selection of node on the space key
    if(e.getKeyCode() == KeyEvent.VK_SPACE && isUseTreeTable() 
       && ivTree != null && ivTree.getRowCount() > 0) {
      int row = ivTreeTable.getSelectionModel().getAnchorSelectionIndex();
      TreePath path = ivTree.getPathForRow(row);
      boolean selected = ivTree.isPathSelected(path);
      if(selected) {
	ivTree.getSelectionModel().removeSelectionPath(path);
      } else {
	ivTree.getSelectionModel().addSelectionPath(path);
      }
    } else {
      super.keyPressed(e);
    }
  }
  

}
/* EOF: TreeTableListView.java */
