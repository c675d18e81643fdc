// Stand-in for Restlet 1.x org.restlet.resource.Representation: the content of a message, with its media type.
package org.restlet.resource;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Representation {
    private static final Representation EMPTY = new Empty();

    /** The representation of no content. */
    public static Representation createEmpty() {
        return EMPTY;
    }

    public abstract String getMediaType();

    public abstract void write(OutputStream out) throws IOException;

    private static final class Empty extends Representation {
        public String getMediaType() {
            return null;
        }

        public void write(OutputStream out) {
        }
    }
}
