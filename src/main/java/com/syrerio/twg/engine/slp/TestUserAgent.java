/*
 * Command-line probe that runs one round of service-location queries against a named host, then
 * the same round without an address, and prints each result to standard output. main gets a user
 * agent after ServiceLocation.initialize and issues each query with a fresh listener. Results
 * arrive through the listener's callback, and main blocks in the listener's getter until that
 * callback has run, so the queries run strictly one after another. Each of the four nested
 * listeners is a one-shot latch around a single result, guarded by its own monitor object, and
 * ServiceLocation.terminate runs only after every query has printed.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.log.TWGRas;

import java.util.Iterator;

/**
 * Holds only static code: the private constructor, the throwing clone and the refusing
 * serialization hooks leave no way to create or copy an instance.
 */
final public class TestUserAgent {

    /**
     * Private so that no instance can be created; main is the only entry point.
     */
    private TestUserAgent() {
        // EMPTY
    }
    /**
     * Turns the asynchronous services callback into a blocking read: servicesLocated stores the
     * list and opens the latch, and getServices waits for it. The latch is never reset, so one
     * instance serves exactly one query.
     */
    private static class ServicesListener implements LocateServicesListener {

        /**
         * Private monitor for the located flag, so only this listener waits or notifies on it and
         * code that locks the listener object itself cannot wake the waiter.
         */
        private Object semaphore = new Object();
        private java.util.List services = null;
        /**
         * Latch flag, written and read only while holding semaphore. The while loop in getServices
         * rechecks it, so a spurious wakeup or a callback that came before the wait are both
         * handled.
         */
        private boolean located = false;

        ServicesListener() {
            TWGRas.entryExit(8388608L, "TestUserAgent.ServicesListener.<init>");
        }

        /**
         * The list is stored before the flag is set inside the lock. Because the waiter takes the
         * same monitor again after waking, it sees this assignment once it observes located as
         * true. A callback that runs before getServices is called just leaves located true, and
         * the later call returns at once.
         */
        public void servicesLocated(java.util.List services) {
            TWGRas.entry(8388608L, "TestUserAgent.ServicesListener.servicesLocated: services = " + services);

            this.services = services;

            synchronized (semaphore) {
                located = true;
                semaphore.notifyAll();
            }

            TWGRas.exit(8388608L, "TestUserAgent.ServicesListener.servicesLocated");
        }

        /**
         * Returns the very list reference handed to servicesLocated, without copying it.
         */
        public java.util.List getServices() {
            TWGRas.entry(8388608L, "TestUserAgent.ServicesListener.getServices");

            synchronized (semaphore) {
                try {
                    // Blocks until servicesLocated has run. An interrupt ends the wait
                    // silently, and the field is then returned as it stands, which is null if no
                    // callback has arrived yet.
                    while (!located) {
                        semaphore.wait();
                    }
                } catch (InterruptedException e) {
                    // EMPTY
                }
            }

            TWGRas.exit(8388608L, "TestUserAgent.ServicesListener.getServices");

            return services;
        }
    }
    /**
     * Same one-shot latch as ServicesListener, here around the list delivered by
     * attributesLocated.
     */
    private static class AttributesListener implements LocateAttributesListener {

        private Object semaphore = new Object();
        private java.util.List attributes = null;
        private boolean located = false;

        AttributesListener() {
            TWGRas.entryExit(8388608L, "TestUserAgent.AttributesListener.<init>");
        }

        /**
         * Stores the list before opening the latch under the monitor, so the thread woken in
         * getAttributes sees the new value.
         */
        public void attributesLocated(java.util.List attributes) {
            TWGRas.entry(8388608L, "TestUserAgent.AttributesListener.attributesLocated: attributes = " + attributes);

            this.attributes = attributes;

            synchronized (semaphore) {
                located = true;
                semaphore.notifyAll();
            }

            TWGRas.exit(8388608L, "TestUserAgent.AttributesListener.attributesLocated");
        }

        /**
         * Waits until attributesLocated has set the flag. On interrupt the wait ends early and the
         * field is returned as it stands, null if no callback came.
         */
        public java.util.List getAttributes() {
            TWGRas.entry(8388608L, "TestUserAgent.AttributesListener.getAttributes");

            synchronized (semaphore) {
                try {
                    while (!located) {
                        semaphore.wait();
                    }
                } catch (InterruptedException e) {
                    // EMPTY
                }
            }

            TWGRas.exit(8388608L, "TestUserAgent.AttributesListener.getAttributes");

            return attributes;
        }
    }
    /**
     * One-shot latch like the other listeners, but carrying the Set delivered by
     * serviceTypesLocated.
     */
    private static class ServiceTypesListener implements LocateServiceTypesListener {

