package com.ur.polyscope.viewfacade.lang;

import javax.swing.tree.TreeNode;

/**
 * Allows a {@link TreeNode} to be associated with an installation icon.
 *
 */
public interface G3InstallationIconTreeNode {
    /**
     * Somewhere in the view tree hierarchy, an association between the java class and the return type
     * should exist.
     */
    Class<? extends TreeNode> getTreeNode();
    
    /**
     * Only a warning flag is offered here, with no error level and no change listener.
     */
    boolean hasWarning();
}
