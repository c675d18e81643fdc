// Stand-in for AuthFilter of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.common.util;

public class AuthFilter {
}
