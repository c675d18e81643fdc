// Stand-in for Constants of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.runtime;

public class Constants {
}
