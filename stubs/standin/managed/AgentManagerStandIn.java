// Stand-in for the agent manager that the server's CAS client is configured with (a host program, not this
// project's code): over HTTP, on the port and address of the server's agent manager configuration (127.0.0.1:9513
// when ROOT/proddata/agentmanagerconfig.properties does not say otherwise), it answers the service catalogue
// request (a plain call, see com.ibm.pvcws.util.wsdl.WSDLProxyFactory), which gives the agent manager's instance
// ID, and the page of its addresses. The registrations of managers and agents are kept by the client stand-in
// (com.ibm.tivoli.cas.client.manager.AMClient).
package standin.managed;

import com.ibm.tivoli.cas.manager.services.ServiceCatalogue;
import com.ibm.tivoli.cas.manager.services.ServiceCatalogueRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

/**
 * The agent manager stand-in. Settings: am.address (127.0.0.1), am.port (9513), standin.data (where
 * its instance ID, made at the first start, is kept).
 */
final class AgentManagerStandIn implements ServiceCatalogueRequest
{
   private final String address;
   private final int port;
   private final String instanceId;
   private HttpServer server;

   AgentManagerStandIn(Properties settings) throws java.io.IOException
   {
      address = ManagedStandIns.get(settings, "am.address", "127.0.0.1");
      port = ManagedStandIns.getInt(settings, "am.port", 9513);
      Path data = Path.of(ManagedStandIns.get(settings, "standin.data",
         Path.of(System.getProperty("java.io.tmpdir"), "standins").toString()));
      Path idFile = data.resolve("AgentManagerID");
      if (!Files.exists(idFile))
      {
         Files.createDirectories(data);
         Files.writeString(idFile, UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
      }
      instanceId = Files.readString(idFile).trim();
   }

   void start() throws IOException
   {
      server = HttpServer.create(new InetSocketAddress(address, port), 0);
      server.createContext("/AgentMgr/ServiceCatalogueRequest", x ->
      {
         ByteArrayOutputStream answer = new ByteArrayOutputStream();
         CasStandIn.answer(x.getRequestBody(), answer, ServiceCatalogueRequest.class, this);
         send(x, answer.toByteArray());
      });
      // the addresses that the agent manager is reached at, comma separated, ended by '#'
      server.createContext("/AgentMgr/IPAddress", x -> send(x, (address + "#").getBytes(StandardCharsets.UTF_8)));
      server.start();
   }

   private static void send(HttpExchange x, byte[] body) throws IOException
   {
      x.sendResponseHeaders(200, body.length);
      try (OutputStream out = x.getResponseBody())
      {
         out.write(body);
      }
   }

   String getAddress()
   {
      return server.getAddress().toString();
   }

   @Override
   public ServiceCatalogue getServiceCatalogue()
   {
      return new Catalogue(instanceId);
   }

   /** The catalogue as it travels to the caller. */
   static final class Catalogue implements ServiceCatalogue, Serializable
   {
      private static final long serialVersionUID = 1L;
      private final String instanceId;

      Catalogue(String instanceId)
      {
         this.instanceId = instanceId;
      }

      @Override
      public String getInstanceID()
      {
         return instanceId;
      }
   }
}
