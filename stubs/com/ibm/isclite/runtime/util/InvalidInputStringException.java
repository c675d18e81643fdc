// Stand-in for InvalidInputStringException of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.runtime.util;

public class InvalidInputStringException extends Exception {
}
