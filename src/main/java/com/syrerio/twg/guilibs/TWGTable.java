/*
 * Extends JTable with id-based rows over a TWGTableModel, header-click sorting, columns the user
 * can hide, layered right-click menus and text search. Sorting and row ids are delegated to the
 * model, and column ids are the TableColumn identifiers. Popup items are kept per table, per row
 * id and per [row id, column id] pair. buildPopup stacks them cell first, then row, then table,
 * and records which row and column the menu was built for. The table registers itself as mouse
 * listener on itself and on its scroll pane, and tableCleanup takes those registrations off again.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * The console's table over a TWGTableModel: rows are named by their ids, the user sorts by
 * clicking a sortable column's header (again for reverse order) and may hide columns from the
 * header's popup when allowed, and a right click shows the popup items of the row under the mouse
 * followed by the table's own. It listens to its own and its scroll pane's mouse.
 */
public class TWGTable extends JTable implements MouseListener
{
    /** Renders cells as plain labels; the console's renderers build on it. */
    public static class TWGTableCellRenderer extends DefaultTableCellRenderer
    {
    }

    /**
     * Marker placed in the item vectors where a separator belongs; addItems recognises it by
     * identity, so no real menu item can be mistaken for it.
     */
    private static final Object SEPARATOR = new Object();

    private Vector ivTableItems = new Vector();
    /**
     * Cell keys are List objects, whose equals and hashCode compare contents, so a fresh
     * Arrays.asList of the same pair finds the stored entry.
     */
    private Hashtable ivRowItems = new Hashtable(); // row id, or [row id, column id] for a cell -> items
    private Object ivLastPopupRowId;
    private Object ivLastPopupColumnId;
    private boolean ivTableSortable = true;
    /**
     * Column ids the user may not sort by; only headerClicked consults this set, so sort and
     * revSort still work on these columns.
     */
    private HashSet ivUnsortableColumns = new HashSet();
    private boolean ivUserCanHideColumns = false;
    /**
     * Maps each hidden column's id to its TableColumn object, so showing it again restores the
     * same column with its width and renderers.
     */
    private Hashtable ivHiddenColumns = new Hashtable();
    private Object ivSortColumnId;
    private boolean ivSortAscending = true;
    /**
     * Built lazily by getScrollableView and kept so that tableCleanup can remove this table's
     * listener from it.
     */
    private JScrollPane ivScrollPane;

    public TWGTable()
    {
        this(new TWGTableModel());
    }

    public TWGTable(Object[][] data, Object[] columnNames)
    {
        this(new TWGTableModel(data, columnNames));
    }

    public TWGTable(Vector data, Vector columnNames)
    {
        this(new TWGTableModel(data, columnNames));
    }

