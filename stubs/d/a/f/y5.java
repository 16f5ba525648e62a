// Stand-in for the VPN SDK's VPN state (vendor code that no registry serves).
package d.a.f;

public enum y5 {
    IDLE,
    CONNECTED
}
