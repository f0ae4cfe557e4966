// Stand-in for the vendor OPC UA client SDK (not the real library): discovery of the in-process
// server (see opc.client.service.AddressSpace), which offers one endpoint, with security None, at
// any opc.tcp URL while its node file exists.
package opc.client.application;

import opc.client.service.AddressSpace;

import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.StatusCodes;

public class UADiscoveryClient {
	/** The flag (secured discovery in the SDK) makes no difference here. */
	public EndpointDescription[] getEndpoints(boolean secure, String serverUri) throws ServiceResultException {
		if (serverUri == null || !serverUri.startsWith("opc.tcp://"))
			throw new ServiceResultException(StatusCodes.Bad_TcpEndpointUrlInvalid, serverUri);
		AddressSpace.get();
		return new EndpointDescription[] { new EndpointDescription(serverUri) };
	}

	/** The endpoint with the security mode (None, Sign, SignAndEncrypt) and policy (URI or name, e.g.
	 * Basic256Sha256); an empty mode or policy takes any. The in-process server offers None only. */
	public EndpointDescription selectEndpoint(EndpointDescription[] endpoints, String securityMode, String securityPolicy)
			throws ServiceResultException {
		if (!securityMode.isEmpty() && !securityMode.equals("None"))
			throw new ServiceResultException(StatusCodes.Bad_SecurityModeRejected, securityMode);
		if (!securityPolicy.isEmpty() && !securityPolicy.equals("None") && !securityPolicy.endsWith("#None"))
			throw new ServiceResultException(StatusCodes.Bad_SecurityPolicyRejected, securityPolicy);
		return selectEndpointNone(endpoints);
	}

	public EndpointDescription selectEndpointNone(EndpointDescription[] endpoints) throws ServiceResultException {
		if (endpoints == null || endpoints.length == 0)
			throw new ServiceResultException(StatusCodes.Bad_InvalidArgument, "no endpoint");
		return endpoints[0];
	}
}
