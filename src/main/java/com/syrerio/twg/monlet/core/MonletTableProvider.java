package com.syrerio.twg.monlet.core;

import java.util.Enumeration;

/**
 * A provider of a table: its rows, by name, and for each row the value of each column
 * attribute.
 */
public interface MonletTableProvider extends MonletAttributeProvider {

    Enumeration rowNames() throws MonletProviderException;

    /** Whether rowNames gives display text already, so the names need no translation. */
    boolean rowNamesAreTranslated();

    void openAttribute(String attribName, String rowName) throws MonletProviderException;

    void closeAttribute(String attribName, String rowName) throws MonletProviderException;

    Object getData(String attribName, String rowName) throws MonletProviderException;
}
