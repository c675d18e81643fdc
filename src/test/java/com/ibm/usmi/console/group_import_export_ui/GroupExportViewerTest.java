/*
 * Serves a group export file through the export viewer servlet using a proxied request and
 * response. One test checks that a filename parameter containing directory steps is reduced to its
 * base name and read from the temp data folder. The other test checks that an unknown file gets a
 * 404 through sendError. The folder is created once, and the property naming it is set, in the
 * static initializer, so both are in place before any test method runs.
 */
package com.ibm.usmi.console.group_import_export_ui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class GroupExportViewerTest {

    private static final File DATA;

    static {
        try {
            // A static initializer cannot throw a checked exception, so the IOException is wrapped
            // in ExceptionInInitializerError.
            DATA = Files.createTempDirectory("tempdata").toFile();
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        // The first test asserts that the constants' DATA_DIRECTORY equals this path.
        System.setProperty("twg.directory.tempdata", DATA.getPath());
    }

    @Test
    public void exportFileIsServedFromTheDataFolderByItsBaseNameOnly() throws Exception {
        Files.write(new File(DATA, "group_ann.xml").toPath(), "<groups/>".getBytes("UTF-8"));
        // The parameter climbs two directories and names another folder before the file name, yet
        // the expected body is the one written to DATA, so only "group_ann.xml" is used.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (p, m, a) -> "getParameter".equals(m.getName()) && "filename".equals(a[0]) ? "../../x/group_ann.xml" : null);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Every byte the servlet writes is captured, so the body can be compared as UTF-8 text.
        ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) {
                body.write(b);
            }
        };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> "getOutputStream".equals(m.getName()) ? out : null);

        new GroupExportViewer().doGet(request, response);

        assertEquals(DATA.getPath(), GroupImportExportConstants.DATA_DIRECTORY);
        assertEquals("<groups/>", body.toString("UTF-8"));
    }

    @Test
    public void aMissingExportFileIsAnswered404() throws Exception {
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (p, m, a) -> "getParameter".equals(m.getName()) && "filename".equals(a[0]) ? "group_none.xml" : null);
        ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) {
            }
        };
        // One-element arrays let the proxy lambda change values, which a captured local variable
        // could not do.
        int[] status = { 200 };
        boolean[] committed = { false };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
                    if ("getOutputStream".equals(m.getName())) return out;
                    // as the web container does, a response whose declared length is all written is committed
                    if ("setContentLength".equals(m.getName())) committed[0] = (Integer) a[0] == 0;
                    if ("isCommitted".equals(m.getName())) return committed[0];
                    if ("sendError".equals(m.getName())) status[0] = (Integer) a[0];
                    return null;
                });

        new GroupExportViewer().doGet(request, response);

        // Only sendError changes the status, so 404 here means the viewer called sendError rather
        // than leaving the starting 200.
        assertEquals(HttpServletResponse.SC_NOT_FOUND, status[0]);
    }
}
