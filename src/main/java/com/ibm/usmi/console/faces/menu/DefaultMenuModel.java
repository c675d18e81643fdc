/*
 * A menu model over a tree of IMenuItem nodes that also answers the tree-model calls (getRoot,
 * getChild, getChildCount, isLeaf, getIndexOfChild) by casting each node to IMenuItem and asking
 * it. The root is fixed at construction. The default item, the listener and the container and
 * context menu ids are plain fields that callers set and read, with no checks.
 */
package com.ibm.usmi.console.faces.menu;

import javax.faces.event.ValueChangeListener;
import javax.swing.tree.TreePath;
import javax.swing.event.TreeModelListener;

/**
 * A menu model over a tree of menu items: the root's children are the menu's entries. It holds the
 * default item (drawn in bold, run on a double click) and the listener told of the item chosen.
 */
public class DefaultMenuModel implements IMenuModel {

	private final IMenuItem root_;
	private IMenuItem defaultItem_ = null;
	private ValueChangeListener listener_ = null;
	private String containerClientId_ = null;
	private String contextMenuId_ = null;

	public DefaultMenuModel(IMenuItem root) {
		root_ = root;
	}

	public Object getRoot() {
		return root_;
	}

	public IMenuItem getMenuRoot() {
		return root_;
	}

	public IMenuItem getMenuItem(IMenuItem parent, int index) {
		return parent.getChild(index);
	}

	/**
	 * A node that is not an IMenuItem throws ClassCastException here and in the other tree calls.
	 */
	public Object getChild(Object parent, int index) {
		return ((IMenuItem) parent).getChild(index);
	}

	public int getChildCount(Object parent) {
		return ((IMenuItem) parent).getChildCount();
	}

	public boolean isLeaf(Object node) {
		return ((IMenuItem) node).isLeaf();
	}

	public int getIndexOfChild(Object parent, Object child) {
		IMenuItem item = (IMenuItem) parent;
		// Children are matched by identity (==), not equals, so an equal but distinct item gives
		// -1, as does a child not found.
		for (int i = 0; i < item.getChildCount(); i++) {
			if (item.getChild(i) == child)
				return i;
		}
		return -1;
	}

	/**
	 * Does nothing: the model keeps no listeners, so none is ever told of a change.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public void addTreeModelListener(TreeModelListener l) {
	}

	public void removeTreeModelListener(TreeModelListener l) {
	}

	public IMenuItem getDefaultMenuItem() {
		return defaultItem_;
	}

	public void setDefaultMenuItem(IMenuItem defaultItem) {
		defaultItem_ = defaultItem;
	}

	public void setValueChangeListener(ValueChangeListener l) {
		listener_ = l;
	}

	public ValueChangeListener getValueChangeListener() {
		return listener_;
	}

	public String getContainerClientId() {
		return containerClientId_;
	}

	public void setContainerClientId(String containerClientId) {
		containerClientId_ = containerClientId;
	}

	public String getContextMenuId() {
		return contextMenuId_;
	}

	public void setContextMenuId(String contextMenuId) {
		contextMenuId_ = contextMenuId;
	}
}
