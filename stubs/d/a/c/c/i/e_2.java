// Stand-in for the VPN SDK's logged-in user (vendor code that no registry serves).
package d.a.c.c.i;

public class e_2 {
}
