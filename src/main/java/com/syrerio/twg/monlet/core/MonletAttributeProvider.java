package com.syrerio.twg.monlet.core;

/** A provider that defines attributes, looked up by name. */
public interface MonletAttributeProvider extends MonletProvider {

    MonletAttributeDef getAttributeDef(String name) throws MonletProviderInvalidAttributeException;
}
