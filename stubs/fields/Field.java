// Stand-in for the outside field type that stream.FieldSpec names (fields.Field); used as a plain type only.
package fields;

public interface Field {
}
