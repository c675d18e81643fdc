/*
 * Wraps the Enumeration of a Vector, such as the leaf paths StringTree.getAllLeafNodes collects,
 * and forwards each hasMoreElements and nextElement call straight to it.
 */
package com.syrerio.twg.alertmgr;

import java.util.Enumeration;
import java.util.Vector;

class StringTreeEnumerator implements Enumeration
{
    private Enumeration enumeration;

    @SuppressWarnings("unchecked")
    StringTreeEnumerator(Vector v)
    {
        enumeration = v.elements();
    }

    @Override
    public boolean hasMoreElements()
    {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object nextElement()
    {
        return enumeration.nextElement();
    }
}
