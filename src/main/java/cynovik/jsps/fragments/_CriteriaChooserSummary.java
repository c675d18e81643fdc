/*
 * Writes a summary tree element bound to treeBean.selectedTreeRoot, followed by a script. The
 * script attaches node-marking, unmarking and focus helpers to the tree's DOM element and then
 * initializes the tree. _jspService writes the four constants in order after joining a session
 * with an 8192-character buffer. Failures other than a skip request clear the buffer and go to the
 * page context's error handling.
 */
package cynovik.jsps.fragments;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/* JSP */
public final class _CriteriaChooserSummary extends
		com.ibm.ws.jsp.runtime.HttpJspBase implements
		com.ibm.ws.jsp.runtime.JspClassInformation {
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	private static final char _jsp_string1[] = "\r\n".toCharArray();
	private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
	/**
	 * The tree is drawn 150 by 220 with its root hidden, so the root's children form the first
	 * visible level.
	 */
	private static final char _jsp_string3[] = "\r\n<exfaces:tree id=\"summaryTree\" \r\n\tvalue=\"#{treeBean.selectedTreeRoot}\" \r\n\tstyleClass=\"summaryTree\" \r\n\theight=\"150\" \r\n\twidth=\"220\" \r\n\tshowRoot=\"false\" \r\n/>\r\n\r\n"
			.toCharArray();
	/**
	 * The script finds the tree by the id in treeBean.fullSummaryTreeId. markNode first unmarks
	 * any earlier selection. It then climbs from this.parentNode for as long as the current
	 * element is an LI inside a UL, taking from each LI the text before the first tab in its first
	 * input's value. For example, a node two levels deep yields [its own id, its parent's id], and
	 * element 0 names the link that setLinkStyle highlights. unmarkNode reverses that styling for
	 * element 0 and clears the selection. setLinkFocus focuses the last anchor child of the
	 * element with the given id.
	 */
	private static final char _jsp_string4[] = ("\t\t\r\n<wmwl:script type=\"text/javascript\" value=\"\r\n\t\tvar selectedTreeId = '#{treeBean.fullSummaryTreeId}';\r\n\t\tvar selectedNode = null;\r\n\t\t\r\n\t    document.getElementById(selectedTreeId).markNode = function(){\r\n\t        if(selectedNode != null){\r\n\t            document.getElementById(selectedTreeId).unmarkNode();\r\n\t        }\r\n               var idArray = new Array();\r\n\t        var li = this.parentNode;\r\n\t        var ul = li.parentNode;\r\n\t        while(ul.tagName == 'UL' && li.tagName == 'LI'){\r\n\t            var inputs = li.getElementsByTagName('input');\r\n\t            var id = inputs[0].value.split('\t')[0];\r\n\t            idArray[idArray.length] = id;\r\n\t            var li = ul.parentNode;\r\n\t            var ul = li.parentNode;\r\n\t        }\r\n\t        selectedNode = idArray;\r\n\t        UpdatesUtil.setLinkStyle(selectedTreeId + '-' + selectedNode[0], true);\r\n\t    };\r\n\t    \r\n\t    document.getElementById(selectedTreeId).unmarkNode = function(){\r\n\t        UpdatesUtil.setLinkStyle(selectedTreeId + '-' + selectedNode[0], false);\r\n\t        selectedNode = null;\r\n\t    };\r\n\t    \r\n\t    document.getElementById(selectedTreeId).setLinkFocus = function(id){\r\n\t        var li = document.getElementById(id);\r\n\t        var children = li.childNodes;\r\n\t        var link = null;\r\n\t        // get the last link in this node\r\n\t        for(var i = 0; i < children.length; i++){\r\n\t            var child = children[i];\r\n\t            if(child.nodeName == 'A'){\r\n\t                link = child;\r\n\t            }\r\n\t        }\r\n\t        if(link != null){\r\n\t            link.focus();\r\n\t        }\r\n\t    }\r\n\t    \r\n\t\tfunction init(){\r\n\t\t\tdocument.getElementById(selectedTreeId).initTree(selectedTreeId);\r\n\t\t}\r\n\t\t\r\n\t\tinit();\r\n\t\t\""
			+ "\r\n/>")
					.toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			// The script comes after the tree so that the tree element already appears earlier in
			// the output when its getElementById calls run. init() runs as soon as the script is
			// evaluated.
			out.write(_jsp_string4);
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
					((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
							.printStackTraceIfTraceEnabled();
			}
		} finally {
			// Releasing the context here also covers the early exit taken after a handled error.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
