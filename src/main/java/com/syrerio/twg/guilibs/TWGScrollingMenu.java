package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.MenuItemUI;
import javax.swing.plaf.PopupMenuUI;

/**
 * TWGScrollingMenu is a TWGMenu that is used on a menubar.
 * If it contains too many submenus-items to fit on one screen,
 * it will display a "More:" menu item at the bottom of the
 * menu that the user can use to scroll to the next set of
 * submenu-items.
 */
public class TWGScrollingMenu extends TWGMenu {
    /**
     * Holds every item in insertion order. The popup itself only holds the first window, with the
     * rest moved into nested "More" submenus, so the getters below read from here and not from the
     * popup.
     */
    private TWGScrollingHelper scrollingHelper;
    private String moreString;
    private TWGPopupMenu popupMenu;
    private PopupMenuListener popupMenuPML;
    /**
     * Serializes changes to scrollingHelper and to the popup contents, which must stay in step.
     */
    private Object LOCK = new Object();

    /**
     * Based on the current screen height, creates a
     * menu that automatically creates sub-menus of the correct size.
     */
    public TWGScrollingMenu() {
        this(null, -1);
    } //TWGScrollingMenu

    /**
     * Creates menu that automatically creates sub-menus of the correct size.
     * @param max The maximum number of items that you want on a sub-menu.
     */
    public TWGScrollingMenu(int max) {
        this(null, max);
    } //TWGScrollingMenu

    /**
     * Based on the current screen height, creates a
     * menu that automatically creates sub-menus of the correct size.
     * @param label String label for menu title.
     */
    public TWGScrollingMenu(String label) {
        this(label, -1);
    } //TWGScrollingMenu

    /**
     * Creates a menu that automatically creates sub-menus of the correct size.
     * @param label String label for menu title.
     * @param max The maximum number of items that you want on a sub-menu.
     */
    public TWGScrollingMenu(String label, int max) {
        super(label);
        // A single scroll slot leaves room for the "More" entry. The scroll items are null, so the
        // helper never adds its own scroll items to the visible list.
        scrollingHelper = new TWGScrollingHelper(max, null, null, 1);
        ResourceBundle resources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.TWGGUILibsResources", Locale.getDefault());
        moreString = resources.getString("more");
        // Creates the popup at once, so popupMenu is set and its listeners registered before any
        // item is added.
        getPopupMenu();
    } //TWGScrollingMenu

    /**
     * Resets the Menu based on the current Look and Feel.
     */
    public void updateUI() {
        setUI((MenuItemUI) UIManager.getUI(this));
        // popupMenu can still be null here while the object is being built, so the popup's UI is
        // only updated once it exists.
        if (popupMenu != null) {
            popupMenu.setUI((PopupMenuUI) UIManager.getUI(popupMenu));
        } //if
    } //updateUI

    /**
     * Sets the location of the popupMenu if it exists.
     * @param x Integer x position to place popup menu.
     * @param y Integer y position to place popup menu.
     */
    public void setMenuLocation(int x, int y) {
        if (popupMenu != null)
            popupMenu.setLocation(x, y);
    } //setMenuLocation

    /**
     * rebuildMenu creates the over-flow sub-menus based on the supplied height.
     * @param screenHeight The maximum height to use when determining the menu sizes.
     */
    private void rebuildMenu(int screenHeight) {
        // The popup is emptied and then refilled: first with the opening window, then each later
        // window goes into a "More" submenu nested inside the previous one. popupMenu.removeAll()
        // only clears the popup container; the helper still holds the full list. The helper is
        // left on its last window afterwards.
        synchronized (LOCK) {
            TWGMenu moreMenu = new TWGMenu(moreString);
            // Zero size makes the later height check fall back to the preferred size of the new
            // contents.
            popupMenu.setSize(new Dimension(0, 0));
            popupMenu.removeAll();
            scrollingHelper.resetForNewScreenHeight(screenHeight);
            Enumeration aEnum = scrollingHelper.getVisibleMenuItems();
            while (aEnum.hasMoreElements()) {
                Component comp = (Component) aEnum.nextElement();
                popupMenu.add(comp);
            } //while
            if (scrollingHelper.hasMoreScrolls()) {
                // The first "More" menu is created up front but attached only when another window
                // follows.
                popupMenu.add(moreMenu);
            } //if
            popupMenu.pack();
            popupMenu.invalidate();
            popupMenu.validate();
            if (popupMenu.getHeight() == 0)
                popupMenu.setSize(popupMenu.getPreferredSize());
            // Each scrollDown() moves to the next window. Adding its items to moreMenu takes them
            // out of any earlier parent, so each item ends up in exactly one menu.
            while (scrollingHelper.hasMoreScrolls()) {
                scrollingHelper.scrollDown();
                aEnum = scrollingHelper.getVisibleMenuItems();
                while (aEnum.hasMoreElements()) {
                    Component comp = (Component) aEnum.nextElement();
                    moreMenu.add(comp);
                } //while
                if (scrollingHelper.hasMoreScrolls()) {
                    TWGMenu nextMoreMenu = new TWGMenu(moreString);
                    moreMenu.add(nextMoreMenu);
                    moreMenu = nextMoreMenu;
                } //if
            } //while
        } //synchronized
    } //rebuildMenu

