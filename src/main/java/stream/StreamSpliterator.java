/*
 * Spliterator tied to an Element source. Its getComparator returns null rather than the default
 * exception, which the Spliterator contract reads as natural order.
 */
package stream;

import elements.Element;

import java.util.Comparator;
import java.util.Spliterator;

public interface StreamSpliterator<S extends Element, T> extends Spliterator<T> {


    @Override
    default Comparator<? super T> getComparator() {
        return null;
    }


    S getSpliterator();
}
