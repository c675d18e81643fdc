package com.syrerio.twg.guilibs;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class UIDirectorListUI extends BasicListUI {

    /**
     * The "List.actionMap" from UIManager is one map shared by all lists, so the action is added
     * and the map installed only by the first list that finds it missing.
     */
    protected void installKeyboardActions()    {

        // First install the basic ListUI actions
        super.installKeyboardActions();

        // Grab the list action map from UIManager
        ActionMap map = (ActionMap)UIManager.get("List.actionMap");

        // Add the selectDeselectCurrentRow action if it isn't there yet
        if( map.get( "selectDeselectCurrentRow" ) == null )
        {
            map.put("selectDeselectCurrentRow", new SelectDeselectCurrentRowAction("selectDeselectCurrentRow"));

            // Reset the list action map
            SwingUtilities.replaceUIActionMap(list, map);
        }
    }

    private static class SelectDeselectCurrentRowAction extends AbstractAction {
        private SelectDeselectCurrentRowAction(String name)    {
            super(name);
        }
        /**
         * Toggles the lead row. Nothing happens without focus or on an empty list, and with no
         * lead row, row 0 is used. A selected row clears the whole selection; an unselected one
         * becomes the only selection.
         */
        public void actionPerformed(ActionEvent e)    {
            // Bind this action only to JLists, since any other source fails the cast.
            JList list = (JList)e.getSource();
            if (list == null)
                return;

            // Only do this if the list has focus
            if (list.hasFocus()) {

                 // Get the current selected index (if any)
                int index = list.getLeadSelectionIndex();

                 // If there is some content in the list...
                if (list.getModel().getSize() > 0)  {
                    // If there isn't anything selected yet (currently any row selected doesn't get focus)
                    if (index == -1)
                        index = 0;

                    // Toggle selected row
                    // If not currently selected, select it
                    if (!list.isSelectedIndex(index)) {
                        // Deselect all other rows
                        list.getSelectionModel().clearSelection();

                        // Select this row
                        list.setSelectedIndex(index);
                    }
                    // If it's already selected, deselect it
                    else {
                        // Deselect all other rows
                        list.getSelectionModel().clearSelection();
                    }
                }
            }
        }
    }

    public void installUI (JComponent c)
    {
        super.installUI(c);
    }

    public void uninstallUI (JComponent c)
    {

        super.uninstallUI(c);

    }

    /**
     * A new instance per list, unlike the shared label UI, because BasicListUI keeps the list in a
     * field.
     */
    public static ComponentUI createUI(JComponent list)
    {
        return new UIDirectorListUI();
    }

    // Create mouse input listener
    protected MouseInputListener createMouseInputListener() {
        return new TWGMouseHandler();
    }

    public class TWGMouseHandler
            extends BasicListUI.MouseInputHandler
    {
        /**
         * locationToIndex gives the nearest row, so a press below the last row counts as a press
         * on it; -1 comes only from an empty model.
         */
        public void mousePressed(MouseEvent e) {

            // If the event is not consumed already by another handler
            if (!e.isConsumed()) {
                // Get the selected index
                int selectedIndex = list.locationToIndex(e.getPoint());

                // Check to see if the item is already selected
                if (selectedIndex != -1 && list.isSelectedIndex(selectedIndex)) {
                    // If it's already selected, consume the mouse event
                    // Don't process the mouse event any further (so the item isn't reselected)
                    e.consume();
                }

                // Call BasicListUI's mousePressed handler
                super.mousePressed(e);
            }

        }

        // Don't change selectioon on mouse dragged
        public void mouseDragged(MouseEvent e) {
        }

        // Don't change selection on mouse moved
        public void mouseMoved(MouseEvent e) {
        }
    }

}
