/*
 * Declares read-only accessors only, ranging from flags and a label to an indexed item lookup.
 */
package stream;

import tree.Tree;

public interface ConfigValues {

    boolean isValid();

    boolean isEnabled();

    Character getCharacter();

    boolean isRequired();

    Tree.Branch.Node getNode();

    int getCount();

    String getLabel();

    int getItem(int index);

}
