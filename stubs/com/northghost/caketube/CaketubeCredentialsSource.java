// Stand-in for the VPN SDK's CaketubeCredentialsSource (vendor code that no registry serves): it only names a transport.
package com.northghost.caketube;

public class CaketubeCredentialsSource {
}
