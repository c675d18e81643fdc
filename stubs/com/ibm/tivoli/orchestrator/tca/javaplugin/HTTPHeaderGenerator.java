// Stand-in for the agent's file transfer plug-in (com.ibm.tivoli.orchestrator.tca.javaplugin): the HTTP request
// heads with which files are fetched from and sent to a common agent.
package com.ibm.tivoli.orchestrator.tca.javaplugin;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HTTPHeaderGenerator {
    /** Asks for a file; useBashOnWindows ("true" or "false") says how the agent resolves the path on Windows. */
    public String getGETRequest(String file, String useBashOnWindows) {
        return "GET /" + enc(file) + " HTTP/1.0\r\nX-Use-Bash-On-Windows: " + useBashOnWindows + "\r\n\r\n";
    }

    /** Sends the local source file to the destination path; the body (the file) follows this head. */
    public String getPOSTRequest(String destination, String source, String useBashOnWindows) {
        return "POST /" + enc(destination) + " HTTP/1.0\r\nContent-Length: " + new File(source).length()
                + "\r\nX-Use-Bash-On-Windows: " + useBashOnWindows + "\r\n\r\n";
    }

    private static String enc(String path) {
        return URLEncoder.encode(path, StandardCharsets.UTF_8);
    }
}
