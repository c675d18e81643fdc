package com.ibm.director.updates.linux.commonDescriptorGenerator;

/**
 * A package that an update or a provided package requires, as the repository metadata names it
 * (name, epoch, version, release and the comparison flags). All values are strings, null until set.
 */
public class RequiredPackage {

	private String name;
	private String epoch;
	private String version;
	private String release;
	private String flags;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEpoch(String epoch) {
		this.epoch = epoch;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public void setFlags(String flags) {
		this.flags = flags;
	}

	public String toString() {
		return name + " " + flags + " " + epoch + ":" + version + "-" + release;
	}
}
