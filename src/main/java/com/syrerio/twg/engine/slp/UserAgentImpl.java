/*
 * Implements an SLP user agent that turns each lookup call into a queued work item and reports
 * results to a listener later, on the work queue's threads. The public locate methods check their
 * arguments, wrap a request message in one of four nested operation objects (services, attributes,
 * service types or scopes) and enqueue it, returning before any network traffic. When the queue
 * runs an item, its process method chooses a send path: directory agent then multicast, multicast
 * only, or unicast to one address. It then calls checkReplies so hosts whose reply overflowed get
 * the request again, walks the request's reply map keyed by sender address, and builds the result
 * collection. The listener receives that result as an unmodifiable collection, which is empty when
 * no usable reply arrived.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Holds no state except its work queue, so every lookup runs asynchronously on that queue and each
 * instance has its own pool.
 */
final class UserAgentImpl implements UserAgent {
	/** Class represents an SLP UA locateServices operation */
	private static class LocateServices implements QueueElement {
		/** target host address or null */
		private InetAddress address;
		/** result listener */
		private LocateServicesListener listener;
		/** locate services request */
		private ServiceRequest request;
		/**
		 * Stays false unless the array-taking constructor sets it; true makes process take the
		 * discovery branch instead of the single-address branch.
		 */
		private boolean use_full_disc_methods; // DA discovery
		/**
		 * Discovery targets. Only element 0 is ever contacted, and a null or empty array means
		 * directory agent lookup followed by multicast.
		 */
		private InetAddress[] address_list; // DA addresses
		/**
		 * Read only by the extended multicast call in the discovery branch; the single-address
		 * constructors leave -1 here, and their branch never reads it.
		 */
		private long maxwait = -1;
		/**
		 * Both flags, like maxwait, are forwarded only to the extended multicast call and have no
		 * effect when the request is unicast.
		 */
		private boolean use_multicast;
		private boolean use_broadcast;

