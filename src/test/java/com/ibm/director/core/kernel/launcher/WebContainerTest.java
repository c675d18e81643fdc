/*
 * Starts the web container in two ways and checks it over HTTP. The first test goes through
 * WebContainer.start with a sign-in callback. The other two build a server by reflection inside
 * the launcher's isolated class loader, then deploy one web application into it through the
 * private deploy method. Those two first set the thread's context class loader to that loader, so
 * the server and the application resolve their classes from it. The get helper opens a connection,
 * with or without Basic credentials, and text reads a whole response body. Each test stops its
 * server in finally, so a failed assertion does not leave the port bound.
 */
package com.ibm.director.core.kernel.launcher;

import static org.junit.Assert.*;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Scanner;

import org.junit.Test;
import org.mortbay.jetty.Handler;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.handler.ContextHandlerCollection;

public class WebContainerTest
{
   /**
    * The container hands the REST framework's requests to the REST servlet for an account that the
    * sign-in accepts (the servlet then answers 503 here: the server has not reported itself active),
    * and answers 401 without an account or with a wrong password.
    */
   @Test
   public void signsOnThroughTheHostSignInBeforeTheRestServlet() throws Exception
   {
      // Port 0 lets the connector pick a free port, which is read back from getConnectors()[0].
      // The lambda accepts only the one user and password pair, so every other pair is refused.
      Server server = WebContainer.start(0, (user, password) -> "opadmin".equals(user) && "right".equals(password));
      try
      {
         String url = "http://localhost:" + server.getConnectors()[0].getLocalPort() + WebContainer.REST + "/groups";
         HttpURLConnection ok = get(url, "opadmin:right");
         // A 503 rather than a 401 shows the request passed the sign-in and the REST servlet
         // produced the answer.
         assertEquals(503, ok.getResponseCode());
         // A wrong password and a request without an Authorization header both stop at the sign-in
         // with 401.
         assertEquals(401, get(url, "opadmin:wrong").getResponseCode());
         assertEquals(401, get(url, null).getResponseCode());
      }
      finally
      {
         server.stop();
      }
   }

