package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.LinkedList;
import java.util.List;

/**
 * Used to format a text-based table. The table consists of rows of data, each
 * cell represented as a <code>String</code>. After the data has been supplied
 * to a table object, the formatted text is accessible from the
 * {@link #getAsString()} method.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TextTable
{
    static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";
    
    /**
     * Represents how text should be justified within a single cell of the table.
     */
    public enum Justification
    {
        /** Justify to the left of the cell maximum width. */
        LEFT,
        /** Justify to the right of the cell maximum width. */
        RIGHT;
    }
    
    /**
     * The number of columns in the table.
     */
    private int m_columns = -1;
    
    /**
     * Justifications for every column in this table.
     */
    private Justification[] m_justifications = null;
    
    /**
     * A list of <code>String[]</code>.  Note that the <i>m_columns</i> member
     * dictates the number of <code>String</code> objects in each array.
     */
    private List<String[]> m_rows = null;
    
    /**
     * A <code>String</code> used to prefix each line of output for the table.
     */
    private String m_prefix = null;
    
    
    /**
     * Constructs a new <code>TextTable</code> with the specified number of columns.
     * 
     * @param prefix  text which prefixes the printing of the contents of the table.
     * @param columns  the justification for each column.  The length of {@code columns}
     *                 indicates the number of columns in this table (and rows).
     */
    public TextTable(String prefix, Justification... columns)
    {
        // With no justifications the table has zero columns, and each row prints as just the
        // prefix and a newline.
        m_columns = columns.length;
        m_justifications = columns;
        m_rows = new LinkedList<String[]>();
        m_prefix = prefix;
    }
    
    /**
     * Adds a row to the table.
     * 
     * @param rowValues  the cell values of the row; {@code null} values become empty cells.
     */
    public void addRow(String... rowValues)
    {
        // Keeps every stored row at m_columns cells, which getAsString and getColumnWidths index
        // without checking.
        if (rowValues.length != m_columns)
        {
            throw new IllegalArgumentException("There were " + rowValues.length +
                " items in this row, but the table accepts " + m_columns + " items.");
        }
        
        String[] row = new String[rowValues.length];
        for (int i = 0; i < rowValues.length; i++)
        {
            // Nulls become "" so the width and padding calculations never see null.
            row[i] = (rowValues[i] != null) ? rowValues[i] : "";
        }
        m_rows.add(row);
    }

    /**
     * Returns the table as text, one line per row, each line starting with the prefix.
     * 
     * @return the formatted table.
     */
    public String getAsString()
    {
        StringBuffer buffer = new StringBuffer();
        // Example: columns LEFT, RIGHT with rows {"ab","7"} and {"abc","123"} give widths 3 and 3.
        // The first row prints as prefix + "ab " + two separator spaces + "  7".
        final int[] widths = getColumnWidths();
        for (String[] row : m_rows)
        {
            buffer.append(m_prefix);
            boolean last = false;
            for (int i = 0; i < m_columns; ++i)
            {
                last = ((i == (m_columns - 1)));
                
                // Two spaces separate columns; none precede the first.
                if (i > 0)
                {
                    appendPadding(buffer, 2);
                }
                appendCell(row[i], widths[i], m_justifications[i], buffer, last);
            }
            // Every row, including the last, ends with SERVER_NEWLINE. A table with no rows yields
            // "".
            buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
        }
        
        return buffer.toString();
    }
    
    /**
     * Appends the specified {@code cell} to the {@code buffer}. The cell justification
     * will be adhered to the given the maximum width of the cell {@code width}.
     * A left-justified cell in the last column is not padded.
     */
    private void appendCell(String cell,
                            int width,
                            Justification justification,
                            StringBuffer buffer,
                            boolean last)
    {
        // width is the longest cell in its column, so padding is never negative here.
        int padding = width - cell.length();
        if (justification == Justification.LEFT)
        {
            buffer.append(cell);
            // A left-justified last cell gets no trailing spaces. A right-justified last cell is
            // still padded on the left.
            if (!last)
            {
            	appendPadding(buffer, padding);
            }
        }
        else
        {
            appendPadding(buffer, padding);
            buffer.append(cell);
        }
    }
    
    private void appendPadding(StringBuffer buffer, int padding)
    {
    	for (int i = 0; i < padding; ++i)
    	{
    	    buffer.append(' ');
        }
    }
    
    /**
     * Returns a list of ints representing the widths of each column in the table.
     * 
     * @return the width of the longest cell in each column.
     */
    private int[] getColumnWidths()
    {
        int[] widths = new int[m_columns];
        for (int i = 0; i < m_columns; ++i)
        {
            widths[i] = 0;
        }

        for (String[] row : m_rows)
        {
            // now compare with the rows
            for (int i = 0; i < m_columns; ++i)
            {
                if (row[i].length() > widths[i])
                {
                    widths[i] = row[i].length();
                }
            }
        }
        
        return widths;
    }
}
