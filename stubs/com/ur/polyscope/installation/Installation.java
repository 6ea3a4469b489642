// Stand-in for the host's installation; no member is used.
package com.ur.polyscope.installation;

public interface Installation {
}