   /**
    * The file upload frame, a web application with no portlets, draws outside the portlet bridge (whose
    * view handler asks for a portlet render response) and saves a posted file in the temporary data folder.
    */
   @Test
   public void fileUploadFrameSavesAPostedFile() throws Exception
   {
      File temp = Files.createTempDirectory("upload").toFile();
      // The upload target folder is read from this system property, so it is set before the
      // application is deployed. The posted file is expected directly inside this folder.
      System.setProperty("twg.directory.tempdata", temp.getPath());
      // in the server's loader, as the launcher makes it (the faces implementation loads array classes by name)
      ClassLoader loader = Launcher.isolated().getClassLoader();
      Thread.currentThread().setContextClassLoader(loader);
      int port;
      // A ServerSocket on port 0 borrows a free port and is closed at once. This gives a known
      // port number to build the server with, since this server is never asked for its connectors.
      try (ServerSocket socket = new ServerSocket(0))
      {
         port = socket.getLocalPort();
      }
      // Each class is loaded by name through the isolated loader and used reflectively. Instances
      // of that loader's classes cannot be cast to the test's own copies of Server or Handler.
      Object server = loader.loadClass(Server.class.getName()).getConstructor(int.class).newInstance(port);
      Object contexts = loader.loadClass(ContextHandlerCollection.class.getName()).newInstance();
      // setHandler is looked up with the loader's Handler class as its parameter type, because
      // getMethod matches parameter types by exact Class object.
      server.getClass().getMethod("setHandler", loader.loadClass(Handler.class.getName())).invoke(server, contexts);
      server.getClass().getMethod("start").invoke(server);
      try
      {
         // deploy is private and static, which is why it is invoked with a null target. It is
         // fetched with getDeclaredMethod and made accessible. Its first parameter type is the
         // loader's ContextHandlerCollection class, not the test's.
         Method deploy = loader.loadClass(WebContainer.class.getName()).getDeclaredMethod("deploy", contexts.getClass(), String.class, String.class);
         deploy.setAccessible(true);
         deploy.invoke(null, contexts, "/upload", "webapps/fileupload");
         String url = "http://localhost:" + port + "/upload/faces/FileUploadView.jsp";
         // The first GET renders the form and opens a session. The session cookie carries it into
         // the POST that follows.
         HttpURLConnection frame = get(url + "?psid=1", null);
         assertEquals(200, frame.getResponseCode());
         HttpURLConnection post = (HttpURLConnection)new URL(url).openConnection();
         // Only the name=value part of Set-Cookie, before the first ';', is sent back.
         post.setRequestProperty("Cookie", frame.getHeaderField("Set-Cookie").split(";")[0]);
         // The boundary B must match the --B separators in the body below, and the body ends with
         // --B--.
         post.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
         post.setDoOutput(true);
         try (OutputStream out = post.getOutputStream())
         {
            // The parts carry a file named group_ann.xml holding <groups/>, the import button, the
            // form id and the faces view state, all under the field names the form uses.
            out.write(("--B\r\nContent-Disposition: form-data; name=\"FileUploadForm:fileUpload_id\"; filename=\"group_ann.xml\"\r\n\r\n<groups/>\r\n"
               + "--B\r\nContent-Disposition: form-data; name=\"FileUploadForm:ImportButton\"\r\n\r\nUpload\r\n"
               + "--B\r\nContent-Disposition: form-data; name=\"FileUploadForm\"\r\n\r\nFileUploadForm\r\n"
               + "--B\r\nContent-Disposition: form-data; name=\"com.sun.faces.VIEW\"\r\n\r\n_id1:_id2\r\n--B--\r\n").getBytes("UTF-8"));
         }
         File saved = new File(temp, "group_ann.xml");
         // With \\A as the delimiter, Scanner.next returns the whole response. The page drawn
         // after the upload must show the saved file's path as a field value, and the file must
         // hold exactly the posted content.
         assertTrue(new Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("value=\"" + saved.getPath() + "\""));
         assertEquals("<groups/>", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
      }
      finally
      {
         server.getClass().getMethod("stop").invoke(server);
      }
   }

   /** Every application (here the core one) serves the scripts that the console form, its dialog container and the tree include (the refresh script of Verify Connection too), and the refresh script's servlet. */
   @Test
   public void everyApplicationServesTheConsoleFormScripts() throws Exception
   {
      ClassLoader loader = Launcher.isolated().getClassLoader();
      Thread.currentThread().setContextClassLoader(loader);
      // Port 0 again; the bound port is read back reflectively from the first connector after
      // start.
      Object server = loader.loadClass(Server.class.getName()).getConstructor(int.class).newInstance(0);
      Object contexts = loader.loadClass(ContextHandlerCollection.class.getName()).newInstance();
      server.getClass().getMethod("setHandler", loader.loadClass(Handler.class.getName())).invoke(server, contexts);
      server.getClass().getMethod("start").invoke(server);
      try
      {
         Method deploy = loader.loadClass(WebContainer.class.getName()).getDeclaredMethod("deploy", contexts.getClass(), String.class, String.class);
         deploy.setAccessible(true);
         // The core application is deployed at /ibm/console/core, and every request below goes
         // under that context.
         deploy.invoke(null, contexts, "/ibm/console/core", "webapps/core");
         Object[] connectors = (Object[])server.getClass().getMethod("getConnectors").invoke(server);
         String url = "http://localhost:" + connectors[0].getClass().getMethod("getLocalPort").invoke(connectors[0]) + "/ibm/console/core";
         // Each check looks for one function definition, so it passes only if the expected script
         // is served rather than an error page.
         assertTrue(text(get(url + "/.ibmjsfres/usmi/faces/USMiUtil.js", null)).contains("function updateInputHidden("));
         assertTrue(text(get(url + "/.ibmjsfres/usmi/faces/TreeTreeTable.js", null)).contains("function tree_initTree("));
         assertTrue(text(get(url + "/.ibmjsfres/usmi/core/scripts/USMiPanelDialog.js", null)).contains("function USMiPanelDialog("));
         // Only the status is checked for json.js.
         assertEquals(200, get(url + "/.ibmjsfres/usmi/core/scripts/json.js", null).getResponseCode());
         assertTrue(text(get(url + "/.ibmjsfres/usmi/core/scripts/dynamic_refresh.js", null)).contains("/DynamicRefreshServlet?action="));
         // Asked for the waitForChange action, the servlet answers with a body carrying a
         // ChangeType of 1.
         assertTrue(text(get(url + "/DynamicRefreshServlet?action=waitForChange", null)).contains("\"ChangeType\": 1"));
      }
      finally
      {
         server.getClass().getMethod("stop").invoke(server);
      }
   }

   /**
    * Reads the whole body as UTF-8, because with \\A as the delimiter next() returns everything up
    * to end of input. An empty body makes next throw NoSuchElementException.
    */
   private static String text(HttpURLConnection connection) throws Exception
   {
      return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
   }

   /**
    * Only opens the connection; nothing is sent until the caller asks for the response code or a
    * stream. A non-null account in user:password form goes out as Basic credentials, the Base64 of
    * its UTF-8 bytes. A null account sends no Authorization header.
    */
   private static HttpURLConnection get(String url, String account) throws Exception
   {
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      if (account != null)
         connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(account.getBytes(StandardCharsets.UTF_8)));
      return connection;
   }
}