        private Object semaphore = new Object();
        private java.util.Set serviceTypes = null;
        private boolean located = false;

        ServiceTypesListener() {
            TWGRas.entryExit(8388608L, "TestUserAgent.ServiceTypesListener.<init>");
        }

        /**
         * Assignment precedes the locked flag update, so getServiceTypes reads this set after it
         * wakes.
         */
        public void serviceTypesLocated(java.util.Set serviceTypes) {
            TWGRas.entry(8388608L, "TestUserAgent.ServiceTypesListener.serviceTypesLocated: serviceTypes = " + serviceTypes);

            this.serviceTypes = serviceTypes;

            synchronized (semaphore) {
                located = true;
                semaphore.notifyAll();
            }

            TWGRas.exit(8388608L, "TestUserAgent.ServiceTypesListener.serviceTypesLocated");
        }

        /**
         * Blocks until serviceTypesLocated has run. An interrupt stops the wait, and whatever the
         * field holds, possibly null, is returned.
         */
        public java.util.Set getServiceTypes() {
            TWGRas.entry(8388608L, "TestUserAgent.ServiceTypesListener.getServiceTypes");

            synchronized (semaphore) {
                try {
                    while (!located) {
                        semaphore.wait();
                    }
                } catch (InterruptedException e) {
                    // EMPTY
                }
            }

            TWGRas.exit(8388608L, "TestUserAgent.ServiceTypesListener.getServiceTypes");

            return serviceTypes;
        }
    }
    /**
     * One-shot latch around the Set of scopes delivered by scopesLocated.
     */
    private static class ScopesListener implements LocateScopesListener {

        private Object semaphore = new Object();
        private java.util.Set scopes = null;
        private boolean located = false;

        ScopesListener() {
            TWGRas.entryExit(8388608L, "TestUserAgent.ScopesListener.<init>");
        }

        /**
         * Stores the set, then opens the latch and wakes every waiter under the monitor.
         */
        public void scopesLocated(java.util.Set scopes) {
            TWGRas.entry(8388608L, "TestUserAgent.ScopesListener.scopesLocated: scopes = " + scopes);

            this.scopes = scopes;

            synchronized (semaphore) {
                located = true;
                semaphore.notifyAll();
            }

            TWGRas.exit(8388608L, "TestUserAgent.ScopesListener.scopesLocated");
        }

        /**
         * Blocks until scopesLocated has run. An interrupt returns early with the field's current
         * value.
         */
        public java.util.Set getScopes() {
            TWGRas.entry(8388608L, "TestUserAgent.ScopesListener.getScopes");

            synchronized (semaphore) {
                try {
                    while (!located) {
                        semaphore.wait();
                    }
                } catch (InterruptedException e) {
                    // EMPTY
                }
            }

            TWGRas.exit(8388608L, "TestUserAgent.ScopesListener.getScopes");

            return scopes;
        }
    }

