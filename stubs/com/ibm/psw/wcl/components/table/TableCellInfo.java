// Stand-in for TableCellInfo of the outside web component library (server-side HTML widgets): the row, column and value of a table cell.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.cell.CellInfo;

public class TableCellInfo extends CellInfo {
    private final int row;
    private final int column;
    private final Object value;

    public TableCellInfo(int row, int column, Object value) {
        this.row = row;
        this.column = column;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Object getValue() {
        return value;
    }
}
