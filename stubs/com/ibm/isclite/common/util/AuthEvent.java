// Stand-in for AuthEvent of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.common.util;

public class AuthEvent {
}
