package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFImageLoader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * Keeps the full item list in scrollingHelper and shows only the components it hands back, between
 * the up and down scroll items. Components added through this class's own add and insert methods
 * go into the helper; only the rebuild paths add directly to the displayed menu.
 */
public class TWGScrollingPopupMenu extends TWGPopupMenu
implements ActionListener {
	private JMenuItem topScrollItem = null;
	private JMenuItem bottomScrollItem = null;
	private boolean isShowing = false;
	private boolean isScrolling = false;
	private TWGScrollingHelper scrollingHelper = null; //engine for scroll functions
	private Point lastScreenLoc = null;
	private Component lastInvoker = null;
	/**
	 * Guards scrollingHelper and the displayed components together, so index and count queries
	 * never see them half rebuilt.
	 */
	private Object LOCK = new Object();

	//these are static so all instances use the same images
	private static ImageIcon upImage;
	private static ImageIcon downImage;
	static {
		// Loaded once per class; when an image is missing, each menu falls back to the "up" or
		// "down" text from the resource bundle.
		Image upImg = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/Menu-up-arrows.gif");
		Image downImg = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/Menu-down-arrows.gif");
		if (upImg != null) {
			upImage = new ImageIcon(upImg);
		}
		if (downImg != null) {
			downImage = new ImageIcon(downImg);
		}
	}

	public TWGScrollingPopupMenu() {
		// -1 is passed unchanged to the helper as the max value.
		this(null, -1); //use default number of items visible
	}

	public TWGScrollingPopupMenu(int max) {
		this(null, max);
	}

	public TWGScrollingPopupMenu(String label, int max) {
		super(label);
		isShowing = false;

		//we can't use the base system menu's API for adding/removing menu
		//items, so we'll use the scrolling help API for all such
		//manipulation and the rebuildMenu() function to arrange the components
		//in the GUI

		//Build the top line (scroll up)
		ResourceBundle resources = ResourceBundle.getBundle(
				"com.syrerio.twg.guilibs.TWGGUILibsResources",
				java.util.Locale.getDefault());

		if (upImage != null) {
			topScrollItem = new JMenuItem(upImage);
		} else {
			topScrollItem = new JMenuItem(resources.getString("up"));
		}
		topScrollItem.addActionListener(this);
		//Build the Last line (scroll down)
		if (downImage != null) {
			bottomScrollItem = new JMenuItem(downImage);
		} else {
			bottomScrollItem = new JMenuItem(resources.getString("down"));
		}
		bottomScrollItem.addActionListener(this);
		scrollingHelper = new TWGScrollingHelper(max, topScrollItem, bottomScrollItem, 2);
	} //end constuctor

	/**
	 * Customized version of addSeparator() for this menu
	 */
	@Override
	public void addSeparator() {
		//insert a Separator in the menu
		this.add(new JSeparator());
	} //end custom addSeparator()

	/**
	 * show menu at given co-ordinates
	 */
	@Override
	public void show(Component invoker, int x, int y) {

		//we have to override the super's show() method because we need to
		//disect the original menu and rebuild it based on where we're
		//attempting to display it relative to the screen's available
		//real estate

		isShowing = true;
		// A menu that has never been laid out reports height 0, which fixPopupSize would treat as
		// always fitting.
		if (this.getHeight() == 0) {
			this.setSize(this.getPreferredSize());
		}
		lastScreenLoc = new Point(x, y);
		lastInvoker = invoker;
		fixPopupSize(invoker, x, y);
		isScrolling = false;
		super.show(invoker, x, y);
	} //end overriden show()

	private void fixPopupSize(Component invoker, int x, int y) {

		//see if the popup is too tall to fit in the screen's workarea based
		//on where it's trying to be placed. if so, build a new version of
		//the popup that will fit, and replace super's popup with the new
		//version, so that menu items are not left off-screen

		Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
		Point screenLoc = new Point(x, y);
		// Work-area bounds are in screen coordinates, so the invoker-relative point must be
		// converted first.
		SwingUtilities.convertPointToScreen(screenLoc, invoker);

		// For a work area at y=0, height 1000, and a point at screen y=700: above is -700 (made
		// 700) and below is 300. An 800-high popup exceeds both, so it is rebuilt to fit in 700.
		int aboveHeight = screenRect.y - screenLoc.y;
		int belowHeight = ((screenRect.y + screenRect.height) - screenLoc.y);

		//invert the height values they come out negative
		//based on or location on the screen
		if (aboveHeight < 0) {
			aboveHeight = -aboveHeight;
		}
		if (belowHeight < 0) {
			belowHeight = -belowHeight;
		}

		//if the height of the popup is greater than the available screen
		//space avaible above or below, rebuild the popup in such a way that
		//it will fit in the height available

		if (this.getHeight() > aboveHeight && this.getHeight() > belowHeight) {

			//popup's too tall to display on this screen! so try to rebuild it
			//so it will fit

			int screenHeight = 0;
			if (aboveHeight > belowHeight) {
				screenHeight = aboveHeight;
			} else {
				screenHeight = belowHeight;
			}

			//set the maximum fit (height) for the scrollingHelper to use when
			//re-dertermining what to show
			scrollingHelper.setMaxFit(screenHeight);

			// scrollUp and scrollDown set isScrolling before calling show, so the position they
			// just scrolled to is kept instead of reset by doFirstScroll. The flag holds for one
			// show only.
			if (!isScrolling) {
				scrollingHelper.doFirstScroll();
			} else {
				//as soon as we one scroll, set isScrolling to false again
				isScrolling = false;
			}

			//redetermine the scrollingHelper's display items
			scrollingHelper.reDetermineVisibleMenu();

			//now replace the super's copy of the menu items
			rebuildMenu();
		}
	} //end fixPopupSize()

	private void rebuildMenu() {

		// Zeroed so pack and the height check below size the menu from the new contents.
		this.setSize(new Dimension(0, 0));
		//the menu is laid out using JMenuComponent for any kind of componenet
		//so use the super's remove all to erase all GU elements
		super.removeAll();
		//now add the menu components one at a time
		Enumeration aEnum = scrollingHelper.getVisibleMenuItems();
		Component comp = null;
		while (aEnum.hasMoreElements()) {
			comp = (Component) aEnum.nextElement();
			// this.add would route through insert and put the component into the helper again.
			super.add(comp); //use base class's add() since our overriden one doesnt do what we want
		}
		//reset the current selection
		this.getSelectionModel().clearSelection();
		pack();
		this.invalidate();
		this.validate(); //just to be sure
		//we may have lost the last set size of the menu,
		//so call setSize to make sure we have a visible menu
		if (this.getHeight() == 0) {
			this.setSize(this.getPreferredSize());
		}
	} //end rebuildMenu()

	//this is overriden so we can set our own isShowing ivar
	@Override
	public void setVisible(boolean visible) {
		// isShowing switches getComponent, getComponentIndex and getComponentCount between the
		// helper's two index modes.
		isShowing = visible;
		super.setVisible(visible);
	}

	/**
	 * Method to repaint, refresh size info, and revalidate the menu.
	 */
	public void refreshMenu() {
		if (this.isVisible()) {
			// Hidden and shown again so the window is resized to the packed size.
			this.setVisible(false); //also reset the visibility based on its status to make sure the menu color is set correctly

			this.pack(); //in this case, alwayes pack to make sure all items are being displayed
			this.setVisible(true); //also reset the visibility based on its status to make sure the menu color is set correctly
			this.invalidate();
			this.validate();
			this.repaint(); //tell supers to repaint the menu
		} else {
			this.pack();
			this.invalidate();
			this.validate();
		} //end if-then-else to pack/invalidate/validate and repaint or just pack/invalidate/validate
	}

	////// ADD MENU ITEM FUNCTIONS
	/**
	 * Overriden signature for adding a menu item
	 * @return JMenuItem
	 * @param menuItem JMenuItem
	 */
	@Override
	public JMenuItem add(JMenuItem menuItem) {
		// Appends after every item the helper holds, not just the visible ones.
		this.insert(menuItem, scrollingHelper.getComponentCount(false));
		return menuItem;
	}

	/**
	 * Overriden signature for adding a menu component
	 */
	@Override
	public Component add(Component comp) {
		this.insert(comp, scrollingHelper.getComponentCount(false)); //insert the item at the very bottom
		return comp;
	} //end Add Component

	/**
	 * The index is passed to the helper as given.
	 */
	@Override
	public Component add(Component comp, int index) {
		this.insert(comp, index);
		return comp;
	} //end method

	/**
	 * Overriden signature for adding a menu item with a label as its argument
	 */
	@Override
	public JMenuItem add(String s) {
		return add(new JMenuItem(s));
	}

	/**
	 * Overriden signature for adding a menu item based Action item. The
	 * supers implementation is to create a new JMenuItem. Unfortunatly,
	 * The super then adds the JMenuItem to the Menu itself; so we create
	 * the item here and add it through our scrolling helper instead.
	 */
	@Override
	public JMenuItem add(Action a) {
		//do this to mimic JPopupMenu.add(Action) but we have to use our own custom target
		JMenuItem mi = createActionComponent(a);
		mi.setAction(a);
		this.add(mi);
		return mi;
	} //end Action add

	/**
	 * Overriden insert method
	 * @param component Component
	 * @param index int
	 */
	@Override
	public synchronized void insert(Component component, int index) {

		synchronized (LOCK) {

			//first remove all the components the base class currently holds
			internalRemoveAll();

			// The displayed components were cleared above; the helper's visible list is then
			// re-added in their place.
			scrollingHelper.addMenuComponent(component, index);

			scrollingHelper.doFirstScroll(); // make sure the scroller is set up
			//now add the menu components one at a time
			Enumeration aEnum = scrollingHelper.getVisibleMenuItems();
			Component comp = null;
			while (aEnum.hasMoreElements()) {
				comp = (Component) aEnum.nextElement();
				// super.add is used so the component is not added to the helper a second time.
				super.add(comp);
			}

			if (this.isVisible()) {
				//if the menu is visible, then update the last items if we have a scrollbar
				scrollingHelper.reDetermineVisibleMenu();
			}
			refreshMenu(); //recalculate the size and refresh the layout

		} //end synchronized lock on LOCK

	} //end insert

	/**
	 * perform the function to scroll the menu down to see more items
	 */
	public void scrollDown() {

		synchronized (LOCK) {
			scrollingHelper.scrollPopupDown();
			rebuildMenu();
		}
		//call show to reset the menu
		isShowing = true;
		isScrolling = true;

		// Repeats the last show so the rebuilt menu is refitted at the same place.
		this.show(lastInvoker, lastScreenLoc.x, lastScreenLoc.y);
	}

	/**
	 * perform the function to scroll the menu up to see more items
	 */
	public void scrollUp() {

		synchronized (LOCK) {
			scrollingHelper.scrollPopupUp();
			rebuildMenu();
		}
		//call show to reset the menu
		isShowing = true;
		isScrolling = true;

		this.show(lastInvoker, lastScreenLoc.x, lastScreenLoc.y);
	}

	/**
	 * Remove an item at given index
	 */
	@Override
	public void remove(int pos) {
		// Out-of-range positions are ignored. The check counts all items, not only those shown.
		if (pos >= 0 && pos < scrollingHelper.getComponentCount(false)) {
			try {
				Component comp = scrollingHelper.getComponent(pos, false);
				// Goes through remove(Component) so the helper and the displayed menu stay in
				// step.
				this.remove(comp); //call remove for the component
			} catch (ArrayIndexOutOfBoundsException aix) {
				//ignored; nothing to remove at this index
			}
		} //end if then
	} //end remove pos

	/**
	 * support for the signature for removing a menu item
	 */
	@Override
	public void remove(Component comp) {

		synchronized (LOCK) {

			//remove it from the helper's collection

			scrollingHelper.removeMenuComponent(comp);
			scrollingHelper.doFirstScroll(); //reset the scrolling array of objects
			super.remove(comp);
			rebuildMenu(); //re-add the helper's visible components to the displayed menu

			if (this.isVisible()) {
				//if the menu is visible, then update the last items if we have a scrollbar
				scrollingHelper.reDetermineVisibleMenu();
			}
			refreshMenu(); //recalculate the size and refresh the layout
		} //end synchronized lock on LOCK

	} //end remove tcomp

	/**
	 * This internal API is used to remove all conponents from the menu
	 */
	private void internalRemoveAll() {

		int totalItemCount = super.getComponentCount();
		for (int i = totalItemCount - 1; i >= 0; i--) {
			super.remove(i); //simply remove 1 at a time in reverse order so we don't have to rearrange the elements in the collection
		}
	} //end internal removal

	/**
	 * remove all items from the menu
	 */
	@Override
	public void removeAll() {
		synchronized (LOCK) {
			//remove it from the helper's collection

			scrollingHelper.removeAllMenuComponents();
			scrollingHelper.doFirstScroll(); //reset the scrolling array of objects
			super.removeAll();

			if (this.isVisible()) {
				//if the menu is visible, then update the last items if we have a scrollbar
				scrollingHelper.reDetermineVisibleMenu();
			}
			refreshMenu(); //recalculate the size and refresh the layout
		} //end synchronized lock on LOCK
	} //end removeAll

	/**
	 * Method to implement for an action item not yet in the menu
	 * @param a Action
	 * @param index int
	 */
	@Override
	public void insert(Action a, int index) {
		//do this to mimic JPopupMenu.add(Action) but we have to use our own custom target
		JMenuItem mi = createActionComponent(a);
		mi.setAction(a);
		insert(mi, index);
	} //end index-based inertion for an Action object

	////// MENU RETRIVAL ROUTINES
	/**
	 * Retrieve the component a X position
	 */
	@Override
	public Component getComponent(int pos) {

		Component comp = null;
		synchronized (LOCK) {
			// While the popup is showing, the result depends on the helper's visible view, so
			// indexes can differ from those used when adding.
			comp = scrollingHelper.getComponent(pos, isShowing);
		}
		return comp;
	} //end getComponent

	/**
	 * this method gets the component at a given x position. if its
	 * invoked when the popup is showing, retrun a visible component
	 */
	@Override
	public Component getComponentAtIndex(int pos) {

		Component comp = null;
		synchronized (LOCK) {
			// Re-entering LOCK inside getComponent is allowed because Java monitors are reentrant.
			comp = getComponent(pos);
		}
		return comp;
	} //end getComponentAtIndex

	/**
	 * Method to return the index of a particular component in the menu
	 */
	@Override
	public int getComponentIndex(Component c) {
		int index = -1;
		synchronized (LOCK) {
			index = scrollingHelper.getComponentIndex(c, isShowing);
		}
		return index;
	} //end getComponentIndex

	/**
	 * Method to get Component count
	 */
	@Override
	public int getComponentCount() {
		int count = 0;
		synchronized (LOCK) {
			count = scrollingHelper.getComponentCount(isShowing);
		}
		return count;
	} //end Get Component Count

	/**
	 * Method to invoke for action when one of the scrollbars is hit
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// Only the two scroll items register this listener; clicks on other items never arrive
		// here.
		if (src.equals(bottomScrollItem)) {
			//scroll the menu downwards
			this.scrollDown();
		} else if (src.equals(topScrollItem)) {
			//scroll the menu up
			this.scrollUp();
		}
	} //end actionPerformed

	/**
	 * Debug routine that prints the menu contents
	 */
	private void debugPrintMenuContents(String str) {

		System.out.println(str + " Menu Items are: ");
		for (int i = 0; i < super.getComponentCount(); i++) {
			if (super.getComponent(i) instanceof JMenuItem) {
				System.out.println("     " + ((JMenuItem) super.getComponent(i)).getText());
			} else {
				System.out.println("     " + super.getComponent(i).getClass().getName());
			}
		}
	}
} //end class TWGScrollingPopupMenu
