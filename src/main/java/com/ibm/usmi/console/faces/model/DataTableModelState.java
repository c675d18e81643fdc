/*
 * Enumerates seven parts of a data table's state: model, sort, filter, search, page, columns and
 * rows.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Enum that defines what pieces are in the DataTableModelState.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public enum DataTableModelState {
    /**
     * Reordering these changes each constant's ordinal() and the order values() returns.
     */
    MODEL_STATE, SORT_STATE, FILTER_STATE, SEARCH_STATE, PAGE_STATE, COLS_STATE, ROWS_STATE
}
