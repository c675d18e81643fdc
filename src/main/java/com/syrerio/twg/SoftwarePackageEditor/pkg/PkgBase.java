/*
 * Holds the state every package model shares: a name, read-only and web-requestable flags, a
 * numeric type and a list of per-OS settings. load fills these from a definition's keywords and
 * rebuilds the OS list through PkgFactory.createOSes. save writes them back, ORs each OS type into
 * a platform_type bitmask and lets each OS write its own keywords. Lookups and removals match
 * entries on OS type, while addOS matches on equality.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;

/* package */
 abstract class PkgBase implements PkgSupportsOS {
protected boolean readOnly = false;
protected boolean webRequestable = false;
protected String name = "";
protected int type = -1;
/**
 * Holds PkgOS objects. getOSes returns this live list, so callers can change it without the
 * validity check.
 */
protected ArrayList oses = new ArrayList();

public int getType() {
	return type;
}

public String getName() {
	return name;
}

public void setName(String n) {
	name = n != null ? n : "";
}

public boolean isReadOnly() {
	return readOnly;
}

public void setReadOnly(boolean r) {
	readOnly = r;
}

public boolean isWebRequestable() {
	return webRequestable;
}

public void setWebRequestable(boolean w) {
	webRequestable = w;
}

/**
 * Invalid codes throw, so null means a valid OS that the package simply does not have.
 */
public PkgOS getOS(int type) {
	if (!PkgFactory.isValidOS(type))
		throw new IllegalArgumentException("Not a valid os: " + type); //$NON-NLS-1$
	for(int i=0; i<oses.size(); i++) {
		PkgOS os = (PkgOS) oses.get(i);
			if (os.getType() == type)
			return os;
	}
	return null;
}

public void addOS(PkgOS os) {
	if (!PkgFactory.isValidOS(os.getType()))
		throw new IllegalArgumentException("Not a valid os: " + os.getType()); //$NON-NLS-1$
	// Matches by equals rather than by type, unlike getOS and removeOS. A matching entry is
	// replaced in place, which keeps its position in the list.
	for(int i=0; i<oses.size(); i++)
		if (oses.get(i).equals(os)) {
			oses.set(i, os);
			return;
		}
	oses.add(os);
}

public boolean removeOS(int type) {
	if (!PkgFactory.isValidOS(type))
		throw new IllegalArgumentException("Not a valid os: " + type); //$NON-NLS-1$
	// Only the first entry with this type is removed.
	for(int i=0; i<oses.size(); i++)
		if ( ((PkgOS) oses.get(i)).getType() == type) {
			oses.remove(i);
			return true;
		}
	return false;
}

public ArrayList getOSes() {
	return oses;
}

public void clearOSes() {
	oses.clear();
}

public void load(TWGPackageDefinition def) {
	setName(def.keywords.toString("package_title")); //$NON-NLS-1$
	setReadOnly(def.keywords.toBoolean("read_only")); //$NON-NLS-1$
	setWebRequestable(def.keywords.toBoolean("web_requestable")); //$NON-NLS-1$
	// Clearing first makes the loaded OS list replace the existing one rather than merge into it.
	clearOSes();
	ArrayList al = PkgFactory.createOSes(def.keywords);
	for(int i=0; i<al.size(); i++)
		addOS((PkgOS) al.get(i));	
}

public void save(TWGPackageDefinition def) throws PkgException {
	def.keywords.put("read_only", isReadOnly()); //$NON-NLS-1$
	def.keywords.put("web_requestable", isWebRequestable()); //$NON-NLS-1$
	def.keywords.put("package_type", getType()); //$NON-NLS-1$
	def.keywords.pute("package_title", getName()); //$NON-NLS-1$
	// Example: AIX 0x0040 plus Linux 0x0100 gives 0x0140, which createOSes decodes back into both.
	// With no OSes the mask is 0, which createOSes handles as the no-OS case.
	int platforms = 0;
	for(int i=0; i<oses.size(); i++) {
		PkgOS os = (PkgOS) oses.get(i);
		platforms |= os.getType();
		os.save(def.keywords);
	}
	def.keywords.put("platform_type", platforms); //$NON-NLS-1$
}

public String toString() {
	StringBuffer buf = new StringBuffer(128);
	buf.append("            Name: ").append(getName()).append('\n'); //$NON-NLS-1$
	buf.append("       Read Only: ").append(isReadOnly()).append('\n'); //$NON-NLS-1$
	buf.append(" Web Requestable: ").append(isWebRequestable()).append('\n'); //$NON-NLS-1$
	buf.append("            Type: ").append(PkgFactory.getTypeString(getType())); //$NON-NLS-1$
	return buf.toString();
}
}
