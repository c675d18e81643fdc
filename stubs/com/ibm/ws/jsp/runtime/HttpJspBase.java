// Stand-in for com.ibm.ws.jsp.runtime.HttpJspBase, the base class of the compiled JSP pages of the
// web console's servlet container (no registry serves it); the servlet life cycle is Jasper's.
package com.ibm.ws.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
