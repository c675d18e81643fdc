// Stand-in for IlvInputStream of the outside diagram library: only the members the callers use.
package ilog.views.io;

public class IlvInputStream {
}
