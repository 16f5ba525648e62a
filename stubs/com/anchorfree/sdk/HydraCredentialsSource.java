// Stand-in for the VPN SDK's HydraCredentialsSource (vendor code that no registry serves): it only names a transport.
package com.anchorfree.sdk;

public class HydraCredentialsSource {
}