    public TWGTable(TableModel model)
    {
        super(model);
        // The table hears its own presses and releases to open the row popup.
        addMouseListener(this);
        getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                // Only left clicks sort; the popup trigger is checked on both press and release,
                // since platforms differ on which of the two carries it.
                if (e.getButton() == MouseEvent.BUTTON1)
                    headerClicked(columnAtPoint(e.getPoint()));
            }
            public void mousePressed(MouseEvent e)
            {
                if (e.isPopupTrigger())
                    showHeaderPopup(e);
            }
            public void mouseReleased(MouseEvent e)
            {
                if (e.isPopupTrigger())
                    showHeaderPopup(e);
            }
        });
    }

    /** Each column gets its own header renderer (a raised header cell), which windows size their columns by. */
    public void createDefaultColumnsFromModel()
    {
        super.createDefaultColumnsFromModel();
        for (int i = 0; i < getColumnModel().getColumnCount(); i++)
            getColumnModel().getColumn(i).setHeaderRenderer(new BevelRenderer(BevelBorder.RAISED));
    }

    /**
     * JTable calls this when it is given a null model, so even then twgModel finds a TWGTableModel
     * to cast.
     */
    protected TableModel createDefaultDataModel()
    {
        return new TWGTableModel();
    }

    private TWGTableModel twgModel()
    {
        // Throws ClassCastException if the table was built on some other TableModel, so every
        // method that reaches the model needs a TWGTableModel.
        return (TWGTableModel)getModel();
    }

    public void lockTable()
    {
        twgModel().lockTable();
    }

    public Object getRowIdAtIndex(int row)
    {
        // The index goes to the model unchanged, so it is read as a model row.
        return twgModel().getRowId(row);
    }

    public int getRowIndexFor(Object rowId)
    {
        return twgModel().getRowIndex(rowId);
    }

    public TableColumn getColumnAtIndex(int column)
    {
        // The index is a view column; it differs from the model index once columns are hidden or
        // moved.
        return getColumnModel().getColumn(column);
    }

    /** The width that shows the header and every cell of the view column whole. */
    public int getColumnSizeToFitAll(int column)
    {
        TableColumn tc = getColumnAtIndex(column);
        TableCellRenderer hr = tc.getHeaderRenderer() != null ? tc.getHeaderRenderer() : getTableHeader().getDefaultRenderer();
        // Row -1 tells the header renderer it is drawing a header, not a cell.
        int width = hr.getTableCellRendererComponent(this, tc.getHeaderValue(), false, false, -1, column).getPreferredSize().width;
        for (int row = 0; row < getRowCount(); row++)
            width = Math.max(width, prepareRenderer(getCellRenderer(row, column), row, column).getPreferredSize().width
                                    + getIntercellSpacing().width);
        return width;
    }

    public JScrollPane getScrollableView()
    {
        // Created once, so repeated calls return the same pane; listening on it lets a right click
        // in the empty area below the rows still open the table-wide items.
        if (ivScrollPane == null)
        {
            ivScrollPane = new JScrollPane(this);
            ivScrollPane.addMouseListener(this);
        }
        return ivScrollPane;
    }

    // ---- sorting

    public void setTableUserSortable(boolean sortable)
    {
        ivTableSortable = sortable;
    }

    public void setColumnUserSortable(boolean sortable, String columnId)
    {
        // Ids are compared by equals against TableColumn identifiers when a header is clicked.
        if (sortable)
            ivUnsortableColumns.remove(columnId);
        else
            ivUnsortableColumns.add(columnId);
    }

    public Object getSortColumnId()
    {
        return ivSortColumnId;
    }

    public boolean isSortColumnAscending()
    {
        return ivSortAscending;
    }

    public void sort(Object columnId)
    {
        sortBy(columnId, true);
    }

    public void revSort(Object columnId)
    {
        sortBy(columnId, false);
    }

    private void sortBy(Object columnId, boolean ascending)
    {
        // An unknown id leaves both the recorded sort column and the model order untouched.
        int column = modelIndexOf(columnId);
        if (column < 0)
            return;
        // Recorded before sorting so headerClicked can recognise a second click on the same
        // column.
        ivSortColumnId = columnId;
        ivSortAscending = ascending;
        twgModel().sortRows(column, ascending);
    }

    private int modelIndexOf(Object columnId)
    {
        // Looks first among the visible columns and returns the model index of the match.
        // Otherwise it falls back to the model's own column ids, so a hidden column can still be
        // sorted.
        for (int i = 0; i < getColumnCount(); i++)
            if (columnId.equals(getColumnAtIndex(i).getIdentifier()))
                return getColumnAtIndex(i).getModelIndex();
        return twgModel().getColIndex(columnId);
    }

    private void headerClicked(int column)
    {
        if (column < 0 || !ivTableSortable)
            return;
        Object id = getColumnAtIndex(column).getIdentifier();
        if (ivUnsortableColumns.contains(id))
            return;
        // Example: the first click on column A sorts it ascending. A second click finds A
        // ascending and reverses it, and a third sorts ascending again. A click on another column
        // always starts ascending.
        if (id.equals(ivSortColumnId) && ivSortAscending)
            revSort(id);
        else
            sort(id);
    }

    // ---- hiding columns

    public void setUserCanHideColumns(boolean canHide)
    {
        ivUserCanHideColumns = canHide;
    }

    public void hideColumn(String columnId, boolean hide)
    {
        // Only a visible column is removed and remembered; an id that is unknown or already hidden
        // does nothing.
        if (hide)
        {
            for (int i = 0; i < getColumnCount(); i++)
                if (columnId.equals(getColumnAtIndex(i).getIdentifier()))
                {
                    TableColumn tc = getColumnAtIndex(i);
                    ivHiddenColumns.put(columnId, tc);
                    removeColumn(tc);
                    return;
                }
        }
        else if (ivHiddenColumns.containsKey(columnId))
            addColumn((TableColumn)ivHiddenColumns.remove(columnId));
    }

    private void showHeaderPopup(MouseEvent e)
    {
        if (!ivUserCanHideColumns)
            return;
        JPopupMenu menu = new JPopupMenu();
        // Visible columns are listed checked in view order, then hidden ones unchecked; the hidden
        // ones come in the Hashtable's order, which is not fixed.
        for (int i = 0; i < getColumnCount(); i++)
            menu.add(hideItem(getColumnAtIndex(i), false));
        for (java.util.Enumeration en = ivHiddenColumns.elements(); en.hasMoreElements();)
            menu.add(hideItem((TableColumn)en.nextElement(), true));
        menu.show(e.getComponent(), e.getX(), e.getY());
    }

    private JMenuItem hideItem(final TableColumn tc, boolean hidden)
    {
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(String.valueOf(tc.getHeaderValue()), !hidden);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // Unchecking an item hides its column and checking it shows the column again.
                hideColumn(String.valueOf(tc.getIdentifier()), !item.isSelected());
            }
        });
        return item;
    }

    // ---- beveled columns

    /** Draws the view column's cells raised, like a row header. */
    public void setBeveledColumn(int column)
    {
        getColumnAtIndex(column).setCellRenderer(new BevelRenderer(BevelBorder.RAISED));
    }

    public void setBeveledColumnHeader(int column, int bevelType)
    {
        getColumnAtIndex(column).setHeaderRenderer(new BevelRenderer(bevelType));
    }

    private static class BevelRenderer extends DefaultTableCellRenderer
    {
        private int ivType;

        BevelRenderer(int type)
        {
            ivType = type;
            setHorizontalAlignment(JLabel.CENTER);
        }

        public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int col)
        {
            // Selection and focus are passed as false, so a beveled cell always takes the header's
            // colours, never the selection's.
            JComponent c = (JComponent)super.getTableCellRendererComponent(t, v, false, false, row, col);
            if (t != null)
            {
                c.setBackground(t.getTableHeader().getBackground());
                c.setForeground(t.getTableHeader().getForeground());
            }
            c.setBorder(new BevelBorder(ivType));
            return c;
        }
    }

    // ---- find

    /**
     * The first view column from start whose header matches the find parameters' latest choice,
     * searching in their direction and wrapping when they say so; -1 if none does.
     */
    public int searchForColHeader(int start, TWGFindParameters params)
    {
        int count = getColumnCount();
        // Only the latest choice is searched for; a null choice or an empty table gives -1 at
        // once.
        String text = params.getChoice(0);
        if (text == null || count == 0)
            return -1;
        // Example with 5 columns, a forward search and start 4: column 4 is tried, then 5 wraps to
        // 0, then 1, 2 and 3, so each column is tried once. Without wrap the search stops at 5.
        int step = params.isForwardSearch() ? 1 : -1;
        int col = start;
        for (int n = 0; n < count; n++, col += step)
        {
            if (col < 0 || col >= count)
            {
                if (!params.isWrapOn())
                    return -1;
                // Adding count before the remainder makes a step to -1 wrap to count - 1 instead
                // of a negative index.
                col = (col + count) % count;
            }
            if (matches(String.valueOf(getColumnAtIndex(col).getHeaderValue()), text, params))
                return col;
        }
        return -1;
    }

    private static boolean matches(String header, String text, TWGFindParameters params)
    {
        if (!params.isCaseSensitiveSearch())
        {
            header = header.toLowerCase();
            text = text.toLowerCase();
        }
        // Prefix matching wins over partial matching; with neither set, the whole header must
        // equal the text.
        if (params.isMatchPrefix())
            return header.startsWith(text);
        return params.isPartialWordSearch() ? header.indexOf(text) >= 0 : header.equals(text);
    }

    /** Asks for a header text and selects the next column whose header matches it. */
    public void findColumnByHeader(Component parent, String title, TWGFindParameters params)
    {
        Object text = JOptionPane.showInputDialog(parent, title, title, JOptionPane.QUESTION_MESSAGE, null, null, params.getChoice(0));
        if (text == null || text.toString().length() == 0)
            return;
        params.addChoice(text.toString());
        // Starts one past the selected column in the search direction; with no column selected
        // (-1), a forward search begins at column 0.
        int col = searchForColHeader(getSelectedColumn() + (params.isForwardSearch() ? 1 : -1), params);
        if (col < 0)
            return;
        setColumnSelectionInterval(col, col);
        // Scrolls to the selected row's cell in the found column, or to row 0 when no row is
        // selected.
        scrollRectToVisible(getCellRect(Math.max(getSelectedRow(), 0), col, true));
    }

    /** A cell whose value gives its own tool tip shows that one. */
    public String getToolTipText(MouseEvent e)
    {
        int row = rowAtPoint(e.getPoint());
        int col = columnAtPoint(e.getPoint());
        // Any other cell falls back to JTable's own tool tip, which comes from the cell's
        // renderer.
        if (row >= 0 && col >= 0 && getValueAt(row, col) instanceof TWGTableToolTipProvider)
            return ((TWGTableToolTipProvider)getValueAt(row, col)).getToolTipText();
        return super.getToolTipText(e);
    }

    // ---- popups

    public void addPopupItemToTable(JMenuItem item)
    {
        ivTableItems.addElement(item);
    }

    public void addMenuSeparatorToTable(int index)
    {
        // An index past the end is clamped, so the separator is appended instead of throwing.
        ivTableItems.insertElementAt(SEPARATOR, Math.min(index, ivTableItems.size()));
    }

    public void addPopupItemToRow(JMenuItem item, Object rowId)
    {
        rowItems(rowId).addElement(item);
    }

    public void addMenuSeparatorToRow(int index, Object rowId)
    {
        Vector items = rowItems(rowId);
        items.insertElementAt(SEPARATOR, Math.min(index, items.size()));
    }

    public void addPopupItemToCell(JMenuItem item, Object rowId, Object columnId)
    {
        // The pair is wrapped in a List so it can key the same map as plain row ids without
        // clashing with them.
        rowItems(Arrays.asList(new Object[] {rowId, columnId})).addElement(item);
    }

    /** Drops the row's items and those of its cells. */
    public void removeAllRowPopupItems(Object rowId)
    {
        // Removes the row's own key, then scans every key for a cell pair whose first element is
        // this row; the iterator's remove keeps the scan valid.
        ivRowItems.remove(rowId);
        for (Iterator it = ivRowItems.keySet().iterator(); it.hasNext();)
        {
            Object key = it.next();
            if (key instanceof List && rowId.equals(((List)key).get(0)))
                it.remove();
        }
    }

    private Vector rowItems(Object rowId)
    {
        Vector items = (Vector)ivRowItems.get(rowId);
        if (items == null)
            ivRowItems.put(rowId, items = new Vector());
        return items;
    }

    public Object getLastPopupRowId()
    {
        return ivLastPopupRowId;
    }

    public Object getLastPopupColumnId()
    {
        return ivLastPopupColumnId;
    }

    /** The popup for a point in this table (or none in the scroll pane's empty area). */
    JPopupMenu buildPopup(Point p)
    {
        int row = p == null ? -1 : rowAtPoint(p);
        int col = p == null ? -1 : columnAtPoint(p);
        // Kept so that a chosen item's action can ask which row and column the menu was opened on;
        // both are null for the scroll pane's empty area.
        ivLastPopupRowId = row >= 0 ? getRowIdAtIndex(row) : null;
        ivLastPopupColumnId = col >= 0 ? getColumnAtIndex(col).getIdentifier() : null;
        JPopupMenu menu = new JPopupMenu();
        if (ivLastPopupRowId != null)
        {
            // Cell items come first, then the row's; a point outside every row adds neither.
            addItems(menu, (Vector)ivRowItems.get(Arrays.asList(new Object[] {ivLastPopupRowId, ivLastPopupColumnId})));
            addItems(menu, (Vector)ivRowItems.get(ivLastPopupRowId));
        }
        // A separator divides the cell and row items from the table-wide items only when both
        // groups are present.
        if (menu.getComponentCount() > 0 && !ivTableItems.isEmpty())
            menu.addSeparator();
        addItems(menu, ivTableItems);
        return menu;
    }

    private static void addItems(JPopupMenu menu, Vector items)
    {
        if (items == null)
            return;
        for (int i = 0; i < items.size(); i++)
            if (items.elementAt(i) == SEPARATOR)
                menu.addSeparator();
            else
                menu.add((JMenuItem)items.elementAt(i));
    }

    private void popup(MouseEvent e)
    {
        // Events from the scroll pane carry no table point, so they get only the table-wide items.
        Point p = e.getComponent() == this ? e.getPoint() : null;
        if (p != null)
        {
            int row = rowAtPoint(p);
            // A right click on an unselected row selects it alone; on a row already selected the
            // existing selection is kept.
            if (row >= 0 && !isRowSelected(row))
                setRowSelectionInterval(row, row);
        }
        JPopupMenu menu = buildPopup(p);
        // An empty menu is not shown at all.
        if (menu.getComponentCount() > 0)
            menu.show(e.getComponent(), e.getX(), e.getY());
    }

    public void mousePressed(MouseEvent e)
    {
        if (e.isPopupTrigger())
            popup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
            popup(e);
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    /** Lets go of the popup items, hidden columns and listeners so the table can be dropped. */
    public void tableCleanup()
    {
        ivTableItems.removeAllElements();
        ivRowItems.clear();
        ivHiddenColumns.clear();
        removeMouseListener(this);
        if (ivScrollPane != null)
            ivScrollPane.removeMouseListener(this);
    }

    /**
     * Asks for a text and selects the next row, after the selected one, that has a cell whose
     * text holds it (as the find parameters say), wrapping to the first row when they allow.
     */
    public void findLabeledObject(Component parent, String title, TWGFindParameters params)
    {
        // Offers the latest choice, when there is one, as the starting text.
        Object text = JOptionPane.showInputDialog(parent, null, title, JOptionPane.QUESTION_MESSAGE,
            null, null, params.getChoiceCount() > 0 ? params.getChoice(0) : null);
        if (text == null || text.toString().length() == 0)
            return;
        String find = text.toString();
        params.addChoice(find);
        if (!params.isCaseSensitiveSearch())
            find = find.toLowerCase();
        int rows = getRowCount();
        int start = getSelectedRow();
        // Example with 10 rows and row 3 selected: wrapping tries rows 4 to 9 and then 0 to 3, ten
        // rows in all, while without wrapping it tries only 4 to 9. With no selection, start is -1
        // and the search begins at row 0. With no rows the count is 0, so the modulo below never
        // runs.
        int count = params.isWrapOn() ? rows : rows - start - 1;
        for (int n = 1; n <= count; n++)
        {
            // Within a row, view columns are scanned left to right, and the first matching cell
            // decides the column scrolled to.
            int row = (start + n) % rows;
            for (int col = 0; col < getColumnCount(); col++)
            {
                Object value = getValueAt(row, col);
                // A null cell counts as empty text; since empty searches are rejected above, such
                // a cell never matches.
                String cell = (value == null) ? "" : value.toString();
                if (!params.isCaseSensitiveSearch())
                    cell = cell.toLowerCase();
                boolean found = params.isMatchPrefix() ? cell.startsWith(find)
                    : params.isPartialWordSearch() ? cell.indexOf(find) >= 0 : cell.equals(find);
                if (found)
                {
                    setRowSelectionInterval(row, row);
                    scrollRectToVisible(getCellRect(row, col, true));
                    return;
                }
            }
        }
    }
}
