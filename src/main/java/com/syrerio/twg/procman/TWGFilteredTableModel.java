package com.syrerio.twg.procman;

import com.syrerio.twg.guilibs.TWGTableModel;
import java.util.Vector;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The rows of a source model whose every cell the filter accepts, under the source's row and
 * column ids. Registered as a listener on the source, it follows each change there.
 */
public class TWGFilteredTableModel extends TWGTableModel implements TableModelListener, TWGTableModel.AddRemoveListener
{
    private TWGTableModel ivSource;
    private TableModelFilter ivFilter;

    public TWGFilteredTableModel(TWGTableModel source, TableModelFilter filter)
    {
        ivSource = source;
        ivFilter = filter;
        refresh();
    }

    private void refresh()
    {
        synchronized (ivSource.getLOCK())
        {
            Vector columns = new Vector();
            for (int c = 0; c < ivSource.getColumnCount(); c++)
                columns.addElement(ivSource.getColId(c));
            // The columns are set once, so a table over this model keeps its own column objects.
            if (getColumnCount() == 0)
                setDataVector(new Vector(), columns);
            else
                setNumRows(0);
            for (int r = 0; r < ivSource.getRowCount(); r++)
            {
                Vector row = new Vector();
                boolean accepted = true;
                for (int c = 0; c < columns.size() && accepted; c++)
                {
                    row.addElement(ivSource.getValueAt(r, c));
                    accepted = ivFilter.accepts(ivSource.getValueAt(r, c), columns.elementAt(c));
                }
                if (accepted)
                    addRow(ivSource.getRowId(r), row);
            }
        }
    }

    public void tableChanged(TableModelEvent e)
    {
        refresh();
    }

    /** Each addition or removal in the source also comes as a tableChanged, which refreshes. */
    public void addRemovePerformed(TWGTableModel.AddRemoveEvent e)
    {
    }
}
