package com.ibm.usmi.console.faces.model;

/**
 * A row of a ListEnhancedDataModel, named by its index in the wrapped model, as RowComparator
 * sorts them.
 */
public class Row {

	private final int index;

	public Row(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
