// Stand-in for the host's FlipManager, which switches its screens; no member is used.
package com.ur.swing;

public class FlipManager {
}
