/*
 * Parses and builds service URLs of the forms listed below, keeping the pieces as fields. Every
 * constructor ends in parse, which records the string, splits it at the first ":/" into service
 * type and access point, checks the type names, resolves the host with InetAddress and turns the
 * ";"-separated tail into Attribute objects. The component constructors first assemble a URL
 * string from their arguments, escaping attributes with appendAttributes, and then parse that
 * string, so both routes fill the fields the same way. After construction the object is only read
 * through getters; cloning is refused and both serialization hooks throw.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public final class ServiceUrl {
    /**
     * Read once when the class loads, so DEBUG_HIGH is fixed for the life of the class and later
     * configuration changes do not turn tracing on or off here.
     */
    private static final Configuration CONFIGURATION = Configuration.getInstance();
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
    
    //
    // accepted forms:
    //
    // service:abstract_type[.naming_authority]:concrete_type://[user@]host[:port][/url_path][;attr_list]
    // service:concrete_type[.naming_authority]://[user@]host[:port][/url_path][;attr_list]
    //
    
    final static String SERVICE_PROTOCOL = "service";
    /**
     * parse compares this prefix against the lowercased input, so "SERVICE:" and "Service:" are
     * accepted too.
     */
    final static String SERVICE_PROTOCOL_PREFIX = SERVICE_PROTOCOL + ":";
    
    /**
     * Constructors leave this authority out only on an exact, case-sensitive match, while
     * parseServiceType rejects it after a dot in any letter case.
     */
    final static String NAMING_AUTHORITY_IANA = "IANA";
    
    final static String SAFE = "$-_.~";
    final static String EXTRA = "!*'(),+";
    
    /**
     * The whole string last given to parse, set before any check so every error message can quote
     * it; returned by getUrl and toString.
     */
    private String specification;
    private String serviceType;
    /**
     * For "service:printer.ex:lpr" this holds "printer.ex": the naming authority is copied out but
     * not cut from the abstract type.
     */
    private String abstractType;
    /**
     * Without an abstract type this also keeps any authority suffix, so "service:lpr.ex" gives
     * "lpr.ex" here and "ex" as naming authority.
     */
    private String concreteType;
    private String namingAuthority;
    
    /**
     * Set by parseHostPort from InetAddress.getByName, so it is resolved when the object is built.
     */
    private InetAddress address;
    /**
     * -1 means the URL had no port; getPort replaces it with 427 for the two agent service types.
     */
    private int port = -1;
    
    /**
     * Holds Attribute objects in the order they appear in the URL, duplicates kept; filled only by
     * parseAttribute and exposed read-only by getAttributes.
     */
    private List attributes = new ArrayList();
    
    public ServiceUrl(String specification) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "<init>", specification);
        
        // Checked here so a null gives a clear message before parse calls methods on the string.
        if (specification == null) throw new NullPointerException("specification is null");
        
        parse(specification);
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "<init>");
    }
    
    public ServiceUrl(String abstractType, String namingAuthority, String concreteType, InetAddress address, Integer port, List attributes) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "<init>", new Object [] { abstractType, namingAuthority, concreteType, address, port, attributes });
        
        if (abstractType == null) throw new NullPointerException("abstractType is null");
        if (concreteType == null) throw new NullPointerException("concreteType is null");
        if (address == null) throw new NullPointerException("address is null");
        
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append(SERVICE_PROTOCOL_PREFIX);
        stringBuffer.append(abstractType);
        
        // A null authority, or exactly "IANA", is left out of the URL.
        if (namingAuthority != null && ! namingAuthority.equals(NAMING_AUTHORITY_IANA)) {
            stringBuffer.append(".");
            stringBuffer.append(namingAuthority);
        }
        
        stringBuffer.append(":");
        stringBuffer.append(concreteType);
        
        // Taken before "://" is added, so it holds only the type part that decides how the host is
        // written.
        String serviceType = stringBuffer.toString();
        
        stringBuffer.append("://");
        // The agent types are written with the numeric address, because parseHostPort rejects an
        // IPv4 host given by name for them; this comparison is case-sensitive, unlike the one in
        // parseHostPort.
        if (serviceType.equals("service:directory-agent") || serviceType.equals("service:service-agent")) {
            String hostAddress = address.getHostAddress();
            // An IPv6 literal contains colons, so it is wrapped in brackets; parseHostPort then
            // looks for the port separator only after the "]".
            if (hostAddress.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostAddress);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostAddress);
            }
        } else {
            // getHostName may need a reverse lookup and can return the numeric form when no name
            // is found; parseHostPort then resolves this text again.
            String hostname = address.getHostName();
            if (hostname.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostname);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostname);
            }
        }
        
        // A null port writes no ":port", so the parsed port stays -1.
        if (port != null) {
            stringBuffer.append(":");
            stringBuffer.append(port.intValue());
        }
        
        // Attributes follow host and port directly, so parseServiceAccessPoint treats the first
        // ";" as the start of the attribute list.
        if (attributes != null) appendAttributes(stringBuffer, attributes);
        
        // rather ugly but works...
        
        parse(stringBuffer.toString());
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "<init>");
    }
    
    public ServiceUrl(String concreteType, String namingAuthority, InetAddress address, Integer port, List attributes) throws MalformedURLException {
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "<init>", new Object [] { concreteType, namingAuthority, address, port, attributes });
        
        if (concreteType == null) throw new NullPointerException("concreteType is null");
        if (address == null) throw new NullPointerException("address is null");
        
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append(SERVICE_PROTOCOL_PREFIX);
        stringBuffer.append(concreteType);
        
        if (namingAuthority != null && ! namingAuthority.equals(NAMING_AUTHORITY_IANA)) {
            stringBuffer.append(".");
            stringBuffer.append(namingAuthority);
        }
        
        String serviceType = stringBuffer.toString();
        
        stringBuffer.append("://");
        // Here the type can match: concreteType "directory-agent" with no authority gives
        // "service:directory-agent", and the host is written numerically.
        if (serviceType.equals("service:directory-agent") || serviceType.equals("service:service-agent")) {
            String hostAddress = address.getHostAddress();
            if (hostAddress.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostAddress);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostAddress);
            }
        } else {
            String hostname = address.getHostName();
            if (hostname.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostname);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostname);
            }
        }
        
        if (port != null) {
            stringBuffer.append(":");
            stringBuffer.append(port.intValue());
        }
        
        if (attributes != null) appendAttributes(stringBuffer, attributes);
        
        // rather ugly but works...
        
        parse(stringBuffer.toString());
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "<init>");
    }
    
    public ServiceUrl(String serviceType, InetAddress address, Integer port, List attributes) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "<init>", new Object [] { serviceType, address, port, attributes });
        
        if (serviceType == null) throw new NullPointerException("serviceType is null");
        if (address == null) throw new NullPointerException("address is null");
        
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append(serviceType);
        
        stringBuffer.append("://");
        if (serviceType.equals("service:directory-agent") || serviceType.equals("service:service-agent")) {
            String hostAddress = address.getHostAddress();
            if (hostAddress.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostAddress);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostAddress);
            }
        } else {
            String hostname = address.getHostName();
            if (hostname.indexOf(':') != -1) {
                stringBuffer.append("[");
                stringBuffer.append(hostname);
                stringBuffer.append("]");
            } else {
                stringBuffer.append(hostname);
            }
        }
        
        if (port != null) {
            stringBuffer.append(":");
            stringBuffer.append(port.intValue());
        }
        
        if (attributes != null) appendAttributes(stringBuffer, attributes);
        
        // rather ugly but works...
        
        parse(stringBuffer.toString());
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "<init>");
    }
    
    /**
     * Writes each attribute as ";tag" for a null value or ";tag=value" otherwise, escaping tags
     * and plain values with Util.toEscapedString and Opaque values with their own escaping. A null
     * element throws NullPointerException and a non-Attribute element throws
     * IllegalArgumentException; both are unchecked and leave the constructor unfinished.
     */
    private void appendAttributes(StringBuffer stringBuffer, List attributes) throws IllegalArgumentException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "appendAttributes", attributes);
        
        Iterator iterator = attributes.iterator();
        while (iterator.hasNext()) {
            stringBuffer.append(";");
            Object object = iterator.next();
            if (object == null) throw new NullPointerException("attributes contains null object");
            if (! (object instanceof Attribute)) throw new IllegalArgumentException("attributes contains non-Attribute object " + object.getClass().getName());
            Attribute attribute = (Attribute) object;
            String tag = attribute.getTag();
            Object value = attribute.getValue();
            if (value == null) {
                stringBuffer.append(Util.toEscapedString(tag));
            } else {
                stringBuffer.append(Util.toEscapedString(tag));
                stringBuffer.append("=");
                // Opaque values escape themselves instead of going through toString.
                if (value instanceof Opaque) {
                    Opaque opaque = (Opaque) value;
                    stringBuffer.append(opaque.toEscapedString());
                } else if (value instanceof Boolean || value instanceof Integer || value instanceof String) {
                    // Booleans, Integers and Strings are written through their toString text, so
                    // TRUE becomes "true" and 42 becomes "42" before escaping.
                    stringBuffer.append(Util.toEscapedString(value.toString()));
                } else if (value instanceof Object[]) {
                    Object [] values = (Object []) value;
                    // Array elements are joined with commas, for example {1, 2, 3} becomes
                    // "1,2,3"; parseAttribute reads such a list back into a typed array.
                    for (int i = 0; i < values.length; i = i + 1) {
                        if (values[i] instanceof Opaque) {
                            Opaque opaque = (Opaque) values[i];
                            stringBuffer.append(opaque.toEscapedString());
                        } else {
                            stringBuffer.append(Util.toEscapedString(values[i].toString()));
                        }
                        if (i < values.length - 1) stringBuffer.append(",");
                    }
                }
            }
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "appendAttributes");
    }
    
    private void parse(String url) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parse", url);
        
        specification = url;
        
        // The message refers to the string as specification, which was set just above.
        if (! url.toLowerCase().startsWith(SERVICE_PROTOCOL_PREFIX)) throw new MalformedURLException("service url must start with \"" + SERVICE_PROTOCOL_PREFIX + "\"; string = " + specification + "\"");
        
        // The first ":/" ends the service type; "service:printer" contains no ":/", so a URL
        // without an access point fails here.
        int index = url.indexOf(":/");
        if (index <= 0) {
            throw new MalformedURLException("unable to locate service access point delimiter \"/\" in service url \"" + specification + "\"");
        }
        
        serviceType = url.substring(0, index);
        parseServiceType(serviceType);
        
        // index + 1 keeps the leading "/", so the access point starts with "//", "/at/" or
        // "/ipx/", as parseServiceAccessPoint expects.
        parseServiceAccessPoint(url.substring(index + 1));
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parse");
    }
    
    /**
     * A second colon after the prefix marks the abstract form. "service:printer.ex:lpr" gives
     * abstract type "printer.ex", authority "ex" and concrete type "lpr"; "service:lpr" gives only
     * concrete type "lpr". Each name part is checked with validateResourceName.
     */
    private void parseServiceType(String serviceType) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseServiceType", serviceType);
        
        int index = SERVICE_PROTOCOL_PREFIX.length();
        
        // The search starts after "service:" so the prefix's own colon is skipped.
        index = serviceType.indexOf(':', index);
        if (index > 0) {
            abstractType = serviceType.substring(SERVICE_PROTOCOL_PREFIX.length(), index);
            concreteType = serviceType.substring(index + 1);
            
            // The authority starts after the first dot; index > 0 means a leading dot is not split
            // off and fails validateResourceName instead.
            index = abstractType.indexOf('.');
            if (index > 0) {
                namingAuthority = abstractType.substring(index + 1);
                
                validateResourceName(abstractType.substring(0, index));
                validateResourceName(namingAuthority);
                
                if (namingAuthority.equalsIgnoreCase(NAMING_AUTHORITY_IANA)) throw new MalformedURLException("reserved naming authority " + namingAuthority + " specified for abstract service type in service url \"" + specification + "\"");
            } else {
                validateResourceName(abstractType);
            }
            
            // In the abstract form the concrete type gets no dot handling, so a "." in it fails
            // validateResourceName.
            validateResourceName(concreteType);
        } else {
            concreteType = serviceType.substring(SERVICE_PROTOCOL_PREFIX.length());
            
            index = concreteType.indexOf('.');
            if (index > 0) {
                namingAuthority = concreteType.substring(index + 1);
                
                validateResourceName(concreteType.substring(0, index));
                validateResourceName(namingAuthority);
                
                if (namingAuthority.equalsIgnoreCase(NAMING_AUTHORITY_IANA)) throw new MalformedURLException("reserved naming authority " + namingAuthority + " specified for concrete service type in service url \"" + specification + "\"");
            } else {
                validateResourceName(concreteType);
            }
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseServiceType");
    }
    
    /**
     * A valid name is non-empty, starts with a letter and continues with letters, digits, '+' or
     * '-'. Character.isLetter accepts any Unicode letter, not only ASCII. "lpr-2" passes, while
     * "2lpr" and "a.b" throw.
     */
    private void validateResourceName(String resourceName) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "validateResourceName", resourceName);
        
        if (resourceName.length() <= 0) throw new MalformedURLException("zero length resource name specified in service url \"" + specification + "\"");
        
        if (! Character.isLetter(resourceName.charAt(0))) throw new MalformedURLException("resource name \"" + resourceName + "\" must start with ALPHA in service url \"" + specification + "\"");
        
        for (int i = 1; i < resourceName.length(); i = i + 1) {
            char character = resourceName.charAt(i);
            if (! Character.isLetterOrDigit(character) && character != '+' && character != '-') {
                throw new MalformedURLException("resource name \"" + resourceName + "\" contains invalid character '" + character + "' in service url \"" + specification + "\"");
            }
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "validateResourceName");
    }
    
    /**
     * Skips the site prefix before searching, so the slashes of "//", "/at/" or "/ipx/" are not
     * taken as the start of a path. For "//host:515/q;a=1" the "/" is found at 10, giving site
     * "//host:515" and URL part "/q;a=1".
     */
    private void parseServiceAccessPoint(String accessPoint) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseServiceAccessPoint", accessPoint);
        
        int index = 0;
        if (accessPoint.startsWith("//")) index = 2;
        else if (accessPoint.startsWith("/at/")) index = 4;
        else if (accessPoint.startsWith("/ipx/")) index = 5;
        
        int urlpoint = accessPoint.indexOf("/", index);
        int attrpoint = accessPoint.indexOf(";", index);
        // When no path comes before the first ";", that ";" marks where the attributes begin. With
        // neither, the whole access point is the site.
        if (urlpoint < 0 || (attrpoint >= 0 && attrpoint < urlpoint)) urlpoint = attrpoint;
        
        // A split point of -1, when neither "/" nor ";" follows the prefix, sends the whole access
        // point to parseSite as the site.
        if (urlpoint > 0) {
            parseSite(accessPoint.substring(0, urlpoint));
            parseUrlPart(accessPoint.substring(urlpoint));
        } else {
            parseSite(accessPoint);
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseServiceAccessPoint");
    }
    
    /**
     * Chooses the parser by prefix; the AppleTalk and IPX parsers always throw, so only "//" sites
     * can succeed.
     */
    private void parseSite(String site) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseSite", site);
        
        if (site.startsWith("//")) {
            parseIPSite(site);
        } else if (site.startsWith("/at/")) {
            parseATSite(site);
        } else if (site.startsWith("/ipx/")) {
            parseIPXSite(site);
        } else {
            throw new MalformedURLException("unable to determine protocol in service url \"" + specification + "\"");
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseSite");
    }
    
    private void parseIPSite(String site) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseIPSite", site);
        
        // Skips the leading "//" of an IP site.
        int index = 2;
        
        // an ip site looks like: //[user@]hostname[:port]
        
        int at = site.indexOf('@', index);
        // The search starts at 2, so any '@' found means a user part is present; it is passed to
        // validateUser and then discarded.
        if (at > 0) {
            String user = site.substring(index, at);
            validateUser(user);
            parseHostPort(site.substring(at + 1));
        } else {
            parseHostPort(site.substring(index));
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseIPSite");
    }
    
    private void validateUser(String user) {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "validateUser", user);
        
        // the user part is not validated
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "validateUser");
    }
    
    /**
     * Splits host and port, stores the port and resolves the host. "[::1]:427" gives host "[::1]"
     * and port 427, and "host:515" gives host "host" and port 515. Text without a colon is taken
     * whole as the host, leaving the port at -1.
     */
    private void parseHostPort(String hostport) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseHostPort", hostport);
        
        String hostname = null;
        
        // skip past a bracketed ipv6 address before looking for the port separator
        int index = 0;
        // Both brackets must be present; the port colon is then searched only after "]", so the
        // colons inside an IPv6 literal are not mistaken for it.
        if (hostport.indexOf("[") >= 0 && hostport.indexOf("]") > 0) index = hostport.indexOf("]") + 1;
        
        index = hostport.indexOf(":", index);
        
        if (index > 0) {
            hostname = hostport.substring(0, index);
            try {
                // The port field is set before the range check, so on failure it may already hold
                // the rejected value; an empty port, as in "host:", makes parseInt throw and is
                // reported as an invalid port.
                port = Integer.parseInt(hostport.substring(index + 1));
                // Valid ports are 0 to 65535; this exception is not a NumberFormatException, so it
                // passes the catch below unchanged.
                if (port < 0 || port > 65535) throw new MalformedURLException("port " + port + " out of range in service url \"" + specification + "\"");
            } catch (NumberFormatException numberFormatException) {
                MalformedURLException malformedURLException = new MalformedURLException("invalid port \"" + hostport.substring(index + 1) + "\" in service url \"" + specification + "\"");
                malformedURLException.initCause(numberFormatException);
                throw malformedURLException;
            }
        } else {
            hostname = hostport;
        }
        
        try {
            // Resolving can mean a DNS lookup while the constructor runs; an unknown host becomes
            // a MalformedURLException with the lookup error kept as its cause.
            address = InetAddress.getByName(hostname);
            if (serviceType.toLowerCase().equals("service:directory-agent") || serviceType.toLowerCase().equals("service:service-agent")) {
                if (address instanceof Inet4Address && ! hostname.equals(address.getHostAddress())) {
                    throw new MalformedURLException("host must be specified as dotted decimal numeric address in service url \"" + specification + "\"");
                }
            }
        } catch (UnknownHostException unknownHostException) {
            MalformedURLException malformedURLException = new MalformedURLException("unknown host " + hostname + " in service url \"" + specification + "\"");
            malformedURLException.initCause(unknownHostException);
            throw malformedURLException;
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseHostPort");
    }
    
    private void parseATSite(String site) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseATSite", site);
        
        // Always throws, so a "/at/" URL can never be built.
        throw new MalformedURLException("unsupported protocol \"/at/\" (AppleTalk) in service url \"" + specification + "\""); // not supported
    }
    
    private void parseIPXSite(String site) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseIPXSite", site);
        
        // Always throws, so a "/ipx/" URL can never be built.
        throw new MalformedURLException("unsupported protocol \"/ipx/\" (IPX) in service url \"" + specification + "\""); // not supported
    }
    
    /**
     * Only the text after the first ";" is used; the URL path before it is not stored. "/q;a=1;b"
     * passes "a=1;b" to parseAttributeList.
     */
    private void parseUrlPart(String urlPart) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseUrlPart", urlPart);
        
        int index = urlPart.indexOf(";");
        if (index >= 0) parseAttributeList(urlPart.substring(index + 1));
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseUrlPart");
    }
    
    private void parseAttributeList(String attributeList) throws MalformedURLException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseAttributeList", attributeList);
        
        // Delimiters come back as tokens, so tokens alternate between an attribute and ";"; an
        // empty list gives no tokens and adds nothing.
        StringTokenizer stringTokenizer = new StringTokenizer(attributeList, ";", true);
        
        while (stringTokenizer.hasMoreTokens()) {
            try {
                parseAttribute(stringTokenizer.nextToken());
                
                if (stringTokenizer.hasMoreTokens()) {
                    String separator = stringTokenizer.nextToken();
                    if (! separator.equals(";")) throw new MalformedURLException("expected \";\" but found \"" + separator + "\" in attribute list");
                }
            } catch (AttributeFormatException attributeFormatException) {
                // Attribute and message format errors are wrapped with no message of their own, so
                // the detail is only in the cause.
                MalformedURLException malformedURLException = new MalformedURLException();
                malformedURLException.initCause(attributeFormatException);
                throw malformedURLException;
            } catch (MessageFormatException messageFormatException) {
                MalformedURLException malformedURLException = new MalformedURLException();
                malformedURLException.initCause(messageFormatException);
                throw malformedURLException;
            }
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseAttributeList");
    }
    
    /**
     * Adds one Attribute per call. Text without '=' becomes a keyword attribute with the unescaped
     * tag. Otherwise the unescaped tag is kept, and the value text goes to Attribute.parseValue,
     * either whole or one comma-separated item at a time.
     */
    private void parseAttribute(String attribute) throws AttributeFormatException, MessageFormatException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceUrl", "parseAttribute", attribute);
        
        int index = attribute.indexOf('=');
        if (index >= 0) {
            String tag = Util.toUnescapedString(attribute.substring(0, index));
            String token = attribute.substring(index + 1);
            Object value = null;
            
            StringTokenizer stringTokenizer = new StringTokenizer(token, ",", true);
            // With commas returned as tokens, any comma gives more than one token: "1,2" gives
            // three, while "5" gives one and takes the single-value path.
            if (stringTokenizer.countTokens() > 1) {
                // comma delimited list of values: a list of a single type becomes
                // a typed array; a mixed list without Opaque values becomes an
                // array of strings; a mixed list with Opaque values is rejected
                
                boolean valueIsBoolean = true;
                boolean valueIsInteger = true;
                boolean valueIsOpaque = true;
                boolean valueIsString = true;
                // Each parsed value clears the flags of the other three types, so a flag stays
                // true only if every item has that type. For "1,2,x" the integers clear the
                // boolean, opaque and string flags and "x" clears the integer flag, so no flag is
                // left and the mixed branch builds {"1", "2", "x"}.
                List list = new ArrayList();
                while (stringTokenizer.hasMoreTokens()) {
                    Object object = Attribute.parseValue(stringTokenizer.nextToken());
                    list.add(object);
                    
                    if (object instanceof Boolean) {
                        valueIsInteger = false;
                        valueIsOpaque = false;
                        valueIsString = false;
                    } else if (object instanceof Integer) {
                        valueIsBoolean = false;
                        valueIsOpaque = false;
                        valueIsString = false;
                    } else if (object instanceof Opaque) {
                        valueIsBoolean = false;
                        valueIsInteger = false;
                        valueIsString = false;
                    } else if (object instanceof String) {
                        valueIsBoolean = false;
                        valueIsInteger = false;
                        valueIsOpaque = false;
                    }
                    
                    if (stringTokenizer.hasMoreTokens()) {
                        String separator = stringTokenizer.nextToken();
                        if (! separator.equals(",")) throw new AttributeFormatException("expected \",\" but found \"" + separator + "\" in attribute value list of tag \"" + tag + "\"");
                    }
                }
                
                try {
                    // The first flag still true chooses the array type; an Integer list gives
                    // Integer[].
                    if (valueIsBoolean) {
                        value = list.toArray(new Boolean[list.size()]);
                    } else if (valueIsInteger) {
                        value = list.toArray(new Integer[list.size()]);
                    } else if (valueIsOpaque) {
                        value = list.toArray(new Opaque[list.size()]);
                    } else if (valueIsString) {
                        value = list.toArray(new String[list.size()]);
                    } else {
                        // Mixed lists are turned into strings through toString; only an Opaque
                        // item makes the list fail.
                        String [] strings = new String[list.size()];
                        int i = 0;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object object = iterator.next();
                            if (object instanceof Opaque) {
                                throw new AttributeFormatException("inconsistent types specified in attribute value list \"" + token + "\" of tag \"" + tag + "\"");
                            } else {
                                strings[i++] = object.toString();
                            }
                        }
                        value = strings;
                    }
                } catch (ArrayStoreException arrayStoreException) {
                    // defensive; the type flags should prevent this
                    throw new AttributeFormatException("unexpected error parsing attribute value list \"" + token + "\" of tag \"" + tag + "\"", arrayStoreException);
                }
            } else {
                // A lone value is stored as returned by parseValue, not wrapped in an array.
                value = Attribute.parseValue(token);
            }
            
            // Appended in URL order with no check for a repeated tag.
            attributes.add(new Attribute(tag, value));
        } else {
            attributes.add(new Attribute(Util.toUnescapedString(attribute)));
        }
        
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceUrl", "parseAttribute");
    }
    
    public String getUrl() {
        return specification;
    }
    
    public String getServiceType() {
        return serviceType;
    }
    
    public String getAbstractType() {
        return abstractType;
    }
    
    /**
     * Returns the same field as getConcreteType; in the concrete-only form this includes any
     * ".authority" suffix.
     */
    public String getUrlScheme() {
        return concreteType;
    }
    
    public String getConcreteType() {
        return concreteType;
    }
    
    public String getNamingAuthority() {
        return namingAuthority;
    }
    
    public InetAddress getAddress() {
        return address;
    }
    
    public int getPort() {
        int result = port;
        if (result == -1 && (serviceType.toLowerCase().equals("service:directory-agent") || serviceType.toLowerCase().equals("service:service-agent"))) result = 427;
        return result;
    }
    
    public List getAttributes() {
        // A read-only view over the live list; callers cannot add or remove entries, but they
        // share the Attribute objects themselves.
        return Collections.unmodifiableList(attributes);
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Always refuses to copy, so each instance comes only from a constructor and its parse.
        throw new CloneNotSupportedException("object is not cloneable");
    }
    
    private final void readObject(ObjectInputStream objectInputStream) throws IOException {
        // Always throws, so reading an instance through Java serialization fails.
        throw new IOException("object cannot be deserialized");
    }
    
    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // Always throws, so writing an instance through Java serialization fails.
        throw new IOException("object cannot be serialized");
    }
    
    @Override
    public String toString() {
        // Returns the string last given to parse, the same as getUrl.
        return specification;
    }
}
