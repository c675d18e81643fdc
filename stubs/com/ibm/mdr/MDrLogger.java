// Stand-in for MDrLogger of the outside portlet renderer library: only the members the callers use.
package com.ibm.mdr;

public class MDrLogger {
}
