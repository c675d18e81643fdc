package com.syrerio.twg.monlet.core;

import java.lang.reflect.Method;

/**
 * An attribute of a DataProbe: the get_ method that reads it, and that method's return
 * type as the attribute's type.
 */
public class DataProbeAttribute implements MonletAttributeDef {
    public final Method method;

    public DataProbeAttribute(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public Class getReturnType() {
        return method.getReturnType();
    }
}
