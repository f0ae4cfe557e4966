// Stand-in for the maker's licensing module: told when the licence stops the program.
package com.pelrerio.licensing;

public interface IShutDownListener {

	void shutDownModule();

	void licenseExpired();

	void userCountReached();

	void ipCountReached();

	void ipDenied();
}
