package com.ibm.director.core.kernel.launcher;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.mortbay.jetty.Server;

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
      Server server = WebContainer.start(0, (user, password) -> "opadmin".equals(user) && "right".equals(password));
      try
      {
         String url = "http://localhost:" + server.getConnectors()[0].getLocalPort() + WebContainer.REST + "/groups";
         HttpURLConnection ok = get(url, "opadmin:right");
         assertEquals(503, ok.getResponseCode());
         assertEquals(401, get(url, "opadmin:wrong").getResponseCode());
         assertEquals(401, get(url, null).getResponseCode());
      }
      finally
      {
         server.stop();
      }
   }

   private static HttpURLConnection get(String url, String account) throws Exception
   {
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      if (account != null)
         connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(account.getBytes(StandardCharsets.UTF_8)));
      return connection;
   }
}
