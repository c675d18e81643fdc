// Stand-in for IlvReadFileException of the outside diagram library: only the members the callers use.
package ilog.views.io;

public class IlvReadFileException extends Exception {
}
