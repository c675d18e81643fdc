package com.syrerio.twg.itech;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Serves the content of the help URLs registered with MTPURLConnection.registerURLHandler.
 */
public interface MTPURLHandler
{
   /** The content of the URL. */
   public InputStream getContentInputStream(URL url) throws IOException;

   /** Whether this handler serves the URL. */
   public boolean testIfValidURL(URL url);
}
