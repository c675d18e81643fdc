/*
 * Resolves every external entity to empty input, so parsing a collector file never reads outside
 * DTDs or entities.
 */
package com.ibm.director.logcollector.engine.impl;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

class NoOpEntityResolver implements EntityResolver {

    @Override
    public InputSource resolveEntity(final String publicId,
            final String systemId) {
        return new InputSource(new StringReader(""));
    }
}
