// Stand-in for the outside element type of stream.StreamSpliterator and RefSpliterator (elements.Element); used as a plain type only.
package elements;

public interface Element {
}
