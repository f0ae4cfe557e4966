// Stand-in for the maker's licensing module: why a licence check refused.
package com.pelrerio.licensing;

public enum DeniedCause {
	EXPIRED, USERCOUNT
}
