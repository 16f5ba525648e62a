// Stand-in for the VPN SDK's logging settings (vendor code that no registry serves).
package lib.vpn.core;

public class LoggingSettings {
    public volatile int logLevel;
}
