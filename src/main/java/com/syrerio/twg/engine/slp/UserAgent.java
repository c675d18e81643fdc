/*
 * Groups each locate operation into three overloads: one with no address, one naming a single
 * host, and a long form taking an address array, wait time and multicast and broadcast flags, plus
 * a scope list in all but locateScopes. Every method returns void, so results reach the caller
 * only through the listener.
 */
package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.List;

/**
 * A service location user agent: it sends service, attribute, service type and scope requests
 * (to one address, to the given addresses, or by multicast) and hands what the replies hold to a
 * listener. Replies come in on the agent's own thread.
 */
public interface UserAgent
{
  /**
   * In UserAgentImpl a null serviceType or listener throws at once, but searchFilter may be null;
   * the search runs later on a work queue thread, asking a DA before multicasting.
   */
  void locateServices(String serviceType, String searchFilter, LocateServicesListener listener) throws NullPointerException, ServiceLocationException;

  /**
   * UserAgentImpl also rejects a null address here and unicasts only to it, with no DA lookup or
   * multicast fallback.
   */
  void locateServices(InetAddress address, String serviceType, String searchFilter, LocateServicesListener listener) throws NullPointerException, ServiceLocationException;

  /**
   * In UserAgentImpl only address[0] is used; a null or empty array means DA lookup then
   * multicast, and null scopes means the configured scopes.
   */
  void locateServices(String serviceType, String searchFilter, LocateServicesListener listener, InetAddress[] address, List scopes, long maxWait, boolean use_multicast, boolean use_broadcast) throws NullPointerException, ServiceLocationException;

  /**
   * UserAgentImpl sends url.toString() in the request slot that the serviceType overloads use for
   * the type.
   */
  void locateAttributes(ServiceUrl url, List attributeTags, LocateAttributesListener listener) throws NullPointerException, ServiceLocationException;

  void locateAttributes(InetAddress address, ServiceUrl url, List attributeTags, LocateAttributesListener listener) throws NullPointerException, ServiceLocationException;

  void locateAttributes(ServiceUrl url, List attributeTags, LocateAttributesListener listener, InetAddress[] address, List scopes, long maxWait, boolean use_multicast, boolean use_broadcast) throws NullPointerException, ServiceLocationException;

  void locateAttributes(String serviceType, List attributeTags, LocateAttributesListener listener) throws NullPointerException, ServiceLocationException;

  void locateAttributes(InetAddress address, String serviceType, List attributeTags, LocateAttributesListener listener) throws NullPointerException, ServiceLocationException;

  void locateAttributes(String serviceType, List attributeTags, LocateAttributesListener listener, InetAddress[] address, List scopes, long maxWait, boolean use_multicast, boolean use_broadcast) throws NullPointerException, ServiceLocationException;

  /**
   * Only the listener is checked in UserAgentImpl; namingAuthority may be null.
   */
  void locateServiceTypes(String namingAuthority, LocateServiceTypesListener listener) throws NullPointerException, ServiceLocationException;

  void locateServiceTypes(InetAddress address, String namingAuthority, LocateServiceTypesListener listener) throws NullPointerException, ServiceLocationException;

  void locateServiceTypes(String namingAuthority, LocateServiceTypesListener listener, InetAddress[] address, List scopes, long maxWait, boolean use_multicast, boolean use_broadcast) throws NullPointerException, ServiceLocationException;

  /**
   * UserAgentImpl multicasts a service agent request with no scope list and consults no DA.
   */
  void locateScopes(LocateScopesListener listener) throws NullPointerException, ServiceLocationException;

  void locateScopes(InetAddress address, LocateScopesListener listener) throws NullPointerException, ServiceLocationException;

  /**
   * No scope list is taken, since the request always goes out without one.
   */
  void locateScopes(LocateScopesListener listener, InetAddress[] address, long maxWait, boolean use_multicast, boolean use_broadcast) throws NullPointerException, ServiceLocationException;
}
