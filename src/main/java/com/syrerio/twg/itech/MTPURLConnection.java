package com.syrerio.twg.itech;

import com.syrerio.twg.engine.TWGRemoteSnapInManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownServiceException;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * This class is an implementation of URLConnection that handles accessing
 * files out of our jar files, as well as remote files, using a URLHandler
 * registered in the url_handlers hashtable.
 */

public class MTPURLConnection extends URLConnection
{

    private static Hashtable url_handlers = new Hashtable();
	BufferedInputStream bis = null;

    public static final String objectNotFoundTitle = "MTP/6.1.c";
    public static final String objectNotFoundContent =
            "MTP/6.1.c 007 Object not found";
    public static final String objectNotFoundString = "<html>" +
            "<head><title>" + objectNotFoundTitle + "</title></head>"
            + "<body><h1>" + objectNotFoundContent + ".</h1></body></html>";

    /**
     * Constructs a new MTPURLConnection based on the given URL.
     *
     * @param u the URL that defines the location of the file to access
     */

    public MTPURLConnection(URL u)
    {
        super(u);
    }
    /**
     * Does nothing; the content is opened lazily by getInputStream().
     *
     * @exception IOException never thrown.
     */
    public void connect() throws IOException
    {}
    public int getContentLength()
    {
        // No headers exist, so getHeaderField returns null, parseInt fails and this is always -1.
        return getHeaderFieldInt("content-length", -1);
    }
    /**
     * Guesses the content type from the start of the content stream.
     */
	 public String getContentType()
    {
	   	String contentType = null;
	   	try {
	   		getInputStream();
			// guessContentTypeFromStream needs a stream that supports mark and reset; the
			// BufferedInputStream built in getInputStream does, so the peeked bytes remain for the
			// next reader. On an IOException this returns null.
			contentType = URLConnection.guessContentTypeFromStream(bis);
		} catch (IOException iox) {
			System.out.println("MTPURLConnection Caught IOException");
		}
        return contentType;
    }
    public String getContentEncoding()
    {
        return getHeaderField("content-encoding");
    }
    public long getExpiration()
    {
        return getHeaderFieldDate("expires", 0L);
    }
    public long getDate()
    {
        return getHeaderFieldDate("date", 0L);
    }
    public long getLastModified()
    {
        return getHeaderFieldDate("last-modified", 0L);
    }
    public String getHeaderField(String name)
    {
        return null;
    }
    public int getHeaderFieldInt(String name, int Default)
    {
        try
        {
            return Integer.parseInt(getHeaderField(name));
        } catch (Throwable t)
        {
            return Default;
        }
    }
    public long getHeaderFieldDate(String name, long Default)
    {
        // getHeaderField always returns null here, so the parse throws and the default is
        // returned.
        long millisecs = Default;

        try
        {
            SimpleDateFormat df = new SimpleDateFormat();
            Date tmpDate = df.parse(getHeaderField(name));

            if (tmpDate != null)
            {
                millisecs = tmpDate.getTime();
            }
        } catch (Throwable t)
        {
            // fall through and return the default
        }
        return millisecs;
    }
    public String getHeaderFieldKey(int n)
    {
        return null;
    }
    public String getHeaderField(int n)
    {
        return null;
    }
    public Permission getPermission() throws IOException
    {
        // The only access this connection needs is read access to the file part of the URL.
        return new FilePermission(url.getFile(), "read");
    }
    public Object getContent() throws IOException
    {
        return super.getContent();
    }
    /**
     * Returns an input stream that will lead to the actual data referenced
     * by the MTPURL that this connection was constructed with, by
     * delegating to the registered URLHandler, then the class resources,
     * then the remote snap-in resources. If nothing is found, a "not found"
     * HTML page is returned. The stream is created once and then reused.
     *
     * @return an input stream that presents the contents of the passed in
     *          URL
     * @exception IOException if the requested data cannot be opened as a
     *              stream
     */

