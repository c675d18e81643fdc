package com.syrerio.twg.monlet.core;

import java.util.Enumeration;
import java.util.Vector;

/** A provider that builds a monlet's tree at run time, below a given path. */
public interface MonletNodeProvider extends MonletProvider {

    /** Whether the path has child nodes (else its children are attributes). */
    boolean hasChildNodes(Vector path) throws MonletProviderException;

    /** The children of the path: names of nodes, or vectors that define attributes. */
    Vector getChildPaths(Vector path) throws MonletProviderException;

    /** The attributes defined below the path, or null. */
    Enumeration getChildAttributes(Vector path) throws MonletProviderException;
}
