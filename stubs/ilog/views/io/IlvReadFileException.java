// Stand-in for IlvReadFileException of the outside diagram library: a graphic that cannot be read.
package ilog.views.io;

public class IlvReadFileException extends Exception {
    private static final long serialVersionUID = 1L;

    public IlvReadFileException(String message) {
        super(message);
    }
}
