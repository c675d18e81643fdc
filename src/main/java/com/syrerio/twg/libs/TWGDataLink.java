package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * A byte stream to another system. A server link (TWGInitializeServerLink) hands out one link per
 * partner that connects (TWGServerListen); a client link connects to a host
 * (TWGInitializeClientLink). The setting that names the link class gives its init string.
 */
public interface TWGDataLink
{
  String TWGGetLinkDriverName(Locale locale);
  void TWGInitializeServerLink(String init) throws IOException, TWGInitParmException, TWGLinkNotSupportedException;
  /** Blocks until a partner connects; the link to it. */
  TWGDataLink TWGServerListen() throws IOException;
  void TWGInitializeClientLink(String init, String host) throws IOException, TWGInitParmException, TWGLinkNotSupportedException;
  InputStream TWGGetInputStream() throws IOException;
  OutputStream TWGGetOutputStream() throws IOException;
  /** The partner's host name (or address). */
  String TWGGetPartnerName();
  void TWGCloseLink() throws IOException;
}