    /**
     * updateMenu sets up and call rebuildMenu.
     * It makes the calculations based on the Screen rectangle
     * and placement of the menu.
     * @param screenSize The height of the current screen.
     */
    private void updateMenu(int screenSize) {
        // Uses the larger of the space above and below the menu as the height available to the
        // popup. getLocationOnScreen() needs the menu to be showing.
        Container parent = getParent();
        int aboveHeight = 0;
        int belowHeight = 0;
        Point screenLoc = getLocationOnScreen();
        int popupHeight = popupMenu.getHeight();
        if (popupHeight == 0) {
            popupMenu.setSize(popupMenu.getPreferredSize());
        } //if
        Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
        // On a menu bar the space below is measured from the bottom of the bar. For example, with
        // a work area at y 0 and 768 high and a bar 20 high at y 0, above is 0 and below is 748,
        // so 748 is used.
        if (parent instanceof JMenuBar) {
            aboveHeight = screenRect.y - screenLoc.y;
            belowHeight = (screenRect.y + screenRect.height) - (screenLoc.y + parent.getHeight());
        } else {
            aboveHeight = screenRect.y - screenLoc.y;
            belowHeight = (screenRect.y + screenRect.height) - screenLoc.y;
        } //if

        // The difference is negative whenever the menu lies below the top of the work area. For
        // example, a menu at y 300 gives -300, taken here as 300.
        if (aboveHeight < 0)
            aboveHeight = -aboveHeight;

        if (belowHeight < 0)
            belowHeight = -belowHeight;
        int screenHeight = belowHeight;
        if (aboveHeight > belowHeight) {
            screenHeight = aboveHeight;
        } //if
        rebuildMenu(screenHeight);
    } //updateMenu

    /**
     * Sets the visible state of the popupMenu.
     * If set to false, this Menu's popup will become invisible, hiding it.
     * If set to true, and this Menu is enabled, its popup will become
     * visible and is shown beneath the Menu, otherwise, if this Menu is
     * disabled, the visible state is unchanged.
     * @param visible the requested visible state of the popup.
     */
    public void setPopupMenuVisible(boolean visible) {
        if (isEnabled()) {
            boolean isVisible = isPopupMenuVisible();
            // Acts only on a change of state. Showing always rebuilds the overflow menus first, so
            // they match the current work area.
            if (isVisible != visible) {
                if (visible) {
                    invalidate();
                    validate();
                    int popupHeight = popupMenu.getHeight();
                    if (popupHeight == 0) {
                        popupMenu.setSize(popupMenu.getPreferredSize());
                    } //if
                    updateMenu(TWGSystemInformation.getWorkAreaRect().height);
                    Point p = getPopupMenuOrigin();
                    popupMenu.show(this, p.x, p.y);
                } else {
                    popupMenu.setVisible(false);
                } //if
            } //if
        } //if
    } //setPopupMenuVisible

    /**
     * Regenerate the over-flow sub-menu based on the current screen height.
     */
    public void refreshMenu() {
        // Runs only while showing, since updateMenu needs a screen location.
        if (isShowing()) {
            setPopupMenuVisible(false);
            updateMenu(TWGSystemInformation.getWorkAreaRect().height);
            setPopupMenuVisible(true);
            invalidate();
            validate();
            repaint();
        } //if
    } //refreshMenu

    /**
     * Specifies the <code>JMenuItem</code> that will
     * be added to this menu.
     * @param menuItem the <code>JMenuItem</code> to be added to this menu.
     * @return the new <code>JMenuItem</code>.
     */
    public JMenuItem add(JMenuItem menuItem) {
        return (JMenuItem) add((Component) menuItem);
    } //add

