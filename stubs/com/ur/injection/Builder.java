// Stand-in for the host's Builder, handed to ServicesBinder.load; no member is used.
package com.ur.injection;

public interface Builder {
}
