package com.syrerio.twg.monlet.core;

/**
 * A provider of single-valued attributes. An attribute is opened when a handle is
 * assigned to it and closed when the handle is released; its value is read in between.
 */
public interface MonletScalarProvider extends MonletAttributeProvider {

    void openAttribute(String attribName) throws MonletProviderException;

    void closeAttribute(String attribName) throws MonletProviderException;

    Object getData(String attribName) throws MonletProviderException;
}
