// Stand-in for CommonPortlet of the outside portlet renderer library: only the members the callers use.
package com.ibm.mdr.common;

public class CommonPortlet {
}