    /**
     * Appends the specified component to the end of the menu's
     * item list.
     * @param component a <code>Component</code> to add
     * @return the <code>Component</code> added
     * @see #add(java.awt.Component, int)
     */
    public Component add(Component component) {
        // The helper is updated and rewound before the component is added to the popup, so both
        // always change together under the lock.
        synchronized (LOCK) {
            scrollingHelper.addMenuComponent(component);
            scrollingHelper.doFirstScroll();
            super.add(component);
        } //synchronized
        return component;
    } //add

    /**
     * Adds the specified component to the menu at the specified position.
     * @param component a <code>Component</code> to add
     * @param index the position at which to insert the component
     * @return the <code>Component</code> component added
     * @see #add(java.awt.Component)
     */
    public Component add(Component component, int index) {
        synchronized (LOCK) {
            // The helper appends when the index is past its end, as insert() documents.
            scrollingHelper.addMenuComponent(component, index);
            scrollingHelper.doFirstScroll();
            super.add(component, Math.min(index, super.getMenuComponentCount()));
        } //synchronized
        return component;
    } //add

    /**
     * Creates and adds a new <code>JMenuItem</code> with the
     * specified <code>text</code>.
     * @return the new <code>JMenuItem</code>.
     * @see #add(javax.swing.JMenuItem)
     */
    public JMenuItem add(String text) {
        return add(new JMenuItem(text));
    } //add

    /**
     * Creates and adds a new <code>JMenuItem</code> for the
     * specified <code>Action</code>.
     * @param action the <code>Action</code> for the menu
     * @return the new <code>JMenuItem</code>.
     * @see #add(javax.swing.JMenuItem)
     */
    public JMenuItem add(Action action) {
        JMenuItem mi = createActionComponent(action);
        mi.setAction(action);
        add(mi);
        return mi;
    } //add

    /**
     * Inserts the specified menu item into the menu at the
     * specified index.  If the index is greater than the item
     * count, the item is added to the end.
     * @param menuItem the <code>JMenuItem</code> to insert
     * @param index the position in the menu of the insertion; first is 0
     * @return the inserted menu item
     */
    public JMenuItem insert(JMenuItem menuItem, int index) {
        synchronized (LOCK) {
            scrollingHelper.addMenuComponent(menuItem, index);
            scrollingHelper.doFirstScroll();
            super.insert(menuItem, index);
        } //synchronized
        return menuItem;
    } //insert

    /**
     * Constructs a new menu item for the specified action
     * and inserts it into the menu at the specified index.
     * If the index is greater than the item count, the item
     * is added to the end.
     * @param action the <code>Action</code> for the menu
     * @param index the position in the menu of the insertion; first is 0
     * @return the created menu item
     * @see #insert(javax.swing.JMenuItem, int)
     */
    public JMenuItem insert(Action action, int index) {
        JMenuItem mi = createActionComponent(action);
        mi.setAction(action);
        insert(mi, index);
        return mi;
    } //insert

    /**
     * Constructs a new menu item with the specified text
     * and inserts it into the menu at the specified index.
     * If the index is greater than the item count, the item
     * is added to the end.
     * @param label The string label for the item.
     * @param index the position in the menu of the insertion; first is 0
     * @see #insert(javax.swing.JMenuItem, int)
     */
    public void insert(String label, int index) {
        JMenuItem mi = new JMenuItem(label);
        insert(mi, index);
    } //insert

    /**
     * Removes the component at the specified position.
     * @param pos index of component to remove.
     */
    public void remove(int pos) {
        synchronized (LOCK) {
            Component component = getMenuComponent(pos);
            remove(component);
        } //synchronized
    } //remove

    /**
     * Removes the first occurrence of the specified component
     * from the menu.
     * @param comp the component to be removed
     */
    public void remove(Component comp) {
        synchronized (LOCK) {
            // The window is rewound because the removed item may have been inside it or before it.
            scrollingHelper.removeMenuComponent(comp);
            scrollingHelper.doFirstScroll();
            super.remove(comp);
        } //synchronized
    } //remove

    /**
     * Removes the specified menu item from this menu
     * @param menuItem the <code>JMenuItem</code> to be removed from the menu
     */
    public void remove(JMenuItem menuItem) {
        remove((Component) menuItem);
    } //remove

    /**
     * Removes all menu items from this menu
     */
    public void removeAll() {
        synchronized (LOCK) {
            scrollingHelper.removeAllMenuComponents();
            scrollingHelper.doFirstScroll();
            super.removeAll();
        } //synchronized
    } //removeAll