    /**
     * Arguments are host, service type, an optional search filter and any number of attribute
     * tags. For example, host, type, f, tagA, tagB gives searchFilter f and attributeTags [tagA,
     * tagB]. With only host and type, both stay null and are passed on as null.
     */
    public static void main(String args[]) {
        // Tracing is initialized before the first trace call below.
        TWGRas.initialize();
        TWGRas.entry(8388608L, "TestUserAgent.main");

        // Stays 0 unless the usage check fails; the catch below does not change it.
        int exitCode = 0;

        // Fewer than two arguments skip every query and print the usage text instead.
        if (args.length > 1) {
            String searchFilter = null;

            if (args.length > 2) {
                searchFilter = args[2];
            }

            java.util.List attributeTags = null;

            // Tags start at index 3. The list exists only when at least one tag is given;
            // otherwise null reaches locateAttributes.
            if (args.length > 3) {
                attributeTags = new java.util.ArrayList();

                for (int i = 3; i < args.length; i++) {
                    attributeTags.add(args[i]);
                }
            }

            try {
                // Accepts a host name or a literal address. A resolution failure throws before
                // ServiceLocation is initialized and lands in the catch below.
                java.net.InetAddress address = java.net.InetAddress.getByName(args[0]);

                // Must come before getUserAgent. The matching terminate call at the end is reached
                // only if every query completes without an exception.
                ServiceLocation.initialize(false);

                UserAgent userAgent;

                userAgent = ServiceLocation.getUserAgent();

                System.out.println("Unicast " + address + ":\n");

                ServicesListener servicesListener;

                servicesListener = new ServicesListener();

                // The listener is handed to the request, and the next step reads the result back
                // from it; getServices blocks until the callback arrives.
                userAgent.locateServices(address, args[1], searchFilter, servicesListener);

                java.util.List services;

                services = servicesListener.getServices();

                System.out.println("  Services:");

                // An empty list prints a single none line. The do/while with its break at the top
                // behaves as a plain while over the iterator, printing each element once.
                if (!services.isEmpty()) {
                    Iterator servicesIterator = services.iterator();
                    do {
                        if (!servicesIterator.hasNext()) {
                            break;
                        }

                        Service service;

                        service = (Service) servicesIterator.next();

                        String url;

                        url = service.getUrl();

                        // Each service prints as its URL and its lifetime in parentheses; a
                        // lifetime of 300 gives "(300 seconds)". Its attributes follow, indented
                        // two more spaces.
                        System.out.println("    " + url + " (" + service.getLifetime() + " seconds)");

                        java.util.List attributes;

                        attributes = service.getAttributes();

                        // A service with an empty attribute list prints "no attributes" rather
                        // than nothing, so each service always has at least one line under it.
                        if (!attributes.isEmpty()) {
                            Iterator attributesIterator = attributes.iterator();

                            do {
                                if (!attributesIterator.hasNext()) {
                                    break;
                                }

                                Attribute attribute;

                                attribute = (Attribute) attributesIterator.next();

                                System.out.println("      " + attribute.toString());
                            } while (true);
                        } else {
                            System.out.println("      no attributes");
                        }
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                AttributesListener attributesListener;

                attributesListener = new AttributesListener();

                // Asks for attributes of the same service type at the same host, restricted to the
                // command-line tags, or with null when no tags were given.
                userAgent.locateAttributes(address, args[1], attributeTags, attributesListener);

                java.util.List attributes;

                attributes = attributesListener.getAttributes();

                System.out.println("  Attributes:");

                if (!attributes.isEmpty()) {
                    Iterator attributesIterator = attributes.iterator();
                    do {
                        if (!attributesIterator.hasNext()) {
                            break;
                        }

                        Attribute attribute;

                        attribute = (Attribute) attributesIterator.next();

                        System.out.println("    " + attribute.toString());
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                ServiceTypesListener serviceTypesListener;

                serviceTypesListener = new ServiceTypesListener();

                // Service types are fetched three times, with null, the empty string and a fixed
                // name as the second argument. The headings label these as all, IANA and the named
                // set.
                userAgent.locateServiceTypes(address, null, serviceTypesListener);

                java.util.Set allServiceTypes;

                allServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  All Service Types:");

                if (!allServiceTypes.isEmpty()) {
                    Iterator typesIterator = allServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        // Elements of the returned set are cast to String; an element of another
                        // type would throw ClassCastException into the catch below.
                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                // A new listener is required: the previous one's latch is already open and would
                // return the earlier set without waiting for this query.
                serviceTypesListener = new ServiceTypesListener();

                userAgent.locateServiceTypes(address, "", serviceTypesListener);

                java.util.Set ianaServiceTypes;

                ianaServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  IANA Service Types:");

                if (!ianaServiceTypes.isEmpty()) {
                    Iterator typesIterator = ianaServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                serviceTypesListener = new ServiceTypesListener();

                userAgent.locateServiceTypes(address, "IBM", serviceTypesListener);

                java.util.Set ibmServiceTypes;

                ibmServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  IBM Service Types:");

                if (!ibmServiceTypes.isEmpty()) {
                    Iterator typesIterator = ibmServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                ScopesListener scopesListener;

                scopesListener = new ScopesListener();

                // Scopes are queried at the same host. The result is a Set, printed element by
                // element like the service types.
                userAgent.locateScopes(address, scopesListener);

                java.util.Set scopes;

                scopes = scopesListener.getScopes();

                System.out.println("  Scopes:");

                if (!scopes.isEmpty()) {
                    Iterator scopesIterator = scopes.iterator();
                    do {
                        if (!scopesIterator.hasNext()) {
                            break;
                        }

                        String scope;

                        scope = (String) scopesIterator.next();

                        System.out.println("    " + scope);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                // The same sequence of queries repeats through the overloads that take no address,
                // with the same service type, filter and tags.
                System.out.println("\nMulticast:\n");

                servicesListener = new ServicesListener();

                // A fresh ServicesListener is needed because the unicast one has already been
                // released and holds the earlier result.
                userAgent.locateServices(args[1], searchFilter, servicesListener);

                services = servicesListener.getServices();

                System.out.println("  Services:");

                if (!services.isEmpty()) {
                    Iterator servicesIterator = services.iterator();
                    do {
                        if (!servicesIterator.hasNext()) {
                            break;
                        }

                        Service service;

                        service = (Service) servicesIterator.next();

                        String url;

                        url = service.getUrl();

                        System.out.println("    " + url + " (" + service.getLifetime() + " seconds)");

                        // Reuses the attributes variable declared in the unicast section; its
                        // earlier value is no longer needed here.
                        attributes = service.getAttributes();

                        if (!attributes.isEmpty()) {
                            Iterator attributesIterator = attributes.iterator();

                            do {
                                if (!attributesIterator.hasNext()) {
                                    break;
                                }

                                Attribute attribute;

                                attribute = (Attribute) attributesIterator.next();

                                System.out.println("      " + attribute.toString());
                            } while (true);
                        } else {
                            System.out.println("      no attributes");
                        }
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                attributesListener = new AttributesListener();

                // Same type and tag list as the unicast attribute query, without an address.
                userAgent.locateAttributes(args[1], attributeTags, attributesListener);

                attributes = attributesListener.getAttributes();

                System.out.println("  Attributes:");

                if (!attributes.isEmpty()) {
                    Iterator attributesIterator = attributes.iterator();
                    do {
                        if (!attributesIterator.hasNext()) {
                            break;
                        }

                        Attribute attribute;

                        attribute = (Attribute) attributesIterator.next();

                        System.out.println("    " + attribute.toString());
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                serviceTypesListener = new ServiceTypesListener();

                // Same three service-type selectors as above, null first, each with its own
                // listener.
                userAgent.locateServiceTypes(null, serviceTypesListener);

                allServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  All Service Types:");

                if (!allServiceTypes.isEmpty()) {
                    Iterator typesIterator = allServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                serviceTypesListener = new ServiceTypesListener();

                // Empty-string selector, printed under the IANA heading.
                userAgent.locateServiceTypes("", serviceTypesListener);

                ianaServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  IANA Service Types:");

                if (!ianaServiceTypes.isEmpty()) {
                    Iterator typesIterator = ianaServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                serviceTypesListener = new ServiceTypesListener();

                // Fixed-name selector, printed under the matching heading.
                userAgent.locateServiceTypes("IBM", serviceTypesListener);

                ibmServiceTypes = serviceTypesListener.getServiceTypes();

                System.out.println("  IBM Service Types:");

                if (!ibmServiceTypes.isEmpty()) {
                    Iterator typesIterator = ibmServiceTypes.iterator();
                    do {
                        if (!typesIterator.hasNext()) {
                            break;
                        }

                        String serviceType;

                        serviceType = (String) typesIterator.next();

                        System.out.println("    " + serviceType);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                scopesListener = new ScopesListener();

                // Last query of the run; only after its output is printed does terminate run.
                userAgent.locateScopes(scopesListener);

                scopes = scopesListener.getScopes();

                System.out.println("  Scopes:");

                if (!scopes.isEmpty()) {
                    Iterator scopesIterator = scopes.iterator();
                    do {
                        if (!scopesIterator.hasNext()) {
                            break;
                        }

                        String scope;

                        scope = (String) scopesIterator.next();

                        System.out.println("    " + scope);
                    } while (true);
                } else {
                    System.out.println("    none");
                }

                // Runs only when every query above finished without throwing.
                ServiceLocation.terminate();
            } catch (Exception exception) {
                // Any exception from resolving, initializing or a query ends the run here. The
                // stack trace goes to standard error, terminate is not called, and the exit code
                // stays 0.
                exception.printStackTrace();
            }
        } else {
            // Usage goes to standard error; bracketed arguments are optional and the tags may
            // repeat.
            System.err.println("syntax:");
            System.err.println("  TestUserAgent address serviceType [searchFilter] [attributeTags...]");

            // Reports the usage error through the process exit status.
            exitCode = -1;
        }

        // The trace exit record carries the status that is about to be passed to System.exit.
        TWGRas.exit(8388608L, "TestUserAgent.main: return ( " + exitCode + " )");

        // Ends the JVM explicitly with the computed status rather than returning from main.
        System.exit(exitCode);
    }

    // @see java.lang.Object#clone()
    public final Object clone() throws CloneNotSupportedException {
        // Always throws, so no copy can be made through clone.
        throw new CloneNotSupportedException("object is not cloneable");
    }

    /**
     * Serialization hook that rejects every attempt to read an instance from a stream.
     */
    private final void readObject(java.io.ObjectInputStream stream) throws java.io.IOException {
        throw new java.io.IOException("object cannot be deserialized");
    }

    /**
     * Serialization hook that rejects every attempt to write an instance to a stream.
     */
    private final void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        throw new java.io.IOException("object cannot be serialized");
    }
}
