/*
 * Customizes the table look-and-feel for a tree table, covering key bindings, mouse handling and
 * focus handling. installKeyboardActions swaps the ancestor input map for a copy of the default
 * table map, with ENTER and shift ENTER removed and ctrl UP/DOWN extending the selection. The
 * mouse handler tries to start cell editing on both press and release and reposts the event to the
 * deepest component inside the editor. It also holds the selection in adjusting mode between press
 * and release. The focus handler finds the tree renderer registered for TWGTreeTableModel, selects
 * its first row when the table has no anchor, and repaints the lead row.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;

import javax.swing.CellEditor;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

public class UIDirectorTreeTableUI extends UIDirectorTableUI {

    private static final String CLASS_NAME = "UIDirectorTreeTableUI";

    public String toString() {
        return "UIDirectorTreeTableUI";
    }

    public void installUI(JComponent c) {
        super.installUI(c);
    }

    /**
     * Called by UIManager so that the proper UI can be created
     * on-demand.
     *
     * @param c the table
     * @return the UIDirectorTreeTableUI object
     */
    public static ComponentUI createUI(JComponent c) {
        return new UIDirectorTreeTableUI();
    }

    /**
     * remove enter and shift+enter from the focused ancestor
     */
    protected void installKeyboardActions() {
        super.installKeyboardActions();
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Installs the trimmed copy as the UI-supplied input map for this condition, in place of
        // the one the superclass set up.
        SwingUtilities.replaceUIInputMap(table, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, inputMap);
    }

    /**
     * Only the ancestor-of-focused-component condition is handled; any other condition returns
     * null.
     */
    InputMap getInputMap(int condition) {
        if (condition == JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) {
            //take normal ancestorInputMap and remove the enter keys
            InputMap inputMap = (InputMap) UIManager.get("Table.ancestorInputMap");
            // The edits are made on a copy so that the shared UIManager map, which other tables
            // also use, keeps its ENTER bindings.
            InputMap copyMap = duplicateInputMap(inputMap);

            KeyStroke up = KeyStroke.getKeyStroke("ENTER");
            KeyStroke down = KeyStroke.getKeyStroke("shift ENTER");

            //delete enter and shift+enter so that they don't start editing
            copyMap.remove(up);
            copyMap.remove(down);
            return copyMap;
        }
        return null;
    }

    private InputMap duplicateInputMap(InputMap inputMap) {

        // make copy of inputMap
        InputMap copyMap = new InputMap();
        // The parent is kept so that bindings inherited from it still resolve; only the map's own
        // keys are copied below.
        copyMap.setParent(inputMap.getParent());
        KeyStroke[] allKeys = inputMap.allKeys();
        for (int i = 0; i < allKeys.length; i++) {
            KeyStroke key = allKeys[i];
            Object actionKey = inputMap.get(key);
            copyMap.put(key, actionKey);
        }
        //add the ctrl+UP/DOWN stuff
        copyMap.put(KeyStroke.getKeyStroke("ctrl DOWN"), "selectNextRowExtendSelection");
        copyMap.put(KeyStroke.getKeyStroke("ctrl KP_DOWN"), "selectNextRowExtendSelection");
        copyMap.put(KeyStroke.getKeyStroke("ctrl UP"), "selectPreviousRowExtendSelection");
        copyMap.put(KeyStroke.getKeyStroke("ctrl KP_UP"), "selectPreviousRowExtendSelection");
        return copyMap;
    }

    protected MouseInputListener createMouseInputListener() {
        return new MouseTreeTableInputHandler();
    }

    /**
     * Replaces the base table mouse handler: cells may start editing on both press and release,
     * and dragging does nothing.
     */
    public class MouseTreeTableInputHandler extends BasicTableUI.MouseInputHandler {

        private Component dispatchComponent;
        private boolean rowWasSelected;

        /**
         * Converts the table-relative point into editor coordinates and takes the deepest child
         * there; it must run after editCellAt has installed the editor.
         */
        private void setDispatchComponent(MouseEvent e) {
            Component editorComponent = table.getEditorComponent();
            Point p = e.getPoint();
            Point p2 = SwingUtilities.convertPoint(table, p, editorComponent);
            dispatchComponent = SwingUtilities.getDeepestComponentAt(editorComponent,
                    p2.x, p2.y);
        }

        private boolean repostEvent(MouseEvent e) {
            // When no target component was found, the event is not forwarded to the editor.
            if (dispatchComponent == null) {
                return false;
            }
            MouseEvent e2 = SwingUtilities.convertMouseEvent(table, e, dispatchComponent);
            dispatchComponent.dispatchEvent(e2);
            return true;
        }

        private void setValueIsAdjusting(boolean flag) {
            table.getSelectionModel().setValueIsAdjusting(flag);
            table.getColumnModel().getSelectionModel().setValueIsAdjusting(flag);
        }

        private boolean shouldIgnore(MouseEvent e) {
            return (!SwingUtilities.isLeftMouseButton(e) || !table.isEnabled());
        }

        public void mouseDragged(MouseEvent e) {
        }


        public void mousePressed(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }

            Point p = e.getPoint();
            int row = table.rowAtPoint(p);
            int column = table.columnAtPoint(p);

            // ignore events outside the table's cells
            if ((column == -1) || (row == -1)) {
                return;
            }

            rowWasSelected = table.isRowSelected(row);

            // request focus when no editor was started
            boolean editing = table.editCellAt(row, column, e);
            // If the editor starts on this press, the same press is forwarded into it so that it
            // reaches the component under the mouse.
            if (editing) {
                setDispatchComponent(e);
                repostEvent(e);
            } else {
                table.requestFocus();
            }

            CellEditor ce = table.getCellEditor();
            // With no editor, or an editor that lets the cell be selected, the selection stays in
            // adjusting mode until mouseReleased clears it under the same test.
            if (ce == null || ce.shouldSelectCell(e)) {
                setValueIsAdjusting(true);
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }

            Point p = e.getPoint();
            int row = table.rowAtPoint(p);
            int column = table.columnAtPoint(p);

            // ignore events outside the table's cells
            if ((column == -1) || (row == -1)) {
                return;
            }

            // Editing is tried again on release, so an editor that did not start on the press can
            // still start here.
            boolean didEdit = table.editCellAt(row, column, e);
            if (didEdit) {
                setDispatchComponent(e);
                repostEvent(e);
            } else {
                table.requestFocus();
            }

            CellEditor ce = table.getCellEditor();
            if (ce == null || ce.shouldSelectCell(e)) {
                setValueIsAdjusting(false);
            }
        }

    }

    protected FocusListener createFocusListener() {
        return new TTFocusHandler();
    }

    public class TTFocusHandler implements FocusListener {

        public void focusGained(FocusEvent e) {

            // Finding the tree depends on the default renderer for the model class; if some other
            // renderer is registered there, focus changes do nothing.
            TableCellRenderer renderer = table.getDefaultRenderer(TWGTreeTableModel.class);
            if (!(renderer instanceof TWGTreeTable.TWGTreeTableCellRenderer))
                return;
            TWGTreeTable.TWGTreeTableCellRenderer treeRenderer = (TWGTreeTable.TWGTreeTableCellRenderer) renderer;
            if (treeRenderer != null) {
                // An anchor of -1 means nothing has been selected yet, so row 0 is selected to
                // give keyboard focus a starting row, provided the tree has rows.
                if (table.getSelectionModel().getAnchorSelectionIndex() == -1) {
                    if (treeRenderer.getRowCount() > 0) {
                        treeRenderer.setSelectionInterval(0, 0);
                    }
                }

                // Only the lead path's bounds are repainted, not the whole renderer.
                Rectangle pBounds = treeRenderer.getUI().getPathBounds(treeRenderer, treeRenderer.getLeadSelectionPath());
                if (pBounds != null) {
                    treeRenderer.repaint(pBounds);
                }
            }
        }

        public void focusLost(FocusEvent e) {
            // Losing focus runs the same steps, so the lead row is repainted on both focus
            // changes.
            focusGained(e);
        }
    }
}
