// Stand-in for the VPN SDK's start-up (vendor code that no registry serves): the stand-in has no
// service to start.
package lib.vpn.sdk;

public final class SdkBootstrap {
    public static void start() {
    }
}
