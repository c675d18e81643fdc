/*
 * Plays a CIM-XML server with an HTTP server on the loopback interface, then drives
 * CIMSubscriptionLegacy create and delete through the legacy CIM client pointed at it. Each POSTed
 * operation is recorded and answered with content that a per-test function picks from the
 * operation and class names. The name, key, text and ref helpers build the instance names and
 * references put into those answers. The tests compare the recorded order of operations and parts
 * of the request bodies, and the list of calls is filled on the server's thread and read by the
 * test.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.cim.cimfac.CIMClientFactory;
import com.ibm.sysmgt.cim.client.CIMClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.security.PasswordCredential;
import com.sun.wbem.security.SecurityCredential;
import com.sun.wbem.security.UserPrincipal;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;

/** The legacy subscription set up through the legacy CIM client against a CIM-XML server on this machine. */
public class CIMSubscriptionLegacyTest {
    /**
     * Created by each start call and stopped after each test.
     */
    private HttpServer server;
    /**
     * Each entry is "operation class body"; entries are added under a lock from the server's
     * handler and read once the client call has returned.
     */
    private final List<String> calls = new ArrayList<String>();

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A CIM-XML server that records each call and answers it with the given reply's IMETHODRESPONSE content. */
    private CIMClient start(final BiFunction<String, String, String> reply) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below for the namespace.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", (HttpExchange x) -> {
            // CIM-XML operations come as POST; anything else gets 501 and no body, which the
            // length -1 requests.
            if (!"POST".equals(x.getRequestMethod())) {
                x.sendResponseHeaders(501, -1);
                x.close();
                return;
            }
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // find gives an empty string when nothing matches, so op and cls are never null.
            String op = find(body, "IMETHODCALL NAME=\"(\\w+)\"");
            // The optional " NAME" matches both the CLASSNAME="X" attribute and the CLASSNAME
            // NAME="X" element form.
            String cls = find(body, "CLASSNAME(?: NAME)?=\"(\\w+)\"");
            synchronized (calls) {
                calls.add(op + " " + cls + " " + body);
            }
            // The answer repeats the request's message ID and wraps the chosen content in an
            // IMETHODRESPONSE named after the operation, so the client can pair it with its call.
            byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\"><MESSAGE ID=\""
                    + find(body, "MESSAGE ID=\"(\\w+)\"") + "\" PROTOCOLVERSION=\"1.0\"><SIMPLERSP><IMETHODRESPONSE NAME=\"" + op
                    + "\">" + reply.apply(op, cls) + "</IMETHODRESPONSE></SIMPLERSP></MESSAGE></CIM>").getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", "application/xml; charset=utf-8");
            x.getResponseHeaders().add("CIMOperation", "MethodResponse");
            // The exact byte length is sent as the content length before the body is written.
            x.sendResponseHeaders(200, out.length);
            try (OutputStream os = x.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The namespace uses root/interop on the port the server actually bound; the user and
        // password are fixed values that go only to this local server.
        CIMNameSpace ns = new CIMNameSpace("127.0.0.1:" + server.getAddress().getPort(), "root/interop");
        return (CIMClient) CIMClientFactory.getClient(ns, new UserPrincipal("admin"),
                new SecurityCredential(new PasswordCredential("secret")), CIMClientFactory.HTTP);
    }

    /**
     * For example, name("C", key("Name", text("7"))) gives an INSTANCENAME of class C holding one
     * KEYBINDING named Name whose string KEYVALUE is 7.
     */
    private static String name(String cls, String keys) {
        return "<INSTANCENAME CLASSNAME=\"" + cls + "\">" + keys + "</INSTANCENAME>";
    }

    private static String key(String name, String value) {
        return "<KEYBINDING NAME=\"" + name + "\">" + value + "</KEYBINDING>";
    }

    private static String text(String v) {
        return "<KEYVALUE VALUETYPE=\"string\">" + v + "</KEYVALUE>";
    }

    /**
     * A reference whose single Name key holds v; replies use this form for a subscription's Filter
     * and Handler keys.
     */
    private static String ref(String cls, String v) {
        return "<VALUE.REFERENCE>" + name(cls, key("Name", text(v))) + "</VALUE.REFERENCE>";
    }

    /**
     * Returns the first group of the first match, or an empty string when there is none.
     */
    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : "";
    }

    /**
     * Cuts each entry down to its first two words; "GetClass CIM_IndicationFilter <body>" becomes
     * "GetClass CIM_IndicationFilter". This relies on the two spaces that the "op cls body" form
     * always has.
     */
    private List<String> ops() {
        List<String> ops = new ArrayList<String>();
        for (String c : calls) {
            ops.add(c.substring(0, c.indexOf(' ', c.indexOf(' ') + 1)));
        }
        return ops;
    }

    /**
     * Port 6988, the listener path and UID 42 show up in the handler's destination, which the
     * first test checks.
     */
    private static CIMSubscriptionLegacy subscription() {
        return new CIMSubscriptionLegacy(FILTER, HANDLER, SUBSCRIPTION, 6988, "/CIMListener/DirectorConsumer",
                "SELECT * FROM CIM_AlertIndication", "ibmalertfilter", "42");
    }

    private static final String FILTER = "CIM_IndicationFilter", HANDLER = "CIM_IndicationHandlerCIMXML",
            SUBSCRIPTION = "CIM_IndicationSubscription";
    /**
     * Hex form of the current server ID; the replies use it as the Name key so that the tests can
     * check what the subscription refers to.
     */
    private final String id = Long.toHexString(GlobalUniqueID.getCurrentServerID());

    @Test
    public void createMakesFilterHandlerAndASubscriptionThatPointsAtThem() throws Exception {
        // GetClass gets back an empty class of the asked name; every other call gets an instance
        // name whose Name is id.
        CIMClient client = start((op, cls) -> op.equals("GetClass") ? "<IRETURNVALUE><CLASS NAME=\"" + cls + "\"></CLASS></IRETURNVALUE>"
                : "<IRETURNVALUE>" + name(cls, key("Name", text(id))) + "</IRETURNVALUE>");

        assertTrue(subscription().create(client));

        // All three classes are looked up before any instance is made, and then filter, handler
        // and subscription are created in that order.
        assertEquals("[GetClass " + FILTER + ", GetClass " + HANDLER + ", GetClass " + SUBSCRIPTION + ", CreateInstance " + FILTER
                + ", CreateInstance " + HANDLER + ", CreateInstance " + SUBSCRIPTION + "]", ops().toString());
        // Entry 4 is the handler's CreateInstance; its destination joins the port, the listener
        // path and the UID.
        assertTrue(calls.get(4), calls.get(4).contains(":6988/CIMListener/DirectorConsumer/UID=42/"));
        // (?s) lets the dot cross line breaks; the subscription must reference the filter and the
        // handler named id.
        assertTrue(calls.get(5), calls.get(5).matches("(?s).*PROPERTY.REFERENCE NAME=\"Filter\".*" + FILTER + ".*>" + id
                + "<.*PROPERTY.REFERENCE NAME=\"Handler\".*" + HANDLER + ".*>" + id + "<.*"));
    }

    @Test
    public void createPointsTheSubscriptionAtTheFilterAndHandlerThatAlreadyExist() throws Exception {
        // Creating the filter or handler fails with CIM error 11, enumerating names returns the
        // existing instance named id, and creating the subscription succeeds.
        CIMClient client = start((op, cls) -> op.equals("GetClass") ? "<IRETURNVALUE><CLASS NAME=\"" + cls + "\"></CLASS></IRETURNVALUE>"
                : op.equals("EnumerateInstanceNames") ? "<IRETURNVALUE>" + name(cls, key("Name", text(id))) + "</IRETURNVALUE>"
                : cls.equals(SUBSCRIPTION) ? "<IRETURNVALUE>" + name(cls, key("Name", text(id))) + "</IRETURNVALUE>"
                : "<ERROR CODE=\"11\" DESCRIPTION=\"already exists\"/>");

        assertTrue(subscription().create(client));

        // After both creation errors the client enumerates the filter and handler names, then
        // creates the subscription.
        assertEquals("[GetClass " + FILTER + ", GetClass " + HANDLER + ", GetClass " + SUBSCRIPTION + ", CreateInstance " + FILTER
                + ", CreateInstance " + HANDLER + ", EnumerateInstanceNames " + FILTER + ", EnumerateInstanceNames " + HANDLER
                + ", CreateInstance " + SUBSCRIPTION + "]", ops().toString());
        // Entry 7 is the subscription's CreateInstance, which must point at the instances found by
        // enumeration.
        assertTrue(calls.get(7), calls.get(7).matches("(?s).*PROPERTY.REFERENCE NAME=\"Filter\".*" + FILTER + ".*>" + id
                + "<.*PROPERTY.REFERENCE NAME=\"Handler\".*" + HANDLER + ".*>" + id + "<.*"));
    }

    @Test
    public void createStopsWithoutWritingWhenTheServerLacksAClass() throws Exception {
        // Every call fails with CIM error 6.
        CIMClient client = start((op, cls) -> "<ERROR CODE=\"6\" DESCRIPTION=\"no such class\"/>");

        // create still returns true here, and the single GetClass for the filter is the only call
        // sent.
        assertTrue(subscription().create(client));

        assertEquals("[GetClass " + FILTER + "]", ops().toString());
    }

    @Test
    public void deleteFindsTheSubscriptionByItsReferencesAndDeletesItBeforeHandlerAndFilter() throws Exception {
        // Calls other than enumeration get empty content. Each enumeration returns two instances,
        // one for "other" and one for id; only the second subscription refers to both the filter
        // and the handler named id.
        CIMClient client = start((op, cls) -> !op.equals("EnumerateInstanceNames") ? ""
                : "<IRETURNVALUE>" + (cls.equals(SUBSCRIPTION)
                        ? name(cls, key("Filter", ref(FILTER, "other")) + key("Handler", ref(HANDLER, id)))
                                + name(cls, key("Filter", ref(FILTER, id)) + key("Handler", ref(HANDLER, id)))
                        : name(cls, key("Name", text("other"))) + name(cls, key("Name", text(id)))) + "</IRETURNVALUE>");

        assertTrue(subscription().delete(client));

        // All three enumerations come first, then the deletes run subscription, handler, filter.
        assertEquals("[EnumerateInstanceNames " + SUBSCRIPTION + ", EnumerateInstanceNames " + HANDLER + ", EnumerateInstanceNames "
                + FILTER + ", DeleteInstance " + SUBSCRIPTION + ", DeleteInstance " + HANDLER + ", DeleteInstance " + FILTER + "]",
                ops().toString());
        // Entries 3 to 5 are the three deletes; each must name id and never "other".
        for (int i = 3; i < 6; i++) {
            assertTrue(calls.get(i), calls.get(i).matches("(?s).*>" + id + "<.*") && !calls.get(i).contains("other"));
        }
    }
}
