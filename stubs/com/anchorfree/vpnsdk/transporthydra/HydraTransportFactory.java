// Stand-in for the VPN SDK's HydraTransportFactory (vendor code that no registry serves): it only names a transport.
package com.anchorfree.vpnsdk.transporthydra;

public class HydraTransportFactory {
}
