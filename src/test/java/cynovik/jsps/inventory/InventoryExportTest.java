/*
 * Runs the inventory export page servlet against map-backed proxy servlet objects and checks that
 * a CSV download begins with the export data itself. The session holds an input stream of CSV text
 * under exportData7. The request names export id 7, type text/csv and file name inventory.csv.
 * After init and service, the response text is split into lines, and the first two must be the
 * header and data rows.
 */
package cynovik.jsps.inventory;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Test;

public class InventoryExportTest {

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            if (m.getName().equals("getParameter") || m.getName().equals("getAttribute")) return answers.get(a[0]);
            // Removal really deletes the entry, so a second read of the same attribute finds
            // nothing.
            if (m.getName().equals("removeAttribute")) return answers.remove(a[0]);
            if (m.getReturnType() == java.util.Enumeration.class) return Collections.emptyEnumeration();
            if (answers.containsKey(m.getName())) return answers.get(m.getName());
            return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
        });
    }

    /** A CSV download holds the export data from its first byte: no blank lines before the header row. */
    @Test
    public void aCsvExportStartsWithItsFirstRow() throws Exception {
        if (JspFactory.getDefaultFactory() == null)
            JspFactory.setDefaultFactory(new JspFactoryImpl());
        Map<String, Object> session = new HashMap<String, Object>();
        // Two CSV rows held as a UTF-8 byte stream under the key for export id 7.
        session.put("exportData7", new ByteArrayInputStream("\"Name\",\"Type\"\n\"hostA\",\"Server\"\n".getBytes("UTF-8")));
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("exportId", "7");
        request.put("fileType", "text/csv");
        request.put("fileName", "inventory.csv");
        // getSession is answered by name, so each overload returns this proxy.
        request.put("getSession", proxy(HttpSession.class, session));
        StringWriter body = new StringWriter();
        Map<String, Object> response = new HashMap<String, Object>();
        // The writer wraps body so the test can inspect what the page sent.
        response.put("getWriter", new PrintWriter(body));
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("getServletContext", proxy(ServletContext.class, new HashMap<String, Object>()));

        _InventoryExport page = new _InventoryExport();
        page.init(proxy(ServletConfig.class, config));
        page.service(proxy(HttpServletRequest.class, request), proxy(HttpServletResponse.class, response));

        // Splitting on an optional carriage return before each newline accepts either line ending.
        // A blank line at the start would leave lines[0] empty and fail the first check.
        String[] lines = body.toString().split("\r?\n");
        assertEquals("\"Name\",\"Type\"", lines[0]);
        assertEquals("\"hostA\",\"Server\"", lines[1]);
    }
}
