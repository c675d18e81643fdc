package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Class that creates a GUI implementation to move items from one list to
 * another.  Original items and/or selected items can be set, as well as
 * labels for the panel components.
 */
public class ComboList extends QuickGridLayPanel
    implements ActionListener
{
    /**
     * One instance serves both lists, and the event source picks the direction. It moves whatever
     * is selected in the clicked list, not just the clicked row.
     */
    private class DoubleClick extends MouseAdapter {
        /**
         * Method that moves an item from one list to another if it was
         * double-clicked.
         *
         * @param   ev      MouseEvent to check for.
         */
        public void mousePressed(MouseEvent ev) {
            if (ev.getClickCount() == 2 &&
                    SwingUtilities.isLeftMouseButton(ev)) {
                if (ev.getSource() == _srcList)
                    _moveItems(_srcList, _src, _dst);
                else
                    _moveItems(_dstList, _dst, _src);
            }
        }
    } // end of DoubleClick class


    private JList _srcList;
    private JList _dstList;
    private SortedListModel _dst;
    private SortedListModel _src;
    private JLabel _srcLabel;
    private JLabel _dstLabel;

    /**
     * Constructs the dual list panel.
     */
    public ComboList() {
        super(new GridBagLayout());

        _dst = new SortedListModel();
        _src = new SortedListModel();

        DoubleClick doubleClick = new DoubleClick();

        _srcList = new JList(_src);
        _srcList.addMouseListener(doubleClick);
        // The fixed width of 75 pixels keeps each list from sizing itself to its longest item.
        _srcList.setFixedCellWidth(75);

        _dstList = new JList(_dst);
        _dstList.addMouseListener(doubleClick);
        _dstList.setFixedCellWidth(75);

        _srcLabel = new JLabel();
        _dstLabel = new JLabel();

        JButton addButton = new JButton("Add >>");
        addButton.addActionListener(this);
        addButton.setActionCommand("add");
        JButton removeButton = new JButton("<< Remove");
        removeButton.addActionListener(this);
        removeButton.setActionCommand("remove");

        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = (GridBagLayout) getLayout();

        // Grid layout: column 0 holds the source list, column 1 the buttons, and column 2 the
        // destination list. Row 0 holds the labels, and the lists span rows 1 and 2. gbc is
        // reused, so each field change carries over to later adds.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 5, 5);
        add(_srcLabel, grid, gbc, 0, 0, 1, 1);
        add(_dstLabel, grid, gbc, 2, 0, 1, 1);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(new JScrollPane(_srcList), grid, gbc, 0, 1, 1, 2);

        // Add is anchored to the bottom of row 1 and Remove to the top of row 2, so the two
        // buttons meet at the middle. The 0.25 weight keeps the button column narrower than the
        // lists.
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.25;
        add(addButton, grid, gbc, 1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTH;
        add(removeButton, grid, gbc, 1, 2, 1, 1);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(new JScrollPane(_dstList), grid, gbc, 2, 1, 1, 2);
    }

    /**
     * Adds an item to the destination list.
     *
     * @param   o       Object to add.
     */
    public void addDestination(Object o) { _dst.add(o); }

    /**
     * Adds an item to the source list.
     *
     * @param   o       Object to add.
     */
    public void addSource(Object o) { _src.add(o); }

    /**
     * Returns the items currently in the destination list.
     */
    public Object[] getDestinationItems() { return _dst.toArray(); }

    /**
     * Returns the items currently in the source list.
     */
    public Object[] getSourceItems() { return _src.toArray(); }

    /**
     * Sets the label displayed above the destination list.
     *
     * @param   l       Label for the entire destination panel.
     */
    public void setDestinationLabel(String l) { _dstLabel.setText(l); }

    /**
     * Sets the object's enabled status.  If the object is enabled it can be
     * modified.  Otherwise it cannot be modified.
     *
     * @param   b       Flag whether the object is enabled or not.
     */
    public void setEnabled(boolean b) {
        // getComponents returns only direct children, which are the scroll panes rather than the
        // lists inside them. That is why the two lists are set explicitly.
        Component[] c = getComponents();
        for (int i = 0; i < c.length; i++) c[i].setEnabled(b);
        _srcList.setEnabled(b);
        _dstList.setEnabled(b);
    }

    /**
     * Sets the label displayed above the source list.
     *
     * @param   l       Label for the entire source panel.
     */
    public void setSourceLabel(String l) { _srcLabel.setText(l); }

    /**
     * Sets the length of the visible rows.
     *
     * @param   r       Row count to display in the component.
     */
    public void setVisibleRowCount(int r) {
        _srcList.setVisibleRowCount(r);
        _dstList.setVisibleRowCount(r);
    }

    /**
     * Method that is called when an action occurs.
     *
     * @param   ev      The action event.
     */
    public void actionPerformed(ActionEvent ev) {
        if ("add".equals(ev.getActionCommand()))
            _moveItems(_srcList, _src, _dst);
        else if ("remove".equals(ev.getActionCommand()))
            _moveItems(_dstList, _dst, _src);
    }

    /**
     * Moves the selected items from the <em>src</em> list to the
     * <em>dst</em> list.
     *
     * @param   srcList     Source list to be used.
     * @param   src         Source list model.
     * @param   dst         Destination list model.
     */
    private void _moveItems(JList srcList, SortedListModel src,
            SortedListModel dst) {
        // With an empty selection, nothing happens.
        int[] indices = srcList.getSelectedIndices();
        Object[] o = new Object[indices.length];
        int i;

        // All items are read by index before any removal, because removing first would shift the
        // indices still to be read in src.
        for (i = 0; i < indices.length; i++) {
            o[i] = src.getElementAt(indices[i]);
            dst.add(o[i]);
        }
        // Items are removed by object, not by index, once the indices are no longer needed.
        for (i = 0; i < o.length; i++)
            src.remove(o[i]);
    }
}
