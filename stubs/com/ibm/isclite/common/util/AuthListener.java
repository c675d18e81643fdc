// Stand-in for AuthListener of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.common.util;

public interface AuthListener {
}
