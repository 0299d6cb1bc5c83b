// Stand-in for Glide's com.bumptech.glide.manager.RequestManagerTreeNode under its minified name e.c.a.n.RequestManagerTreeNode; wraps the real one.
package e.c.a.n;

public final class RequestManagerTreeNode {
    public final com.bumptech.glide.manager.RequestManagerTreeNode treeNode;

    public RequestManagerTreeNode(com.bumptech.glide.manager.RequestManagerTreeNode treeNode) {
        this.treeNode = treeNode;
    }
}
