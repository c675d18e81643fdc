package com.syrerio.twg.itech;

import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Utility class for generating HTML tables in various orientations
 * and formats.
 *
 */

public class TWGHTMLTable implements Serializable
{
    /**
     * <code>CONSTANT</code>Indicates orienting data based on rows or
     * columns
     */
    public static int ROWS = 0, COLUMNS = 1;


    static String
        B = "<B>",
        SLASH_B = "</B>",
        TR = "<TR>",
        SLASH_TR = "</TR>",
        TD = "<TD>",
        SLASH_TD = "</TD>";

    /**
     * <code>CONSTANT</code>for writing tables without borders
     */
    public static int NO_BORDER = 0;
    /**
     * <code>CONSTANT</code>Value for writing the table with a regular
     * border
     */
    public static int REG_BORDER = 2;

    int dataOrientation;
    Vector
        columnHeaders,
        rowHeaders,
        data;
    int border;

    /**
     * A basic HTML table class
     *
     * @param columnHeaders Headers for all the data columns. Expects one value
     * for every column
     * @param rowHeaders Headers for all the data rows. Still not used.
     * @param data Vector of vectors, each containing element-per-column
     * data. The data can be ordered by rows or columns, but if the number
     * of there are too many column elements on one row, an error may occur.
     * @param dataOrientation Orientation of the data. ROWS indicates the
     * data is organized as a number of rows of data; COLUMNS indicates that
     * the data is organized as a number of columns.
     */
    public TWGHTMLTable(Vector columnHeaders,Vector rowHeaders,Vector data,
        int dataOrientation, int border)
    {
        this.columnHeaders=columnHeaders;
        this.rowHeaders=rowHeaders;
        this.data=data;
        this.dataOrientation=dataOrientation;
        this.border = border;
    }

    /**
     * Render the HTML table as a string
     */
    public String write()
    {
        return writeHTMLTable(columnHeaders,rowHeaders,data,dataOrientation, border);
    }

    /**
     * Write a table with a regular border
     */
    public static String writeHTMLTable(Vector columnHeaders,Vector
			rowHeaders,Vector data,int dataOrientation)
    {
        // 2 is the same value as REG_BORDER.
        return writeHTMLTable(columnHeaders,rowHeaders,data,dataOrientation
				, 2,null);
    }

    /**
     * Write out the table with a specific border
     */
    public static String writeHTMLTable(Vector columnHeaders,Vector
			rowHeaders,Vector data,int dataOrientation, int border)
    {
        return writeHTMLTable(columnHeaders,rowHeaders,data,dataOrientation
				, border,null);
    }

    /**
     * Write the table out as a string
     *
     * @param columnHeaders Headers for all the data columns. Expects one value
     * for every column
     * @param rowHeaders Headers for all the data rows. Still not used.
     * @param data Vector of vectors, each containing element-per-column
     * data. The data can be ordered by rows or columns, but if the number
     * of there are too many column elements on one row, an error may occur.
     * If the rows are not of the same size, then the row at the index of 0
     * is used to set the number of columns. There may possibly be an error
     * if this happens.
     * @param dataOrientation Orientation of the data. ROWS indicates the
     * data is organized as a number of rows of data; COLUMNS indicates that
     * the data is organized as a number of columns.
     * @param border Border attribute to use in the <TABLE> tag.
     * @param attribs Hash table of name value pairs for attributes to add
     * to the table element.
     */
    public static String writeHTMLTable(Vector columnHeaders,Vector
			rowHeaders,Vector data,int dataOrientation, int border,
			Hashtable attribs)
    {
        StringBuffer retStr = new StringBuffer("<TABLE BORDER=" + border);
        if (attribs != null)
        {
            retStr.append(" ");
            Enumeration keys = attribs.keys();
            while (keys.hasMoreElements())
            {
                // Keys and values must be Strings. They are written unquoted in hashtable order,
                // so {WIDTH: "100%"} gives "<TABLE BORDER=2 WIDTH=100% >".
                String curKey = (String)keys.nextElement();
                retStr.append(curKey + "=" +
						(String)attribs.get(curKey) + " ");
            }
        }
        retStr.append(">");
        if (columnHeaders!=null)
            retStr.append(writeRow(columnHeaders,true));

        // Any value other than ROWS is treated as column data. Each element of data is one column,
        // and each output row takes index row from every column. Columns [a,b] and [c] give rows
        // "a|c" and "b|", with a blank cell for the short column.
        if (dataOrientation!=ROWS)
        {
            int row=0;
            while(true)
            {
                boolean shouldContinue=false;

                Vector curRow = new Vector();
                for (int i=0;i<data.size();i++)
                {
                    Vector someColumn = (Vector)data.elementAt(i);
                    if (someColumn.size()>row)
                    {
                        shouldContinue = true;
                        curRow.addElement(someColumn.elementAt(row));
                    }
                    else
                        curRow.addElement("");
                }

                // The loop ends at the first index that no column reaches, so empty data writes no
                // rows; data itself must not be null.
                if (!shouldContinue) break;

                row++;
                retStr.append(writeRow(curRow));
                curRow.removeAllElements();
            }
        }
        else
        {
            Enumeration rows = data.elements();
            if (rows.hasMoreElements())
            {
                Vector curRow = ((Vector)rows.nextElement());
                // The first row sets the expected width; later rows of another size are only
                // logged and are still written as they are.
                int rowSize = curRow.size();
                while(true)
                {
                    if (curRow.size()!=rowSize)
                    {
                        TWGRas.debug(65536L,
                            "TWGHTMLTable: Non-matching row: " + curRow);
                    }
                    retStr.append(writeRow(curRow));
                    if (!rows.hasMoreElements()) break;
                    curRow = ((Vector)rows.nextElement());
                }
            }
        }

        retStr.append("</TABLE>");
        return retStr.toString();
    }

    /**
     * Write a row using the vector elements as table data cells. Does
     * not make the text bold'ed.
     */
    public static String writeRow(Vector row)
    {
        return writeRow(row,false);
    }

    /**
     * Write a row using the vector elements as table data elements. If
     * wantBold is set to true, will write the content bolded.
     */
    public static String writeRow(Vector row,boolean wantBold)
    {
        StringBuffer retStr = new StringBuffer("\n" + TR);
        Enumeration e = row.elements();
        while(e.hasMoreElements())
        {
            // Cells are written through toString() with no escaping, so cell text may carry
            // markup, and a null element throws NullPointerException.
            String curCell = e.nextElement().toString();
            retStr.append(TD);
            if (wantBold)retStr.append(B);
            retStr.append(curCell);
            if (wantBold) retStr.append(SLASH_B);
            retStr.append(SLASH_TD);
        }
        retStr.append(SLASH_TR);
        return retStr.toString();
    }
}
