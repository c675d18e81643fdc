/*
 * Table cell renderer that recolors text by value: in a row that is not selected, a non-null cell
 * value equal to the i-th entry of matches gets the i-th entry of colors as its foreground.
 * Selected rows, and every row when matches is null, keep the base renderer's look.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.TWGTable;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Renders the cells in a table.
 */
public class TWGLogCellRenderer extends TWGTable.TWGTableCellRenderer
{
    public TWGLogCellRenderer(Vector incolors, Vector inmatches)
    {
	super();

	colors = incolors;
	matches = inmatches;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column)
    {
	JComponent jc = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	if ( !table.isRowSelected(row) &&
	     matches!=null ) {
	    // When several entries match, the last one wins because the loop keeps going; with matches
	    // ["Critical", "Warning"], a value "Warning" uses colors[1].
	    for ( int i=0; i<matches.size(); i++ ) {
		if ( value!=null &&
		     value.equals(matches.elementAt(i)) ) {
		    jc.setForeground((Color)colors.elementAt(i));
		}
	    }
	}
	return jc;
    }

    /**
     * Replaced by the constructor arguments, which must pair colors with matches by index.
     */
    private Vector colors = new Vector();
    private Vector matches = new Vector();
}