		/**
		 * Constructor prepares locate services object to be
		 * queued to work queue, and requests to be multicast
		 * to subnet, or unicast to host if addr is not null.
		 *
		 * @param addr address of target host or null
		 * @param serviceType service type string
		 * @param searchFilter search filter string
		 * @param listener result listener
		 * @exception ServiceLocationException request could not be built
		 */
		LocateServices(
			InetAddress addr,
			String serviceType,
			String searchFilter,
			LocateServicesListener listener)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateServices",
				"<init>",
				new Object[] { addr, serviceType, searchFilter });
			address = addr;
			this.listener = listener;
			// Scopes always come from the configuration here; only the discovery constructor
			// accepts scopes from the caller.
			request =
				new ServiceRequest(
					serviceType,
					Configuration.getInstance().getScopes(),
					searchFilter,
					null);
			// get all attributes
			Extension e = new AttributeListExtension("", null, null);
			// An AttributeListExtension with an empty URL asks responders to send attribute lists
			// along with their URL entries. process later pairs those lists with each entry, so no
			// separate attribute request is needed.
			request.addExtension(e);
			// The transaction id is logged because every later log line from process identifies
			// this request by it.
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServices.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateServices",
				"<init>");
		}

		/**
		 * Discovery constructor: it takes an address array instead of one target, plus optional
		 * scopes and multicast tuning, and sets use_full_disc_methods. The single address field
		 * stays null.
		 */
		LocateServices(
			InetAddress[] _address,
			String serviceType,
			String searchFilter,
			LocateServicesListener listener,
			List scopes,
			long _maxwait,
			boolean _use_multicast,
			boolean _use_broadcast)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateServices",
				"<init>",
				new Object[] {
					serviceType,
					searchFilter,
					Long.valueOf(_maxwait),
					Boolean.valueOf(_use_broadcast),
					Boolean.valueOf(_use_multicast)});
			use_full_disc_methods = true; // DA discovery
			address_list = _address;
			this.listener = listener;
			maxwait = _maxwait;
			use_multicast = _use_multicast;
			use_broadcast = _use_broadcast;
			// A null scope list falls back to the configured scopes, so callers can pass null to
			// mean the default.
			List ss = scopes;
			if (ss == null)
				ss = Configuration.getInstance().getScopes();
			request = new ServiceRequest(serviceType, ss, searchFilter, null);
			// get all attrs
			Extension e = new AttributeListExtension("", null, null);
			request.addExtension(e);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServices.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateServices",
				"<init>");
		}

		/**
		 * Method is invoked when locate services object is dequeued
		 * from work queue. A known DA is asked first and the request
		 * is multicast if it gives no usable answer; with a target
		 * address the request is unicast instead. The collected
		 * replies are then passed to the listener.
		 *
		 * @param q queue type
		 */
		public void process(int q) {
			// DEBUG_HIGH is a static flag read once when the outer class loads, so later
			// configuration changes do not switch this tracing on or off.
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").entering(
					"UserAgentImpl.LocateServices",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
			// DA discovery
			if (use_full_disc_methods) {
				// No explicit target: ask a directory agent first, and multicast unless its answer
				// counts as usable.
				if ((address_list == null) || (address_list.length <= 0)) {
					// A null result fails every instanceof test below and lands in the final else,
					// which multicasts.
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof ServiceReply) {
						ServiceReply r = (ServiceReply) rep;
						// A service reply with error code 0 suppresses the multicast; any nonzero
						// code triggers it.
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(
								request,
								maxwait,
								use_broadcast,
								use_multicast);
					} else if (rep instanceof DirectoryAgentAdvertisement) {
						// A directory agent advertisement is judged the same way: error code 0
						// means no multicast.
						DirectoryAgentAdvertisement r =
							(DirectoryAgentAdvertisement) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(
								request,
								maxwait,
								use_broadcast,
								use_multicast);
					} else if (rep instanceof ServiceAgentAdvertisement) {
						// a service agent already replied
					} else {
						// Any other message type, or no message at all, falls back to multicast.
						Network.getInstance().multicast(
							request,
							maxwait,
							use_broadcast,
							use_multicast);
					}
				} else {
					// With explicit addresses, only address_list[0] is unicast. Later entries are
					// not contacted, and neither the directory agent step nor the multicast step
					// runs.
					try {
						Network.getInstance().unicast(
							request,
							address_list[0]);
					} catch (ServiceLocationException e) {
						// A send failure is only logged. process still reads whatever replies the
						// request holds and still calls the listener.
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateServices.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateServices",
							"process",
							e);
					}
				}
			} else {
				// Single-address constructors: a non-null address means unicast only. A null
				// address runs the directory agent check, then the plain multicast overload
				// without maxwait or broadcast flags.
				if (address != null) {
					try {
						Network.getInstance().unicast(request, address);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateServices.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateServices",
							"process",
							e);
					}
				} else {
					// Same acceptance rules as the discovery branch above, but every fallback uses
					// the plain multicast call.
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof ServiceReply) {
						ServiceReply r = (ServiceReply) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(request);
					} else if (rep instanceof DirectoryAgentAdvertisement) {
						DirectoryAgentAdvertisement r =
							(DirectoryAgentAdvertisement) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(request);
					} else if (rep instanceof ServiceAgentAdvertisement) {
						// a service agent already replied
					} else {
						Network.getInstance().multicast(request);
					}
				}
			}

			// checkReplies runs before the reply map is read, so any resend for an overflowed
			// reply is issued before the results are built.
			checkReplies(request);
			// process replies
			List services = new ArrayList();
			// Keys are sender addresses and values are reply messages; the casts in the loop
			// depend on that layout.
			Map map = request.getReplies();
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServices.process (xid = "
					+ request.getTransactionId()
					+ "): replies = "
					+ map.size());
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				// Each map entry is handled by its message type; an entry whose type matches no
				// branch is logged and contributes nothing.
				Message rep = (Message) entry.getValue();
				if (DEBUG_HIGH) {
					Logger.getLogger("com.syrerio.twg.engine.slp").fine(
						"UserAgentImpl.LocateServices.process (xid = "
							+ request.getTransactionId()
							+ "): reply from "
							+ entry.getKey()
							+ " = "
							+ rep);
				}
				// A service reply with a nonzero error code contributes nothing. Each URL entry of
				// a clean reply becomes exactly one Service.
				if (rep instanceof ServiceReply) {
					ServiceReply r = (ServiceReply) rep;
					if (r.getErrorCode() == 0) {
						List urls = r.getUrlEntries();
						Iterator it0 = urls.iterator();
						while (it0.hasNext()) {
							UrlEntry e0 = (UrlEntry) it0.next();
							// A fresh list per URL entry keeps one entry's attributes from leaking
							// into the next Service.
							List attrs = new ArrayList();
							// find any associated attribute list
							// extension, and copy attrs
							List ss = rep.getExtensions();
							Iterator it1 = ss.iterator();
							// The scan stops as soon as attrs is non-empty, so the first matching
							// extension that has attributes wins. A match with an empty list lets
							// the scan go on. Example: extensions for URLs A, B, B and entry B
							// take attributes from the first B only if it has any, otherwise from
							// the second.
							while (attrs.isEmpty() && it1.hasNext()) {
								Extension e1 = (Extension) it1.next();
								if (e1 instanceof AttributeListExtension) {
									AttributeListExtension ale =
										(AttributeListExtension) e1;
									if (e0.getUrl().equals(ale.getUrl())) {
										attrs.addAll(ale.getAttributes());
									}
								}
							}
							// if no attributes in AttributeListExtension,
							// try to parse them from service url; otherwise
							// create Service object with empty attr list
							if (attrs.isEmpty()) {
								try {
									// Fallback: parse attributes embedded in the service URL
									// itself. A MalformedURLException leaves attrs empty and is
									// logged only at the high debug level, so the Service is still
									// created.
									ServiceUrl u = new ServiceUrl(e0.getUrl());
									attrs.addAll(u.getAttributes());
								} catch (MalformedURLException x) {
									if (DEBUG_HIGH) {
										Logger.getLogger(
											"com.syrerio.twg.engine.slp").severe(
											"UserAgentImpl.LocateServices.process (xid = "
												+ request.getTransactionId()
												+ ")");
										Logger.getLogger(
											"com.syrerio.twg.engine.slp").throwing(
											"UserAgentImpl.LocateServices",
											"process",
											x);
									}
								}
							}
							// Lifetime and authentication blocks come straight from the URL entry.
							// The receive address records which host's reply produced this
							// Service.
							Service s =
								new Service(
									e0.getUrl(),
									e0.getLifetime(),
									attrs,
									e0.getAuthenticationBlocks());
							s.setRecvAddress((InetAddress) entry.getKey());
							services.add(s);
						}
					}
				} else if (rep instanceof DirectoryAgentAdvertisement) {
					// A clean directory agent advertisement is reported as a Service for the
					// agent's own URL, with lifetime 0 and the advertised attributes.
					DirectoryAgentAdvertisement r =
						(DirectoryAgentAdvertisement) rep;
					if (r.getErrorCode() == 0) {
						ServiceUrl u = r.getUrl();
						Service s =
							new Service(
								u.toString(),
								0,
								r.getAttributes(),
								r.getAuthenticationBlocks());
						s.setRecvAddress((InetAddress) entry.getKey());
						services.add(s);
					}
				} else if (rep instanceof ServiceAgentAdvertisement) {
					// Service agent advertisements become Services the same way, with lifetime 0,
					// the advertised attributes and the sender's address.
					ServiceAgentAdvertisement r =
						(ServiceAgentAdvertisement) rep;
					ServiceUrl u = r.getUrl();
					Service s =
						new Service(
							u.toString(),
							0,
							r.getAttributes(),
							r.getAuthenticationBlocks());
					s.setRecvAddress((InetAddress) entry.getKey());
					services.add(s);
				} else {
					// Unexpected message types are logged and skipped, but they still count toward
					// map.size().
					Logger.getLogger("com.syrerio.twg.engine.slp").severe(
						"UserAgentImpl.LocateServices.process (xid = "
							+ request.getTransactionId()
							+ "): unexpected reply "
							+ rep.getName()
							+ " from "
							+ entry.getKey());
				}
			}
			// return to caller
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServices.process (xid = "
					+ request.getTransactionId()
					+ "): servicesLocated( "
					+ services
					+ " )");
			// The listener gets a read-only view of a list built fresh for this call, so it cannot
			// add or remove Services.
			listener.servicesLocated(Collections.unmodifiableList(services));
			// Listeners that also implement LocateServicesReplyListener learn the raw reply count.
			// That count includes error replies and unexpected types that produced no Service.
			// Example: two clean replies and one error reply give 3, though only the clean ones
			// add Services.
			if (listener instanceof LocateServicesReplyListener)
				((LocateServicesReplyListener) listener).repliesReceived(map.size());
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
					"UserAgentImpl.LocateServices",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
		}
	}

	/** Class represents an SLP UA locateAttributes operation */
	private static class LocateAttributes implements QueueElement {
		/** target host address or null */
		private InetAddress address;
		/** result listener */
		private LocateAttributesListener listener;
		/** locate attributes request */
		private AttributeRequest request;
		/**
		 * Set only by the discovery constructor; it selects the discovery branch in process, as in
		 * LocateServices.
		 */
		private boolean use_full_disc_methods; // DA discovery
		/**
		 * Only the first element is used; null or empty selects directory agent lookup and
		 * multicast.
		 */
		private InetAddress[] address_list; // DA addresses
		private long maxwait = -1;
		private boolean use_multicast;
		private boolean use_broadcast;

		/**
		 * Constructor prepares locate attributes object to be
		 * queued to work queue, and requests to be multicast
		 * to subnet, or unicast to host if addr is not null.
		 *
		 * @param addr address of target host or null
		 * @param url service url
		 * @param attributeTags attribute selection tags
		 * @param listener result listener
		 * @exception ServiceLocationException request could not be built
		 */
		LocateAttributes(
			InetAddress addr,
			String url,
			List attributeTags,
			LocateAttributesListener listener)
			throws ServiceLocationException {
			// Unlike the service lookup, no attribute list extension is added; the wanted tags
			// travel inside the AttributeRequest itself.
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateServices",
				"<init>",
				new Object[] { addr, url, attributeTags });
			address = addr;
			this.listener = listener;
			// url holds either a service URL string or a bare service type, depending on which
			// public overload built this object; both go into the same request slot.
			request =
				new AttributeRequest(
					url,
					Configuration.getInstance().getScopes(),
					attributeTags,
					null);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateAttributes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateServices",
				"<init>",
				Short.valueOf(request.getTransactionId()));
		}

		/**
		 * Discovery constructor: array of targets, optional scopes and multicast tuning. It sets
		 * use_full_disc_methods and leaves address null.
		 */
		LocateAttributes(
			InetAddress[] _address,
			String url,
			List attributeTags,
			LocateAttributesListener listener,
			List scopes,
			long _maxwait,
			boolean _use_multicast,
			boolean _use_broadcast)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateAttributes",
				"<init>",
				new Object[] { address, url, attributeTags });
			use_full_disc_methods = true; // DA discovery
			address_list = _address;
			this.listener = listener;
			maxwait = _maxwait;
			use_multicast = _use_multicast;
			use_broadcast = _use_broadcast;
			// Null scopes fall back to the configured scopes.
			List ss = scopes;
			if (ss == null)
				ss = Configuration.getInstance().getScopes();
			request = new AttributeRequest(url, ss, attributeTags, null);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateAttributes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateAttributes",
				"<init>");
		}

		/**
		 * Method is invoked when locate attributes object is dequeued
		 * from work queue. A known DA is asked first and the request
		 * is multicast if it gives no usable answer; with a target
		 * address the request is unicast instead. The collected
		 * attributes are then passed to the listener.
		 *
		 * @param q queue type
		 */
		public void process(int q) {
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").entering(
					"UserAgentImpl.LocateAttributes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
			// DA discovery
			if (use_full_disc_methods) {
				// No explicit addresses: ask the directory agent first. Only an AttributeReply
				// with error code 0 suppresses the multicast.
				if ((address_list == null) || (address_list.length <= 0)) {
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof AttributeReply) {
						AttributeReply r = (AttributeReply) rep;
						// Any other result, including null, reaches the else branch below and
						// multicasts.
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(
								request,
								maxwait,
								use_broadcast,
								use_multicast);
					} else {
						Network.getInstance().multicast(
							request,
							maxwait,
							use_broadcast,
							use_multicast);
					}
				} else {
					// Only address_list[0] receives the request; a failure is logged and
					// processing continues.
					try {
						Network.getInstance().unicast(
							request,
							address_list[0]);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateAttributes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateAttributes",
							"process",
							e);
					}
				}
			} else {
				// A non-null address from the single-address overloads means unicast only. A null
				// address repeats the directory agent check with the plain multicast overload.
				if (address != null) {
					try {
						Network.getInstance().unicast(request, address);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateAttributes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateAttributes",
							"process",
							e);
					}
				} else {
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof AttributeReply) {
						AttributeReply r = (AttributeReply) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(request);
					} else {
						Network.getInstance().multicast(request);
					}
				}
			}

			// Overflowed replies are re-requested before the reply map is read.
			checkReplies(request);
			// process replies
			List attributes = new ArrayList();
			Map map = request.getReplies();
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateAttributes.process (xid = "
					+ request.getTransactionId()
					+ "): replies = "
					+ map.size());
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Message rep = (Message) entry.getValue();
				if (DEBUG_HIGH) {
					Logger.getLogger("com.syrerio.twg.engine.slp").fine(
						"UserAgentImpl.LocateAttributes.process (xid = "
							+ request.getTransactionId()
							+ "): reply from "
							+ entry.getKey()
							+ " = "
							+ rep);
				}
				// Attributes from all clean replies are appended to one list, so an attribute
				// reported by two hosts appears twice. Replies with a nonzero error code add
				// nothing.
				if (rep instanceof AttributeReply) {
					AttributeReply r = (AttributeReply) rep;
					if (r.getErrorCode() == 0) {
						attributes.addAll(r.getAttributes());
					}
				} else {
					// Any non-AttributeReply message is logged and ignored.
					Logger.getLogger("com.syrerio.twg.engine.slp").severe(
						"UserAgentImpl.LocateAttributes.process (xid = "
							+ request.getTransactionId()
							+ "): unexpected reply "
							+ rep.getName()
							+ " from "
							+ entry.getKey());
				}
			}
			// return to caller
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateAttributes.process (xid = "
					+ request.getTransactionId()
					+ "): attributesLocated( "
					+ attributes
					+ " )");
			// The listener receives an unmodifiable view; an empty list means no clean attribute
			// reply arrived.
			listener.attributesLocated(Collections.unmodifiableList(attributes));
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
					"UserAgentImpl.LocateAttributes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
		}
	}

	/** Class represents an SLP UA locateServiceTypes operation */
	private static class LocateServiceTypes implements QueueElement {
		/** target host address or null */
		private InetAddress address;
		/** result listener */
		private LocateServiceTypesListener listener;
		/** locate service types request */
		private ServiceTypeRequest request;
		/**
		 * Same role as in the other operations: true only when the discovery constructor built
		 * this object.
		 */
		private boolean use_full_disc_methods; // DA discovery
		/**
		 * Only the first element is contacted; null or empty means directory agent lookup and
		 * multicast.
		 */
		private InetAddress[] address_list; // DA addresses
		private long maxwait = -1;
		private boolean use_multicast;
		private boolean use_broadcast;

		/**
		 * Constructor prepares locate service types object to be
		 * queued to work queue.
		 *
		 * @param addr address of target host or null
		 * @param na naming authority string
		 * @param l result listener
		 * @exception ServiceLocationException request could not be built
		 */
		LocateServiceTypes(
			InetAddress addr,
			String na,
			LocateServiceTypesListener l)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateServiceTypes",
				"<init>",
				new Object[] { addr, na });
			address = addr;
			listener = l;
			// Scopes come from the configuration; the naming authority is passed on as given, null
			// included, since the public overloads do not check it.
			request =
				new ServiceTypeRequest(na, Configuration.getInstance().getScopes());
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServiceTypes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateServiceTypes",
				"<init>");
		}

		/**
		 * Discovery constructor: target array, optional scopes and multicast tuning; it sets
		 * use_full_disc_methods.
		 */
		LocateServiceTypes(
			InetAddress[] _address,
			String na,
			LocateServiceTypesListener l,
			List scopes,
			long _maxwait,
			boolean _use_multicast,
			boolean _use_broadcast)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateServiceTypes",
				"<init>",
				new Object[] { address, na });
			use_full_disc_methods = true; // DA discovery
			address_list = _address;
			listener = l;
			maxwait = _maxwait;
			use_multicast = _use_multicast;
			use_broadcast = _use_broadcast;
			// Null scopes mean the configured scopes.
			List ss = scopes;
			if (ss == null)
				ss = Configuration.getInstance().getScopes();
			request = new ServiceTypeRequest(na, ss);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServiceTypes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateServiceTypes",
				"<init>");
		}

		/**
		 * Method is invoked when locate service types object is dequeued
		 * from work queue. A known DA is asked first and the request
		 * is multicast if it gives no usable answer; with a target
		 * address the request is unicast instead. The collected
		 * service types are then passed to the listener.
		 *
		 * @param q queue type
		 */
		public void process(int q) {
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").entering(
					"UserAgentImpl.LocateServiceTypes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
			// DA discovery
			if (use_full_disc_methods) {
				// Directory agent first; only a ServiceTypeReply with error code 0 suppresses the
				// multicast, and any other result, null included, multicasts.
				if ((address_list == null) || (address_list.length <= 0)) {
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof ServiceTypeReply) {
						ServiceTypeReply r = (ServiceTypeReply) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(
								request,
								maxwait,
								use_broadcast,
								use_multicast);
					} else {
						Network.getInstance().multicast(
							request,
							maxwait,
							use_broadcast,
							use_multicast);
					}
				} else {
					// Only address_list[0] is unicast; a failure is logged and the listener is
					// still called.
					try {
						Network.getInstance().unicast(
							request,
							address_list[0]);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateServiceTypes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateServiceTypes",
							"process",
							e);
					}
				}
			} else {
				// Single-address overloads: unicast when an address is set, otherwise directory
				// agent check plus plain multicast.
				if (address != null) {
					try {
						Network.getInstance().unicast(request, address);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateServiceTypes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateServiceTypes",
							"process",
							e);
					}
				} else {
					Message rep = DirectoryAgent.locate(request);
					if (rep instanceof ServiceTypeReply) {
						ServiceTypeReply r = (ServiceTypeReply) rep;
						if (r.getErrorCode() != 0)
							Network.getInstance().multicast(request);
					} else {
						Network.getInstance().multicast(request);
					}
				}
			}

			checkReplies(request);
			// process replies
			Set serviceTypes = new TreeSet(ServiceLocation.COMPARATOR);
			// The TreeSet declared above is ordered by ServiceLocation.COMPARATOR, so types
			// reported by several hosts merge. Two replies that both list a type equal under that
			// comparator yield one entry, and the result comes out sorted.
			Map map = request.getReplies();
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServiceTypes.process (xid = "
					+ request.getTransactionId()
					+ "): replies = "
					+ map.size());
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Message rep = (Message) entry.getValue();
				if (DEBUG_HIGH) {
					Logger.getLogger("com.syrerio.twg.engine.slp").fine(
						"UserAgentImpl.LocateServiceTypes.process (xid = "
							+ request.getTransactionId()
							+ "): reply from "
							+ entry.getKey()
							+ " = "
							+ rep);
				}
				// Only clean ServiceTypeReply messages add types; error replies and other message
				// types add nothing.
				if (rep instanceof ServiceTypeReply) {
					ServiceTypeReply r = (ServiceTypeReply) rep;
					if (r.getErrorCode() == 0) {
						serviceTypes.addAll(r.getServiceTypes());
					}
				} else {
					Logger.getLogger("com.syrerio.twg.engine.slp").severe(
						"UserAgentImpl.LocateServiceTypes.process (xid = "
							+ request.getTransactionId()
							+ "): unexpected reply "
							+ rep.getName()
							+ " from "
							+ entry.getKey());
				}
			}
			// return to caller
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateServiceTypes.process (xid = "
					+ request.getTransactionId()
					+ "): serviceTypesLocated( "
					+ serviceTypes
					+ " )");
			// The listener receives a read-only view of the merged, sorted set.
			listener.serviceTypesLocated(
				Collections.unmodifiableSet(serviceTypes));
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
					"UserAgentImpl.LocateServiceTypes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
		}
	}

	/** Class represents an SLP UA locateScopes operation */
	private static class LocateScopes implements QueueElement {
		/** target host address or null */
		private InetAddress address;
		/** result listener */
		private LocateScopesListener listener;
		/** locate scopes request */
		private ServiceRequest request;
		/**
		 * True only for the discovery constructor. Even then, the scope lookup never consults a
		 * directory agent.
		 */
		private boolean use_full_disc_methods; // DA discovery
		private InetAddress[] address_list; // DA addresses
		private long maxwait = -1;
		private boolean use_multicast;
		private boolean use_broadcast;

		/**
		 * Constructor prepares locate scopes object to be
		 * queued to work queue, and requests to be multicast
		 * to subnet, or unicast to host if addr is not null.
		 *
		 * @param addr address of target host or null
		 * @param listener result listener
		 * @exception ServiceLocationException initialization exception
		 */
		LocateScopes(InetAddress addr, LocateScopesListener listener)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateScopes",
				"<init>",
				addr);
			address = addr;
			this.listener = listener;
			// Scopes are found by requesting service agent advertisements with null scopes and
			// filter; the configured scopes are not used here.
			request = new ServiceRequest(
				"service:service-agent",
				null,
				null,
				null);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateScopes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateScopes",
				"<init>");
		}

		/**
		 * Discovery variant: no scopes parameter, because the service-agent request carries none;
		 * it still sets use_full_disc_methods and takes the multicast tuning.
		 */
		LocateScopes(
			InetAddress[] _address,
			LocateScopesListener listener,
			long _maxwait,
			boolean _use_multicast,
			boolean _use_broadcast)
			throws ServiceLocationException {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl.LocateScopes",
				"<init>",
				address);
			use_full_disc_methods = true; // DA discovery
			address_list = _address;
			this.listener = listener;
			maxwait = _maxwait;
			use_multicast = _use_multicast;
			use_broadcast = _use_broadcast;
			request = new ServiceRequest(
				"service:service-agent",
				null,
				null,
				null);
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateScopes.<init>: xid = "
					+ request.getTransactionId());
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl.LocateScopes",
				"<init>");
		}

		/**
		 * Method is invoked when locate scopes object is dequeued
		 * from work queue. The service agent request is multicast,
		 * or unicast to the target address, and the scopes of all
		 * service agent advertisements received are passed to the
		 * listener.
		 *
		 * @param q queue type
		 */
		public void process(int q) {
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").entering(
					"UserAgentImpl.LocateScopes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
			// DA discovery
			if (use_full_disc_methods) {
				// With no explicit addresses, this lookup goes straight to multicast; there is no
				// directory agent step.
				if ((address_list == null) || (address_list.length <= 0)) {
					Network.getInstance().multicast(
						request,
						maxwait,
						use_broadcast,
						use_multicast);
				} else {
					// Only address_list[0] is unicast; a failure is logged and processing
					// continues.
					try {
						Network.getInstance().unicast(
							request,
							address_list[0]);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateScopes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateScopes",
							"process",
							e);
					}
				}
			} else {
				if (address != null) {
					try {
						Network.getInstance().unicast(request, address);
					} catch (ServiceLocationException e) {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.LocateScopes.process (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl.LocateScopes",
							"process",
							e);
					}
				} else {
					// The single-address path with no address uses the plain multicast overload.
					Network.getInstance().multicast(request);
				}
			}

			checkReplies(request);
			// process replies
			Set scopes = new TreeSet(ServiceLocation.COMPARATOR);
			Map map = request.getReplies();
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateScopes.process (xid = "
					+ request.getTransactionId()
					+ "): replies = "
					+ map.size());
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Message rep = (Message) entry.getValue();
				if (DEBUG_HIGH) {
					Logger.getLogger("com.syrerio.twg.engine.slp").fine(
						"UserAgentImpl.LocateScopes.process (xid = "
							+ request.getTransactionId()
							+ "): reply from "
							+ entry.getKey()
							+ " = "
							+ rep);
				}
				// Only service agent advertisements contribute. Their scope lists merge into the
				// sorted set, so a scope advertised by several agents appears once.
				if (rep instanceof ServiceAgentAdvertisement) {
					ServiceAgentAdvertisement r =
						(ServiceAgentAdvertisement) rep;
					scopes.addAll(r.getScopeList());
				} else {
					Logger.getLogger("com.syrerio.twg.engine.slp").severe(
						"UserAgentImpl.LocateScopes.process (xid = "
							+ request.getTransactionId()
							+ "): unexpected reply "
							+ rep.getName()
							+ " from "
							+ entry.getKey());
				}
			}
			// return to caller
			Logger.getLogger("com.syrerio.twg.engine.slp").fine(
				"UserAgentImpl.LocateScopes.process (xid = "
					+ request.getTransactionId()
					+ "): scopesLocated( "
					+ scopes
					+ " )");
			// The listener receives a read-only view of the merged scopes, empty if no
			// advertisement arrived.
			listener.scopesLocated(Collections.unmodifiableSet(scopes));
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
					"UserAgentImpl.LocateScopes",
					"process",
					Short.valueOf(request.getTransactionId()));
			}
		}
	}

	/** shared configuration instance */
	private static final Configuration CONFIGURATION = Configuration.getInstance();

	/** whether high debug level is enabled */
	private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

	/** work queue thread pool name */
	private static final String WORK_QUEUE_THREAD_NAME = "SLP User Agent";

	/** work queue thread pool size */
	private static final int WORK_QUEUE_THREADS = CONFIGURATION.getThreadPoolSize();

	/** work queue thread pool idle timeout */
	private static final int WORK_QUEUE_THREAD_IDLE_TIMEOUT =
		CONFIGURATION.getThreadPoolIdleTimeout();

	/** work queue of requests */
	private final QueueBatch workQueue =
		new QueueBatch(WORK_QUEUE_THREAD_NAME, WORK_QUEUE_THREADS, true, WORK_QUEUE_THREAD_IDLE_TIMEOUT, 6);

	/**
	 * Method resends the request to every host whose reply
	 * overflowed, so the complete reply can be received.
	 * @param request request to be checked
	 */
	private static void checkReplies(Message request) {
		// Only Request subtypes carry a reply map; any other message passes through, doing nothing
		// beyond the optional tracing.
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering(
				"UserAgentImpl",
				"checkReplies",
				new Object[] {
					Short.valueOf(request.getTransactionId()),
					request.getName() });
		}
		if (request instanceof Request) {
			// The replies are copied into a HashMap and the copy is walked. Any reply a resend
			// records on the request therefore cannot disturb this loop.
			Map map = new HashMap();
			map.putAll(((Request) request).getReplies());
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Message reply = (Message) entry.getValue();
				// Each overflowed reply triggers exactly one resend to its sender. A reply that
				// arrives from that resend is not examined by this loop.
				if (reply.isOverflow()) {
					InetAddress address = (InetAddress) entry.getKey();
					try {
						if (DEBUG_HIGH) {
							Logger.getLogger("com.syrerio.twg.engine.slp").fine(
								"UserAgentImpl.checkReplies (xid = "
									+ request.getTransactionId()
									+ "): reply overflow; resend request to "
									+ address);
						}
						Network.getInstance().send(request, address);
					} catch (ServiceLocationException e) {
						// A failed resend is logged and the loop moves on to the next host; the
						// caller continues with the replies it has.
						Logger.getLogger("com.syrerio.twg.engine.slp").severe(
							"UserAgentImpl.checkReplies (xid = "
								+ request.getTransactionId()
								+ ")");
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"UserAgentImpl",
							"checkReplies",
							e);
					}
				}
			}
		}
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
				"UserAgentImpl",
				"checkReplies",
				Short.valueOf(request.getTransactionId()));
		}
	}

	/** Creates a new user agent instance */
	UserAgentImpl() {
		// The constructor only logs the pool settings. The work queue comes from its field
		// initializer, built from the configured thread count and idle timeout, so each instance
		// owns a separate queue.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"<init>");
		Logger.getLogger("com.syrerio.twg.engine.slp").fine(
			"UserAgentImpl "
				+ " WORK_QUEUE_THREADS="
				+ WORK_QUEUE_THREADS
				+ "  WORK_QUEUE_THREAD_IDLE_TIMEOUT"
				+ WORK_QUEUE_THREAD_IDLE_TIMEOUT);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"<init>");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateServices(
		String serviceType,
		String searchFilter,
		LocateServicesListener listener)
		throws NullPointerException, ServiceLocationException {
		// The null checks run before the operation object is built, so a bad argument throws at
		// once and nothing is queued. searchFilter is not checked.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServices",
			new Object[] { serviceType, searchFilter });
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		// A null address selects directory agent lookup followed by multicast in process.
		QueueElement e =
			new LocateServices(null, serviceType, searchFilter, listener);
		// enqueue returns before any network work; the result arrives later through the listener.
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServices");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateServices(
		InetAddress address,
		String serviceType,
		String searchFilter,
		LocateServicesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServices",
			new Object[] { address, serviceType, searchFilter });
		// This overload requires an address, since a null one would make process multicast instead
		// of unicasting.
		if (address == null)
			throw new NullPointerException("address is null");
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateServices(address, serviceType, searchFilter, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServices");
	}
	
	// DA discovery
	public void locateServices(
		String serviceType,
		String searchFilter,
		LocateServicesListener listener,
		InetAddress[] address,
		List scopes,
		long maxWait,
		boolean use_multicast,
		boolean use_broadcast)
		throws NullPointerException, ServiceLocationException {
		// address and scopes may be null: a null or empty array means directory agent lookup plus
		// multicast, and null scopes mean the configured scopes.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServices",
			new Object[] {serviceType, searchFilter, Long.valueOf(maxWait), Boolean.valueOf(use_multicast), Boolean.valueOf(use_broadcast)});
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		// maxWait and the two flags reach only the multicast step in process; they have no effect
		// when an address array is given.
		QueueElement e =
			new LocateServices(address, serviceType, searchFilter, listener, scopes, maxWait, use_multicast, use_broadcast);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServices");
	}

	/**
	 * The ServiceUrl is turned into a string with toString before it goes into the request;
	 * attributeTags is not checked.
	 */
	public void locateAttributes(
		ServiceUrl url,
		List attributeTags,
		LocateAttributesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { url, attributeTags });
		if (url == null)
			throw new NullPointerException("url is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		// A null address selects directory agent lookup, then multicast.
		QueueElement e =
			new LocateAttributes(null, url.toString(), attributeTags, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateAttributes(
		InetAddress address,
		ServiceUrl url,
		List attributeTags,
		LocateAttributesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { address, url, attributeTags });
		// The address is mandatory here because null would switch process to the multicast path.
		if (address == null)
			throw new NullPointerException("address is null");
		if (url == null)
			throw new NullPointerException("url is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateAttributes(
				address,
				url.toString(),
				attributeTags,
				listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}

	// DA discovery
	public void locateAttributes(
		ServiceUrl url,
		List attributeTags,
		LocateAttributesListener listener,
		InetAddress[] address,
		List scopes,
		long maxWait,
		boolean use_multicast,
		boolean use_broadcast)
		throws NullPointerException, ServiceLocationException {
		// Same argument rules as the other discovery overloads; the address array and scopes may
		// be null.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { url, attributeTags });
		if (url == null)
			throw new NullPointerException("url is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateAttributes(address, url.toString(), attributeTags, listener, scopes, maxWait, use_multicast, use_broadcast);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}

	/**
	 * The service type string fills the same request slot that the URL overloads fill with a URL
	 * string.
	 */
	public void locateAttributes(
		String serviceType,
		List attributeTags,
		LocateAttributesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { serviceType, attributeTags });
		// Only serviceType and listener are checked; attributeTags goes on unchecked.
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateAttributes(null, serviceType, attributeTags, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateAttributes(
		InetAddress address,
		String serviceType,
		List attributeTags,
		LocateAttributesListener listener)
		throws NullPointerException, ServiceLocationException {
		// The address is required, so process unicasts to it only.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { address, serviceType, attributeTags });
		if (address == null)
			throw new NullPointerException("address is null");
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateAttributes(
				address,
				serviceType,
				attributeTags,
				listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}
	
	// DA discovery
	public void locateAttributes(
		String serviceType,
		List attributeTags,
		LocateAttributesListener listener,
		InetAddress[] address,
		List scopes,
		long maxWait,
		boolean use_multicast,
		boolean use_broadcast)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateAttributes",
			new Object[] { serviceType, attributeTags });
		// Null address array and null scopes are both accepted and handled in the discovery
		// constructor and in process.
		if (serviceType == null)
			throw new NullPointerException("serviceType is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateAttributes(address, serviceType, attributeTags, listener, scopes, maxWait, use_multicast, use_broadcast);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateAttributes");
	}

	/**
	 * namingAuthority is not checked, so null is passed on to the request unchanged; only the
	 * listener is required.
	 */
	public void locateServiceTypes(
		String namingAuthority,
		LocateServiceTypesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServiceTypes",
			namingAuthority);
		// The listener is checked because process calls it unconditionally once replies are
		// gathered.
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateServiceTypes(null, namingAuthority, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServiceTypes");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateServiceTypes(
		InetAddress address,
		String namingAuthority,
		LocateServiceTypesListener listener)
		throws NullPointerException, ServiceLocationException {
		// Besides the listener, only the address is required; the naming authority may be null.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServiceTypes",
			new Object[] { address, namingAuthority });
		if (address == null)
			throw new NullPointerException("address is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateServiceTypes(address, namingAuthority, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServiceTypes");
	}
	
	// DA discovery
	public void locateServiceTypes(
		String namingAuthority,
		LocateServiceTypesListener listener,
		InetAddress[] address,
		List scopes,
		long maxWait,
		boolean use_multicast,
		boolean use_broadcast)
		throws NullPointerException, ServiceLocationException {
		// Only the listener is checked; address array, scopes and naming authority may all be
		// null.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateServiceTypes",
			namingAuthority);
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e =
			new LocateServiceTypes(address, namingAuthority, listener, scopes, maxWait, use_multicast, use_broadcast);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateServiceTypes");
	}

	/**
	 * Scope lookup needs only a listener; process multicasts the service-agent request.
	 */
	public void locateScopes(LocateScopesListener listener)
		throws NullPointerException, ServiceLocationException {
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateScopes");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e = new LocateScopes(null, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateScopes");
	}

	/**
	 * {@inheritDoc}
	 */
	public void locateScopes(InetAddress address, LocateScopesListener listener)
		throws NullPointerException, ServiceLocationException {
		// The address is required so the request is unicast to that host only.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateScopes",
			address);
		if (address == null)
			throw new NullPointerException("address is null");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e = new LocateScopes(address, listener);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateScopes");
	}
	
	// DA discovery
	public void locateScopes(
		LocateScopesListener listener,
		InetAddress[] address,
		long maxWait,
		boolean use_multicast,
		boolean use_broadcast)
		throws NullPointerException, ServiceLocationException {
		// There is no scopes parameter because the scope request never carries scopes.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering(
			"UserAgentImpl",
			"locateScopes");
		if (listener == null)
			throw new NullPointerException("listener is null");
		QueueElement e = new LocateScopes(address, listener, maxWait, use_multicast, use_broadcast);
		workQueue.enqueue(e);
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
			"UserAgentImpl",
			"locateScopes");
	}

	/**
	 * Cloning is not supported.
	 * @return does not return
	 * @throws CloneNotSupportedException object does not support cloning
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Always throws; the override is public, so callers see this refusal instead of Object's
		// protected clone.
		throw new CloneNotSupportedException("object is not cloneable");
	}

	/**
	 * Deserialization is not supported.
	 * @param s object input stream from which state is to be read
	 * @throws IOException object does not support serialization
	 */
	private final void readObject(ObjectInputStream s) throws IOException {
		// Java serialization finds a private readObject with this exact signature reflectively, so
		// throwing here aborts any attempt to deserialize an instance.
		throw new java.io.IOException("object cannot be deserialized");
	}

	/**
	 * Serialization is not supported.
	 * @param s object output stream to which state is to be written
	 * @throws IOException object does not support serialization
	 */
	private final void writeObject(ObjectOutputStream s) throws IOException {
		// Java serialization calls this private hook by signature, so throwing here stops any
		// instance from being written.
		throw new java.io.IOException("object cannot be serialized");
	}
}
