package com.syrerio.twg.monlet.core;

/** The definition of an attribute that a data provider offers: the type of its values. */
public interface MonletAttributeDef {

    Class getReturnType();
}
