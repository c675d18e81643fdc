// Stand-in for IlvInputStream of the outside diagram library: reads the values of graphics from text, separated by white space.
package ilog.views.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.nio.charset.StandardCharsets;

public class IlvInputStream {
    private final StreamTokenizer tokens;

    public IlvInputStream(InputStream in) {
        tokens = new StreamTokenizer(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public float readFloat() throws IlvReadFileException {
        if (next() != StreamTokenizer.TT_NUMBER) {
            throw new IlvReadFileException("Number expected at line " + tokens.lineno());
        }
        return (float) tokens.nval;
    }

    public boolean readBoolean() throws IlvReadFileException {
        if (next() != StreamTokenizer.TT_WORD) {
            throw new IlvReadFileException("true or false expected at line " + tokens.lineno());
        }
        return Boolean.parseBoolean(tokens.sval);
    }

    private int next() throws IlvReadFileException {
        try {
            return tokens.nextToken();
        } catch (IOException e) {
            throw new IlvReadFileException(e.getMessage());
        }
    }
}
