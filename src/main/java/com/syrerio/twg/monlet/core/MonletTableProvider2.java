package com.syrerio.twg.monlet.core;

import java.util.Vector;

/** A provider of a table whose rows are named by a path (a vector of names). */
public interface MonletTableProvider2 extends MonletAttributeProvider {

    void openAttribute(String attribName, Vector rowName) throws MonletProviderException;

    void closeAttribute(String attribName, Vector rowName) throws MonletProviderException;

    Object getData(String attribName, Vector rowName) throws MonletProviderException;
}
