// Stand-in for CommonPortletSession of the outside portlet renderer library: only the members the callers use.
package com.ibm.mdr.common;

public interface CommonPortletSession {
}