    public InputStream getInputStream() throws IOException
    {
    	// The stream is built once per connection; later calls, including the one inside
    	// getContentType, return the same object at its current read position.
    	if (bis == null) {
          	String urlName = url.getFile();
          	boolean isImage = false;
          	// GIF and JPEG content skips SubstitutingInputStream, so image bytes that happen to
          	// equal the delimiter are never rewritten.
          	if (urlName.endsWith(".gif") || urlName.endsWith(".jpg"))
          		isImage = true;

    	   	// Handlers are keyed by the exact string url.getFile() returns, so a registration must
    	   	// use the same path, query included, or the lookup falls through to the class
    	   	// resources.
    	   	MTPURLHandler handler = (MTPURLHandler) url_handlers.get(url.getFile());
    	   	if (handler != null) {
    	   		InputStream is =  handler.getContentInputStream(url);
				// A handler may return null; the caller then gets a not-found page naming the URL
				// rather than an exception.
				if (is == null) {
					String tmpString = "<html><head><title>" +
					objectNotFoundTitle + "</title></head>" +
					"<body><h1>" + objectNotFoundContent + ":<P>" + url.toString() + "</h1></body></html>";
       				is = new ByteArrayInputStream(tmpString.getBytes());
				}
				if (isImage)
					bis = new BufferedInputStream(is);
				else
    	   			bis = new BufferedInputStream(new SubstitutingInputStream(is));
			} else {
				InputStream is = getClass().getResourceAsStream(url.getFile());
				if (is != null) {
					if (isImage)
						bis =  new BufferedInputStream(is);
					else
						bis =  new BufferedInputStream(new SubstitutingInputStream(is));
    			} else {
					// If it's not in the jar, check the remote snap-in resources
					String s = url.getFile();
					// Only one leading slash is removed before the remote lookup, so
					// "/help/a.html" is looked up as "help/a.html".
					if (s.startsWith("/")) {
						s = s.substring(1);
					}
					byte [] b = TWGRemoteSnapInManager.loadResource(s);
					if (b != null) {
						if (isImage)
							bis = new BufferedInputStream(new ByteArrayInputStream(b));
						else
							bis = new BufferedInputStream(new SubstitutingInputStream(new ByteArrayInputStream(b)));
					} else {
						// Nothing matched in any source, so the not-found page is returned; a
						// missing object never makes getInputStream throw.
						String tmpString = "<html><head><title>" +
							objectNotFoundTitle + "</title></head>" +
							"<body><h1>" + objectNotFoundContent + ":<P>" + url.toString() + "</h1></body></html>";
        				bis = new BufferedInputStream(new ByteArrayInputStream(tmpString.getBytes()));
					}
    	   		}
			}

    	}
    	return bis;
    }
    public boolean isValid()
    {
	   	// Uses the same lookup order as getInputStream without building any content; any exception
	   	// on the way leaves the result false.
	   	boolean valid = false;
	   	try {
    	   	MTPURLHandler handler = (MTPURLHandler) url_handlers.get(url.getFile());
    	   	if (handler != null) {
    	   		valid =  handler.testIfValidURL(url);
			} else {
				InputStream is = getClass().getResourceAsStream(url.getFile());
				if (is != null) {
					valid = true;
					is.close();
				} else {
					// If it's not in the jar, check the remote snap-in resources
					String s = url.getFile();
					if (s.startsWith("/")) {
						s = s.substring(1);
					}
	   			byte [] b = TWGRemoteSnapInManager.loadResource(s);
					if (b != null) {
						valid = true;
					}
    	   		}
			}
    	} catch (Exception e) {}
    	return valid;
    }
    /** this is a read-only package, so we always throw an exception */
    public OutputStream getOutputStream() throws IOException
    {
        // The connection is read-only, so output is always refused.
        throw new UnknownServiceException("protocol doesn't support output");
    }
    public String toString()
    {
        return (getClass().getName() + ":" + url);
    }
    public void setDoInput(boolean doinput)
    {
        super.setDoInput(doinput);
    }
    public boolean getDoInput()
    {
        return super.getDoInput();
    }
    public void setDoOutput(boolean dooutput)
    {
        super.setDoOutput(dooutput);
    }
    public boolean getDoOutput()
    {
        return super.getDoOutput();
    }
    public void setAllowUserInteraction(boolean allowuserinteraction)
    {
        super.setAllowUserInteraction(allowuserinteraction);
    }
    public boolean getAllowUserInteraction()
    {
        return super.getAllowUserInteraction();
    }
    public static void setDefaultAllowUserInteraction(boolean
            defaultallowuserinteraction)
    {
        URLConnection.setDefaultAllowUserInteraction(defaultallowuserinteraction);
    }
    public static boolean getDefaultAllowUserInteraction()
    {
        return URLConnection.getDefaultAllowUserInteraction();
    }
    public void setUseCaches(boolean usecaches)
    {
        super.setUseCaches(usecaches);
    }
    public boolean getUseCaches()
    {
        return super.getUseCaches();
    }
    public void setIfModifiedSince(long ifmodifiedsince)
    {
        super.setIfModifiedSince(ifmodifiedsince);
    }
    public long getIfModifiedSince()
    {
        return super.getIfModifiedSince();
    }
    public boolean getDefaultUseCaches()
    {
        return super.getDefaultUseCaches();
    }
    public void setDefaultUseCaches(boolean defaultusecaches)
    {
        super.setDefaultUseCaches(defaultusecaches);
    }
    public void setRequestProperty(String key, String value)
    {
        super.setRequestProperty(key, value);
    }
    public String getRequestProperty(String key)
    {
        return super.getRequestProperty(key);
    }
    public static void setDefaultRequestProperty(String key, String value)
    {
        URLConnection.setDefaultRequestProperty(key, value);
    }
    public static String getDefaultRequestProperty(String key)
    {
        return URLConnection.getDefaultRequestProperty(key);
    }

    public static void registerURLHandler(String url_string,
        MTPURLHandler handler)
    {
        // Hashtable rejects a null key or handler with NullPointerException; a second registration
        // for the same string replaces the first.
        url_handlers.put(url_string, handler);
    }

    public static void unregisterURLHandler(String url_string)
    {
        url_handlers.remove(url_string);
    }

}