    /**
     * Inserts a new separator at the specified position.
     * Valid positions are 0 to n,
     * where n is the number of items currently in the menu.  0 will put
     * the separator at the beginning of the menu,
     * and n will place it at the end.
     * @param index the position at which to insert the separator;
     * 0 means the separator will be placed at the top
     */
    public void insertSeparator(int index) {
        add(new JSeparator(), index);
    } //insertSeparator

    /**
     * Appends a new separator to the end of the menu.
     */
    public void addSeparator() {
        add(new JSeparator());
    } //addSeparator

    /**
     * Returns the <code>Component</code> at the specified
     * position.
     * @param index an integer specifying a position in the menu, starting with 0
     * @return the <code>Component</code> at the position
     * @exception ArrayIndexOutOfBoundsException if the position is
     * outside the menu's range
     */
    public Component getMenuComponent(int index) {
        // Indexes count every item in insertion order, including separators and items shown inside
        // "More" submenus.
        return scrollingHelper.getComponent(index, false);
    } //getMenuComponent

    /**
     * Returns an array of the menu's components.
     * @return an array of <code>Component</code>s
     */
    public Component[] getMenuComponents() {
        int numComponents = scrollingHelper.getComponentCount(false);
        Component[] carray = new Component[numComponents];
        for (int i = 0; i < numComponents; i++) {
            carray[i] = scrollingHelper.getComponent(i, false);
        } //for
        return carray;
    } //getMenuComponents

    /**
     * Returns the number of components on the menu.
     * @return an integer giving the number of components in this menu
     * @see Container
     */
    public int getMenuComponentCount() {
        return scrollingHelper.getComponentCount(false);
    } //getMenuComponentCount

    /**
     * Returns the <code>JMenuItem</code> at the specified
     * position.  If the component at <code>index</code> is
     * not a menu item, null is returned.
     * @param index an integer specifying the position in the menu, starting with zero
     * @return the <code>JMenuItem</code> at that position
     * @exception ArrayIndexOutOfBoundsException if there is no <code>Component</code> at
     * position <code>index</code>
     */
    public JMenuItem getItem(int index) {
        // Separators and other components that are not menu items give null here rather than an
        // exception.
        Component comp = scrollingHelper.getComponent(index, false);
        JMenuItem jmi = null;
        if (comp instanceof JMenuItem)
            jmi = (JMenuItem) comp;
        return jmi;
    } //getItem

    /**
     * Returns the number of components in the menu.
     * If the menu contains separators,
     * they will be included in the count.
     * @return an integer equal to the number of items in the menu
     */
    public int getItemCount() {
        return getMenuComponentCount();
    } //getItemCount

    /**
     * Register a listener for popup menu events
     */
    protected void addPopupListeners() {
        // Called from getPopupMenu(), so popupMenu is already set. Only cancellation is forwarded
        // to this menu's listeners.
        popupListener = createWinListener(popupMenu);

        popupMenuPML = new PopupMenuListener() {

            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            } //popupMenuWillBecomeVisible

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            } //popupMenuWillBecomeInvisible

            public void popupMenuCanceled(PopupMenuEvent e) {
                fireMenuCanceled();
            } //popupMenuCanceled
        };
        popupMenu.addPopupMenuListener(popupMenuPML);
    } //addPopupListeners

    /**
     * Remove listener for popup menu events
     */
    protected void removePopupListeners() {
        if (popupMenu != null) {
            popupMenu.removePopupMenuListener(popupMenuPML);
            popupListener = null;
        } //if
    } //removePopupListeners

    /**
     * Returns true if the Menu's popup menu is visible on the screen.
     * @return return true if this Menu is visible, otherwise false
     */
    public boolean isPopupMenuVisible() {
        boolean visible = false;
        // Guards against calls made before the popup has been created.
        if (popupMenu != null) {
            visible = getPopupMenu().isVisible();
        } //if
        return visible;
    } //isPopupMenuVisible

    /**
     * Returns the popup menu component associated with this menu.
     * @return the <code>JPopupMenu</code> component
     */
    public JPopupMenu getPopupMenu() {
        // Created once; later calls return the same popup, which has this menu as its invoker.
        if (popupMenu == null) {
            popupMenu = new TWGPopupMenu();
            popupMenu.setInvoker(this);
            addPopupListeners();
        } //if
        return popupMenu;
    } //getPopupMenu
} //TWGScrollingMenu
