// Stand-in for IlvTransformer of the outside diagram library: only the members the callers use.
package ilog.views;

public class IlvTransformer {
}
