// Stand-in for the host's program root node; no member is used.
package com.ur.polyscope.program;

public interface ProgramRootNode {
}
