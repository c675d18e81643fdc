/*
 * Runs the inventory XML export page servlet without a container, using servlet objects made as
 * dynamic proxies backed by maps. It checks that stored collection data reaches the response when
 * the request has an export id but no file name. The request gives exportId 9, and the session
 * holds a vector of XML strings under collectionData9. The page is initialized with a config whose
 * context is an empty proxy, then serviced, and the text written to the response writer is
 * checked.
 */
package cynovik;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Test;

public class InvWidgetExportXMLTest {

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            if (m.getName().equals("getParameter") || m.getName().equals("getAttribute")) return answers.get(a[0]);
            if (m.getName().equals("removeAttribute")) return answers.remove(a[0]);
            if (m.getReturnType() == java.util.Enumeration.class) return Collections.emptyEnumeration();
            if (answers.containsKey(m.getName())) return answers.get(m.getName());
            return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
        });
    }

    /** An export request with an export id but no file name still delivers the stored data. */
    @Test
    public void anExportWithoutAFileNameDeliversItsData() throws Exception {
        // The page needs a default JSP factory. The Jasper one is installed only when none is set,
        // and it stays set for the rest of the JVM.
        if (JspFactory.getDefaultFactory() == null)
            JspFactory.setDefaultFactory(new JspFactoryImpl());
        Map<String, Object> session = new HashMap<String, Object>();
        Vector<String> data = new Vector<String>();
        data.add("<inventory><system name=\"hostA\"/></inventory>");
        // The key joins collectionData with the exportId value, so 9 in the request finds this
        // entry.
        session.put("collectionData9", data);
        Map<String, Object> request = new HashMap<String, Object>();
        // No fileName is put here, so getParameter("fileName") returns null.
        request.put("exportId", "9");
        // Answered by method name, so every getSession overload returns this session proxy.
        request.put("getSession", proxy(HttpSession.class, session));
        StringWriter body = new StringWriter();
        Map<String, Object> response = new HashMap<String, Object>();
        // The writer wraps body so the test can read what the page wrote.
        response.put("getWriter", new PrintWriter(body));
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("getServletContext", proxy(ServletContext.class, new HashMap<String, Object>()));

        _InvWidgetExportXML page = new _InvWidgetExportXML();
        page.init(proxy(ServletConfig.class, config));
        page.service(proxy(HttpServletRequest.class, request), proxy(HttpServletResponse.class, response));

        // startsWith allows more output after the data but nothing before it.
        assertTrue(body.toString(), body.toString().startsWith("<inventory><system name=\"hostA\"/></inventory>"));
    }
}
