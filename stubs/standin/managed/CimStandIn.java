// Stand-in for a managed system's CIM server (a host, not this project's code): CIM-XML over HTTP answering the
// operations that the server's CIM client sends (enumerate and get instances and their names, associators,
// references, create, modify and delete instance, and the RequestPowerStateChange method) from the model of this
// machine, signing in the stand-in's account (HTTP basic), and sending a CIM_AlertIndication to the listener of
// each subscription when a client changes the model (power state, locator LED).
package standin.managed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.WBEMException;
import javax.xml.parsers.DocumentBuilderFactory;
import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.cimxml.CIMMessage;
import org.sblim.cimclient.internal.cimxml.CIMRequest;
import org.sblim.cimclient.internal.cimxml.CIMXMLBuilderImpl;
import org.sblim.cimclient.internal.cimxml.CIMXMLParserImpl;
import org.sblim.cimclient.internal.wbem.CIMError;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The CIM server. Settings: standin.address, cim.http.port, account.user, account.password,
 * cim.indication.host (the host that indications go to, at the port and path of a subscription's
 * destination; this machine by default).
 */
final class CimStandIn
{
   private static final Pattern FROM = Pattern.compile("(?i)\\bFROM\\s+(\\w+)");

   private final HttpServer server;
   private final String user;
   private final byte[] password;
   private final String indicationHost;
   private final CimModel model;

   CimStandIn(Properties settings) throws IOException
   {
      user = ManagedStandIns.require(settings, "account.user");
      password = ManagedStandIns.require(settings, "account.password").getBytes(StandardCharsets.UTF_8);
      indicationHost = ManagedStandIns.get(settings, "cim.indication.host", "127.0.0.1");
      String address = ManagedStandIns.get(settings, "standin.address", "127.0.0.1");
      model = new CimModel(ThisMachine.hostName(), this::indicate);
      server = HttpServer.create(new InetSocketAddress(address, ManagedStandIns.getInt(settings, "cim.http.port", 5988)), 0);
      server.setExecutor(Executors.newCachedThreadPool(r ->
      {
         Thread t = new Thread(r, "CIM stand-in");
         t.setDaemon(true);
         return t;
      }));
      server.createContext("/", this::handle);
   }

   void start()
   {
      server.start();
   }

   void stop()
   {
      server.stop(0);
   }

   String getAddress()
   {
      return server.getAddress().getHostString() + ":" + server.getAddress().getPort();
   }

