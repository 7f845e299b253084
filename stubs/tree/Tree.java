// Stand-in for the outside element type that stream.ConfigValues names (tree.Tree.Branch.Node); used as a plain type only.
package tree;

public interface Tree {
    interface Branch {
        interface Node {
        }
    }
}
