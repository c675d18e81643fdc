/*
 * Keeps the full ordered list of menu components and a window of them that fits a given height,
 * where separators take space but do not count toward the item limit. Callers add or remove
 * components, then doFirstScroll sets the window to start at index 0. The scroll methods move
 * topIndex and bottomIndex, and determineVisibleMenu rebuilds visibleMenuItems from them, adding
 * the optional top and bottom scroll items when not all usable items fit. maxFit is worked out
 * from the screen work area the first time it is needed if it was given as zero or less, and
 * hasMoreScrolls reports whether items lie past the window.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;

class TWGScrollingHelper {
    /**
     * Number of non-separator components in menuItemVect, kept up to date by the add and remove
     * methods and compared with maxFit to decide whether scroll items are shown.
     */
    private int totalUsableItemCount;
    /**
     * Most usable (non-separator) items allowed in one window; zero or less means getMaxFit
     * computes it on first use.
     */
    private int maxFit;
    private int topIndex; // First item in the visible list.
    private int bottomIndex; // Last item in the visible list.

    /**
     * Current window, rebuilt by determineVisibleMenu on every scroll, plus any scroll items that
     * updateScrollOptions adds at its ends.
     */
    private Vector visibleMenuItems = null;
    /**
     * Every component in menu order; topIndex and bottomIndex index into this list.
     */
    private Vector menuItemVect = null;
    private JMenuItem topScrollItem = null;
    private JMenuItem bottomScrollItem = null;
    private boolean hasBeenScrolled = false;
    /**
     * Number of item-height rows set aside for scroll items when sizing the window and projecting
     * its height.
     */
    private int numScrollItems;

    public TWGScrollingHelper(int maxFit, JMenuItem topScrollItem, JMenuItem bottomScrollItem, int numScrollItems) {
        this.maxFit = maxFit;
        this.topScrollItem = topScrollItem;
        this.bottomScrollItem = bottomScrollItem;
        this.numScrollItems = numScrollItems;
        topIndex = 0;
        bottomIndex = 0;
        totalUsableItemCount = 0;
        visibleMenuItems = new Vector();
        menuItemVect = new Vector();
    }

    /**
     * Caches the computed value in maxFit, so the work-area lookup happens only the first time a
     * non-positive maxFit is read.
     */
    private int getMaxFit() {
        int retValue = maxFit;
        if (retValue <= 0) {
            retValue = determineOptimumScrollSize();
            maxFit = retValue;
        } // if
        return retValue;
    } // getMaxFit

    /**
     * An index past the end appends, so with 3 components an index of 7 places the new one at
     * position 3. The visible window is not updated here; callers run doFirstScroll afterwards.
     */
    public void addMenuComponent(Component component, int index) {
        if (index <= menuItemVect.size())
            menuItemVect.insertElementAt(component, index);
        else
            menuItemVect.add(component);
        if (!(component instanceof JSeparator))
            totalUsableItemCount = totalUsableItemCount + 1;
    } // addMenuComponent

    public void addMenuComponent(Component component) {
        addMenuComponent(component, menuItemVect.size());
    } // addMenuComponent

    /**
     * Removes only the first matching element; the usable count drops for any component that is
     * not a separator.
     */
    public void removeMenuComponent(Component component) {
        menuItemVect.removeElement(component);
        if (!(component instanceof JSeparator))
            totalUsableItemCount = totalUsableItemCount - 1;
    } // removeMenuComponent

    public void removeAllMenuComponents() {
        menuItemVect.removeAllElements();
        totalUsableItemCount = 0;
    } // removeAllMenuComponents

    public int getComponentCount(boolean countVisible) {
        int numberItems = 0;
        if (countVisible)
            numberItems = visibleMenuItems.size();
        else
            numberItems = menuItemVect.size();
        return numberItems;
    } // getComponentCount

    /**
     * Matches by identity, not equals, and returns -1 when the component is not in the chosen
     * list.
     */
    public int getComponentIndex(Component component, boolean useVisible) {
        Vector menuVect = null;
        if (useVisible)
            menuVect = visibleMenuItems;
        else
            menuVect = menuItemVect;
        int nComponents = menuVect.size();
        for (int i = 0; i < nComponents; i++) {
            Component comp = (Component) menuVect.elementAt(i);
            if (comp == component)
                return i;
        } // for
        return -1;
    } // getComponentIndex

    public Component getComponent(int pos, boolean useVisible) {
        Vector menuVect = null;
        if (useVisible)
            menuVect = visibleMenuItems;
        else
            menuVect = menuItemVect;
        // Both bounds are checked here so callers get an out-of-range message that names the list
        // size.
        if (pos > menuVect.size() - 1) {
            throw new ArrayIndexOutOfBoundsException("index " + pos
                    + " greater than the number of items: " + menuVect.size());
        } //if
        if (pos < 0) {
            throw new ArrayIndexOutOfBoundsException("index " + pos
                    + " is out of range");
        } //if
        return (Component) menuVect.elementAt(pos);
    } // getComponent

    public Enumeration getVisibleMenuItems() {
        return visibleMenuItems.elements();
    } // getVisibleMenuItems

    /**
     * Takes a height in pixels, not a count, and turns it into an item count through
     * determineOptimumScrollSize.
     */
    public void setMaxFit(int screenHeight) {
        maxFit = determineOptimumScrollSize(screenHeight);
    } // setMaxFit

    /**
     * Recomputes the limit, then moves the window back to the top so the indexes match the new
     * limit.
     */
    public void resetForNewScreenHeight(int screenHeight) {
        setMaxFit(screenHeight);
        doFirstScroll();
    } // resetForNewScreenHeight

    public int determineOptimumScrollSize() {
        Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
        return determineOptimumScrollSize(screenRect.height);
    } // determineOptimumScrollSize

    /**
     * Measures a sample menu item and a separator, then takes the space left after all current
     * separators divided by the item height, minus the rows kept for scroll items.
     */
    public int determineOptimumScrollSize(int screenHeight) {
        JMenuItem testItemSize = new JMenuItem("WWyy");
        JSeparator separator = new JSeparator();
        int numSeparators = separatorCount();
        int separatorHeight = separator.getPreferredSize().height * numSeparators;
        Dimension menuItemSize = testItemSize.getPreferredSize();
        int menuItemHeight = menuItemSize.height;
        int maxFitNumber = (screenHeight - separatorHeight) / menuItemHeight - numScrollItems;
        // If the rows do not fill the height exactly, one more item is dropped. For example, with
        // height 500, two separators totalling 8, item height 20 and one scroll row: (500-8)/20-1
        // = 23, and (23+1)*20+8 = 488 is not 500, so 22 is returned.
        if ((((maxFitNumber + numScrollItems) * menuItemHeight) + separatorHeight) != screenHeight)
            maxFitNumber--;
        return maxFitNumber;
    } // determineOptimumScrollSize

    /**
     * Overwrites maxFit for the given height and resets the window to the top, then adds up the
     * window's rows: separator height for separators and item height for everything else. If items
     * remain past the window, it also adds rows for the scroll items.
     */
    public int getProjectedHeight(int screenSize) {
        JSeparator testSep = new JSeparator();
        int sepHeight = testSep.getPreferredSize().height;
        JMenuItem testMenuItem = new JMenuItem("WWyy");
        int miHeight = testMenuItem.getPreferredSize().height;
        maxFit = determineOptimumScrollSize(screenSize);
        doFirstScroll();
        Enumeration aEnum = getVisibleMenuItems();
        int projectedHeight = 0;
        while (aEnum.hasMoreElements()) {
            Component comp = (Component) aEnum.nextElement();
            if (comp instanceof JSeparator)
                projectedHeight = projectedHeight + sepHeight;
            else
                projectedHeight = projectedHeight + miHeight;
        } //while
        if (hasMoreScrolls())
            projectedHeight = projectedHeight + (miHeight * numScrollItems);
        return projectedHeight;
    } // getProjectedHeight

    private int separatorCount() {
        int sepCount = 0;
        for (int i = 0; i < menuItemVect.size(); i++) {
            if (menuItemVect.elementAt(i) instanceof JSeparator)
                sepCount++;
        } // for
        return sepCount;
    } // separatorCount

    /**
     * True while the window ends before the last component. For example, with 10 components and
     * bottomIndex 9 this is false. On an empty list the first scroll leaves bottomIndex at -1,
     * which equals size-1, so this is also false.
     */
    public boolean hasMoreScrolls() {
        return bottomIndex < (menuItemVect.size() - 1);
    } // hasMoreScrolls

    /**
     * Has an effect only when more usable items exist than fit. At the top only the bottom scroll
     * item is shown, at the end only the top one, and in between both. topIndex == 0 is tested
     * first, so a window that starts at 0 never gets a top scroll item. The parameters hide the
     * fields of the same names.
     */
    private void updateScrollOptions(int topIndex, int bottomIndex) {
        if (totalUsableItemCount > getMaxFit()) {
            if (topIndex == 0) {
                if (topScrollItem != null && visibleMenuItems.indexOf(topScrollItem) != -1)
                    visibleMenuItems.removeElement(topScrollItem);
                if (bottomScrollItem != null && visibleMenuItems.indexOf(bottomScrollItem) == -1)
                    visibleMenuItems.addElement(bottomScrollItem);
            } else if (bottomIndex == (menuItemVect.size() - 1)) {
                if (bottomScrollItem != null && visibleMenuItems.indexOf(bottomScrollItem) != -1)
                    visibleMenuItems.removeElement(bottomScrollItem);
                if (topScrollItem != null && visibleMenuItems.indexOf(topScrollItem) == -1)
                    visibleMenuItems.insertElementAt(topScrollItem, 0);
            } else {
                if (topScrollItem != null && visibleMenuItems.indexOf(topScrollItem) == -1)
                    visibleMenuItems.insertElementAt(topScrollItem, 0);
                if (bottomScrollItem != null && visibleMenuItems.indexOf(bottomScrollItem) == -1)
                    visibleMenuItems.addElement(bottomScrollItem);
            } // else
        } else {
            if (topScrollItem != null && visibleMenuItems.indexOf(topScrollItem) != -1)
                visibleMenuItems.removeElement(topScrollItem);
            if (bottomScrollItem != null && visibleMenuItems.indexOf(bottomScrollItem) != -1)
                visibleMenuItems.removeElement(bottomScrollItem);
        } // else
    } // updateScrollOptions

    private void determineVisibleMenu(int topIndex, int bottomIndex) {
        visibleMenuItems.removeAllElements();
        // The size check stops the copy on an empty list. The range is inclusive of bottomIndex.
        for (int i = topIndex; menuItemVect.size() > 0 && i <= bottomIndex; i++) {
            Component itemToAdd = (Component) menuItemVect.elementAt(i);
            visibleMenuItems.addElement(itemToAdd);
        } // for
        updateScrollOptions(topIndex, bottomIndex);
    } // determineVisibleMenu

    public void reDetermineVisibleMenu() {
        determineVisibleMenu(topIndex, bottomIndex);
    } // reDetermineVisibleMenu

    public boolean hasDoneFirstScroll() {
        return hasBeenScrolled;
    } // hasDoneFirstScroll

    /**
     * Marks the helper as scrolled so the scroll methods do not reset the window again before
     * moving it.
     */
    public void doFirstScroll() {
        bottomIndex = getFirstBottomIndex();
        topIndex = 0;
        determineVisibleMenu(topIndex, bottomIndex);
        hasBeenScrolled = true;
    } // doFirstScroll

    public void scrollUp() {
        if (!hasBeenScrolled)
            doFirstScroll();
        // Both new indexes are computed from the old pair before either field changes, because
        // each helper needs the window as it was.
        int oldBottomIndex = bottomIndex;
        int oldTopIndex = topIndex;
        bottomIndex = getPreviousBottomIndex(oldBottomIndex, oldTopIndex);
        topIndex = getPreviousTopIndex(oldBottomIndex, oldTopIndex);
        determineVisibleMenu(topIndex, bottomIndex);
    } // scrollUp

    /**
     * Moves the window so it ends just above the current top. When items remain below that point,
     * one slot is kept free for the bottom scroll item. For example, with maxFit 5, 12 items and
     * no separators, top 6 gives bottom 5 and nMax 4; the walk back stops at index 2, so the
     * window becomes 2..5.
     */
    public void scrollPopupUp() {
        if (!hasBeenScrolled)
            doFirstScroll();
        int usableElements = 0;
        int nMax = getMaxFit();
        bottomIndex = topIndex - 1;
        if (bottomIndex < (menuItemVect.size() - 1)) {
            nMax--;
        } // if

        int tmpIndex = bottomIndex;
        while ((usableElements < nMax) && (tmpIndex >= 0)) {
            Component comp = (Component) menuItemVect.elementAt(tmpIndex);
            if (!(comp instanceof JSeparator))
                usableElements++;
            if (usableElements < nMax)
                tmpIndex--;
        } // while
        // The loop can step one below zero when it reaches the start, so this moves the index back
        // to the first element.
        if (tmpIndex < 0) {
            tmpIndex++;
        } // if
        topIndex = tmpIndex;

        // The start of the list was reached before nMax usable items were found, so the window is
        // extended forward from the old bottom to fill the remaining slots.
        if (usableElements < nMax) {
            //We need to reset the bottom index
            tmpIndex = bottomIndex + 1;
            while ((usableElements < nMax) && (tmpIndex < (menuItemVect.size() - 1))) {
                Component comp = (Component) menuItemVect.elementAt(tmpIndex);
                if (!(comp instanceof JSeparator))
                    usableElements++;
                tmpIndex++;
            } // while
            if (tmpIndex > (menuItemVect.size() - 1)) {
                tmpIndex--;
            } // if
            bottomIndex = tmpIndex;
        } // if
        determineVisibleMenu(topIndex, bottomIndex);
    } // scrollPopupUp

    public void scrollDown() {
        if (!hasBeenScrolled)
            doFirstScroll();
        int oldBottomIndex = bottomIndex;
        int oldTopIndex = topIndex;
        bottomIndex = getNextBottomIndex(oldBottomIndex, oldTopIndex);
        topIndex = getNextTopIndex(oldBottomIndex, oldTopIndex);
        determineVisibleMenu(topIndex, bottomIndex);
    } // scrollDown

    /**
     * Moves the window so it starts just below the current bottom. When that start is past index
     * 0, one slot is kept free for the top scroll item. For example, with maxFit 5, 12 items and
     * bottom 4: top 5 and nMax 4, and the walk stops at index 8 after four items, so the window
     * becomes 5..8.
     */
    public void scrollPopupDown() {
        if (!hasBeenScrolled)
            doFirstScroll();
        int nMax = getMaxFit();
        topIndex = bottomIndex + 1;
        if (topIndex > 0) {
            nMax--;
        }
        int usableElements = 0;
        int tmpIndex = topIndex;
        while ((usableElements < nMax) &&
                (tmpIndex < (menuItemVect.size() - 1))) {
            Component comp = (Component) menuItemVect.elementAt(tmpIndex);
            if (!(comp instanceof JSeparator))
                usableElements++;
            if (usableElements < nMax)
                tmpIndex++;
        } // while
        if (tmpIndex > (menuItemVect.size() - 1)) {
            tmpIndex--;
        } // if
        bottomIndex = tmpIndex;

        // Too few usable items followed the new top, so the window is extended backward from just
        // above the new top until nMax usable items are counted or the start is reached.
        if (usableElements < nMax) {
            //We need to reset the top index
            tmpIndex = topIndex - 1;
            while (usableElements < nMax && tmpIndex >= 0) {
                Component comp = (Component) menuItemVect.elementAt(tmpIndex);
                if (!(comp instanceof JSeparator))
                    usableElements++;
                if (usableElements < nMax)
                    tmpIndex--;
            } // while
            if (tmpIndex < 0) {
                tmpIndex++;
            } // if
            topIndex = tmpIndex;
        } // if
        determineVisibleMenu(topIndex, bottomIndex);
    } // scrollPopupDown

    /**
     * Steps back past separators so the window never ends on one.
     */
    private int getPreviousBottomIndex(int currentBottomIndex, int currentTopIndex) {
        int newBottom = currentTopIndex - 1;
        Component comp = (Component) menuItemVect.elementAt(newBottom);
        while (comp instanceof JSeparator) {
            newBottom--;
            comp = (Component) menuItemVect.elementAt(newBottom);
        }
        return newBottom;
    } // getPreviousBottomIndex

    /**
     * Walks back from the current top until maxFit usable items are counted or index 0 is reached.
     * For example, with maxFit 3, top 5 and no separators, it visits 4, 3 and 2 and returns 2.
     */
    private int getPreviousTopIndex(int currentBottomIndex, int currentTopIndex) {
        int usableElements = 0;
        int index = currentTopIndex;
        while ((usableElements < getMaxFit()) && index > 0) {
            index--;
            Component comp = (Component) menuItemVect.elementAt(index);
            if (!(comp instanceof JSeparator))
                usableElements++;
        } //while
        return index;
    } // getPreviousTopIndex

    /**
     * Starts at -1 so the first element checked is index 0. It returns the index of the nMax-th
     * usable item, or the last index if fewer exist, and -1 on an empty list. For example, with
     * maxFit 2 and [item, separator, item, item] it returns 2.
     */
    private int getFirstBottomIndex() {
        int usableElements = 0;
        int nMax = getMaxFit();
        int index = -1;
        while ((usableElements < nMax) && (index < (menuItemVect.size() - 1))) {
            index++;
            Component comp = (Component) menuItemVect.elementAt(index);
            if (!(comp instanceof JSeparator))
                usableElements++;
        } // while
        return index;
    } // getFirstBottomIndex

    /**
     * Counts up to maxFit usable items after the current bottom, stopping at the last index.
     */
    private int getNextBottomIndex(int currentBottomIndex, int currentTopIndex) {
        int usableElements = 0;
        int nMax = getMaxFit();
        int index = currentBottomIndex;
        while ((usableElements < nMax)
                && index < (menuItemVect.size() - 1)) {
            index++;
            Component comp = (Component) menuItemVect.elementAt(index);
            if (!(comp instanceof JSeparator))
                usableElements++;
        } // while
        return index;
    } // getNextBottomIndex

    /**
     * Skips separators so the window never starts on one. rebuildMenu calls scrollDown only while
     * hasMoreScrolls is true, so at least one element follows bottomIndex.
     */
    private int getNextTopIndex(int currentBottomIndex, int currentTopIndex) {
        int newTop = currentBottomIndex + 1;
        Component comp = (Component) menuItemVect.elementAt(newTop);
        while (comp instanceof JSeparator) {
            newTop++;
            comp = (Component) menuItemVect.elementAt(newTop);
        } // while
        return newTop;
    } // getNextTopIndex

    /**
     * Prints each component's text if it is a menu item, and its class name otherwise, so
     * separators can be seen in the output.
     */
    private void debugPrintMenuItemVect(String prefix) {
        System.out.println(prefix + " topIndex is: " + topIndex);
        System.out.println(prefix + " bottomIndex is: " + bottomIndex);
        System.out.println(prefix + " menuItemVect is: ");
        for (int i = 0; i < menuItemVect.size(); i++) {
            if (menuItemVect.elementAt(i) instanceof JMenuItem) {
                System.out.println("     " + (((JMenuItem) menuItemVect.elementAt(i)).getText()));
            } else {
                System.out.println("     " + (menuItemVect.elementAt(i).getClass().getName()));
            } //else
        } //for
    } // debugPrintMenuItemVect

    private void debugPrintVisibleMenuItemVect(String prefix) {
        System.out.println(prefix + " visibleMenuItems is: ");
        for (int i = 0; i < visibleMenuItems.size(); i++) {
            if (visibleMenuItems.elementAt(i) instanceof JMenuItem) {
                System.out.println("     " + (((JMenuItem) visibleMenuItems.elementAt(i)).getText()));
            } else {
                System.out.println("     " + (visibleMenuItems.elementAt(i).getClass().getName()));
            } //else
        } //for
    } // debugPrintVisibleMenuItemVect
} // TWGScrollingHelper
