/*
 * StreamSpliterator whose source type and element type are the same Element subtype.
 */
package stream;

import elements.Element;

public interface RefSpliterator<T extends Element> extends
        StreamSpliterator<T, T> {
}