   private boolean signedIn(HttpExchange ex)
   {
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6))
      {
         return false;
      }
      String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
      int colon = pair.indexOf(':');
      return colon > 0 && user.equals(pair.substring(0, colon))
         && MessageDigest.isEqual(password, pair.substring(colon + 1).getBytes(StandardCharsets.UTF_8));
   }

   private void handle(HttpExchange ex) throws IOException
   {
      try (ex)
      {
         byte[] body = ex.getRequestBody().readAllBytes();
         if (!signedIn(ex))
         {
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"CIM stand-in\"");
            ex.sendResponseHeaders(401, -1);
            return;
         }
         byte[] out;
         try
         {
            Document in = DocumentBuilderFactory.newInstance().newDocumentBuilder()
               .parse(new java.io.ByteArrayInputStream(body));
            CIMMessage msg = CIMXMLParserImpl.parseCIM(in.getDocumentElement());
            out = answer((CIMRequest) msg, in);
         }
         catch (Exception e)
         {
            ex.getResponseHeaders().add("CIMError", "request-not-valid");
            ex.sendResponseHeaders(400, -1);
            return;
         }
         ex.getResponseHeaders().add("Content-Type", "application/xml; charset=\"utf-8\"");
         ex.getResponseHeaders().add("CIMOperation", "MethodResponse");
         ex.sendResponseHeaders(200, out.length);
         ex.getResponseBody().write(out);
      }
   }

   /** The CIM-XML response message to a request. */
   private byte[] answer(CIMRequest req, Document in) throws Exception
   {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element msg = CIMXMLBuilderImpl.createMESSAGE(doc, CIMXMLBuilderImpl.createCIM(doc), req.getId(), "1.0");
      Element rsp = CIMXMLBuilderImpl.createSIMPLERSP(doc, msg);
      boolean extrinsic = req.getObjectPath() != null;
      Element method = extrinsic ? CIMXMLBuilderImpl.createMETHODRESPONSE(doc, rsp, req.getMethodName())
         : CIMXMLBuilderImpl.createIMETHODRESPONSE(doc, rsp, req.getMethodName());
      try
      {
         if (extrinsic)
         {
            CIMObjectPath path = req.getObjectPath();
            Object rc = model.invoke(path, path.getNamespace(), req.getMethodName(),
               arguments(req).toArray(new CIMArgument<?>[0]));
            CIMXMLBuilderImpl.createRETURNVALUE(doc, method, rc);
         }
         else
         {
            intrinsic(doc, method, req, in);
         }
      }
      catch (WBEMException e)
      {
         CIMXMLBuilderImpl.createERROR(doc, method, new CIMError(e.getID(), e.getMessage()));
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      CIMClientXML_HelperImpl.serialize(out, doc);
      return out.toByteArray();
   }

   /** The arguments of a request (the parser hands them on as one array). */
   private static List<CIMArgument<?>> arguments(CIMRequest req)
   {
      List<CIMArgument<?>> out = new ArrayList<>();
      for (Object o : req.getParamValue())
      {
         for (Object a : o instanceof Object[] ? (Object[]) o : new Object[] {o})
         {
            out.add((CIMArgument<?>) a);
         }
      }
      return out;
   }

   private static Object param(CIMRequest req, String name)
   {
      for (CIMArgument<?> a : arguments(req))
      {
         if (a.getName().equalsIgnoreCase(name))
         {
            return a.getValue();
         }
      }
      return null;
   }

   private static String className(Object v)
   {
      return v instanceof CIMObjectPath ? ((CIMObjectPath) v).getObjectName() : v == null ? null : v.toString();
   }

   /**
    * The PropertyList of a request (its untyped VALUE.ARRAY, which the parser hands on as null), or
    * null where none is given.
    */
   private static String[] propertyList(Document in)
   {
      org.w3c.dom.NodeList params = in.getElementsByTagName("IPARAMVALUE");
      for (int i = 0; i < params.getLength(); i++)
      {
         Element p = (Element) params.item(i);
         if ("PropertyList".equalsIgnoreCase(p.getAttribute("NAME")) && p.getElementsByTagName("VALUE.ARRAY").getLength() > 0)
         {
            org.w3c.dom.NodeList values = p.getElementsByTagName("VALUE");
            String[] out = new String[values.getLength()];
            for (int j = 0; j < out.length; j++)
            {
               out[j] = values.item(j).getTextContent().trim();
            }
            return out;
         }
      }
      return null;
   }

   /** Runs an intrinsic method and writes its IRETURNVALUE into the response. */
   private void intrinsic(Document doc, Element method, CIMRequest req, Document in) throws Exception
   {
      String ns = req.getNameSpace();
      String op = req.getMethodName();
      Element ret = doc.createElement("IRETURNVALUE");
      switch (op)
      {
         case "EnumerateInstances":
         case "EnumerateInstanceNames":
            for (CIMInstance i : model.enumerate(ns, className(param(req, "ClassName"))))
            {
               if (op.equals("EnumerateInstances"))
               {
                  Element named = (Element) ret.appendChild(doc.createElement("VALUE.NAMEDINSTANCE"));
                  CIMXMLBuilderImpl.createINSTANCENAME(doc, named, i.getObjectPath());
                  CIMXMLBuilderImpl.createINSTANCE(doc, named, i);
               }
               else
               {
                  CIMXMLBuilderImpl.createINSTANCENAME(doc, ret, i.getObjectPath());
               }
            }
            break;
         case "GetInstance":
            CIMInstance i = model.get((CIMObjectPath) param(req, "InstanceName"), ns);
            if (i == null)
            {
               throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "No instance " + param(req, "InstanceName"));
            }
            CIMXMLBuilderImpl.createINSTANCE(doc, ret, i);
            break;
         case "Associators":
         case "AssociatorNames":
         case "References":
         case "ReferenceNames":
            boolean ends = op.startsWith("Associator");
            CIMObjectPath object = (CIMObjectPath) param(req, "ObjectName");
            String assoc = className(param(req, ends ? "AssocClass" : "ResultClass"));
            for (CIMInstance[] a : model.associations(object, ns, assoc, (String) param(req, "Role"),
               ends ? className(param(req, "ResultClass")) : null, (String) param(req, "ResultRole"), ends))
            {
               CIMInstance found = ends ? a[1] : a[0];
               if (op.endsWith("Names"))
               {
                  Element path = (Element) ret.appendChild(doc.createElement("OBJECTPATH"));
                  CIMXMLBuilderImpl.createINSTANCEPATH(doc, path, found.getObjectPath());
               }
               else
               {
                  Element with = (Element) ret.appendChild(doc.createElement("VALUE.OBJECTWITHPATH"));
                  CIMXMLBuilderImpl.createINSTANCEPATH(doc, with, found.getObjectPath());
                  CIMXMLBuilderImpl.createINSTANCE(doc, with, found);
               }
            }
            break;
         case "GetClass":
            CIMXMLBuilderImpl.createCLASS(doc, ret, CimModel.cimClass(className(param(req, "ClassName"))));
            break;
         case "CreateInstance":
            CIMXMLBuilderImpl.createINSTANCENAME(doc, ret, model.create(ns, (CIMInstance) param(req, "NewInstance")));
            break;
         case "ModifyInstance":
            model.modify(ns, (CIMInstance) param(req, "ModifiedInstance"), propertyList(in));
            return;
         case "DeleteInstance":
            model.delete(ns, (CIMObjectPath) param(req, "InstanceName"));
            return;
         default:
            throw new WBEMException(WBEMException.CIM_ERR_NOT_SUPPORTED, op + " is not supported by this CIM server");
      }
      method.appendChild(ret);
   }

   /**
    * Sends a CIM_AlertIndication telling of a change to the destination of each subscription whose
    * filter selects it, at the indication host of the settings.
    */
   private void indicate(String description, CIMObjectPath element)
   {
      CIMProperty<?>[] props = {
         new CIMProperty<>("IndicationTime", CIMDataType.DATETIME_T, new CIMDateTimeAbsolute(Calendar.getInstance())),
         new CIMProperty<>("AlertType", CIMDataType.UINT16_T, CimModel.u16(2)),
         new CIMProperty<>("PerceivedSeverity", CIMDataType.UINT16_T, CimModel.u16(2)),
         new CIMProperty<>("ProbableCause", CIMDataType.UINT16_T, CimModel.u16(1)),
         new CIMProperty<>("Description", CIMDataType.STRING_T, description),
         new CIMProperty<>("AlertingManagedElement", CIMDataType.STRING_T, element.toString()),
         new CIMProperty<>("AlertingElementFormat", CIMDataType.UINT16_T, CimModel.u16(2)),
         new CIMProperty<>("SystemName", CIMDataType.STRING_T, ThisMachine.hostName()),
         new CIMProperty<>("OwningEntity", CIMDataType.STRING_T, "standin"),
         new CIMProperty<>("MessageID", CIMDataType.STRING_T, "STANDIN0001")};
      CIMInstance indication = new CIMInstance(new CIMObjectPath("CIM_AlertIndication", CimModel.CIMV2), props);
      for (String ns : new String[] {CimModel.INTEROP, CimModel.CIMV2, "root/ibmsd"})
      {
         for (CIMInstance sub : model.enumerate(ns, "CIM_IndicationSubscription"))
         {
            CIMInstance filter = model.get((CIMObjectPath) sub.getPropertyValue("Filter"), ns);
            CIMInstance handler = model.get((CIMObjectPath) sub.getPropertyValue("Handler"), ns);
            Matcher from = FROM.matcher(filter == null ? "" : String.valueOf(filter.getPropertyValue("Query")));
            if (handler != null && from.find() && CimModel.isA("CIM_AlertIndication", from.group(1)))
            {
               send(indication, String.valueOf(handler.getPropertyValue("Destination")));
            }
         }
      }
   }

   private void send(CIMInstance indication, String destination)
   {
      try
      {
         URL to = new URL(destination);
         URL url = new URL(to.getProtocol(), indicationHost, to.getPort(), to.getFile());
         CIMClientXML_HelperImpl xml = new CIMClientXML_HelperImpl();
         Document doc = xml.getDocumentBuilder().newDocument();
         xml.createCIMMessage(doc, xml.sendIndication_request(doc, indication));
         ByteArrayOutputStream body = new ByteArrayOutputStream();
         CIMClientXML_HelperImpl.serialize(body, doc);
         HttpURLConnection c = (HttpURLConnection) url.openConnection();
         c.setDoOutput(true);
         c.setRequestMethod("POST");
         c.setRequestProperty("Content-Type", "application/xml; charset=\"utf-8\"");
         c.setRequestProperty("CIMExport", "MethodRequest");
         c.setRequestProperty("CIMExportMethod", "ExportIndication");
         try (OutputStream o = c.getOutputStream())
         {
            o.write(body.toByteArray());
         }
         int code = c.getResponseCode();
         c.disconnect();
         if (code != 200)
         {
            System.err.println("CIM stand-in: indication to " + url + " answered " + code);
         }
      }
      catch (Exception e)
      {
         System.err.println("CIM stand-in: indication not sent to " + destination + ": " + e);
      }
   }
}
