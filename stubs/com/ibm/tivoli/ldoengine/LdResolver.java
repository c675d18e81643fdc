// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): decides whether an implementation
// applies to an operation call.
package com.ibm.tivoli.ldoengine;

public interface LdResolver {
    boolean isApplicable(String operation, Object[] arguments);
}
