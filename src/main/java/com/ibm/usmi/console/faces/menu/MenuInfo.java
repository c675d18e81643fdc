package com.ibm.usmi.console.faces.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu or submenu: a menu item that holds other items. A child with no text, icon or action is
 * drawn as a separator.
 */
public class MenuInfo extends MenuItemInfo {

	private static final long serialVersionUID = 1L;

	private final List<IMenuItem> children_ = new ArrayList<IMenuItem>();

	public MenuInfo() {
		super();
	}

	public MenuInfo(String text) {
		super(text);
	}

	public void addChild(IMenuItem child) {
		children_.add(child);
	}

	public void addSeparator() {
		children_.add(new MenuItemInfo());
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public int getChildCount() {
		return children_.size();
	}

	@Override
	public IMenuItem getChild(int idx) {
		return children_.get(idx);
	}

	/**
	 * @return the index of the child, or -1
	 */
	public int indexOf(IMenuItem child) {
		return children_.indexOf(child);
	}
}
