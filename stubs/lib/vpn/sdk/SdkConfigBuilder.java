// Stand-in for the VPN SDK's configuration builder (vendor code that no registry serves).
package lib.vpn.sdk;

public class SdkConfigBuilder {
}
