// Stand-in for the outside base type that stream.FieldSpec extends (stream.BaseSpec); used as a plain type only.
package stream;

public interface BaseSpec {
}
